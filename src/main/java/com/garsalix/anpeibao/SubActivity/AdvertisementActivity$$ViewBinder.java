/*
 * Binds AdvertisementActivity's back image, a required view, to its field and sends its clicks
 * through a debouncing listener to the activity's onClick, which finishes the screen for that id.
 * unbind clears the field.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_advertisingback, "field 'img_advertisingback' and method 'onClick'");
    target.img_advertisingback = finder.castView(view, R.id.img_advertisingback, "field 'img_advertisingback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.img_advertisingback = null;
  }
}
