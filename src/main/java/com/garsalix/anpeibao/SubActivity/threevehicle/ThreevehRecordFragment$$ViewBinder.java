/*
 * Looks up each required view of the fragment's layout by id, casts it to the field's declared
 * type and stores it on the fragment, so the fragment's fields are usable once bind returns. The
 * date row and the search button also get a click listener that forwards to the fragment's
 * onClick. unbind sets the same nine fields back to null so the fragment keeps no references to
 * views after release.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreevehRecordFragment$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.threevehicle.ThreevehRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text names the field and the method; ButterKnife puts it in the error raised
    // when no view has this id, so a missing id fails at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.ac_siThreevihicle_ll_date, "field 'acSiThreevihicleLlDate' and method 'onClick'");
    target.acSiThreevihicleLlDate = finder.castView(view, R.id.ac_siThreevihicle_ll_date, "field 'acSiThreevihicleLlDate'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap on the date row calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiThreevihicleEtName = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_et_name, "field 'acSiThreevihicleEtName'"), R.id.ac_siThreevihicle_et_name, "field 'acSiThreevihicleEtName'");
    target.acSiThreevihicleEtPlateNo = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_et_plateNo, "field 'acSiThreevihicleEtPlateNo'"), R.id.ac_siThreevihicle_et_plateNo, "field 'acSiThreevihicleEtPlateNo'");
    view = finder.findRequiredView(source, R.id.ac_siThreevihicle_tv_search, "field 'acSiThreevihicleTvSearch' and method 'onClick'");
    target.acSiThreevihicleTvSearch = finder.castView(view, R.id.ac_siThreevihicle_tv_search, "field 'acSiThreevihicleTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiThreevihicleLrv = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_lrv, "field 'acSiThreevihicleLrv'"), R.id.ac_siThreevihicle_lrv, "field 'acSiThreevihicleLrv'");
    target.acSiThreevihicleTvDate = finder.castView(finder.findRequiredView(source, R.id.ac_siThreevihicle_tv_date, "field 'acSiThreevihicleTvDate'"), R.id.ac_siThreevihicle_tv_date, "field 'acSiThreevihicleTvDate'");
    // empty_view is declared as a plain View, so it is stored without a cast.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acSiDailyEtDepart = finder.castView(finder.findRequiredView(source, R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'"), R.id.ac_siDaily_et_depart, "field 'acSiDailyEtDepart'");
    target.acThemeRl = finder.castView(finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match those set in bind; a field added there and not cleared
    // here would keep its view after unbind.
    target.acSiThreevihicleLlDate = null;
    target.acSiThreevihicleEtName = null;
    target.acSiThreevihicleEtPlateNo = null;
    target.acSiThreevihicleTvSearch = null;
    target.acSiThreevihicleLrv = null;
    target.acSiThreevihicleTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;
    target.acThemeRl = null;
  }
}
