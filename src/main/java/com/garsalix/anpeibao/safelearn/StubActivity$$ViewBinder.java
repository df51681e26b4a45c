/*
 * Binds the learning-certificate layout's views into StubActivity's fields and releases them on
 * unbind. Every view is looked up by id with findRequiredView and cast to its field's type with
 * castView. The back image is the only view with a click listener, and it calls target.onClick()
 * without passing the view. unbind nulls all thirteen fields that bind filled.
 */
package com.garsalix.anpeibao.safelearn;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class StubActivity$$ViewBinder<T extends com.garsalix.anpeibao.safelearn.StubActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds only the back image, which needs both a field and a listener.
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every one of these views must exist in activity_stub.
    target.acStubIvHeadImg = finder.castView(finder.findRequiredView(source, R.id.ac_stub_iv_headImg, "field 'acStubIvHeadImg'"), R.id.ac_stub_iv_headImg, "field 'acStubIvHeadImg'");
    target.acStubTvCertNum = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_certNum, "field 'acStubTvCertNum'"), R.id.ac_stub_tv_certNum, "field 'acStubTvCertNum'");
    target.acStubTvName = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_name, "field 'acStubTvName'"), R.id.ac_stub_tv_name, "field 'acStubTvName'");
    target.acStubTvSex = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_sex, "field 'acStubTvSex'"), R.id.ac_stub_tv_sex, "field 'acStubTvSex'");
    target.acStubTvIdcNo = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_idcNo, "field 'acStubTvIdcNo'"), R.id.ac_stub_tv_idcNo, "field 'acStubTvIdcNo'");
    target.acStubTvJob = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_job, "field 'acStubTvJob'"), R.id.ac_stub_tv_job, "field 'acStubTvJob'");
    target.acStubTvOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_orgName, "field 'acStubTvOrgName'"), R.id.ac_stub_tv_orgName, "field 'acStubTvOrgName'");
    target.acStubTvOrgType = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_orgType, "field 'acStubTvOrgType'"), R.id.ac_stub_tv_orgType, "field 'acStubTvOrgType'");
    target.acStubTvCertDate = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_certDate, "field 'acStubTvCertDate'"), R.id.ac_stub_tv_certDate, "field 'acStubTvCertDate'");
    target.acStubIvSignImg = finder.castView(finder.findRequiredView(source, R.id.ac_stub_iv_signImg, "field 'acStubIvSignImg'"), R.id.ac_stub_iv_signImg, "field 'acStubIvSignImg'");
    target.acStubTvDate = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_date, "field 'acStubTvDate'"), R.id.ac_stub_tv_date, "field 'acStubTvDate'");
    target.acStubTvChName = finder.castView(finder.findRequiredView(source, R.id.ac_stub_tv_chName, "field 'acStubTvChName'"), R.id.ac_stub_tv_chName, "field 'acStubTvChName'");
    // The description names the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = finder.castView(view, R.id.img_main_back, "field 'imgMainBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // StubActivity's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the certificate's views be collected after the activity releases
    // its layout.
    target.acStubIvHeadImg = null;
    target.acStubTvCertNum = null;
    target.acStubTvName = null;
    target.acStubTvSex = null;
    target.acStubTvIdcNo = null;
    target.acStubTvJob = null;
    target.acStubTvOrgName = null;
    target.acStubTvOrgType = null;
    target.acStubTvCertDate = null;
    target.acStubIvSignImg = null;
    target.acStubTvDate = null;
    target.acStubTvChName = null;
    target.imgMainBack = null;
  }
}
