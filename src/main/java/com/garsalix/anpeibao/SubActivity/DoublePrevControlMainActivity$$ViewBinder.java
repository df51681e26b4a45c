/*
 * Binds four views of the main screen's layout to DoublePrevControlMainActivity and routes taps on
 * img_back2 to the activity's no-argument onViewClicked. unbind clears the same four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class DoublePrevControlMainActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DoublePrevControlMainActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // onViewClicked takes no argument, so the View passed to the click is dropped.
          // Debouncing still applies to this view.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ac_doublePVMain_rv, "field 'acDoublePVMainRv'");
    target.acDoublePVMainRv = finder.castView(view, R.id.ac_doublePVMain_rv, "field 'acDoublePVMainRv'");
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'");
    target.acDpcLlRiskFlow = finder.castView(view, R.id.ac_dpc_ll_riskFlow, "field 'acDpcLlRiskFlow'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.acDoublePVMainRv = null;
    target.acDpcLlRiskFlow = null;
  }
}
