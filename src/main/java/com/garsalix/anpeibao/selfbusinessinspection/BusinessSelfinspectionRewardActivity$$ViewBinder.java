/*
 * Binds the reward activity's views at startup. For each of eleven ids, bind looks up the required
 * view in the source, casts it and stores it in the matching field of the target. Six of those
 * views also get a debounced click listener that forwards to the target's single onClick, which
 * tells the clicks apart by view id. bind must run before the activity reads any of these fields.
 * unbind sets the same eleven fields back to null.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LiumRadioGroup;

/**
 * T is bounded by the activity class so that the binder can write its package-private view fields
 * directly; it lives in the same package for that reason.
 */
public class BusinessSelfinspectionRewardActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionRewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings are used only in the error text that ButterKnife reports when a
   * required view is missing or has the wrong type, so a layout without one of these ids fails
   * here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on back or commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The project name and issuing agency inputs are only stored as fields; their text is read
    // when the record is saved.
    view = finder.findRequiredView(source, R.id.ac_selfIns_et_projectName, "field 'acSelfInsEtProjectName'");
    target.acSelfInsEtProjectName = finder.castView(view, R.id.ac_selfIns_et_projectName, "field 'acSelfInsEtProjectName'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_et_issueAgency, "field 'acSelfInsEtIssueAgency'");
    target.acSelfInsEtIssueAgency = finder.castView(view, R.id.ac_selfIns_et_issueAgency, "field 'acSelfInsEtIssueAgency'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_rewardDate, "field 'acSelfInsTvRewardDate' and method 'onClick'");
    target.acSelfInsTvRewardDate = finder.castView(view, R.id.ac_selfIns_tv_rewardDate, "field 'acSelfInsTvRewardDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons get listeners because onClick turns each click into the 0 or 1
    // deletion flag, not because the group reports a change.
    view = finder.findRequiredView(source, R.id.ac_selfIns_rb_rewardDelete, "field 'acSelfInsRbRewardDelete' and method 'onClick'");
    target.acSelfInsRbRewardDelete = finder.castView(view, R.id.ac_selfIns_rb_rewardDelete, "field 'acSelfInsRbRewardDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfIns_rb_rewardUnDelete, "field 'acSelfInsRbRewardUnDelete' and method 'onClick'");
    target.acSelfInsRbRewardUnDelete = finder.castView(view, R.id.ac_selfIns_rb_rewardUnDelete, "field 'acSelfInsRbRewardUnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group itself is stored without a listener; only its two buttons react to clicks.
    view = finder.findRequiredView(source, R.id.ac_selfIns_lrg_comm, "field 'acSelfInsLrgComm'");
    target.acSelfInsLrgComm = finder.castView(view, R.id.ac_selfIns_lrg_comm, "field 'acSelfInsLrgComm'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_iv_rewardUploadImg, "field 'acSelfInsIvRewardUploadImg'");
    target.acSelfInsIvRewardUploadImg = finder.castView(view, R.id.ac_selfIns_iv_rewardUploadImg, "field 'acSelfInsIvRewardUploadImg'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_rewardUploadfile, "field 'acSelfInsTvRewardUploadfile'");
    target.acSelfInsTvRewardUploadfile = finder.castView(view, R.id.ac_selfIns_tv_rewardUploadfile, "field 'acSelfInsTvRewardUploadfile'");
    // This text view is the attachment button, which uploads or deletes depending on whether an
    // attachment exists; the text view bound just above it only shows the uploaded file's name.
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_rewardUploadFile1, "field 'acSelfInsTvRewardUploadFile1' and method 'onClick'");
    target.acSelfInsTvRewardUploadFile1 = finder.castView(view, R.id.ac_selfIns_tv_rewardUploadFile1, "field 'acSelfInsTvRewardUploadFile1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfIns_tv_rewardCommit, "field 'acSelfInsTvRewardCommit' and method 'onClick'");
    target.acSelfInsTvRewardCommit = finder.castView(view, R.id.ac_selfIns_tv_rewardCommit, "field 'acSelfInsTvRewardCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets exactly the fields that bind assigned to null, so that the activity no longer holds its
   * views. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsEtProjectName = null;
    target.acSelfInsEtIssueAgency = null;
    target.acSelfInsTvRewardDate = null;
    target.acSelfInsRbRewardDelete = null;
    target.acSelfInsRbRewardUnDelete = null;
    target.acSelfInsLrgComm = null;
    target.acSelfInsIvRewardUploadImg = null;
    target.acSelfInsTvRewardUploadfile = null;
    target.acSelfInsTvRewardUploadFile1 = null;
    target.acSelfInsTvRewardCommit = null;
  }
}
