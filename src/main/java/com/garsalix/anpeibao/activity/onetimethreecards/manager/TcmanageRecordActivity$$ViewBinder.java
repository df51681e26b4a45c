/*
 * Connects the view fields of TcmanageRecordActivity to the views in its layout through
 * ButterKnife. bind looks up each id with findRequiredView and casts the result into the matching
 * field. It routes clicks on the back, year and add views to the activity's single onViewClicked
 * handler. unbind sets every field back to null, so the activity holds no views afterwards.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TcmanageRecordActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // absent from the layout, so a missing view fails fast and names the field.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap on back or add starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_tcManage_tv_year, "field 'acTcManageTvYear' and method 'onViewClicked'");
    target.acTcManageTvYear = finder.castView(view, R.id.ac_tcManage_tv_year, "field 'acTcManageTvYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcManage_lrv, "field 'acTcManageLrv'");
    target.acTcManageLrv = finder.castView(view, R.id.ac_tcManage_lrv, "field 'acTcManageLrv'");
    view = finder.findRequiredView(source, R.id.ac_tcManage_tv_add, "field 'acTcManageTvAdd' and method 'onViewClicked'");
    target.acTcManageTvAdd = finder.castView(view, R.id.ac_tcManage_tv_add, "field 'acTcManageTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // No castView here, because emptyView is declared as a plain View.
    target.emptyView = view;
  }

  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcManageTvYear = null;
    target.acTcManageLrv = null;
    target.acTcManageTvAdd = null;
    target.emptyView = null;
  }
}
