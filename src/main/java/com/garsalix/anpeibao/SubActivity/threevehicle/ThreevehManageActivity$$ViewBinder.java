/*
 * Looks up the four views that ThreevehManageActivity needs in the given source, by resource id,
 * and casts each into its matching field. It also routes clicks on the back image to the
 * activity's onClick through a debouncing listener. unbind clears the same four fields so the
 * activity stops holding the views.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ThreevehManageActivity$$ViewBinder<T extends ThreevehManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.textView, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    // The quoted text names the field and the method, so that a missing view can be reported with
    // both.
    view = finder.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = finder.castView(view, R.id.img_log_back, "field 'img_log_back'");
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // does not call finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;
  }
}
