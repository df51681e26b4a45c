/*
 * Binds the search term field, search button, result list and confirm button of the
 * MaintenanceItemSearchFgt layout to the fragment's fields. Clicks on the search button and on the
 * confirm button both go to the same onViewClicked, which receives the clicked view so the
 * fragment can tell them apart by id. ButterKnife.unbind, called from the fragment's
 * onDestroyView, runs unbind here and sets the four fields to null.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MaintenanceItemSearchFgt$$ViewBinder<T extends MaintenanceItemSearchFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is absent from the fragment's inflated view, so the
        // layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'");
        target.acMaintenanceItemEtTerm = finder.castView(view, R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'");
        view = finder.findRequiredView(source, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
        target.acMaintenanceItemLlSearch = finder.castView(view, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'");
        target.acMaintenanceItemRvRight = finder.castView(view, R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'");
        view = finder.findRequiredView(source, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm' and method 'onViewClicked'");
        target.acMaintenanceItemTvConfirm = finder.castView(view, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.acMaintenanceItemEtTerm = null;
        target.acMaintenanceItemLlSearch = null;
        target.acMaintenanceItemRvRight = null;
        target.acMaintenanceItemTvConfirm = null;
    }
}
