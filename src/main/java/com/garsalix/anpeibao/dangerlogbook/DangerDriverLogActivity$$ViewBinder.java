/*
 * Binds the four view fields of DangerDriverLogActivity from the layout and sends clicks on the
 * year/month label to the activity's onClick through a debouncing listener. unbind nulls the same
 * four fields, so the activity keeps no view references afterwards.
 */
package com.garsalix.anpeibao.dangerlogbook;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DangerDriverLogActivity$$ViewBinder<T extends DangerDriverLogActivity> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lv_vehicles = finder.castView((View)finder.findRequiredView(source, R.id.listview_message,"field 'lv_vehicles'"), R.id.listview_message,"field 'lv_vehicles'");
    target.tv_vehicles = finder.castView((View)finder.findRequiredView(source, R.id.tv_vehicles,"field 'tv_vehicles'"), R.id.tv_vehicles,"field 'tv_vehicles'");
    View view;
    // One lookup serves both the tv_year field and its click listener, and the message names both
    // uses, so a missing view reports them together.
    view = finder.findRequiredView(source, R.id.tv_vehicles1,"field 'tv_year' and method 'onClick'");
    target.tv_year = finder.castView(view, R.id.tv_vehicles1,"field 'tv_year'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = finder.findRequiredView(source, R.id.empty_view,"field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.lv_vehicles = null;
    target.tv_vehicles = null;
    target.tv_year = null;
    target.empty_view = null;
  }
}
