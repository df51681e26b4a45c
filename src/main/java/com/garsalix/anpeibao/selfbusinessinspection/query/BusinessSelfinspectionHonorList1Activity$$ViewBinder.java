/*
 * Connects the activity's view fields and click handling to the inflated layout. bind looks up six
 * views by resource id and casts each one into the matching target field. Clicks on the back
 * image, the date label and the query label all go to the target's single onClick. unbind clears
 * the same six fields, so the activity no longer holds the views.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionHonorList1Activity$$ViewBinder<T extends BusinessSelfinspectionHonorList1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the described field when the id is missing from
    // the layout, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsHonorListTvDate' and method 'onClick'");
    target.acSelfInsHonorListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsHonorListTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsHonorListTvQuery' and method 'onClick'");
    target.acSelfInsHonorListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsHonorListTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.at_my_order_tab, "field 'atMyOrderTab'");
    target.atMyOrderTab = finder.castView(view, R.id.at_my_order_tab, "field 'atMyOrderTab'");
    view = finder.findRequiredView(source, R.id.at_my_order_vp, "field 'atMyOrderVp'");
    target.atMyOrderVp = finder.castView(view, R.id.at_my_order_vp, "field 'atMyOrderVp'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.title = null;
    target.acSelfInsHonorListTvDate = null;
    target.acSelfInsHonorListTvQuery = null;
    target.atMyOrderTab = null;
    target.atMyOrderVp = null;
  }
}
