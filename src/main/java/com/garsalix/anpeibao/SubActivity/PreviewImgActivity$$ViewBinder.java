/*
 * Connects the photo view to PreviewImgActivity when ButterKnife binds it. bind looks the view up,
 * stores it in the target's photoview field and sends its clicks to target.onClick() through a
 * debouncing listener. unbind clears the field.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewImgActivity$$ViewBinder<T extends PreviewImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks R.id.photoview.
    view = finder.findRequiredView(source, R.id.photoview, "field 'photoview' and method 'onClick'");
    target.photoview = finder.castView(view, R.id.photoview, "field 'photoview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.photoview = null;
  }
}
