/*
 * Binds seven views of PsychometricsResultActivity by id. Clicks on the back icon and the confirm
 * text both go to its onViewClicked(View), so that single method must tell them apart by the view
 * passed in. The other five views are bound as fields only. bind has to run before the activity
 * reads these fields, and unbind nulls every one of them.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PsychometricsResultActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PsychometricsResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. A layout lacking the id makes ButterKnife raise an error quoting
    // this description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top title is bound from an id with the ac_psyDetail prefix, so the result layout must
    // declare that id as well.
    view = finder.findRequiredView(source, R.id.ac_psyDetail_tv_topTitle, "field 'acPsyDetailTvTopTitle'");
    target.acPsyDetailTvTopTitle = finder.castView(view, R.id.ac_psyDetail_tv_topTitle, "field 'acPsyDetailTvTopTitle'");
    view = finder.findRequiredView(source, R.id.ac_psyResult_tv_result, "field 'acPsyResultTvResult'");
    target.acPsyResultTvResult = finder.castView(view, R.id.ac_psyResult_tv_result, "field 'acPsyResultTvResult'");
    view = finder.findRequiredView(source, R.id.ac_psyResult_tv_desc, "field 'acPsyResultTvDesc'");
    target.acPsyResultTvDesc = finder.castView(view, R.id.ac_psyResult_tv_desc, "field 'acPsyResultTvDesc'");
    view = finder.findRequiredView(source, R.id.ac_psyResult_tv_confirm, "field 'acPsyResultTvConfirm' and method 'onViewClicked'");
    target.acPsyResultTvConfirm = finder.castView(view, R.id.ac_psyResult_tv_confirm, "field 'acPsyResultTvConfirm'");
    // Uses the same debounced routing as the back icon; both listeners pass the clicked view
    // through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_psyResult_tv_hintTitle, "field 'acPsyResultTvHintTitle'");
    target.acPsyResultTvHintTitle = finder.castView(view, R.id.ac_psyResult_tv_hintTitle, "field 'acPsyResultTvHintTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the activity from holding its views once unbinding is done.
    target.textView = null;
    target.imgBack = null;
    target.acPsyDetailTvTopTitle = null;
    target.acPsyResultTvResult = null;
    target.acPsyResultTvDesc = null;
    target.acPsyResultTvConfirm = null;
    target.acPsyResultTvHintTitle = null;
  }
}
