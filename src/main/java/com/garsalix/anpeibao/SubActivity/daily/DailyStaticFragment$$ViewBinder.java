/*
 * Wires the fragment's views from its layout and routes their clicks to it. bind looks up each
 * required view by id and casts it into the matching field. It then attaches a debounced click
 * listener that passes the clicked view to onViewClicked, which switches on the view's id. The
 * back image gets only a listener and no field. unbind clears the three fields so the fragment
 * holds no views after teardown.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class DailyStaticFragment$$ViewBinder<T extends DailyStaticFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method for ButterKnife's error message
        // when this id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
        target.acSectionInspecTvYear = (TextView) finder.castView(view, R.id.ac_sectionInspec_tv_year, "field 'acSectionInspecTvYear'");
        // Debouncing drops a second click that arrives in quick succession, so a double tap does
        // not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list view is only stored in its field; no listener is attached to it.
        target.acSectionInspecRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'"), R.id.ac_sectionInspec_rv, "field 'acSectionInspecRv'");
        view = (View) finder.findRequiredView(source, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
        target.acDailyInspecStaticTvRefresh = (TextView) finder.castView(view, R.id.ac_dailyInspecStatic_tv_refresh, "field 'acDailyInspecStaticTvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back image gets a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.acSectionInspecTvYear = null;
        target.acSectionInspecRv = null;
        target.acDailyInspecStaticTvRefresh = null;
    }
}
