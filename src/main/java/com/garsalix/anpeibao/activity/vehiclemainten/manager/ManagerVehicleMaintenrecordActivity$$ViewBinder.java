/*
 * Binds the repair-record screen's layout views into fields of the activity and hooks four of them
 * (back icon, add text, search text, right title text) to the activity's onViewClicked, where the
 * clicked view's id picks the action. bind fills twelve fields in one pass and must run before the
 * activity reads any of them. unbind sets the same twelve fields back to null, so the activity
 * stops holding on to the view hierarchy.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since it only
 * touches fields declared on ManagerVehicleMaintenrecordActivity.
 */
public class ManagerVehicleMaintenrecordActivity$$ViewBinder<T extends ManagerVehicleMaintenrecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an exception naming the field if the id is absent from the
        // inflated layout, and castView fails the same way if the view is not the expected widget
        // type.
        target.acWhiteTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // The description names both the field and the method, because this one view is stored in
        // a field and also gets a click listener below.
        View view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has finished dispatching, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners forward the clicked view itself, and onViewClicked tells them
                // apart by view.getId().
                target.onViewClicked(v);
            }
        });
        target.acThemeRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acVmrecordRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_vmrecord_rv, "field 'acVmrecordRv'"), R.id.ac_vmrecord_rv, "field 'acVmrecordRv'");
        View view2 = (View) finder.findRequiredView(source, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd' and method 'onViewClicked'");
        target.acVmrecordTvAdd = (TextView) finder.castView(view2, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acVmrecordSpChooseDate = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.ac_vmrecord_sp_chooseDate, "field 'acVmrecordSpChooseDate'"), R.id.ac_vmrecord_sp_chooseDate, "field 'acVmrecordSpChooseDate'");
        target.acVehManMainEtUserName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_vehManMain_et_userName, "field 'acVehManMainEtUserName'"), R.id.ac_vehManMain_et_userName, "field 'acVehManMainEtUserName'");
        target.acVehManMainEtPlateNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_vehManMain_et_plateNo, "field 'acVehManMainEtPlateNo'"), R.id.ac_vehManMain_et_plateNo, "field 'acVehManMainEtPlateNo'");
        View view3 = (View) finder.findRequiredView(source, R.id.ac_vehManMain_tv_search, "field 'acVehManMainTvSearch' and method 'onViewClicked'");
        target.acVehManMainTvSearch = (TextView) finder.castView(view3, R.id.ac_vehManMain_tv_search, "field 'acVehManMainTvSearch'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight' and method 'onViewClicked'");
        target.acWhiteTitleTvRight = (TextView) finder.castView(view4, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acVmrecordSpStatus = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.ac_vmrecord_sp_status, "field 'acVmrecordSpStatus'"), R.id.ac_vmrecord_sp_status, "field 'acVmrecordSpStatus'");
        target.acVehManMainEtRepairItem = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_vehManMain_et_repairItem, "field 'acVehManMainEtRepairItem'"), R.id.ac_vehManMain_et_repairItem, "field 'acVehManMainEtRepairItem'");
    }

    /**
     * Nulls every field that bind assigned; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acVmrecordRv = null;
        target.acVmrecordTvAdd = null;
        target.acVmrecordSpChooseDate = null;
        target.acVehManMainEtUserName = null;
        target.acVehManMainEtPlateNo = null;
        target.acVehManMainTvSearch = null;
        target.acWhiteTitleTvRight = null;
        target.acVmrecordSpStatus = null;
        target.acVehManMainEtRepairItem = null;
    }
}
