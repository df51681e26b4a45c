/*
 * Connects SectionInspectionActivity's five annotated view fields to views found by id in the
 * inflated layout, and sends clicks on tv_section, tv_section1 and sectionstatic to the activity's
 * single onClick, which tells them apart by view id. bind must run before the fields are used, and
 * unbind clears the same five fields so the activity no longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SectionInspectionActivity$$ViewBinder<T extends SectionInspectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, so every field is non-null after bind returns.
        view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_section'");
        target.lv_section = finder.castView(view, R.id.listview_message, "field 'lv_section'");
        view = finder.findRequiredView(source, R.id.tv_section, "field 'tv_section' and method 'onClick'");
        target.tv_section = finder.castView(view, R.id.tv_section, "field 'tv_section'");
        // DebouncingOnClickListener filters rapid repeated clicks before handing the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_year' and method 'onClick'");
        target.tv_year = finder.castView(view, R.id.tv_section1, "field 'tv_year'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // empty_view is held as a plain View, so it needs no cast.
        target.empty_view = view;
        view = finder.findRequiredView(source, R.id.sectionstatic, "field 'sectionstatic' and method 'onClick'");
        target.sectionstatic = finder.castView(view, R.id.sectionstatic, "field 'sectionstatic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.lv_section = null;
        target.tv_section = null;
        target.tv_year = null;
        target.empty_view = null;
        target.sectionstatic = null;

    }
}
