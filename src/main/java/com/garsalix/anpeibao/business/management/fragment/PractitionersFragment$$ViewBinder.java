/*
 * Connects PractitionersFragment's view fields to the views in the layout being bound, and clears
 * those fields again. bind looks up each id in the source, casts the view to the field's type and
 * stores it on the target. The add icon and the search text also get click listeners that route to
 * the fragment's single onClick. unbind drops every reference that bind set.
 */
package com.garsalix.anpeibao.business.management.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PractitionersFragment$$ViewBinder<T extends PractitionersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must be present in the layout being bound.
    view = finder.findRequiredView(source, R.id.ed_practitioners, "field 'ed_practitioners'");
    target.ed_practitioners = finder.castView(view, R.id.ed_practitioners, "field 'ed_practitioners'");
    view = finder.findRequiredView(source, R.id.ed_practitioners1, "field 'ed_practitioners1'");
    target.ed_practitioners1 = finder.castView(view, R.id.ed_practitioners1, "field 'ed_practitioners1'");
    view = finder.findRequiredView(source, R.id.ed_practitioners2, "field 'ed_practitioners2'");
    target.ed_practitioners2 = finder.castView(view, R.id.ed_practitioners2, "field 'ed_practitioners2'");
    view = finder.findRequiredView(source, R.id.sp_practitioners, "field 'sp_practitioners'");
    target.sp_practitioners = finder.castView(view, R.id.sp_practitioners, "field 'sp_practitioners'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
    // DebouncingOnClickListener drops extra clicks that arrive right after one is handled. Both
    // listeners forward the view to target.onClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = finder.castView(view, R.id.tv_serach, "field 'tv_serach'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_practitioners, "field 'lv_practitioners'");
    target.lv_practitioners = finder.castView(view, R.id.lv_practitioners, "field 'lv_practitioners'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is declared as a plain View, so it needs no cast.
    target.empty_view = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the bound views be released once the fragment no longer uses them.
    target.ed_practitioners = null;
    target.ed_practitioners1 = null;
    target.ed_practitioners2 = null;
    target.sp_practitioners = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_practitioners = null;
    target.empty_view = null;
  }
}
