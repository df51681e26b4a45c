/*
 * Connects the activity's views to its fields and click handling through ButterKnife. bind looks
 * up each view in source by resource id, casts it to the field's type and stores it on target. The
 * back button, the year field and the query button also get a listener that forwards to
 * target.onClick, so a single switch in the activity handles all three. unbind clears the same
 * thirteen fields.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionBaseinfoActivity$$ViewBinder<T extends BusinessSelfinspectionBaseinfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted description when an id is missing from the inflated
   * layout, so every id listed here must exist there or the screen fails as soon as it binds.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap cannot fire two queries or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The year label is bound from ac_dateQuery_tv_date even though the field is named
    // acSelfInsTvCreditYear. A rename has to change this binder and the activity's switch
    // together.
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsTvCreditYear' and method 'onClick'");
    target.acSelfInsTvCreditYear = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsTvCreditYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsTvQuery' and method 'onClick'");
    target.acSelfInsTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only: they are found and cast but get no listener.
    target.acBusinessTvOwnerType = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_ownerType, "field 'acBusinessTvOwnerType'"), R.id.ac_business_tv_ownerType, "field 'acBusinessTvOwnerType'");
    target.acBusinessTvOwnerName = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_ownerName, "field 'acBusinessTvOwnerName'"), R.id.ac_business_tv_ownerName, "field 'acBusinessTvOwnerName'");
    target.acBusinessTvOwnerLicenseNum = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_ownerLicenseNum, "field 'acBusinessTvOwnerLicenseNum'"), R.id.ac_business_tv_ownerLicenseNum, "field 'acBusinessTvOwnerLicenseNum'");
    target.acBusinessTvLicenseFirstDate = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_licenseFirstDate, "field 'acBusinessTvLicenseFirstDate'"), R.id.ac_business_tv_licenseFirstDate, "field 'acBusinessTvLicenseFirstDate'");
    target.acBusinessTvLicenseStartDate = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_licenseStartDate, "field 'acBusinessTvLicenseStartDate'"), R.id.ac_business_tv_licenseStartDate, "field 'acBusinessTvLicenseStartDate'");
    target.acBusinessTvLicenseEndDate = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_licenseEndDate, "field 'acBusinessTvLicenseEndDate'"), R.id.ac_business_tv_licenseEndDate, "field 'acBusinessTvLicenseEndDate'");
    target.acBusinessTvIssueOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_issueOrgName, "field 'acBusinessTvIssueOrgName'"), R.id.ac_business_tv_issueOrgName, "field 'acBusinessTvIssueOrgName'");
    target.acBusinessTvEffectiveDate = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_effectiveDate, "field 'acBusinessTvEffectiveDate'"), R.id.ac_business_tv_effectiveDate, "field 'acBusinessTvEffectiveDate'");
    target.acSelfInsIv = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsLl = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'"), R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views, and the
   * target must not use these fields after this call.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsTvCreditYear = null;
    target.acSelfInsTvQuery = null;
    target.acBusinessTvOwnerType = null;
    target.acBusinessTvOwnerName = null;
    target.acBusinessTvOwnerLicenseNum = null;
    target.acBusinessTvLicenseFirstDate = null;
    target.acBusinessTvLicenseStartDate = null;
    target.acBusinessTvLicenseEndDate = null;
    target.acBusinessTvIssueOrgName = null;
    target.acBusinessTvEffectiveDate = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;
  }
}
