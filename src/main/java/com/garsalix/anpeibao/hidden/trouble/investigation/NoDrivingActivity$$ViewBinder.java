/*
 * Wires NoDrivingActivity's view fields and click handling to an inflated layout. bind looks up
 * each of fifteen ids in source, casts the view to the field's declared type and stores it on
 * target. Five of those views also get a debounced click listener that forwards to target.onClick,
 * which tells them apart by view id. unbind sets the same fifteen fields back to null and does not
 * detach the listeners. bind has to run once the layout exists, and the fields must not be read
 * after unbind.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NoDrivingActivity$$ViewBinder<T extends com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the looked-up view for ids that need both a field and a listener, so the cast and
    // setOnClickListener act on the same instance.
    View view;
    // findRequiredView makes binding fail if the id is absent from source; the text names the
    // field and method for that failure message.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'imgHiddenback' and method 'onClick'");
    target.imgHiddenback = finder.castView(view, R.id.img_hiddenback, "field 'imgHiddenback'");
    // Debounced listener: rapid repeat clicks are dropped before target.onClick runs, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single expression, and the view variable
    // is not touched.
    target.textView25 = finder.castView(finder.findRequiredView(source, R.id.textView25, "field 'textView25'"), R.id.textView25, "field 'textView25'");
    target.textView26 = finder.castView(finder.findRequiredView(source, R.id.textView26, "field 'textView26'"), R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast target is the field's type, here the signature pad, so a layout element of another
    // class fails the cast.
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.img_sign2 = finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
    target.acSiDailyDetailTvEmployeeSave = finder.castView(finder.findRequiredView(source, R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'"), R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'");
    view = finder.findRequiredView(source, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = finder.castView(view, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit button; its click runs the validation chain in onClick.
    view = finder.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure' and method 'onClick'");
    target.tvHiddeninvestigationsure = finder.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acPlateNoTvChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
    target.acPlateNoTvChoose2 = finder.castView(finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
    target.acNoDrivingLlChoosedCar = finder.castView(finder.findRequiredView(source, R.id.ac_noDriving_ll_choosedCar, "field 'acNoDrivingLlChoosedCar'"), R.id.ac_noDriving_ll_choosedCar, "field 'acNoDrivingLlChoosedCar'");
    target.acNoDrivingEtReason = finder.castView(finder.findRequiredView(source, R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'"), R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'");
    target.acNoDrivingTvDate = finder.castView(finder.findRequiredView(source, R.id.ac_noDriving_tv_date, "field 'acNoDrivingTvDate'"), R.id.ac_noDriving_tv_date, "field 'acNoDrivingTvDate'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity no longer holds its views; listeners set in bind
    // stay attached.
    target.imgHiddenback = null;
    target.textView25 = null;
    target.textView26 = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.acSiDailyDetailTvEmployeeSave = null;
    target.acSiDailyDetailRlEmployeeSave = null;
    target.tvHiddeninvestigationsure = null;
    target.tvCancel = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acNoDrivingLlChoosedCar = null;
    target.acNoDrivingEtReason = null;
    target.acNoDrivingTvDate = null;
  }
}
