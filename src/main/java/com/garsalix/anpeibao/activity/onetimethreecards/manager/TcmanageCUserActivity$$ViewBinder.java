/*
 * Binds TcmanageCUserActivity's ten view fields to their layout views and routes clicks from four
 * of them to the activity's onViewClicked. bind finds each ID in the source, casts the view to the
 * field's type and assigns it. For the back arrow, search, select-all and confirm views, it also
 * installs a click listener. unbind nulls all ten fields but leaves those listeners in place.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TcmanageCUserActivity$$ViewBinder<T extends TcmanageCUserActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it. Each listener passes on the clicked
   * view, which lets onViewClicked tell the four sources apart by ID.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The quoted text names both the field and the method, so a missing view is reported against
    // both. findRequiredView throws rather than returning null.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // Butterknife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches doClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_et_name, "field 'acTcmanageCUEtName'");
    target.acTcmanageCUEtName = finder.castView(view, R.id.ac_tcmanageCU_et_name, "field 'acTcmanageCUEtName'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_et_mobile, "field 'acTcmanageCUEtMobile'");
    target.acTcmanageCUEtMobile = finder.castView(view, R.id.ac_tcmanageCU_et_mobile, "field 'acTcmanageCUEtMobile'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_tv_search, "field 'acTcmanageCUTvSearch' and method 'onViewClicked'");
    target.acTcmanageCUTvSearch = finder.castView(view, R.id.ac_tcmanageCU_tv_search, "field 'acTcmanageCUTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_iv_allChoose, "field 'acTcmanageCUIvAllChoose' and method 'onViewClicked'");
    target.acTcmanageCUIvAllChoose = finder.castView(view, R.id.ac_tcmanageCU_iv_allChoose, "field 'acTcmanageCUIvAllChoose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_rv, "field 'acTcmanageCURv'");
    target.acTcmanageCURv = finder.castView(view, R.id.ac_tcmanageCU_rv, "field 'acTcmanageCURv'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_tv_confirm, "field 'acTcmanageCUTvConfirm' and method 'onViewClicked'");
    target.acTcmanageCUTvConfirm = finder.castView(view, R.id.ac_tcmanageCU_tv_confirm, "field 'acTcmanageCUTvConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the views themselves and their click listeners stay as
   * they are.
   */
  @Override public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcmanageCUEtName = null;
    target.acTcmanageCUEtMobile = null;
    target.acTcmanageCUTvSearch = null;
    target.acTcmanageCUIvAllChoose = null;
    target.acTcmanageCURv = null;
    target.acTcmanageCUTvConfirm = null;
  }
}
