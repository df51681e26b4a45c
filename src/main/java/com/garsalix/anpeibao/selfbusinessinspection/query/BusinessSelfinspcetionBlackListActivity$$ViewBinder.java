/*
 * Connects the blacklist screen's views to the activity's fields. bind looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target. The back
 * button, the date text and the query text also get a click listener that forwards to
 * target.onClick. unbind nulls the same six fields, so the activity keeps no view references after
 * it runs.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspcetionBlackListActivity$$ViewBinder<T extends BusinessSelfinspcetionBlackListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source; the description string
        // names the field and method for that error message.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsBlackListTvDate' and method 'onClick'");
        target.acSelfInsBlackListTvDate = (TextView) finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsBlackListTvDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsBlackListTvQuery' and method 'onClick'");
        target.acSelfInsBlackListTvQuery = (TextView) finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsBlackListTvQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list, title and empty-state views are bound without a listener, matching the three
        // ids that onClick handles.
        view = (View) finder.findRequiredView(source, R.id.ac_selfInsBlackList_rv, "field 'acSelfInsBlackListRv'");
        target.acSelfInsBlackListRv = (RecyclerView) finder.castView(view, R.id.ac_selfInsBlackList_rv, "field 'acSelfInsBlackListRv'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
        target.acSelfInsIv = (TextView) finder.castView(view, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; call this when the views go away so the activity
        // does not keep the old hierarchy alive.
        target.imgBack = null;
        target.acSelfInsBlackListTvDate = null;
        target.acSelfInsBlackListTvQuery = null;
        target.acSelfInsBlackListRv = null;
        target.title = null;
        target.acSelfInsIv = null;
    }
}
