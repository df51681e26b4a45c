/*
 * Binds PrejobApplyExamActivity's view fields to its layout. bind finds each view by id in source,
 * casts it to the field's type and stores it on the target, and gives the back image and the
 * application text click handlers that forward to target.onClick. unbind clears the same seven
 * fields.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;

public class PrejobApplyExamActivity$$ViewBinder<T extends com.garsalix.anpeibao.prejobtraining.PrejobApplyExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, so a missing or wrongly typed view is
    // reported with the binding that needed it.
    view = (View) finder.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = (ImageView) finder.castView(view, R.id.img_dailyback, "field 'img_dailyback'");
    // Both debounced listeners call the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = (TextView) finder.castView(view, R.id.tv_application, "field 'tv_application'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lists get no listeners here; the activity sets their item click handlers in initData.
    target.lv_daikaotest = (LinearListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_daikaotest, "field 'lv_daikaotest'"), R.id.lv_daikaotest, "field 'lv_daikaotest'");
    target.lv_havetest = (LinearListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_havetest, "field 'lv_havetest'"), R.id.lv_havetest, "field 'lv_havetest'");
    target.tv_nodata = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'"), R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nodata1, "field 'tv_nodata1'"), R.id.tv_nodata1, "field 'tv_nodata1'");
    target.acSiDailyTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_siDaily_tv_title, "field 'acSiDailyTvTitle'"), R.id.ac_siDaily_tv_title, "field 'acSiDailyTvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views.
    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;
    target.acSiDailyTvTitle = null;
  }
}
