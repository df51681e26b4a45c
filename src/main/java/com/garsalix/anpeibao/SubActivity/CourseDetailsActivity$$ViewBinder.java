/*
 * Connects the views of a CourseDetailsActivity layout to the activity's fields, and sends clicks
 * from some of those views to the activity's single onClick method. bind looks up each view by
 * resource id in the source through the Finder, casts it to the field's type, and stores it on the
 * target. For views that also take clicks, bind attaches a debouncing listener that forwards to
 * target.onClick. unbind sets every field that bind assigned back to null. The fields can be read
 * only between bind and unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter accepts CourseDetailsActivity or any subclass, so the same binder fills the
 * fields on either.
 */
public class CourseDetailsActivity$$ViewBinder<T extends CourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the method when there is one.
   * findRequiredView throws with that text if the id is missing from the layout, and castView
   * throws if the view is not of the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view only between its lookup and the listener attachment. It is reused for each
    // view that takes clicks, so each view is looked up once and used for both the cast and the
    // listener.
    View view;
    target.web = finder.castView(finder.findRequiredView(source, R.id.wb_course, "field 'web'"), R.id.wb_course, "field 'web'");
    // The field le_parement is bound to the id le_couse. The names differ, so renaming the field
    // or the id means changing this line too.
    target.le_parement = finder.castView(finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'"), R.id.le_couse, "field 'le_parement'");
    // The description mentions both the field and onClick, so a missing view is reported for both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread.
    // This keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every view that takes clicks calls the same target.onClick. The activity tells them
        // apart only by v.getId().
        target.onClick(v);
      }
    });
    target.img_course2 = finder.castView(finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'"), R.id.img_course2, "field 'img_course2'");
    target.lv_coursedetail = finder.castView(finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'"), R.id.lv_coursedetail, "field 'lv_coursedetail'");
    target.jcVideoPlayerStandard = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'"), R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    target.tv_courseName = finder.castView(finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'"), R.id.tv_course, "field 'tv_courseName'");
    target.tv_courseLength = finder.castView(finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'"), R.id.tv_course2, "field 'tv_courseLength'");
    target.tv_course11 = finder.castView(finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'"), R.id.tv_course11, "field 'tv_course11'");
    target.tv_cumulativeLength = finder.castView(finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'"), R.id.tv_course3, "field 'tv_cumulativeLength'");
    target.show_camera_iv = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'show_camera_iv'"), R.id.id_show_camera_iv, "field 'show_camera_iv'");
    target.show_camera_iv1 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'show_camera_iv1'"), R.id.id_show_camera_iv1, "field 'show_camera_iv1'");
    target.show_camera_iv2 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'show_camera_iv2'"), R.id.id_show_camera_iv2, "field 'show_camera_iv2'");
    target.show_camera_iv3 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv3, "field 'show_camera_iv3'"), R.id.id_show_camera_iv3, "field 'show_camera_iv3'");
    target.show_camera_iv4 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv4, "field 'show_camera_iv4'"), R.id.id_show_camera_iv4, "field 'show_camera_iv4'");
    target.surfaceSv = finder.castView(finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'"), R.id.id_area_sv, "field 'surfaceSv'");
    // The field tv_sure is bound to the id tv_course10, not to an id named after the field.
    view = finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.re_course = finder.castView(finder.findRequiredView(source, R.id.re_course, "field 're_course'"), R.id.re_course, "field 're_course'");
    target.totalle_course = finder.castView(finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'"), R.id.totalle_course, "field 'totalle_course'");
    // The field re_course1 is bound to the id le_course1.
    target.re_course1 = finder.castView(finder.findRequiredView(source, R.id.le_course1, "field 're_course1'"), R.id.le_course1, "field 're_course1'");
    // The field img_course is bound to the id img_course1. The id passed to onClick is therefore
    // R.id.img_course1.
    view = finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
    target.img_course = finder.castView(view, R.id.img_course1, "field 'img_course'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = finder.castView(view, R.id.tv_course12, "field 'tv_course12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.re_course2 = finder.castView(finder.findRequiredView(source, R.id.re_course2, "field 're_course2'"), R.id.re_course2, "field 're_course2'");
    // The field playOrPauseFab is bound to the id img_playorpause. That id is what onClick
    // receives.
    view = finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.musicSeekBar = finder.castView(finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'"), R.id.music_seekbar, "field 'musicSeekBar'");
    target.tv_playorpause = finder.castView(finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'"), R.id.tv_playorpause, "field 'tv_playorpause'");
    target.progress_tv = finder.castView(finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'"), R.id.progress_tv, "field 'progress_tv'");
    target.total_tv = finder.castView(finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'"), R.id.total_tv, "field 'total_tv'");
    target.acMainRvStar = finder.castView(finder.findRequiredView(source, R.id.ac_main_rv_star, "field 'acMainRvStar'"), R.id.ac_main_rv_star, "field 'acMainRvStar'");
    target.acMainLlShowStar = finder.castView(finder.findRequiredView(source, R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'"), R.id.ac_main_ll_showStar, "field 'acMainLlShowStar'");
    // The container acMainLlIsShow takes clicks as well as being stored, so clicks on the layout
    // itself reach onClick.
    view = finder.findRequiredView(source, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = finder.castView(view, R.id.ac_main_ll_isShow, "field 'acMainLlIsShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = finder.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acMainRvChat = finder.castView(finder.findRequiredView(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'"), R.id.ac_main_rv_chat, "field 'acMainRvChat'");
    target.acMainEtInputStr = finder.castView(finder.findRequiredView(source, R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'"), R.id.ac_main_et_inputStr, "field 'acMainEtInputStr'");
    view = finder.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = finder.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acMainLlChatPanel = finder.castView(finder.findRequiredView(source, R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'"), R.id.ac_main_ll_chatPanel, "field 'acMainLlChatPanel'");
    // pdfView is the last required view. If any lookup above throws, the fields after it stay
    // unassigned.
    target.pdfView = finder.castView(finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
  }

  /**
   * unbind clears the same 37 fields that bind sets, in the same order, so the activity stops
   * holding view references. A field added to bind but not cleared here would keep its view
   * referenced.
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
    target.tv_courseLength = null;
    target.tv_course11 = null;
    target.tv_cumulativeLength = null;
    target.show_camera_iv = null;
    target.show_camera_iv1 = null;
    target.show_camera_iv2 = null;
    target.show_camera_iv3 = null;
    target.show_camera_iv4 = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.re_course = null;
    target.totalle_course = null;
    target.re_course1 = null;
    target.img_course = null;
    target.tv_course12 = null;
    target.re_course2 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.acMainRvStar = null;
    target.acMainLlShowStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.pdfView = null;
  }
}
