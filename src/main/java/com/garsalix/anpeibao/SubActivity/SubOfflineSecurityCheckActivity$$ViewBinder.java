/*
 * Connects SubOfflineSecurityCheckActivity's view fields to views found in the source by resource
 * id, and routes clicks back to the activity. bind runs one find-then-cast step per field through
 * the ButterKnife Finder. A required view that is missing, or that cannot be cast to its field's
 * type, makes the whole bind fail. Every click listener installed here calls the same
 * target.onClick with the tapped view, so the activity must tell the views apart by their id.
 * unbind clears the same fields again and is meant to follow a bind on the same target.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The generic bound lets one binder serve SubOfflineSecurityCheckActivity or any subclass, because
 * it only touches fields declared on that type, and those fields must not be private.
 */
public class SubOfflineSecurityCheckActivity$$ViewBinder<T extends SubOfflineSecurityCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to whatever view it holds at
    // that step, so a listener must stay right after its own find and cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    // The description names both the field and the method, so a failure message for this id points
    // at both bindings.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = finder.castView(view, R.id.img_section_back, "field 'img_section_back'");
    // All listeners are DebouncingOnClickListener instances, so a second tap that arrives before
    // the first is handled is dropped. In the library this debounce state is shared across all
    // such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_adress, "field 're_adress'");
    target.re_adress = finder.castView(view, R.id.re_adress, "field 're_adress'");
    // Ids and field names do not match from here on: R.id.tv_check3 fills tv_address and
    // R.id.tv_checkuser2 fills tv_adduser. A rename on either side must keep the pairing written
    // in these calls, not the one the names suggest.
    view = finder.findRequiredView(source, R.id.tv_check3, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_check3, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = finder.castView(view, R.id.tv_checkuser2, "field 'tv_adduser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the photo and check views alternate in pairs, img_takephotoN with a check text,
    // and each one in the pair gets its own click listener.
    view = finder.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = finder.castView(view, R.id.img_takephoto, "field 'img_takephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check ids run one ahead of their fields: tv_check4 fills tv_check, tv_check5 fills
    // tv_check2, and so on, up to tv_check9 filling tv_check6.
    view = finder.findRequiredView(source, R.id.tv_check4, "field 'tv_check' and method 'onClick'");
    target.tv_check = finder.castView(view, R.id.tv_check4, "field 'tv_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = finder.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In onClick this view reports R.id.tv_check5, not an id called tv_check2, because the
    // listener hands over the view itself.
    view = finder.findRequiredView(source, R.id.tv_check5, "field 'tv_check2' and method 'onClick'");
    target.tv_check2 = finder.castView(view, R.id.tv_check5, "field 'tv_check2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = finder.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check6, "field 'tv_check3' and method 'onClick'");
    target.tv_check3 = finder.castView(view, R.id.tv_check6, "field 'tv_check3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = finder.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check7, "field 'tv_check4' and method 'onClick'");
    target.tv_check4 = finder.castView(view, R.id.tv_check7, "field 'tv_check4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = finder.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check8, "field 'tv_check5' and method 'onClick'");
    target.tv_check5 = finder.castView(view, R.id.tv_check8, "field 'tv_check5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = finder.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_check6 ends the check series and, unlike the ones before it, gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_check9, "field 'tv_check6'");
    target.tv_check6 = finder.castView(view, R.id.tv_check9, "field 'tv_check6'");
    view = finder.findRequiredView(source, R.id.le_takephoto, "field 'le_takephoto'");
    target.le_takephoto = finder.castView(view, R.id.le_takephoto, "field 'le_takephoto'");
    // The resource id is spelled secion_expandablelistview, and it fills lv_section.
    view = finder.findRequiredView(source, R.id.secion_expandablelistview, "field 'lv_section'");
    target.lv_section = finder.castView(view, R.id.secion_expandablelistview, "field 'lv_section'");
    // empty_view is stored with no cast, so any View type at R.id.empty_view is accepted.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = finder.castView(view, R.id.tv_secion8, "field 'tv_secion8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_section, "field 'ed_section'");
    target.ed_section = finder.castView(view, R.id.ed_section, "field 'ed_section'");
    // The id tv_adress fills tv_adress1, while tv_address was filled earlier from R.id.tv_check3.
    // The two fields point at different views.
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'");
    target.tv_adress1 = finder.castView(view, R.id.tv_adress, "field 'tv_adress1'");
    // The add-content view is clickable, while the loophole description field that follows is only
    // bound.
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = finder.castView(view, R.id.ac_subSecurityCheck_tv_addContent, "field 'acSubSecurityCheckTvAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_subSecurityCheck_et_loopholeDesc, "field 'acSubSecurityCheckEtLoopholeDesc'");
    target.acSubSecurityCheckEtLoopholeDesc = finder.castView(view, R.id.ac_subSecurityCheck_et_loopholeDesc, "field 'acSubSecurityCheckEtLoopholeDesc'");
    view = finder.findRequiredView(source, R.id.ac_subSecurity_tv_checkUser, "field 'acSubSecurityTvCheckUser'");
    target.acSubSecurityTvCheckUser = finder.castView(view, R.id.ac_subSecurity_tv_checkUser, "field 'acSubSecurityTvCheckUser'");
    // The re-sign view takes clicks. The panel and signature picture bound next are reached only
    // through their fields.
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_manageReSign, "field 'acNewHiddentroubleTvManageReSign' and method 'onClick'");
    target.acNewHiddentroubleTvManageReSign = finder.castView(view, R.id.ac_newHiddentrouble_tv_manageReSign, "field 'acNewHiddentroubleTvManageReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_lpv_managePanel, "field 'acNewHiddentroubleLpvManagePanel'");
    target.acNewHiddentroubleLpvManagePanel = finder.castView(view, R.id.ac_newHiddentrouble_lpv_managePanel, "field 'acNewHiddentroubleLpvManagePanel'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_iv_manageSignPic, "field 'acNewHiddentroubleIvManageSignPic'");
    target.acNewHiddentroubleIvManageSignPic = finder.castView(view, R.id.ac_newHiddentrouble_iv_manageSignPic, "field 'acNewHiddentroubleIvManageSignPic'");
    // The save text view gets no listener of its own; clicks for saving arrive from
    // R.id.ac_newHiddentrouble_rl_manageSave, which is bound next.
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_manageSave, "field 'acNewHiddentroubleTvManageSave'");
    target.acNewHiddentroubleTvManageSave = finder.castView(view, R.id.ac_newHiddentrouble_tv_manageSave, "field 'acNewHiddentroubleTvManageSave'");
    view = finder.findRequiredView(source, R.id.ac_newHiddentrouble_rl_manageSave, "field 'acNewHiddentroubleRlManageSave' and method 'onClick'");
    target.acNewHiddentroubleRlManageSave = finder.castView(view, R.id.ac_newHiddentrouble_rl_manageSave, "field 'acNewHiddentroubleRlManageSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRelocation is the last binding and also forwards its clicks to target.onClick.
    view = finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null so the activity no longer holds the views. The
   * click listeners stay attached to the views themselves. Any field added to bind needs a
   * matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_year = null;
    target.tv_month = null;
    target.img_section_back = null;
    target.re_adress = null;
    target.tv_address = null;
    target.tv_adduser = null;
    target.img_takephoto = null;
    target.tv_check = null;
    target.img_takephoto1 = null;
    target.tv_check2 = null;
    target.img_takephoto2 = null;
    target.tv_check3 = null;
    target.img_takephoto3 = null;
    target.tv_check4 = null;
    target.img_takephoto4 = null;
    target.tv_check5 = null;
    target.img_takephoto5 = null;
    target.tv_check6 = null;
    target.le_takephoto = null;
    target.lv_section = null;
    target.empty_view = null;
    target.tv_secion8 = null;
    target.ed_section = null;
    target.tv_adress1 = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.acSubSecurityCheckEtLoopholeDesc = null;
    target.acSubSecurityTvCheckUser = null;
    target.acNewHiddentroubleTvManageReSign = null;
    target.acNewHiddentroubleLpvManagePanel = null;
    target.acNewHiddentroubleIvManageSignPic = null;
    target.acNewHiddentroubleTvManageSave = null;
    target.acNewHiddentroubleRlManageSave = null;
    target.llRelocation = null;
  }
}
