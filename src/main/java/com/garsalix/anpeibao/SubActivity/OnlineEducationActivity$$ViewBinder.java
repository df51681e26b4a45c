/*
 * Binds the views of OnlineEducationActivity's layout to its package-private fields by resource id
 * and hooks two of them to its click handler. bind looks up each required view in source, casts it
 * to the field's type and stores it on target. unbind sets the same twelve fields back to null, so
 * the target no longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.chart.NewPieChart;

public class OnlineEducationActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.OnlineEducationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field
    // only for that error message; the field that receives the view is chosen by the assignment,
    // which is why an id such as listview_online can fill listview_daikao.
    view = finder.findRequiredView(source, R.id.listview_online, "field 'listview_daikao'");
    target.listview_daikao = finder.castView(view, R.id.listview_online, "field 'listview_daikao'");
    view = finder.findRequiredView(source, R.id.listview_online1, "field 'listview_havetest'");
    target.listview_havetest = finder.castView(view, R.id.listview_online1, "field 'listview_havetest'");
    // The back image is the first of two views that are both stored in a field and given a click
    // listener.
    view = finder.findRequiredView(source, R.id.img_online_back, "field 'img_online_back' and method 'onViewClicked'");
    target.img_online_back = finder.castView(view, R.id.img_online_back, "field 'img_online_back'");
    // DebouncingOnClickListener drops a click that follows too closely on the previous one, then
    // passes the clicked view to onViewClicked, which tells the back image and the scan text apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_online_examination, "field 'tv_online'");
    target.tv_online = finder.castView(view, R.id.tv_online_examination, "field 'tv_online'");
    view = finder.findRequiredView(source, R.id.chart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.chart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.tv_online2, "field 'tv_online_comple'");
    target.tv_online_comple = finder.castView(view, R.id.tv_online2, "field 'tv_online_comple'");
    view = finder.findRequiredView(source, R.id.tv_online5, "field 'tv_online_nocomple'");
    target.tv_online_nocomple = finder.castView(view, R.id.tv_online5, "field 'tv_online_nocomple'");
    view = finder.findRequiredView(source, R.id.tv_online9, "field 'tv_online_toguo'");
    target.tv_online_toguo = finder.castView(view, R.id.tv_online9, "field 'tv_online_toguo'");
    view = finder.findRequiredView(source, R.id.tv_online11, "field 'tv_online_notoguo'");
    target.tv_online_notoguo = finder.castView(view, R.id.tv_online11, "field 'tv_online_notoguo'");
    view = finder.findRequiredView(source, R.id.re_online, "field 're_online'");
    target.re_online = finder.castView(view, R.id.re_online, "field 're_online'");
    view = finder.findRequiredView(source, R.id.re_online1, "field 're_onlinedata'");
    target.re_onlinedata = finder.castView(view, R.id.re_online1, "field 're_onlinedata'");
    // The scan text gets the same wiring as the back image, so both clicks end up in the one
    // onViewClicked switch.
    view = finder.findRequiredView(source, R.id.ac_onlineEdu_tv_scan, "field 'acOnlineEduTvScan' and method 'onViewClicked'");
    target.acOnlineEduTvScan = finder.castView(view, R.id.ac_onlineEdu_tv_scan, "field 'acOnlineEduTvScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.listview_daikao = null;
    target.listview_havetest = null;
    target.img_online_back = null;
    target.tv_online = null;
    target.pieChart = null;
    target.tv_online_comple = null;
    target.tv_online_nocomple = null;
    target.tv_online_toguo = null;
    target.tv_online_notoguo = null;
    target.re_online = null;
    target.re_onlinedata = null;
    target.acOnlineEduTvScan = null;
  }
}
