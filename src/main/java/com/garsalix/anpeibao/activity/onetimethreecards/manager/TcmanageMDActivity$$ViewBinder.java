/*
 * Connects TcmanageMDActivity's fourteen view fields to the views in its layout through
 * ButterKnife, and routes back-arrow taps to the activity's onViewClicked. bind walks the ids in a
 * fixed order, finding each view in source and casting it to its field's type. unbind later clears
 * every one of those fields. The activity can only use its views between these two calls.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TcmanageMDActivity$$ViewBinder<T extends TcmanageMDActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception ButterKnife raises when the id is
    // missing or the view has the wrong type. It names the field that failed.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The listener below is set while view still refers to the back arrow. Every later lookup
    // overwrites view, so the listener has to stay directly after this pair of lines.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_tv_date, "field 'acTcmanageMDTvDate'");
    target.acTcmanageMDTvDate = finder.castView(view, R.id.ac_tcmanageMD_tv_date, "field 'acTcmanageMDTvDate'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_tv_userName, "field 'acTcmanageMDTvUserName'");
    target.acTcmanageMDTvUserName = finder.castView(view, R.id.ac_tcmanageMD_tv_userName, "field 'acTcmanageMDTvUserName'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_bodyStatus, "field 'acTcmanageMDIvBodyStatus'");
    target.acTcmanageMDIvBodyStatus = finder.castView(view, R.id.ac_tcmanageMD_iv_bodyStatus, "field 'acTcmanageMDIvBodyStatus'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_carStatus, "field 'acTcmanageMDIvCarStatus'");
    target.acTcmanageMDIvCarStatus = finder.castView(view, R.id.ac_tcmanageMD_iv_carStatus, "field 'acTcmanageMDIvCarStatus'");
    // The five certificate slots are bound one by one. If any id is absent from the layout, bind
    // throws before the remaining fields, including the signature image, are set.
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_cert1, "field 'acTcmanageMDIvCert1'");
    target.acTcmanageMDIvCert1 = finder.castView(view, R.id.ac_tcmanageMD_iv_cert1, "field 'acTcmanageMDIvCert1'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_cert2, "field 'acTcmanageMDIvCert2'");
    target.acTcmanageMDIvCert2 = finder.castView(view, R.id.ac_tcmanageMD_iv_cert2, "field 'acTcmanageMDIvCert2'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_cert3, "field 'acTcmanageMDIvCert3'");
    target.acTcmanageMDIvCert3 = finder.castView(view, R.id.ac_tcmanageMD_iv_cert3, "field 'acTcmanageMDIvCert3'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_cert4, "field 'acTcmanageMDIvCert4'");
    target.acTcmanageMDIvCert4 = finder.castView(view, R.id.ac_tcmanageMD_iv_cert4, "field 'acTcmanageMDIvCert4'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_cert5, "field 'acTcmanageMDIvCert5'");
    target.acTcmanageMDIvCert5 = finder.castView(view, R.id.ac_tcmanageMD_iv_cert5, "field 'acTcmanageMDIvCert5'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageMD_iv_signImg, "field 'acTcmanageMDIvSignImg'");
    target.acTcmanageMDIvSignImg = finder.castView(view, R.id.ac_tcmanageMD_iv_signImg, "field 'acTcmanageMDIvSignImg'");
  }

  /**
   * Clears the same fourteen fields that bind set. The back arrow keeps its click listener,
   * because only the fields are reset here.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageMDTvDate = null;
    target.acTcmanageMDTvUserName = null;
    target.acTcmanageMDIvBodyStatus = null;
    target.acTcmanageMDIvCarStatus = null;
    target.acTcmanageMDIvCert1 = null;
    target.acTcmanageMDIvCert2 = null;
    target.acTcmanageMDIvCert3 = null;
    target.acTcmanageMDIvCert4 = null;
    target.acTcmanageMDIvCert5 = null;
    target.acTcmanageMDIvSignImg = null;
  }
}
