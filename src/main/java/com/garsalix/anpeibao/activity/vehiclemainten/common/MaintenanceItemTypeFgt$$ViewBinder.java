/*
 * Binds the fragment's five views from its layout by resource id and routes taps on the search row
 * and the confirm text to the fragment's onViewClicked. bind must run before those fields are
 * read, and unbind clears the same fields again. Each lookup passes a description of the field,
 * which ButterKnife puts into the error it throws when a required view is missing from the layout.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MaintenanceItemTypeFgt$$ViewBinder<T extends com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemTypeFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then cast to the field's declared type. The view
   * local is reused, so each setOnClickListener call attaches to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'");
    target.acMaintenanceItemEtTerm = finder.castView(view, R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'");
    view = finder.findRequiredView(source, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
    target.acMaintenanceItemLlSearch = finder.castView(view, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch'");
    // The search and confirm listeners both call onViewClicked, which tells the two apart by view
    // id. DebouncingOnClickListener drops rapid repeat taps, so one tap cannot send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_maintenanceItem_rv_left, "field 'acMaintenanceItemRvLeft'");
    target.acMaintenanceItemRvLeft = finder.castView(view, R.id.ac_maintenanceItem_rv_left, "field 'acMaintenanceItemRvLeft'");
    view = finder.findRequiredView(source, R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'");
    target.acMaintenanceItemRvRight = finder.castView(view, R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'");
    view = finder.findRequiredView(source, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm' and method 'onViewClicked'");
    target.acMaintenanceItemTvConfirm = finder.castView(view, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment calls this through ButterKnife.unbind in onDestroyView, so it keeps no view
   * references once its views are destroyed.
   */
  @Override public void unbind(T target) {
    target.acMaintenanceItemEtTerm = null;
    target.acMaintenanceItemLlSearch = null;
    target.acMaintenanceItemRvLeft = null;
    target.acMaintenanceItemRvRight = null;
    target.acMaintenanceItemTvConfirm = null;
  }
}
