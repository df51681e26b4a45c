/*
 * Binds the record screen's views for ButterKnife: bind looks up the back image, the spinner and
 * the list in the source, stores them in the target's fields and wires the back image to
 * target.onClick(); unbind clears the three fields. findRequiredView fails with the given
 * description string if an id is absent from the layout.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ZSYThreeRegularRecordActivity$$ViewBinder<T extends ZSYThreeRegularRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acZsythreeRegularRecordSp = finder.castView(finder.findRequiredView(source, R.id.ac_zsythreeRegularRecord_sp, "field 'acZsythreeRegularRecordSp'"), R.id.ac_zsythreeRegularRecord_sp, "field 'acZsythreeRegularRecordSp'");
    target.acZsythreeRegularRecordRv = finder.castView(finder.findRequiredView(source, R.id.ac_zsythreeRegularRecord_rv, "field 'acZsythreeRegularRecordRv'"), R.id.ac_zsythreeRegularRecord_rv, "field 'acZsythreeRegularRecordRv'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acZsythreeRegularRecordSp = null;
    target.acZsythreeRegularRecordRv = null;
  }
}
