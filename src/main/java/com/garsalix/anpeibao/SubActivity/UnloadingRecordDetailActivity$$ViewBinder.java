/*
 * Wires the activity's view fields to the inflated layout and sends clicks to its single onClick
 * handler. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and assigns it to the target. Seven of the views also get a debouncing
 * click listener that forwards to target.onClick, which tells them apart by view id. unbind sets
 * the same twenty-two fields back to null and is meant to follow bind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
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
 * Generic over T so subclasses of the activity can reuse this binder; T must expose the
 * package-visible fields assigned below.
 */
public class UnloadingRecordDetailActivity$$ViewBinder<T extends UnloadingRecordDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for each view that needs both a field and a listener, so the listener goes
        // on the very instance stored in the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
        target.img_hiddenback = (ImageView) finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain bindings like this one take no listener, so the lookup and cast are chained in a
        // single expression.
        target.tv_year = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
        target.tv_car = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'"), R.id.tv_car, "field 'tv_car'");
        target.img_down = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_down, "field 'img_down'"), R.id.img_down, "field 'img_down'");
        target.tv_check3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_check3, "field 'tv_check3'"), R.id.tv_check3, "field 'tv_check3'");
        target.ed_hiddentrouble = (EditText) finder.castView(finder.findRequiredView(source, R.id.ed_hiddentrouble, "field 'ed_hiddentrouble'"), R.id.ed_hiddentrouble, "field 'ed_hiddentrouble'");
        // The field name and the layout id differ here (tv_adress1 against tv_adress); the id
        // decides which view is found.
        target.tv_adress1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress1'"), R.id.tv_adress, "field 'tv_adress1'");
        target.re_adress = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.re_adress, "field 're_adress'"), R.id.re_adress, "field 're_adress'");
        // Submit-signature label; its click goes to the same onClick, which picks its branch by
        // this id.
        view = (View) finder.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure' and method 'onClick'");
        target.tv_hiddeninvestigationsure = (TextView) finder.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tv_hiddeninvestigationsure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.le_sign = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'"), R.id.le_sign, "field 'le_sign'");
        view = (View) finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
        target.tv_after1 = (TextView) finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // LinePathView is the drawing pad; the activity later checks whether it was touched and
        // saves its content to a file.
        target.signatureview = (LinePathView) finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
        target.img_sign2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
        target.acSiDailyDetailTvEmployeeSave = (TextView) finder.castView(finder.findRequiredView(source, R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'"), R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'");
        // The whole employee-save row is the click target, while the text view bound just above
        // only shows its label.
        view = (View) finder.findRequiredView(source, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
        target.acSiDailyDetailRlEmployeeSave = (RelativeLayout) finder.castView(view, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_newHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar' and method 'onClick'");
        target.acNewHiddentroubleTvChooseCar = (TextView) finder.castView(view, R.id.ac_newHiddentrouble_tv_chooseCar, "field 'acNewHiddentroubleTvChooseCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
        target.llRelocation = (LinearLayout) finder.castView(view, R.id.ll_relocation, "field 'llRelocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // List that the activity fills with one photo row per check once the detail request
        // returns.
        target.acUnloadRecordDetailRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.ac_unloadRecordDetail_rv, "field 'acUnloadRecordDetailRv'"), R.id.ac_unloadRecordDetail_rv, "field 'acUnloadRecordDetailRv'");
        target.acUnloadRecordDetailLlSaveBtn = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ac_unloadRecordDetail_ll_saveBtn, "field 'acUnloadRecordDetailLlSaveBtn'"), R.id.ac_unloadRecordDetail_ll_saveBtn, "field 'acUnloadRecordDetailLlSaveBtn'");
        target.acUnloadRecordDetailLlBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ac_unloadRecordDetail_ll_bottom, "field 'acUnloadRecordDetailLlBottom'"), R.id.ac_unloadRecordDetail_ll_bottom, "field 'acUnloadRecordDetailLlBottom'");
        target.acUnloadRecordDetailTvCheckTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.ac_unloadRecordDetail_tv_checkTime, "field 'acUnloadRecordDetailTvCheckTime'"), R.id.ac_unloadRecordDetail_tv_checkTime, "field 'acUnloadRecordDetailTvCheckTime'");
        view = (View) finder.findRequiredView(source, R.id.ac_unloadRecordDetail_tv_save, "field 'acUnloadRecordDetailTvSave' and method 'onClick'");
        target.acUnloadRecordDetailTvSave = (TextView) finder.castView(view, R.id.ac_unloadRecordDetail_tv_save, "field 'acUnloadRecordDetailTvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field assigned in bind so the activity stops holding the views; the click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.img_hiddenback = null;
        target.tv_year = null;
        target.tv_car = null;
        target.img_down = null;
        target.tv_check3 = null;
        target.ed_hiddentrouble = null;
        target.tv_adress1 = null;
        target.re_adress = null;
        target.tv_hiddeninvestigationsure = null;
        target.le_sign = null;
        target.tv_after1 = null;
        target.signatureview = null;
        target.img_sign2 = null;
        target.acSiDailyDetailTvEmployeeSave = null;
        target.acSiDailyDetailRlEmployeeSave = null;
        target.acNewHiddentroubleTvChooseCar = null;
        target.llRelocation = null;
        target.acUnloadRecordDetailRv = null;
        target.acUnloadRecordDetailLlSaveBtn = null;
        target.acUnloadRecordDetailLlBottom = null;
        target.acUnloadRecordDetailTvCheckTime = null;
        target.acUnloadRecordDetailTvSave = null;
    }
}
