/*
 * Binds the title text and the checkbox of one danger-level row into its ViewHolder;
 * ButterKnife.bind in the holder's constructor reaches this once per inflated row, and unbind
 * clears both fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class HiddendangerActivity$MyAdapter$ViewHolder$$ViewBinder<T extends HiddendangerActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and fields differ: tv_name2 fills mTvTitle and cb_rep fills mCbCheckbox.
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_name2, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.cb_rep, "field 'mCbCheckbox'");
    target.mCbCheckbox = finder.castView(view, R.id.cb_rep, "field 'mCbCheckbox'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mCbCheckbox = null;
  }
}
