/*
 * Binds one search-result row: bind finds the two name texts, the phone text and the checkbox by
 * resource id and casts each one, and unbind sets them back to null.
 */
package com.garsalix.anpeibao.log.book;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class DriverUserActivity$SearchApt$ViewHolder$$ViewBinder<T extends DriverUserActivity.SearchApt.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Field names and ids differ here: tv_name reads tv_name2 and tv_phone reads tv_phone4.
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name2, "field 'tv_name'"), R.id.tv_name2, "field 'tv_name'");
    target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.tv_phone4, "field 'tv_phone'"), R.id.tv_phone4, "field 'tv_phone'");
    target.tv_name3 = finder.castView(finder.findRequiredView(source, R.id.tv_name3, "field 'tv_name3'"), R.id.tv_name3, "field 'tv_name3'");
    target.mCbCheckbox = finder.castView(finder.findRequiredView(source, R.id.cb_rep, "field 'mCbCheckbox'"), R.id.cb_rep, "field 'mCbCheckbox'");
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_name3 = null;
    target.mCbCheckbox = null;
  }
}
