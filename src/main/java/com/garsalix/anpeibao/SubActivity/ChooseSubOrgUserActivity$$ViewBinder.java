/*
 * Connects the views of ChooseSubOrgUserActivity to its fields and releases them again. bind finds
 * each view in the source by resource id, casts it to the field's type and stores it on the
 * target. The back icon and the search label also get click listeners that pass the click to the
 * target's onViewClicked. unbind sets the same eight fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ChooseSubOrgUserActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.ChooseSubOrgUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure message.
    target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The view is kept in a local because it is needed twice, once cast into the field and once to
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'"), R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acThemeRl = finder.castView(finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acChooseSubOrgUserEtUserName = finder.castView(finder.findRequiredView(source, R.id.ac_chooseSubOrgUser_et_userName, "field 'acChooseSubOrgUserEtUserName'"), R.id.ac_chooseSubOrgUser_et_userName, "field 'acChooseSubOrgUserEtUserName'");
    view = finder.findRequiredView(source, R.id.ac_chooseSubOrgUser_tv_search, "field 'acChooseSubOrgUserTvSearch' and method 'onViewClicked'");
    target.acChooseSubOrgUserTvSearch = finder.castView(view, R.id.ac_chooseSubOrgUser_tv_search, "field 'acChooseSubOrgUserTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
    target.acChooseSubOrgUserRv = finder.castView(finder.findRequiredView(source, R.id.ac_chooseSubOrgUser_rv, "field 'acChooseSubOrgUserRv'"), R.id.ac_chooseSubOrgUser_rv, "field 'acChooseSubOrgUserRv'");
  }

  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acChooseSubOrgUserEtUserName = null;
    target.acChooseSubOrgUserTvSearch = null;
    target.tvNodata = null;
    target.acChooseSubOrgUserRv = null;
  }
}
