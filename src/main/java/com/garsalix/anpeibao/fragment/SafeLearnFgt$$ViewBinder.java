/*
 * Binds the two views of a SafeLearnFgt layout into its fields: for each id, findRequiredView
 * looks the view up in source and castView casts it to the field's type, with the quoted field
 * name used as the description. unbind clears both fields again.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class SafeLearnFgt$$ViewBinder<T extends SafeLearnFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = (ViewPager) finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'TabLayout'");
    target.TabLayout = (TabLayout) finder.castView(view, R.id.tab_FindFragment_title, "field 'TabLayout'");
  }

  /**
   * Nulls both fields so the target stops holding the views; bind must run again before they are
   * used.
   */
  @Override public void unbind(T target) {
    target.myviewpager = null;
    target.TabLayout = null;
  }
}
