/*
 * Connects SiThreevihicleActivity's view fields to the views of its inflated layout and sends
 * their clicks to its onClick. bind looks up each view by resource id in the source, casts it to
 * the field's type and stores it on the target. Three of these views also get a click listener
 * that forwards to the target's single onClick, which tells them apart by id. unbind sets the same
 * ten fields back to null, so the fields can only be used between bind and unbind.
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

public class SiThreevihicleActivity$$ViewBinder<T extends SiThreevihicleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        View view;
        // The back button, the date row and the search text follow one pattern: find the view
        // once, store it, then attach a debouncing listener so fast repeated taps do not reach
        // onClick as separate clicks.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_siThreevihicle_ll_date, "field 'acSiThreevihicleLlDate' and method 'onClick'");
        target.acSiThreevihicleLlDate = finder.castView(view, R.id.ac_siThreevihicle_ll_date, "field 'acSiThreevihicleLlDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acSiThreevihicleEtName = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_et_name, "field 'acSiThreevihicleEtName'"), R.id.ac_siThreevihicle_et_name, "field 'acSiThreevihicleEtName'");
        target.acSiThreevihicleEtPlateNo = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_et_plateNo, "field 'acSiThreevihicleEtPlateNo'"), R.id.ac_siThreevihicle_et_plateNo, "field 'acSiThreevihicleEtPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_siThreevihicle_tv_search, "field 'acSiThreevihicleTvSearch' and method 'onClick'");
        target.acSiThreevihicleTvSearch = finder.castView(view, R.id.ac_siThreevihicle_tv_search, "field 'acSiThreevihicleTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acSiThreevihicleLrv = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_lrv, "field 'acSiThreevihicleLrv'"), R.id.ac_siThreevihicle_lrv, "field 'acSiThreevihicleLrv'");
        target.acSiThreevihicleTvDate = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_tv_date, "field 'acSiThreevihicleTvDate'"), R.id.ac_siThreevihicle_tv_date, "field 'acSiThreevihicleTvDate'");
        // empty_view is kept as a plain View, so it is stored without a cast.
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.acSiDailyEtDepart = finder.castView(finder.findRequiredView(source, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'"), R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
    }

    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acSiThreevihicleLlDate = null;
        target.acSiThreevihicleEtName = null;
        target.acSiThreevihicleEtPlateNo = null;
        target.acSiThreevihicleTvSearch = null;
        target.acSiThreevihicleLrv = null;
        target.acSiThreevihicleTvDate = null;
        target.empty_view = null;
        target.acSiDailyEtDepart = null;
    }
}
