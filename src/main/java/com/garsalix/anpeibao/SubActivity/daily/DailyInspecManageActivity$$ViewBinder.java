/*
 * Binds the daily inspection management screen's views to its fields. For each id,
 * finder.findRequiredView looks the view up in source and castView stores it in the typed target
 * field. The back image also gets a debouncing click listener that hands the click to
 * target.onClick. unbind nulls the same four fields.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.google.android.material.tabs.TabLayout;

public class DailyInspecManageActivity$$ViewBinder<T extends DailyInspecManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.textView, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    // The description names both the field and the onClick method, because this one view feeds
    // both and the text is what finder reports if the id is missing.
    view = finder.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = finder.castView(view, R.id.img_log_back, "field 'img_log_back'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on back reaches onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;
  }
}
