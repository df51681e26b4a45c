/*
 * Connects the activity's view fields and click handling to its inflated layout. bind looks up
 * each required view in source by resource id, casts it to the field's type and assigns it to the
 * matching field on target. The back image and the apply-repair label also get a debouncing click
 * listener that forwards to target.onClick, so one handler serves both. unbind sets the same
 * fourteen fields back to null so the target no longer holds the views.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionOtherDishinfoActivity$$ViewBinder<T extends BusinessSelfinspectionOtherDishinfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a looked-up view through lookup, cast and listener attachment, for the two views that
    // need both a field and a click handler; it is reused for the second one.
    View view;
    // findRequiredView fails with an exception that quotes this description if the layout has no
    // view with this id, so a missing view shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // handled, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields take one expression: find the required view, then cast it to the field's
    // declared type; a view of the wrong class makes castView fail with this description.
    target.acSelfInsDishInfoTvScoreDate = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_scoreDate, "field 'acSelfInsDishInfoTvScoreDate'"), R.id.ac_selfInsDishInfo_tv_scoreDate, "field 'acSelfInsDishInfoTvScoreDate'");
    target.acSelfInsDishInfoTvLocation = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_location, "field 'acSelfInsDishInfoTvLocation'"), R.id.ac_selfInsDishInfo_tv_location, "field 'acSelfInsDishInfoTvLocation'");
    target.acSelfInsDishInfoTvOwnerName = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_ownerName, "field 'acSelfInsDishInfoTvOwnerName'"), R.id.ac_selfInsDishInfo_tv_ownerName, "field 'acSelfInsDishInfoTvOwnerName'");
    target.acSelfInsDishInfoTvContent = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_content, "field 'acSelfInsDishInfoTvContent'"), R.id.ac_selfInsDishInfo_tv_content, "field 'acSelfInsDishInfoTvContent'");
    target.acSelfInsDishInfoTvPenalties = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_penalties, "field 'acSelfInsDishInfoTvPenalties'"), R.id.ac_selfInsDishInfo_tv_penalties, "field 'acSelfInsDishInfoTvPenalties'");
    target.acSelfInsDishInfoTvOrgName = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_orgName, "field 'acSelfInsDishInfoTvOrgName'"), R.id.ac_selfInsDishInfo_tv_orgName, "field 'acSelfInsDishInfoTvOrgName'");
    target.acSelfInsDishInfoTvScore = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_score, "field 'acSelfInsDishInfoTvScore'"), R.id.ac_selfInsDishInfo_tv_score, "field 'acSelfInsDishInfoTvScore'");
    target.acSelfInsDishInfoTvDiscreditLevel = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_discreditLevel, "field 'acSelfInsDishInfoTvDiscreditLevel'"), R.id.ac_selfInsDishInfo_tv_discreditLevel, "field 'acSelfInsDishInfoTvDiscreditLevel'");
    target.acSelfInsDishInfoTvRepairState = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_repairState, "field 'acSelfInsDishInfoTvRepairState'"), R.id.ac_selfInsDishInfo_tv_repairState, "field 'acSelfInsDishInfoTvRepairState'");
    target.acSelfInsDishInfoTvIsRepairable = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_isRepairable, "field 'acSelfInsDishInfoTvIsRepairable'"), R.id.ac_selfInsDishInfo_tv_isRepairable, "field 'acSelfInsDishInfoTvIsRepairable'");
    // Same two-step pattern as the back image: the apply-repair label is stored on target and
    // wired to target.onClick, which tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_applyRepair, "field 'acSelfInsDishInfoTvApplyRepair' and method 'onClick'");
    target.acSelfInsDishInfoTvApplyRepair = finder.castView(view, R.id.ac_selfInsDishInfo_tv_applyRepair, "field 'acSelfInsDishInfoTvApplyRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.acSelfInsDishInfoTvRefuseReason = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishInfo_tv_refuseReason, "field 'acSelfInsDishInfoTvRefuseReason'"), R.id.ac_selfInsDishInfo_tv_refuseReason, "field 'acSelfInsDishInfoTvRefuseReason'");
  }

  /**
   * Nulls every field assigned in bind; a field added to bind needs a matching line here, or the
   * target keeps that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsDishInfoTvScoreDate = null;
    target.acSelfInsDishInfoTvLocation = null;
    target.acSelfInsDishInfoTvOwnerName = null;
    target.acSelfInsDishInfoTvContent = null;
    target.acSelfInsDishInfoTvPenalties = null;
    target.acSelfInsDishInfoTvOrgName = null;
    target.acSelfInsDishInfoTvScore = null;
    target.acSelfInsDishInfoTvDiscreditLevel = null;
    target.acSelfInsDishInfoTvRepairState = null;
    target.acSelfInsDishInfoTvIsRepairable = null;
    target.acSelfInsDishInfoTvApplyRepair = null;
    target.title = null;
    target.acSelfInsDishInfoTvRefuseReason = null;
  }
}
