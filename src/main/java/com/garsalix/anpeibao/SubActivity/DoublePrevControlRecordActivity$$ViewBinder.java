/*
 * Connects the activity's view fields to its layout, and two of its views to its shared
 * onViewClicked method. bind looks up each view by id in the source, casts it to the field's type
 * and stores it on the target. unbind sets every field that bind filled back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DoublePrevControlRecordActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.DoublePrevControlRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and is used in the error findRequiredView
    // reports when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // Both clickable views route to the same onViewClicked, which tells them apart by view id. The
    // debouncing listener drops a repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vehicles1, "field 'tvVehicles1' and method 'onViewClicked'");
    target.tvVehicles1 = finder.castView(view, R.id.tv_vehicles1, "field 'tvVehicles1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_doublePVMain_rv, "field 'acDoublePVMainRv'");
    target.acDoublePVMainRv = finder.castView(view, R.id.ac_doublePVMain_rv, "field 'acDoublePVMainRv'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.tvVehicles1 = null;
    target.acDoublePVMainRv = null;
  }
}
