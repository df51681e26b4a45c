/*
 * Fills VideodetailActivity's player, back button, title and comment list fields by id, casting
 * each to its field type. The back view's debounced click forwards the clicked view to
 * onViewClicked(View), which decides what to do by id. unbind nulls all four fields.
 */
package com.garsalix.anpeibao.live;

import android.view.View;

import com.garsalix.anpeibao.R;

public class VideodetailActivity$$ViewBinder<T extends com.garsalix.anpeibao.live.VideodetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_videoDetail_videoPlayer, "field 'jcVideoPlayerStandard'");
    target.jcVideoPlayerStandard = finder.castView(view, R.id.ac_videoDetail_videoPlayer, "field 'jcVideoPlayerStandard'");
    view = finder.findRequiredView(source, R.id.img_meetback, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.img_meetback, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passing p0 lets the target switch on the view's id, so its case must stay in step with
          // the id bound here.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ac_videoDetail_rv, "field 'acVideoDetailRv'");
    target.acVideoDetailRv = finder.castView(view, R.id.ac_videoDetail_rv, "field 'acVideoDetailRv'");
  }

  @Override public void unbind(T target) {
    target.jcVideoPlayerStandard = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.acVideoDetailRv = null;
  }
}
