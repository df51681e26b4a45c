/*
 * Looks up SignCourseActivity's img_sign and img_sign_back by id and casts them onto its fields.
 * ButterKnife fails with the quoted description if either view is missing from the layout. Clicks
 * on img_sign_back go to target.onClick, and unbind sets both fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SignCourseActivity$$ViewBinder<T extends SignCourseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_sign, "field 'img_sign'");
        target.img_sign = finder.castView(view, R.id.img_sign, "field 'img_sign'");
        view = finder.findRequiredView(source, R.id.img_sign_back, "field 'img_sign_back' and method 'onClick'");
        target.img_sign_back = finder.castView(view, R.id.img_sign_back, "field 'img_sign_back'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.img_sign = null;
        target.img_sign_back = null;
    }
}
