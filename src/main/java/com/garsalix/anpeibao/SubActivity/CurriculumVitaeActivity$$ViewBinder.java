/*
 * Binds the back image, the list and the empty placeholder of CurriculumVitaeActivity. Clicks on
 * the back image are forwarded to the activity's onClick. unbind nulls all three fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class CurriculumVitaeActivity$$ViewBinder<T extends CurriculumVitaeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_curriculumback, "field 'img_curriculumback' and method 'onClick'");
    target.img_curriculumback = finder.castView(view, R.id.img_curriculumback, "field 'img_curriculumback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv_curriculum = finder.castView(finder.findRequiredView(source, R.id.lv_curriculum, "field 'lv_curriculum'"), R.id.lv_curriculum, "field 'lv_curriculum'");
    // empty_view is stored as a plain View with no cast, so the layout may use any view type for
    // it.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  /**
   * unbind clears exactly the three fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.img_curriculumback = null;
    target.lv_curriculum = null;
    target.empty_view = null;
  }
}
