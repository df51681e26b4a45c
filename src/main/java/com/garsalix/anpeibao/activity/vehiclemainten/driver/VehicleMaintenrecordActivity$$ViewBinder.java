/*
 * Connects the record-list activity to its layout by looking up six required views by id and
 * storing them in the activity's package-private fields. It also routes clicks on the back icon
 * and the add label to the activity's single onViewClicked method. bind runs against the inflated
 * layout before the fields are used, and unbind clears the same six fields again.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class VehicleMaintenrecordActivity$$ViewBinder<T extends VehicleMaintenrecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the field's type; the quoted text names the field in that error.
    target.acWhiteTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = (ImageView) finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'"), R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acVmrecordRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ac_vmrecord_rv, "field 'acVmrecordRv'"), R.id.ac_vmrecord_rv, "field 'acVmrecordRv'");
    view = (View) finder.findRequiredView(source, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd' and method 'onViewClicked'");
    target.acVmrecordTvAdd = (TextView) finder.castView(view, R.id.ac_vmrecord_tv_add, "field 'acVmrecordTvAdd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acVmrecordSpChooseDate = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.ac_vmrecord_sp_chooseDate, "field 'acVmrecordSpChooseDate'"), R.id.ac_vmrecord_sp_chooseDate, "field 'acVmrecordSpChooseDate'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listeners set in bind stay on the views.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acVmrecordRv = null;
    target.acVmrecordTvAdd = null;
    target.acVmrecordSpChooseDate = null;
  }
}
