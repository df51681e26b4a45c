/*
 * Binds six views of the layout into the activity's fields by resource ID, looking each one up
 * with findRequiredView so a missing view fails with the quoted field description. The back image
 * and the pay button also get debounced click listeners that both forward to the activity's
 * onClick, which switches on the view ID. unbind clears the same six fields.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NewPaymentActivity$$ViewBinder<T extends NewPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = finder.castView(view, R.id.img_payback, "field 'img_payback'");
    // The debounced listener ignores extra taps in quick succession, so a burst of taps on the
    // back image calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and ID names differ here: tv_special is bound to tv_pay4 and tv_price to tv_money.
    target.tv_special = finder.castView(finder.findRequiredView(source, R.id.tv_pay4, "field 'tv_special'"), R.id.tv_pay4, "field 'tv_special'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_price'"), R.id.tv_money, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = finder.castView(view, R.id.tv_pay3, "field 'tv_pay3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money2 = finder.castView(finder.findRequiredView(source, R.id.tv_money2, "field 'tv_money2'"), R.id.tv_money2, "field 'tv_money2'");
  }

  /**
   * Dropping the references lets the view hierarchy be released with the activity.
   */
  @Override
  public void unbind(T target) {
    target.img_payback = null;
    target.tv_special = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_pay3 = null;
    target.tv_money2 = null;
  }
}
