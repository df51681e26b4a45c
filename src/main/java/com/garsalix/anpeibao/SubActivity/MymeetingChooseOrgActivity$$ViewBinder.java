/*
 * Fills the view fields of MymeetingChooseOrgActivity from its layout and wires the clickable
 * ones, through ButterKnife's ViewBinder interface. bind looks up each view by id and casts it to
 * the field's type. It sends the back icon, the choose-org text and the four role radio buttons to
 * the single target.onViewClicked, which tells them apart by view id. unbind clears the same ten
 * fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded to the activity so bind and unbind can write its package-private view fields
 * directly.
 */
public class MymeetingChooseOrgActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.MymeetingChooseOrgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each listener is attached right after its cast, so it
    // goes on the view just found.
    View view;
    // findRequiredView throws an exception naming the description string when the id is absent
    // from source, so a layout without any of these ids stops binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener drops clicks that come in close succession, so a fast double tap
    // on the back icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_tv_chooseOrg, "field 'acMyMeetOrgChooseTvChooseOrg' and method 'onViewClicked'");
    target.acMyMeetOrgChooseTvChooseOrg = (TextView) finder.castView(view, R.id.ac_myMeetOrgChoose_tv_chooseOrg, "field 'acMyMeetOrgChooseTvChooseOrg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons only report the tap here; whether the new role sticks is decided later by
    // the activity's confirmation dialog.
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_rb_all, "field 'acMyMeetOrgChooseRbAll' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbAll = (RadioButton) finder.castView(view, R.id.ac_myMeetOrgChoose_rb_all, "field 'acMyMeetOrgChooseRbAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_rb_charger, "field 'acMyMeetOrgChooseRbCharger' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbCharger = (RadioButton) finder.castView(view, R.id.ac_myMeetOrgChoose_rb_charger, "field 'acMyMeetOrgChooseRbCharger'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_rb_manager, "field 'acMyMeetOrgChooseRbManager' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbManager = (RadioButton) finder.castView(view, R.id.ac_myMeetOrgChoose_rb_manager, "field 'acMyMeetOrgChooseRbManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_rb_driver, "field 'acMyMeetOrgChooseRbDriver' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbDriver = (RadioButton) finder.castView(view, R.id.ac_myMeetOrgChoose_rb_driver, "field 'acMyMeetOrgChooseRbDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener here; its rows wire their own delete clicks in the activity's
    // adapter.
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgChoose_rv, "field 'acMyMeetOrgChooseRv'");
    target.acMyMeetOrgChooseRv = (RecyclerView) finder.castView(view, R.id.ac_myMeetOrgChoose_rv, "field 'acMyMeetOrgChooseRv'");
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetOrgChooseTvChooseOrg = null;
    target.acMyMeetOrgChooseRbAll = null;
    target.acMyMeetOrgChooseRbCharger = null;
    target.acMyMeetOrgChooseRbManager = null;
    target.acMyMeetOrgChooseRbDriver = null;
    target.acMyMeetOrgChooseRv = null;
  }
}
