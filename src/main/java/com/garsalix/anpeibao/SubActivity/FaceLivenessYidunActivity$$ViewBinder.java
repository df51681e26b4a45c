/*
 * Binds fifteen views of FaceLivenessYidunActivity to its fields by resource ID, and later clears
 * them. bind looks up each view in the source and casts it into the matching target field. unbind
 * sets the same fields back to null, so the activity no longer refers to the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;

/**
 * The type parameter is bounded by the activity, so the binder also accepts subclasses and writes
 * straight to their package-visible fields.
 */
public class FaceLivenessYidunActivity$$ViewBinder<T extends FaceLivenessYidunActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each view is fetched with findRequiredView, which throws using the quoted field description
	 * when the layout lacks that ID, so every ID below must exist in the inflated layout. The step
	 * 2–4 indicators are bound only as ViewStub; the text views inside them are not bound here,
	 * and the activity finds them itself after the stubs are shown.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.surface_view, "field 'surfaceView'");
		target.surfaceView = finder.castView(view, R.id.surface_view, "field 'surfaceView'");
		view = finder.findRequiredView(source, R.id.cameraFrameLayout, "field 'cameraFrameLayout'");
		target.cameraFrameLayout = finder.castView(view, R.id.cameraFrameLayout, "field 'cameraFrameLayout'");
		view = finder.findRequiredView(source, R.id.view_tip_background, "field 'viewTipBackground'");
		target.viewTipBackground = finder.castView(view, R.id.view_tip_background, "field 'viewTipBackground'");
		view = finder.findRequiredView(source, R.id.blur_view, "field 'blurView'");
		target.blurView = finder.castView(view, R.id.blur_view, "field 'blurView'");
		view = finder.findRequiredView(source, R.id.tv_error_tip, "field 'tvErrorTip'");
		target.tvErrorTip = finder.castView(view, R.id.tv_error_tip, "field 'tvErrorTip'");
		view = finder.findRequiredView(source, R.id.face_outline, "field 'faceOutline'");
		target.faceOutline = finder.castView(view, R.id.face_outline, "field 'faceOutline'");
		view = finder.findRequiredView(source, R.id.img_btn_back, "field 'imgBtnBack'");
		target.imgBtnBack = finder.castView(view, R.id.img_btn_back, "field 'imgBtnBack'");
		view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice'");
		target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
		target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
		view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
		target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
		view = finder.findRequiredView(source, R.id.gif_action, "field 'gifAction'");
		target.gifAction = finder.castView(view, R.id.gif_action, "field 'gifAction'");
		view = finder.findRequiredView(source, R.id.tv_step_1, "field 'tvStep1'");
		target.tvStep1 = finder.castView(view, R.id.tv_step_1, "field 'tvStep1'");
		view = finder.findRequiredView(source, R.id.vs_step_2, "field 'vsStep2'");
		target.vsStep2 = finder.castView(view, R.id.vs_step_2, "field 'vsStep2'");
		view = finder.findRequiredView(source, R.id.vs_step_3, "field 'vsStep3'");
		target.vsStep3 = finder.castView(view, R.id.vs_step_3, "field 'vsStep3'");
		view = finder.findRequiredView(source, R.id.vs_step_4, "field 'vsStep4'");
		target.vsStep4 = finder.castView(view, R.id.vs_step_4, "field 'vsStep4'");
	}

	/**
	 * Nulls exactly the fields that bind set, in the same order; the activity's own step text
	 * views are left untouched.
	 */
	@Override public void unbind(T target) {
		target.surfaceView = null;
		target.cameraFrameLayout = null;
		target.viewTipBackground = null;
		target.blurView = null;
		target.tvErrorTip = null;
		target.faceOutline = null;
		target.imgBtnBack = null;
		target.ivVoice = null;
		target.rlTitle = null;
		target.tvTip = null;
		target.gifAction = null;
		target.tvStep1 = null;
		target.vsStep2 = null;
		target.vsStep3 = null;
		target.vsStep4 = null;
	}
}
