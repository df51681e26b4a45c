/*
 * Connects the activity's view fields to the views in its layout and sends clicks on four of those
 * views to the activity's onClick. unbind later clears the fields. For each view, bind looks up
 * the id in the source with findRequiredView and casts the result to the field's type. It reuses
 * one local variable for all 24 lookups. The back image, the submit text, the save text and the
 * photo toggle each get a DebouncingOnClickListener that calls target.onClick, so the activity has
 * to tell these clicks apart by view id. unbind sets each of the 24 fields to null and leaves the
 * listeners on the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * T is bounded by the activity type, so the binder can write the activity's package-private fields
 * directly from the same package.
 */
public class IllegallearningCourseDetailsActivity$$ViewBinder<T extends IllegallearningCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.wb_course, "field 'web'");
        target.web = finder.castView(view, R.id.wb_course, "field 'web'");
        view = (View) finder.findRequiredView(source, R.id.le_couse, "field 'le_parement'");
        target.le_parement = finder.castView(view, R.id.le_couse, "field 'le_parement'");
        // The label also names onClick because this view gets a click listener a few lines below,
        // not just a field assignment.
        view = (View) finder.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = finder.castView(view, R.id.img_Courseback, "field 'img_Courseback'");
        // The debouncing listener drops rapid repeat clicks, so one tap on the back image starts
        // at most one save or submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick, and the activity switches on the id.
                // Renaming an id here therefore needs a matching case there.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'");
        target.img_course2 = finder.castView(view, R.id.img_course2, "field 'img_course2'");
        view = (View) finder.findRequiredView(source, R.id.lv_coursedetail, "field 'lv_coursedetail'");
        target.lv_coursedetail = finder.castView(view, R.id.lv_coursedetail, "field 'lv_coursedetail'");
        view = (View) finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
        target.jcVideoPlayerStandard = finder.castView(view, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
        view = (View) finder.findRequiredView(source, R.id.tv_course, "field 'tv_courseName'");
        target.tv_courseName = finder.castView(view, R.id.tv_course, "field 'tv_courseName'");
        view = (View) finder.findRequiredView(source, R.id.tv_course2, "field 'tv_courseLength'");
        target.tv_courseLength = finder.castView(view, R.id.tv_course2, "field 'tv_courseLength'");
        view = (View) finder.findRequiredView(source, R.id.le_course, "field 'le_course'");
        target.le_course = finder.castView(view, R.id.le_course, "field 'le_course'");
        view = (View) finder.findRequiredView(source, R.id.tv_course11, "field 'tv_course11'");
        target.tv_course11 = finder.castView(view, R.id.tv_course11, "field 'tv_course11'");
        view = (View) finder.findRequiredView(source, R.id.tv_course3, "field 'tv_cumulativeLength'");
        target.tv_cumulativeLength = finder.castView(view, R.id.tv_course3, "field 'tv_cumulativeLength'");
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'show_camera_iv'");
        target.show_camera_iv = finder.castView(view, R.id.id_show_camera_iv, "field 'show_camera_iv'");
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'show_camera_iv1'");
        target.show_camera_iv1 = finder.castView(view, R.id.id_show_camera_iv1, "field 'show_camera_iv1'");
        // The activity adds its SurfaceHolder callback to this SurfaceView, and the front-camera
        // preview is drawn on it.
        view = (View) finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'");
        target.surfaceSv = finder.castView(view, R.id.id_area_sv, "field 'surfaceSv'");
        // The field name does not follow the id: tv_sure is the view with id tv_course10, which
        // onClick treats as the submit button.
        view = (View) finder.findRequiredView(source, R.id.tv_course10, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = finder.castView(view, R.id.tv_course10, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_coursedown_tv_save, "field 'tv_courseSave' and method 'onClick'");
        target.tv_courseSave = finder.castView(view, R.id.ac_coursedown_tv_save, "field 'tv_courseSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.re_course, "field 're_course'");
        target.re_course = finder.castView(view, R.id.re_course, "field 're_course'");
        // The field img_course is bound to id img_course1. In the activity it is a TextView whose
        // text changes when the photo strip is shown or hidden.
        view = (View) finder.findRequiredView(source, R.id.img_course1, "field 'img_course' and method 'onClick'");
        target.img_course = finder.castView(view, R.id.img_course1, "field 'img_course'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
        target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
        // The four idShowCameraIv fields, together with show_camera_iv and show_camera_iv1, make
        // up the activity's thumbnail array, in that order.
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'idShowCameraIv2'");
        target.idShowCameraIv2 = finder.castView(view, R.id.id_show_camera_iv2, "field 'idShowCameraIv2'");
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv3, "field 'idShowCameraIv3'");
        target.idShowCameraIv3 = finder.castView(view, R.id.id_show_camera_iv3, "field 'idShowCameraIv3'");
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv4, "field 'idShowCameraIv4'");
        target.idShowCameraIv4 = finder.castView(view, R.id.id_show_camera_iv4, "field 'idShowCameraIv4'");
        view = (View) finder.findRequiredView(source, R.id.id_show_camera_iv5, "field 'idShowCameraIv5'");
        target.idShowCameraIv5 = finder.castView(view, R.id.id_show_camera_iv5, "field 'idShowCameraIv5'");
        view = (View) finder.findRequiredView(source, R.id.le_course1, "field 'leCourse1'");
        target.leCourse1 = finder.castView(view, R.id.le_course1, "field 'leCourse1'");
    }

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
        target.le_course = null;
        target.tv_course11 = null;
        target.tv_cumulativeLength = null;
        target.show_camera_iv = null;
        target.show_camera_iv1 = null;
        target.surfaceSv = null;
        target.tv_sure = null;
        target.tv_courseSave = null;
        target.re_course = null;
        target.img_course = null;
        target.pdfView = null;
        target.idShowCameraIv2 = null;
        target.idShowCameraIv3 = null;
        target.idShowCameraIv4 = null;
        target.idShowCameraIv5 = null;
        target.leCourse1 = null;
    }
}
