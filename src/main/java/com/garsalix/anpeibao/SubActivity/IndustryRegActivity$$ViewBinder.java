/*
 * Connects an IndustryRegActivity to its layout through ButterKnife. bind takes each of 24 views
 * from the source by resource id and casts it into the target field of the same name. Nine of
 * those views also get a DebouncingOnClickListener, which passes the click to the target's single
 * onClick method. unbind sets the same 24 fields back to null. bind must run before the activity
 * reads any of these fields, and the fields are null again after unbind.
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

public class IndustryRegActivity$$ViewBinder<T extends IndustryRegActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error if the id is not in the inflated layout. castView fails
   * if the view's type does not match the field's type. The quoted text names the field and, where
   * there is one, the method, so that error points at the binding that broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup result is kept in the reused local "view" whenever a click listener must also be
    // attached to the same view.
    view = finder.findRequiredView(source, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back' and method 'onClick'");
    target.img_drivierregistration_back = finder.castView(view, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back'");
    // DebouncingOnClickListener ignores a second click that comes in before the first one has
    // finished being handled, so double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in a single expression, so they never go
    // through the local variable.
    target.tv_drivierregistration = finder.castView(finder.findRequiredView(source, R.id.tv_drivierregistration, "field 'tv_drivierregistration'"), R.id.tv_drivierregistration, "field 'tv_drivierregistration'");
    target.et_drregistration = finder.castView(finder.findRequiredView(source, R.id.et_drregistration, "field 'et_drregistration'"), R.id.et_drregistration, "field 'et_drregistration'");
    target.tv_drregistration8 = finder.castView(finder.findRequiredView(source, R.id.tv_drregistration8, "field 'tv_drregistration8'"), R.id.tv_drregistration8, "field 'tv_drregistration8'");
    view = finder.findRequiredView(source, R.id.re_registration4, "field 're_registration4' and method 'onClick'");
    target.re_registration4 = finder.castView(view, R.id.re_registration4, "field 're_registration4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_drregistration1 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration1, "field 'et_drregistration1'"), R.id.et_drregistration1, "field 'et_drregistration1'");
    target.et_drregistration2 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration2, "field 'et_drregistration2'"), R.id.et_drregistration2, "field 'et_drregistration2'");
    target.et_drregistration3 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration3, "field 'et_drregistration3'"), R.id.et_drregistration3, "field 'et_drregistration3'");
    target.et_drregistration4 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration4, "field 'et_drregistration4'"), R.id.et_drregistration4, "field 'et_drregistration4'");
    target.et_drregistration5 = finder.castView(finder.findRequiredView(source, R.id.et_drregistration5, "field 'et_drregistration5'"), R.id.et_drregistration5, "field 'et_drregistration5'");
    // tv_code is both a bound field and clickable. The activity's countdown timer changes its text
    // and turns its clickable flag on and off while this listener stays attached.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_sure sends its click to the same onClick as every other clickable view here. The activity
    // switches on v.getId(), so any new clickable id needs a matching case there.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_registration1 = finder.castView(finder.findRequiredView(source, R.id.tv_registration1, "field 'tv_registration1'"), R.id.tv_registration1, "field 'tv_registration1'");
    target.imgDown = finder.castView(finder.findRequiredView(source, R.id.img_down, "field 'imgDown'"), R.id.img_down, "field 'imgDown'");
    // The clickable rows re_registration, re_registration1 and re_registration2 open the three
    // division pickers. Only the rows carry the listener; their label TextViews and arrow
    // ImageViews are bound as plain fields.
    view = finder.findRequiredView(source, R.id.re_registration, "field 're_registration' and method 'onClick'");
    target.re_registration = finder.castView(view, R.id.re_registration, "field 're_registration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_registration2 = finder.castView(finder.findRequiredView(source, R.id.tv_registration2, "field 'tv_registration2'"), R.id.tv_registration2, "field 'tv_registration2'");
    target.img_down1 = finder.castView(finder.findRequiredView(source, R.id.img_down1, "field 'img_down1'"), R.id.img_down1, "field 'img_down1'");
    view = finder.findRequiredView(source, R.id.re_registration1, "field 're_registration1' and method 'onClick'");
    target.re_registration1 = finder.castView(view, R.id.re_registration1, "field 're_registration1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_registration3 = finder.castView(finder.findRequiredView(source, R.id.tv_registration3, "field 'tv_registration3'"), R.id.tv_registration3, "field 'tv_registration3'");
    target.img_down2 = finder.castView(finder.findRequiredView(source, R.id.img_down2, "field 'img_down2'"), R.id.img_down2, "field 'img_down2'");
    view = finder.findRequiredView(source, R.id.re_registration2, "field 're_registration2' and method 'onClick'");
    target.re_registration2 = finder.castView(view, R.id.re_registration2, "field 're_registration2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // re_registration3 is bound and clickable even when the activity later hides it with GONE.
    view = finder.findRequiredView(source, R.id.re_registration3, "field 're_registration3' and method 'onClick'");
    target.re_registration3 = finder.castView(view, R.id.re_registration3, "field 're_registration3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_registration5 = finder.castView(finder.findRequiredView(source, R.id.tv_registration5, "field 'tv_registration5'"), R.id.tv_registration5, "field 'tv_registration5'");
  }

  /**
   * Only the field references are cleared. The listeners stay attached to the views, and a view
   * that was never bound simply gets null.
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
  }
}
