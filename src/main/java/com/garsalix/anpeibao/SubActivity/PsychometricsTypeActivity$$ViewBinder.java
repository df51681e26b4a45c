/*
 * Binds the title text, back icon and grid RecyclerView of PsychometricsTypeActivity by id; only
 * the back icon gets a click listener.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PsychometricsTypeActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PsychometricsTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the list screen's binder, this calls the no-argument onViewClicked, since there
        // is one clickable view and nothing to tell apart.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ac_psychometrics_rv, "field 'acPsychometricsRv'");
    target.acPsychometricsRv = finder.castView(view, R.id.ac_psychometrics_rv, "field 'acPsychometricsRv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all three fields, so the activity must not use them after unbind.
    target.textView = null;
    target.imgBack = null;
    target.acPsychometricsRv = null;
  }
}
