/*
 * Binds the views of MymeetingChooseliverActivity's layout onto that activity's fields, wires two
 * click handlers, and clears those fields again on unbind. bind looks up each id in the source
 * through the finder, casts the view to the field's type and stores it. The back icon and the
 * search text both send their clicks to the target's onViewClicked with the clicked view, so the
 * activity tells them apart by view id. unbind nulls the same eight fields that bind set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MymeetingChooseliverActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.MymeetingChooseliverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for every lookup, so each setOnClickListener call must stay
    // directly after the lookup of the view it belongs to.
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap on
    // back does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_myMeetChooseLiver_et_name, "field 'acMyMeetChooseLiverEtName'");
    target.acMyMeetChooseLiverEtName = finder.castView(view, R.id.ac_myMeetChooseLiver_et_name, "field 'acMyMeetChooseLiverEtName'");
    view = finder.findRequiredView(source, R.id.ac_myMeetChooseLiver_et_mobile, "field 'acMyMeetChooseLiverEtMobile'");
    target.acMyMeetChooseLiverEtMobile = finder.castView(view, R.id.ac_myMeetChooseLiver_et_mobile, "field 'acMyMeetChooseLiverEtMobile'");
    view = finder.findRequiredView(source, R.id.ac_myMeetChooseLiver_tv_search, "field 'acMyMeetChooseLiverTvSearch' and method 'onViewClicked'");
    target.acMyMeetChooseLiverTvSearch = finder.castView(view, R.id.ac_myMeetChooseLiver_tv_search, "field 'acMyMeetChooseLiverTvSearch'");
    // The search text reaches the same onViewClicked as the back icon, which is why the clicked
    // view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetChooseLiver_rv, "field 'acMyMeetChooseLiverRv'");
    target.acMyMeetChooseLiverRv = finder.castView(view, R.id.ac_myMeetChooseLiver_rv, "field 'acMyMeetChooseLiverRv'");
  }

  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetChooseLiverEtName = null;
    target.acMyMeetChooseLiverEtMobile = null;
    target.acMyMeetChooseLiverTvSearch = null;
    target.acMyMeetChooseLiverRv = null;
  }
}
