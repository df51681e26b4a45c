/*
 * Connects the record fragment's layout to its fields. Each id is looked up with findRequiredView
 * in source and cast to the field's type, except empty_view, which is stored as a plain View. The
 * date row and the search text receive debouncing listeners that pass the click to target.onClick,
 * where the fragment branches on the view id. unbind nulls all eight fields bound here.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DailyRecordFragment$$ViewBinder<T extends DailyRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clicking the date row opens the month picker via the fragment's onClick.
    view = finder.findRequiredView(source, R.id.ac_siDaily_ll_date, "field 'acSiDailyLlDate' and method 'onClick'");
    target.acSiDailyLlDate = finder.castView(view, R.id.ac_siDaily_ll_date, "field 'acSiDailyLlDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The three EditTexts for name, plate number and department are read only when search is
    // pressed.
    view = finder.findRequiredView(source, R.id.ac_siDaily_et_name, "field 'acSiDailyEtName'");
    target.acSiDailyEtName = finder.castView(view, R.id.ac_siDaily_et_name, "field 'acSiDailyEtName'");
    view = finder.findRequiredView(source, R.id.ac_siDaily_et_plateNo, "field 'acSiDailyEtPlateNo'");
    target.acSiDailyEtPlateNo = finder.castView(view, R.id.ac_siDaily_et_plateNo, "field 'acSiDailyEtPlateNo'");
    // The search text also acts as a button; its click reads the filters and reloads the first
    // page.
    view = finder.findRequiredView(source, R.id.ac_siDaily_tv_search, "field 'acSiDailyTvSearch' and method 'onClick'");
    target.acSiDailyTvSearch = finder.castView(view, R.id.ac_siDaily_tv_search, "field 'acSiDailyTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The list view that onSuccess fills and that drives pull-to-refresh and load-more.
    view = finder.findRequiredView(source, R.id.ac_siDaily_lrv, "field 'acSiDailyLrv'");
    target.acSiDailyLrv = finder.castView(view, R.id.ac_siDaily_lrv, "field 'acSiDailyLrv'");
    view = finder.findRequiredView(source, R.id.ac_siDaily_tv_date, "field 'acSiDailyTvDate'");
    target.acSiDailyTvDate = finder.castView(view, R.id.ac_siDaily_tv_date, "field 'acSiDailyTvDate'");
    // No castView here because the field is declared as View, so the layout may use any view type
    // for this id.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
    target.acSiDailyEtDepart = finder.castView(view, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
  }

  /**
   * Clears exactly the fields bound above, so the fragment holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.acSiDailyLlDate = null;
    target.acSiDailyEtName = null;
    target.acSiDailyEtPlateNo = null;
    target.acSiDailyTvSearch = null;
    target.acSiDailyLrv = null;
    target.acSiDailyTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;
  }
}
