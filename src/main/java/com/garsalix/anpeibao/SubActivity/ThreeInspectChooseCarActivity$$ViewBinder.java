/*
 * Binds the choose-car activity's view fields to views looked up by id in the given source, and
 * routes clicks on six of them to the activity's single onClick method. bind must run before the
 * activity touches any of those fields. unbind sets every field that bind filled back to null, so
 * the activity stops holding the views. Each lookup uses findRequiredView, so a layout missing any
 * of these ids fails at bind time with the quoted field description instead of leaving a null
 * field behind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the same binder fills the
 * fields a subclass inherits.
 */
public class ThreeInspectChooseCarActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.ThreeInspectChooseCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each clickable view is looked up once into the shared local view, cast into its field and then
   * given a listener. Plain fields are looked up and cast in one statement. The description string
   * is the text ButterKnife puts in its error when the id is absent or the view has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks on every bound view until the main thread
    // re-enables it, so a rapid double tap reaches onClick once; the commit case still adds its
    // own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists, the plate input, the notice texts and the reason field are bound without
    // listeners; the activity sets their content, visibility or layout parameters itself.
    target.acChooseCarRvBindCark = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'"), R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
    target.acChooseCarEtCarNum = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'"), R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = finder.castView(view, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acChooseCarRvUnBindCark = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'"), R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
    target.acChooseCarTvNoCar = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'"), R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'");
    target.acChooseCarTvNoResult = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'"), R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'");
    target.acChooseCarLl = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'"), R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
    target.acPlateNoTvChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
    target.acPlateNoTvChoose2 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
    view = finder.findRequiredView(source, R.id.ac_plateNo_rl_choose1, "field 'acPlateNoRlChoose1' and method 'onClick'");
    target.acPlateNoRlChoose1 = finder.castView(view, R.id.ac_plateNo_rl_choose1, "field 'acPlateNoRlChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_plateNo_rl_choose2, "field 'acPlateNoRlChoose2' and method 'onClick'");
    target.acPlateNoRlChoose2 = finder.castView(view, R.id.ac_plateNo_rl_choose2, "field 'acPlateNoRlChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
    target.acChooseTwoCarTvCommit = finder.castView(view, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_noDriveDate, "field 'acChooseCarTvNoDriveDate' and method 'onClick'");
    target.acChooseCarTvNoDriveDate = finder.castView(view, R.id.ac_chooseCar_tv_noDriveDate, "field 'acChooseCarTvNoDriveDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acNoDrivingEtReason = finder.castView(finder.findRequiredView(source, R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'"), R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'");
    target.acNoDrivingLlReason = finder.castView(finder.findRequiredView(source, R.id.ac_noDriving_ll_reason, "field 'acNoDrivingLlReason'"), R.id.ac_noDriving_ll_reason, "field 'acNoDrivingLlReason'");
  }

  /**
   * Nulls all sixteen fields that bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarTvNoCar = null;
    target.acChooseCarTvNoResult = null;
    target.acChooseCarLl = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoRlChoose1 = null;
    target.acPlateNoRlChoose2 = null;
    target.acChooseTwoCarTvCommit = null;
    target.acChooseCarTvNoDriveDate = null;
    target.acNoDrivingEtReason = null;
    target.acNoDrivingLlReason = null;
  }
}
