/*
 * Connects the views of the meeting-creation screen to MymeetingCreateActivity. bind looks up 28
 * views in the given source by resource id, casts each to its field's widget type and stores it on
 * the target. It also puts a debouncing click listener on 10 of those views, and all 10 forward to
 * the single target.onViewClicked handler, which tells them apart by view id. unbind later clears
 * the same 28 fields. The activity's view fields stay null until bind has run, so bind must come
 * before any code that reads them.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Generic over T, so it can bind MymeetingCreateActivity or any subclass of it. It has to stay in
 * the activity's package because the fields it writes carry no access modifier.
 */
public class MymeetingCreateActivity$$ViewBinder<T extends MymeetingCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in layout order and stores each result on the target. If an id is missing
   * from source, or a view has the wrong widget type, the finder fails during bind with a message
   * built from the quoted field description. A renamed layout id therefore shows up as soon as the
   * screen binds, not later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, because each listener below is attached to
    // whichever view it holds at that moment.
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The description names both the field and onViewClicked because this view is also a click
    // source. The text only feeds the failure message.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it by posting to the view's main thread. Two taps that land before that post runs, even on
    // two different views here, therefore reach onViewClicked only once.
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
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_meetName, "field 'acMyMeetingCreateEtMeetName'");
    target.acMyMeetingCreateEtMeetName = finder.castView(view, R.id.ac_myMeetingCreate_et_meetName, "field 'acMyMeetingCreateEtMeetName'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_sp_meetType, "field 'acMyMeetingCreateSpMeetType'");
    target.acMyMeetingCreateSpMeetType = finder.castView(view, R.id.ac_myMeetingCreate_sp_meetType, "field 'acMyMeetingCreateSpMeetType'");
    // The start-time label is clickable, and in the activity's handler that click opens the time
    // picker. The end-time label below gets no listener because the activity computes it.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_startTime, "field 'acMyMeetingCreateTvStartTime' and method 'onViewClicked'");
    target.acMyMeetingCreateTvStartTime = finder.castView(view, R.id.ac_myMeetingCreate_tv_startTime, "field 'acMyMeetingCreateTvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_sp_meetDur, "field 'acMyMeetingCreateSpMeetDur'");
    target.acMyMeetingCreateSpMeetDur = finder.castView(view, R.id.ac_myMeetingCreate_sp_meetDur, "field 'acMyMeetingCreateSpMeetDur'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_endTime, "field 'acMyMeetingCreateTvEndTime'");
    target.acMyMeetingCreateTvEndTime = finder.castView(view, R.id.ac_myMeetingCreate_tv_endTime, "field 'acMyMeetingCreateTvEndTime'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_meetAddress, "field 'acMyMeetingCreateEtMeetAddress'");
    target.acMyMeetingCreateEtMeetAddress = finder.castView(view, R.id.ac_myMeetingCreate_et_meetAddress, "field 'acMyMeetingCreateEtMeetAddress'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_moderator, "field 'acMyMeetingCreateEtModerator'");
    target.acMyMeetingCreateEtModerator = finder.castView(view, R.id.ac_myMeetingCreate_et_moderator, "field 'acMyMeetingCreateEtModerator'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_recorder, "field 'acMyMeetingCreateEtRecorder'");
    target.acMyMeetingCreateEtRecorder = finder.castView(view, R.id.ac_myMeetingCreate_et_recorder, "field 'acMyMeetingCreateEtRecorder'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_trainer, "field 'acMyMeetingCreateEtTrainer'");
    target.acMyMeetingCreateEtTrainer = finder.castView(view, R.id.ac_myMeetingCreate_et_trainer, "field 'acMyMeetingCreateEtTrainer'");
    // Both radio buttons forward to the same handler. The handler sets the forced-photo flag to 1
    // or 0 depending on which id was clicked.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_rb_force, "field 'acMyMeetingCreateRbForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbForce = finder.castView(view, R.id.ac_myMeetingCreate_rb_force, "field 'acMyMeetingCreateRbForce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_rb_unForce, "field 'acMyMeetingCreateRbUnForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbUnForce = finder.castView(view, R.id.ac_myMeetingCreate_rb_unForce, "field 'acMyMeetingCreateRbUnForce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseMeetUser, "field 'acMyMeetingCreateTvChooseMeetUser' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseMeetUser = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseMeetUser, "field 'acMyMeetingCreateTvChooseMeetUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseVideo, "field 'acMyMeetingCreateTvChooseVideo' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseVideo = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseVideo, "field 'acMyMeetingCreateTvChooseVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseModerator, "field 'acMyMeetingCreateTvChooseModerator' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseModerator = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseModerator, "field 'acMyMeetingCreateTvChooseModerator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views work as a pair of toggles. The handler sets the participant type from
    // whichever one was clicked and swaps their colours.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_addAllEmploy, "field 'acMyMeetingCreateTvAddAllEmploy' and method 'onViewClicked'");
    target.acMyMeetingCreateTvAddAllEmploy = finder.castView(view, R.id.ac_myMeetingCreate_tv_addAllEmploy, "field 'acMyMeetingCreateTvAddAllEmploy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_addAllUser, "field 'acMyMeetingCreateTvAddAllUser' and method 'onViewClicked'");
    target.acMyMeetingCreateTvAddAllUser = finder.castView(view, R.id.ac_myMeetingCreate_tv_addAllUser, "field 'acMyMeetingCreateTvAddAllUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_content, "field 'acMyMeetingCreateEtContent'");
    target.acMyMeetingCreateEtContent = finder.castView(view, R.id.ac_myMeetingCreate_et_content, "field 'acMyMeetingCreateEtContent'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_comments, "field 'acMyMeetingCreateEtComments'");
    target.acMyMeetingCreateEtComments = finder.castView(view, R.id.ac_myMeetingCreate_et_comments, "field 'acMyMeetingCreateEtComments'");
    // The confirm button is the last clickable view bound here. Every view after it is bound
    // without a listener.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn' and method 'onViewClicked'");
    target.acMyMeetingCreateTvConfirmbtn = finder.castView(view, R.id.ac_myMeetingCreate_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_sp_mfName, "field 'acMyMeetingCreateSpMfName'");
    target.acMyMeetingCreateSpMfName = finder.castView(view, R.id.ac_myMeetingCreate_sp_mfName, "field 'acMyMeetingCreateSpMfName'");
    // These three containers have no listener. The activity shows or hides them when the meeting
    // type spinner changes.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_meetAddress, "field 'acMyMeetingCreateLlMeetAddress'");
    target.acMyMeetingCreateLlMeetAddress = finder.castView(view, R.id.ac_myMeetingCreate_ll_meetAddress, "field 'acMyMeetingCreateLlMeetAddress'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_unLive, "field 'acMyMeetingCreateLlUnLive'");
    target.acMyMeetingCreateLlUnLive = finder.castView(view, R.id.ac_myMeetingCreate_ll_unLive, "field 'acMyMeetingCreateLlUnLive'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_live, "field 'acMyMeetingCreateLlLive'");
    target.acMyMeetingCreateLlLive = finder.castView(view, R.id.ac_myMeetingCreate_ll_live, "field 'acMyMeetingCreateLlLive'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_liveName, "field 'acMyMeetingCreateTvLiveName'");
    target.acMyMeetingCreateTvLiveName = finder.castView(view, R.id.ac_myMeetingCreate_tv_liveName, "field 'acMyMeetingCreateTvLiveName'");
  }

  /**
   * Sets each of the 28 fields bound above back to null, in the same order, so the activity stops
   * referencing the views. The click listeners that bind attached stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetingCreateEtMeetName = null;
    target.acMyMeetingCreateSpMeetType = null;
    target.acMyMeetingCreateTvStartTime = null;
    target.acMyMeetingCreateSpMeetDur = null;
    target.acMyMeetingCreateTvEndTime = null;
    target.acMyMeetingCreateEtMeetAddress = null;
    target.acMyMeetingCreateEtModerator = null;
    target.acMyMeetingCreateEtRecorder = null;
    target.acMyMeetingCreateEtTrainer = null;
    target.acMyMeetingCreateRbForce = null;
    target.acMyMeetingCreateRbUnForce = null;
    target.acMyMeetingCreateTvChooseMeetUser = null;
    target.acMyMeetingCreateTvChooseVideo = null;
    target.acMyMeetingCreateTvChooseModerator = null;
    target.acMyMeetingCreateTvAddAllEmploy = null;
    target.acMyMeetingCreateTvAddAllUser = null;
    target.acMyMeetingCreateEtContent = null;
    target.acMyMeetingCreateEtComments = null;
    target.acMyMeetingCreateTvConfirmbtn = null;
    target.acMyMeetingCreateSpMfName = null;
    target.acMyMeetingCreateLlMeetAddress = null;
    target.acMyMeetingCreateLlUnLive = null;
    target.acMyMeetingCreateLlLive = null;
    target.acMyMeetingCreateTvLiveName = null;
  }
}
