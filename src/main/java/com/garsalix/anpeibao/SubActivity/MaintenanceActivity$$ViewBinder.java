/*
 * Binds the maintenance-list layout into MaintenanceActivity: a back image and an add text view
 * that both send clicks to onClick, a ListView, and a view shown when the list is empty. unbind
 * nulls all four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class MaintenanceActivity$$ViewBinder<T extends MaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both clickable views share the debounced listener type, and onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
    target.img_main_back = finder.castView(view, R.id.img_main_back, "field 'img_main_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_maintennance, "field 'tv_maintennance' and method 'onClick'");
    target.tv_maintennance = finder.castView(view, R.id.tv_maintennance, "field 'tv_maintennance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_maintennance, "field 'lv_maintennance'");
    target.lv_maintennance = finder.castView(view, R.id.lv_maintennance, "field 'lv_maintennance'");
    // Assigned without castView because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
  }

  /**
   * After unbind, the activity's list and empty-view fields are null.
   */
  @Override public void unbind(T target) {
    target.img_main_back = null;
    target.tv_maintennance = null;
    target.lv_maintennance = null;
    target.empty_view = null;
  }
}
