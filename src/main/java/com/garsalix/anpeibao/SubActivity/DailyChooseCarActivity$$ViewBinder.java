/*
 * Binds the activity's views by resource id and wires click handling, then clears the fields again
 * on unbind. bind looks up each required view in source through the Finder, casts it to the
 * field's declared type and stores it on target. Six of the fifteen views (back, search, both
 * chosen-plate boxes, the confirm text and the not-driving text) also get a debounced listener
 * that forwards every click to target.onClick, where the view id selects the action. unbind sets
 * the same fifteen fields to null, so the target stops holding views once it is torn down.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DailyChooseCarActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DailyChooseCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is
    // attached to the same instance that was stored on target.
    View view;
    // findRequiredView fails with this description in its message when the id is absent from
    // source, so a missing view stops binding instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the current one
    // has been dispatched, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views with no listener are looked up and cast in one expression, because the View is not
    // needed afterwards.
    target.acChooseCarRvBindCark = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'"), R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
    target.acChooseCarEtCarNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'"), R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
    view = (View) finder.findRequiredView(source, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = (TextView) finder.castView(view, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.acChooseCarRvUnBindCark = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'"), R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
    target.acChooseCarLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'"), R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
    target.acPlateNoTvChoose1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
    target.acPlateNoTvChoose2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
    view = (View) finder.findRequiredView(source, R.id.ac_plateNo_rl_choose1, "field 'acPlateNoRlChoose1' and method 'onClick'");
    target.acPlateNoRlChoose1 = (RelativeLayout) finder.castView(view, R.id.ac_plateNo_rl_choose1, "field 'acPlateNoRlChoose1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ac_plateNo_rl_choose2, "field 'acPlateNoRlChoose2' and method 'onClick'");
    target.acPlateNoRlChoose2 = (RelativeLayout) finder.castView(view, R.id.ac_plateNo_rl_choose2, "field 'acPlateNoRlChoose2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.acChooseCarRvInspectList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_rv_inspectList, "field 'acChooseCarRvInspectList'"), R.id.ac_chooseCar_rv_inspectList, "field 'acChooseCarRvInspectList'");
    view = (View) finder.findRequiredView(source, R.id.tv_hiddensure, "field 'tvHiddensure' and method 'onClick'");
    target.tvHiddensure = (TextView) finder.castView(view, R.id.tv_hiddensure, "field 'tvHiddensure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = (TextView) finder.castView(view, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.acChooseCarTvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_tv_noData, "field 'acChooseCarTvNoData'"), R.id.ac_chooseCar_tv_noData, "field 'acChooseCarTvNoData'");
    target.acChooseCarTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_chooseCar_tv_title, "field 'acChooseCarTvTitle'"), R.id.ac_chooseCar_tv_title, "field 'acChooseCarTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarLl = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoRlChoose1 = null;
    target.acPlateNoRlChoose2 = null;
    target.acChooseCarRvInspectList = null;
    target.tvHiddensure = null;
    target.acHiddenTvNotDriving = null;
    target.acChooseCarTvNoData = null;
    target.acChooseCarTvTitle = null;
  }
}
