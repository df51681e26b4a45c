/*
 * Copies the title, back, right-text, theme, list and no-data views of the TcmanageWDActivity
 * layout into that activity's fields, and sends clicks on the back image to its onViewClicked.
 * ButterKnife calls bind with a finder and the view source. Later, unbind sets all six fields back
 * to null so the activity no longer refers to those views. findRequiredView throws when an id is
 * absent, so every one of these ids must be in the bound layout.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TcmanageWDActivity$$ViewBinder<T extends TcmanageWDActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the next main-thread pass, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
        view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
        target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
        view = finder.findRequiredView(source, R.id.ac_tcmanageWD_lrv, "field 'acTcmanageWDLrv'");
        target.acTcmanageWDLrv = finder.castView(view, R.id.ac_tcmanageWD_lrv, "field 'acTcmanageWDLrv'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    }

    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acTcmanageWDLrv = null;
        target.tvNodata = null;
    }
}
