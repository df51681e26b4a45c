/*
 * Binds the signature screen's views to the activity's fields and wires its clicks. bind looks up
 * each of seven required views by id, casts it to the field's type and stores it on the target.
 * Three of them (img_back, tv_violation, tv_violation1) also get a ButterKnife
 * DebouncingOnClickListener that forwards to target.onClick, so rapid repeat taps collapse into
 * one call. unbind nulls the same seven fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.github.barteksc.pdfviewer.PDFView;

public class SubViolationSystemSignurlActivity$$ViewBinder<T extends SubViolationSystemSignurlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error ButterKnife raises when the id is absent
    // from the layout; findRequiredView fails rather than returning null.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The same view is reused for the cast and the listener, so the listener attaches to exactly
    // the instance stored in the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.img_sign2 = finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'img_sign2'"), R.id.img_sign2, "field 'img_sign2'");
    view = finder.findRequiredView(source, R.id.tv_violation, "field 'tv_violation' and method 'onClick'");
    target.tv_violation = finder.castView(view, R.id.tv_violation, "field 'tv_violation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.wv_violation = finder.castView(finder.findRequiredView(source, R.id.wv_violation, "field 'wv_violation'"), R.id.wv_violation, "field 'wv_violation'");
    view = finder.findRequiredView(source, R.id.tv_violation1, "field 'tv_violation1' and method 'onClick'");
    target.tv_violation1 = finder.castView(view, R.id.tv_violation1, "field 'tv_violation1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.pdfView = finder.castView(finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
  }

  /**
   * Clearing every field stops the target from keeping views alive once unbound; the listeners set
   * in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.img_back = null;
    target.img_sign2 = null;
    target.tv_violation = null;
    target.wv_violation = null;
    target.tv_violation1 = null;
    target.signatureview = null;
    target.pdfView = null;
  }
}
