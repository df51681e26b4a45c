/*
 * Binds six views from the activity's layout to the activity's fields by resource id, and routes
 * clicks on three of them (the back image, the year text and the query text) to the activity's
 * single onClick. bind finds each view in the source, casts it to the field's type and stores it.
 * unbind clears the same six fields, so the target stops referencing the views.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionFocusActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfinspection.query.SelfinspectionFocusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each listener is attached right after its own
    // lookup and before the next one replaces it.
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in the error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acDateQueryTvDate' and method 'onClick'");
    target.acDateQueryTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acDateQueryTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acDateQueryTvQuery' and method 'onClick'");
    target.acDateQueryTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acDateQueryTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    target.acSelfInsRedListRv = finder.castView(view, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsIv = finder.castView(view, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field after unbinding keeps the views from being reached through the
    // target.
    target.imgBack = null;
    target.title = null;
    target.acDateQueryTvDate = null;
    target.acDateQueryTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;
  }
}
