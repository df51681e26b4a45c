/*
 * Attaches the activity's six view fields to views found by resource id in the given source. It
 * also sends clicks on the back button, the year label and the query button to the activity's
 * single onClick handler. bind must run before the activity reads those fields, and unbind sets
 * all six back to null.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionDishListActivity$$ViewBinder<T extends BusinessSelfinspectionDishListActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call fails when the id is absent, and the quoted text names the field
     * or method in that failure message. castView then casts the found view to the field's type.
     * The local view variable is reused so that one found view gets both the field assignment and
     * the click listener.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        //返回按钮
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing wrapper filters out rapid repeated taps and passes the clicked view on.
        // This lets onClick tell the three clickable views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        //标题
        target.title = finder.castView( (View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");

        //展示列表
        target.acSelfInsDishListRv = finder.castView(
                (View) finder.findRequiredView(source, R.id.ac_selfInsDishList_rv, "field 'acSelfInsDishListRv'"),
                R.id.ac_selfInsDishList_rv, "field 'acSelfInsDishListRv'");

        //年份选择   上方的 datequery
        view = (View)finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsDishListTvDate' and method 'onClick'");
        target.acSelfInsDishListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsDishListTvDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        //查询按钮  上方的 datequery
         view = (View)finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsDishListTvQuery' and method 'onClick'");
        target.acSelfInsDishListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsDishListTvQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        //没有列表数据时显示的提示
        target.acSelfInsIv = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"),
                R.id.ac_selfIns_iv, "field 'acSelfInsIv'");

    }

    /**
     * Clears only the fields that bind set; the click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.title = null;
        target.acSelfInsDishListRv = null;
        target.acSelfInsDishListTvDate = null;
        target.acSelfInsDishListTvQuery = null;
        target.acSelfInsIv = null;
    }
}
