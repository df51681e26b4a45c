/*
 * Connects SubMiddleCarFragment's view fields to its inflated layout and sends two button clicks
 * to its onClick. bind looks up each id in the source view, casts it into the matching field and
 * attaches the click listeners. unbind clears the same seven fields, so the fragment keeps no
 * views afterwards. bind must run before the fragment touches any of these fields.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SubMiddleCarFragment$$ViewBinder<T extends SubMiddleCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so every id here
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    // The tv_sure field is bound to the tv_middle2 id, which is the id onClick treats as submit.
    view = finder.findRequiredView(source, R.id.tv_middle2, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_middle2, "field 'tv_sure'");
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tv_car'");
    target.tv_car = finder.castView(view, R.id.tv_car, "field 'tv_car'");
    view = finder.findRequiredView(source, R.id.tv_middle1, "field 'tv_middle1' and method 'onClick'");
    target.tv_middle1 = finder.castView(view, R.id.tv_middle1, "field 'tv_middle1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_middlw, "field 'ed_middlw'");
    target.ed_middlw = finder.castView(view, R.id.ed_middlw, "field 'ed_middlw'");
    view = finder.findRequiredView(source, R.id.tv_car1, "field 'tvCar1'");
    target.tvCar1 = finder.castView(view, R.id.tv_car1, "field 'tvCar1'");
  }

  @Override public void unbind(T target) {
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_middle1 = null;
    target.ed_middlw = null;
    target.tvCar1 = null;
  }
}
