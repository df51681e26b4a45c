/*
 * Looks up the back image and a linear layout in the activity's views, stores them in the
 * activity's package-private fields, and sends clicks on both to the activity's single onClick.
 * bind must run before those fields are read, and unbind sets them back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class AbountMeActivity$$ViewBinder<T extends AbountMeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so the layout must contain both ids; the
        // quoted string only feeds that error message.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fg_mainMine_ll_security, "field 'fgMainMineLlSecurity' and method 'onClick'");
        target.fgMainMineLlSecurity = (LinearLayout) finder.castView(view, R.id.fg_mainMine_ll_security, "field 'fgMainMineLlSecurity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.img_back = null;
        target.fgMainMineLlSecurity = null;
    }
}
