/*
 * Looks up each required view of the activity's layout by resource id, casts it to the type of the
 * matching field on the target activity and stores it there. Three of the views also get a click
 * listener that forwards to the target's single onClick(View): the back image, the date row and
 * the organisation search row. The target's onClick switches on the view id. unbind later clears
 * the same nine fields so the activity no longer holds the views, but the listeners stay attached
 * to the views themselves.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EnterpriseLearnListActivity$$ViewBinder<T extends com.garsalix.anpeibao.enterpricelearningaudit.EnterpriseLearnListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message when the id is absent from
    // the inflated layout, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The listener is attached to the local view just found, before view is reassigned, so it
    // lands on the back image. The debouncing base class drops a second click that arrives before
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each lookup, so every listener must be set right after
    // its own findRequiredView and before the next one.
    view = finder.findRequiredView(source, R.id.ac_enterpriseLearn_lrv, "field 'acEnterpriseLearnLrv'");
    target.acEnterpriseLearnLrv = finder.castView(view, R.id.ac_enterpriseLearn_lrv, "field 'acEnterpriseLearnLrv'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_ll_date, "field 'acEmployeesLearnLlDate' and method 'onClick'");
    target.acEmployeesLearnLlDate = finder.castView(view, R.id.ac_employeesLearn_ll_date, "field 'acEmployeesLearnLlDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_tv_date, "field 'acEmployeesLearnTvDate'");
    target.acEmployeesLearnTvDate = finder.castView(view, R.id.ac_employeesLearn_tv_date, "field 'acEmployeesLearnTvDate'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_sp_orgType, "field 'acEmployeesLearnSpOrgType'");
    target.acEmployeesLearnSpOrgType = finder.castView(view, R.id.ac_employeesLearn_sp_orgType, "field 'acEmployeesLearnSpOrgType'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_tv_searchName, "field 'acEmployeesLearnTvSearchName'");
    target.acEmployeesLearnTvSearchName = finder.castView(view, R.id.ac_employeesLearn_tv_searchName, "field 'acEmployeesLearnTvSearchName'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_ll_orgSearch, "field 'acEmployeesLearnLlOrgSearch' and method 'onClick'");
    target.acEmployeesLearnLlOrgSearch = finder.castView(view, R.id.ac_employeesLearn_ll_orgSearch, "field 'acEmployeesLearnLlOrgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_enterpriseLearn_tv_right, "field 'acEnterpriseLearnTvRight'");
    target.acEnterpriseLearnTvRight = finder.castView(view, R.id.ac_enterpriseLearn_tv_right, "field 'acEnterpriseLearnTvRight'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind are not removed.
    target.textView = null;
    target.imgBack = null;
    target.acEnterpriseLearnLrv = null;
    target.acEmployeesLearnLlDate = null;
    target.acEmployeesLearnTvDate = null;
    target.acEmployeesLearnSpOrgType = null;
    target.acEmployeesLearnTvSearchName = null;
    target.acEmployeesLearnLlOrgSearch = null;
    target.acEnterpriseLearnTvRight = null;
  }
}
