/*
 * Binds the views of MaintenProListActivity to its fields and sends taps on the back icon, the
 * add-item text and the confirm text to its onViewClicked. bind must run after the activity's
 * layout is inflated, because every lookup is required, and unbind clears the eight fields that
 * bind set.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Only the three views with listeners call into the activity; the other five are just stored in
 * its fields.
 */
public class MaintenProListActivity$$ViewBinder<T extends MaintenProListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, if the id is missing from source,
    // so a layout without any one of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener drops repeat taps made in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'");
    target.acMaintenProTvPlateNo = finder.castView(view, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'");
    view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'");
    target.acMaintenProTvDriver = finder.castView(view, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'");
    view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem' and method 'onViewClicked'");
    target.acMaintenProTvAddItem = finder.castView(view, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The item list RecyclerView is only stored here; the activity sets its layout manager and
    // adapter when the item list reply arrives.
    view = finder.findRequiredView(source, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'");
    target.acMaintenProRv = finder.castView(view, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'");
    view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm' and method 'onViewClicked'");
    target.acMaintenProTvConfirm = finder.castView(view, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets later code spot unbound views; getUserRepairItemList checks
    // acMaintenProRv for this reason, while the click listeners stay on the views themselves.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acMaintenProTvPlateNo = null;
    target.acMaintenProTvDriver = null;
    target.acMaintenProTvAddItem = null;
    target.acMaintenProRv = null;
    target.acMaintenProTvConfirm = null;
  }
}
