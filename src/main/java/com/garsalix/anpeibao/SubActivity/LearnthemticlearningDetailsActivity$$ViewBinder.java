/*
 * Connects a course-detail activity to the views in its layout. bind looks up each view by
 * resource id through the Finder and casts it into the matching field of the target. Five of those
 * views also get a DebouncingOnClickListener that forwards to target.onClick. unbind later sets
 * every one of those fields back to null. bind must therefore run before the activity touches
 * these fields, and after unbind they are null again.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class LearnthemticlearningDetailsActivity$$ViewBinder<T extends LearnthemticlearningDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for ids. The quoted description in each call names
   * the field or method, and ButterKnife puts it in the error it raises when a required view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, so each setOnClickListener call attaches to the
    // view found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.wb_course, "field 'web'");
    target.web = finder.castView(view, R.id.wb_course, "field 'web'");
    view = finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'");
    target.le_parement = finder.castView(view, R.id.le_couse, "field 'le_parement'");
    // The description names both the field and the onClick method, so a missing id reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All five click bindings call the same target.onClick, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'");
    target.img_course2 = finder.castView(view, R.id.img_course2, "field 'img_course2'");
    view = finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    target.lv_coursedetail = finder.castView(view, R.id.lv_coursedetail, "field 'lv_coursedetail'");
    // Field names do not always follow the ids, for example videoplayer goes into
    // jcVideoPlayerStandard and le_couse into le_parement. Renaming an id in the layout means
    // changing both arguments here.
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    target.jcVideoPlayerStandard = finder.castView(view, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'");
    target.tv_courseName = finder.castView(view, R.id.tv_course, "field 'tv_courseName'");
    view = finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'");
    target.tv_courseLength = finder.castView(view, R.id.tv_course2, "field 'tv_courseLength'");
    view = finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'");
    target.tv_cumulativeLength = finder.castView(view, R.id.tv_course3, "field 'tv_cumulativeLength'");
    // The id tv_course10 fills tv_sure and is one of the clickable views.
    view = finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course12, "field 'tv_save' and method 'onClick'");
    target.tv_save = finder.castView(view, R.id.tv_course12, "field 'tv_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_course, "field 're_course'");
    target.re_course = finder.castView(view, R.id.re_course, "field 're_course'");
    // The id totalle_course fills the field re_course1, while re_course2 comes from its own id
    // further down.
    view = finder.findRequiredView(source, R.id.totalle_course, "field 're_course1'");
    target.re_course1 = finder.castView(view, R.id.totalle_course, "field 're_course1'");
    view = finder.findRequiredView(source, R.id.le_course1, "field 'le_course1'");
    target.le_course1 = finder.castView(view, R.id.le_course1, "field 'le_course1'");
    // The id img_course1 fills the field img_course, and img_course2 is a different view bound
    // earlier.
    view = finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
    target.img_course = finder.castView(view, R.id.img_course1, "field 'img_course'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'");
    target.tv_course11 = finder.castView(view, R.id.tv_course11, "field 'tv_course11'");
    view = finder.findRequiredView(source, R.id.re_course2, "field 're_course2'");
    target.re_course2 = finder.castView(view, R.id.re_course2, "field 're_course2'");
    // The play/pause image is both stored and made clickable, so its clicks also arrive in
    // target.onClick.
    view = finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scrollView, "field 'scroll_view'");
    // This is the last lookup. If an earlier required view is absent, bind stops at that point and
    // the later fields stay unset.
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  /**
   * This clears the same 24 fields that bind sets. Any field added to bind has to be nulled here
   * as well.
   */
  @Override public void unbind(T target) {
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.tv_cumulativeLength = null;
    target.tv_sure = null;
    target.tv_save = null;
    target.re_course = null;
    target.re_course1 = null;
    target.le_course1 = null;
    target.img_course = null;
    target.tv_course11 = null;
    target.re_course2 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.scroll_view = null;
    target.pdfView = null;
  }
}
