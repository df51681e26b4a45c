/*
 * Binds the views of SubViolationSystemActivity's layout to its fields and sends clicks on four of
 * them to the activity's single onClick. bind looks up each id with findRequiredView, casts the
 * view to the field's type and, for the clickable ones, attaches a DebouncingOnClickListener.
 * unbind nulls the same nine fields so the activity stops holding its views. bind must run after
 * the layout is inflated, because every lookup is required and a missing id fails at that point
 * with the quoted field name in the message.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.github.barteksc.pdfviewer.PDFView;

public class SubViolationSystemActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.SubViolationSystemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field and method for the error raised when the id is not
    // found. The same view object is then cast into the field and given the listener below.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once. All four listeners forward to the same onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_violation, "field 'tv_violation' and method 'onClick'");
    target.tv_violation = finder.castView(view, R.id.tv_violation, "field 'tv_violation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view, PDF view, signature pad, signature image and save label are bound without
    // listeners, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.wv_violation, "field 'wv_violation'");
    target.wv_violation = finder.castView(view, R.id.wv_violation, "field 'wv_violation'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.ac_subViolation_tv_after1, "field 'acSubViolationTvAfter1' and method 'onClick'");
    target.acSubViolationTvAfter1 = finder.castView(view, R.id.ac_subViolation_tv_after1, "field 'acSubViolationTvAfter1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_subViolation_signatureview, "field 'acSubViolationSignatureview'");
    target.acSubViolationSignatureview = finder.castView(view, R.id.ac_subViolation_signatureview, "field 'acSubViolationSignatureview'");
    view = finder.findRequiredView(source, R.id.ac_subViolation_iv_sign2, "field 'acSubViolationIvSign2'");
    target.acSubViolationIvSign2 = finder.castView(view, R.id.ac_subViolation_iv_sign2, "field 'acSubViolationIvSign2'");
    view = finder.findRequiredView(source, R.id.ac_subViolation_tv_checkerSave, "field 'acSubViolationTvCheckerSave'");
    target.acSubViolationTvCheckerSave = finder.castView(view, R.id.ac_subViolation_tv_checkerSave, "field 'acSubViolationTvCheckerSave'");
    // The save bar's click goes to onClick, but setSignPanel turns its clickability off while a
    // saved signature is shown.
    view = finder.findRequiredView(source, R.id.ac_subViolation_rl_checkerSave, "field 'acSubViolationRlCheckerSave' and method 'onClick'");
    target.acSubViolationRlCheckerSave = finder.castView(view, R.id.ac_subViolation_rl_checkerSave, "field 'acSubViolationRlCheckerSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order. The click listeners stay attached to
    // the views themselves.
    target.img_back = null;
    target.tv_violation = null;
    target.wv_violation = null;
    target.pdfView = null;
    target.acSubViolationTvAfter1 = null;
    target.acSubViolationSignatureview = null;
    target.acSubViolationIvSign2 = null;
    target.acSubViolationTvCheckerSave = null;
    target.acSubViolationRlCheckerSave = null;
  }
}
