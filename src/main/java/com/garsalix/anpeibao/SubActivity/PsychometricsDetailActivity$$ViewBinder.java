/*
 * Binds six views of PsychometricsDetailActivity into its fields. It routes the back image and the
 * previous and next labels to the target's onViewClicked, which tells them apart by view id.
 * unbind sets all six fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.example.mylibrary.paper.view.QuestionViewPager;

public class PsychometricsDetailActivity$$ViewBinder<T extends PsychometricsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    // The view is looked up once and used both for the field and for the debounced click listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.acPsyDetailTvTopTitle = finder.castView(finder.findRequiredView(source, R.id.ac_psyDetail_tv_topTitle, "field 'acPsyDetailTvTopTitle'"), R.id.ac_psyDetail_tv_topTitle, "field 'acPsyDetailTvTopTitle'");
    // readerViewPager is cast to QuestionViewPager, so the layout element with this id must be
    // that class or a subclass, otherwise binding fails.
    target.readerViewPager = finder.castView(finder.findRequiredView(source, R.id.readerViewPager, "field 'readerViewPager'"), R.id.readerViewPager, "field 'readerViewPager'");
    // Previous and next share one handler with back, so any clickable view added here needs a
    // matching case in onViewClicked.
    view = finder.findRequiredView(source, R.id.ac_psyDetail_tv_pre, "field 'acPsyDetailTvPre' and method 'onViewClicked'");
    target.acPsyDetailTvPre = finder.castView(view, R.id.ac_psyDetail_tv_pre, "field 'acPsyDetailTvPre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_psyDetail_tv_next, "field 'acPsyDetailTvNext' and method 'onViewClicked'");
    target.acPsyDetailTvNext = finder.castView(view, R.id.ac_psyDetail_tv_next, "field 'acPsyDetailTvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the activity holds no view references after
    // unbinding.
    target.textView = null;
    target.imgBack = null;
    target.acPsyDetailTvTopTitle = null;
    target.readerViewPager = null;
    target.acPsyDetailTvPre = null;
    target.acPsyDetailTvNext = null;
  }
}
