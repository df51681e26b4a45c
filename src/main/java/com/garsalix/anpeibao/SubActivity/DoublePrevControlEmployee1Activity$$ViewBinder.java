/*
 * Binds the activity's view fields to the views of its layout by id and routes five clickable
 * views to one click handler. bind looks each view up as required, casts it to the field's
 * declared type and stores it on the target. The five views whose description names onViewClicked
 * also get a debouncing click listener that passes the clicked view to target.onViewClicked, which
 * tells them apart by id. unbind sets every field that bind assigned back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * T is bounded by the activity type, so the binder writes the activity's non-private fields
 * directly. The fields must stay visible to this class in the same package.
 */
public class DoublePrevControlEmployee1Activity$$ViewBinder<T extends DoublePrevControlEmployee1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once against the inflated layout, with source as the root to search. findRequiredView
   * fails with the quoted description if an id is absent, and castView fails if the view's class
   * does not match the field type. In either case the screen cannot start half-bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached to the view found
    // just before it.
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // This is the first of the five views wired to onViewClicked. The others are the readed text,
    // reset, save button and confirm. Each gets its own listener instance, but all of them call
    // the same target method.
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted on the view
    // runs. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view, not a fixed id, is passed through, so onViewClicked's switch on getId
        // decides the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
    target.acDpcmTvDepart = finder.castView(view, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
    target.acDpcmTvDuty = finder.castView(view, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
    // This RecyclerView receives the job-level adapter that the activity builds from the
    // risk-measure query result.
    view = finder.findRequiredView(source, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
    target.acDpcmRvJob = finder.castView(view, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = finder.castView(view, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
    target.acDpcLlJobList = finder.castView(view, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_showCard, "field 'acDpcmLlShowCard'");
    target.acDpcmLlShowCard = finder.castView(view, R.id.ac_dpcm_ll_showCard, "field 'acDpcmLlShowCard'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = finder.castView(view, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinePathView is the drawing pad that the activity saves as the signature image.
    view = finder.findRequiredView(source, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
    target.acDpcmLpv = finder.castView(view, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
    target.acDpcmIvSignedImg = finder.castView(view, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
    target.acDpcmTvSaveStr = finder.castView(view, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
    target.acDpcmRlSaveBtn = finder.castView(view, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
    target.acDpcmLlShowSign = finder.castView(view, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
    target.acDpcmTvConfirm = finder.castView(view, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
    target.acDpceTvLine = finder.castView(view, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
    target.acDpceTvContent = finder.castView(view, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
    target.acDpceTvMedium = finder.castView(view, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
    target.acDpceTvAppliance = finder.castView(view, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
    target.acDpceTvStatistics = finder.castView(view, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_iv_readSign, "field 'acDpcmIvReadSign'");
    target.acDpcmIvReadSign = finder.castView(view, R.id.ac_dpcm_iv_readSign, "field 'acDpcmIvReadSign'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_readSign, "field 'acDpcmLlReadSign'");
    target.acDpcmLlReadSign = finder.castView(view, R.id.ac_dpcm_ll_readSign, "field 'acDpcmLlReadSign'");
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_riskPage, "field 'acDpcLlRiskPage'");
    target.acDpcLlRiskPage = finder.castView(view, R.id.ac_dpc_ll_riskPage, "field 'acDpcLlRiskPage'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
    target.acDpcmTvFormTitle = finder.castView(view, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
    // This RecyclerView holds the two-column notice cards built from the inform query.
    view = finder.findRequiredView(source, R.id.ac_dpcm_rv_twoCard, "field 'acDpcmRvTwoCard'");
    target.acDpcmRvTwoCard = finder.castView(view, R.id.ac_dpcm_rv_twoCard, "field 'acDpcmRvTwoCard'");
  }

  /**
   * Clears only the field references. The click listeners set in bind stay on the views, and any
   * use of these fields after unbind meets null.
   */
  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.acDpcmTvDepart = null;
    target.acDpcmTvDuty = null;
    target.acDpcmRvJob = null;
    target.tvNodata = null;
    target.acDpcmTvReaded = null;
    target.acDpcLlJobList = null;
    target.acDpcmLlShowCard = null;
    target.acDpcmTvReset = null;
    target.acDpcmLpv = null;
    target.acDpcmIvSignedImg = null;
    target.acDpcmTvSaveStr = null;
    target.acDpcmRlSaveBtn = null;
    target.acDpcmLlShowSign = null;
    target.acDpcmTvConfirm = null;
    target.acDpceTvLine = null;
    target.acDpceTvContent = null;
    target.acDpceTvMedium = null;
    target.acDpceTvAppliance = null;
    target.acDpceTvStatistics = null;
    target.acDpcmIvReadSign = null;
    target.acDpcmLlReadSign = null;
    target.acDpcLlRiskPage = null;
    target.acDpcmTvFormTitle = null;
    target.acDpcmRvTwoCard = null;
  }
}
