/*
 * Binds ViewQuestionActivity's five annotated view fields to views found in its layout, and wires
 * the back image's click to target.onClick. unbind clears those same fields, so the activity no
 * longer holds the views.
 */
package com.garsalix.anpeibao.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T may be ViewQuestionActivity or any subclass, so one generated binder serves them all.
 */
public class ViewQuestionActivity$$ViewBinder<T extends ViewQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_examback, "field 'imgExamback' and method 'onClick'");
    target.imgExamback = finder.castView(view, R.id.img_examback, "field 'imgExamback'");
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTest = finder.castView(finder.findRequiredView(source, R.id.tv_test, "field 'tvTest'"), R.id.tv_test, "field 'tvTest'");
    target.reHavetest1 = finder.castView(finder.findRequiredView(source, R.id.re_havetest1, "field 'reHavetest1'"), R.id.re_havetest1, "field 'reHavetest1'");
    target.leHavetest = finder.castView(finder.findRequiredView(source, R.id.le_havetest, "field 'leHavetest'"), R.id.le_havetest, "field 'leHavetest'");
    target.listviewHavetesttest = finder.castView(finder.findRequiredView(source, R.id.listview_havetesttest, "field 'listviewHavetesttest'"), R.id.listview_havetesttest, "field 'listviewHavetesttest'");
  }

  /**
   * Nulls exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imgExamback = null;
    target.tvTest = null;
    target.reHavetest1 = null;
    target.leHavetest = null;
    target.listviewHavetesttest = null;
  }
}
