/*
 * Binds the training activity's views to its fields through ButterKnife's generated binder
 * contract. bind finds each required view by id in the source, casts it to the field's type and
 * stores it on the target, and unbind clears the same six fields. The back image also gets a
 * debouncing click listener that forwards to the target's onClick, so quick repeat taps are
 * collapsed.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

public class ChildPreJobTrainingActivity$$ViewBinder<T extends ChildPreJobTrainingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when a required view is
    // missing, so a missing id fails loudly instead of yielding null.
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = finder.castView(view, R.id.img_safeback, "field 'img_safeback'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_setChLength = finder.castView(finder.<View>findRequiredView(source, R.id.tv_setChLength, "field 'tv_setChLength'"), R.id.tv_setChLength, "field 'tv_setChLength'");
    // This field is filled from the view whose id is tv_actualChLength1, so the layout must keep
    // that id.
    target.tv_actualChLength = finder.castView(finder.<View>findRequiredView(source, R.id.tv_actualChLength1, "field 'tv_actualChLength'"), R.id.tv_actualChLength1, "field 'tv_actualChLength'");
    target.lv_course = finder.castView(finder.<View>findRequiredView(source, R.id.lv_course, "field 'lv_course'"), R.id.lv_course, "field 'lv_course'");
    // empty_view is kept as a plain View, so no cast is done.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.img_safeback = null;
    target.tv_title = null;
    target.tv_setChLength = null;
    target.tv_actualChLength = null;
    target.lv_course = null;
    target.empty_view = null;
  }
}
