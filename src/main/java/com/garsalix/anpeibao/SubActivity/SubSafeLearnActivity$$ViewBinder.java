/*
 * Looks up the tab strip and the view pager of SubSafeLearnActivity by id and stores them in its
 * package-visible fields TabLayout1 and myviewpager. unbind clears both fields again. A missing or
 * wrongly typed view makes bind fail.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class SubSafeLearnActivity$$ViewBinder<T extends SubSafeLearnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    target.TabLayout1 = finder.castView(view, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
  }

  @Override
  public void unbind(T target) {
    target.TabLayout1 = null;
    target.myviewpager = null;
  }
}
