/*
 * Binds the views of MemberInfoActivity's layout to its fields and routes clicks to it. bind looks
 * up each view by id in the given source, casts it to the field's type and assigns it to the
 * target. The back image, confirm text and organization row also get a click listener that calls
 * the activity's single onClick. unbind clears the same nine fields, so bind must run again before
 * the activity touches them.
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

public class MemberInfoActivity$$ViewBinder<T extends MemberInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required: the quoted description names the field, and the method where there is
   * one, for the error ButterKnife raises when the id is absent or the view has a different type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    // The shared local holds each clickable view long enough to assign it to its field and then
    // attach its listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = (ImageView) finder.castView(view, R.id.img_main_back, "field 'imgMainBack'");
    // DebouncingOnClickListener passes a click to doClick only when no other click is being
    // handled, so fast double taps are not forwarded twice to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvSetmeal = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_memberInfo_rv_setmeal, "field 'acMemberInfoRvSetmeal'"), R.id.ac_memberInfo_rv_setmeal, "field 'acMemberInfoRvSetmeal'");
    view = (View) finder.findRequiredView(source, R.id.ac_memberInfo_tv_confirm, "field 'acMemberInfoTvConfirm' and method 'onClick'");
    target.acMemberInfoTvConfirm = (TextView) finder.castView(view, R.id.ac_memberInfo_tv_confirm, "field 'acMemberInfoTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvPayRecord = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'"), R.id.ac_memberInfo_rv_payRecord, "field 'acMemberInfoRvPayRecord'");
    target.acMemberInfoTvSetmealHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_memberInfo_tv_setmealHint, "field 'acMemberInfoTvSetmealHint'"), R.id.ac_memberInfo_tv_setmealHint, "field 'acMemberInfoTvSetmealHint'");
    target.acMemberInfoTvPayRecordHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'"), R.id.ac_memberInfo_tv_payRecordHint, "field 'acMemberInfoTvPayRecordHint'");
    target.acMemberTvOrgName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'"), R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'");
    view = (View) finder.findRequiredView(source, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose' and method 'onClick'");
    target.acMemberLlOrgChoose = (LinearLayout) finder.castView(view, R.id.ac_member_ll_orgChoose, "field 'acMemberLlOrgChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling every bound field releases the view references; the listeners stay on the views
   * themselves.
   */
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
  }
}
