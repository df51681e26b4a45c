/*
 * Binds the maintenance-item activity's views by resource id into its fields, and sends taps on
 * the back, search and confirm views to the activity's onViewClicked through debounced listeners.
 * bind looks up and assigns all seven views, and unbind sets the same seven fields back to null.
 * Each required view is looked up once. Where a view also needs a listener, it is kept in a local
 * so the cast and the listener use the same object.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets the binder fill the fields of ManagerMaintenanceItemActivity or of any
 * subclass.
 */
public class ManagerMaintenanceItemActivity$$ViewBinder<T extends ManagerMaintenanceItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        //找到id为ac_whiteTitle_tv_title的组件，并赋值给target中的acWhiteTitleTvTitle属性
        target.acWhiteTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
        //找到id为ac_whiteTitle_iv_back的组件，并赋值给target中的acWhiteTitleIvBack属性
        View backView = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = (ImageView) finder.castView(backView, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
          //给acWhiteTitleIvBack这个view添加防抖的点击事件
        backView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // The tapped view is passed on so that onViewClicked can switch on its id
                        // and tell the back, search and confirm views apart.
                        target.onViewClicked(view);
                    }
                });
        // The search term field gets no listener, so it is only bound for reading.
        target.acMaintenanceItemEtTerm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'"), R.id.ac_maintenanceItem_et_term, "field 'acMaintenanceItemEtTerm'");

        // The description names both the field and the method, so a missing id reports both uses
        // in ButterKnife's error.
        View searchView = (View) finder.findRequiredView(source, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
        target.acMaintenanceItemLlSearch = (LinearLayout) finder.castView(searchView, R.id.ac_maintenanceItem_ll_search, "field 'acMaintenanceItemLlSearch'");
        // The listener is debounced, so a quick double tap on search calls onViewClicked only
        // once.
        searchView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        // The left and right RecyclerViews are only bound here; their layout managers and adapters
        // are set in the activity once the dictionary data arrives.
        target.acMaintenanceItemRvLeft = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_maintenanceItem_rv_left, "field 'acMaintenanceItemRvLeft'"), R.id.ac_maintenanceItem_rv_left, "field 'acMaintenanceItemRvLeft'");
        target.acMaintenanceItemRvRight = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'"), R.id.ac_maintenanceItem_rv_right, "field 'acMaintenanceItemRvRight'");
        View confirmView = (View) finder.findRequiredView(source, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm' and method 'onViewClicked'");
        target.acMaintenanceItemTvConfirm = (TextView) finder.castView(confirmView, R.id.ac_maintenanceItem_tv_confirm, "field 'acMaintenanceItemTvConfirm'");
        // The confirm view gets the same debounced listener as back, so a double tap cannot run
        // finish twice through this path.
        confirmView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClicked(view);
                    }
                });
    }

    /**
     * unbind only clears the fields; the click listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acMaintenanceItemEtTerm = null;
        target.acMaintenanceItemLlSearch = null;
        target.acMaintenanceItemRvLeft = null;
        target.acMaintenanceItemRvRight = null;
        target.acMaintenanceItemTvConfirm = null;
    }
}
