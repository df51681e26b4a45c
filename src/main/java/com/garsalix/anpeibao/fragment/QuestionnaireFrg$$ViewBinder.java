/*
 * Binds the questionnaire fragment's views for ButterKnife. bind looks up each required view by id
 * in the source, casts it where the field has a narrower type than View, and stores it on the
 * target. It also routes the save button's clicks to the fragment's onClick. unbind clears the
 * same four fields so the fragment keeps no views after its view is gone.
 */
package com.garsalix.anpeibao.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

public class QuestionnaireFrg$$ViewBinder<T extends QuestionnaireFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fg_thematicQuestionnaire_tv_saveData, "field 'fgThematicQuestionnaireTvSaveData' and method 'onClick'");
    target.fgThematicQuestionnaireTvSaveData = finder.castView(view, R.id.fg_thematicQuestionnaire_tv_saveData, "field 'fgThematicQuestionnaireTvSaveData'");
    // The debouncing wrapper ignores taps that come in quick succession before it forwards a click
    // to target.onClick, so a fast double tap on save does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_thematicQuestionnaire_tv_title, "field 'fgThematicQuestionnaireTvTitle'");
    target.fgThematicQuestionnaireTvTitle = finder.castView(view, R.id.fg_thematicQuestionnaire_tv_title, "field 'fgThematicQuestionnaireTvTitle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.lv_exercise, "field 'lv_exercise'");
    target.lv_exercise = finder.castView(view, R.id.lv_exercise, "field 'lv_exercise'");
  }

  @Override public void unbind(T target) {
    target.fgThematicQuestionnaireTvSaveData = null;
    target.fgThematicQuestionnaireTvTitle = null;
    target.empty_view = null;
    target.lv_exercise = null;
  }
}
