/*
 * Wires the views of the daily inspection screen into the fields of SiDailyActivity and connects
 * its click handlers. bind looks up each view by id in the source and casts it to the type of the
 * field it fills. The back icon, the date row and the search label get click listeners that all
 * call the activity's onClick, which then switches on the view id. unbind sets the same ten fields
 * back to null.
 */
package com.garsalix.anpeibao.superinspect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SiDailyActivity$$ViewBinder<T extends SiDailyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // ButterKnife's DebouncingOnClickListener drops a click that follows another one too
        // quickly, and then passes the clicked view on to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_siDaily_ll_date, "field 'acSiDailyLlDate' and method 'onClick'");
        target.acSiDailyLlDate = finder.castView(view, R.id.ac_siDaily_ll_date, "field 'acSiDailyLlDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_siDaily_et_name, "field 'acSiDailyEtName'");
        target.acSiDailyEtName = finder.castView(view, R.id.ac_siDaily_et_name, "field 'acSiDailyEtName'");
        view = finder.findRequiredView(source, R.id.ac_siDaily_et_plateNo, "field 'acSiDailyEtPlateNo'");
        target.acSiDailyEtPlateNo = finder.castView(view, R.id.ac_siDaily_et_plateNo, "field 'acSiDailyEtPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_siDaily_tv_search, "field 'acSiDailyTvSearch' and method 'onClick'");
        target.acSiDailyTvSearch = finder.castView(view, R.id.ac_siDaily_tv_search, "field 'acSiDailyTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_siDaily_lrv, "field 'acSiDailyLrv'");
        target.acSiDailyLrv = finder.castView(view, R.id.ac_siDaily_lrv, "field 'acSiDailyLrv'");
        view = finder.findRequiredView(source, R.id.ac_siDaily_tv_date, "field 'acSiDailyTvDate'");
        target.acSiDailyTvDate = finder.castView(view, R.id.ac_siDaily_tv_date, "field 'acSiDailyTvDate'");
        // The empty view is kept as a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
        view = finder.findRequiredView(source, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
        target.acSiDailyEtDepart = finder.castView(view, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
    }

    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acSiDailyLlDate = null;
        target.acSiDailyEtName = null;
        target.acSiDailyEtPlateNo = null;
        target.acSiDailyTvSearch = null;
        target.acSiDailyLrv = null;
        target.acSiDailyTvDate = null;
        target.empty_view = null;
        target.acSiDailyEtDepart = null;
    }
}
