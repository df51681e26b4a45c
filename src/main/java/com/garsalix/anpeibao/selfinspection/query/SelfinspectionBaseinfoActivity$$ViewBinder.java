/*
 * Binds the base info screen's views to its fields. bind looks up each view by resource ID, casts
 * it to the field's type and assigns it to the target activity. The back button, year label and
 * query button also get a click listener that forwards to the activity's onClick. Seven text views
 * receive the record's values, and the activity switches between a placeholder and the details
 * layout. unbind clears all twelve fields.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionBaseinfoActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfinspection.query.SelfinspectionBaseinfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the handler. findRequiredView uses it in the
    // error raised when this ID is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Debounced, so a click arriving while an earlier one is still being handled is dropped before
    // it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These seven text views are only assigned, with no listener. The activity fills each one from
    // a single property of the first returned row.
    target.acSelfInsBaseInfoTvPracName = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_pracName, "field 'acSelfInsBaseInfoTvPracName'"), R.id.ac_selfInsBaseInfo_tv_pracName, "field 'acSelfInsBaseInfoTvPracName'");
    target.acSelfInsBaseInfoTvDriveVehicle = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_driveVehicle, "field 'acSelfInsBaseInfoTvDriveVehicle'"), R.id.ac_selfInsBaseInfo_tv_driveVehicle, "field 'acSelfInsBaseInfoTvDriveVehicle'");
    target.acSelfInsBaseInfoTvDriveFirDate = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_driveFirDate, "field 'acSelfInsBaseInfoTvDriveFirDate'"), R.id.ac_selfInsBaseInfo_tv_driveFirDate, "field 'acSelfInsBaseInfoTvDriveFirDate'");
    target.acSelfInsBaseInfoTvPracCertNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_pracCertNum, "field 'acSelfInsBaseInfoTvPracCertNum'"), R.id.ac_selfInsBaseInfo_tv_pracCertNum, "field 'acSelfInsBaseInfoTvPracCertNum'");
    target.acSelfInsBaseInfoTvPracCertFirDate = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_pracCertFirDate, "field 'acSelfInsBaseInfoTvPracCertFirDate'"), R.id.ac_selfInsBaseInfo_tv_pracCertFirDate, "field 'acSelfInsBaseInfoTvPracCertFirDate'");
    target.acSelfInsBaseInfoTvPracTypeNames = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_pracTypeNames, "field 'acSelfInsBaseInfoTvPracTypeNames'"), R.id.ac_selfInsBaseInfo_tv_pracTypeNames, "field 'acSelfInsBaseInfoTvPracTypeNames'");
    target.acSelfInsBaseInfoTvOwnerName = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBaseInfo_tv_ownerName, "field 'acSelfInsBaseInfoTvOwnerName'"), R.id.ac_selfInsBaseInfo_tv_ownerName, "field 'acSelfInsBaseInfoTvOwnerName'");
    // The date and query IDs are the same ones the blacklist binder uses, and the activity's
    // onClick switches on them.
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsTvCreditYear' and method 'onClick'");
    target.acSelfInsTvCreditYear = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsTvCreditYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsTvQuery' and method 'onClick'");
    target.acSelfInsTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // acSelfInsIv is cast to its declared TextView type and acSelfInsLl to LinearLayout. The
    // activity shows one and hides the other depending on whether any rows came back.
    target.acSelfInsIv = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsLl = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'"), R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
  }

  /**
   * Sets every bound field back to null so the activity no longer references the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsBaseInfoTvPracName = null;
    target.acSelfInsBaseInfoTvDriveVehicle = null;
    target.acSelfInsBaseInfoTvDriveFirDate = null;
    target.acSelfInsBaseInfoTvPracCertNum = null;
    target.acSelfInsBaseInfoTvPracCertFirDate = null;
    target.acSelfInsBaseInfoTvPracTypeNames = null;
    target.acSelfInsBaseInfoTvOwnerName = null;
    target.acSelfInsTvCreditYear = null;
    target.acSelfInsTvQuery = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;
  }
}
