/*
 * Binds the activity's annotated view fields to the inflated layout and wires its clickable views.
 * bind looks up each of the six views by resource id and casts it into the matching field of the
 * target. For back, the hidden-sure text and the not-driving text, it also attaches a listener
 * that forwards the click to the activity's onClick. unbind clears the same six fields. bind must
 * run after the layout is set, because every lookup is required and fails when its id is absent.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class StationInspectRecordActivity$$ViewBinder<T extends StationInspectRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding broke; the single view variable is reused for each lookup in turn.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_title, "field 'acChooseCarTvTitle'");
    target.acChooseCarTvTitle = finder.castView(view, R.id.ac_chooseCar_tv_title, "field 'acChooseCarTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_chooseCar_rv_inspectList, "field 'acChooseCarRvInspectList'");
    target.acChooseCarRvInspectList = finder.castView(view, R.id.ac_chooseCar_rv_inspectList, "field 'acChooseCarRvInspectList'");
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_noData, "field 'acChooseCarTvNoData'");
    target.acChooseCarTvNoData = finder.castView(view, R.id.ac_chooseCar_tv_noData, "field 'acChooseCarTvNoData'");
    view = finder.findRequiredView(source, R.id.tv_hiddensure, "field 'tvHiddensure' and method 'onClick'");
    target.tvHiddensure = finder.castView(view, R.id.tv_hiddensure, "field 'tvHiddensure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = finder.castView(view, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views; any code touching
    // these fields after unbind sees null.
    target.back = null;
    target.acChooseCarTvTitle = null;
    target.acChooseCarRvInspectList = null;
    target.acChooseCarTvNoData = null;
    target.tvHiddensure = null;
    target.acHiddenTvNotDriving = null;
  }
}
