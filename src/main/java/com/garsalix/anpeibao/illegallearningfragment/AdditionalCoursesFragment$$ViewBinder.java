/*
 * Binds the fragment's empty view and its LRecyclerView from the inflated layout by resource id,
 * and clears both on unbind.
 */
package com.garsalix.anpeibao.illegallearningfragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class AdditionalCoursesFragment$$ViewBinder<T extends AdditionalCoursesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
        view = finder.findRequiredView(source, R.id.lv_additioncourse, "field 'lv_additioncourse'");
        target.lv_additioncourse = (LRecyclerView) finder.castView(view, R.id.lv_additioncourse, "field 'lv_additioncourse'");

    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding the views after unbinding.
        target.empty_view = null;
        target.lv_additioncourse = null;

    }
}
