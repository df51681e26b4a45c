/*
 * Binds the employee check screen's views into the activity's package-visible fields and sends
 * clicks from five of them to the activity's single onViewClicked handler. bind finds each id in
 * the source, casts the view to the field's type and stores it on the target; unbind sets every
 * one of those fields back to null. The activity's methods use these fields directly, so bind must
 * run on the inflated layout before any of them.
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
 * Suppresses unchecked warnings that come from working through the generic target type T, which is
 * bounded by the activity class.
 */
@SuppressWarnings("unchecked")
public class DoublePrevControlEmployeeActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each listener below is attached to whatever view
		// this local holds at that moment, so each setOnClickListener call must stay directly
		// after the lookup of its own view.
		View view;
		view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
		target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
		view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
		target.imgBack2 = (ImageView) finder.castView(view, R.id.img_back2, "field 'imgBack2'");
		// DebouncingOnClickListener ignores a click that arrives before it has reset after an
		// earlier click, so a quick double tap on the back icon runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All five listeners forward to the same onViewClicked, which tells the views
				// apart by their id.
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
		target.acDpcmTvDepart = (TextView) finder.castView(view, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
		target.acDpcmTvDuty = (TextView) finder.castView(view, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
		// The read button's clicks also go to onViewClicked, which applies its own
		// fast-double-click check on top of this debounce before it submits anything.
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded' and method 'onViewClicked'");
		target.acDpcmTvReaded = (TextView) finder.castView(view, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
		target.acDpcLlJobList = (RelativeLayout) finder.castView(view, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_ll_showCard, "field 'acDpcmLlShowCard'");
		target.acDpcmLlShowCard = (LinearLayout) finder.castView(view, R.id.ac_dpcm_ll_showCard, "field 'acDpcmLlShowCard'");
		// The reset button shares the handler. There it clears the drawing pad and unlocks the
		// save button.
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset' and method 'onViewClicked'");
		target.acDpcmTvReset = (TextView) finder.castView(view, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The signature drawing pad is only bound here. The activity reads its strokes when the
		// save button below is clicked.
		view = finder.findRequiredView(source, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
		target.acDpcmLpv = (LinePathView) finder.castView(view, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
		target.acDpcmIvSignedImg = (ImageView) finder.castView(view, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
		target.acDpcmTvSaveStr = (TextView) finder.castView(view, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'");
		// This field is the save button. The activity turns off its clickability once an uploaded
		// signature is shown, so after that it no longer triggers this listener.
		view = finder.findRequiredView(source, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
		target.acDpcmRlSaveBtn = (RelativeLayout) finder.castView(view, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
		target.acDpcmLlShowSign = (LinearLayout) finder.castView(view, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'");
		// The confirm button's click submits the signature address held by the activity, and only
		// when one is present.
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
		target.acDpcmTvConfirm = (TextView) finder.castView(view, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
		target.acDpceTvLine = (TextView) finder.castView(view, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
		target.acDpceTvContent = (TextView) finder.castView(view, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
		target.acDpceTvMedium = (TextView) finder.castView(view, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
		target.acDpceTvAppliance = (TextView) finder.castView(view, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
		target.acDpceTvStatistics = (TextView) finder.castView(view, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_iv_readSign, "field 'acDpcmIvReadSign'");
		target.acDpcmIvReadSign = (ImageView) finder.castView(view, R.id.ac_dpcm_iv_readSign, "field 'acDpcmIvReadSign'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_ll_readSign, "field 'acDpcmLlReadSign'");
		target.acDpcmLlReadSign = (LinearLayout) finder.castView(view, R.id.ac_dpcm_ll_readSign, "field 'acDpcmLlReadSign'");
		view = finder.findRequiredView(source, R.id.ac_dpc_ll_riskPage, "field 'acDpcLlRiskPage'");
		target.acDpcLlRiskPage = (LinearLayout) finder.castView(view, R.id.ac_dpc_ll_riskPage, "field 'acDpcLlRiskPage'");
		view = finder.findRequiredView(source, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
		target.acDpcmTvFormTitle = (TextView) finder.castView(view, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
		// The three RecyclerViews are only bound here. Their layout managers and adapters are set
		// later in the activity, when the matching server replies arrive.
		view = finder.findRequiredView(source, R.id.ac_dpcm_rv_twoCard, "field 'acDpcmRvTwoCard'");
		target.acDpcmRvTwoCard = (RecyclerView) finder.castView(view, R.id.ac_dpcm_rv_twoCard, "field 'acDpcmRvTwoCard'");
		view = finder.findRequiredView(source, R.id.ac_dpce_rv_risk, "field 'acDpceRvRisk'");
		target.acDpceRvRisk = (RecyclerView) finder.castView(view, R.id.ac_dpce_rv_risk, "field 'acDpceRvRisk'");
		view = finder.findRequiredView(source, R.id.ac_dpce_rv_control, "field 'acDpceRvControl'");
		target.acDpceRvControl = (RecyclerView) finder.castView(view, R.id.ac_dpce_rv_control, "field 'acDpceRvControl'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_noRisk, "field 'acDpceTvNoRisk'");
		target.acDpceTvNoRisk = (TextView) finder.castView(view, R.id.ac_dpce_tv_noRisk, "field 'acDpceTvNoRisk'");
		view = finder.findRequiredView(source, R.id.ac_dpce_tv_noControl, "field 'acDpceTvNoControl'");
		target.acDpceTvNoControl = (TextView) finder.castView(view, R.id.ac_dpce_tv_noControl, "field 'acDpceTvNoControl'");
	}

	@Override
	public void unbind(T target) {
		target.textView = null;
		target.imgBack2 = null;
		target.acDpcmTvDepart = null;
		target.acDpcmTvDuty = null;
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
		target.acDpceRvRisk = null;
		target.acDpceRvControl = null;
		target.acDpceTvNoRisk = null;
		target.acDpceTvNoControl = null;
	}
}
