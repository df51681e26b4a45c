/*
 * Fills a plate row's ViewHolder with its name text and checkbox, both looked up in the inflated
 * row. ViewHolder's constructor triggers this through ButterKnife.bind for each newly inflated
 * row.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class PlateNoActivity$PlateNOApt$ViewHolder$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.PlateNoActivity.PlateNOApt.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field tv_name is taken from the view with id tv_name2, and castView fails if that
        // view is not a TextView.
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name2, "field 'tv_name'"), R.id.tv_name2, "field 'tv_name'");
        target.mCbCheckbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_rep, "field 'mCbCheckbox'"), R.id.cb_rep, "field 'mCbCheckbox'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.mCbCheckbox = null;
    }
}
