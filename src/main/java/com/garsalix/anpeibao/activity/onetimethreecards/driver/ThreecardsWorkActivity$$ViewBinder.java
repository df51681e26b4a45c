/*
 * Connects ThreecardsWorkActivity's view fields to the views in its layout, and disconnects them
 * again. bind looks up each of eight IDs in the source, casts the view to the field's type and
 * stores it in the target. unbind nulls the same eight fields. The activity's code reads these
 * fields, so bind must run before that code, and after unbind the fields are null.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;

public class ThreecardsWorkActivity$$ViewBinder<T extends ThreecardsWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from the source, and the quoted text names the
    // field in that error. castView reports a type mismatch with the same text.
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    view = finder.findRequiredView(source, R.id.img_carback, "field 'img_carback'");
    target.img_carback = finder.castView(view, R.id.img_carback, "field 'img_carback'");
    view = finder.findRequiredView(source, R.id.img_carbefore, "field 'img_carbefore'");
    target.img_carbefore = finder.castView(view, R.id.img_carbefore, "field 'img_carbefore'");
    view = finder.findRequiredView(source, R.id.carline, "field 'carline'");
    target.carline = finder.castView(view, R.id.carline, "field 'carline'");
    view = finder.findRequiredView(source, R.id.img_carmiddle, "field 'img_carmiddle'");
    target.img_carmiddle = finder.castView(view, R.id.img_carmiddle, "field 'img_carmiddle'");
    view = finder.findRequiredView(source, R.id.carline1, "field 'carline1'");
    target.carline1 = finder.castView(view, R.id.carline1, "field 'carline1'");
    view = finder.findRequiredView(source, R.id.img_carafter, "field 'img_carafter'");
    target.img_carafter = finder.castView(view, R.id.img_carafter, "field 'img_carafter'");
  }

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
