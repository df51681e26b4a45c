/*
 * Looks up the list view and the empty-state view in a SafetyExampleFragment layout and stores
 * them in its fields; empty_view is kept as a plain View, so only the list needs a cast, and
 * unbind nulls both.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class SafetyExampleFragment$$ViewBinder<T extends SafetyExampleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_hole, "field 'lv_hole'");
    target.lv_hole = (ListView) finder.castView(view, R.id.listview_hole, "field 'lv_hole'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override public void unbind(T target) {
    target.lv_hole = null;
    target.empty_view = null;
  }
}
