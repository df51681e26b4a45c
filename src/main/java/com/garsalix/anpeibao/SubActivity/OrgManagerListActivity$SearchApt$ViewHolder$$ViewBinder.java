/*
 * Fills a SearchApt.ViewHolder's two text fields from one row view, tv_name from the user-name id
 * and tv_phone from the mobile id; both views are required, and unbind clears both again.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class OrgManagerListActivity$SearchApt$ViewHolder$$ViewBinder<T extends OrgManagerListActivity.SearchApt.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_addCarUser_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.item_addCarUser_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.item_addCarUser_mobile, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.item_addCarUser_mobile, "field 'tv_phone'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_phone = null;
  }
}
