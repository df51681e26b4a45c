/*
 * Wires MymeetingChooseOrgmoreActivity's view fields to its layout through ButterKnife and
 * releases them again. bind looks up each view in source by resource id, casts it to the field's
 * declared type and stores it on target. For the back arrow, both search buttons, both add
 * buttons, the add-more button and the choose-all icon, bind also installs a click listener that
 * forwards to target.onViewClicked, where the view id decides the action. unbind nulls the same
 * eighteen fields, which stay null until bind has run.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MymeetingChooseOrgmoreActivity$$ViewBinder<T extends MymeetingChooseOrgmoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the quoted description when the id is absent from source, and
    // castView does the same when the view has the wrong type. A layout change that drops or
    // retypes one of these ids therefore breaks binding at once instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The listener sits on the found view itself. DebouncingOnClickListener drops clicks that
    // arrive before it re-enables, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_sp_mechanType, "field 'acMyMeetingCMSpMechanType'");
    target.acMyMeetingCMSpMechanType = finder.castView(view, R.id.ac_myMeetingCM_sp_mechanType, "field 'acMyMeetingCMSpMechanType'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_sp_orgType, "field 'acMyMeetingCMSpOrgType'");
    target.acMyMeetingCMSpOrgType = finder.castView(view, R.id.ac_myMeetingCM_sp_orgType, "field 'acMyMeetingCMSpOrgType'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_et_orgName, "field 'acMyMeetingCMEtOrgName'");
    target.acMyMeetingCMEtOrgName = finder.castView(view, R.id.ac_myMeetingCM_et_orgName, "field 'acMyMeetingCMEtOrgName'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_tv_search, "field 'acMyMeetingCMTvSearch' and method 'onViewClicked'");
    target.acMyMeetingCMTvSearch = finder.castView(view, R.id.ac_myMeetingCM_tv_search, "field 'acMyMeetingCMTvSearch'");
    // The search button uses the same forwarding as the back arrow. onViewClicked tells the seven
    // clickable views apart only by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_tv_add, "field 'acMyMeetingCMTvAdd' and method 'onViewClicked'");
    target.acMyMeetingCMTvAdd = finder.castView(view, R.id.ac_myMeetingCM_tv_add, "field 'acMyMeetingCMTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_sp_orgType1, "field 'acMyMeetingCMSpOrgType1'");
    target.acMyMeetingCMSpOrgType1 = finder.castView(view, R.id.ac_myMeetingCM_sp_orgType1, "field 'acMyMeetingCMSpOrgType1'");
    // The description names method 'onViewClicked' because this view also gets a listener below.
    // ButterKnife uses the string only in its error messages.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_tv_addMore, "field 'acMyMeetingCMTvAddMore' and method 'onViewClicked'");
    target.acMyMeetingCMTvAddMore = finder.castView(view, R.id.ac_myMeetingCM_tv_addMore, "field 'acMyMeetingCMTvAddMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The choose-all control is an ImageView, not a checkbox. The activity keeps its on/off state,
    // and the click only asks the activity to flip it.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_cb_chooseAll, "field 'acMyMeetingCMCbChooseAll' and method 'onViewClicked'");
    target.acMyMeetingCMCbChooseAll = finder.castView(view, R.id.ac_myMeetingCM_cb_chooseAll, "field 'acMyMeetingCMCbChooseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener here, because row taps are handled by the activity's own adapter.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_rv, "field 'acMyMeetingCMRv'");
    target.acMyMeetingCMRv = finder.castView(view, R.id.ac_myMeetingCM_rv, "field 'acMyMeetingCMRv'");
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgMore_ll_org, "field 'acMyMeetOrgMoreLlOrg'");
    target.acMyMeetOrgMoreLlOrg = finder.castView(view, R.id.ac_myMeetOrgMore_ll_org, "field 'acMyMeetOrgMoreLlOrg'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_et_unitName, "field 'acMyMeetingCMEtUnitName'");
    target.acMyMeetingCMEtUnitName = finder.castView(view, R.id.ac_myMeetingCM_et_unitName, "field 'acMyMeetingCMEtUnitName'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_tv_unitSearch, "field 'acMyMeetingCMTvUnitSearch' and method 'onViewClicked'");
    target.acMyMeetingCMTvUnitSearch = finder.castView(view, R.id.ac_myMeetingCM_tv_unitSearch, "field 'acMyMeetingCMTvUnitSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCM_tv_unitAdd, "field 'acMyMeetingCMTvUnitAdd' and method 'onViewClicked'");
    target.acMyMeetingCMTvUnitAdd = finder.castView(view, R.id.ac_myMeetingCM_tv_unitAdd, "field 'acMyMeetingCMTvUnitAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Together with acMyMeetOrgMoreLlOrg, it is one of the two panels the
    // activity shows or hides by organisation type.
    view = finder.findRequiredView(source, R.id.ac_myMeetOrgMore_ll_unit, "field 'acMyMeetOrgMoreLlUnit'");
    target.acMyMeetOrgMoreLlUnit = finder.castView(view, R.id.ac_myMeetOrgMore_ll_unit, "field 'acMyMeetOrgMoreLlUnit'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field set in bind, in the same order. The click listeners stay attached
    // to the views; only the activity's references to the views are dropped.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetingCMSpMechanType = null;
    target.acMyMeetingCMSpOrgType = null;
    target.acMyMeetingCMEtOrgName = null;
    target.acMyMeetingCMTvSearch = null;
    target.acMyMeetingCMTvAdd = null;
    target.acMyMeetingCMSpOrgType1 = null;
    target.acMyMeetingCMTvAddMore = null;
    target.acMyMeetingCMCbChooseAll = null;
    target.acMyMeetingCMRv = null;
    target.acMyMeetOrgMoreLlOrg = null;
    target.acMyMeetingCMEtUnitName = null;
    target.acMyMeetingCMTvUnitSearch = null;
    target.acMyMeetingCMTvUnitAdd = null;
    target.acMyMeetOrgMoreLlUnit = null;
  }
}
