/*
 * Binds the photo grid and the back image of an ExaminationPhotosActivity. It routes back-image
 * clicks through a debouncing listener to target.onClick and nulls both fields on unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ExaminationPhotosActivity$$ViewBinder<T extends ExaminationPhotosActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The grid gets no listener here, and its content comes from the adapter set in requestData.
    target.gv_photo = (GridView) finder.castView(finder.findRequiredView(source, R.id.gv_photo, "field 'gv_photo'"), R.id.gv_photo, "field 'gv_photo'");
    View view;
    view = finder.findRequiredView(source, R.id.img_photo_back, "field 'img_photo_back' and method 'onClick'");
    target.img_photo_back = (ImageView) finder.castView(view, R.id.img_photo_back, "field 'img_photo_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gv_photo = null;
    target.img_photo_back = null;
  }
}
