/*
 * Copies the activity's views into its fields by resource id and later clears them. bind looks up
 * each required view in source, casts it to the field's type and stores it on target. The back
 * image and the application text also get a ButterKnife DebouncingOnClickListener that forwards to
 * target.onClick, which dispatches on view id. unbind sets the same six fields back to null so the
 * target stops referencing its views.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;

public class CourseBusinessExamActivity$$ViewBinder<T extends com.garsalix.anpeibao.specifiedLearning.business.CourseBusinessExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the id is missing from
    // source, naming both the field and the click method that need it.
    view = finder.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = finder.castView(view, R.id.img_dailyback, "field 'img_dailyback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = finder.castView(view, R.id.tv_application, "field 'tv_application'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_daikaotest = finder.castView(finder.findRequiredView(source, R.id.lv_daikaotest, "field 'lv_daikaotest'"), R.id.lv_daikaotest, "field 'lv_daikaotest'");
    target.lv_havetest = finder.castView(finder.findRequiredView(source, R.id.lv_havetest, "field 'lv_havetest'"), R.id.lv_havetest, "field 'lv_havetest'");
    target.tv_nodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'"), R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata1 = finder.castView(finder.findRequiredView(source, R.id.tv_nodata1, "field 'tv_nodata1'"), R.id.tv_nodata1, "field 'tv_nodata1'");
  }

  @Override public void unbind(T target) {
    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;
  }
}
