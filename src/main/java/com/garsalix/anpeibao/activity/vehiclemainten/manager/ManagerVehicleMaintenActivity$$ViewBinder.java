/*
 * Connects the repair-order screen to its layout. bind looks up nineteen views by resource id and
 * stores each one in the matching field of the target activity. On eight of those views it
 * installs a click listener that forwards to the activity's single onViewClicked handler. unbind
 * clears the same nineteen fields, so a view added to one method must also be added to the other,
 * and bind must run before the activity reads any of these fields.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type bound lets bind write the activity's package-private view fields directly and call
 * onViewClicked without reflection.
 */
public class ManagerVehicleMaintenActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity
        .vehiclemainten.manager.ManagerVehicleMaintenActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder resolves each id inside source. The quoted descriptions are used only to build the
     * error message when a view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below must stay right after the
        // lookup it belongs to; it is attached to the view most recently found.
        View view;
        // findRequiredView throws instead of returning null when the id is absent. A layout that
        // lacks any of these ids therefore fails here at bind time rather than later inside the
        // activity.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // castView converts to the declared field type, here a TextView, and fails with the field
        // name if the layout holds a view of another type.
        target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        // The description names both the field and the handler because this view also gets a click
        // listener; the text only affects the failure message.
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous accepted click
        // has been handled, so a quick double tap on back or next is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can tell the eight click sources
                // apart by id; every listener here has the same forwarding body.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_repair, "field 'acVehicleMaintenTvRepair'");
        target.acVehicleMaintenTvRepair = finder.castView(view, R.id.ac_vehicleMainten_tv_repair, "field 'acVehicleMaintenTvRepair'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_choose, "field 'acVehicleMaintenTvChoose' and method 'onViewClicked'");
        target.acVehicleMaintenTvChoose = finder.castView(view, R.id.ac_vehicleMainten_tv_choose, "field 'acVehicleMaintenTvChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_et_explain, "field 'acVehicleMaintenEtExplain'");
        target.acVehicleMaintenEtExplain = finder.castView(view, R.id.ac_vehicleMainten_et_explain, "field 'acVehicleMaintenEtExplain'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_next, "field 'acVehicleMaintenTvNext' and method 'onViewClicked'");
        target.acVehicleMaintenTvNext = finder.castView(view, R.id.ac_vehicleMainten_tv_next, "field 'acVehicleMaintenTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the RecyclerView itself is bound here. Its layout manager and adapter are set by
        // the activity when the bound-vehicle response arrives.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rv_plateNo, "field 'acVehicleMaintenRvPlateNo'");
        target.acVehicleMaintenRvPlateNo = finder.castView(view, R.id.ac_vehicleMainten_rv_plateNo, "field 'acVehicleMaintenRvPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_year, "field 'acVehicleMaintenTvYear'");
        target.acVehicleMaintenTvYear = finder.castView(view, R.id.ac_vehicleMainten_tv_year, "field 'acVehicleMaintenTvYear'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_month, "field 'acVehicleMaintenTvMonth'");
        target.acVehicleMaintenTvMonth = finder.castView(view, R.id.ac_vehicleMainten_tv_month, "field 'acVehicleMaintenTvMonth'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_day, "field 'acVehicleMaintenTvDay'");
        target.acVehicleMaintenTvDay = finder.castView(view, R.id.ac_vehicleMainten_tv_day, "field 'acVehicleMaintenTvDay'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay' and method 'onViewClicked'");
        target.acVehicleMaintenLlChooseDay = finder.castView(view, R.id.ac_vehicleMainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_userName, "field 'acVehicleMaintenTvUserName'");
        target.acVehicleMaintenTvUserName = finder.castView(view, R.id.ac_vehicleMainten_tv_userName, "field 'acVehicleMaintenTvUserName'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseUser = finder.castView(view, R.id.ac_vehicleMainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseOrgCar = finder.castView(view, R.id.ac_vehicleMainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_orgPlateNo, "field 'acVehicleMaintenTvOrgPlateNo'");
        target.acVehicleMaintenTvOrgPlateNo = finder.castView(view, R.id.ac_vehicleMainten_tv_orgPlateNo, "field 'acVehicleMaintenTvOrgPlateNo'");
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_tv_orgPlateNo1, "field 'acVehicleMaintenTvOrgPlateNo1'");
        target.acVehicleMaintenTvOrgPlateNo1 = finder.castView(view, R.id.ac_vehicleMainten_tv_orgPlateNo1, "field 'acVehicleMaintenTvOrgPlateNo1'");
        // The two plate rows are clickable containers; the activity handles a tap on either one by
        // removing that plate.
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo = finder.castView(view, R.id.ac_vehicleMainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_vehicleMainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo1 = finder.castView(view, R.id.ac_vehicleMainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, in the same order, so the activity keeps no view
     * references afterwards; the listeners stay on the views themselves.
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
        target.acVehicleMaintenTvChooseOrgCar = null;
        target.acVehicleMaintenTvOrgPlateNo = null;
        target.acVehicleMaintenTvOrgPlateNo1 = null;
        target.acVehicleMaintenRlShowPlateNo = null;
        target.acVehicleMaintenRlShowPlateNo1 = null;
    }
}
