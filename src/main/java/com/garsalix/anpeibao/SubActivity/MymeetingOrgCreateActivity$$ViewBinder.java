/*
 * Connects the views of the meeting-creation layout to the activity's fields and sends taps to a
 * single handler. bind finds each layout id in source, casts it to the declared type of its field
 * and stores it on the target. Eight of those views also get a debouncing click listener that
 * passes the tapped view to target.onViewClicked, which then switches on the view id: back, start
 * time, the two photo radio buttons, the three choose links and confirm. unbind sets every field
 * that bind filled back to null, so the two calls pair up around the view's lifetime.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

/**
 * T is the activity type or a subclass of it, so the fields written here are the package-visible
 * fields declared on the activity.
 */
public class MymeetingOrgCreateActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.MymeetingOrgCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing from source, and its
   * quoted text names the field (and method) in that error. A mismatched layout therefore fails
   * here, during bind, and not at first use. The single local view is overwritten by each lookup,
   * so each listener must be set before the next lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // castView casts to the field's declared type; a layout widget of another class makes bind
    // throw at this point.
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The listener goes on the back arrow just found. The debouncing base class ignores further
    // clicks until its posted reset runs, so a fast double tap reaches the handler once and does
    // not, for example, call finish twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the clicked view itself, because onViewClicked tells the eight
          // sources apart only by view id.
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
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_startTime, "field 'acMyMeetingCreateTvStartTime' and method 'onViewClicked'");
    target.acMyMeetingCreateTvStartTime = finder.castView(view, R.id.ac_myMeetingCreate_tv_startTime, "field 'acMyMeetingCreateTvStartTime'");
    // The start-time label is clickable so that the handler can open the date/time picker.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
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
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_rb_force, "field 'acMyMeetingCreateRbForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbForce = finder.castView(view, R.id.ac_myMeetingCreate_rb_force, "field 'acMyMeetingCreateRbForce'");
    // The photo radio buttons report plain clicks rather than checked-state changes, so only user
    // taps update the photo flag.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_rb_unForce, "field 'acMyMeetingCreateRbUnForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbUnForce = finder.castView(view, R.id.ac_myMeetingCreate_rb_unForce, "field 'acMyMeetingCreateRbUnForce'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseMeetUser, "field 'acMyMeetingCreateTvChooseMeetUser' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseMeetUser = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseMeetUser, "field 'acMyMeetingCreateTvChooseMeetUser'");
    // The three choose links and the confirm button below share the same handler; what each tap
    // does is decided by its id in the activity.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseVideo, "field 'acMyMeetingCreateTvChooseVideo' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseVideo = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseVideo, "field 'acMyMeetingCreateTvChooseVideo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseModerator, "field 'acMyMeetingCreateTvChooseModerator' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseModerator = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseModerator, "field 'acMyMeetingCreateTvChooseModerator'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_content, "field 'acMyMeetingCreateEtContent'");
    target.acMyMeetingCreateEtContent = finder.castView(view, R.id.ac_myMeetingCreate_et_content, "field 'acMyMeetingCreateEtContent'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_et_comments, "field 'acMyMeetingCreateEtComments'");
    target.acMyMeetingCreateEtComments = finder.castView(view, R.id.ac_myMeetingCreate_et_comments, "field 'acMyMeetingCreateEtComments'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn' and method 'onViewClicked'");
    target.acMyMeetingCreateTvConfirmbtn = finder.castView(view, R.id.ac_myMeetingCreate_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The mode, type and duration spinners get no click listener here; the activity attaches
    // item-selected listeners when it fills them.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_sp_mfName, "field 'acMyMeetingCreateSpMfName'");
    target.acMyMeetingCreateSpMfName = finder.castView(view, R.id.ac_myMeetingCreate_sp_mfName, "field 'acMyMeetingCreateSpMfName'");
    // The three layouts bound from here on are shown or hidden by the mode spinner's selection.
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_meetAddress, "field 'acMyMeetingCreateLlMeetAddress'");
    target.acMyMeetingCreateLlMeetAddress = finder.castView(view, R.id.ac_myMeetingCreate_ll_meetAddress, "field 'acMyMeetingCreateLlMeetAddress'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_unLive, "field 'acMyMeetingCreateLlUnLive'");
    target.acMyMeetingCreateLlUnLive = finder.castView(view, R.id.ac_myMeetingCreate_ll_unLive, "field 'acMyMeetingCreateLlUnLive'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_ll_live, "field 'acMyMeetingCreateLlLive'");
    target.acMyMeetingCreateLlLive = finder.castView(view, R.id.ac_myMeetingCreate_ll_live, "field 'acMyMeetingCreateLlLive'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_liveName, "field 'acMyMeetingCreateTvLiveName'");
    target.acMyMeetingCreateTvLiveName = finder.castView(view, R.id.ac_myMeetingCreate_tv_liveName, "field 'acMyMeetingCreateTvLiveName'");
    view = finder.findRequiredView(source, R.id.ac_myMeetingCreate_tv_chooseType, "field 'acMyMeetingCreateTvChooseType'");
    target.acMyMeetingCreateTvChooseType = finder.castView(view, R.id.ac_myMeetingCreate_tv_chooseType, "field 'acMyMeetingCreateTvChooseType'");
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views, which are
   * released with the view tree.
   */
  @Override public void unbind(T target) {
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
    target.acMyMeetingCreateEtContent = null;
    target.acMyMeetingCreateEtComments = null;
    target.acMyMeetingCreateTvConfirmbtn = null;
    target.acMyMeetingCreateSpMfName = null;
    target.acMyMeetingCreateLlMeetAddress = null;
    target.acMyMeetingCreateLlUnLive = null;
    target.acMyMeetingCreateLlLive = null;
    target.acMyMeetingCreateTvLiveName = null;
    target.acMyMeetingCreateTvChooseType = null;
  }
}
