/*
 * Connects the routine examination fragment to its layout. bind finds the required list and empty
 * views by id, casts the list to ListView and stores both on the target. unbind sets both fields
 * back to null.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class RoutineExaminationFragment$$ViewBinder<T extends RoutineExaminationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_hole, "field 'lv_hole'");
    target.lv_hole = finder.castView(view, R.id.listview_hole, "field 'lv_hole'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override public void unbind(T target) {
    target.lv_hole = null;
    target.empty_view = null;
  }
}
