/*
 * Binds the activity's five view fields from the layout through ButterKnife's finder and wires the
 * back image to the activity's onClick through a debouncing listener. findRequiredView fails when
 * a view is absent, and unbind clears the same five fields.
 */
package com.garsalix.anpeibao.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SpecifiedLearningHomeActivity$$ViewBinder<T extends SpecifiedLearningHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds ButterKnife's error message when the view is missing; the
    // same view then gets the click listener.
    view = (View) finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = (ImageView) finder.castView(view, R.id.img_safeback, "field 'img_safeback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // empty_view is stored as a plain View, so unlike the other fields it needs no castView step.
    view = (View) finder.findRequiredView(source, R.id.listview_message, "field 'lv_specified'");
    target.lv_specified = (LRecyclerView) finder.castView(view, R.id.listview_message, "field 'lv_specified'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = (TextView) finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  /**
   * Clears each field that bind set, so the activity drops its references to those views.
   */
  @Override
  public void unbind(T target) {
    target.img_safeback = null;
    target.lv_specified = null;
    target.empty_view = null;
    target.tv_company = null;
    target.tv_name = null;
  }
}
