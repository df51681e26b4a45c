/*
 * Binds the registration screen's views to the activity's fields and sends clicks from seven of
 * them to the activity's one onClick method. bind looks up each of the eleven views by id, casts
 * it into its field, and attaches a listener where the view takes clicks. unbind clears the same
 * eleven fields, so the activity can no longer reach those views afterwards.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type bound allows this binder to fill the package-visible fields of
 * IndustrypersonnelRegisterActivity and call its onClick directly.
 */
public class IndustrypersonnelRegisterActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.IndustrypersonnelRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener is attached to the view found
    // just before it.
    View view;
    // findRequiredView fails if the id is absent from the source layout. The description string
    // names the field, and where one exists the click method, for that failure.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity's onClick tells the
        // buttons apart by switching on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_industry, "field 'acIndustryRegTvIndustry' and method 'onClick'");
    target.acIndustryRegTvIndustry = finder.castView(view, R.id.ac_industryReg_tv_industry, "field 'acIndustryRegTvIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_orgnization, "field 'acIndustryRegTvOrgnization' and method 'onClick'");
    target.acIndustryRegTvOrgnization = finder.castView(view, R.id.ac_industryReg_tv_orgnization, "field 'acIndustryRegTvOrgnization'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_search, "field 'acIndustryRegTvSearch' and method 'onClick'");
    target.acIndustryRegTvSearch = finder.castView(view, R.id.ac_industryReg_tv_search, "field 'acIndustryRegTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_cancel, "field 'acIndustryRegTvCancel' and method 'onClick'");
    target.acIndustryRegTvCancel = finder.castView(view, R.id.ac_industryReg_tv_cancel, "field 'acIndustryRegTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The result list gets no click binding here. Its rows get their own listeners in the
    // activity's adapter.
    view = finder.findRequiredView(source, R.id.ac_industryReg_rv, "field 'acIndustryRegRv'");
    target.acIndustryRegRv = finder.castView(view, R.id.ac_industryReg_rv, "field 'acIndustryRegRv'");
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_hint, "field 'acIndustryRegTvHint' and method 'onClick'");
    target.acIndustryRegTvHint = finder.castView(view, R.id.ac_industryReg_tv_hint, "field 'acIndustryRegTvHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_industryReg_ll_hint, "field 'acIndustryRegLlHint'");
    target.acIndustryRegLlHint = finder.castView(view, R.id.ac_industryReg_ll_hint, "field 'acIndustryRegLlHint'");
    view = finder.findRequiredView(source, R.id.ac_industryReg_et_orgName, "field 'acIndustryRegEtOrgName'");
    target.acIndustryRegEtOrgName = finder.castView(view, R.id.ac_industryReg_et_orgName, "field 'acIndustryRegEtOrgName'");
    view = finder.findRequiredView(source, R.id.ac_industryReg_tv_text, "field 'acIndustryRegTvText' and method 'onClick'");
    target.acIndustryRegTvText = finder.castView(view, R.id.ac_industryReg_tv_text, "field 'acIndustryRegTvText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. Listeners set in bind remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acIndustryRegTvIndustry = null;
    target.acIndustryRegTvOrgnization = null;
    target.acIndustryRegTvSearch = null;
    target.acIndustryRegTvCancel = null;
    target.acIndustryRegRv = null;
    target.acIndustryRegTvHint = null;
    target.acIndustryRegLlHint = null;
    target.acIndustryRegEtOrgName = null;
    target.acIndustryRegTvText = null;
  }
}
