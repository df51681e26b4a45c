/*
 * Binds the views of SecurityCheckOfflineActivity from its layout into the activity's fields and
 * points the click listeners of five of them at the activity's single onClick method. bind must
 * run before the activity touches these fields, and unbind clears the same seven fields
 * afterwards.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The type parameter lets the same binder fill a subclass of the activity, since it only touches
 * fields the activity declares.
 */
public class SecurityCheckOfflineActivity$$ViewBinder<T extends SecurityCheckOfflineActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Each findRequiredView throws when the layout lacks the id, naming the field or method in the
     * message, so a renamed layout id fails here at bind time rather than later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lv_section = (LRecyclerView) finder.castView(finder.findRequiredView(source, R.id.listview_message, "field 'lv_section'"), R.id.listview_message, "field 'lv_section'");
        View tv_section1 = finder.findRequiredView(source, R.id.tv_section1, "field 'tv_year' and method 'onClick'");
        target.tv_year = (TextView) finder.castView(tv_section1, R.id.tv_section1, "field 'tv_year'");
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, then forwards the view so onClick can switch on its id.
        tv_section1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tv_section2 = finder.findRequiredView(source, R.id.tv_section2, "field 'tv_mounth' and method 'onClick'");
        target.tv_mounth = (TextView) finder.castView(tv_section2, R.id.tv_section2, "field 'tv_mounth'");
        tv_section2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Kept as a plain View with no cast, and no listener is set here; initUi gives it a click
        // that refreshes the list.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        View acSecurityCheckTvOffline = finder.findRequiredView(source, R.id.ac_securityCheck_tv_offline, "field 'acSecurityCheckTvOffline' and method 'onClick'");
        target.acSecurityCheckTvOffline = (TextView) finder.castView(acSecurityCheckTvOffline, R.id.ac_securityCheck_tv_offline, "field 'acSecurityCheckTvOffline'");
        acSecurityCheckTvOffline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View acSecurityCheckTvOnline = finder.findRequiredView(source, R.id.ac_securityCheck_tv_online, "field 'acSecurityCheckTvOnline' and method 'onClick'");
        target.acSecurityCheckTvOnline = (TextView) finder.castView(acSecurityCheckTvOnline, R.id.ac_securityCheck_tv_online, "field 'acSecurityCheckTvOnline'");
        acSecurityCheckTvOnline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View imgBack = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = (ImageView) finder.castView(imgBack, R.id.img_back, "field 'imgBack'");
        imgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls all seven fields set in bind, but leaves the click listeners on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.lv_section = null;
        target.tv_year = null;
        target.tv_mounth = null;
        target.empty_view = null;
        target.acSecurityCheckTvOffline = null;
        target.acSecurityCheckTvOnline = null;
        target.imgBack = null;
    }
}
