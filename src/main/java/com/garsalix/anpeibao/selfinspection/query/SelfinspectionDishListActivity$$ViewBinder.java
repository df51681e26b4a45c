/*
 * Connects the views of SelfinspectionDishListActivity to its fields and clicks. bind looks up six
 * views by id in the source, casts each one and stores it in the matching package-private field of
 * the target. Three of them (back image, date text and query text) also get a listener that passes
 * the click to target.onClick. unbind clears the same six fields.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionDishListActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfinspection.query.SelfinspectionDishListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string in its message if the layout lacks
        // the id, so the layout must contain all six views.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.acSelfInsDishListRv = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsDishList_rv, "field 'acSelfInsDishListRv'"), R.id.ac_selfInsDishList_rv, "field 'acSelfInsDishListRv'");
        view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsDishListTvDate' and method 'onClick'");
        target.acSelfInsDishListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsDishListTvDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsDishListTvQuery' and method 'onClick'");
        target.acSelfInsDishListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsDishListTvQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.acSelfInsIv = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the target from keeping views of a layout that has been torn
        // down.
        target.imgBack = null;
        target.title = null;
        target.acSelfInsDishListRv = null;
        target.acSelfInsDishListTvDate = null;
        target.acSelfInsDishListTvQuery = null;
        target.acSelfInsIv = null;
    }
}
