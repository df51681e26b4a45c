/*
 * Binds NoWorkingActivity's views once its layout is set. bind looks up each required view by id
 * in source, casts it to the field's type and stores it on the target. For five of those views it
 * also installs a click listener that forwards to target.onClick. unbind drops the fifteen field
 * references again. The class sits in the activity's package, which lets it assign the activity's
 * package-private fields directly; those fields are null before bind and after unbind.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * T is bounded to NoWorkingActivity so bind and unbind can reach its fields and its onClick
 * without casts; ButterKnife finds this class through the $$ViewBinder suffix on the target's
 * class name.
 */
public class NoWorkingActivity$$ViewBinder<T extends com.garsalix.anpeibao.hidden.trouble.investigation.NoWorkingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs both a field and a click listener, so the listener
    // goes on the same instance that was just stored.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'imgHiddenback' and method 'onClick'");
    target.imgHiddenback = (ImageView) finder.castView(view, R.id.img_hiddenback, "field 'imgHiddenback'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all five
    // clickable views route to the one target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in a single expression.
    target.textView25 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView25, "field 'textView25'"), R.id.textView25, "field 'textView25'");
    target.textView26 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView26, "field 'textView26'"), R.id.textView26, "field 'textView26'");
    view = (View) finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = (TextView) finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signatureview = (LinePathView) finder.castView((View) finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.img_sign2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
    target.acSiDailyDetailTvEmployeeSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'"), R.id.ac_siDailyDetail_tv_employeeSave, "field 'acSiDailyDetailTvEmployeeSave'");
    view = (View) finder.findRequiredView(source, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
    target.acSiDailyDetailRlEmployeeSave = (RelativeLayout) finder.castView(view, R.id.ac_siDailyDetail_rl_employeeSave, "field 'acSiDailyDetailRlEmployeeSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure' and method 'onClick'");
    target.tvHiddeninvestigationsure = (TextView) finder.castView(view, R.id.tv_hiddeninvestigationsure, "field 'tvHiddeninvestigationsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acPlateNoTvChoose1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'"), R.id.ac_plateNo_tv_choose1, "field 'acPlateNoTvChoose1'");
    target.acPlateNoTvChoose2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'"), R.id.ac_plateNo_tv_choose2, "field 'acPlateNoTvChoose2'");
    target.acNoDrivingLlChoosedCar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_noDriving_ll_choosedCar, "field 'acNoDrivingLlChoosedCar'"), R.id.ac_noDriving_ll_choosedCar, "field 'acNoDrivingLlChoosedCar'");
    target.acNoDrivingEtReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'"), R.id.ac_noDriving_et_reason, "field 'acNoDrivingEtReason'");
    target.acNoDrivingTvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_noDriving_tv_date, "field 'acNoDrivingTvDate'"), R.id.ac_noDriving_tv_date, "field 'acNoDrivingTvDate'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the listeners set in bind stay on the views and still hold
    // target.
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
