/*
 * Binds the activity's view fields to their views by id and wires click handling. bind looks up
 * each required view in source, casts it into the matching field on target, and gives four views a
 * debouncing listener that forwards to target.onClick: the back image, the learn-photo toggle, the
 * supermarket entry and the questionnaire entry. unbind sets to null the same eleven fields that
 * bind filled.
 */
package com.garsalix.anpeibao.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.ShowGridView;

/**
 * T may be any subclass of the activity, so the fields assigned here must stay visible within this
 * package.
 */
public class SubSpecifiedLearningHomeActivity$$ViewBinder<T extends SubSpecifiedLearningHomeActivity> implements ButterKnife.ViewBinder<T> {



	@Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed along names both the field and the onClick method that use this view, so a
    // lookup failure reports both.
    view = finder.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = finder.castView(view, R.id.img_safeback, "field 'img_safeback'");
    // The debouncing listener ignores repeat clicks that come in quick succession, then calls
    // doClick. All four wired views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    
    // Views that take no click listener are looked up and cast in a single expression, so the
    // local view variable is not needed for them.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_setChLength = finder.castView(finder.findRequiredView(source, R.id.tv_setChLength, "field 'tv_setChLength'"), R.id.tv_setChLength, "field 'tv_setChLength'");
    target.tv_actualChLength = finder.castView(finder.findRequiredView(source, R.id.tv_actualChLength, "field 'tv_actualChLength'"), R.id.tv_actualChLength, "field 'tv_actualChLength'");
    view = finder.findRequiredView(source, R.id.tv_learnphoto1, "field 'tv_learnphoto1' and method 'onClick'");
    target.tv_learnphoto1 = finder.castView(view, R.id.tv_learnphoto1, "field 'tv_learnphoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    
    view = finder.findRequiredView(source, R.id.supermarket, "field 'supermarket' and method 'onClick'");
    target.supermarket = finder.castView(view, R.id.supermarket, "field 'supermarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    
    target.gv_parent = finder.castView(finder.findRequiredView(source, R.id.gv_parent, "field 'gv_parent'"), R.id.gv_parent, "field 'gv_parent'");
    target.lv_course = finder.castView(finder.findRequiredView(source, R.id.lv_course, "field 'lv_course'"), R.id.lv_course, "field 'lv_course'");
    // empty_view is stored as a plain View, so it is assigned straight from the lookup with no
    // cast.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.tv_questions_inves, "field 'tvQuestionsInves' and method 'onClick'");
    target.tvQuestionsInves = finder.castView(view, R.id.tv_questions_inves, "field 'tvQuestionsInves'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    
    target.tvSetChLength1 = finder.castView(finder.findRequiredView(source, R.id.tv_setChLength1, "field 'tvSetChLength1'"), R.id.tv_setChLength1, "field 'tvSetChLength1'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the fields bind assigned. It does not touch the click listeners set on
    // the views.
    target.img_safeback = null;
    target.tv_title = null;
    target.tv_setChLength = null;
    target.tv_actualChLength = null;
    target.tv_learnphoto1 = null;
    target.supermarket = null;
    target.gv_parent = null;
    target.lv_course = null;
    target.empty_view = null;
    target.tvQuestionsInves = null;
    target.tvSetChLength1 = null;
  }
}
