/*
 * Binds seven views of the exam-list activity's layout into its fields by id, and wires the back
 * image and the apply button so their clicks reach the activity's onClick. bind has to run after
 * the layout is in place, because every lookup here is required. unbind clears the same seven
 * fields so the activity stops holding the views.
 */
package com.garsalix.anpeibao.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;

//Generated code from Butter Knife. Do not modify!
public class DailyTrainingExaminationItemActivity$$ViewBinder<T extends com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and castView fails when the
    // view is not the declared type. A layout change therefore shows up here at bind time rather
    // than later as a null field.
    view = finder.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = (ImageView) finder.castView(view, R.id.img_dailyback, "field 'img_dailyback'");
    // ButterKnife's debouncing listener drops clicks that follow one another too closely, so a
    // quick double tap on back or apply reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = (TextView) finder.castView(view, R.id.tv_application, "field 'tv_application'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are bound without listeners; the two list views get their item click
    // handlers in the activity's initData.
    target.lv_daikaotest = (LinearListView) finder.castView(finder.findRequiredView(source, R.id.lv_daikaotest, "field 'lv_daikaotest'"), R.id.lv_daikaotest, "field 'lv_daikaotest'");
    target.lv_havetest = (LinearListView) finder.castView(finder.findRequiredView(source, R.id.lv_havetest, "field 'lv_havetest'"), R.id.lv_havetest, "field 'lv_havetest'");
    target.tv_nodata = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'"), R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_nodata1, "field 'tv_nodata1'"), R.id.tv_nodata1, "field 'tv_nodata1'");
    target.acSiDailyTvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.ac_siDaily_tv_title, "field 'acSiDailyTvTitle'"), R.id.ac_siDaily_tv_title, "field 'acSiDailyTvTitle'");
  }

  /**
   * Clears exactly the fields set in bind and leaves the listeners on the views as they are.
   */
  @Override public void unbind(T target) {
    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;
    target.acSiDailyTvTitle = null;
  }
}
