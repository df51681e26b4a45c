/*
 * Looks up the four views of the goods-type fragment's layout by id, casts them to their field
 * types and stores them in the fragment's fields. It also routes clicks on the next button to the
 * fragment's onViewClicked. bind runs when the fragment binds its inflated view and unbind runs
 * when that view is destroyed, so the fields are non-null only between the two calls.
 */
package com.garsalix.anpeibao.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class GoodsTypeFgt$$ViewBinder<T extends GoodsTypeFgt>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field description if the id is absent from source, so
        // a layout without one of these ids breaks bind rather than leaving a field null.
        View view;
        //id : fg_goodsType_rv
        view = (View) finder.findRequiredView(source, R.id.fg_goodsType_rv, "field 'fgGoodsTypeRv'");
        target.fgGoodsTypeRv= (RecyclerView) finder.castView(view, R.id.fg_goodsType_rv, "field 'fgGoodsTypeRv'");

        //id : fg_goodsType_tv_next
        view = (View) finder.findRequiredView(source, R.id.fg_goodsType_tv_next, "field 'fgGoodsTypeTvNext' and method 'onViewClicked'");
        target.fgGoodsTypeTvNext= (TextView) finder.castView(view, R.id.fg_goodsType_tv_next, "field 'fgGoodsTypeTvNext'");
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // first one, so a double tap does not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        //id : fg_goodsType_normalRv
        view = (View) finder.findRequiredView(source, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");
        target.fgGoodsTypeNormalRv= (RecyclerView) finder.castView(view, R.id.fg_goodsType_normalRv, "field 'fgGoodsTypeNormalRv'");

        //id : fg_goodsType_tv_hint
        view = (View) finder.findRequiredView(source, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
        target.fgGoodsTypeTvHint= (TextView) finder.castView(view, R.id.fg_goodsType_tv_hint, "field 'fgGoodsTypeTvHint'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding on to views of a layout that is
        // gone.
        target.fgGoodsTypeRv= null;
        target.fgGoodsTypeTvNext= null;
        target.fgGoodsTypeNormalRv= null;
        target.fgGoodsTypeTvHint= null;
    }
}
