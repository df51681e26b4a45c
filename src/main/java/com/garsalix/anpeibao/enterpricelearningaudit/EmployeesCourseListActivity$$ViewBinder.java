/*
 * Binds seven views from the activity's layout into its fields and sends taps on four of them
 * (back, pass, fail, commit) to the activity's single onClick, which tells them apart by view id.
 * bind must run once the layout is in place, because each view is looked up as required. unbind
 * clears the same seven fields.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class EmployeesCourseListActivity$$ViewBinder<T extends EmployeesCourseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up once. For the clickable ones, that same View is used both for
   * the cast into the field and for attaching the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = finder.castView(view, R.id.img_safeback, "field 'imgSafeback'");
    // ButterKnife's DebouncingOnClickListener collapses taps that arrive in quick succession, so
    // one fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the reason input and the spot-check panel are only bound, with no listener, since
    // the activity reads or shows them but never reacts to taps on them.
    target.acEmployeesCourseListRv = finder.castView(finder.findRequiredView(source, R.id.ac_employeesCourseList_rv, "field 'acEmployeesCourseListRv'"), R.id.ac_employeesCourseList_rv, "field 'acEmployeesCourseListRv'");
    view = finder.findRequiredView(source, R.id.ac_employeesCourseList_tv_spotPass, "field 'acEmployeesCourseListTvSpotPass' and method 'onClick'");
    target.acEmployeesCourseListTvSpotPass = finder.castView(view, R.id.ac_employeesCourseList_tv_spotPass, "field 'acEmployeesCourseListTvSpotPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_employeesCourseList_tv_spotUnPass, "field 'acEmployeesCourseListTvSpotUnPass' and method 'onClick'");
    target.acEmployeesCourseListTvSpotUnPass = finder.castView(view, R.id.ac_employeesCourseList_tv_spotUnPass, "field 'acEmployeesCourseListTvSpotUnPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acEmployeesCourseListEtSpotDesc = finder.castView(finder.findRequiredView(source, R.id.ac_employeesCourseList_et_spotDesc, "field 'acEmployeesCourseListEtSpotDesc'"), R.id.ac_employeesCourseList_et_spotDesc, "field 'acEmployeesCourseListEtSpotDesc'");
    view = finder.findRequiredView(source, R.id.ac_employeesCourseList_tv_commit, "field 'acEmployeesCourseListTvCommit' and method 'onClick'");
    target.acEmployeesCourseListTvCommit = finder.castView(view, R.id.ac_employeesCourseList_tv_commit, "field 'acEmployeesCourseListTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acEmployeesCourseListLl = finder.castView(finder.findRequiredView(source, R.id.ac_employeesCourseList_ll, "field 'acEmployeesCourseListLl'"), R.id.ac_employeesCourseList_ll, "field 'acEmployeesCourseListLl'");
  }

  /**
   * Clearing the fields stops the activity from holding the views after unbinding. The click
   * listeners are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgSafeback = null;
    target.acEmployeesCourseListRv = null;
    target.acEmployeesCourseListTvSpotPass = null;
    target.acEmployeesCourseListTvSpotUnPass = null;
    target.acEmployeesCourseListEtSpotDesc = null;
    target.acEmployeesCourseListTvCommit = null;
    target.acEmployeesCourseListLl = null;
  }
}
