/*
 * Connects the views of an ExaminationActivity layout to the activity's fields through
 * ButterKnife. bind finds each view by its resource id in source, casts it to the field's declared
 * type and assigns it; unbind clears the same twelve fields to null. bind must run before the
 * activity touches these fields, and after unbind they are null again.
 */
package com.garsalix.anpeibao.examination;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

/**
 * The type bound lets the binder write target's fields directly, so those fields must stay visible
 * to this package, not private.
 */
public class ExaminationActivity$$ViewBinder<T extends ExaminationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the inflated layout, so every view listed here must exist; the string only feeds that
        // message.
        view = finder.findRequiredView(source, R.id.title1, "field 'tv_qpName'");
        // castView fits the view to the field's type, so a layout element of another class makes
        // bind fail here rather than later.
        target.tv_qpName = finder.castView(view, R.id.title1, "field 'tv_qpName'");
        view = finder.findRequiredView(source, R.id.le_course, "field 'le_course'");
        target.le_course = finder.castView(view, R.id.le_course, "field 'le_course'");
        // Field names do not follow the ids: title1 fills tv_qpName, tv_course fills tv_qptName,
        // tv_time3 fills tv_overtime and img_examiantion fills tv_examiantion, so renaming either
        // side needs both updated.
        view = finder.findRequiredView(source, R.id.tv_course, "field 'tv_qptName'");
        target.tv_qptName = finder.castView(view, R.id.tv_course, "field 'tv_qptName'");
        view = finder.findRequiredView(source, R.id.tv_process, "field 'tv_process'");
        target.tv_process = finder.castView(view, R.id.tv_process, "field 'tv_process'");
        view = finder.findRequiredView(source, R.id.tv_time3, "field 'tv_overtime'");
        target.tv_overtime = finder.castView(view, R.id.tv_time3, "field 'tv_overtime'");
        view = finder.findRequiredView(source, R.id.tv_sonce, "field 'tv_sonce'");
        target.tv_sonce = finder.castView(view, R.id.tv_sonce, "field 'tv_sonce'");
        view = finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'");
        target.surfaceSv = finder.castView(view, R.id.id_area_sv, "field 'surfaceSv'");
        view = finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'");
        target.id_show_camera_iv = finder.castView(view, R.id.id_show_camera_iv, "field 'id_show_camera_iv'");
        view = finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'");
        target.id_show_camera_iv1 = finder.castView(view, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'");
        view = finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'");
        target.id_show_camera_iv2 = finder.castView(view, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'");
        view = finder.findRequiredView(source, R.id.img_examiantion, "field 'tv_examiantion'");
        target.tv_examiantion = finder.castView(view, R.id.img_examiantion, "field 'tv_examiantion'");
        view = finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'");
        target.img_course2 = finder.castView(view, R.id.img_course2, "field 'img_course2'");
    }

    @Override
    public void unbind(T target) {
        // Dropping each reference lets the views be released once the activity is finished with
        // them; any later access sees null.
        target.tv_qpName = null;
        target.le_course = null;
        target.tv_qptName = null;
        target.tv_process = null;
        target.tv_overtime = null;
        target.tv_sonce = null;
        target.surfaceSv = null;
        target.id_show_camera_iv = null;
        target.id_show_camera_iv1 = null;
        target.id_show_camera_iv2 = null;
        target.tv_examiantion = null;
        target.img_course2 = null;
    }
}
