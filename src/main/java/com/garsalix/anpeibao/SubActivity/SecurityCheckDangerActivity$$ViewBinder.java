/*
 * Connects SecurityCheckDangerActivity to its layout through ButterKnife's ViewBinder contract.
 * bind looks up six views by id in the given source, casts each one to its field's type and stores
 * it on the target. unbind clears the same six fields. Two of the views, the back image and the
 * date row, also get debounced click listeners. These pass the clicked view to the target's single
 * onClick, which tells them apart by id.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SecurityCheckDangerActivity$$ViewBinder<T extends SecurityCheckDangerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it matters only while a listener is being attached
        // to the view just found.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_list_back, "field 'img_listback' and method 'onClick'");
        target.img_listback = (ImageView) finder.castView(view, R.id.img_list_back, "field 'img_listback'");
        // The debouncing base class suppresses rapid repeat taps, so a quick double tap on back
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.re_date, "field 're_date' and method 'onClick'");
        target.re_date = (RelativeLayout) finder.castView(view, R.id.re_date, "field 're_date'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = (View) finder.findRequiredView(source, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
        target.acListhiddenSpType = (Spinner) finder.castView(view, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
        view = (View) finder.findRequiredView(source, R.id.listview_hole, "field 'lv_hole'");
        target.lv_hole = (ListView) finder.castView(view, R.id.listview_hole, "field 'lv_hole'");
        // empty_view is declared as a plain View, so it is stored without a castView step.
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners attached in bind stay on their views and
        // still hold the target.
        target.img_listback = null;
        target.re_date = null;
        target.tv_date = null;
        target.acListhiddenSpType = null;
        target.lv_hole = null;
        target.empty_view = null;
    }
}
