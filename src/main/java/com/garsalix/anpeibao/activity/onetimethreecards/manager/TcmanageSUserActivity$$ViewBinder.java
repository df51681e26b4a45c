/*
 * Connects the view fields of TcmanageSUserActivity to the views of its layout through
 * ButterKnife. bind fills the title bar fields, the name and mobile input fields, the search and
 * select-all views, the list and the confirm view. Back, search, select-all and confirm all send
 * their clicks to the activity's single onViewClicked handler, which tells them apart by view id.
 * unbind clears the same ten fields that bind fills, so the activity keeps no views once it is
 * unbound.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TcmanageSUserActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageSUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is not in the layout, so all ten
    // ids must be present for binding to succeed.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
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
    // These two inputs are bound as fields only and get no listener, so typed text is only read
    // when some handler reads it.
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_et_name, "field 'acTcmanageCUEtName'");
    target.acTcmanageCUEtName = finder.castView(view, R.id.ac_tcmanageCU_et_name, "field 'acTcmanageCUEtName'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_et_mobile, "field 'acTcmanageCUEtMobile'");
    target.acTcmanageCUEtMobile = finder.castView(view, R.id.ac_tcmanageCU_et_mobile, "field 'acTcmanageCUEtMobile'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_tv_search, "field 'acTcmanageCUTvSearch' and method 'onViewClicked'");
    target.acTcmanageCUTvSearch = finder.castView(view, R.id.ac_tcmanageCU_tv_search, "field 'acTcmanageCUTvSearch'");
    // The debounce ignores repeat clicks while a click is still being handled, so the search
    // action is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_iv_allChoose, "field 'acTcmanageCUIvAllChoose' and method 'onViewClicked'");
    target.acTcmanageCUIvAllChoose = finder.castView(view, R.id.ac_tcmanageCU_iv_allChoose, "field 'acTcmanageCUIvAllChoose'");
    // Select-all is wired the same way as search, so both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_rv, "field 'acTcmanageCURv'");
    target.acTcmanageCURv = finder.castView(view, R.id.ac_tcmanageCU_rv, "field 'acTcmanageCURv'");
    view = finder.findRequiredView(source, R.id.ac_tcmanageCU_tv_confirm, "field 'acTcmanageCUTvConfirm' and method 'onViewClicked'");
    target.acTcmanageCUTvConfirm = finder.castView(view, R.id.ac_tcmanageCU_tv_confirm, "field 'acTcmanageCUTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the target keeps no views after unbinding.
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
