/*
 * Connects the route list screen's three view fields to views in its layout and clears them again.
 * bind looks up each required view by id, casts it into its field and sends next-button clicks to
 * onViewClicked, while unbind nulls the same fields.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class NormalLineFgt$$ViewBinder<T extends NormalLineFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.fg_goodsType_tv_next, "field 'fgGoodsTypeTvNext' and method 'onViewClicked'");
    target.fgGoodsTypeTvNext = finder.castView(view, R.id.fg_goodsType_tv_next, "field 'fgGoodsTypeTvNext'");
    // The debouncing listener drops a click that arrives right after another, so onViewClicked
    // does not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
    target.fgGoodsTypeNormalRv = finder.castView(view, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
    view = finder.findRequiredView(source, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
    target.fgGoodsTypeTvHint = finder.castView(view, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
  }

  @Override
  public void unbind(T target) {
    target.fgGoodsTypeTvNext = null;
    target.fgGoodsTypeNormalRv = null;
    target.fgGoodsTypeTvHint = null;
  }
}
