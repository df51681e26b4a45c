/*
 * Binds the registration screen's views to the fields of an IndividualRegistrationActivity and
 * wires its clickable views to that activity's single onClick handler. bind looks up each view by
 * resource ID in the given source, casts it to the field's type and stores it on the target. For
 * ten of the views it also installs a debouncing click listener that forwards to target.onClick.
 * unbind nulls the same 22 fields, so bind must run before the activity touches any of them.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Implements ButterKnife's ViewBinder contract for the registration activity or any subclass of
 * it.
 */
public class IndividualRegistrationActivity$$ViewBinder<T extends IndividualRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, and the first required view that is missing from the
   * source aborts the whole bind with an exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the most recent clickable view so the same object can be both stored on the target and
    // given a listener without a second lookup.
    View view;
    // findRequiredView fails when the ID is absent, and the description string names both the
    // field and the onClick method so that failure points at what needed the view.
    view = finder.findRequiredView(source, R.id.img_registration_back, "field 'img_registration_back' and method 'onClick'");
    // castView narrows the found view to the field's declared type, here an ImageView, and the
    // same description is reported if the view has some other type.
    target.img_registration_back = finder.castView(view, R.id.img_registration_back, "field 'img_registration_back'");
    // Every listener forwards to the same target.onClick, and the activity tells the sources apart
    // by view ID; the debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handling are found and cast in one expression and never receive a
    // listener.
    target.tv_registration1 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_registration1, "field 'tv_registration1'"), R.id.tv_registration1, "field 'tv_registration1'");
    view = finder.findRequiredView(source, R.id.re_registration, "field 're_registration' and method 'onClick'");
    target.re_registration = finder.castView(view, R.id.re_registration, "field 're_registration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_registration1, "field 're_registration1' and method 'onClick'");
    target.re_registration1 = finder.castView(view, R.id.re_registration1, "field 're_registration1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration2 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_registration2, "field 'tv_registration2'"), R.id.tv_registration2, "field 'tv_registration2'");
    view = finder.findRequiredView(source, R.id.re_registration2, "field 're_registration2' and method 'onClick'");
    target.re_registration2 = finder.castView(view, R.id.re_registration2, "field 're_registration2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration3 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_registration3, "field 'tv_registration3'"), R.id.tv_registration3, "field 'tv_registration3'");
    target.tv_registration5 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_registration5, "field 'tv_registration5'"), R.id.tv_registration5, "field 'tv_registration5'");
    view = finder.findRequiredView(source, R.id.re_registration3, "field 're_registration3' and method 'onClick'");
    target.re_registration3 = finder.castView(view, R.id.re_registration3, "field 're_registration3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
    target.re_registration4 = finder.castView(view, R.id.re_registration4, "field 're_registration4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_registration8 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_registration8, "field 'tv_registration8'"), R.id.tv_registration8, "field 'tv_registration8'");
    // tv_code both displays the verification-code countdown and starts a code request when tapped,
    // so it gets a field and a listener.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_registration4 = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration4, "field 'et_registration4'"), R.id.et_registration4, "field 'et_registration4'");
    target.et_registration = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration, "field 'et_registration'"), R.id.et_registration, "field 'et_registration'");
    target.et_registration1 = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration1, "field 'et_registration1'"), R.id.et_registration1, "field 'et_registration1'");
    // tv_sure submits the form; the activity decides in onClick whether the statement popup
    // appears first.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_registration2 = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration2, "field 'et_registration2'"), R.id.et_registration2, "field 'et_registration2'");
    target.et_registration3 = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration3, "field 'et_registration3'"), R.id.et_registration3, "field 'et_registration3'");
    target.et_registration5 = finder.castView(finder.<View>findRequiredView(source, R.id.et_registration5, "field 'et_registration5'"), R.id.et_registration5, "field 'et_registration5'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the resource name here (ac_individualReg_iv), so the description
    // string uses the field name.
    target.acIndividualRegIv = finder.castView(finder.<View>findRequiredView(source, R.id.ac_individualReg_iv, "field 'acIndividualRegIv'"), R.id.ac_individualReg_iv, "field 'acIndividualRegIv'");
    // The statement row is clickable and opens the statement popup through onClick.
    view = finder.findRequiredView(source, R.id.ac_individualReg_ll, "field 'acIndividualRegLl' and method 'onClick'");
    target.acIndividualRegLl = finder.castView(view, R.id.ac_individualReg_ll, "field 'acIndividualRegLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to the views; the
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.img_registration_back = null;
    target.tv_registration1 = null;
    target.re_registration = null;
    target.re_registration1 = null;
    target.tv_registration2 = null;
    target.re_registration2 = null;
    target.tv_registration3 = null;
    target.tv_registration5 = null;
    target.re_registration3 = null;
    target.re_registration4 = null;
    target.tv_registration8 = null;
    target.tv_code = null;
    target.et_registration4 = null;
    target.et_registration = null;
    target.et_registration1 = null;
    target.tv_sure = null;
    target.et_registration2 = null;
    target.et_registration3 = null;
    target.et_registration5 = null;
    target.tv_back = null;
    target.acIndividualRegIv = null;
    target.acIndividualRegLl = null;
  }
}
