/*
 * Binds the views of the project self-inspection screen into its activity's fields and routes
 * their clicks to the activity. bind looks up each view by id in source through the Finder, casts
 * it to the field's type and stores it on target. For the six clickable views it also attaches a
 * listener that forwards to target.onClick, so the activity tells those views apart by id alone.
 * unbind clears the same thirteen fields, so the activity no longer holds the views once the
 * screen is gone.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LiumRadioGroup;

/**
 * The type parameter lets one binder serve the activity and any subclass; the fields it writes
 * cannot be private, because this class assigns them directly from the same package.
 */
public class BusinessSelfinspectionProjectActivity$$ViewBinder<T extends BusinessSelfinspectionProjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id instead of returning null, so this must run on an
   * inflated layout that holds every id; the quoted strings only name the field in that failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable widget so that the one found instance gets both the field
    // assignment and the listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single expression; castView fails if
    // the view is not of the field's type.
    target.acSelfInsEtProjectName = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_et_projectName, "field 'acSelfInsEtProjectName'"), R.id.ac_selfIns_et_projectName, "field 'acSelfInsEtProjectName'");
    target.acSelfInsSpProjectLevel = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_sp_projectLevel, "field 'acSelfInsSpProjectLevel'"), R.id.ac_selfIns_sp_projectLevel, "field 'acSelfInsSpProjectLevel'");
    target.acSelfInsEtConstruction = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_et_construction, "field 'acSelfInsEtConstruction'"), R.id.ac_selfIns_et_construction, "field 'acSelfInsEtConstruction'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_projectDate, "field 'acSelfInsTvProjectDate' and method 'onClick'");
    target.acSelfInsTvProjectDate = finder.castView(view, R.id.ac_selfIns_tv_projectDate, "field 'acSelfInsTvProjectDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfIns_rb_projectDelete, "field 'acSelfInsRbProjectDelete' and method 'onClick'");
    target.acSelfInsRbProjectDelete = finder.castView(view, R.id.ac_selfIns_rb_projectDelete, "field 'acSelfInsRbProjectDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfIns_rb_projectUnDelete, "field 'acSelfInsRbProjectUnDelete' and method 'onClick'");
    target.acSelfInsRbProjectUnDelete = finder.castView(view, R.id.ac_selfIns_rb_projectUnDelete, "field 'acSelfInsRbProjectUnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is only stored as a field; the delete state is tracked instead by the click
    // listeners on its two buttons above.
    target.acSelfInsLrgProject = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_lrg_project, "field 'acSelfInsLrgProject'"), R.id.ac_selfIns_lrg_project, "field 'acSelfInsLrgProject'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_projectCommit, "field 'acSelfInsTvProjectCommit' and method 'onClick'");
    target.acSelfInsTvProjectCommit = finder.castView(view, R.id.ac_selfIns_tv_projectCommit, "field 'acSelfInsTvProjectCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionLlProject = finder.castView(finder.findRequiredView(source, R.id.ac_selfInspection_ll_project, "field 'acSelfInspectionLlProject'"), R.id.ac_selfInspection_ll_project, "field 'acSelfInspectionLlProject'");
    target.acBusSelfInsIvCommUploadImg = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'"), R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'");
    target.acBusSelfInsTvCommUploadfile = finder.castView(finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'"), R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'");
    // This one button both starts an upload and deletes an existing attachment, the activity
    // choosing by its own state, so it needs a listener while the preview image and text beside it
    // do not.
    view = finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
    target.acBusSelfInsTvCommUploadFile1 = finder.castView(view, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields in the order bind set them; the listeners stay on the views and still reach
   * target through their captured reference until the views themselves are dropped.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsEtProjectName = null;
    target.acSelfInsSpProjectLevel = null;
    target.acSelfInsEtConstruction = null;
    target.acSelfInsTvProjectDate = null;
    target.acSelfInsRbProjectDelete = null;
    target.acSelfInsRbProjectUnDelete = null;
    target.acSelfInsLrgProject = null;
    target.acSelfInsTvProjectCommit = null;
    target.acSelfInspectionLlProject = null;
    target.acBusSelfInsIvCommUploadImg = null;
    target.acBusSelfInsTvCommUploadfile = null;
    target.acBusSelfInsTvCommUploadFile1 = null;
  }
}
