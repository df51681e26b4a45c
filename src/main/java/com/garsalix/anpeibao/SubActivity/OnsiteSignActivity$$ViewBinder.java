/*
 * Connects the views of the onsite sign-in screen to OnsiteSignActivity's fields, sends their taps
 * to its onClick, and clears those fields again on unbind. bind finds each view by resource id
 * through the Finder and casts it to the field's type. For the six clickable views it also
 * attaches a DebouncingOnClickListener that passes the tapped View to target.onClick. unbind sets
 * the same ten fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;

/**
 * T is bounded by OnsiteSignActivity so bind can assign its package-visible view fields and call
 * its onClick directly.
 */
public class OnsiteSignActivity$$ViewBinder<T extends OnsiteSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the same found View receives both the field assignment
    // and the click listener.
    View view;
    // A required lookup: when the id is missing from the layout, ButterKnife raises an error that
    // uses this description naming the field and method, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = finder.castView(view, R.id.img_safeback, "field 'imgSafeback'");
    // DebouncingOnClickListener suppresses rapid repeat taps. Every listener here passes the
    // tapped View on unchanged, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one expression, because they get no listener.
    target.acOnsiteScanIvHeadImg = finder.castView(finder.findRequiredView(source, R.id.ac_onsiteScan_iv_headImg, "field 'acOnsiteScanIvHeadImg'"), R.id.ac_onsiteScan_iv_headImg, "field 'acOnsiteScanIvHeadImg'");
    view = finder.findRequiredView(source, R.id.ac_onsiteScan_iv_toTakePhoto, "field 'acOnsiteScanIvToTakePhoto' and method 'onClick'");
    target.acOnsiteScanIvToTakePhoto = finder.castView(view, R.id.ac_onsiteScan_iv_toTakePhoto, "field 'acOnsiteScanIvToTakePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout view must be a LinePathView, otherwise castView reports the mismatch using this
    // field name.
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
    target.imgSign2 = finder.castView(finder.findRequiredView(source, R.id.img_sign2, "field 'imgSign2'"), R.id.img_sign2, "field 'imgSign2'");
    view = finder.findRequiredView(source, R.id.ac_onsiteScan_rl_relocation, "field 'acOnsiteScanRlRelocation' and method 'onClick'");
    target.acOnsiteScanRlRelocation = finder.castView(view, R.id.ac_onsiteScan_rl_relocation, "field 'acOnsiteScanRlRelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acOnsiteScanTvAddress = finder.castView(finder.findRequiredView(source, R.id.ac_onsiteScan_tv_address, "field 'acOnsiteScanTvAddress'"), R.id.ac_onsiteScan_tv_address, "field 'acOnsiteScanTvAddress'");
    view = finder.findRequiredView(source, R.id.ac_onsiteScan_tv_confirm, "field 'acOnsiteScanTvConfirm' and method 'onClick'");
    target.acOnsiteScanTvConfirm = finder.castView(view, R.id.ac_onsiteScan_tv_confirm, "field 'acOnsiteScanTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind, every bound field in the activity reads null, so code that runs later must not
    // touch these views.
    target.imgSafeback = null;
    target.acOnsiteScanIvHeadImg = null;
    target.acOnsiteScanIvToTakePhoto = null;
    target.tvClear = null;
    target.tvSure = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.acOnsiteScanRlRelocation = null;
    target.acOnsiteScanTvAddress = null;
    target.acOnsiteScanTvConfirm = null;
  }
}
