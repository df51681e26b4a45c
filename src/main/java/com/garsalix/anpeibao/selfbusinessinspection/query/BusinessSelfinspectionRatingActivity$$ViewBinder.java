/*
 * Connects the rating screen's fields to the views of its inflated layout and later detaches them.
 * bind looks up each required view by resource id, casts it to the field's type and stores it on
 * the target. The back button, the year label and the query button also get a click listener that
 * forwards to target.onClick, which tells them apart by view id. unbind clears the fields that
 * bind set, so the target no longer holds the layout's views.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionRatingActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionRatingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout, so
   * every view listed here must exist in the screen's layout; the description string only feeds
   * that error message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a fast double tap on back or query does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsRatTvDate' and method 'onClick'");
    target.acSelfInsRatTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsRatTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsRatTvQuery' and method 'onClick'");
    target.acSelfInsRatTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsRatTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only: they are looked up and cast but get no listener.
    target.acBusinessTvCreditYear = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_creditYear, "field 'acBusinessTvCreditYear'"), R.id.ac_business_tv_creditYear, "field 'acBusinessTvCreditYear'");
    target.acBusinessTvState = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_state, "field 'acBusinessTvState'"), R.id.ac_business_tv_state, "field 'acBusinessTvState'");
    target.acBusinessTvAssessDate = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_assessDate, "field 'acBusinessTvAssessDate'"), R.id.ac_business_tv_assessDate, "field 'acBusinessTvAssessDate'");
    target.acBusinessTvIllegalScore = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_illegalScore, "field 'acBusinessTvIllegalScore'"), R.id.ac_business_tv_illegalScore, "field 'acBusinessTvIllegalScore'");
    target.acBusinessTvOtherScore = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_otherScore, "field 'acBusinessTvOtherScore'"), R.id.ac_business_tv_otherScore, "field 'acBusinessTvOtherScore'");
    target.acBusinessTvHonorScore = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_honorScore, "field 'acBusinessTvHonorScore'"), R.id.ac_business_tv_honorScore, "field 'acBusinessTvHonorScore'");
    target.acBusinessTvTotalScore = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_totalScore, "field 'acBusinessTvTotalScore'"), R.id.ac_business_tv_totalScore, "field 'acBusinessTvTotalScore'");
    target.acBusinessTvCreditLevel = finder.castView(finder.findRequiredView(source, R.id.ac_business_tv_creditLevel, "field 'acBusinessTvCreditLevel'"), R.id.ac_business_tv_creditLevel, "field 'acBusinessTvCreditLevel'");
    target.acSelfInsIv = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsLl = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'"), R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
  }

  /**
   * Nulls each of the thirteen fields assigned in bind, so after unbinding the target no longer
   * refers to the layout's views.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsRatTvDate = null;
    target.acSelfInsRatTvQuery = null;
    target.acBusinessTvCreditYear = null;
    target.acBusinessTvState = null;
    target.acBusinessTvAssessDate = null;
    target.acBusinessTvIllegalScore = null;
    target.acBusinessTvOtherScore = null;
    target.acBusinessTvHonorScore = null;
    target.acBusinessTvTotalScore = null;
    target.acBusinessTvCreditLevel = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;
  }
}
