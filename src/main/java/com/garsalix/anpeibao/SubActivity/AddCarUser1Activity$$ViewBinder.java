/*
 * Looks up the activity's views by id, stores them in its fourteen view fields, and sends clicks
 * from seven of those views to the activity's single onClick method. unbind later sets the same
 * fields back to null. Each lookup goes through findRequiredView, so bind needs a source whose
 * layout already holds every id. Otherwise the lookup fails, and the quoted field text identifies
 * which binding broke. Every click listener is a ButterKnife DebouncingOnClickListener, which
 * drops a click that comes too soon after the previous one.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class AddCarUser1Activity$$ViewBinder<T extends AddCarUser1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for each clickable view, so the listener attaches to the
   * same instance that was just stored in the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message when the id is missing. It names both
    // the field and the onClick method this id serves.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = finder.castView(view, R.id.img_section_back, "field 'imgSectionBack'");
    // target is final so the anonymous listener can capture it. Every listener forwards the
    // clicked view, and onClick tells sources apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, without going through the
    // shared view variable.
    target.edSecion1 = finder.castView(finder.findRequiredView(source, R.id.ed_secion1, "field 'edSecion1'"), R.id.ed_secion1, "field 'edSecion1'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container, both lists and the hint text get fields only. Their visibility is changed
    // later by the activity.
    target.acAddCarUserRl = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rl, "field 'acAddCarUserRl'"), R.id.ac_addCarUser_rl, "field 'acAddCarUserRl'");
    target.acAddCarUserRvBindEmployee = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rv_bindEmployee, "field 'acAddCarUserRvBindEmployee'"), R.id.ac_addCarUser_rv_bindEmployee, "field 'acAddCarUserRvBindEmployee'");
    target.acAddCarUserRvAllEmployee = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rv_allEmployee, "field 'acAddCarUserRvAllEmployee'"), R.id.ac_addCarUser_rv_allEmployee, "field 'acAddCarUserRvAllEmployee'");
    target.acAddCarUserTvHint = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_hint, "field 'acAddCarUserTvHint'"), R.id.ac_addCarUser_tv_hint, "field 'acAddCarUserTvHint'");
    // Both radio buttons are wired to onClick, so selecting either tab triggers a network request
    // in the activity.
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rb_bind, "field 'acAddCarUserRbBind' and method 'onClick'");
    target.acAddCarUserRbBind = finder.castView(view, R.id.ac_addCarUser_rb_bind, "field 'acAddCarUserRbBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rb_allEmployee, "field 'acAddCarUserRbAllEmployee' and method 'onClick'");
    target.acAddCarUserRbAllEmployee = finder.castView(view, R.id.ac_addCarUser_rb_allEmployee, "field 'acAddCarUserRbAllEmployee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_addCarUser_tv_commit, "field 'acAddCarUserTvCommit' and method 'onClick'");
    target.acAddCarUserTvCommit = finder.castView(view, R.id.ac_addCarUser_tv_commit, "field 'acAddCarUserTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two chip labels take only text, while their enclosing layouts bound below take the
    // clicks that remove a selection.
    target.acAddCarUserTvChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_choose1, "field 'acAddCarUserTvChoose1'"), R.id.ac_addCarUser_tv_choose1, "field 'acAddCarUserTvChoose1'");
    target.acAddCarUserTvChoose2 = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_choose2, "field 'acAddCarUserTvChoose2'"), R.id.ac_addCarUser_tv_choose2, "field 'acAddCarUserTvChoose2'");
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rl_choose1, "field 'acAddCarUserRlChoose1' and method 'onClick'");
    target.acAddCarUserRlChoose1 = finder.castView(view, R.id.ac_addCarUser_rl_choose1, "field 'acAddCarUserRlChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rl_choose2, "field 'acAddCarUserRlChoose2' and method 'onClick'");
    target.acAddCarUserRlChoose2 = finder.castView(view, R.id.ac_addCarUser_rl_choose2, "field 'acAddCarUserRlChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same fourteen fields that bind assigned, so the activity no longer references the
   * views once this has run.
   */
  @Override public void unbind(T target) {
    target.imgSectionBack = null;
    target.edSecion1 = null;
    target.tvSearch = null;
    target.acAddCarUserRl = null;
    target.acAddCarUserRvBindEmployee = null;
    target.acAddCarUserRvAllEmployee = null;
    target.acAddCarUserTvHint = null;
    target.acAddCarUserRbBind = null;
    target.acAddCarUserRbAllEmployee = null;
    target.acAddCarUserTvCommit = null;
    target.acAddCarUserTvChoose1 = null;
    target.acAddCarUserTvChoose2 = null;
    target.acAddCarUserRlChoose1 = null;
    target.acAddCarUserRlChoose2 = null;
  }
}
