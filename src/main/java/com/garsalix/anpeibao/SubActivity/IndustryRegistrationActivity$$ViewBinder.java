/*
 * Binds IndustryRegistrationActivity's layout views to its fields and sends taps on nine of them
 * to its onClick. bind looks up each view by resource id in source, casts it to the type of the
 * field and stores it on target. For a clickable view, the same lookup result also receives the
 * listener. unbind clears every field that bind filled, so the activity must not read those fields
 * afterwards. All click handling lives in the activity's single onClick, which tells the views
 * apart by id.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * T is bounded by the activity so that bind can assign its package-private fields and call its
 * onClick. A subclass of the activity can use the same binder.
 */
public class IndustryRegistrationActivity$$ViewBinder<T extends IndustryRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id, and its message includes the
   * description string. So every id named here must exist in the layout, and the strings matter
   * only for that error text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup goes into a local so that one view instance receives both the field cast and the
    // click listener. That is why the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back' and method 'onClick'");
    target.img_drivierregistration_back = finder.castView(view, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back'");
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same target.onClick, which switches on clicked.getId(). A
        // new clickable view needs a matching case there, or its taps fall through and do nothing.
        target.onClick(clicked);
      }
    });
    // A view without a listener is found and cast in one expression, with no local needed.
    target.tv_drivierregistration = finder.castView(finder.findRequiredView(source, R.id.tv_drivierregistration, "field 'tv_drivierregistration'"), R.id.tv_drivierregistration, "field 'tv_drivierregistration'");
    target.et_drregistration = finder.castView(finder.findRequiredView(source, R.id.et_drregistration, "field 'et_drregistration'"), R.id.et_drregistration, "field 'et_drregistration'");
    target.tv_drregistration8 = finder.castView(finder.findRequiredView(source, R.id.tv_drregistration8, "field 'tv_drregistration8'"), R.id.tv_drregistration8, "field 'tv_drregistration8'");
    view = finder.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
    target.re_registration4 = finder.castView(view, R.id.re_registration4, "field 're_registration4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_drregistration1 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration1, "field 'et_drregistration1'"), R.id.et_drregistration1, "field 'et_drregistration1'");
    target.et_drregistration2 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration2, "field 'et_drregistration2'"), R.id.et_drregistration2, "field 'et_drregistration2'");
    target.et_drregistration3 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration3, "field 'et_drregistration3'"), R.id.et_drregistration3, "field 'et_drregistration3'");
    target.et_drregistration4 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration4, "field 'et_drregistration4'"), R.id.et_drregistration4, "field 'et_drregistration4'");
    target.et_drregistration5 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration5, "field 'et_drregistration5'"), R.id.et_drregistration5, "field 'et_drregistration5'");
    // tv_code requests the SMS code. The activity's TimeCount also switches its clickability on
    // and off, in addition to this debouncing.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_sure runs the form validation and submits the registration.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_registration1 = finder.castView(finder.findRequiredView(source, R.id.tv_registration1, "field 'tv_registration1'"), R.id.tv_registration1, "field 'tv_registration1'");
    target.imgDown = finder.castView(finder.findRequiredView(source, R.id.img_down, "field 'imgDown'"), R.id.img_down, "field 'imgDown'");
    // re_registration, re_registration1 and re_registration2 open the province, city and county
    // pickers. The label and arrow image of each row are bound just before it.
    view = finder.findRequiredView(source, R.id.re_registration, "field 're_registration' and method 'onClick'");
    target.re_registration = finder.castView(view, R.id.re_registration, "field 're_registration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_registration2 = finder.castView(finder.findRequiredView(source, R.id.tv_registration2, "field 'tv_registration2'"), R.id.tv_registration2, "field 'tv_registration2'");
    target.img_down1 = finder.castView(finder.findRequiredView(source, R.id.img_down1, "field 'img_down1'"), R.id.img_down1, "field 'img_down1'");
    view = finder.findRequiredView(source, R.id.re_registration1, "field 're_registration1' and method 'onClick'");
    target.re_registration1 = finder.castView(view, R.id.re_registration1, "field 're_registration1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_registration3 = finder.castView(finder.findRequiredView(source, R.id.tv_registration3, "field 'tv_registration3'"), R.id.tv_registration3, "field 'tv_registration3'");
    target.img_down2 = finder.castView(finder.findRequiredView(source, R.id.img_down2, "field 'img_down2'"), R.id.img_down2, "field 'img_down2'");
    view = finder.findRequiredView(source, R.id.re_registration2, "field 're_registration2' and method 'onClick'");
    target.re_registration2 = finder.castView(view, R.id.re_registration2, "field 're_registration2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // re_registration3 opens the industry picker. re_registration4, bound above, opens the sex
    // picker.
    view = finder.findRequiredView(source, R.id.re_registration3, "field 're_registration3' and method 'onClick'");
    target.re_registration3 = finder.castView(view, R.id.re_registration3, "field 're_registration3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_registration5 = finder.castView(finder.findRequiredView(source, R.id.tv_registration5, "field 'tv_registration5'"), R.id.tv_registration5, "field 'tv_registration5'");
    // castView throws if the found view is not of the field's type, for example if the view with
    // ll_registration's id were not a LinearLayout.
    target.ll_registration = finder.castView(finder.findRequiredView(source, R.id.ll_registration, "field 'll_registration'"), R.id.ll_registration, "field 'll_registration'");
  }

  /**
   * Sets all 25 fields that bind assigned back to null, so the activity no longer refers to the
   * views.
   */
  @Override public void unbind(T target) {
    target.img_drivierregistration_back = null;
    target.tv_drivierregistration = null;
    target.et_drregistration = null;
    target.tv_drregistration8 = null;
    target.re_registration4 = null;
    target.et_drregistration1 = null;
    target.et_drregistration2 = null;
    target.et_drregistration3 = null;
    target.et_drregistration4 = null;
    target.et_drregistration5 = null;
    target.tv_code = null;
    target.tv_sure = null;
    target.tv_back = null;
    target.tv_registration1 = null;
    target.imgDown = null;
    target.re_registration = null;
    target.tv_registration2 = null;
    target.img_down1 = null;
    target.re_registration1 = null;
    target.tv_registration3 = null;
    target.img_down2 = null;
    target.re_registration2 = null;
    target.re_registration3 = null;
    target.tv_registration5 = null;
    target.ll_registration = null;
  }
}
