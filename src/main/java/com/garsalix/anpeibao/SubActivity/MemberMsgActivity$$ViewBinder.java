/*
 * Connects MemberMsgActivity's view fields to the views in its layout and sends the clickable ones
 * to its onClick. bind looks up each id with finder.findRequiredView, casts the result to the
 * field's type with castView and stores it on the target. For seven of the ids it also attaches a
 * DebouncingOnClickListener. unbind sets every field that bind filled back to null, so the two
 * methods must list the same fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded by MemberMsgActivity so the binder can write the activity's package-private fields
 * directly, which only works while both classes share this package.
 */
public class MemberMsgActivity$$ViewBinder<T extends MemberMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // The description names both a field and a method because this view is stored and also given a
    // click listener below.
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = finder.castView(view, R.id.img_main_back, "field 'imgMainBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled, which keeps a double tap from calling onClick twice.
        @Override
        public void doClick(View p0) {
          // Every bound click ends in the same target.onClick, and the activity tells them apart
          // by switching on the view id, so a new clickable id also needs a case there.
          target.onClick(p0);
        }
      });
    // acMemberInfoRvSetmeal holds the package grid that the activity fills when its price request
    // returns.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_rv_setmeal, "field 'acMemberInfoRvSetmeal'");
    target.acMemberInfoRvSetmeal = finder.castView(view, R.id.ac_memberInfo_rv_setmeal, "field 'acMemberInfoRvSetmeal'");
    // The confirm button, like the buy-member button at ac_memberInfo_tv_buyMember, starts a
    // payment in onClick.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_confirm, "field 'acMemberInfoTvConfirm' and method 'onClick'");
    target.acMemberInfoTvConfirm = finder.castView(view, R.id.ac_memberInfo_tv_confirm, "field 'acMemberInfoTvConfirm'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The payment record list and its hint text, bound a few lines apart, are shown alternately
    // depending on whether any records came back.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'");
    target.acMemberInfoRvPayRecord = finder.castView(view, R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_setmealHint, "field 'acMemberInfoTvSetmealHint'");
    target.acMemberInfoTvSetmealHint = finder.castView(view, R.id.ac_memberInfo_tv_setmealHint, "field 'acMemberInfoTvSetmealHint'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'");
    target.acMemberInfoTvPayRecordHint = finder.castView(view, R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'");
    view = finder.findRequiredView(source, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'");
    target.acMemberTvOrgName = finder.castView(view, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'");
    // Both organisation rows, this one and ac_memberInfo_ll_chooseOrg, lead to the same picker,
    // and onClick opens it only when more than one organisation is available.
    view = finder.findRequiredView(source, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose' and method 'onClick'");
    target.acMemberLlOrgChoose = finder.castView(view, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_chooseOrg, "field 'acMemberInfoTvChooseOrg'");
    target.acMemberInfoTvChooseOrg = finder.castView(view, R.id.ac_memberInfo_tv_chooseOrg, "field 'acMemberInfoTvChooseOrg'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_chooseOrg, "field 'acMemberInfoLlChooseOrg' and method 'onClick'");
    target.acMemberInfoLlChooseOrg = finder.castView(view, R.id.ac_memberInfo_ll_chooseOrg, "field 'acMemberInfoLlChooseOrg'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_rv_memberItem, "field 'acMemberInfoRvMemberItem'");
    target.acMemberInfoRvMemberItem = finder.castView(view, R.id.ac_memberInfo_rv_memberItem, "field 'acMemberInfoRvMemberItem'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_serveTime, "field 'acMemberInfoTvServeTime'");
    target.acMemberInfoTvServeTime = finder.castView(view, R.id.ac_memberInfo_tv_serveTime, "field 'acMemberInfoTvServeTime'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_coursePrice, "field 'acMemberInfoTvCoursePrice'");
    target.acMemberInfoTvCoursePrice = finder.castView(view, R.id.ac_memberInfo_tv_coursePrice, "field 'acMemberInfoTvCoursePrice'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_rv_courseContent, "field 'acMemberInfoRvCourseContent'");
    target.acMemberInfoRvCourseContent = finder.castView(view, R.id.ac_memberInfo_rv_courseContent, "field 'acMemberInfoRvCourseContent'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_collectPrice, "field 'acMemberInfoTvCollectPrice'");
    target.acMemberInfoTvCollectPrice = finder.castView(view, R.id.ac_memberInfo_tv_collectPrice, "field 'acMemberInfoTvCollectPrice'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_rv_collectContent, "field 'acMemberInfoRvCollectContent'");
    target.acMemberInfoRvCollectContent = finder.castView(view, R.id.ac_memberInfo_rv_collectContent, "field 'acMemberInfoRvCollectContent'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_iv_readStatement, "field 'acMemberInfoIvReadStatement'");
    target.acMemberInfoIvReadStatement = finder.castView(view, R.id.ac_memberInfo_iv_readStatement, "field 'acMemberInfoIvReadStatement'");
    // Clicking the statement row opens the statement popup, whose agree and refuse buttons swap
    // the image in acMemberInfoIvReadStatement.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_statement, "field 'acMemberInfoLlStatement' and method 'onClick'");
    target.acMemberInfoLlStatement = finder.castView(view, R.id.ac_memberInfo_ll_statement, "field 'acMemberInfoLlStatement'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_allPrice, "field 'acMemberInfoTvAllPrice'");
    target.acMemberInfoTvAllPrice = finder.castView(view, R.id.ac_memberInfo_tv_allPrice, "field 'acMemberInfoTvAllPrice'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_buyMember, "field 'acMemberInfoTvBuyMember' and method 'onClick'");
    target.acMemberInfoTvBuyMember = finder.castView(view, R.id.ac_memberInfo_tv_buyMember, "field 'acMemberInfoTvBuyMember'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_noMember, "field 'acMemberInfoTvNoMember'");
    target.acMemberInfoTvNoMember = finder.castView(view, R.id.ac_memberInfo_tv_noMember, "field 'acMemberInfoTvNoMember'");
    // The course row and the service row bound next toggle the visibility of the course and
    // service grids and swap their arrow icons.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_showCourse, "field 'acMemberInfoLlShowCourse' and method 'onClick'");
    target.acMemberInfoLlShowCourse = finder.castView(view, R.id.ac_memberInfo_ll_showCourse, "field 'acMemberInfoLlShowCourse'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_showServe, "field 'acMemberInfoLlShowServe' and method 'onClick'");
    target.acMemberInfoLlShowServe = finder.castView(view, R.id.ac_memberInfo_ll_showServe, "field 'acMemberInfoLlShowServe'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The bottom price summary is hidden whenever the organisation changes and shown again when a
    // behalf-charge package is tapped.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_showBottom, "field 'acMemberInfoLlShowBottom'");
    target.acMemberInfoLlShowBottom = finder.castView(view, R.id.ac_memberInfo_ll_showBottom, "field 'acMemberInfoLlShowBottom'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_member, "field 'acMemberInfoLlMember'");
    target.acMemberInfoLlMember = finder.castView(view, R.id.ac_memberInfo_ll_member, "field 'acMemberInfoLlMember'");
    // acMemberInfoLlBehalfCharge and acMemberInfoLlMember are alternative panels; the activity
    // always sets one visible and the other gone together, based on the chosen organisation's
    // ccMark.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_behalfCharge, "field 'acMemberInfoLlBehalfCharge'");
    target.acMemberInfoLlBehalfCharge = finder.castView(view, R.id.ac_memberInfo_ll_behalfCharge, "field 'acMemberInfoLlBehalfCharge'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_iv_arrow, "field 'acMemberInfoIvArrow'");
    target.acMemberInfoIvArrow = finder.castView(view, R.id.ac_memberInfo_iv_arrow, "field 'acMemberInfoIvArrow'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_iv_arrow1, "field 'acMemberInfoIvArrow1'");
    target.acMemberInfoIvArrow1 = finder.castView(view, R.id.ac_memberInfo_iv_arrow1, "field 'acMemberInfoIvArrow1'");
    // The two change labels bound here are shown or hidden together, depending on how many
    // organisations the user can choose from.
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_change, "field 'acMemberInfoTvChange'");
    target.acMemberInfoTvChange = finder.castView(view, R.id.ac_memberInfo_tv_change, "field 'acMemberInfoTvChange'");
    view = finder.findRequiredView(source, R.id.ac_member_tv_change, "field 'acMemberTvChange'");
    target.acMemberTvChange = finder.castView(view, R.id.ac_member_tv_change, "field 'acMemberTvChange'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgMainBack = null;
    target.acMemberInfoRvSetmeal = null;
    target.acMemberInfoTvConfirm = null;
    target.acMemberInfoRvPayRecord = null;
    target.acMemberInfoTvSetmealHint = null;
    target.acMemberInfoTvPayRecordHint = null;
    target.acMemberTvOrgName = null;
    target.acMemberLlOrgChoose = null;
    target.acMemberInfoTvChooseOrg = null;
    target.acMemberInfoLlChooseOrg = null;
    target.acMemberInfoRvMemberItem = null;
    target.acMemberInfoTvServeTime = null;
    target.acMemberInfoTvCoursePrice = null;
    target.acMemberInfoRvCourseContent = null;
    target.acMemberInfoTvCollectPrice = null;
    target.acMemberInfoRvCollectContent = null;
    target.acMemberInfoIvReadStatement = null;
    target.acMemberInfoLlStatement = null;
    target.acMemberInfoTvAllPrice = null;
    target.acMemberInfoTvBuyMember = null;
    target.acMemberInfoTvNoMember = null;
    target.acMemberInfoLlShowCourse = null;
    target.acMemberInfoLlShowServe = null;
    target.acMemberInfoLlShowBottom = null;
    target.acMemberInfoLlMember = null;
    target.acMemberInfoLlBehalfCharge = null;
    target.acMemberInfoIvArrow = null;
    target.acMemberInfoIvArrow1 = null;
    target.acMemberInfoTvChange = null;
    target.acMemberTvChange = null;
  }
}
