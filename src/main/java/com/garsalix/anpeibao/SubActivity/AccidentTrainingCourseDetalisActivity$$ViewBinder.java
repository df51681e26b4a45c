/*
 * Binds thirty view fields of AccidentTrainingCourseDetalisActivity to views in its inflated
 * layout: a WebView, a PDF viewer, a video player, a RecyclerView, a surface view with five image
 * views, a seek bar with playback labels, and several layouts and text views. Five of these views
 * also get a debounced click listener that forwards to the activity's one onClick method. bind has
 * to run after the layout exists and before the activity reads any of these fields, and unbind
 * sets every field back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.SurfaceView;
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

/**
 * The binder is generic over T, so a subclass of the activity can reuse it; it assigns fields
 * directly, so those fields cannot be private.
 */
public class AccidentTrainingCourseDetalisActivity$$ViewBinder<T extends AccidentTrainingCourseDetalisActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is reused only for views that also need a listener; the others are found and cast
        // in one expression.
        View view;
        // Each lookup uses findRequiredView, which throws when the id is missing, and castView,
        // which throws when the view has another type; the quoted string names the field in that
        // error. Lookups run in order, so a failure partway through leaves earlier fields set and
        // later ones untouched.
        target.web = (WebView)finder.castView((View) finder.findRequiredView(source, R.id.wb_course, "field 'web'"), R.id.wb_course, "field 'web'");
        target.le_parement = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'"), R.id.le_couse, "field 'le_parement'");
        view = (View) finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = (ImageView) finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click sources end up in the same method, so onClick can tell them apart
                // only by the id of v.
                target.onClick(v);
            }
        });
        target.img_course2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'"), R.id.img_course2, "field 'img_course2'");
        target.lv_coursedetail = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'"), R.id.lv_coursedetail, "field 'lv_coursedetail'");
        target.jcVideoPlayerStandard = (MyJZVideoPlayerStandard) finder.castView((View) finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'"), R.id.videoplayer, "field 'jcVideoPlayerStandard'");
        target.tv_courseName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'"), R.id.tv_course, "field 'tv_courseName'");
        target.scroll_view = (ScrollView)finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'"), R.id.scroll_view, "field 'scroll_view'");
        target.tv_courseLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'"), R.id.tv_course2, "field 'tv_courseLength'");
        view = (View) finder.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
        target.tv_course12 = (TextView) finder.castView(view, R.id.tv_course12, "field 'tv_course12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.totalle_course = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'"), R.id.totalle_course, "field 'totalle_course'");
        target.le_course1 = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.le_course1, "field 'le_course1'"), R.id.le_course1, "field 'le_course1'");
        target.tv_cumulativeLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'"), R.id.tv_course3, "field 'tv_cumulativeLength'");
        target.show_camera_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'show_camera_iv'"), R.id.id_show_camera_iv, "field 'show_camera_iv'");
        target.show_camera_iv1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'show_camera_iv1'"), R.id.id_show_camera_iv1, "field 'show_camera_iv1'");
        target.show_camera_iv2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'show_camera_iv2'"), R.id.id_show_camera_iv2, "field 'show_camera_iv2'");
        target.show_camera_iv3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv3, "field 'show_camera_iv3'"), R.id.id_show_camera_iv3, "field 'show_camera_iv3'");
        target.show_camera_iv4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv4, "field 'show_camera_iv4'"), R.id.id_show_camera_iv4, "field 'show_camera_iv4'");
        // surfaceSv is only stored here; this binder attaches no surface callback to it.
        target.surfaceSv = (SurfaceView)finder.castView((View) finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'"), R.id.id_area_sv, "field 'surfaceSv'");
        // The field is named tv_sure while its id is tv_course10, so Java code uses the field name
        // and the layout uses the id.
        view = (View) finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.re_course = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.re_course, "field 're_course'"), R.id.re_course, "field 're_course'");
        target.re_course2 = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.re_course2, "field 're_course2'"), R.id.re_course2, "field 're_course2'");
        // The field img_course is typed TextView, so the view with id img_course1 must be a
        // TextView in the layout, or castView throws.
        view = (View) finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
        target.img_course = (TextView) finder.castView(view, R.id.img_course1, "field 'img_course'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_course11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'"), R.id.tv_course11, "field 'tv_course11'");
        // playOrPauseFab is typed ImageView, so any ImageView subclass in the layout passes the
        // cast, but any other class fails.
        view = (View) finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
        target.playOrPauseFab = (ImageView) finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The seek bar and the two text views after it are bound without listeners, so this binder
        // adds no seek handling.
        target.musicSeekBar = (SeekBar)finder.castView((View) finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'"), R.id.music_seekbar, "field 'musicSeekBar'");
        target.tv_playorpause = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'"), R.id.tv_playorpause, "field 'tv_playorpause'");
        target.progress_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'"), R.id.progress_tv, "field 'progress_tv'");
        target.total_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'"), R.id.total_tv, "field 'total_tv'");
        // pdfView is the last lookup, so it is assigned only once every other required view has
        // been found.
        target.pdfView = (PDFView)finder.castView((View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same thirty fields that bind set, in the same order, so the activity
        // holds no view references afterwards; it does not remove the click listeners set in bind.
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
        target.show_camera_iv = null;
        target.show_camera_iv1 = null;
        target.show_camera_iv2 = null;
        target.show_camera_iv3 = null;
        target.show_camera_iv4 = null;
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
        target.pdfView = null;
    }
}
