/*
 * Binds the views of BusinessSelfinspectionActivity's layout to its fields and routes taps to the
 * activity's single onClick method. bind looks up each view by id in the given source, casts it to
 * the declared field type and stores it on the target. The seven views that also take taps get a
 * debouncing listener that hands the tapped view to target.onClick, which then switches on the
 * view id. unbind sets the same 37 fields back to null, so bind must run before the activity uses
 * any of them.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T may be the activity or a subclass of it. Every field written here must stay visible to this
 * package, because the binder assigns the fields directly instead of using setters.
 */
public class BusinessSelfinspectionActivity$$ViewBinder<T extends BusinessSelfinspectionActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws an exception quoting the description
     * string when the id is not in the inflated layout. A layout that drops any of these ids
     * therefore fails on the first bind, not later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the field and the
        // listener are attached to the same found instance.
        View view;
        // The description names both the field and the method, and this is the text reported if
        // the id is missing.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        // castView checks the found view against the declared type of imgBack. A layout that uses
        // a different widget class for this id fails here with the field description.
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores further taps until the first has been handled on the
        // main thread, so a quick double tap on back or save reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, so the activity tells the buttons apart by
                // v.getId() and not by which listener fired.
                target.onClick(v);
            }
        });
        // Views that need only a field are found and cast in one expression and get no listener.
        target.acBusinessSelfInspectionSpSp1 = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'"), R.id.ac_businessSelfInspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'");
        target.acSelfInsTvYear = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_tv_year, "field 'acSelfInsTvYear'"), R.id.ac_selfIns_tv_year, "field 'acSelfInsTvYear'");
        target.acSelfInsEtOwnerLicenseNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_ownerLicenseNum, "field 'acSelfInsEtOwnerLicenseNum'"), R.id.ac_selfIns_et_ownerLicenseNum, "field 'acSelfInsEtOwnerLicenseNum'");
        // This id must stay a Spinner in the layout while its neighbours are EditTexts, because
        // the cast target is the field's declared type.
        target.acSelfInsSpOwnerType = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_sp_ownerType, "field 'acSelfInsSpOwnerType'"), R.id.ac_selfIns_sp_ownerType, "field 'acSelfInsSpOwnerType'");
        target.acSelfInsEtBusinessLicense = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_businessLicense, "field 'acSelfInsEtBusinessLicense'"), R.id.ac_selfIns_et_businessLicense, "field 'acSelfInsEtBusinessLicense'");
        target.acSelfInsEtAddress = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_address, "field 'acSelfInsEtAddress'"), R.id.ac_selfIns_et_address, "field 'acSelfInsEtAddress'");
        target.acSelfInsEtLegalName = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_legalName, "field 'acSelfInsEtLegalName'"), R.id.ac_selfIns_et_legalName, "field 'acSelfInsEtLegalName'");
        target.acSelfInsEtLegalIdCertNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_legalIdCertNum, "field 'acSelfInsEtLegalIdCertNum'"), R.id.ac_selfIns_et_legalIdCertNum, "field 'acSelfInsEtLegalIdCertNum'");
        target.acSelfInsEtPrincipal = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_principal, "field 'acSelfInsEtPrincipal'"), R.id.ac_selfIns_et_principal, "field 'acSelfInsEtPrincipal'");
        target.acSelfInsEtPrincipalIdCertNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_principalIdCertNum, "field 'acSelfInsEtPrincipalIdCertNum'"), R.id.ac_selfIns_et_principalIdCertNum, "field 'acSelfInsEtPrincipalIdCertNum'");
        target.acSelfInsEtController = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_controller, "field 'acSelfInsEtController'"), R.id.ac_selfIns_et_controller, "field 'acSelfInsEtController'");
        target.acSelfInsEtControllerIdCertNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_controllerIdCertNum, "field 'acSelfInsEtControllerIdCertNum'"), R.id.ac_selfIns_et_controllerIdCertNum, "field 'acSelfInsEtControllerIdCertNum'");
        target.acSelfInsEtContact = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_contact, "field 'acSelfInsEtContact'"), R.id.ac_selfIns_et_contact, "field 'acSelfInsEtContact'");
        target.acSelfInsEtMobile = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_mobile, "field 'acSelfInsEtMobile'"), R.id.ac_selfIns_et_mobile, "field 'acSelfInsEtMobile'");
        target.acSelfInsEtPostcode = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_postcode, "field 'acSelfInsEtPostcode'"), R.id.ac_selfIns_et_postcode, "field 'acSelfInsEtPostcode'");
        target.acSelfInsEtEmail = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_email, "field 'acSelfInsEtEmail'"), R.id.ac_selfIns_et_email, "field 'acSelfInsEtEmail'");
        target.acSelfInsEtRegisterCapital = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_registerCapital, "field 'acSelfInsEtRegisterCapital'"), R.id.ac_selfIns_et_registerCapital, "field 'acSelfInsEtRegisterCapital'");
        target.acSelfInsEtPunishNum = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_punishNum, "field 'acSelfInsEtPunishNum'"), R.id.ac_selfIns_et_punishNum, "field 'acSelfInsEtPunishNum'");
        target.acSelfInsEtFineTotal = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_et_fineTotal, "field 'acSelfInsEtFineTotal'"), R.id.ac_selfIns_et_fineTotal, "field 'acSelfInsEtFineTotal'");
        // The save button also gets a listener; onClick sends taps on this id to
        // updatePracSelfCheck.
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfIns_tv_edit, "field 'acBusinessSelfInsTvEdit' and method 'onClick'");
        target.acBusinessSelfInsTvEdit = finder.castView(view, R.id.ac_businessSelfIns_tv_edit, "field 'acBusinessSelfInsTvEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The inspection form root is bound as a ScrollView, while the other form roots are
        // RelativeLayouts. The activity keeps all of them in one ViewGroup list to show and hide
        // them.
        target.acBusinessSelfInspectionLlInspection = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_inspection, "field 'acBusinessSelfInspectionLlInspection'"), R.id.ac_businessSelfInspection_ll_inspection, "field 'acBusinessSelfInspectionLlInspection'");
        target.acBusinessSelfInspectionRvPunish = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rv_punish, "field 'acBusinessSelfInspectionRvPunish'"), R.id.ac_businessSelfInspection_rv_punish, "field 'acBusinessSelfInspectionRvPunish'");
        target.acBusinessSelfInspectionRlPunish = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rl_punish, "field 'acBusinessSelfInspectionRlPunish'"), R.id.ac_businessSelfInspection_rl_punish, "field 'acBusinessSelfInspectionRlPunish'");
        target.acBusinessSelfInspectionRvCommendation = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rv_commendation, "field 'acBusinessSelfInspectionRvCommendation'"), R.id.ac_businessSelfInspection_rv_commendation, "field 'acBusinessSelfInspectionRvCommendation'");
        // Each list section's add button is bound with a listener. onClick answers it by starting
        // the matching detail screen with an empty id.
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_commendationAdd, "field 'acBusinessSelfInspectionLlCommendationAdd' and method 'onClick'");
        target.acBusinessSelfInspectionLlCommendationAdd = finder.castView(view, R.id.ac_businessSelfInspection_ll_commendationAdd, "field 'acBusinessSelfInspectionLlCommendationAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acBusinessSelfInspectionRlCommendation = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rl_commendation, "field 'acBusinessSelfInspectionRlCommendation'"), R.id.ac_businessSelfInspection_rl_commendation, "field 'acBusinessSelfInspectionRlCommendation'");
        target.acBusinessSelfInspectionRvReward = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rv_reward, "field 'acBusinessSelfInspectionRvReward'"), R.id.ac_businessSelfInspection_rv_reward, "field 'acBusinessSelfInspectionRvReward'");
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_rewardAdd, "field 'acBusinessSelfInspectionLlRewardAdd' and method 'onClick'");
        target.acBusinessSelfInspectionLlRewardAdd = finder.castView(view, R.id.ac_businessSelfInspection_ll_rewardAdd, "field 'acBusinessSelfInspectionLlRewardAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acBusinessSelfInspectionRlReward = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rl_reward, "field 'acBusinessSelfInspectionRlReward'"), R.id.ac_businessSelfInspection_rl_reward, "field 'acBusinessSelfInspectionRlReward'");
        target.acBusinessSelfInspectionRvTask = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rv_task, "field 'acBusinessSelfInspectionRvTask'"), R.id.ac_businessSelfInspection_rv_task, "field 'acBusinessSelfInspectionRvTask'");
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_taskAdd, "field 'acBusinessSelfInspectionLlTaskAdd' and method 'onClick'");
        target.acBusinessSelfInspectionLlTaskAdd = finder.castView(view, R.id.ac_businessSelfInspection_ll_taskAdd, "field 'acBusinessSelfInspectionLlTaskAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acBusinessSelfInspectionRlTask = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rl_task, "field 'acBusinessSelfInspectionRlTask'"), R.id.ac_businessSelfInspection_rl_task, "field 'acBusinessSelfInspectionRlTask'");
        target.acBusinessSelfInspectionRvProject = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rv_project, "field 'acBusinessSelfInspectionRvProject'"), R.id.ac_businessSelfInspection_rv_project, "field 'acBusinessSelfInspectionRvProject'");
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_projectAdd, "field 'acBusinessSelfInspectionLlProjectAdd' and method 'onClick'");
        target.acBusinessSelfInspectionLlProjectAdd = finder.castView(view, R.id.ac_businessSelfInspection_ll_projectAdd, "field 'acBusinessSelfInspectionLlProjectAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acBusinessSelfInspectionRlProject = finder.castView((View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_rl_project, "field 'acBusinessSelfInspectionRlProject'"), R.id.ac_businessSelfInspection_rl_project, "field 'acBusinessSelfInspectionRlProject'");
        // The fund add button is bound together with its listener. It has no RecyclerView or
        // RelativeLayout field of its own in this binder.
        view = (View) finder.findRequiredView(source, R.id.ac_businessSelfInspection_ll_fundAdd, "field 'acBusinessSelfInspectionLlFundAdd' and method 'onClick'");
        target.acBusinessSelfInspectionLlFundAdd = finder.castView(view, R.id.ac_businessSelfInspection_ll_fundAdd, "field 'acBusinessSelfInspectionLlFundAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field that bind assigned, in the same order, which releases the activity's
     * references to the view tree. The click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.acBusinessSelfInspectionSpSp1 = null;
        target.acSelfInsTvYear = null;
        target.acSelfInsEtOwnerLicenseNum = null;
        target.acSelfInsSpOwnerType = null;
        target.acSelfInsEtBusinessLicense = null;
        target.acSelfInsEtAddress = null;
        target.acSelfInsEtLegalName = null;
        target.acSelfInsEtLegalIdCertNum = null;
        target.acSelfInsEtPrincipal = null;
        target.acSelfInsEtPrincipalIdCertNum = null;
        target.acSelfInsEtController = null;
        target.acSelfInsEtControllerIdCertNum = null;
        target.acSelfInsEtContact = null;
        target.acSelfInsEtMobile = null;
        target.acSelfInsEtPostcode = null;
        target.acSelfInsEtEmail = null;
        target.acSelfInsEtRegisterCapital = null;
        target.acSelfInsEtPunishNum = null;
        target.acSelfInsEtFineTotal = null;
        target.acBusinessSelfInsTvEdit = null;
        target.acBusinessSelfInspectionLlInspection = null;
        target.acBusinessSelfInspectionRvPunish = null;
        target.acBusinessSelfInspectionRlPunish = null;
        target.acBusinessSelfInspectionRvCommendation = null;
        target.acBusinessSelfInspectionLlCommendationAdd = null;
        target.acBusinessSelfInspectionRlCommendation = null;
        target.acBusinessSelfInspectionRvReward = null;
        target.acBusinessSelfInspectionLlRewardAdd = null;
        target.acBusinessSelfInspectionRlReward = null;
        target.acBusinessSelfInspectionRvTask = null;
        target.acBusinessSelfInspectionLlTaskAdd = null;
        target.acBusinessSelfInspectionRlTask = null;
        target.acBusinessSelfInspectionRvProject = null;
        target.acBusinessSelfInspectionLlProjectAdd = null;
        target.acBusinessSelfInspectionRlProject = null;
        target.acBusinessSelfInspectionLlFundAdd = null;
    }
}
