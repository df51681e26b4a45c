/*
 * Binds ten views of PsychometricsExamActivity into its fields and clears them in unbind, and none
 * of them gets a click listener from this binder. Several field names differ from their ids:
 * tv_qpName comes from R.id.title1, tv_qptName from R.id.tv_course, surfaceSv from R.id.id_area_sv
 * and tv_examiantion from R.id.img_examiantion.
 */
package com.garsalix.anpeibao.SubActivity;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class PsychometricsExamActivity$$ViewBinder<T extends PsychometricsExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line finds a required view, so binding fails if the view is absent, and casts it to the
    // field's declared type.
    target.tv_qpName = finder.castView(finder.findRequiredView(source, R.id.title1, "field 'tv_qpName'"), R.id.title1, "field 'tv_qpName'");
    target.le_course = finder.castView(finder.findRequiredView(source, R.id.le_course, "field 'le_course'"), R.id.le_course, "field 'le_course'");
    target.tv_qptName = finder.castView(finder.findRequiredView(source, R.id.tv_course, "field 'tv_qptName'"), R.id.tv_course, "field 'tv_qptName'");
    target.tv_process = finder.castView(finder.findRequiredView(source, R.id.tv_process, "field 'tv_process'"), R.id.tv_process, "field 'tv_process'");
    // surfaceSv is bound like any other view, and its type comes from the field declared on the
    // activity.
    target.surfaceSv = finder.castView(finder.findRequiredView(source, R.id.id_area_sv, "field 'surfaceSv'"), R.id.id_area_sv, "field 'surfaceSv'");
    // The three camera image views have consecutive ids, each bound to its own field.
    target.id_show_camera_iv = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'"), R.id.id_show_camera_iv, "field 'id_show_camera_iv'");
    target.id_show_camera_iv1 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'"), R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'");
    target.id_show_camera_iv2 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'"), R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'");
    target.tv_examiantion = finder.castView(finder.findRequiredView(source, R.id.img_examiantion, "field 'tv_examiantion'"), R.id.img_examiantion, "field 'tv_examiantion'");
    target.img_course2 = finder.castView(finder.findRequiredView(source, R.id.img_course2, "field 'img_course2'"), R.id.img_course2, "field 'img_course2'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is reset here, so keep the two lists in step when the layout
    // changes.
    target.tv_qpName = null;
    target.le_course = null;
    target.tv_qptName = null;
    target.tv_process = null;
    target.surfaceSv = null;
    target.id_show_camera_iv = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
    target.tv_examiantion = null;
    target.img_course2 = null;
  }
}
