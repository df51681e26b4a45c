/*
 * Binds the views of SelfinspectionRatingActivity through ButterKnife. bind looks up each required
 * view by resource id in source and casts it into the matching target field. It also gives the
 * back button, the year label and the query button a debounced click listener, and each listener
 * forwards to target.onClick. unbind clears the same twelve fields, so the activity no longer
 * holds its views. bind must run before the activity touches any of these fields, because they
 * stay null until then.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionRatingActivity$$ViewBinder<T extends SelfinspectionRatingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so reusing it
    // is harmless.
    View view;
    // findRequiredView fails with this description, which names the field and the method, when
    // source has no view with this id, so a layout without img_back stops binding here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The year label and the query button use the ac_dateQuery ids, which the red-list screen uses
    // too. All three clickable views route to one onClick, which tells them apart by view id.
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
    // From here on the views are only written to by the activity, so they get no listener.
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_state, "field 'acSelfInsRatTvState'");
    target.acSelfInsRatTvState = finder.castView(view, R.id.ac_selfInsRat_tv_state, "field 'acSelfInsRatTvState'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_assessDate, "field 'acSelfInsRatTvAssessDate'");
    target.acSelfInsRatTvAssessDate = finder.castView(view, R.id.ac_selfInsRat_tv_assessDate, "field 'acSelfInsRatTvAssessDate'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_illegalScore, "field 'acSelfInsRatTvIllegalScore'");
    target.acSelfInsRatTvIllegalScore = finder.castView(view, R.id.ac_selfInsRat_tv_illegalScore, "field 'acSelfInsRatTvIllegalScore'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_otherScore, "field 'acSelfInsRatTvOtherScore'");
    target.acSelfInsRatTvOtherScore = finder.castView(view, R.id.ac_selfInsRat_tv_otherScore, "field 'acSelfInsRatTvOtherScore'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_honorScore, "field 'acSelfInsRatTvHonorScore'");
    target.acSelfInsRatTvHonorScore = finder.castView(view, R.id.ac_selfInsRat_tv_honorScore, "field 'acSelfInsRatTvHonorScore'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_score, "field 'acSelfInsRatTvScore'");
    target.acSelfInsRatTvScore = finder.castView(view, R.id.ac_selfInsRat_tv_score, "field 'acSelfInsRatTvScore'");
    view = finder.findRequiredView(source, R.id.ac_selfInsRat_tv_creditLevel, "field 'acSelfInsRatTvCreditLevel'");
    target.acSelfInsRatTvCreditLevel = finder.castView(view, R.id.ac_selfInsRat_tv_creditLevel, "field 'acSelfInsRatTvCreditLevel'");
    // castView casts to the type the target field declares: TextView for acSelfInsIv and
    // LinearLayout for acSelfInsLl.
    view = finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsIv = finder.castView(view, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
    target.acSelfInsLl = finder.castView(view, R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order; the click listeners set on the views
    // are not removed here.
    target.imgBack = null;
    target.acSelfInsRatTvDate = null;
    target.acSelfInsRatTvQuery = null;
    target.acSelfInsRatTvState = null;
    target.acSelfInsRatTvAssessDate = null;
    target.acSelfInsRatTvIllegalScore = null;
    target.acSelfInsRatTvOtherScore = null;
    target.acSelfInsRatTvHonorScore = null;
    target.acSelfInsRatTvScore = null;
    target.acSelfInsRatTvCreditLevel = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;
  }
}
