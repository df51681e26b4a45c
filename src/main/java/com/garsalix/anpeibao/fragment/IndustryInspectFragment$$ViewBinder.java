/*
 * Binds the fragment's list view and empty-state view from the layout by id into its fields,
 * failing fast if either id is missing, and nulls both fields on unbind so no views outlive the
 * layout.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class IndustryInspectFragment$$ViewBinder<T extends com.garsalix.anpeibao.fragment.IndustryInspectFragment> implements ButterKnife.ViewBinder<T> {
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
