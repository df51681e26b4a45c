/*
 * Binds the four views of one search-result row to a SearchApt.ViewHolder, whose constructor calls
 * ButterKnife.bind on each newly inflated row. Field names differ from ids (tv_name from tv_name2,
 * tv_phone from tv_phone4, mCbCheckbox from cb_rep), and every id must exist in the row layout or
 * binding throws. No click listeners are attached, and unbind only nulls the four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class AddCarUserActivity$SearchApt$ViewHolder$$ViewBinder<T extends AddCarUserActivity.SearchApt.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name2, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone4, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone4, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tv_name3'");
    target.tv_name3 = finder.castView(view, R.id.tv_name3, "field 'tv_name3'");
    view = finder.findRequiredView(source, R.id.cb_rep, "field 'mCbCheckbox'");
    target.mCbCheckbox = finder.castView(view, R.id.cb_rep, "field 'mCbCheckbox'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_name3 = null;
    target.mCbCheckbox = null;
  }
}
