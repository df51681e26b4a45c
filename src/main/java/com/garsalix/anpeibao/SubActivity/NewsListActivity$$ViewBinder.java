/*
 * Binds the three view fields of NewsListActivity to views found in the source by resource id.
 * Clicks on the back image go to the activity's onClick through a debouncing listener.
 * findRequiredView and castView carry a field description, which names the field when the lookup
 * or cast fails. unbind clears the fields so the activity stops referring to the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class NewsListActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = (TabLayout) finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = (View) finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = (ViewPager) finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    // The same found view is stored in img_log_back and also given the listener, so onClick(View)
    // receives the back image and can match its id.
    view = (View) finder.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = (ImageView) finder.castView(view, R.id.img_log_back, "field 'img_log_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays set on the view itself.
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;
  }
}
