/*
 * Connects the views of the double-prevention control manager screen to fields of its activity,
 * and forwards taps on its buttons to that activity's click handler. bind() looks up each view id
 * in the source through the ButterKnife finder, checks its type and stores it in the matching
 * field of the target. Five of those views also get a listener that calls target.onViewClicked.
 * unbind() sets every field that bind() assigned back to null, so the fields are only usable
 * between the two calls.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * T is bound to the activity type, so the package-private view fields declared there can be
 * assigned directly from this class in the same package.
 */
public class DoublePrevControlManagerActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DoublePrevControlManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception rather than returning null, so every id bound
        // here must exist in the inflated layout or binding stops at the first missing one.
        view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
        // castView checks that the found view really is the declared widget type; a layout that
        // uses a different widget class for this id fails here, naming the field.
        target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
        // A description that mentions a method marks a view that is both stored in a field and
        // given a click listener right after the cast.
        view = (View) finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
        target.imgBack2 = (ImageView) finder.castView(view, R.id.img_back2, "field 'imgBack2'");
        // ButterKnife's debouncing listener keeps rapid repeated taps from all being forwarded;
        // the handler tells the sources apart by view id, so one method serves all five clickable
        // views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_sp_jobRange, "field 'acDpcmSpJobRange'");
        target.acDpcmSpJobRange = (Spinner) finder.castView(view, R.id.ac_dpcm_sp_jobRange, "field 'acDpcmSpJobRange'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_sp_jobUnit, "field 'acDpcmSpJobUnit'");
        target.acDpcmSpJobUnit = (Spinner) finder.castView(view, R.id.ac_dpcm_sp_jobUnit, "field 'acDpcmSpJobUnit'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_search, "field 'acDpcmTvSearch' and method 'onViewClicked'");
        target.acDpcmTvSearch = (TextView) finder.castView(view, R.id.ac_dpcm_tv_search, "field 'acDpcmTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
        target.acDpcmRvJob = (RecyclerView) finder.castView(view, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded' and method 'onViewClicked'");
        target.acDpcmTvReaded = (TextView) finder.castView(view, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset' and method 'onViewClicked'");
        target.acDpcmTvReset = (TextView) finder.castView(view, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must declare this id as the custom LinePathView class, because the activity
        // calls its drawing-specific methods (clear, save, getTouched).
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
        target.acDpcmLpv = (LinePathView) finder.castView(view, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
        target.acDpcmIvSignedImg = (ImageView) finder.castView(view, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
        target.acDpcmTvSaveStr = (TextView) finder.castView(view, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
        target.acDpcmRlSaveBtn = (RelativeLayout) finder.castView(view, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn'");
        // Routes the save button to the shared handler, where its id selects the signature save
        // and upload path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
        target.acDpcmLlShowSign = (LinearLayout) finder.castView(view, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
        target.acDpcLlJobList = (LinearLayout) finder.castView(view, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'");
        target.acDpcLlRiskFlow = (LinearLayout) finder.castView(view, R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
        target.acDpcmTvDepart = (TextView) finder.castView(view, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
        target.acDpcmTvDuty = (TextView) finder.castView(view, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
        view = (View) finder.findRequiredView(source, R.id.ac_dpc_ll_duty, "field 'acDpcLlDuty'");
        target.acDpcLlDuty = (LinearLayout) finder.castView(view, R.id.ac_dpc_ll_duty, "field 'acDpcLlDuty'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind() stay attached to
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.textView = null;
        target.imgBack2 = null;
        target.acDpcmSpJobRange = null;
        target.acDpcmSpJobUnit = null;
        target.acDpcmTvSearch = null;
        target.acDpcmRvJob = null;
        target.acDpcmTvReaded = null;
        target.tvNodata = null;
        target.acDpcmTvReset = null;
        target.acDpcmLpv = null;
        target.acDpcmIvSignedImg = null;
        target.acDpcmTvSaveStr = null;
        target.acDpcmRlSaveBtn = null;
        target.acDpcmLlShowSign = null;
        target.acDpcLlJobList = null;
        target.acDpcLlRiskFlow = null;
        target.acDpcmTvDepart = null;
        target.acDpcmTvDuty = null;
        target.acDpcLlDuty = null;
    }
}
