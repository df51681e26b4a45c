/*
 * Binds the views of the information-confirmation layout to the fields of a ShanDongCheckActivity
 * and wires two of them to its click handler. bind looks up each view by resource id, casts it to
 * the field's type and stores it on the target. The back icon and the confirm text both get a
 * debounced listener that forwards to onViewClicked, where the activity switches on the view id.
 * unbind clears the same nine fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Description:信息确认
 */

public class ShanDongCheckActivity$$ViewBinder<T extends ShanDongCheckActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is required: findRequiredView and castView raise an error quoting the given
     * description when the id is absent from the layout or the view has another type, so a renamed
     * or retyped view fails here, at bind time.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        target.acWhiteTitleTvRight = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        view = (View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
        view = (View) finder.findRequiredView(source, R.id.ac_sdcheck_et_name, "field 'acSdcheckEtName'");
        target.acSdcheckEtName = (EditText) finder.castView(view, R.id.ac_sdcheck_et_name, "field 'acSdcheckEtName'");
        view = (View) finder.findRequiredView(source, R.id.ac_sdcheck_et_idNum, "field 'acSdcheckEtIdNum'");
        target.acSdcheckEtIdNum = (EditText) finder.castView(view, R.id.ac_sdcheck_et_idNum, "field 'acSdcheckEtIdNum'");
        view = (View) finder.findRequiredView(source, R.id.ac_sdcheck_sp_tmoName, "field 'acSdcheckSpTmoName'");
        target.acSdcheckSpTmoName = (Spinner) finder.castView(view, R.id.ac_sdcheck_sp_tmoName, "field 'acSdcheckSpTmoName'");
        view = (View) finder.findRequiredView(source, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm' and method 'onViewClicked'");
        target.acTrainCycleTvConfirm = (TextView) finder.castView(view, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm'");
        // Confirm shares onViewClicked with the back icon. A double tap here therefore sends one
        // validation and one network request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_sdcheck_ll, "field 'acSdcheckLl'");
        target.acSdcheckLl = (LinearLayout) finder.castView(view, R.id.ac_sdcheck_ll, "field 'acSdcheckLl'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views and still hold the target.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acSdcheckEtName = null;
        target.acSdcheckEtIdNum = null;
        target.acSdcheckSpTmoName = null;
        target.acTrainCycleTvConfirm = null;
        target.acSdcheckLl = null;
    }
}
