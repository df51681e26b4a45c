/*
 * Connects the activity's view fields to the views found in the bound source, and releases them
 * again. bind looks up each required view by resource id, casts it to the field's type and stores
 * it on the target. It also sends clicks on the back image through a debouncing listener to the
 * activity's onClick. unbind nulls the same four fields so the target stops holding the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TypesofViolationTrainingActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.TypesofViolationTrainingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_illegalback, "field 'img_illegalback' and method 'onClick'");
        target.img_illegalback = finder.castView(view, R.id.img_illegalback, "field 'img_illegalback'");
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the
        // back image reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.lv_typesof = finder.castView(finder.findRequiredView(source, R.id.lv_typesof, "field 'lv_typesof'"), R.id.lv_typesof, "field 'lv_typesof'");
        // empty_view is kept as a plain View, so no cast is needed.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override public void unbind(T target) {
        target.img_illegalback = null;
        target.tv_title = null;
        target.lv_typesof = null;
        target.empty_view = null;
    }
}
