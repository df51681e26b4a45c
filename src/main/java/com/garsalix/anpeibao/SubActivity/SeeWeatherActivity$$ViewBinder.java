/*
 * Wires the back icon of SeeWeatherActivity: bind looks up the required view, stores it in
 * acSeeWeatherIvBack and sends its clicks to onClick, while unbind clears that field so the
 * activity stops holding the view.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SeeWeatherActivity$$ViewBinder<T extends SeeWeatherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_seeWeather_iv_back, "field 'acSeeWeatherIvBack' and method 'onClick'");
    target.acSeeWeatherIvBack = finder.castView(view, R.id.ac_seeWeather_iv_back, "field 'acSeeWeatherIvBack'");
    // Debounced, so a quick double tap on the back icon calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.acSeeWeatherIvBack = null;
  }
}
