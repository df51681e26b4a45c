/*
 * Connects the onsite-training screen's layout views to the activity's fields, and sends clicks on
 * the back image and the scan image to the activity's onClick. bind looks up each view by id as a
 * required view. unbind clears the fields again.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class OnsiteTrainActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.OnsiteTrainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = finder.<ImageView>castView(view, R.id.img_safeback, "field 'img_safeback'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // on back or scan runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listview_message, "field 'lv_specified'");
    target.lv_specified = finder.<LRecyclerView>castView(view, R.id.listview_message, "field 'lv_specified'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // The empty view is stored as a plain View with no cast, because the activity only attaches it
    // to the list and listens for taps on it.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.ac_onsiteTrain_iv_scan, "field 'acOnsiteTrainIvScan' and method 'onClick'");
    target.acOnsiteTrainIvScan = finder.<ImageView>castView(view, R.id.ac_onsiteTrain_iv_scan, "field 'acOnsiteTrainIvScan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.img_safeback = null;
    target.lv_specified = null;
    target.empty_view = null;
    target.acOnsiteTrainIvScan = null;
  }
}
