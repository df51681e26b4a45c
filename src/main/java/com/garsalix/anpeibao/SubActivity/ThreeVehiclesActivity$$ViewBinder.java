/*
 * Binds ThreeVehiclesActivity's view fields from its layout and sends clicks on three of those
 * views to the activity's onClick. bind looks up each required view by id and casts it into the
 * matching field, and unbind sets those same six fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreeVehiclesActivity$$ViewBinder<T extends ThreeVehiclesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The list field is bound to the layout id listview_message, and tv_year below is bound to
        // tv_vehicles1, so field names and ids differ; the quoted text is what ButterKnife reports
        // when a required view is missing.
        target.lv_vehicles = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listview_message, "field 'lv_vehicles'"), R.id.listview_message, "field 'lv_vehicles'");
        target.tv_vehicles = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicles, "field 'tv_vehicles'"), R.id.tv_vehicles, "field 'tv_vehicles'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_vehicles1, "field 'tv_year' and method 'onClick'");
        target.tv_year = (TextView) finder.castView(view2, R.id.tv_vehicles1, "field 'tv_year'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then
        // passes the view to onClick, which switches on the view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        View view3 = (View) finder.findRequiredView(source, R.id.ac_threeVeh_tv_notDriving, "field 'acThreeVehTvNotDriving' and method 'onClick'");
        target.acThreeVehTvNotDriving = (TextView) finder.castView(view3, R.id.ac_threeVeh_tv_notDriving, "field 'acThreeVehTvNotDriving'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.ac_threeVeh_tv_suppleCheck, "field 'acThreeVehTvSuppleCheck' and method 'onClick'");
        target.acThreeVehTvSuppleCheck = (TextView) finder.castView(view4, R.id.ac_threeVeh_tv_suppleCheck, "field 'acThreeVehTvSuppleCheck'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lv_vehicles = null;
        target.tv_vehicles = null;
        target.tv_year = null;
        target.empty_view = null;
        target.acThreeVehTvNotDriving = null;
        target.acThreeVehTvSuppleCheck = null;
    }
}
