/*
 * Looks up each required view of an EpRegisterListActivity by resource ID, casts it to the field's
 * type and stores it on the target. It then wires the back image and the add text view so that
 * clicks reach target.onViewClicked through a debouncing listener. unbind nulls the same six
 * fields so the target no longer holds the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EpRegisterListActivity$$ViewBinder<T extends EpRegisterListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    View view;
    // The same view reference fills the field and receives the click listener, so the listener
    // sits on exactly the view the field holds.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view, and
    // onViewClicked then tells the two clickable views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acEpRegisterSp = (Spinner) finder.castView(finder.findRequiredView(source, R.id.ac_epRegister_sp1, "field 'acEpRegisterSp'"), R.id.ac_epRegister_sp1, "field 'acEpRegisterSp'");
    target.acEpRegisterLrv = (LRecyclerView) finder.castView(finder.findRequiredView(source, R.id.ac_epRegister_lrv, "field 'acEpRegisterLrv'"), R.id.ac_epRegister_lrv, "field 'acEpRegisterLrv'");
    // empty_view is stored as a plain View with no cast, so any view type at tv_nodata is
    // accepted.
    target.empty_view = finder.findRequiredView(source, R.id.tv_nodata, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.ac_epRegister_tv_add, "field 'acEpRegisterTvAdd' and method 'onViewClicked'");
    target.acEpRegisterTvAdd = (TextView) finder.castView(view, R.id.ac_epRegister_tv_add, "field 'acEpRegisterTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack = null;
    target.acEpRegisterSp = null;
    target.acEpRegisterLrv = null;
    target.empty_view = null;
    target.acEpRegisterTvAdd = null;
  }
}
