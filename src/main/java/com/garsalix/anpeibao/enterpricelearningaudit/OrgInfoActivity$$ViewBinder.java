/*
 * Binds the org-info screen's views and click handling onto an OrgInfoActivity. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. Five of these views (the back image and four dial rows) also get a debouncing listener
 * that forwards clicks to target.onClick. unbind clears the same nineteen fields that bind fills,
 * so the activity must not touch them after unbinding.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Generic over T so that subclasses of OrgInfoActivity can reuse this binder, because every field
 * it assigns is declared there with package access.
 */
public class OrgInfoActivity$$ViewBinder<T extends OrgInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the raw View from each click-bound lookup, because the listener is attached to the
    // View after the cast result has gone into the field.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every listener here calls the same onClick, which decides what to do from the clicked
        // view's id.
        target.onClick(view);
      }
    });
    // The fourteen text views below are only looked up and cast; they get no listener.
    target.acOrgInfoTvOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_orgName, "field 'acOrgInfoTvOrgName'"), R.id.ac_orgInfo_tv_orgName, "field 'acOrgInfoTvOrgName'");
    target.acOrgInfoTvFtName = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_ftName, "field 'acOrgInfoTvFtName'"), R.id.ac_orgInfo_tv_ftName, "field 'acOrgInfoTvFtName'");
    target.acOrgInfoTvLegalName = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_legalName, "field 'acOrgInfoTvLegalName'"), R.id.ac_orgInfo_tv_legalName, "field 'acOrgInfoTvLegalName'");
    target.acOrgInfoTvLegalPhone = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_legalPhone, "field 'acOrgInfoTvLegalPhone'"), R.id.ac_orgInfo_tv_legalPhone, "field 'acOrgInfoTvLegalPhone'");
    target.acOrgInfoTvFnName = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_fnName, "field 'acOrgInfoTvFnName'"), R.id.ac_orgInfo_tv_fnName, "field 'acOrgInfoTvFnName'");
    target.acOrgInfoTvBlNo = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_blNo, "field 'acOrgInfoTvBlNo'"), R.id.ac_orgInfo_tv_blNo, "field 'acOrgInfoTvBlNo'");
    target.acOrgInfoTvOrgAddress = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_orgAddress, "field 'acOrgInfoTvOrgAddress'"), R.id.ac_orgInfo_tv_orgAddress, "field 'acOrgInfoTvOrgAddress'");
    target.acOrgInfoTvOfficeAddress = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_officeAddress, "field 'acOrgInfoTvOfficeAddress'"), R.id.ac_orgInfo_tv_officeAddress, "field 'acOrgInfoTvOfficeAddress'");
    target.acOrgInfoTvContactName1 = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_contactName1, "field 'acOrgInfoTvContactName1'"), R.id.ac_orgInfo_tv_contactName1, "field 'acOrgInfoTvContactName1'");
    target.acOrgInfoTvContactPhone1 = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_contactPhone1, "field 'acOrgInfoTvContactPhone1'"), R.id.ac_orgInfo_tv_contactPhone1, "field 'acOrgInfoTvContactPhone1'");
    target.acOrgInfoTvBcNo = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_bcNo, "field 'acOrgInfoTvBcNo'"), R.id.ac_orgInfo_tv_bcNo, "field 'acOrgInfoTvBcNo'");
    target.acOrgInfoTvContactName2 = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_contactName2, "field 'acOrgInfoTvContactName2'"), R.id.ac_orgInfo_tv_contactName2, "field 'acOrgInfoTvContactName2'");
    target.acOrgInfoTvContactPhone2 = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_contactPhone2, "field 'acOrgInfoTvContactPhone2'"), R.id.ac_orgInfo_tv_contactPhone2, "field 'acOrgInfoTvContactPhone2'");
    target.acOrgInfoTvContactPhone3 = finder.castView(finder.findRequiredView(source, R.id.ac_orgInfo_tv_contactPhone3, "field 'acOrgInfoTvContactPhone3'"), R.id.ac_orgInfo_tv_contactPhone3, "field 'acOrgInfoTvContactPhone3'");
    // The four dial rows follow the same find, cast and listen pattern as the back button; which
    // number each row dials is chosen in the activity's onClick by id.
    view = finder.findRequiredView(source, R.id.ac_orgInfo_rl_dial1, "field 'acOrgInfoRlDial1' and method 'onClick'");
    target.acOrgInfoRlDial1 = finder.castView(view, R.id.ac_orgInfo_rl_dial1, "field 'acOrgInfoRlDial1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_orgInfo_rl_dial2, "field 'acOrgInfoRlDial2' and method 'onClick'");
    target.acOrgInfoRlDial2 = finder.castView(view, R.id.ac_orgInfo_rl_dial2, "field 'acOrgInfoRlDial2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_orgInfo_rl_dial3, "field 'acOrgInfoRlDial3' and method 'onClick'");
    target.acOrgInfoRlDial3 = finder.castView(view, R.id.ac_orgInfo_rl_dial3, "field 'acOrgInfoRlDial3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_orgInfo_rl_dial4, "field 'acOrgInfoRlDial4' and method 'onClick'");
    target.acOrgInfoRlDial4 = finder.castView(view, R.id.ac_orgInfo_rl_dial4, "field 'acOrgInfoRlDial4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acOrgInfoTvOrgName = null;
    target.acOrgInfoTvFtName = null;
    target.acOrgInfoTvLegalName = null;
    target.acOrgInfoTvLegalPhone = null;
    target.acOrgInfoTvFnName = null;
    target.acOrgInfoTvBlNo = null;
    target.acOrgInfoTvOrgAddress = null;
    target.acOrgInfoTvOfficeAddress = null;
    target.acOrgInfoTvContactName1 = null;
    target.acOrgInfoTvContactPhone1 = null;
    target.acOrgInfoTvBcNo = null;
    target.acOrgInfoTvContactName2 = null;
    target.acOrgInfoTvContactPhone2 = null;
    target.acOrgInfoTvContactPhone3 = null;
    target.acOrgInfoRlDial1 = null;
    target.acOrgInfoRlDial2 = null;
    target.acOrgInfoRlDial3 = null;
    target.acOrgInfoRlDial4 = null;
  }
}
