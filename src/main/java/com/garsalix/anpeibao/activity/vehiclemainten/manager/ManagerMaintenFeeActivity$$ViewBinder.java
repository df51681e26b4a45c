/*
 * Binds the fee activity's views and click handlers in one pass. bind looks up each required view
 * by resource id in the source, casts it to the type of the matching field on the target, and
 * stores it there. Five of those views also get a click listener that forwards the tapped view to
 * the target's onViewClicked. unbind reverses the field assignments, and the target's code can
 * then no longer rely on any of them.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

public class ManagerMaintenFeeActivity$$ViewBinder<T extends ManagerMaintenFeeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved in declaration order. The same local variable holds each view just long
   * enough to assign its field and, where needed, attach a listener before it is reused for the
   * next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the inflated layout. A missing view therefore stops binding instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // castView converts the found view to the declared field type, so a layout element whose class
    // does not match the field fails here with the same description.
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched. A rapid double tap on back therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'");
    target.acMaintenFeeTvPlateNo = finder.castView(view, R.id.ac_maintenFee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_driver, "field 'acMaintenFeeTvDriver'");
    target.acMaintenFeeTvDriver = finder.castView(view, R.id.ac_maintenFee_tv_driver, "field 'acMaintenFeeTvDriver'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_date, "field 'acMaintenFeeTvDate'");
    target.acMaintenFeeTvDate = finder.castView(view, R.id.ac_maintenFee_tv_date, "field 'acMaintenFeeTvDate'");
    view = finder.findRequiredView(source, R.id.ac_maintenanceFee_rv_proList, "field 'acMaintenanceFeeRvProList'");
    target.acMaintenanceFeeRvProList = finder.castView(view, R.id.ac_maintenanceFee_rv_proList, "field 'acMaintenanceFeeRvProList'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'");
    target.acMaintenFeeTvAllWorkNum = finder.castView(view, R.id.ac_maintenFee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_allFee, "field 'acMaintenFeeTvAllFee'");
    target.acMaintenFeeTvAllFee = finder.castView(view, R.id.ac_maintenFee_tv_allFee, "field 'acMaintenFeeTvAllFee'");
    view = finder.findRequiredView(source, R.id.ac_maintenanceFee_rv_signList, "field 'acMaintenanceFeeRvSignList'");
    target.acMaintenanceFeeRvSignList = finder.castView(view, R.id.ac_maintenanceFee_rv_signList, "field 'acMaintenanceFeeRvSignList'");
    // The confirm, sign-confirm, re-sign and import-sign buttons share onViewClicked with the back
    // icon, and the target tells them apart by the view's id.
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvConfirm = finder.castView(view, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_signTitle, "field 'acMaintenFeeTvSignTitle'");
    target.acMaintenFeeTvSignTitle = finder.castView(view, R.id.ac_maintenFee_tv_signTitle, "field 'acMaintenFeeTvSignTitle'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvSignConfirm = finder.castView(view, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign' and method 'onViewClicked'");
    target.acMaintenFeeTvReSign = finder.castView(view, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature pad is bound as the project's LinePathView, so the layout element with this id
    // must be of that class or the cast above fails.
    view = finder.findRequiredView(source, R.id.ac_maintenFee_lpv, "field 'acMaintenFeeLpv'");
    target.acMaintenFeeLpv = finder.castView(view, R.id.ac_maintenFee_lpv, "field 'acMaintenFeeLpv'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_iv_img, "field 'acMaintenFeeIvImg'");
    target.acMaintenFeeIvImg = finder.castView(view, R.id.ac_maintenFee_iv_img, "field 'acMaintenFeeIvImg'");
    view = finder.findRequiredView(source, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign' and method 'onViewClicked'");
    target.acMaintenFeeTvImportSign = finder.castView(view, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all seventeen fields set in bind. The listeners stay attached to their views, so a
   * click after unbind still reaches onViewClicked with these fields null.
   */
  @Override public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acMaintenFeeTvPlateNo = null;
    target.acMaintenFeeTvDriver = null;
    target.acMaintenFeeTvDate = null;
    target.acMaintenanceFeeRvProList = null;
    target.acMaintenFeeTvAllWorkNum = null;
    target.acMaintenFeeTvAllFee = null;
    target.acMaintenanceFeeRvSignList = null;
    target.acMaintenFeeTvConfirm = null;
    target.acMaintenFeeTvSignTitle = null;
    target.acMaintenFeeTvSignConfirm = null;
    target.acMaintenFeeTvReSign = null;
    target.acMaintenFeeLpv = null;
    target.acMaintenFeeIvImg = null;
    target.acMaintenFeeTvImportSign = null;
  }
}
