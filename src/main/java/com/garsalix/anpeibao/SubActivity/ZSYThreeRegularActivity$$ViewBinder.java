/*
 * Looks up the views of a ZSYThreeRegularActivity screen by resource id, stores each one in the
 * matching field of the target, and sends the clicks of eleven of them to the target's single
 * onClick(View) method. bind has to run after the target's layout exists, because every lookup is
 * required and a missing id stops binding with an exception. unbind later sets the same 23 fields
 * back to null. The target's onClick tells the views apart by getId(), so each id wired to it here
 * also needs a case there.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * Generic on T so the same binder serves the activity or any subclass of it. bind and unbind touch
 * only the package-visible fields and the public onClick of ZSYThreeRegularActivity.
 */
public class ZSYThreeRegularActivity$$ViewBinder<T extends ZSYThreeRegularActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the views in the order of the activity's fields. For each one it finds the view in
   * source, casts it into its field and, for clickable views, attaches a listener. The quoted text
   * in each call only names the field or method for the error raised when the id is absent or the
   * view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It carries each found view from findRequiredView into
    // castView and setOnClickListener before it is overwritten by the next lookup.
    View view;
    // findRequiredView throws instead of returning null, so every field below is non-null once
    // bind returns normally.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView turns the plain View into the field's declared type, here ImageView. A layout that
    // puts a different widget under this id fails at this point, and the error message carries the
    // field name.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, then forwards the click to doClick. All eleven listeners in this method work the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired click lands in this one target method, which branches on v.getId(). Adding a
        // clickable view here means adding a matching case there.
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_record, "field 'acZsythreeRegularTvRecord' and method 'onClick'");
    target.acZsythreeRegularTvRecord = finder.castView(view, R.id.ac_zsythreeRegular_tv_record, "field 'acZsythreeRegularTvRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two spinners get no listener from the binder. The activity sets their selection
    // listeners itself once their adapters are filled from server data.
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_sp_start, "field 'acZsythreeRegularSpStart'");
    target.acZsythreeRegularSpStart = finder.castView(view, R.id.ac_zsythreeRegular_sp_start, "field 'acZsythreeRegularSpStart'");
    view = (View) finder.findRequiredView(source, R.id.tv_registration, "field 'tvRegistration'");
    target.tvRegistration = finder.castView(view, R.id.tv_registration, "field 'tvRegistration'");
    view = (View) finder.findRequiredView(source, R.id.re_registration, "field 'reRegistration' and method 'onClick'");
    target.reRegistration = finder.castView(view, R.id.re_registration, "field 'reRegistration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_registration1, "field 'tvRegistration1'");
    target.tvRegistration1 = finder.castView(view, R.id.tv_registration1, "field 'tvRegistration1'");
    view = (View) finder.findRequiredView(source, R.id.re_registration1, "field 'reRegistration1' and method 'onClick'");
    target.reRegistration1 = finder.castView(view, R.id.re_registration1, "field 'reRegistration1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_registration2, "field 'tvRegistration2'");
    target.tvRegistration2 = finder.castView(view, R.id.tv_registration2, "field 'tvRegistration2'");
    view = (View) finder.findRequiredView(source, R.id.re_registration2, "field 'reRegistration2' and method 'onClick'");
    target.reRegistration2 = finder.castView(view, R.id.re_registration2, "field 'reRegistration2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_sp_end, "field 'acZsythreeRegularSpEnd'");
    target.acZsythreeRegularSpEnd = finder.castView(view, R.id.ac_zsythreeRegular_sp_end, "field 'acZsythreeRegularSpEnd'");
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_read, "field 'acZsythreeRegularTvRead' and method 'onClick'");
    target.acZsythreeRegularTvRead = finder.castView(view, R.id.ac_zsythreeRegular_tv_read, "field 'acZsythreeRegularTvRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_iv_front, "field 'acZsythreeRegularIvFront' and method 'onClick'");
    target.acZsythreeRegularIvFront = finder.castView(view, R.id.ac_zsythreeRegular_iv_front, "field 'acZsythreeRegularIvFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_iv_back, "field 'acZsythreeRegularIvBack' and method 'onClick'");
    target.acZsythreeRegularIvBack = finder.castView(view, R.id.ac_zsythreeRegular_iv_back, "field 'acZsythreeRegularIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_checksign, "field 'tvChecksign'");
    target.tvChecksign = finder.castView(view, R.id.tv_checksign, "field 'tvChecksign'");
    view = (View) finder.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onClick'");
    target.tvRest = finder.castView(view, R.id.tv_rest, "field 'tvRest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // signatureview1 is the drawing pad whose strokes the activity later saves and uploads. It is
    // bound like any other view and has no click listener.
    view = (View) finder.findRequiredView(source, R.id.signatureview1, "field 'signatureview1'");
    target.signatureview1 = finder.castView(view, R.id.signatureview1, "field 'signatureview1'");
    view = (View) finder.findRequiredView(source, R.id.img_sign3, "field 'imgSign3'");
    target.imgSign3 = finder.castView(view, R.id.img_sign3, "field 'imgSign3'");
    view = (View) finder.findRequiredView(source, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'");
    target.acSubSectionInspectionTvSave1 = finder.castView(view, R.id.ac_subSectionInspection_tv_save1, "field 'acSubSectionInspectionTvSave1'");
    view = (View) finder.findRequiredView(source, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = finder.castView(view, R.id.ac_subSectionInspection_rl_save1, "field 'acSubSectionInspectionRlSave1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_tv_confirm, "field 'acZsythreeRegularTvConfirm' and method 'onClick'");
    target.acZsythreeRegularTvConfirm = finder.castView(view, R.id.ac_zsythreeRegular_tv_confirm, "field 'acZsythreeRegularTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The WebView and the two LinearLayouts are bound only as fields. The activity sets up the
    // WebView and switches the visibility of the layouts from its network callbacks.
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_wvm, "field 'acZsythreeRegularWvm'");
    target.acZsythreeRegularWvm = finder.castView(view, R.id.ac_zsythreeRegular_wvm, "field 'acZsythreeRegularWvm'");
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_ll_showThreeRegular, "field 'acZsythreeRegularLlShowThreeRegular'");
    target.acZsythreeRegularLlShowThreeRegular = finder.castView(view, R.id.ac_zsythreeRegular_ll_showThreeRegular, "field 'acZsythreeRegularLlShowThreeRegular'");
    view = (View) finder.findRequiredView(source, R.id.ac_zsythreeRegular_ll_showSign, "field 'acZsythreeRegularLlShowSign'");
    target.acZsythreeRegularLlShowSign = finder.castView(view, R.id.ac_zsythreeRegular_ll_showSign, "field 'acZsythreeRegularLlShowSign'");
  }

  /**
   * Sets each of the 23 fields filled by bind back to null, in bind's order. After this call the
   * target holds no references to its views, and reading any of these fields yields null.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acZsythreeRegularTvRecord = null;
    target.acZsythreeRegularSpStart = null;
    target.tvRegistration = null;
    target.reRegistration = null;
    target.tvRegistration1 = null;
    target.reRegistration1 = null;
    target.tvRegistration2 = null;
    target.reRegistration2 = null;
    target.acZsythreeRegularSpEnd = null;
    target.acZsythreeRegularTvRead = null;
    target.acZsythreeRegularIvFront = null;
    target.acZsythreeRegularIvBack = null;
    target.tvChecksign = null;
    target.tvRest = null;
    target.signatureview1 = null;
    target.imgSign3 = null;
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionRlSave1 = null;
    target.acZsythreeRegularTvConfirm = null;
    target.acZsythreeRegularWvm = null;
    target.acZsythreeRegularLlShowThreeRegular = null;
    target.acZsythreeRegularLlShowSign = null;
  }
}
