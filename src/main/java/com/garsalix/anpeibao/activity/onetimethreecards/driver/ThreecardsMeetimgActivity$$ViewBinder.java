/*
 * Connects the activity's fourteen view fields to the views with matching ids in its layout, and
 * sends clicks on four of them (back arrow, re-sign text, save container, confirm text) to the
 * activity's single onViewClicked method. bind must run before the activity touches any of those
 * fields, and unbind sets every one of them back to null.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * Writes straight into the target's fields, so those fields must stay visible to this class from
 * the same package; the bound T may be the activity or any subclass of it.
 */
public class ThreecardsMeetimgActivity$$ViewBinder<T extends ThreecardsMeetimgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    // findRequiredView throws if the source has no view with this id, and the quoted description
    // names the field in that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // ButterKnife's debouncing listener ignores further debounced clicks until the main thread has
    // handled the first one, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked picks its branch from that view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_tv_meetingName, "field 'acTcMeetingTvMeetingName'");
    target.acTcMeetingTvMeetingName = finder.castView(view, R.id.ac_tcMeeting_tv_meetingName, "field 'acTcMeetingTvMeetingName'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_video, "field 'acTcMeetingVideo'");
    target.acTcMeetingVideo = finder.castView(view, R.id.ac_tcMeeting_video, "field 'acTcMeetingVideo'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_tv_msg, "field 'acTcMeetingTvMsg'");
    target.acTcMeetingTvMsg = finder.castView(view, R.id.ac_tcMeeting_tv_msg, "field 'acTcMeetingTvMsg'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_tv_reSign, "field 'acTcMeetingTvReSign' and method 'onViewClicked'");
    target.acTcMeetingTvReSign = finder.castView(view, R.id.ac_tcMeeting_tv_reSign, "field 'acTcMeetingTvReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_lpv, "field 'acTcMeetingLpv'");
    target.acTcMeetingLpv = finder.castView(view, R.id.ac_tcMeeting_lpv, "field 'acTcMeetingLpv'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_iv_signImg, "field 'acTcMeetingIvSignImg'");
    target.acTcMeetingIvSignImg = finder.castView(view, R.id.ac_tcMeeting_iv_signImg, "field 'acTcMeetingIvSignImg'");
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_tv_saveImg, "field 'acTcMeetingTvSaveImg'");
    target.acTcMeetingTvSaveImg = finder.castView(view, R.id.ac_tcMeeting_tv_saveImg, "field 'acTcMeetingTvSaveImg'");
    // The click goes on the save container; the save label inside it, bound just above, gets no
    // listener of its own.
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_rl_saveImg, "field 'acTcMeetingRlSaveImg' and method 'onViewClicked'");
    target.acTcMeetingRlSaveImg = finder.castView(view, R.id.ac_tcMeeting_rl_saveImg, "field 'acTcMeetingRlSaveImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_tv_confirm, "field 'acTcMeetingTvConfirm' and method 'onViewClicked'");
    target.acTcMeetingTvConfirm = finder.castView(view, R.id.ac_tcMeeting_tv_confirm, "field 'acTcMeetingTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_tcMeeting_rv_parent, "field 'acTcMeetingRvParent'");
    target.acTcMeetingRvParent = finder.castView(view, R.id.ac_tcMeeting_rv_parent, "field 'acTcMeetingRvParent'");
  }

  /**
   * Clears exactly the fourteen fields that bind set, so the target stops holding these views; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcMeetingTvMeetingName = null;
    target.acTcMeetingVideo = null;
    target.acTcMeetingTvMsg = null;
    target.acTcMeetingTvReSign = null;
    target.acTcMeetingLpv = null;
    target.acTcMeetingIvSignImg = null;
    target.acTcMeetingTvSaveImg = null;
    target.acTcMeetingRlSaveImg = null;
    target.acTcMeetingTvConfirm = null;
    target.acTcMeetingRvParent = null;
  }
}
