/*
 * Binds the activity's layout views to its fields and sends their clicks to its onClick, as a
 * ButterKnife view binder. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. Five views also get a DebouncingOnClickListener that
 * forwards to target.onClick: back, search, the two chosen-plate rows and commit. unbind sets
 * every bound field back to null so the target stops holding the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PlateNo2Activity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PlateNo2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView casts the found view to the declared type of the field, using the description if
    // the cast fails.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener goes on the same view just stored, so a back tap reaches the shared onClick,
    // which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick
          // runs, so one rapid double tap produces one onClick.
          target.onClick(p0);
        }
      });
    // Fields with no click method use a nested lookup and cast, and the description is repeated
    // for both calls.
    target.acChooseCarRvBindCark = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'"), R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
    target.acChooseCarEtCarNum = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'"), R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
    // The view variable is reused here because the search text also needs a listener after it is
    // assigned.
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = finder.castView(view, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.acChooseCarRvUnBindCark = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'"), R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
    target.acChooseCarTvNoCar = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'"), R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'");
    target.acChooseCarTvNoResult = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'"), R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'");
    target.acChooseCarLl = finder.castView(finder.findRequiredView(source, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'"), R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
    target.acPlateNoTvChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
    // Both chosen-plate rows forward to onClick, where a tap clears that slot.
    view = finder.findRequiredView(source, R.id.ac_plateNo_ll_choose1, "field 'acPlateNoLlChoose1' and method 'onClick'");
    target.acPlateNoLlChoose1 = finder.castView(view, R.id.ac_plateNo_ll_choose1, "field 'acPlateNoLlChoose1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.acPlateNoTvChoose2 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
    view = finder.findRequiredView(source, R.id.ac_plateNo_ll_choose2, "field 'acPlateNoLlChoose2' and method 'onClick'");
    target.acPlateNoLlChoose2 = finder.castView(view, R.id.ac_plateNo_ll_choose2, "field 'acPlateNoLlChoose2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Commit runs the vehicle-type checks in onClick before returning a result.
    view = finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
    target.acChooseTwoCarTvCommit = finder.castView(view, R.id.ac_chooseTwoCar_tv_commit, "field 'acChooseTwoCarTvCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.acChooseTwoCarTvHintMsg1 = finder.castView(finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_hintMsg1, "field 'acChooseTwoCarTvHintMsg1'"), R.id.ac_chooseTwoCar_tv_hintMsg1, "field 'acChooseTwoCarTvHintMsg1'");
    target.acChooseTwoCarTvHintMsg2 = finder.castView(finder.findRequiredView(source, R.id.ac_chooseTwoCar_tv_hintMsg2, "field 'acChooseTwoCarTvHintMsg2'"), R.id.ac_chooseTwoCar_tv_hintMsg2, "field 'acChooseTwoCarTvHintMsg2'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, in the same order.
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarTvNoCar = null;
    target.acChooseCarTvNoResult = null;
    target.acChooseCarLl = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoLlChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoLlChoose2 = null;
    target.acChooseTwoCarTvCommit = null;
    target.acChooseTwoCarTvHintMsg1 = null;
    target.acChooseTwoCarTvHintMsg2 = null;
  }
}
