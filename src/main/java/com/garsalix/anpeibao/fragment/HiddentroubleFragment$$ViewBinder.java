/*
 * Copies the list view and the empty-state view from the fragment's layout into its lv_hole and
 * empty_view fields, and unbind sets both back to null.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class HiddentroubleFragment$$ViewBinder<T extends HiddentroubleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if listview_hole is absent from the
        // layout, so bind stops before empty_view is set.
        view = finder.findRequiredView(source, R.id.listview_hole, "field 'lv_hole'");
        target.lv_hole = finder.castView(view, R.id.listview_hole, "field 'lv_hole'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
    }

    @Override
    public void unbind(T target) {
        target.lv_hole = null;
        target.empty_view = null;
    }
}
