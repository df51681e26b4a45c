/*
 * Binds the eight views of SubThreeVehiclesActivity in ButterKnife's generated-binder style.
 * bind() looks up each view by its resource ID in the source through the Finder, casts it to the
 * field's type and assigns it to the target's package-private field. unbind() sets the same eight
 * fields back to null. The activity's initData dereferences these fields, so they must be bound
 * before it runs.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

public class SubThreeVehiclesActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a required view and then casts it. If the ID is missing or has the
   * wrong type, ButterKnife throws, and the quoted description in the message names the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, com.garsalix.anpeibao.R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, com.garsalix.anpeibao.R.id.myviewpager, "field 'myviewpager'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.img_carback, "field 'img_carback'");
    target.img_carback = finder.castView(view, com.garsalix.anpeibao.R.id.img_carback, "field 'img_carback'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.img_carbefore, "field 'img_carbefore'");
    target.img_carbefore = finder.castView(view, com.garsalix.anpeibao.R.id.img_carbefore, "field 'img_carbefore'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.carline, "field 'carline'");
    target.carline = finder.castView(view, com.garsalix.anpeibao.R.id.carline, "field 'carline'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.img_carmiddle, "field 'img_carmiddle'");
    target.img_carmiddle = finder.castView(view, com.garsalix.anpeibao.R.id.img_carmiddle, "field 'img_carmiddle'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.carline1, "field 'carline1'");
    target.carline1 = finder.castView(view, com.garsalix.anpeibao.R.id.carline1, "field 'carline1'");
    view = finder.findRequiredView(source, com.garsalix.anpeibao.R.id.img_carafter, "field 'img_carafter'");
    target.img_carafter = finder.castView(view, com.garsalix.anpeibao.R.id.img_carafter, "field 'img_carafter'");
  }

  /**
   * Clears exactly the fields that bind() set, so that the target no longer holds the view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_carback = null;
    target.img_carbefore = null;
    target.carline = null;
    target.img_carmiddle = null;
    target.carline1 = null;
    target.img_carafter = null;
  }
}
