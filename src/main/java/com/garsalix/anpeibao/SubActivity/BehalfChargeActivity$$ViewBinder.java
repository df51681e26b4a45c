/*
 * Connects the layout's views to the fields of BehalfChargeActivity and sends the clicks of some
 * of those views to the activity's single onClick handler. The binding framework calls bind once
 * the content view exists. It passes a finder and a source, and each view is looked up from them
 * by resource id and cast to the field's type. unbind later nulls every field that bind assigned,
 * so the two methods must be changed together whenever a view is added or removed.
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
 * Generic over T, so a subclass of the activity can reuse these bindings. The fields it writes are
 * package-private, so this class must stay in the activity's package.
 */
public class BehalfChargeActivity$$ViewBinder<T extends BehalfChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is missing
    // from the layout. A renamed or deleted view therefore fails at bind time instead of leaving a
    // null field to fail later.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // Five views get a listener that forwards to target.onClick: the back arrow, the organisation
    // row, the statement icon, the statement text and the buy button. The activity tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = finder.castView(view, R.id.img_main_back, "field 'imgMainBack'");
    // The debouncing listener ignores a further click that arrives while the previous one is still
    // being dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_chooseOrg, "field 'acMemberInfoTvChooseOrg'");
    target.acMemberInfoTvChooseOrg = finder.castView(view, R.id.ac_memberInfo_tv_chooseOrg, "field 'acMemberInfoTvChooseOrg'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_ll_chooseOrg, "field 'acMemberInfoLlChooseOrg' and method 'onClick'");
    target.acMemberInfoLlChooseOrg = finder.castView(view, R.id.ac_memberInfo_ll_chooseOrg, "field 'acMemberInfoLlChooseOrg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.ac_memberInfo_iv_readStatement, "field 'acMemberInfoIvReadStatement' and method 'onClick'");
    target.acMemberInfoIvReadStatement = finder.castView(view, R.id.ac_memberInfo_iv_readStatement, "field 'acMemberInfoIvReadStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_statement, "field 'acMemberInfoTvStatement' and method 'onClick'");
    target.acMemberInfoTvStatement = finder.castView(view, R.id.ac_memberInfo_tv_statement, "field 'acMemberInfoTvStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_allPrice, "field 'acMemberInfoTvAllPrice'");
    target.acMemberInfoTvAllPrice = finder.castView(view, R.id.ac_memberInfo_tv_allPrice, "field 'acMemberInfoTvAllPrice'");
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_buyMember, "field 'acMemberInfoTvBuyMember' and method 'onClick'");
    target.acMemberInfoTvBuyMember = finder.castView(view, R.id.ac_memberInfo_tv_buyMember, "field 'acMemberInfoTvBuyMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_memberInfo_tv_noMember, "field 'acMemberInfoTvNoMember'");
    target.acMemberInfoTvNoMember = finder.castView(view, R.id.ac_memberInfo_tv_noMember, "field 'acMemberInfoTvNoMember'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the view hierarchy. The click
    // listeners set in bind stay attached to the views themselves.
    target.textView = null;
    target.imgMainBack = null;
    target.acMemberInfoTvChooseOrg = null;
    target.acMemberInfoLlChooseOrg = null;
    target.acMemberInfoRvMemberItem = null;
    target.acMemberInfoTvServeTime = null;
    target.acMemberInfoTvCoursePrice = null;
    target.acMemberInfoRvCourseContent = null;
    target.acMemberInfoTvCollectPrice = null;
    target.acMemberInfoRvCollectContent = null;
    target.acMemberInfoIvReadStatement = null;
    target.acMemberInfoTvStatement = null;
    target.acMemberInfoTvAllPrice = null;
    target.acMemberInfoTvBuyMember = null;
    target.acMemberInfoTvNoMember = null;
  }
}
