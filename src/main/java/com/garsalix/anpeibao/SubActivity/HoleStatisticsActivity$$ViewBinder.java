/*
 * Wires HoleStatisticsActivity to its inflated layout for ButterKnife. bind finds each view by id
 * in source through finder, casts it to the type of the matching target field and stores it there.
 * For the clickable views it also sets a DebouncingOnClickListener that calls target.onClick with
 * the clicked view. unbind later clears every field that bind set. bind has to run after the
 * layout exists: finder.findRequiredView fails, naming the description string, when an id is
 * absent, and castView fails the same way when the view's type doesn't fit the field.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Binds the views of activity_hole_statistics into HoleStatisticsActivity's package-private
 * fields (each id named as its field; the pager buttons are tv1 to tv5, as in
 * CompanyHoleSecondFragment) and routes the clickable ones, the cases of its onClick, to onClick.
 */
public class HoleStatisticsActivity$$ViewBinder<T extends HoleStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per binding. It assigns 36 fields and attaches 15 click listeners, always in
   * layout-id order, and it has no optional views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener goes on the
    // same instance the field holds.
    View view;
    // The third argument is used only in the error message for a missing view; the second castView
    // argument repeats the id for the cast error.
    target.tv_holelookup = finder.castView(finder.findRequiredView(source, R.id.tv_holelookup, "field 'tv_holelookup'"), R.id.tv_holelookup, "field 'tv_holelookup'");
    target.ed_holetotal = finder.castView(finder.findRequiredView(source, R.id.ed_holetotal, "field 'ed_holetotal'"), R.id.ed_holetotal, "field 'ed_holetotal'");
    target.re_hole3 = finder.castView(finder.findRequiredView(source, R.id.re_hole3, "field 're_hole3'"), R.id.re_hole3, "field 're_hole3'");
    target.re_hole4 = finder.castView(finder.findRequiredView(source, R.id.re_hole4, "field 're_hole4'"), R.id.re_hole4, "field 're_hole4'");
    target.img_delet = finder.castView(finder.findRequiredView(source, R.id.img_delet, "field 'img_delet'"), R.id.img_delet, "field 'img_delet'");
    // This description names both the field and the method because the view serves both bindings;
    // a lookup failure reports both.
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has re-enabled clicks after the previous one, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the same view it was set on, so onClick has to tell the sources
        // apart by p0's id. A new clickable id needs a matching case there or its clicks do
        // nothing.
        target.onClick(p0);
      }
    });
    target.img_holetotal1 = finder.castView(finder.findRequiredView(source, R.id.img_holetotal1, "field 'img_holetotal1'"), R.id.img_holetotal1, "field 'img_holetotal1'");
    target.re_num = finder.castView(finder.findRequiredView(source, R.id.re_num, "field 're_num'"), R.id.re_num, "field 're_num'");
    target.tv_holetotal1 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal1, "field 'tv_holetotal1'"), R.id.tv_holetotal1, "field 'tv_holetotal1'");
    view = finder.findRequiredView(source, R.id.tv_holetotal2, "field 'tv_holetotal2' and method 'onClick'");
    target.tv_holetotal2 = finder.castView(view, R.id.tv_holetotal2, "field 'tv_holetotal2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_holetotal5 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal5, "field 'tv_holetotal5'"), R.id.tv_holetotal5, "field 'tv_holetotal5'");
    target.tv_holetotal6 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal6, "field 'tv_holetotal6'"), R.id.tv_holetotal6, "field 'tv_holetotal6'");
    target.tv_holetotal9 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal9, "field 'tv_holetotal9'"), R.id.tv_holetotal9, "field 'tv_holetotal9'");
    target.tv_holetotal10 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal10, "field 'tv_holetotal10'"), R.id.tv_holetotal10, "field 'tv_holetotal10'");
    // Bound to the id tv_holetotal130, which is a different view from tv_holetotal30. That id gets
    // only a click listener further down.
    target.tv_holetotal130 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal130, "field 'tv_holetotal130'"), R.id.tv_holetotal130, "field 'tv_holetotal130'");
    view = finder.findRequiredView(source, R.id.tv_holetotal15, "field 'tv_holetotal15' and method 'onClick'");
    target.tv_holetotal15 = finder.castView(view, R.id.tv_holetotal15, "field 'tv_holetotal15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holetotal16, "field 'tv_holetotal16' and method 'onClick'");
    target.tv_holetotal16 = finder.castView(view, R.id.tv_holetotal16, "field 'tv_holetotal16'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holetotal17, "field 'tv_holetotal17' and method 'onClick'");
    target.tv_holetotal17 = finder.castView(view, R.id.tv_holetotal17, "field 'tv_holetotal17'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields like this get no listener; tapping them never reaches onClick.
    target.tv_holetotal21 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal21, "field 'tv_holetotal21'"), R.id.tv_holetotal21, "field 'tv_holetotal21'");
    target.tv_holetotal25 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal25, "field 'tv_holetotal25'"), R.id.tv_holetotal25, "field 'tv_holetotal25'");
    view = finder.findRequiredView(source, R.id.tv_holetotal27, "field 'tv_holetotal27' and method 'onClick'");
    target.tv_holetotal27 = finder.castView(view, R.id.tv_holetotal27, "field 'tv_holetotal27'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holetotal28, "field 'tv_holetotal28' and method 'onClick'");
    target.tv_holetotal28 = finder.castView(view, R.id.tv_holetotal28, "field 'tv_holetotal28'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_holetotal29, "field 'tv_holetotal29' and method 'onClick'");
    target.tv_holetotal29 = finder.castView(view, R.id.tv_holetotal29, "field 'tv_holetotal29'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_holetotal31 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal31, "field 'tv_holetotal31'"), R.id.tv_holetotal31, "field 'tv_holetotal31'");
    view = finder.findRequiredView(source, R.id.tv_holetotal32, "field 'tv_holetotal32' and method 'onClick'");
    target.tv_holetotal32 = finder.castView(view, R.id.tv_holetotal32, "field 'tv_holetotal32'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_holetotal33 = finder.castView(finder.findRequiredView(source, R.id.tv_holetotal33, "field 'tv_holetotal33'"), R.id.tv_holetotal33, "field 'tv_holetotal33'");
    target.barChart = finder.castView(finder.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'");
    target.barChart1 = finder.castView(finder.findRequiredView(source, R.id.barChart1, "field 'barChart1'"), R.id.barChart1, "field 'barChart1'");
    // tv_nextholetotal30 is a field with no listener. The clickable tv_holetotal30 below has no
    // field, so code that touches one of them can't reach the other through the target.
    target.tv_nextholetotal30 = finder.castView(finder.findRequiredView(source, R.id.tv_nextholetotal30, "field 'tv_nextholetotal30'"), R.id.tv_nextholetotal30, "field 'tv_nextholetotal30'");
    target.lv_warn = finder.castView(finder.findRequiredView(source, R.id.lv_warn, "field 'lv_warn'"), R.id.lv_warn, "field 'lv_warn'");
    // Here field names and ids differ. tv1 is mBtnPrePage, tv4 is mBtnNextPage, tv2 is
    // mBtnPreItem, tv3 is mBtnNextItem and tv5 is mTvPageNo. The next-page button is tv4, not tv2.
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
    // The page-number label tv5 is display only, unlike the four buttons tv1 to tv4 bound just
    // above.
    target.mTvPageNo = finder.castView(finder.findRequiredView(source, R.id.tv5, "field 'mTvPageNo'"), R.id.tv5, "field 'mTvPageNo'");
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
    // A click-only binding: the description names just the method, no field is set, and so unbind
    // has nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.tv_holetotal, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second click-only view, tv_holetotal30; like tv_holetotal it exists only to trigger
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_holetotal30, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields in the same order bind set them, so the activity holds no references to the
   * views afterwards. The listeners stay on the views themselves, and the two click-only views
   * need no clearing.
   */
  @Override
  public void unbind(T target) {
    target.tv_holelookup = null;
    target.ed_holetotal = null;
    target.re_hole3 = null;
    target.re_hole4 = null;
    target.img_delet = null;
    target.img_hiddenback = null;
    target.img_holetotal1 = null;
    target.re_num = null;
    target.tv_holetotal1 = null;
    target.tv_holetotal2 = null;
    target.tv_holetotal5 = null;
    target.tv_holetotal6 = null;
    target.tv_holetotal9 = null;
    target.tv_holetotal10 = null;
    target.tv_holetotal130 = null;
    target.tv_holetotal15 = null;
    target.tv_holetotal16 = null;
    target.tv_holetotal17 = null;
    target.tv_holetotal21 = null;
    target.tv_holetotal25 = null;
    target.tv_holetotal27 = null;
    target.tv_holetotal28 = null;
    target.tv_holetotal29 = null;
    target.tv_holetotal31 = null;
    target.tv_holetotal32 = null;
    target.tv_holetotal33 = null;
    target.barChart = null;
    target.barChart1 = null;
    target.tv_nextholetotal30 = null;
    target.lv_warn = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;
    // The last field bind assigns; a field added to bind needs a matching null here.
    target.nodata = null;
  }
}
