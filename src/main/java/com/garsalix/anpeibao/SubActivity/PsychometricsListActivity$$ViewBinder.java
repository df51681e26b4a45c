/*
 * Binds the four views of PsychometricsListActivity by id. Clicks on the back icon and the start
 * text both go to its onViewClicked(View), which tells them apart by view id. bind must run before
 * the activity reads these fields, and unbind clears them again.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PsychometricsListActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PsychometricsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the layout lacks the id, ButterKnife raises an error that quotes
    // this description, so the field is never left null.
    view = finder.findRequiredView(source, R.id.ac_psyList_tv_title, "field 'acPsyListTvTitle'");
    target.acPsyListTvTitle = finder.castView(view, R.id.ac_psyList_tv_title, "field 'acPsyListTvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores a repeat click until the previous one has been handed off,
    // so the activity gets one onViewClicked per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_psyList_tv_start, "field 'acPsyListTvStart' and method 'onViewClicked'");
    target.acPsyListTvStart = finder.castView(view, R.id.ac_psyList_tv_start, "field 'acPsyListTvStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_psyList_rv, "field 'acPsyListRv'");
    target.acPsyListRv = finder.castView(view, R.id.ac_psyList_rv, "field 'acPsyListRv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references means the activity no longer holds its views after unbinding; any
    // use of these fields after unbind sees null.
    target.acPsyListTvTitle = null;
    target.imgBack = null;
    target.acPsyListTvStart = null;
    target.acPsyListRv = null;
  }
}
