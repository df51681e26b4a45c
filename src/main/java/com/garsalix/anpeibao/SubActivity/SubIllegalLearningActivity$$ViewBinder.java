/*
 * Looks up each view the learning screen needs by resource id through the ButterKnife finder and
 * stores it in the activity's package-private fields. unbind clears the same fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class SubIllegalLearningActivity$$ViewBinder<T extends SubIllegalLearningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    target.TabLayout1 = finder.castView(view, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The two marker views are stored as plain View without castView, so no specific widget type
    // is required for them.
    view = finder.findRequiredView(source, R.id.ac_subIllegal_view1, "field 'acSubIllegalView1'");
    target.acSubIllegalView1 = view;
    view = finder.findRequiredView(source, R.id.ac_subIllegal_view2, "field 'acSubIllegalView2'");
    target.acSubIllegalView2 = view;
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
  }

  /**
   * Nulls exactly the five fields that bind assigned, so the activity stops holding references to
   * its views.
   */
  @Override public void unbind(T target) {
    target.TabLayout1 = null;
    target.title = null;
    target.acSubIllegalView1 = null;
    target.acSubIllegalView2 = null;
    target.myviewpager = null;
  }
}
