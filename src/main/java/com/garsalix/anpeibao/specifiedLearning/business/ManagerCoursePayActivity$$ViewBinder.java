/*
 * Binds the views of a ManagerCoursePayActivity to its fields and wires up its clicks. bind looks
 * up each view by id in source through the Finder, casts it to the field's type and stores it on
 * the target. The back image and the tv_pay3 button also get click listeners that forward to
 * target.onClick, where the activity switches on the view id. unbind nulls the same eleven fields,
 * so the activity stops holding the views once it is unbound.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ManagerCoursePayActivity$$ViewBinder<T extends ManagerCoursePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the layout
    // lacks the id, so a missing view is reported at bind time rather than as a later null
    // dereference.
    view = finder.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = finder.castView(view, R.id.img_payback, "field 'img_payback'");
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    // The field is tv_price but the layout id is tv_money; a rename must change the id and the
    // field together.
    target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_price'"), R.id.tv_money, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = finder.castView(view, R.id.tv_pay3, "field 'tv_pay3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as plain fields with no listener; only img_payback and tv_pay3
    // react to clicks.
    target.tv_money2 = finder.castView(finder.findRequiredView(source, R.id.tv_money2, "field 'tv_money2'"), R.id.tv_money2, "field 'tv_money2'");
    target.tvMoney1 = finder.castView(finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'"), R.id.tv_money1, "field 'tvMoney1'");
    target.lePrejob1 = finder.castView(finder.findRequiredView(source, R.id.le_prejob1, "field 'lePrejob1'"), R.id.le_prejob1, "field 'lePrejob1'");
    target.lePrejob2 = finder.castView(finder.findRequiredView(source, R.id.le_prejob2, "field 'lePrejob2'"), R.id.le_prejob2, "field 'lePrejob2'");
    target.imgPay = finder.castView(finder.findRequiredView(source, R.id.img_pay, "field 'imgPay'"), R.id.img_pay, "field 'imgPay'");
    target.tvPay2 = finder.castView(finder.findRequiredView(source, R.id.tv_pay2, "field 'tvPay2'"), R.id.tv_pay2, "field 'tvPay2'");
    target.tvPay4 = finder.castView(finder.findRequiredView(source, R.id.tv_pay4, "field 'tvPay4'"), R.id.tv_pay4, "field 'tvPay4'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; a new field added to bind needs a matching line.
    target.img_payback = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_pay3 = null;
    target.tv_money2 = null;
    target.tvMoney1 = null;
    target.lePrejob1 = null;
    target.lePrejob2 = null;
    target.imgPay = null;
    target.tvPay2 = null;
    target.tvPay4 = null;
  }
}
