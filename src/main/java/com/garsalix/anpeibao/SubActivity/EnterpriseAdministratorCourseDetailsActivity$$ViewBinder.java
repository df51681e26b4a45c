/*
 * Connects the course-details screen's layout to its target: bind looks up 24 views by id, casts
 * each to its field, and fills the 24 fields. It also puts a click listener on five of those
 * views. findRequiredView fails if an id is absent and castView fails if the view's type does not
 * match the field, so the layout and the fields must agree. The quoted description strings only
 * name the field in that failure message. unbind nulls the same 24 fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

/**
 * Binds the course screen's views into target fields and sends every listed click to the single
 * target.onClick(View), which must tell the views apart by id.
 */
public class EnterpriseAdministratorCourseDetailsActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.EnterpriseAdministratorCourseDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the finder searches for each id. bind must run after that root holds
   * the course layout, or the first required lookup fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each step reuses the local view, so each cast must use the same id as the lookup just above
    // it.
    view = finder.findRequiredView(source, R.id.wb_course, "field 'web'");
    target.web = finder.castView(view, R.id.wb_course, "field 'web'");
    // Id le_couse fills field le_parement; the description string names the field, not the id.
    view = finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'");
    target.le_parement = finder.castView(view, R.id.le_couse, "field 'le_parement'");
    view = finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // Debouncing drops a second click that arrives before the main thread resets the shared
        // flag, so a double tap calls onClick only once.
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passes the clicked view through. img_Courseback, tv_course12, tv_course10,
          // img_course1 and img_playorpause all reach this same onClick.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'");
    target.img_course2 = finder.castView(view, R.id.img_course2, "field 'img_course2'");
    view = finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    target.lv_coursedetail = finder.castView(view, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    // The video player under id videoplayer is stored as jcVideoPlayerStandard.
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    target.jcVideoPlayerStandard = finder.castView(view, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    // Three ids map to differently named fields: tv_course to tv_courseName, tv_course2 to
    // tv_courseLength and tv_course3 to tv_cumulativeLength.
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'");
    target.tv_courseName = finder.castView(view, R.id.tv_course, "field 'tv_courseName'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'");
    target.tv_courseLength = finder.castView(view, R.id.tv_course2, "field 'tv_courseLength'");
    view = finder.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = finder.castView(view, R.id.tv_course12, "field 'tv_course12'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The debounce flag is shared by all five listeners, so a tap on one bound view just after
        // a tap on another is dropped as well.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'");
    target.totalle_course = finder.castView(view, R.id.totalle_course, "field 'totalle_course'");
    view = finder.findRequiredView(source, R.id.le_course1, "field 'le_course1'");
    target.le_course1 = finder.castView(view, R.id.le_course1, "field 'le_course1'");
    view = finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'");
    target.tv_cumulativeLength = finder.castView(view, R.id.tv_course3, "field 'tv_cumulativeLength'");
    // Id tv_course10 fills field tv_sure and is also a click source, so onClick sees id
    // tv_course10, not a tv_sure id.
    view = finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.re_course, "field 're_course'");
    target.re_course = finder.castView(view, R.id.re_course, "field 're_course'");
    view = finder.findRequiredView(source, R.id.re_course2, "field 're_course2'");
    target.re_course2 = finder.castView(view, R.id.re_course2, "field 're_course2'");
    // Id img_course1 fills field img_course, so renaming either side means editing both the lookup
    // and the cast.
    view = finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
    target.img_course = finder.castView(view, R.id.img_course1, "field 'img_course'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'");
    target.tv_course11 = finder.castView(view, R.id.tv_course11, "field 'tv_course11'");
    // The play/pause control is bound both as field playOrPauseFab and as a click source, so state
    // changes and clicks act on the same view.
    view = finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The seek bar gets no listener here; any seek handling must be attached by the target itself.
    view = finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'");
    target.musicSeekBar = finder.castView(view, R.id.music_seekbar, "field 'musicSeekBar'");
    view = finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'");
    target.tv_playorpause = finder.castView(view, R.id.tv_playorpause, "field 'tv_playorpause'");
    view = finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'");
    target.progress_tv = finder.castView(view, R.id.progress_tv, "field 'progress_tv'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
    target.total_tv = finder.castView(view, R.id.total_tv, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  /**
   * Clears only the fields; the five click listeners set in bind stay on their views.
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
    target.pdfView = null;
  }
}
