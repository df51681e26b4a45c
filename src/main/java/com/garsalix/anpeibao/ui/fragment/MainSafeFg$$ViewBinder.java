/*
 * Assigns MainSafeFg's three view fields from views found by id in the source and nulls them on
 * unbind. ButterKnife runs this from MainSafeFg's onCreateView and onDestroyView.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.ShowGridView;
import com.youth.banner.Banner;

public class MainSafeFg$$ViewBinder<T extends com.garsalix.anpeibao.ui.fragment.MainSafeFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing. castView does the
    // same when the view has the wrong type. A layout mismatch therefore shows up at bind time.
    view = finder.findRequiredView(source, R.id.fg_mainSafe_banner_top, "field 'fgMainSafeBannerTop'");
    target.fgMainSafeBannerTop = (Banner) finder.castView(view, R.id.fg_mainSafe_banner_top, "field 'fgMainSafeBannerTop'");
    view = finder.findRequiredView(source, R.id.fg_mainSafe_gv_course, "field 'fgMainSafeGvCourse'");
    target.fgMainSafeGvCourse = (ShowGridView) finder.castView(view, R.id.fg_mainSafe_gv_course, "field 'fgMainSafeGvCourse'");
    view = finder.findRequiredView(source, R.id.fg_mainSafe_rv_optionStep, "field 'fgMainSafeRvOptionStep'");
    target.fgMainSafeRvOptionStep = (RecyclerView) finder.castView(view, R.id.fg_mainSafe_rv_optionStep, "field 'fgMainSafeRvOptionStep'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references releases the destroyed view hierarchy; any later use of the fields
    // meets null.
    target.fgMainSafeBannerTop = null;
    target.fgMainSafeGvCourse = null;
    target.fgMainSafeRvOptionStep = null;
  }
}
