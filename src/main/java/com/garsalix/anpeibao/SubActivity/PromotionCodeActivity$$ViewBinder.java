/*
 * Connects PromotionCodeActivity's back icon, QR image and save text when ButterKnife binds it.
 * Clicks on the back icon and the text both go through debouncing listeners to
 * target.onClick(view) with the clicked view, so the activity tells them apart by id. unbind
 * clears all three fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class PromotionCodeActivity$$ViewBinder<T extends PromotionCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The QR image is only looked up; it gets no click listener.
    target.acPcodeIv = finder.castView(finder.findRequiredView(source, R.id.ac_pcode_iv, "field 'acPcodeIv'"), R.id.ac_pcode_iv, "field 'acPcodeIv'");
    view = finder.findRequiredView(source, R.id.ac_pcode_tv, "field 'acPcodeTv' and method 'onClick'");
    target.acPcodeTv = finder.castView(view, R.id.ac_pcode_tv, "field 'acPcodeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.acPcodeIv = null;
    target.acPcodeTv = null;
  }
}
