/*
 * Connects the fund-information screen's layout views to the fields of
 * BusinessSelfinspectionFundActivity and sends clicks on six of those views to its single onClick
 * method. bind looks each view up by resource ID in the given source, casts it to the field's
 * declared type and stores it on the target. unbind clears the same fifteen fields. bind must run
 * after the layout exists and before the activity reads any of these fields, and after unbind they
 * are all null again.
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

public class BusinessSelfinspectionFundActivity$$ViewBinder<T extends BusinessSelfinspectionFundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted description when the ID is not in the source, so a
   * layout without one of these views stops binding here instead of leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every view that needs both a field and a click listener, because the listener is
    // set on the found view after the cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once; the target gets the real clicked view
    // and tells the six apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need only a field are found and cast in one expression with no listener; these
    // six text fields are the form inputs the activity reads on submit.
    target.acBusSelfInsEtFundName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_fundName, "field 'acBusSelfInsEtFundName'"), R.id.ac_busSelfIns_et_fundName, "field 'acBusSelfInsEtFundName'");
    target.acBusSelfInsEtProjectName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_projectName, "field 'acBusSelfInsEtProjectName'"), R.id.ac_busSelfIns_et_projectName, "field 'acBusSelfInsEtProjectName'");
    target.acBusSelfInsEtFundAmount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_fundAmount, "field 'acBusSelfInsEtFundAmount'"), R.id.ac_busSelfIns_et_fundAmount, "field 'acBusSelfInsEtFundAmount'");
    target.acBusSelfInsEtIssueDocTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_issueDocTitle, "field 'acBusSelfInsEtIssueDocTitle'"), R.id.ac_busSelfIns_et_issueDocTitle, "field 'acBusSelfInsEtIssueDocTitle'");
    target.acBusSelfInsEtIssueDocNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_issueDocNo, "field 'acBusSelfInsEtIssueDocNo'"), R.id.ac_busSelfIns_et_issueDocNo, "field 'acBusSelfInsEtIssueDocNo'");
    target.acBusSelfInsEtApprovalAgency = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_et_approvalAgency, "field 'acBusSelfInsEtApprovalAgency'"), R.id.ac_busSelfIns_et_approvalAgency, "field 'acBusSelfInsEtApprovalAgency'");
    view = (View) finder.findRequiredView(source, R.id.ac_selfIns_tv_fundDate, "field 'acSelfInsTvFundDate' and method 'onClick'");
    target.acSelfInsTvFundDate = (TextView) finder.castView(view, R.id.ac_selfIns_tv_fundDate, "field 'acSelfInsTvFundDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both radio buttons forward to the same onClick, which sets the activity's deleted flag to 1
    // or 0 depending on which ID was clicked.
    view = (View) finder.findRequiredView(source, R.id.ac_busSelfIns_rb_fundDelete, "field 'acBusSelfInsRbFundDelete' and method 'onClick'");
    target.acBusSelfInsRbFundDelete = (RadioButton) finder.castView(view, R.id.ac_busSelfIns_rb_fundDelete, "field 'acBusSelfInsRbFundDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_busSelfIns_rb_fundUnDelete, "field 'acBusSelfInsRbFundUnDelete' and method 'onClick'");
    target.acBusSelfInsRbFundUnDelete = (RadioButton) finder.castView(view, R.id.ac_busSelfIns_rb_fundUnDelete, "field 'acBusSelfInsRbFundUnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio group itself gets a field only; choices reach the activity through its two
    // buttons' listeners above.
    target.acBusSelfInsLrgFund = (LiumRadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_lrg_fund, "field 'acBusSelfInsLrgFund'"), R.id.ac_busSelfIns_lrg_fund, "field 'acBusSelfInsLrgFund'");
    view = (View) finder.findRequiredView(source, R.id.ac_busSelfIns_tv_fundCommit, "field 'acBusSelfInsTvFundCommit' and method 'onClick'");
    target.acBusSelfInsTvFundCommit = (TextView) finder.castView(view, R.id.ac_busSelfIns_tv_fundCommit, "field 'acBusSelfInsTvFundCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image and the text view get no listener; they only display an attachment that is already
    // stored.
    target.acBusSelfInsIvCommUploadImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'"), R.id.ac_busSelfIns_iv_commUploadImg, "field 'acBusSelfInsIvCommUploadImg'");
    target.acBusSelfInsTvCommUploadfile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'"), R.id.ac_busSelfIns_tv_commUploadfile, "field 'acBusSelfInsTvCommUploadfile'");
    // A click on this view either starts an upload or deletes the current attachment, which one
    // depending on the activity's own state.
    view = (View) finder.findRequiredView(source, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
    target.acBusSelfInsTvCommUploadFile1 = (TextView) finder.castView(view, R.id.ac_busSelfIns_tv_commUploadFile1, "field 'acBusSelfInsTvCommUploadFile1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every field set in bind, in the same order, so the activity keeps no view references;
   * the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acBusSelfInsEtFundName = null;
    target.acBusSelfInsEtProjectName = null;
    target.acBusSelfInsEtFundAmount = null;
    target.acBusSelfInsEtIssueDocTitle = null;
    target.acBusSelfInsEtIssueDocNo = null;
    target.acBusSelfInsEtApprovalAgency = null;
    target.acSelfInsTvFundDate = null;
    target.acBusSelfInsRbFundDelete = null;
    target.acBusSelfInsRbFundUnDelete = null;
    target.acBusSelfInsLrgFund = null;
    target.acBusSelfInsTvFundCommit = null;
    target.acBusSelfInsIvCommUploadImg = null;
    target.acBusSelfInsTvCommUploadfile = null;
    target.acBusSelfInsTvCommUploadFile1 = null;
  }
}
