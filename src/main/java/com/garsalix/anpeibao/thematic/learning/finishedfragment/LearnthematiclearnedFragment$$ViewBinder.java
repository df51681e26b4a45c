/*
 * Binds LearnthematiclearnedFragment's views for ButterKnife. bind looks up each required view by
 * resource id, casts it to the field's type and stores it on the target. Three of these views also
 * get a debouncing click listener that forwards to target.onClick, so the fragment's single switch
 * handles all of them. unbind clears the same eight fields, so the fragment holds no view
 * references once its view is torn down.
 */
package com.garsalix.anpeibao.thematic.learning.finishedfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

public class LearnthematiclearnedFragment$$ViewBinder<T extends LearnthematiclearnedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing from the layout,
    // so every id here must exist in the inflated layout; the quoted text only describes the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.lv_course, "field 'lv_course'");
    target.lv_course = (MyListView) finder.castView(view, R.id.lv_course, "field 'lv_course'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // empty_view is declared as a plain View, so it is stored without a cast.
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = (TextView) finder.castView(view, R.id.tv_sign, "field 'tv_sign'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_learn, "field 'tv_learn'");
    target.tv_learn = (TextView) finder.castView(view, R.id.tv_learn, "field 'tv_learn'");
    view = finder.findRequiredView(source, R.id.tv_learn6, "field 'tv_learn6'");
    target.tv_learn6 = (TextView) finder.castView(view, R.id.tv_learn6, "field 'tv_learn6'");
    view = finder.findRequiredView(source, R.id.fg_learnthematic_tv_hintMsg, "field 'fgLearnthematicTvHintMsg'");
    target.fgLearnthematicTvHintMsg = (TextView) finder.castView(view, R.id.fg_learnthematic_tv_hintMsg, "field 'fgLearnthematicTvHintMsg'");
    view = finder.findRequiredView(source, R.id.fg_learnThematic_tv_seeCert, "field 'fgLearnThematicTvSeeCert' and method 'onClick'");
    target.fgLearnThematicTvSeeCert = (TextView) finder.castView(view, R.id.fg_learnThematic_tv_seeCert, "field 'fgLearnThematicTvSeeCert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply' and method 'onClick'");
    target.fgLearnthematicLlReapply = (LinearLayout) finder.castView(view, R.id.fg_learnthematic_ll_reapply, "field 'fgLearnthematicLlReapply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay attached to the views
    // themselves.
    target.lv_course = null;
    target.empty_view = null;
    target.tv_sign = null;
    target.tv_learn = null;
    target.tv_learn6 = null;
    target.fgLearnthematicTvHintMsg = null;
    target.fgLearnThematicTvSeeCert = null;
    target.fgLearnthematicLlReapply = null;
  }
}
