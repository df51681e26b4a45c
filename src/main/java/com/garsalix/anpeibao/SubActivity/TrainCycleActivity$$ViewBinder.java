/*
 * Wires the views of TrainCycleActivity's layout into its fields and sends taps to its single
 * onClick, which switches on the view id. bind uses ButterKnife's Finder to look up eight views by
 * id in the source and store them. Five of them also get a DebouncingOnClickListener that forwards
 * the tapped view to target.onClick: the back arrow, the start-date row, both phone texts and the
 * confirm text. unbind clears all eight fields, and bind must have run before the activity reads
 * them, since initData uses the phone texts at once.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TrainCycleActivity$$ViewBinder<T extends TrainCycleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // renamed or removed view fails here at bind time instead of as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_trainCycle_tv_startDate, "field 'acTrainCycleTvStartDate'");
    target.acTrainCycleTvStartDate = finder.castView(view, R.id.ac_trainCycle_tv_startDate, "field 'acTrainCycleTvStartDate'");
    view = finder.findRequiredView(source, R.id.ac_trainCycle_ll_chooseStart, "field 'acTrainCycleLlChooseStart' and method 'onClick'");
    target.acTrainCycleLlChooseStart = finder.castView(view, R.id.ac_trainCycle_ll_chooseStart, "field 'acTrainCycleLlChooseStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_trainCycle_tv_endDate, "field 'acTrainCycleTvEndDate'");
    target.acTrainCycleTvEndDate = finder.castView(view, R.id.ac_trainCycle_tv_endDate, "field 'acTrainCycleTvEndDate'");
    view = finder.findRequiredView(source, R.id.ac_trainCycle_tv_mobile1, "field 'acTrainCycleTvMobile1' and method 'onClick'");
    target.acTrainCycleTvMobile1 = finder.castView(view, R.id.ac_trainCycle_tv_mobile1, "field 'acTrainCycleTvMobile1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_trainCycle_tv_mobile2, "field 'acTrainCycleTvMobile2' and method 'onClick'");
    target.acTrainCycleTvMobile2 = finder.castView(view, R.id.ac_trainCycle_tv_mobile2, "field 'acTrainCycleTvMobile2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm' and method 'onClick'");
    target.acTrainCycleTvConfirm = finder.castView(view, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity must not touch these fields, because each one is set to null here.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acTrainCycleTvStartDate = null;
    target.acTrainCycleLlChooseStart = null;
    target.acTrainCycleTvEndDate = null;
    target.acTrainCycleTvMobile1 = null;
    target.acTrainCycleTvMobile2 = null;
    target.acTrainCycleTvConfirm = null;
  }
}
