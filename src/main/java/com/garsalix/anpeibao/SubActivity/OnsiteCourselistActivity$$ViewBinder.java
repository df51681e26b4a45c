/*
 * Fills the activity's view fields from its layout and sends taps on the back image and the
 * sign-out image to the activity's onClick. Butter Knife calls bind when the activity binds its
 * views and unbind when it releases them, and unbind clears the same five fields that bind set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class OnsiteCourselistActivity$$ViewBinder<T extends OnsiteCourselistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no such id, so a missing
    // view is reported here and not later as a null field.
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = finder.castView(view, R.id.img_safeback, "field 'img_safeback'");
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, then passes the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_course = finder.castView(finder.findRequiredView(source, R.id.lv_course, "field 'lv_course'"), R.id.lv_course, "field 'lv_course'");
    // empty_view stays a plain View with no cast, because the list only needs it as its empty
    // view.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ac_onsiteTrain_iv_signOut, "field 'acOnsiteTrainIvSignOut' and method 'onClick'");
    target.acOnsiteTrainIvSignOut = finder.castView(view, R.id.ac_onsiteTrain_iv_signOut, "field 'acOnsiteTrainIvSignOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.img_safeback = null;
    target.lv_course = null;
    target.empty_view = null;
    target.tv_title = null;
    target.acOnsiteTrainIvSignOut = null;
  }
}
