/*
 * Binds the activity's views from its layout into the target's fields and connects two of them to
 * the target's onClick. bind has to run before any of these fields is used. Each lookup is
 * required, so a missing id fails at bind time instead of leaving a null field. unbind nulls every
 * bound field but leaves the click listeners on the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class IllegalLearningActivity$$ViewBinder<T extends IllegalLearningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_illegalback, "field 'img_illegalback' and method 'onClick'");
    target.img_illegalback = (ImageView) finder.castView(view, R.id.img_illegalback, "field 'img_illegalback'");
    // Clicks pass through DebouncingOnClickListener, which drops a click that follows too soon
    // after another, before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_illegal, "field 'tv_illegal'");
    target.tv_illegal = (TextView) finder.castView(view, R.id.tv_illegal, "field 'tv_illegal'");
    view = finder.findRequiredView(source, R.id.lv_illegal, "field 'lv_illegal'");
    target.lv_illegal = (LRecyclerView) finder.castView(view, R.id.lv_illegal, "field 'lv_illegal'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is kept as a plain View, so no cast is needed.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.tv_illegal1, "field 'tv_illegal1' and method 'onClick'");
    target.tv_illegal1 = (TextView) finder.castView(view, R.id.tv_illegal1, "field 'tv_illegal1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Only the fields are cleared here. The views keep their listeners, and those still refer to the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.img_illegalback = null;
    target.tv_illegal = null;
    target.lv_illegal = null;
    target.empty_view = null;
    target.tv_illegal1 = null;
    target.title = null;
  }
}
