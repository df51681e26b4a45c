/*
 * Binds the fragment's views for ButterKnife: bind looks up each view by resource id, casts it
 * into the matching field of the target, and sends clicks on the year text, the refresh text and
 * the back image to target.onViewClicked through debounced listeners. unbind clears the four
 * fields that bind set. The back image gets a listener but no field, so unbind has nothing to
 * clear for it.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ThreevehStaticFragment$$ViewBinder<T extends ThreevehStaticFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source has no view with this id, so the layout must hold
        // every id used here; the quoted text names the field and method in that error.
        view = finder.findRequiredView(source, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
        target.acSectionInspecTvYear = finder.castView(view, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acSectionInspecRv = finder.castView((View) finder.findRequiredView(source, R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'"), R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'");
        view = finder.findRequiredView(source, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
        target.acDailyInspecStaticTvRefresh = finder.castView(view, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acDailyInspecStaticRlTitle = finder.castView((View) finder.findRequiredView(source, R.id.ac_dailyInspecStatic_rl_title, "field 'acDailyInspecStaticRlTitle'"), R.id.ac_dailyInspecStatic_rl_title, "field 'acDailyInspecStaticRlTitle'");
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are nulled; the listeners set in bind stay on their views.
        target.acSectionInspecTvYear = null;
        target.acSectionInspecRv = null;
        target.acDailyInspecStaticTvRefresh = null;
        target.acDailyInspecStaticRlTitle = null;
    }
}
