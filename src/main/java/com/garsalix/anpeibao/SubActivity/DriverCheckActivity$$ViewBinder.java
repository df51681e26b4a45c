/*
 * Looks up each of the driver-check screen's views by resource id, casts it to its field's type
 * and stores it on the activity. Clicks on the back icon, the confirm button and the organization
 * chooser all go to the activity's single onViewClicked handler. unbind clears the same ten fields
 * that bind set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DriverCheckActivity$$ViewBinder<T extends DriverCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same view variable is reused for every lookup. findRequiredView fails with the quoted
    // description when an id is absent from the layout, so a layout that drops one of these ids
    // breaks binding instead of leaving a null field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a burst
    // of taps on the back icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = (View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = (View) finder.findRequiredView(source, R.id.ac_driverCheck_rv, "field 'acDriverCheckRv'");
    target.acDriverCheckRv = (RecyclerView) finder.castView(view, R.id.ac_driverCheck_rv, "field 'acDriverCheckRv'");
    // The confirm button uses the same onViewClicked as the back icon and the chooser. The handler
    // tells them apart by view id, so these ids must match its switch cases.
    view = (View) finder.findRequiredView(source, R.id.ac_driverCheck_tv_confirm, "field 'acDriverCheckTvConfirm' and method 'onViewClicked'");
    target.acDriverCheckTvConfirm = (TextView) finder.castView(view, R.id.ac_driverCheck_tv_confirm, "field 'acDriverCheckTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ids use member prefixes rather than driverCheck ones, but findRequiredView still needs
    // every one of them in the layout the activity inflates.
    view = (View) finder.findRequiredView(source, R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'");
    target.acMemberInfoTvPayRecordHint = (TextView) finder.castView(view, R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'");
    view = (View) finder.findRequiredView(source, R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'");
    target.acMemberInfoRvPayRecord = (RecyclerView) finder.castView(view, R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'");
    view = (View) finder.findRequiredView(source, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'");
    target.acMemberTvOrgName = (TextView) finder.castView(view, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'");
    view = (View) finder.findRequiredView(source, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose' and method 'onViewClicked'");
    target.acMemberLlOrgChoose = (LinearLayout) finder.castView(view, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here so the activity stops referencing the views. A field
    // added to bind needs a matching line.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acDriverCheckRv = null;
    target.acDriverCheckTvConfirm = null;
    target.acMemberInfoTvPayRecordHint = null;
    target.acMemberInfoRvPayRecord = null;
    target.acMemberTvOrgName = null;
    target.acMemberLlOrgChoose = null;
  }
}
