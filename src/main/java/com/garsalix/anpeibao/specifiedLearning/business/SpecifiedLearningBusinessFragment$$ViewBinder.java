/*
 * ButterKnife binder that fills the fragment's list and empty-view fields from its layout in bind,
 * using required lookups that fail when either id is missing from the view tree, and sets both
 * fields back to null in unbind, so the fragment must not use them after unbinding.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class SpecifiedLearningBusinessFragment$$ViewBinder<T extends com.garsalix.anpeibao.specifiedLearning.business.SpecifiedLearningBusinessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.specified_lv = finder.castView((View) finder.findRequiredView(source, R.id.lv_splbusiness, "field 'specified_lv'"), R.id.lv_splbusiness, "field 'specified_lv'");
    target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.specified_lv = null;
    target.empty_view = null;
  }
}
