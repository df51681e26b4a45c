/*
 * Wires the views of a VehicleMaintenActivity's layout into its fields and routes their taps,
 * using ButterKnife's Finder. bind looks up each required view by resource id, casts it to the
 * field's widget type and stores it on the target. Views that back onViewClicked also get a
 * DebouncingOnClickListener that forwards the tapped view to that single method, which tells them
 * apart by id. unbind clears the fields so the target stops referencing the views. bind needs the
 * target's layout to be present already, because every lookup is required.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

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

public class VehicleMaintenActivity$$ViewBinder<T extends VehicleMaintenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is missing from the
        // layout. The description string names the field, so the error says which binding failed.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // castView turns a view of the wrong widget type into an error that names the field,
        // instead of a bare ClassCastException later.
        target.acWhiteTitleTvTitle = (TextView) finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // The description also names onViewClicked because this view gets a click listener below,
        // after its field is set.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // DebouncingOnClickListener swallows repeat taps until the main thread has handled the
        // first one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that owns this listener. The activity's switch on p0.getId()
                // therefore runs the back-button branch.
                target.onViewClicked(p0);
            }
        });
        // Fields without a listener are only found, cast and stored.
        view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = (RelativeLayout) finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_repair, "field 'acVehicleMaintenTvRepair'");
        target.acVehicleMaintenTvRepair = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_repair, "field 'acVehicleMaintenTvRepair'");
        // This view opens the repair-person chooser through onViewClicked.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_choose, "field 'acVehicleMaintenTvChoose' and method 'onViewClicked'");
        target.acVehicleMaintenTvChoose = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_choose, "field 'acVehicleMaintenTvChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_et_explain, "field 'acVehicleMaintenEtExplain'");
        target.acVehicleMaintenEtExplain = (EditText) finder.castView(view, R.id.ac_vehicleMainten_et_explain, "field 'acVehicleMaintenEtExplain'");
        // The next button's tap leads to an add or a modify request, depending on whether the
        // activity already has an sn.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_next, "field 'acVehicleMaintenTvNext' and method 'onViewClicked'");
        target.acVehicleMaintenTvNext = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_next, "field 'acVehicleMaintenTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is stored bare. The activity gives it a horizontal layout manager and
        // an adapter later, when the bound vehicles arrive.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rv_plateNo, "field 'acVehicleMaintenRvPlateNo'");
        target.acVehicleMaintenRvPlateNo = (RecyclerView) finder.castView(view, R.id.ac_vehicleMainten_rv_plateNo, "field 'acVehicleMaintenRvPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_year, "field 'acVehicleMaintenTvYear'");
        target.acVehicleMaintenTvYear = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_year, "field 'acVehicleMaintenTvYear'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_month, "field 'acVehicleMaintenTvMonth'");
        target.acVehicleMaintenTvMonth = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_month, "field 'acVehicleMaintenTvMonth'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_day, "field 'acVehicleMaintenTvDay'");
        target.acVehicleMaintenTvDay = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_day, "field 'acVehicleMaintenTvDay'");
        // The whole date row is clickable, not only the three date text views inside it.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay' and method 'onViewClicked'");
        target.acVehicleMaintenLlChooseDay = (LinearLayout) finder.castView(view, R.id.ac_vehicleMainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_userName, "field 'acVehicleMaintenTvUserName'");
        target.acVehicleMaintenTvUserName = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_userName, "field 'acVehicleMaintenTvUserName'");
        // Opens the driver search popup.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseUser = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_ll_driver, "field 'acVehicleMaintenLlDriver'");
        target.acVehicleMaintenLlDriver = (LinearLayout) finder.castView(view, R.id.ac_vehicleMainten_ll_driver, "field 'acVehicleMaintenLlDriver'");
        // Opens the company plate search popup.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseOrgCar = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_orgPlateNo, "field 'acVehicleMaintenTvOrgPlateNo'");
        target.acVehicleMaintenTvOrgPlateNo = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_orgPlateNo, "field 'acVehicleMaintenTvOrgPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_orgPlateNo1, "field 'acVehicleMaintenTvOrgPlateNo1'");
        target.acVehicleMaintenTvOrgPlateNo1 = (TextView) finder.castView(view, R.id.ac_vehicleMainten_tv_orgPlateNo1, "field 'acVehicleMaintenTvOrgPlateNo1'");
        // Tapping the first plate chip removes the first entry of the activity's plate list and
        // hides the chip.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo = (RelativeLayout) finder.castView(view, R.id.ac_vehicleMainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tapping the second chip removes the last entry of the plate list, which is the one this
        // chip shows.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo1 = (RelativeLayout) finder.castView(view, R.id.ac_vehicleMainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each of the twenty fields that bind assigned. A binding added to bind needs a matching
     * reset here, or the target keeps holding that view.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acVehicleMaintenTvRepair = null;
        target.acVehicleMaintenTvChoose = null;
        target.acVehicleMaintenEtExplain = null;
        target.acVehicleMaintenTvNext = null;
        target.acVehicleMaintenRvPlateNo = null;
        target.acVehicleMaintenTvYear = null;
        target.acVehicleMaintenTvMonth = null;
        target.acVehicleMaintenTvDay = null;
        target.acVehicleMaintenLlChooseDay = null;
        target.acVehicleMaintenTvUserName = null;
        target.acVehicleMaintenTvChooseUser = null;
        target.acVehicleMaintenLlDriver = null;
        target.acVehicleMaintenTvChooseOrgCar = null;
        target.acVehicleMaintenTvOrgPlateNo = null;
        target.acVehicleMaintenTvOrgPlateNo1 = null;
        target.acVehicleMaintenRlShowPlateNo = null;
        target.acVehicleMaintenRlShowPlateNo1 = null;
    }
}
