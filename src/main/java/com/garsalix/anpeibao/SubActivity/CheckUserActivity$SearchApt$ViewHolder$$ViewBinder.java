/*
 * Binds the four views of one search-result row, namely the name, phone, department text and
 * checkbox, into a ViewHolder, and unbind clears them. The field names differ from the layout ids:
 * tv_name comes from tv_name2, tv_phone from tv_phone4 and mCbCheckbox from cb_rep.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class CheckUserActivity$SearchApt$ViewHolder$$ViewBinder<T extends CheckUserActivity.SearchApt.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
