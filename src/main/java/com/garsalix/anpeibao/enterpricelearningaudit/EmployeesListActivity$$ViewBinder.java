/*
 * Binds the activity's view fields to views in its layout and sends clicks on the back image to
 * the activity's onClick. bind looks up each view by resource id and casts it to the field's type.
 * unbind nulls the same six fields so the activity no longer holds its views.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class EmployeesListActivity$$ViewBinder<T extends com.garsalix.anpeibao.enterpricelearningaudit.EmployeesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, so a missing view fails at
    // bind time instead of leaving a null field; the quoted text only names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores clicks that come too close after another, so rapid repeated
    // taps on the back image do not each call onClick and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_lrv, "field 'acEmployeesLearnLrv'");
    target.acEmployeesLearnLrv = finder.castView(view, R.id.ac_employeesLearn_lrv, "field 'acEmployeesLearnLrv'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_sp_finishStatus, "field 'acEmployeesLearnSpFinishStatus'");
    target.acEmployeesLearnSpFinishStatus = finder.castView(view, R.id.ac_employeesLearn_sp_finishStatus, "field 'acEmployeesLearnSpFinishStatus'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearn_sp_sportStatus, "field 'acEmployeesLearnSpSportStatus'");
    target.acEmployeesLearnSpSportStatus = finder.castView(view, R.id.ac_employeesLearn_sp_sportStatus, "field 'acEmployeesLearnSpSportStatus'");
    view = finder.findRequiredView(source, R.id.ac_employeesLearnList_tv_right, "field 'acEmployeesLearnListTvRight'");
    target.acEmployeesLearnListTvRight = finder.castView(view, R.id.ac_employeesLearnList_tv_right, "field 'acEmployeesLearnListTvRight'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack = null;
    target.acEmployeesLearnLrv = null;
    target.acEmployeesLearnSpFinishStatus = null;
    target.acEmployeesLearnSpSportStatus = null;
    target.acEmployeesLearnListTvRight = null;
  }
}
