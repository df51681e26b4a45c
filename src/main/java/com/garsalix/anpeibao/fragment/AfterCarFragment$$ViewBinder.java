/*
 * Wires the fragment's layout views into its fields and routes their taps to its onClick,
 * following ButterKnife's view binder pattern. bind runs once for each inflated view tree. For
 * each of sixteen ids it finds the view in source, casts it to the field's type and stores it on
 * the target, and it gives five of those views a click listener. unbind clears the same sixteen
 * fields so the fragment drops its view references; the listeners remain on the views themselves.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * The bound fields are written directly on the target, so the fragment's view fields must stay
 * non-private and in this package.
 */
public class AfterCarFragment$$ViewBinder<T extends com.garsalix.anpeibao.fragment.AfterCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports an error that uses the quoted description when an id is absent from
   * source, so every id here must exist in the fragment's layout. castView then converts the view
   * to the declared field type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its view
    // is found and before the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    // The tv_sure field is bound to R.id.tv_middle2, so the fragment's onClick has to match
    // tv_middle2 to handle this button.
    view = finder.findRequiredView(source, R.id.tv_middle2, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_middle2, "field 'tv_sure'");
    // DebouncingOnClickListener merges rapid repeated taps into one call, so a double tap does not
    // submit twice. doClick passes the view on, and the fragment switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'");
    target.tv_car = finder.castView(view, R.id.tv_car, "field 'tv_car'");
    view = finder.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = finder.castView(view, R.id.tv_after1, "field 'tv_after1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'");
    target.signatureview = finder.castView(view, R.id.signatureview, "field 'signatureview'");
    view = finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'");
    target.img_sign2 = finder.castView(view, R.id.img_sign2, "field 'img_sign2'");
    view = finder.findRequiredView(source, R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'");
    target.fgInCarTvCheckerSave = finder.castView(view, R.id.fg_inCar_tv_checkerSave, "field 'fgInCarTvCheckerSave'");
    // This is the clickable bar around fgInCarTvCheckerSave. The text view itself gets no
    // listener.
    view = finder.findRequiredView(source, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave' and method 'onClick'");
    target.fgInCarRlCheckerSave = finder.castView(view, R.id.fg_inCar_rl_checkerSave, "field 'fgInCarRlCheckerSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_afterCar_tv_manageReSign, "field 'fgAfterCarTvManageReSign' and method 'onClick'");
    target.fgAfterCarTvManageReSign = finder.castView(view, R.id.fg_afterCar_tv_manageReSign, "field 'fgAfterCarTvManageReSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_afterCar_lpv_managePanel, "field 'fgAfterCarLpvManagePanel'");
    target.fgAfterCarLpvManagePanel = finder.castView(view, R.id.fg_afterCar_lpv_managePanel, "field 'fgAfterCarLpvManagePanel'");
    view = finder.findRequiredView(source, R.id.fg_afterCar_iv_manageSignPic, "field 'fgAfterCarIvManageSignPic'");
    target.fgAfterCarIvManageSignPic = finder.castView(view, R.id.fg_afterCar_iv_manageSignPic, "field 'fgAfterCarIvManageSignPic'");
    view = finder.findRequiredView(source, R.id.fg_afterCar_tv_manageSave, "field 'fgAfterCarTvManageSave'");
    target.fgAfterCarTvManageSave = finder.castView(view, R.id.fg_afterCar_tv_manageSave, "field 'fgAfterCarTvManageSave'");
    view = finder.findRequiredView(source, R.id.fg_afterCar_rl_manageSave, "field 'fgAfterCarRlManageSave' and method 'onClick'");
    target.fgAfterCarRlManageSave = finder.castView(view, R.id.fg_afterCar_rl_manageSave, "field 'fgAfterCarRlManageSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_afterCar_ll_managerSign, "field 'fgAfterCarLlManagerSign'");
    target.fgAfterCarLlManagerSign = finder.castView(view, R.id.fg_afterCar_ll_managerSign, "field 'fgAfterCarLlManagerSign'");
      // tvCar1 holds the second plate line. It keeps the layout's visibility until the fragment
      // shows it.
      view = finder.findRequiredView(source, R.id.tv_car1, "field 'tvCar1'");
      target.tvCar1 =  finder.castView(view, R.id.tv_car1, "field 'tvCar1'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields set in bind, in the same order. A field added to bind needs a matching
    // line here, or the fragment keeps a reference to a destroyed view.
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.fgInCarTvCheckerSave = null;
    target.fgInCarRlCheckerSave = null;
    target.fgAfterCarTvManageReSign = null;
    target.fgAfterCarLpvManagePanel = null;
    target.fgAfterCarIvManageSignPic = null;
    target.fgAfterCarTvManageSave = null;
    target.fgAfterCarRlManageSave = null;
    target.fgAfterCarLlManagerSign = null;
      target.tvCar1 = null;
  }
}
