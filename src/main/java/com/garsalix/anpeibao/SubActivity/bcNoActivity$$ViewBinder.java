/*
 * Binds the edit screen's back image, confirm text and input field into the target, routing both
 * clickable views to the single target.onClick(View), which tells them apart by id; unbind nulls
 * the three fields. A missing id makes findRequiredView fail with the given description.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class bcNoActivity$$ViewBinder<T extends bcNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the same local for the second clickable view; both listeners pass the tapped view
    // through so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_imput, "field 'tv_imput' and method 'onClick'");
    target.tv_imput = finder.castView(view, R.id.tv_imput, "field 'tv_imput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_id = finder.castView(finder.findRequiredView(source, R.id.ed_id, "field 'ed_id'"), R.id.ed_id, "field 'ed_id'");
  }

  @Override
  public void unbind(T target) {
    target.img_back = null;
    target.tv_imput = null;
    target.ed_id = null;
  }
}
