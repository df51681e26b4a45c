/*
 * Binds the pre-job training activity's views and click handlers. bind looks up each required view
 * by id, casts it into the matching field on the target, and gives four ids a debouncing listener
 * that forwards to the target's single onClick, which switches on the view id. unbind nulls the
 * six fields set in bind and leaves the click listeners on the views.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is the activity or a subclass; the listeners capture target, so clicks reach whichever
 * instance was bound.
 */
public class SubPreJobTrainingActivity1$$ViewBinder<T extends com.garsalix.anpeibao.prejobtraining.SubPreJobTrainingActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source's
    // layout. The ids here do not match the field names, for example tv_job2 goes into tv_comple.
    view = finder.findRequiredView(source, R.id.tv_job2, "field 'tv_comple'");
    target.tv_comple = finder.castView(view, R.id.tv_job2, "field 'tv_comple'");
    view = finder.findRequiredView(source, R.id.re_job, "field 're_comple'");
    target.re_comple = finder.castView(view, R.id.re_job, "field 're_comple'");
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_job'");
    target.lv_job = finder.castView(view, R.id.listview_message, "field 'lv_job'");
    // The same view serves as a field and a click source, so it is cast into the field and then
    // gets a listener.
    view = finder.findRequiredView(source, R.id.tv_goumai, "field 'tv_goumai' and method 'onClick'");
    target.tv_goumai = finder.castView(view, R.id.tv_goumai, "field 'tv_goumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_subPreJobTraining_tv_cert, "field 'acSubPreJobTrainingTvCert' and method 'onClick'");
    target.acSubPreJobTrainingTvCert = finder.castView(view, R.id.ac_subPreJobTraining_tv_cert, "field 'acSubPreJobTrainingTvCert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_subPreJobTraining_ll_record, "field 'acSubPreJobTrainingLlRecord' and method 'onClick'");
    target.acSubPreJobTrainingLlRecord = finder.castView(view, R.id.ac_subPreJobTraining_ll_record, "field 'acSubPreJobTrainingLlRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_jobback only gets a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_jobback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_comple = null;
    target.re_comple = null;
    target.lv_job = null;
    target.tv_goumai = null;
    target.acSubPreJobTrainingTvCert = null;
    target.acSubPreJobTrainingLlRecord = null;
  }
}
