/*
 * Binds the tab layout, title text and view pager of the MaintenanceItemActivity layout to the
 * activity's fields, and wires no click handlers. findRequiredView throws when any of the three
 * ids is missing, and unbind sets the fields back to null afterwards.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.common;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class MaintenanceItemActivity$$ViewBinder<T extends MaintenanceItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
        target.TabLayout1 = finder.castView(view, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
        target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    }

    @Override
    public void unbind(T target) {
        target.TabLayout1 = null;
        target.title = null;
        target.myviewpager = null;
    }
}
