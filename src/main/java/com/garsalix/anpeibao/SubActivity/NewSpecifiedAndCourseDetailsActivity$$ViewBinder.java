/*
 * Wires the course-details screen's layout views into fields of the activity and releases them
 * again. bind looks up each required view by resource id in the source, casts it to the field's
 * type and stores it on the target. Four of those views also get a debounced click listener that
 * forwards to the target's single onClick(View). unbind sets the same 27 fields back to null, so
 * it has to mirror bind field for field whenever a binding is added or removed. A lookup or cast
 * that fails throws and stops bind partway, leaving every later field unset.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The binder writes the activity's fields directly, so those fields must not be private. The type
 * parameter lets it also serve a subclass of the activity.
 */
public class NewSpecifiedAndCourseDetailsActivity$$ViewBinder<T extends NewSpecifiedAndCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener goes
        // onto exactly the view that was just cast.
        View view;
        // The description string only feeds the error message raised when the id is absent from
        // the layout or its view has a different type than the field.
        target.web = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wb_course, "field 'web'"), R.id.wb_course, "field 'web'");
        target.le_parement = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'"), R.id.le_couse, "field 'le_parement'");
        // Fetched first as a plain View, so the same reference can take the click listener after
        // it has been cast into the field.
        view = (View) finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = (ImageView) finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same target.onClick(View), so the activity has
                // to tell them apart by the view passed in, for example by its id.
                target.onClick(v);
            }
        });
        target.lv_coursedetail = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'"), R.id.lv_coursedetail, "field 'lv_coursedetail'");
        // The cast only succeeds if the layout declares this id as MyJZVideoPlayerStandard or a
        // subclass of it.
        target.jcVideoPlayerStandard = (MyJZVideoPlayerStandard) finder.castView((View) finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'"), R.id.videoplayer, "field 'jcVideoPlayerStandard'");
        target.tv_courseName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'"), R.id.tv_course, "field 'tv_courseName'");
        target.tv_courseLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'"), R.id.tv_course2, "field 'tv_courseLength'");
        target.tv_cumulativeLength = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'"), R.id.tv_course3, "field 'tv_cumulativeLength'");
        // The five camera image views are bound one by one from separate ids. Adding another needs
        // a line here and a matching null in unbind.
        target.show_camera_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'show_camera_iv'"), R.id.id_show_camera_iv, "field 'show_camera_iv'");
        target.show_camera_iv1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'show_camera_iv1'"), R.id.id_show_camera_iv1, "field 'show_camera_iv1'");
        target.show_camera_iv2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'show_camera_iv2'"), R.id.id_show_camera_iv2, "field 'show_camera_iv2'");
        target.show_camera_iv3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv3, "field 'show_camera_iv3'"), R.id.id_show_camera_iv3, "field 'show_camera_iv3'");
        target.show_camera_iv4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_show_camera_iv4, "field 'show_camera_iv4'"), R.id.id_show_camera_iv4, "field 'show_camera_iv4'");
        target.surfaceSv = (SurfaceView) finder.castView((View) finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'"), R.id.id_area_sv, "field 'surfaceSv'");
        // The field name and the id differ here: the view with id tv_course10 ends up in tv_sure.
        view = (View) finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.re_course = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_course, "field 're_course'"), R.id.re_course, "field 're_course'");
        target.totalle_course = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.totalle_course, "field 'totalle_course'"), R.id.totalle_course, "field 'totalle_course'");
        target.re_course1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.le_course1, "field 're_course1'"), R.id.le_course1, "field 're_course1'");
        view = (View) finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
        // The field is a TextView even though the id is named like an image. The layout must
        // therefore put a TextView, or a subclass of it, at img_course1, or the cast fails.
        target.img_course = (TextView) finder.castView(view, R.id.img_course1, "field 'img_course'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.re_course2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_course2, "field 're_course2'"), R.id.re_course2, "field 're_course2'");
        // This view routes through the same shared onClick as the other three clickable views.
        view = (View) finder.findRequiredView(source, R.id.img_playorpause, "field 'playOrPauseFab' and method 'onClick'");
        target.playOrPauseFab = (ImageView) finder.castView(view, R.id.img_playorpause, "field 'playOrPauseFab'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.musicSeekBar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.music_seekbar, "field 'musicSeekBar'"), R.id.music_seekbar, "field 'musicSeekBar'");
        target.tv_playorpause = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_playorpause, "field 'tv_playorpause'"), R.id.tv_playorpause, "field 'tv_playorpause'");
        target.progress_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_tv, "field 'progress_tv'"), R.id.progress_tv, "field 'progress_tv'");
        target.total_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'"), R.id.total_tv, "field 'total_tv'");
        target.tv_course11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'"), R.id.tv_course11, "field 'tv_course11'");
        // Last binding. If it throws, every earlier field is already set while this one stays
        // null.
        target.pdfView = (PDFView) finder.castView((View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
    }

    /**
     * Nulling the fields drops the activity's references to the view tree. After this,
     * dereferencing any of these fields throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.web = null;
        target.le_parement = null;
        target.img_Courseback = null;
        target.lv_coursedetail = null;
        target.jcVideoPlayerStandard = null;
        target.tv_courseName = null;
        target.tv_courseLength = null;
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
        target.re_course2 = null;
        target.playOrPauseFab = null;
        target.musicSeekBar = null;
        target.tv_playorpause = null;
        target.progress_tv = null;
        target.total_tv = null;
        target.tv_course11 = null;
        target.pdfView = null;
    }
}
