/*
 * Looks up TwoLevelMaintenanceActivity's four views by id and stores them in its fields. The back
 * arrow and the tv_two_maintennance text also forward taps through a DebouncingOnClickListener to
 * the activity's onClick, which switches on the view id. unbind sets all four fields to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TwoLevelMaintenanceActivity$$ViewBinder<T extends TwoLevelMaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
    target.img_main_back = finder.castView(view, R.id.img_main_back, "field 'img_main_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_maintennance, "field 'tv_two_maintennance' and method 'onClick'");
    target.tv_two_maintennance = finder.castView(view, R.id.tv_two_maintennance, "field 'tv_two_maintennance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and empty_view get no listeners; the activity attaches empty_view as the list's
    // empty view.
    view = finder.findRequiredView(source, R.id.lv_two_maintennance, "field 'lv_two_maintennance'");
    target.lv_two_maintennance = finder.castView(view, R.id.lv_two_maintennance, "field 'lv_two_maintennance'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is kept as a plain View, so no cast is needed.
    target.empty_view = view;
  }

  @Override
  public void unbind(T target) {
    target.img_main_back = null;
    target.tv_two_maintennance = null;
    target.lv_two_maintennance = null;
    target.empty_view = null;
  }
}
