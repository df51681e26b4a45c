/*
 * Binds WaitingActivity's four view fields to the views in its layout and sends taps on the back
 * icon to the activity's onClick. unbind clears the same four fields.
 */
package com.garsalix.anpeibao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class WaitingActivity$$ViewBinder<T extends com.garsalix.anpeibao.activity.WaitingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView then casts the found view to the field's type.
    target.acWaitIv = finder.castView(finder.findRequiredView(source, R.id.ac_wait_iv, "field 'acWaitIv'"), R.id.ac_wait_iv, "field 'acWaitIv'");
    target.acWaitTvHintMsg = finder.castView(finder.findRequiredView(source, R.id.ac_wait_tv_hintMsg, "field 'acWaitTvHintMsg'"), R.id.ac_wait_tv_hintMsg, "field 'acWaitTvHintMsg'");
    target.acWhiteTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'"), R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The debouncing listener ignores repeat clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields makes the target drop its view references once unbound.
    target.acWaitIv = null;
    target.acWaitTvHintMsg = null;
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
  }
}
