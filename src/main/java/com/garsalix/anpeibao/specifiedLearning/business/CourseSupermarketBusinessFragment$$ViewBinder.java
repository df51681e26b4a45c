/*
 * Connects the fragment's empty_view and lv_course fields to the views with those ids inside
 * source. findRequiredView throws with the given field description if an id is absent, and
 * castView types the list view as LRecyclerView. unbind sets both fields back to null so the
 * fragment keeps no view references.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketBusinessFragment$$ViewBinder<T extends CourseSupermarketBusinessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
        view = finder.findRequiredView(source, R.id.lv_coursesuperbusinessmarket, "field 'lv_course'");
        target.lv_course = finder.castView(view, R.id.lv_coursesuperbusinessmarket, "field 'lv_course'");
    }

    @Override
    public void unbind(T target) {
        target.empty_view = null;
        target.lv_course = null;
    }
}
