/*
 * Binds ThreecardsEmergeActivity's fourteen view fields to its layout and wires two click sources,
 * the back icon and the confirm layout, to the activity's single onViewClicked handler. Each field
 * is found with findRequiredView and cast to its declared type, so a layout missing any of these
 * ids fails during bind rather than later. unbind sets the same fourteen fields back to null.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ThreecardsEmergeActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsEmergeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener.
    View view;
    target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The view is kept in a local so one lookup serves both the field assignment and the listener
    // below; the description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onViewClicked can tell back from confirm by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.acWhiteTitleTvRight = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'"), R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acThemeRl = finder.castView(finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acTcEmergeTvOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_orgName, "field 'acTcEmergeTvOrgName'"), R.id.ac_tcEmerge_tv_orgName, "field 'acTcEmergeTvOrgName'");
    target.acTcEmergeTvPlateNo = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_plateNo, "field 'acTcEmergeTvPlateNo'"), R.id.ac_tcEmerge_tv_plateNo, "field 'acTcEmergeTvPlateNo'");
    target.acTcEmergeTvPortName = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_portName, "field 'acTcEmergeTvPortName'"), R.id.ac_tcEmerge_tv_portName, "field 'acTcEmergeTvPortName'");
    target.acTcEmergeTvTransportMedium = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_transportMedium, "field 'acTcEmergeTvTransportMedium'"), R.id.ac_tcEmerge_tv_transportMedium, "field 'acTcEmergeTvTransportMedium'");
    target.acTcEmergeRv = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_rv, "field 'acTcEmergeRv'"), R.id.ac_tcEmerge_rv, "field 'acTcEmergeRv'");
    target.acTcEmergeTvOrgMobile = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_orgMobile, "field 'acTcEmergeTvOrgMobile'"), R.id.ac_tcEmerge_tv_orgMobile, "field 'acTcEmergeTvOrgMobile'");
    target.acTcEmergeTvLocalMobile = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_localMobile, "field 'acTcEmergeTvLocalMobile'"), R.id.ac_tcEmerge_tv_localMobile, "field 'acTcEmergeTvLocalMobile'");
    target.acTcEmergeTvConfirm = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_confirm, "field 'acTcEmergeTvConfirm'"), R.id.ac_tcEmerge_tv_confirm, "field 'acTcEmergeTvConfirm'");
    target.acTcEmergeTvCountdown = finder.castView(finder.findRequiredView(source, R.id.ac_tcEmerge_tv_countdown, "field 'acTcEmergeTvCountdown'"), R.id.ac_tcEmerge_tv_countdown, "field 'acTcEmergeTvCountdown'");
    // Attaching a click listener makes the confirm layout clickable again, so anything that
    // disables it, such as the countdown timer, has to run after this bind.
    view = finder.findRequiredView(source, R.id.ac_tcEmerge_ll_confirm, "field 'acTcEmergeLlConfirm' and method 'onViewClicked'");
    target.acTcEmergeLlConfirm = finder.castView(view, R.id.ac_tcEmerge_ll_confirm, "field 'acTcEmergeLlConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Same handler as the back icon; the activity's switch on getId picks the action.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to its views, after which the
    // activity must not touch them.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcEmergeTvOrgName = null;
    target.acTcEmergeTvPlateNo = null;
    target.acTcEmergeTvPortName = null;
    target.acTcEmergeTvTransportMedium = null;
    target.acTcEmergeRv = null;
    target.acTcEmergeTvOrgMobile = null;
    target.acTcEmergeTvLocalMobile = null;
    target.acTcEmergeTvConfirm = null;
    target.acTcEmergeTvCountdown = null;
    target.acTcEmergeLlConfirm = null;
  }
}
