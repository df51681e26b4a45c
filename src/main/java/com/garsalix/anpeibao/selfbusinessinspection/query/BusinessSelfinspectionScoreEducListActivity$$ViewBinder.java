/*
 * Binds the activity's back button, record list, empty-data text and empty-state layout from the
 * inflated source, and releases them again on unbind. The back button's click goes through a
 * debouncing listener to the activity's onClick, which closes the screen. Each view is looked up
 * with findRequiredView, so binding fails if any of these ids is missing from the layout.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionScoreEducListActivity$$ViewBinder<T extends BusinessSelfinspectionScoreEducListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores repeat taps that arrive before the first tap has been
    // handled, so onClick does not run several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acSelfInsEduListRv = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsEduList_rv, "field 'acSelfInsEduListRv'"), R.id.ac_selfInsEduList_rv, "field 'acSelfInsEduListRv'");
    target.tvNodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
    target.acSelfInsLl = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_ll, "field 'acSelfInsLl'"), R.id.ac_selfIns_ll, "field 'acSelfInsLl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.imgBack = null;
    target.acSelfInsEduListRv = null;
    target.tvNodata = null;
    target.acSelfInsLl = null;
  }
}
