/*
 * Looks up each view of the choose-car screen by id in the source, casts it and stores it in the
 * matching field of the target activity. Clicks on the back and search views go to the target's
 * onClick through debouncing listeners. unbind sets the same eight fields back to null. bind has
 * to run before the activity touches any of these fields. findRequiredView fails when the layout
 * lacks an id, and the description strings label that failure, so the layout ids and these lookups
 * must change together.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ChooseCarActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.ChooseCarActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each view has to be cast and stored before the
    // next findRequiredView overwrites it.
    View view;
    // The back arrow is both a field and a click source, so it gets a listener as well as a cast.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
            target.onClick(p0);
        }
      });

    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
        target.acChooseCarRvBindCark = finder.castView(view, R.id.ac_chooseCar_rv_bindCark, "field 'acChooseCarRvBindCark'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
        target.acChooseCarEtCarNum = finder.castView(view, R.id.ac_chooseCar_et_carNum, "field 'acChooseCarEtCarNum'");
    }
    // The search text shares onClick with the back arrow, and the activity tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = finder.castView(view, R.id.ac_chooseCar_tv_search, "field 'acChooseCarTvSearch'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
            target.onClick(p0);
        }
      });

    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
        target.acChooseCarRvUnBindCark = finder.castView(view, R.id.ac_chooseCar_rv_unBindCark, "field 'acChooseCarRvUnBindCark'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'");
        target.acChooseCarTvNoCar = finder.castView(view, R.id.ac_chooseCar_tv_noCar, "field 'acChooseCarTvNoCar'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'");
        target.acChooseCarTvNoResult = finder.castView(view, R.id.ac_chooseCar_tv_noResult, "field 'acChooseCarTvNoResult'");
    }
    {
        view = finder.findRequiredView(source, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
        target.acChooseCarLl = finder.castView(view, R.id.ac_chooseCar_ll, "field 'acChooseCarLl'");
    }
  }

  /**
   * Clears exactly the fields that bind fills; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarTvNoCar = null;
    target.acChooseCarTvNoResult = null;
    target.acChooseCarLl = null;
  }
}
