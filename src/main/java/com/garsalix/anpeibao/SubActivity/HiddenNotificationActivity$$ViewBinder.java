/*
 * Wires the views of HiddenNotificationActivity's layout into the activity's fields by resource
 * id, and detaches them again. bind looks up each required view in the source, casts it to the
 * field's type and stores it on the target. The back image also gets a click listener that calls
 * onViewClicked on the target. unbind clears the same seven fields to null so the activity no
 * longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class HiddenNotificationActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the description string names
    // the field in that failure, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_list_back, "field 'imgListBack' and method 'onViewClicked'");
    target.imgListBack = finder.castView(view, R.id.img_list_back, "field 'imgListBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on the back image calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ac_hiddennotify_sp_chooseDate, "field 'acHiddennotifySpChooseDate'");
    target.acHiddennotifySpChooseDate = finder.castView(view, R.id.ac_hiddennotify_sp_chooseDate, "field 'acHiddennotifySpChooseDate'");
    view = finder.findRequiredView(source, R.id.ac_hiddennotify_sp_status, "field 'acHiddennotifySpStatus'");
    target.acHiddennotifySpStatus = finder.castView(view, R.id.ac_hiddennotify_sp_status, "field 'acHiddennotifySpStatus'");
    view = finder.findRequiredView(source, R.id.ac_hiddennotify_lv, "field 'lv_hole'");
    target.lv_hole = finder.castView(view, R.id.ac_hiddennotify_lv, "field 'lv_hole'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is declared as a plain View, so it is stored without the cast step used for the
    // other fields.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
    target.acListhiddenSpType = finder.castView(view, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgListBack = null;
    target.acHiddennotifySpChooseDate = null;
    target.acHiddennotifySpStatus = null;
    target.lv_hole = null;
    target.empty_view = null;
    target.acListhiddenSpType = null;
  }
}
