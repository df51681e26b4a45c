/*
 * Connects the activity's layout views to its fields and routes their taps. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target. Seven of
 * the views also get a debouncing listener that forwards to target.onClick, where the view id
 * picks the action. The ShowGridView le_date gets no listener. unbind sets all eight fields back
 * to null.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.ShowGridView;

public class NewHiddentroubleinvestigationActivity$$ViewBinder<T extends NewHiddentroubleinvestigationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run before any bound field is used. findRequiredView fails when an id is missing from
     * source, and the description text names the field and method in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
        target.img_hiddenback = (ImageView) finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_hiddensure, "field 'tv_hiddensure' and method 'onClick'");
        target.tv_hiddensure = (TextView) finder.castView(view, R.id.tv_hiddensure, "field 'tv_hiddensure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
        // back_iv, next_iv and calendar_title are cast to TextView, so castView fails unless the
        // layout views with these ids are TextViews or subclasses.
        target.back_iv = (TextView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.next_iv, "field 'next_iv' and method 'onClick'");
        target.next_iv = (TextView) finder.castView(view, R.id.next_iv, "field 'next_iv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.calendar_title, "field 'calendar_title' and method 'onClick'");
        target.calendar_title = (TextView) finder.castView(view, R.id.calendar_title, "field 'calendar_title'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // le_date is only bound to the field; taps on single days are handled by listeners that
        // CalendarAdapterrow sets on each grid cell.
        target.le_date = (ShowGridView) finder.castView((View) finder.findRequiredView(source, R.id.le_date, "field 'le_date'"), R.id.le_date, "field 'le_date'");
        view = (View) finder.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
        target.acHiddenTvNotDriving = (TextView) finder.castView(view, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel' and method 'onClick'");
        target.acHiddenTvDel = (TextView) finder.castView(view, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Drops every view reference set in bind so the target no longer holds its views after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.img_hiddenback = null;
        target.tv_hiddensure = null;
        target.back_iv = null;
        target.next_iv = null;
        target.calendar_title = null;
        target.le_date = null;
        target.acHiddenTvNotDriving = null;
        target.acHiddenTvDel = null;
    }
}
