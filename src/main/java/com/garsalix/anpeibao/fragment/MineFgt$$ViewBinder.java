/*
 * Binds the profile fragment's views for ButterKnife. bind looks up each view by resource id in
 * source, casts it into the matching field of target, and gives nine of the eleven views a click
 * listener that forwards to target.onClick. unbind clears the same eleven fields, and MineFgt
 * calls it through ButterKnife.unbind in onDestroyView. The fields are package-private in MineFgt,
 * so this class in the same package can assign them directly.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type bound lets the binder serve MineFgt or any subclass, since it only touches fields and
 * onClick declared on MineFgt.
 */
public class MineFgt$$ViewBinder<T extends MineFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * and method in that error. A layout missing one of these ids therefore fails here at bind time
   * instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fg_mine_iv_userPhoto, "field 'fgMineIvUserPhoto' and method 'onClick'");
    target.fgMineIvUserPhoto = finder.castView(view, R.id.fg_mine_iv_userPhoto, "field 'fgMineIvUserPhoto'");
    // DebouncingOnClickListener drops clicks that arrive before its previous click has been
    // released on the main thread, so quick repeated taps reach onClick once. MineFgt adds its own
    // fast-click checks on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user-name view and the point-count view at the next pair of lookups only get fields and
    // no listener, so taps on them are not forwarded.
    view = finder.findRequiredView(source, R.id.fg_mine_tv_userName, "field 'fgMineTvUserName'");
    target.fgMineTvUserName = finder.castView(view, R.id.fg_mine_tv_userName, "field 'fgMineTvUserName'");
    view = finder.findRequiredView(source, R.id.fg_mine_tv_dailySign, "field 'fgMineTvDailySign' and method 'onClick'");
    target.fgMineTvDailySign = finder.castView(view, R.id.fg_mine_tv_dailySign, "field 'fgMineTvDailySign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_tv_curPointNo, "field 'fgMineTvCurPointNo'");
    target.fgMineTvCurPointNo = finder.castView(view, R.id.fg_mine_tv_curPointNo, "field 'fgMineTvCurPointNo'");
    view = finder.findRequiredView(source, R.id.fg_mine_ll_pointRecord, "field 'fgMineLlPointRecord' and method 'onClick'");
    target.fgMineLlPointRecord = finder.castView(view, R.id.fg_mine_ll_pointRecord, "field 'fgMineLlPointRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_account, "field 'fgMineRlAccount' and method 'onClick'");
    target.fgMineRlAccount = finder.castView(view, R.id.fg_mine_rl_account, "field 'fgMineRlAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_member, "field 'fgMineRlMember' and method 'onClick'");
    target.fgMineRlMember = finder.castView(view, R.id.fg_mine_rl_member, "field 'fgMineRlMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_message, "field 'fgMineRlMessage' and method 'onClick'");
    target.fgMineRlMessage = finder.castView(view, R.id.fg_mine_rl_message, "field 'fgMineRlMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_curriculumVitae, "field 'fgMineRlCurriculumVitae' and method 'onClick'");
    target.fgMineRlCurriculumVitae = finder.castView(view, R.id.fg_mine_rl_curriculumVitae, "field 'fgMineRlCurriculumVitae'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_setting, "field 'fgMineRlSetting' and method 'onClick'");
    target.fgMineRlSetting = finder.castView(view, R.id.fg_mine_rl_setting, "field 'fgMineRlSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_mine_rl_promotionCode, "field 'fgMineRlPromotionCode' and method 'onClick'");
    target.fgMineRlPromotionCode = finder.castView(view, R.id.fg_mine_rl_promotionCode, "field 'fgMineRlPromotionCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eleven fields are nulled; the listeners set in bind stay attached to the views. After
   * this call MineFgt must not touch these fields until the next bind.
   */
  @Override public void unbind(T target) {
    target.fgMineIvUserPhoto = null;
    target.fgMineTvUserName = null;
    target.fgMineTvDailySign = null;
    target.fgMineTvCurPointNo = null;
    target.fgMineLlPointRecord = null;
    target.fgMineRlAccount = null;
    target.fgMineRlMember = null;
    target.fgMineRlMessage = null;
    target.fgMineRlCurriculumVitae = null;
    target.fgMineRlSetting = null;
    target.fgMineRlPromotionCode = null;
  }
}
