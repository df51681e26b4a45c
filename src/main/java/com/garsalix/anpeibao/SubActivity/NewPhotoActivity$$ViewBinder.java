/*
 * Generated ButterKnife binder for NewPhotoActivity: bind looks up three views by id and assigns
 * them to the activity's package-visible fields. Clicks on the back image and the upload text both
 * go to the activity's single onClick, which tells them apart by view id; unbind drops the
 * references.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NewPhotoActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.NewPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all three views.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_newphoto, "field 'img_newphoto'");
    target.img_newphoto = (ImageView) finder.castView(view, R.id.img_newphoto, "field 'img_newphoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_uponline, "field 'tv_uponline' and method 'onClick'");
    target.tv_uponline = (TextView) finder.castView(view, R.id.tv_uponline, "field 'tv_uponline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.img_back = null;
    target.img_newphoto = null;
    target.tv_uponline = null;
  }
}
