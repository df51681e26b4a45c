/*
 * A ButterKnife binder that fills ExpertInfoDetailActivity's five view fields from layout ids and
 * routes clicks on the back image to onClick. bind looks up each view with findRequiredView, which
 * fails if the id is absent, then casts it to the field's type. unbind nulls the same five fields
 * so the activity stops holding the views. The activity must be bound before it touches any of
 * these fields.
 */
package com.garsalix.anpeibao.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ExpertInfoDetailActivity$$ViewBinder<T extends ExpertInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = finder.castView(view, R.id.img_safeback, "field 'imgSafeback'");
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.acExpertInfoIvHeadImg = finder.castView(finder.findRequiredView(source, R.id.ac_expertInfo_iv_headImg, "field 'acExpertInfoIvHeadImg'"), R.id.ac_expertInfo_iv_headImg, "field 'acExpertInfoIvHeadImg'");
    target.acExpertInfoWv = finder.castView(finder.findRequiredView(source, R.id.ac_expertInfo_wv, "field 'acExpertInfoWv'"), R.id.ac_expertInfo_wv, "field 'acExpertInfoWv'");
    target.acExpertInfoTvName = finder.castView(finder.findRequiredView(source, R.id.ac_expertInfo_tv_name, "field 'acExpertInfoTvName'"), R.id.ac_expertInfo_tv_name, "field 'acExpertInfoTvName'");
    target.acExpertInfoTvDesc1 = finder.castView(finder.findRequiredView(source, R.id.ac_expertInfo_tv_desc1, "field 'acExpertInfoTvDesc1'"), R.id.ac_expertInfo_tv_desc1, "field 'acExpertInfoTvDesc1'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imgSafeback = null;
    target.acExpertInfoIvHeadImg = null;
    target.acExpertInfoWv = null;
    target.acExpertInfoTvName = null;
    target.acExpertInfoTvDesc1 = null;
  }
}
