/*
 * Connects DailyInspecStaticActivity to its layout through ButterKnife. bind looks up five views
 * by id from source, casts each one and stores it in the matching activity field. It wires the
 * back arrow, the month label and the refresh label to the activity's single onViewClicked, which
 * tells them apart by view id. unbind clears the same five fields, so the activity no longer holds
 * the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DailyInspecStaticActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DailyInspecStaticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView throws with the quoted field
    // description when an id is absent from the layout, so every id bound here must exist in the
    // layout.
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          // All three listeners hand the clicked view to the same handler.
          // DebouncingOnClickListener ignores further taps until it re-enables itself, so a quick
          // double tap reaches onViewClicked once.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
    target.acSectionInspecTvYear = finder.castView(view, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'");
    target.acSectionInspecRv = finder.castView(view, R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'");
    view = finder.findRequiredView(source, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
    target.acDailyInspecStaticTvRefresh = finder.castView(view, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset here. The click listeners set in bind are not removed.
    target.textView = null;
    target.imgBack = null;
    target.acSectionInspecTvYear = null;
    target.acSectionInspecRv = null;
    target.acDailyInspecStaticTvRefresh = null;
  }
}
