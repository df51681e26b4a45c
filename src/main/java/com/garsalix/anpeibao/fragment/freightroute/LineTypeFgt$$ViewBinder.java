/*
 * Connects LineTypeFgt's four view fields to views in its inflated layout, and routes taps on the
 * next button to the fragment's onViewClicked. bind looks up each view by id through the Finder,
 * whose findRequiredView call fails when a required view is absent, and casts it to the field's
 * type. unbind clears the same four fields, so the fragment holds no views after teardown.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class LineTypeFgt$$ViewBinder<T extends LineTypeFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fg_lineType_rv, "field 'fgLineTypeRv'");
    target.fgLineTypeRv = (RecyclerView) finder.castView(view, R.id.fg_lineType_rv, "field 'fgLineTypeRv'");
    view = (View) finder.findRequiredView(source, R.id.fg_lineType_tv_next, "field 'fgLineTypeTvNext' and method 'onViewClicked'");
    target.fgLineTypeTvNext = (TextView) finder.castView(view, R.id.fg_lineType_tv_next, "field 'fgLineTypeTvNext'");
    // ButterKnife's DebouncingOnClickListener lets through only the first of several taps that
    // arrive together, so one quick double press starts onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
    target.fgGoodsTypeNormalRv = (RecyclerView) finder.castView(view, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
    view = (View) finder.findRequiredView(source, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
    target.fgGoodsTypeTvHint = (TextView) finder.castView(view, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
  }

  @Override
  public void unbind(T target) {
    target.fgLineTypeRv = null;
    target.fgLineTypeTvNext = null;
    target.fgGoodsTypeNormalRv = null;
    target.fgGoodsTypeTvHint = null;
  }
}
