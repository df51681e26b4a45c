/*
 * Binds the meeting screen's views with ButterKnife. bind looks up each required view in source by
 * its ID, casts it to the type of the matching field on target and assigns it. Clickable views
 * also get a DebouncingOnClickListener that forwards to target.onClick(v), so a single handler in
 * the activity tells the buttons apart by view ID. unbind later sets every one of those fields
 * back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.ShowGridView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The type parameter accepts SubMyMeetingActivity or any subclass, so a subclass can reuse this
 * binder for the fields it inherits.
 */
public class SubMyMeetingActivity$$ViewBinder<T extends SubMyMeetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of steps finds the view, assigns the cast
    // field and, for clickable views, attaches the listener to that same object.
    View view;
    // findRequiredView fails with an exception that quotes this description if the ID is missing
    // from the inflated layout. castView fails the same way if the view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
    target.imgMeetback = finder.castView(view, R.id.img_meetback, "field 'imgMeetback'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before it has re-enabled
    // itself. Its enabled flag is shared by every debounced listener, so a tap on one button can
    // also swallow a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_meet21 gets both a field and the shared click handler, which opens the participants
    // screen.
    view = finder.findRequiredView(source, R.id.tv_meet21, "field 'tv_meet21' and method 'onClick'");
    target.tv_meet21 = finder.castView(view, R.id.tv_meet21, "field 'tv_meet21'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain text fields below are bound without listeners and are filled when the meeting
    // details arrive.
    view = finder.findRequiredView(source, R.id.tv_meet, "field 'tv_meetingName'");
    target.tv_meetingName = finder.castView(view, R.id.tv_meet, "field 'tv_meetingName'");
    view = finder.findRequiredView(source, R.id.tv_meet3, "field 'tv_beginDate'");
    target.tv_beginDate = finder.castView(view, R.id.tv_meet3, "field 'tv_beginDate'");
    view = finder.findRequiredView(source, R.id.tv_meet5, "field 'tv_endDate'");
    target.tv_endDate = finder.castView(view, R.id.tv_meet5, "field 'tv_endDate'");
    view = finder.findRequiredView(source, R.id.tv_meet7, "field 'tv_mtName'");
    target.tv_mtName = finder.castView(view, R.id.tv_meet7, "field 'tv_mtName'");
    view = finder.findRequiredView(source, R.id.tv_meet9, "field 'tv_mfName'");
    target.tv_mfName = finder.castView(view, R.id.tv_meet9, "field 'tv_mfName'");
    view = finder.findRequiredView(source, R.id.tv_meet11, "field 'tv_meetingAddr'");
    target.tv_meetingAddr = finder.castView(view, R.id.tv_meet11, "field 'tv_meetingAddr'");
    view = finder.findRequiredView(source, R.id.tv_meet14, "field 'tv_moderator'");
    target.tv_moderator = finder.castView(view, R.id.tv_meet14, "field 'tv_moderator'");
    view = finder.findRequiredView(source, R.id.tv_meet16, "field 'tv_recorder'");
    target.tv_recorder = finder.castView(view, R.id.tv_meet16, "field 'tv_recorder'");
    view = finder.findRequiredView(source, R.id.tv_meet18, "field 'tv_setNo'");
    target.tv_setNo = finder.castView(view, R.id.tv_meet18, "field 'tv_setNo'");
    view = finder.findRequiredView(source, R.id.tv_meet20, "field 'tv_actualNo'");
    target.tv_actualNo = finder.castView(view, R.id.tv_meet20, "field 'tv_actualNo'");
    // The view with ID tv_meet23 must be a WebView in the layout, because castView casts it to the
    // type of wb_meetingContent.
    view = finder.findRequiredView(source, R.id.tv_meet23, "field 'wb_meetingContent'");
    target.wb_meetingContent = finder.castView(view, R.id.tv_meet23, "field 'wb_meetingContent'");
    view = finder.findRequiredView(source, R.id.tv_meet26, "field 'tv_comments'");
    target.tv_comments = finder.castView(view, R.id.tv_meet26, "field 'tv_comments'");
    // meet_gv holds the meeting pictures and listview_meetting the document list. Their adapters
    // are set after the matching server lists arrive.
    view = finder.findRequiredView(source, R.id.meet_gv, "field 'meet_gv'");
    target.meet_gv = finder.castView(view, R.id.meet_gv, "field 'meet_gv'");
    view = finder.findRequiredView(source, R.id.listview_meetting, "field 'listview_meetting'");
    target.listview_meetting = finder.castView(view, R.id.listview_meetting, "field 'listview_meetting'");
    view = finder.findRequiredView(source, R.id.le_sign, "field 'le_sign'");
    target.le_sign = finder.castView(view, R.id.le_sign, "field 'le_sign'");
    // tv_meet27 and tv_meet28 are the clear and save buttons of the signing area. Both go through
    // the activity's onClick.
    view = finder.findRequiredView(source, R.id.tv_meet27, "field 'tv_meet27' and method 'onClick'");
    target.tv_meet27 = finder.castView(view, R.id.tv_meet27, "field 'tv_meet27'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_meet28, "field 'tv_meet28' and method 'onClick'");
    target.tv_meet28 = finder.castView(view, R.id.tv_meet28, "field 'tv_meet28'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview is the drawing pad whose contents are saved and uploaded as the signature.
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
    // img_sign1 is clickable, while img_sign2, bound next, is display-only and shows an earlier
    // signature image.
    view = finder.findRequiredView(source, R.id.img_sign1, "field 'img_sign1' and method 'onClick'");
    target.img_sign1 = finder.castView(view, R.id.img_sign1, "field 'img_sign1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'");
    target.img_sign2 = finder.castView(view, R.id.img_sign2, "field 'img_sign2'");
    // tv_meet32 starts the face-photo flow, and show_camera_iv1 opens the stored photo in a
    // full-screen viewer.
    view = finder.findRequiredView(source, R.id.tv_meet32, "field 'tv_meet32' and method 'onClick'");
    target.tv_meet32 = finder.castView(view, R.id.tv_meet32, "field 'tv_meet32'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.show_camera_iv1, "field 'show_camera_iv1' and method 'onClick'");
    target.show_camera_iv1 = finder.castView(view, R.id.show_camera_iv1, "field 'show_camera_iv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The play, push and end-live buttons and the video-list button all share the activity's
    // onClick. Which of them are visible is decided after binding.
    view = finder.findRequiredView(source, R.id.ac_myMeeting_tv_toLive, "field 'acMyMeetingTvToLive' and method 'onClick'");
    target.acMyMeetingTvToLive = finder.castView(view, R.id.ac_myMeeting_tv_toLive, "field 'acMyMeetingTvToLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeeting_tv_toLivePush, "field 'acMyMeetingTvToLivePush' and method 'onClick'");
    target.acMyMeetingTvToLivePush = finder.castView(view, R.id.ac_myMeeting_tv_toLivePush, "field 'acMyMeetingTvToLivePush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeeting_tv_toEndLive, "field 'acMyMeetingTvToEndLive' and method 'onClick'");
    target.acMyMeetingTvToEndLive = finder.castView(view, R.id.ac_myMeeting_tv_toEndLive, "field 'acMyMeetingTvToEndLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_myMeeting_ll, "field 'acMyMeetingLl'");
    target.acMyMeetingLl = finder.castView(view, R.id.ac_myMeeting_ll, "field 'acMyMeetingLl'");
    view = finder.findRequiredView(source, R.id.ac_myMeeting_tv_toVideoList, "field 'acMyMeetingTvToVideoList' and method 'onClick'");
    target.acMyMeetingTvToVideoList = finder.castView(view, R.id.ac_myMeeting_tv_toVideoList, "field 'acMyMeetingTvToVideoList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The countdown text, its row, the photo row and the PDF viewer are bound without listeners.
    // Their visibility is set from the launch extras and the server data.
    view = finder.findRequiredView(source, R.id.ac_subMeeting_tv_miniRead, "field 'acSubMeetingTvMiniRead'");
    target.acSubMeetingTvMiniRead = finder.castView(view, R.id.ac_subMeeting_tv_miniRead, "field 'acSubMeetingTvMiniRead'");
    view = finder.findRequiredView(source, R.id.ac_subMeeting_ll_miniRead, "field 'acSubMeetingLlMiniRead'");
    target.acSubMeetingLlMiniRead = finder.castView(view, R.id.ac_subMeeting_ll_miniRead, "field 'acSubMeetingLlMiniRead'");
    view = finder.findRequiredView(source, R.id.ac_subMyMeeting_ll_takePhoto, "field 'acSubMyMeetingLlTakePhoto'");
    target.acSubMyMeetingLlTakePhoto = finder.castView(view, R.id.ac_subMyMeeting_ll_takePhoto, "field 'acSubMyMeetingLlTakePhoto'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  /**
   * unbind releases the activity's references by nulling every field that bind assigned. Listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgMeetback = null;
    target.tv_meet21 = null;
    target.tv_meetingName = null;
    target.tv_beginDate = null;
    target.tv_endDate = null;
    target.tv_mtName = null;
    target.tv_mfName = null;
    target.tv_meetingAddr = null;
    target.tv_moderator = null;
    target.tv_recorder = null;
    target.tv_setNo = null;
    target.tv_actualNo = null;
    target.wb_meetingContent = null;
    target.tv_comments = null;
    target.meet_gv = null;
    target.listview_meetting = null;
    target.le_sign = null;
    target.tv_meet27 = null;
    target.tv_meet28 = null;
    target.signatureview = null;
    target.img_sign1 = null;
    target.img_sign2 = null;
    target.tv_meet32 = null;
    target.show_camera_iv1 = null;
    target.tv_title = null;
    target.acMyMeetingTvToLive = null;
    target.acMyMeetingTvToLivePush = null;
    target.acMyMeetingTvToEndLive = null;
    target.acMyMeetingLl = null;
    target.acMyMeetingTvToVideoList = null;
    target.acSubMeetingTvMiniRead = null;
    target.acSubMeetingLlMiniRead = null;
    target.acSubMyMeetingLlTakePhoto = null;
    target.pdfView = null;
  }
}
