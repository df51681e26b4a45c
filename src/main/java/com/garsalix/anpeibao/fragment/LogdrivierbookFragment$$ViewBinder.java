/*
 * Wires the log list fragment's two view fields from its layout: bind looks each required view up
 * by id and casts it, and unbind nulls both fields so the fragment stops holding the views.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class LogdrivierbookFragment$$ViewBinder<T extends LogdrivierbookFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listview_log = (ListView)finder.castView((View) finder.findRequiredView(source, R.id.listview_log, "field 'listview_log'"), R.id.listview_log, "field 'listview_log'");
        target.empty_view = (View)finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind(T target) {
        target.listview_log = null;
        target.empty_view = null;
    }
}
