/*
 * Connects the list activity's views after its layout is inflated. bind finds each view by
 * resource id, casts it to its field's type and stores it in the activity's package-private
 * fields. Clicks on the add, month and back views all go to the activity's single onClick, which
 * dispatches on the view id. unbind clears the same five fields.
 */
package com.garsalix.anpeibao.log.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LogbookListActivity$$ViewBinder<T extends LogbookListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so a removed view breaks binding at startup instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.listview_log, "field 'lv_log'");
        target.lv_log = (LRecyclerView) finder.castView(view, R.id.listview_log, "field 'lv_log'");
        view = (View) finder.findRequiredView(source, R.id.tv_logadd, "field 'tv_logadd' and method 'onClick'");
        target.tv_logadd = (TextView) finder.castView(view, R.id.tv_logadd, "field 'tv_logadd'");
        // The debouncing listener collapses rapid repeated taps into one call to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_log1, "field 'tv_year' and method 'onClick'");
        target.tv_year = (TextView) finder.castView(view, R.id.tv_log1, "field 'tv_year'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = view;
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.lv_log = null;
        target.tv_logadd = null;
        target.tv_year = null;
        target.empty_view = null;
        target.img_back = null;
    }
}
