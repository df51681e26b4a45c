/*
 * Binds the detail screen's views to the activity's fields and wires its two clickable views to
 * the activity's onClick handler. bind looks up each view by its resource id in the given source,
 * casts it to the field's widget type and stores it on the target. unbind clears the same fields
 * afterwards. The activity's own code relies on every one of these fields being set before its
 * initData runs, because it writes text into them straight away.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets the same binder fill any subclass of the detail activity, since only the
 * declared fields and onClick are used.
 */
public class BusinessSelfinspectionDishinfoActivity$$ViewBinder<T extends BusinessSelfinspectionDishinfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back image is looked up once and used twice, for the imgBack field and for the click
        // listener below. If the layout lacks this id, findRequiredView fails here, with the
        // description string in the error.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The listener only forwards the view to target.onClick, which tells the back button from
        // the apply button by id. The debouncing base class drops a click that comes too soon
        // after another, so one tap cannot fire finish or open the repair screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on each text view follows the same two steps, a required lookup and then a
        // checked cast. A layout whose view of that id is not a TextView fails at the cast and not
        // later in the activity.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_scoreDate, "field 'acBusDishInfoTvScoreDate'");
        target.acBusDishInfoTvScoreDate = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_scoreDate, "field 'acBusDishInfoTvScoreDate'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_location, "field 'acBusDishInfoTvLocation'");
        target.acBusDishInfoTvLocation = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_location, "field 'acBusDishInfoTvLocation'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_vehicleNum, "field 'acBusDishInfoTvVehicleNum'");
        target.acBusDishInfoTvVehicleNum = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_vehicleNum, "field 'acBusDishInfoTvVehicleNum'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_ownerName, "field 'acBusDishInfoTvOwnerName'");
        target.acBusDishInfoTvOwnerName = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_ownerName, "field 'acBusDishInfoTvOwnerName'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_content, "field 'acBusDishInfoTvContent'");
        target.acBusDishInfoTvContent = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_content, "field 'acBusDishInfoTvContent'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_penalties, "field 'acBusDishInfoTvPenalties'");
        target.acBusDishInfoTvPenalties = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_penalties, "field 'acBusDishInfoTvPenalties'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_orgName, "field 'acBusDishInfoTvOrgName'");
        target.acBusDishInfoTvOrgName = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_orgName, "field 'acBusDishInfoTvOrgName'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_score, "field 'acBusDishInfoTvScore'");
        target.acBusDishInfoTvScore = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_score, "field 'acBusDishInfoTvScore'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_discreditLevel, "field 'acBusDishInfoTvDiscreditLevel'");
        target.acBusDishInfoTvDiscreditLevel = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_discreditLevel, "field 'acBusDishInfoTvDiscreditLevel'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_repairState, "field 'acBusDishInfoTvRepairState'");
        target.acBusDishInfoTvRepairState = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_repairState, "field 'acBusDishInfoTvRepairState'");
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_isRepairable, "field 'acBusDishInfoTvIsRepairable'");
        target.acBusDishInfoTvIsRepairable = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_isRepairable, "field 'acBusDishInfoTvIsRepairable'");
        // The apply-repair text view is the second view that is both stored and made clickable.
        // The activity later changes its label, its clickability and its background, so the
        // listener set here stays in place while those change.
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_applyRepair, "field 'acBusDishInfoTvApplyRepair' and method 'onClick'");
        target.acBusDishInfoTvApplyRepair = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_applyRepair, "field 'acBusDishInfoTvApplyRepair'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refuse-reason view is bound last. No step depends on this order, because each lookup
        // stands alone.
        view = (View) finder.findRequiredView(source, R.id.ac_busDishInfo_tv_refuseReason, "field 'acBusDishInfoTvRefuseReason'");
        target.acBusDishInfoTvRefuseReason = (TextView) finder.castView(view, R.id.ac_busDishInfo_tv_refuseReason, "field 'acBusDishInfoTvRefuseReason'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets to null every field that bind assigned, so the activity keeps no references
        // to the views after this.
        target.imgBack = null;
        target.title = null;
        target.acBusDishInfoTvScoreDate = null;
        target.acBusDishInfoTvLocation = null;
        target.acBusDishInfoTvVehicleNum = null;
        target.acBusDishInfoTvOwnerName = null;
        target.acBusDishInfoTvContent = null;
        target.acBusDishInfoTvPenalties = null;
        target.acBusDishInfoTvOrgName = null;
        target.acBusDishInfoTvScore = null;
        target.acBusDishInfoTvDiscreditLevel = null;
        target.acBusDishInfoTvRepairState = null;
        target.acBusDishInfoTvIsRepairable = null;
        target.acBusDishInfoTvApplyRepair = null;
        target.acBusDishInfoTvRefuseReason = null;
    }
}
