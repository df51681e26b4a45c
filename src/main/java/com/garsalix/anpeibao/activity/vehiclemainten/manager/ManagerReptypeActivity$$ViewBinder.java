/*
 * Binds the views of ManagerReptypeActivity to its fields and wires three click handlers, then
 * clears those fields again. bind walks the layout in a fixed order, looking up each view by id,
 * casting it to the field's type and assigning it on the target. The back arrow, the search text
 * and the add text all forward their clicks to the same target.onViewClicked, which tells them
 * apart by view id. unbind sets all eight bound fields back to null, so bind has to run again
 * before the activity touches them.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ManagerReptypeActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerReptypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each required view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error, so a layout change fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap here cannot trigger
    // onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    view = finder.findRequiredView(source, R.id.ac_managerRepType_et_typeName, "field 'acManagerRepTypeEtTypeName'");
    target.acManagerRepTypeEtTypeName = finder.castView(view, R.id.ac_managerRepType_et_typeName, "field 'acManagerRepTypeEtTypeName'");
    view = finder.findRequiredView(source, R.id.ac_managerRepType_tv_search, "field 'acManagerRepTypeTvSearch' and method 'onViewClicked'");
    target.acManagerRepTypeTvSearch = finder.castView(view, R.id.ac_managerRepType_tv_search, "field 'acManagerRepTypeTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_managerRepType_tv_add, "field 'acManagerRepTypeTvAdd' and method 'onViewClicked'");
    target.acManagerRepTypeTvAdd = finder.castView(view, R.id.ac_managerRepType_tv_add, "field 'acManagerRepTypeTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_managerRepType_rv, "field 'acManagerRepTypeRv'");
    target.acManagerRepTypeRv = finder.castView(view, R.id.ac_managerRepType_rv, "field 'acManagerRepTypeRv'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acManagerRepTypeEtTypeName = null;
    target.acManagerRepTypeTvSearch = null;
    target.acManagerRepTypeTvAdd = null;
    target.acManagerRepTypeRv = null;
  }
}
