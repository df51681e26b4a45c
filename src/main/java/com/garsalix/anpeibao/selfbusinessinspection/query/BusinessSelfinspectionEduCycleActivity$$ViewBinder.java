/*
 * Connects the activity's view fields to its layout through ButterKnife. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. It also wires the back image's click to target.onClick. unbind sets the same thirteen
 * fields back to null, so the fields hold views only between a bind and the matching unbind.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded by the activity so bind and unbind can assign its package-private view fields
 * directly, which works because this class is in the same package.
 */
public class BusinessSelfinspectionEduCycleActivity$$ViewBinder<T extends BusinessSelfinspectionEduCycleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is missing,
   * instead of leaving a null field. The view variable is kept only for the back image, which
   * needs both a field and a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores extra taps that arrive while one is being handled, so rapid
    // taps on the back image do not call onClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // From here each field is found and cast in one expression. castView checks that the view
    // found for the id matches the field's declared type.
    target.acSelfInsEduCyclerTvPracName = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_pracName, "field 'acSelfInsEduCyclerTvPracName'"), R.id.ac_selfInsEduCycler_tv_pracName, "field 'acSelfInsEduCyclerTvPracName'");
    target.acSelfInsEduCyclerTvMobile = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_mobile, "field 'acSelfInsEduCyclerTvMobile'"), R.id.ac_selfInsEduCycler_tv_mobile, "field 'acSelfInsEduCyclerTvMobile'");
    target.acSelfInsEduCyclerTvEmail = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_email, "field 'acSelfInsEduCyclerTvEmail'"), R.id.ac_selfInsEduCycler_tv_email, "field 'acSelfInsEduCyclerTvEmail'");
    target.acSelfInsEduCyclerTvDriveVehicle = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_driveVehicle, "field 'acSelfInsEduCyclerTvDriveVehicle'"), R.id.ac_selfInsEduCycler_tv_driveVehicle, "field 'acSelfInsEduCyclerTvDriveVehicle'");
    target.acSelfInsEduCyclerTvDriveFirDate = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_driveFirDate, "field 'acSelfInsEduCyclerTvDriveFirDate'"), R.id.ac_selfInsEduCycler_tv_driveFirDate, "field 'acSelfInsEduCyclerTvDriveFirDate'");
    target.acSelfInsEduCyclerTvPracTypeNames = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_pracTypeNames, "field 'acSelfInsEduCyclerTvPracTypeNames'"), R.id.ac_selfInsEduCycler_tv_pracTypeNames, "field 'acSelfInsEduCyclerTvPracTypeNames'");
    target.acSelfInsEduCyclerTvPracCertNum = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_pracCertNum, "field 'acSelfInsEduCyclerTvPracCertNum'"), R.id.ac_selfInsEduCycler_tv_pracCertNum, "field 'acSelfInsEduCyclerTvPracCertNum'");
    target.acSelfInsEduCyclerTvPracCertStartDate = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_pracCertStartDate, "field 'acSelfInsEduCyclerTvPracCertStartDate'"), R.id.ac_selfInsEduCycler_tv_pracCertStartDate, "field 'acSelfInsEduCyclerTvPracCertStartDate'");
    target.acSelfInsEduCyclerTvIssueOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_issueOrgName, "field 'acSelfInsEduCyclerTvIssueOrgName'"), R.id.ac_selfInsEduCycler_tv_issueOrgName, "field 'acSelfInsEduCyclerTvIssueOrgName'");
    target.acSelfInsEduCyclerTvCertState = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_certState, "field 'acSelfInsEduCyclerTvCertState'"), R.id.ac_selfInsEduCycler_tv_certState, "field 'acSelfInsEduCyclerTvCertState'");
    target.acSelfInsEduCyclerTvPracTypeNames1 = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduCycler_tv_pracTypeNames1, "field 'acSelfInsEduCyclerTvPracTypeNames1'"), R.id.ac_selfInsEduCycler_tv_pracTypeNames1, "field 'acSelfInsEduCyclerTvPracTypeNames1'");
    // Only the RecyclerView itself is bound here; the activity sets its layout manager and adapter
    // once data arrives.
    target.acSelfInsUAERv = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsUAE_rv, "field 'acSelfInsUAERv'"), R.id.ac_selfInsUAE_rv, "field 'acSelfInsUAERv'");
  }

  /**
   * Clearing every field drops the target's references to the views; the listener already set on
   * the back image's view is left in place.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsEduCyclerTvPracName = null;
    target.acSelfInsEduCyclerTvMobile = null;
    target.acSelfInsEduCyclerTvEmail = null;
    target.acSelfInsEduCyclerTvDriveVehicle = null;
    target.acSelfInsEduCyclerTvDriveFirDate = null;
    target.acSelfInsEduCyclerTvPracTypeNames = null;
    target.acSelfInsEduCyclerTvPracCertNum = null;
    target.acSelfInsEduCyclerTvPracCertStartDate = null;
    target.acSelfInsEduCyclerTvIssueOrgName = null;
    target.acSelfInsEduCyclerTvCertState = null;
    target.acSelfInsEduCyclerTvPracTypeNames1 = null;
    target.acSelfInsUAERv = null;
  }
}
