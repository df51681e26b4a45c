/*
 * Attaches the video preview screen's player view and cancel icon to their fields, and makes a tap
 * on the cancel icon call onViewClicked. unbind nulls both fields, so they are usable only between
 * bind and unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;

public class VideoPreviewActivity$$ViewBinder<T extends VideoPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    target.jcVideoPlayerStandard = finder.castView(view, R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    view = finder.findRequiredView(source, R.id.pw_picpreview_cancel, "field 'pwPicpreviewCancel' and method 'onViewClicked'");
    target.pwPicpreviewCancel = finder.castView(view, R.id.pw_picpreview_cancel, "field 'pwPicpreviewCancel'");
    // The debouncing listener makes a burst of rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * This clears the same two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.jcVideoPlayerStandard = null;
    target.pwPicpreviewCancel = null;
  }
}
