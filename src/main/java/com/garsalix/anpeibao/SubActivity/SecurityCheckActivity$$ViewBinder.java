/*
 * Wires the views of the security-check screen into the fields of a SecurityCheckActivity and
 * routes their clicks back to it. bind looks up each view by id in the given source, casts it to
 * its field type and stores it in the target. The month label and the offline and online buttons
 * also get a debouncing listener that forwards to target.onClick, where the view id picks the
 * action. unbind clears the same five fields, so it belongs after bind, when the screen goes away.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SecurityCheckActivity$$ViewBinder<T extends SecurityCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lv_section = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listview_message, "field 'lv_section'"), R.id.listview_message, "field 'lv_section'");
        // The view found under tv_section1 is both stored as tv_year and given a click listener,
        // so onClick sees the id tv_section1, not the field name.
        View view = (View) finder.findRequiredView(source, R.id.tv_section1, "field 'tv_year' and method 'onClick'");
        target.tv_year = (TextView) finder.castView(view, R.id.tv_section1, "field 'tv_year'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        view = (View) finder.findRequiredView(source, R.id.ac_securityCheck_tv_offline, "field 'acSecurityCheckTvOffline' and method 'onClick'");
        target.acSecurityCheckTvOffline = (TextView) finder.castView(view, R.id.ac_securityCheck_tv_offline, "field 'acSecurityCheckTvOffline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_securityCheck_tv_online, "field 'acSecurityCheckTvOnline' and method 'onClick'");
        target.acSecurityCheckTvOnline = (TextView) finder.castView(view, R.id.ac_securityCheck_tv_online, "field 'acSecurityCheckTvOnline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lv_section = null;
        target.tv_year = null;
        target.empty_view = null;
        target.acSecurityCheckTvOffline = null;
        target.acSecurityCheckTvOnline = null;
    }
}
