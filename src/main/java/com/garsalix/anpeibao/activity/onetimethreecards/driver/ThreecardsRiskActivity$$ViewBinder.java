/*
 * Binds an activity's layout views to its fields and routes four of those views' clicks to one
 * handler. bind looks up each required view by id in source through the finder, casts it to the
 * field's widget type and assigns it to the matching field on target. The back icon, the
 * choose-org-car text, the show-plate-no row and the confirm row also get debouncing click
 * listeners, and each one forwards the clicked view to target.onViewClicked. unbind sets to null
 * every one of the twenty fields that bind assigns.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type bound T must be the activity or a subclass, because bind writes straight into its
 * package-visible view fields by name.
 */
public class ThreecardsRiskActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsRiskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the described field when the id is missing from
    // source, so a layout without any of these ids stops binding at that view. castView fails the
    // same way when the view is not of the expected widget type.
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The description names both the field and the click method, so a missing id is reported
    // against both bindings.
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The listener goes on the same view just cast into the field. DebouncingOnClickListener drops
    // rapid repeat taps before doClick runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = (View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_year, "field 'acTcRiskTvYear'");
    target.acTcRiskTvYear = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_year, "field 'acTcRiskTvYear'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_month, "field 'acTcRiskTvMonth'");
    target.acTcRiskTvMonth = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_month, "field 'acTcRiskTvMonth'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_number, "field 'acTcRiskTvNumber'");
    target.acTcRiskTvNumber = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_number, "field 'acTcRiskTvNumber'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_orgName, "field 'acTcRiskTvOrgName'");
    target.acTcRiskTvOrgName = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_orgName, "field 'acTcRiskTvOrgName'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_rv_plateNo, "field 'acTcRiskRvPlateNo'");
    target.acTcRiskRvPlateNo = (RecyclerView) finder.castView(view, R.id.ac_tcRisk_rv_plateNo, "field 'acTcRiskRvPlateNo'");
    // This is the second of the four views that share onViewClicked. That handler tells them apart
    // by the view's id.
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_chooseOrgCar, "field 'acTcRiskTvChooseOrgCar' and method 'onViewClicked'");
    target.acTcRiskTvChooseOrgCar = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_chooseOrgCar, "field 'acTcRiskTvChooseOrgCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_orgPlateNo, "field 'acTcRiskTvOrgPlateNo'");
    target.acTcRiskTvOrgPlateNo = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_orgPlateNo, "field 'acTcRiskTvOrgPlateNo'");
    // Tapping this row clears the choice and hides the row again, through the shared handler.
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_rl_showPlateNo, "field 'acTcRiskRlShowPlateNo' and method 'onViewClicked'");
    target.acTcRiskRlShowPlateNo = (RelativeLayout) finder.castView(view, R.id.ac_tcRisk_rl_showPlateNo, "field 'acTcRiskRlShowPlateNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_portName, "field 'acTcRiskTvPortName'");
    target.acTcRiskTvPortName = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_portName, "field 'acTcRiskTvPortName'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_sp1, "field 'acTcRiskSp1'");
    target.acTcRiskSp1 = (Spinner) finder.castView(view, R.id.ac_tcRisk_sp1, "field 'acTcRiskSp1'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_sp2, "field 'acTcRiskSp2'");
    target.acTcRiskSp2 = (Spinner) finder.castView(view, R.id.ac_tcRisk_sp2, "field 'acTcRiskSp2'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_sp3, "field 'acTcRiskSp3'");
    target.acTcRiskSp3 = (Spinner) finder.castView(view, R.id.ac_tcRisk_sp3, "field 'acTcRiskSp3'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_rv, "field 'acTcRiskRv'");
    target.acTcRiskRv = (RecyclerView) finder.castView(view, R.id.ac_tcRisk_rv, "field 'acTcRiskRv'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_confirm, "field 'acTcRiskTvConfirm'");
    target.acTcRiskTvConfirm = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_confirm, "field 'acTcRiskTvConfirm'");
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_tv_countdown, "field 'acTcRiskTvCountdown'");
    target.acTcRiskTvCountdown = (TextView) finder.castView(view, R.id.ac_tcRisk_tv_countdown, "field 'acTcRiskTvCountdown'");
    // Attaching a click listener here makes the confirm row clickable. The activity's countdown
    // timer turns clicking off again, so that timer has to be created after bind has run.
    view = (View) finder.findRequiredView(source, R.id.ac_tcRisk_ll_confirm, "field 'acTcRiskLlConfirm' and method 'onViewClicked'");
    target.acTcRiskLlConfirm = (LinearLayout) finder.castView(view, R.id.ac_tcRisk_ll_confirm, "field 'acTcRiskLlConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same fields bind set, so the target no longer refers to the layout's views. It does
   * not touch the listeners.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcRiskTvYear = null;
    target.acTcRiskTvMonth = null;
    target.acTcRiskTvNumber = null;
    target.acTcRiskTvOrgName = null;
    target.acTcRiskRvPlateNo = null;
    target.acTcRiskTvChooseOrgCar = null;
    target.acTcRiskTvOrgPlateNo = null;
    target.acTcRiskRlShowPlateNo = null;
    target.acTcRiskTvPortName = null;
    target.acTcRiskSp1 = null;
    target.acTcRiskSp2 = null;
    target.acTcRiskSp3 = null;
    target.acTcRiskRv = null;
    target.acTcRiskTvConfirm = null;
    target.acTcRiskTvCountdown = null;
    target.acTcRiskLlConfirm = null;
  }
}
