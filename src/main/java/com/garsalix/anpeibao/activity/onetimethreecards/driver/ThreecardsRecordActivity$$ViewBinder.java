/*
 * Connects ThreecardsRecordActivity's view fields to the views of its layout and routes some
 * clicks to it. bind looks up each view by id in source, casts it and stores it in the target
 * field. Three of those views also get a listener that forwards clicks to the target's
 * onViewClicked. unbind nulls the same eight fields, so bind must run first and the target must
 * not use them afterwards.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreecardsRecordActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.onetimethreecards.driver.ThreecardsRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error naming the quoted field when the id is absent from source,
    // and castView does the same when the view has a different type.
    target.acWhiteTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // Reused for each view that needs both a field and a click listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'"), R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acThemeRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
    view = (View) finder.findRequiredView(source, R.id.ac_threeCards_tv_year, "field 'acThreeCardsTvYear' and method 'onViewClicked'");
    target.acThreeCardsTvYear = (TextView) finder.castView(view, R.id.ac_threeCards_tv_year, "field 'acThreeCardsTvYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThreeCardsLrv = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_threeCards_lrv, "field 'acThreeCardsLrv'"), R.id.ac_threeCards_lrv, "field 'acThreeCardsLrv'");
    // Stored as a plain View, so no cast is needed.
    target.emptyView = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = (View) finder.findRequiredView(source, R.id.ac_threeCards_tv_add, "field 'acThreeCardsTvAdd' and method 'onViewClicked'");
    target.acThreeCardsTvAdd = (TextView) finder.castView(view, R.id.ac_threeCards_tv_add, "field 'acThreeCardsTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set; the click listeners stay attached to the views.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acThreeCardsTvYear = null;
    target.acThreeCardsLrv = null;
    target.emptyView = null;
    target.acThreeCardsTvAdd = null;
  }
}
