/*
 * Connects SpecifiedLearningCourseDetailsActivity to its inflated views. bind looks up 33 view ids
 * in the given source, casts each view to the type of its target field and stores it there. It
 * also attaches to eight of those views a click listener that forwards to the target's onClick.
 * unbind sets the same 33 fields back to null. bind must run before any of these fields is read,
 * and they read as null after unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded by the activity so bind and unbind can assign its fields and call its onClick
 * directly, without casts; those fields and onClick therefore cannot be private.
 */
public class SpecifiedLearningCourseDetailsActivity$$ViewBinder<T extends SpecifiedLearningCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, so each setOnClickListener below must come
    // straight after the lookup of its own id, before view is reassigned to the next one.
    View view;
    // findRequiredView throws an IllegalStateException quoting the description string when the id
    // is absent from source, so a layout without wb_course fails here rather than leaving web
    // null. castView likewise throws when the found view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.wb_course, "field 'web'");
    target.web = finder.castView(view, R.id.wb_course, "field 'web'");
    // Field names do not always follow their ids: le_parement is filled from le_couse. Renaming an
    // id means changing both the lookup and the cast on this pair of lines.
    view = finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'");
    target.le_parement = finder.castView(view, R.id.le_couse, "field 'le_parement'");
    // The "and method 'onClick'" wording marks a view that also gets a listener; these strings
    // only appear in error messages.
    view = finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread. A second click on any of these bound views that arrives
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick with the clicked view, so onClick has
        // to tell them apart by the view it is given. target is declared final so these anonymous
        // listeners can capture it.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'");
    target.img_course2 = finder.castView(view, R.id.img_course2, "field 'img_course2'");
    view = finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    target.lv_coursedetail = finder.castView(view, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    target.jcVideoPlayerStandard = finder.castView(view, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'");
    target.tv_courseName = finder.castView(view, R.id.tv_course, "field 'tv_courseName'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'");
    target.tv_courseLength = finder.castView(view, R.id.tv_course2, "field 'tv_courseLength'");
    view = finder.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = finder.castView(view, R.id.tv_course12, "field 'tv_course12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'");
    target.totalle_course = finder.castView(view, R.id.totalle_course, "field 'totalle_course'");
    view = finder.findRequiredView(source, R.id.le_course1, "field 'le_course1'");
    target.le_course1 = finder.castView(view, R.id.le_course1, "field 'le_course1'");
    view = finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'");
    target.tv_cumulativeLength = finder.castView(view, R.id.tv_course3, "field 'tv_cumulativeLength'");
    // surfaceSv comes from id_area_sv, so a search for the field name alone will not find the
    // layout id.
    view = finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'");
    target.surfaceSv = finder.castView(view, R.id.id_area_sv, "field 'surfaceSv'");
    // tv_sure is filled from tv_course10, and img_course further down from img_course1. Both are
    // clickable and both reach the shared onClick.
    view = finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_course, "field 're_course'");
    target.re_course = finder.castView(view, R.id.re_course, "field 're_course'");
    view = finder.findRequiredView(source, R.id.re_course2, "field 're_course2'");
    target.re_course2 = finder.castView(view, R.id.re_course2, "field 're_course2'");
    view = finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
    target.img_course = finder.castView(view, R.id.img_course1, "field 'img_course'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'");
    target.tv_course11 = finder.castView(view, R.id.tv_course11, "field 'tv_course11'");
    view = finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'");
    target.musicSeekBar = finder.castView(view, R.id.music_seekbar, "field 'musicSeekBar'");
    view = finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'");
    target.tv_playorpause = finder.castView(view, R.id.tv_playorpause, "field 'tv_playorpause'");
    view = finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'");
    target.progress_tv = finder.castView(view, R.id.progress_tv, "field 'progress_tv'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
    target.total_tv = finder.castView(view, R.id.total_tv, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.ac_main_rv_star, "field 'acMainRvStar'");
    target.acMainRvStar = finder.castView(view, R.id.ac_main_rv_star, "field 'acMainRvStar'");
    view = finder.findRequiredView(source, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = finder.castView(view, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = finder.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'");
    target.acMainRvChat = finder.castView(view, R.id.ac_main_rv_chat, "field 'acMainRvChat'");
    view = finder.findRequiredView(source, R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'");
    target.acMainEtInputStr = finder.castView(view, R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'");
    view = finder.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = finder.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'");
    target.acMainLlChatPanel = finder.castView(view, R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'");
    view = finder.findRequiredView(source, R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'");
    target.acMainLlShowStar = finder.castView(view, R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'");
    // pdfView is the last lookup. If its id is missing, the throw comes after every earlier field
    // and listener is already set, so a failed bind leaves the target partly filled.
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  /**
   * Clears every field bind assigned, in the same order, so the activity stops holding the views.
   * Listeners set on the views are not removed here, and they still reference target.
   */
  @Override
  public void unbind(T target) {
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.scroll_view = null;
    target.tv_courseLength = null;
    target.tv_course12 = null;
    target.totalle_course = null;
    target.le_course1 = null;
    target.tv_cumulativeLength = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.re_course = null;
    target.re_course2 = null;
    target.img_course = null;
    target.tv_course11 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.acMainRvStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.acMainLlShowStar = null;
    // pdfView is the last of the 33 fields. A field added to bind must also be nulled here, or it
    // keeps its view after unbind.
    target.pdfView = null;
  }
}
