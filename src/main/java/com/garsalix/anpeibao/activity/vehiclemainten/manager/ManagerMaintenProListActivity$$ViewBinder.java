/*
 * Connects the views of ManagerMaintenProListActivity's layout to its fields and click handler.
 * bind looks up each required view by id in the source, casts it into the matching target field,
 * and hooks the back icon, the add-item text and the confirm text to target.onViewClicked through
 * debouncing listeners. unbind sets the same eight fields back to null.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The bound type lets the binder assign the activity's fields directly, so those fields must stay
 * non-private for this class to compile.
 */
public class ManagerMaintenProListActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerMaintenProListActivity>
                implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {

                // view is reused for each lookup. findRequiredView throws with the given
                // description if the id is absent, so every id here must exist in the inflated
                // layout.
                View view;
                view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
                target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title,
                                "field 'acWhiteTitleTvTitle'");
                view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
                target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
                // DebouncingOnClickListener drops clicks that arrive right after one it has just
                // handled, so a fast double tap reaches onViewClicked once; the view id then picks
                // the action there.
                view.setOnClickListener(
                                new DebouncingOnClickListener() {
                                        @Override
                                        public void doClick(View p0) {
                                                target.onViewClicked(p0);
                                        }
                                });
                // The title bar container, the two header texts and the item list get no listener;
                // only the three ids handled in onViewClicked get one.
                view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
                target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
                view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'");
                target.acMaintenProTvPlateNo = finder.castView(view, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'");
                view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'");
                target.acMaintenProTvDriver = finder.castView(view, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'");
                view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem' and method 'onViewClicked'");
                target.acMaintenProTvAddItem = finder.castView(view, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem'");
                view.setOnClickListener(
                                new DebouncingOnClickListener() {
                                        @Override
                                        public void doClick(View p0) {
                                                target.onViewClicked(p0);
                                        }
                                });
                view = finder.findRequiredView(source, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'");
                target.acMaintenProRv = finder.castView(view, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'");
                view = finder.findRequiredView(source, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm' and method 'onViewClicked'");
                target.acMaintenProTvConfirm = finder.castView(view, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm'");
                view.setOnClickListener(
                                new DebouncingOnClickListener() {
                                        @Override
                                        public void doClick(View p0) {
                                                target.onViewClicked(p0);
                                        }
                                });
        }

        /**
         * Only the field references are cleared; the click listeners set in bind stay on the
         * views, which are not touched here.
         */
        @Override
        public void unbind(T target) {
                target.acWhiteTitleTvTitle = null;
                target.acWhiteTitleIvBack = null;
                target.acThemeRl = null;
                target.acMaintenProTvPlateNo = null;
                target.acMaintenProTvDriver = null;
                target.acMaintenProTvAddItem = null;
                target.acMaintenProRv = null;
                target.acMaintenProTvConfirm = null;
        }
}
