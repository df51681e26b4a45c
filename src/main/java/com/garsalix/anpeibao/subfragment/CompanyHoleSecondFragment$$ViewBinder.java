/*
 * Connects CompanyHoleSecondFragment to its layout. bind looks up each required view in source by
 * id, casts it to the field's type and stores it on the target. For eight of the views it also
 * installs a listener that forwards clicks to target.onClick. unbind later clears every field bind
 * set. findRequiredView throws when an id is missing, so the layout must contain all eleven ids.
 */
package com.garsalix.anpeibao.subfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class CompanyHoleSecondFragment$$ViewBinder<T extends CompanyHoleSecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. Each listener uses target and its own
    // argument, never this variable, so reassigning it does not change earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.lv_holesecondtotal, "field 'lv_holesecondtotal'");
    target.lv_holesecondtotal = finder.castView(view, R.id.lv_holesecondtotal, "field 'lv_holesecondtotal'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is a plain View field, so no cast is needed.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.tv_holesecond27, "field 'tv_holesecond27' and method 'onClick'");
    target.tv_holesecond27 = finder.castView(view, R.id.tv_holesecond27, "field 'tv_holesecond27'");
    // ButterKnife's DebouncingOnClickListener ignores clicks on any of these views until a reset
    // posted after the previous click has run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holesecond28, "field 'tv_holesecond28' and method 'onClick'");
    target.tv_holesecond28 = finder.castView(view, R.id.tv_holesecond28, "field 'tv_holesecond28'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holesecond29, "field 'tv_holesecond29' and method 'onClick'");
    target.tv_holesecond29 = finder.castView(view, R.id.tv_holesecond29, "field 'tv_holesecond29'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_num, "field 're_num'");
    target.re_num = finder.castView(view, R.id.re_num, "field 're_num'");
    // tv1 fills mBtnPrePage, yet onClick routes tv1 to headPage. Likewise tv4, tv2 and tv3 go to
    // lastPage, prePage and nextPage.
    view = finder.findRequiredView(source, R.id.tv1, "field 'mBtnPrePage' and method 'onClick'");
    target.mBtnPrePage = finder.castView(view, R.id.tv1, "field 'mBtnPrePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'mBtnNextPage' and method 'onClick'");
    target.mBtnNextPage = finder.castView(view, R.id.tv4, "field 'mBtnNextPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'mBtnPreItem' and method 'onClick'");
    target.mBtnPreItem = finder.castView(view, R.id.tv2, "field 'mBtnPreItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'mBtnNextItem' and method 'onClick'");
    target.mBtnNextItem = finder.castView(view, R.id.tv3, "field 'mBtnNextItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv5 holds the page label. Its clicks reach onClick, where no case matches it, so they do
    // nothing.
    view = finder.findRequiredView(source, R.id.tv5, "field 'mTvPageNo' and method 'onClick'");
    target.mTvPageNo = finder.castView(view, R.id.tv5, "field 'mTvPageNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eleven fields are set to null; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.lv_holesecondtotal = null;
    target.empty_view = null;
    target.tv_holesecond27 = null;
    target.tv_holesecond28 = null;
    target.tv_holesecond29 = null;
    target.re_num = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;
  }
}
