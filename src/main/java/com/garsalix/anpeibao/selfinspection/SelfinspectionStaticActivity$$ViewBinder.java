/*
 * Wires SelfinspectionStaticActivity to its layout. bind runs once per binding with a Finder and a
 * source object in which the views are looked up. It assigns each required view by resource id to
 * the matching target field, with a cast to that field's declared type. The back image and the
 * year text also forward their clicks to target.onClick. unbind nulls the same seventeen fields so
 * the activity no longer holds those views.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type bound T lets the same binder fill any SelfinspectionStaticActivity subclass, because it
 * only touches fields declared on that class, which must not be private.
 */
public class SelfinspectionStaticActivity$$ViewBinder<T extends SelfinspectionStaticActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so any of these ids missing from the layout aborts binding
   * with an error. The quoted description text appears only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single local view is reused for each lookup, so each castView must directly follow its own
    // findRequiredView.
    view = finder.findRequiredView(source, R.id.pieChart1, "field 'pieChart1'");
    target.pieChart1 = finder.castView(view, R.id.pieChart1, "field 'pieChart1'");
    view = finder.findRequiredView(source, R.id.pieChart2, "field 'pieChart2'");
    target.pieChart2 = finder.castView(view, R.id.pieChart2, "field 'pieChart2'");
    view = finder.findRequiredView(source, R.id.pieChart3, "field 'pieChart3'");
    target.pieChart3 = finder.castView(view, R.id.pieChart3, "field 'pieChart3'");
    view = finder.findRequiredView(source, R.id.pieChart4, "field 'pieChart4'");
    target.pieChart4 = finder.castView(view, R.id.pieChart4, "field 'pieChart4'");
    // The description names both the field and the method because this view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // passes the clicked view on. Both listeners call the same target.onClick, which tells the two
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_businessSelfInspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'");
    target.acBusinessSelfInspectionSpSp1 = finder.castView(view, R.id.ac_businessSelfInspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'");
    view = finder.findRequiredView(source, R.id.ac_businessSelfIns_cv, "field 'acBusinessSelfInsCv'");
    target.acBusinessSelfInsCv = finder.castView(view, R.id.ac_businessSelfIns_cv, "field 'acBusinessSelfInsCv'");
    view = finder.findRequiredView(source, R.id.ac_businessSelfIns_cv1, "field 'acBusinessSelfInsCv1'");
    target.acBusinessSelfInsCv1 = finder.castView(view, R.id.ac_businessSelfIns_cv1, "field 'acBusinessSelfInsCv1'");
    view = finder.findRequiredView(source, R.id.ac_selfins_tv_yearDate, "field 'acSelfinsTvYearDate' and method 'onClick'");
    target.acSelfinsTvYearDate = finder.castView(view, R.id.ac_selfins_tv_yearDate, "field 'acSelfinsTvYearDate'");
    // The listener is attached to the raw view variable, which at this point still refers to the
    // year text view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_persionCount, "field 'acSelfInsTvPersionCount'");
    target.acSelfInsTvPersionCount = finder.castView(view, R.id.ac_selfIns_tv_persionCount, "field 'acSelfInsTvPersionCount'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_illPersionCount, "field 'acSelfInsTvIllPersionCount'");
    target.acSelfInsTvIllPersionCount = finder.castView(view, R.id.ac_selfIns_tv_illPersionCount, "field 'acSelfInsTvIllPersionCount'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_otherPersionCount, "field 'acSelfInsTvOtherPersionCount'");
    target.acSelfInsTvOtherPersionCount = finder.castView(view, R.id.ac_selfIns_tv_otherPersionCount, "field 'acSelfInsTvOtherPersionCount'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_conEduStatData, "field 'acSelfInsTvConEduStatData'");
    target.acSelfInsTvConEduStatData = finder.castView(view, R.id.ac_selfIns_tv_conEduStatData, "field 'acSelfInsTvConEduStatData'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_repaired, "field 'acSelfInsTvRepaired'");
    target.acSelfInsTvRepaired = finder.castView(view, R.id.ac_selfIns_tv_repaired, "field 'acSelfInsTvRepaired'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_OtherRepaired, "field 'acSelfInsTvOtherRepaired'");
    target.acSelfInsTvOtherRepaired = finder.castView(view, R.id.ac_selfIns_tv_OtherRepaired, "field 'acSelfInsTvOtherRepaired'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_illCount, "field 'acSelfInsTvIllCount'");
    target.acSelfInsTvIllCount = finder.castView(view, R.id.ac_selfIns_tv_illCount, "field 'acSelfInsTvIllCount'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_otherIllCount, "field 'acSelfInsTvOtherIllCount'");
    target.acSelfInsTvOtherIllCount = finder.castView(view, R.id.ac_selfIns_tv_otherIllCount, "field 'acSelfInsTvOtherIllCount'");
  }

  /**
   * Only the field references are cleared here. The two click listeners set in bind stay attached
   * to their views.
   */
  @Override public void unbind(T target) {
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.pieChart4 = null;
    target.imgBack = null;
    target.acBusinessSelfInspectionSpSp1 = null;
    target.acBusinessSelfInsCv = null;
    target.acBusinessSelfInsCv1 = null;
    target.acSelfinsTvYearDate = null;
    target.acSelfInsTvPersionCount = null;
    target.acSelfInsTvIllPersionCount = null;
    target.acSelfInsTvOtherPersionCount = null;
    target.acSelfInsTvConEduStatData = null;
    target.acSelfInsTvRepaired = null;
    target.acSelfInsTvOtherRepaired = null;
    target.acSelfInsTvIllCount = null;
    target.acSelfInsTvOtherIllCount = null;
  }
}
