/*
 * Connects the fragment's three view fields to views found by id in the bound source, and routes
 * taps on the next-step text to the fragment's onViewClicked; unbind later clears those same
 * fields.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class LineTypeFgt1$$ViewBinder<T extends LineTypeFgt1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.fgLineTypeRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fg_lineType_rv, "field 'fgLineTypeRv'"), R.id.fg_lineType_rv, "field 'fgLineTypeRv'");
        // One lookup serves as both the field value and the click target; the debouncing listener
        // drops taps that follow one another too closely, so onViewClicked does not run twice for
        // one press.
        View view = (View) finder.findRequiredView(source, R.id.fg_lineType_tv_next, "field 'fgLineTypeTvNext' and method 'onViewClicked'");
        target.fgLineTypeTvNext = (TextView) finder.castView(view, R.id.fg_lineType_tv_next, "field 'fgLineTypeTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.fgGoodsTypeNormalRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'"), R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
    }

    /**
     * Clears exactly the three fields that bind set, so the fragment keeps no views once it is
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.fgLineTypeRv = null;
        target.fgLineTypeTvNext = null;
        target.fgGoodsTypeNormalRv = null;
    }
}
