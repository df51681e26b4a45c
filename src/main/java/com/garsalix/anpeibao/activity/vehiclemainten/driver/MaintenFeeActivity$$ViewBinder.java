/*
 * Binds the maintenance-fee screen's views into a MaintenFeeActivity by resource id. bind looks up
 * seventeen views through the finder, casts each one to its field's type and stores it in the
 * target. Five of them (back, confirm, sign confirm, re-sign and import sign) also get a debounced
 * click listener that forwards to target.onViewClicked. unbind sets the same seventeen fields back
 * to null.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * Works for MaintenFeeActivity or any subclass of it. It writes the activity's fields directly,
 * which is possible because those fields have no access modifier and this class is in the same
 * package.
 */
public class MaintenFeeActivity$$ViewBinder<T extends MaintenFeeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local reference is reused for every lookup. Each find is followed by a cast into the
        // target's field, and for clickable views that same reference then receives the listener.
        View view;
        // findRequiredView fails, quoting the description string, when the layout lacks the id.
        // castView does the same when the view is not the field's type, so the layout and the
        // field types must agree.
        view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // The description names both the field and onViewClicked because this view also drives the
        // click handler.
        view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // The debouncing listener suppresses rapid repeat taps before it calls doClick. The
        // handler receives the clicked view, and onViewClicked switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'");
        target.acMaintenFeeTvPlateNo = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_driver, "field 'acMaintenFeeTvDriver'");
        target.acMaintenFeeTvDriver = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_driver, "field 'acMaintenFeeTvDriver'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_date, "field 'acMaintenFeeTvDate'");
        target.acMaintenFeeTvDate = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_date, "field 'acMaintenFeeTvDate'");
        // Both RecyclerView fields are bound with no listener. The activity attaches their layout
        // managers and adapters when its network responses arrive.
        view = (View) finder.findRequiredView(source, R.id.ac_maintenanceFee_rv_proList, "field 'acMaintenanceFeeRvProList'");
        target.acMaintenanceFeeRvProList = (RecyclerView) finder.castView(view, R.id.ac_maintenanceFee_rv_proList, "field 'acMaintenanceFeeRvProList'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'");
        target.acMaintenFeeTvAllWorkNum = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_allFee, "field 'acMaintenFeeTvAllFee'");
        target.acMaintenFeeTvAllFee = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_allFee, "field 'acMaintenFeeTvAllFee'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenanceFee_rv_signList, "field 'acMaintenanceFeeRvSignList'");
        target.acMaintenanceFeeRvSignList = (RecyclerView) finder.castView(view, R.id.ac_maintenanceFee_rv_signList, "field 'acMaintenanceFeeRvSignList'");
        // Confirm, sign confirm, re-sign, import sign and back all share the single onViewClicked
        // handler. A new clickable id bound here therefore needs a matching case there.
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm' and method 'onViewClicked'");
        target.acMaintenFeeTvConfirm = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_signTitle, "field 'acMaintenFeeTvSignTitle'");
        target.acMaintenFeeTvSignTitle = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_signTitle, "field 'acMaintenFeeTvSignTitle'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm' and method 'onViewClicked'");
        target.acMaintenFeeTvSignConfirm = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign' and method 'onViewClicked'");
        target.acMaintenFeeTvReSign = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity saves this LinePathView as the driver's signature and shows stored
        // signature images in acMaintenFeeIvImg.
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_lpv, "field 'acMaintenFeeLpv'");
        target.acMaintenFeeLpv = (LinePathView) finder.castView(view, R.id.ac_maintenFee_lpv, "field 'acMaintenFeeLpv'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_iv_img, "field 'acMaintenFeeIvImg'");
        target.acMaintenFeeIvImg = (ImageView) finder.castView(view, R.id.ac_maintenFee_iv_img, "field 'acMaintenFeeIvImg'");
        view = (View) finder.findRequiredView(source, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign' and method 'onViewClicked'");
        target.acMaintenFeeTvImportSign = (TextView) finder.castView(view, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each field that bind assigned and so drops the activity's view references. The click
     * listeners remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acMaintenFeeTvPlateNo = null;
        target.acMaintenFeeTvDriver = null;
        target.acMaintenFeeTvDate = null;
        target.acMaintenanceFeeRvProList = null;
        target.acMaintenFeeTvAllWorkNum = null;
        target.acMaintenFeeTvAllFee = null;
        target.acMaintenanceFeeRvSignList = null;
        target.acMaintenFeeTvConfirm = null;
        target.acMaintenFeeTvSignTitle = null;
        target.acMaintenFeeTvSignConfirm = null;
        target.acMaintenFeeTvReSign = null;
        target.acMaintenFeeLpv = null;
        target.acMaintenFeeIvImg = null;
        target.acMaintenFeeTvImportSign = null;
    }
}
