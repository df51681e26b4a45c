/*
 * Connects AddDutyUserActivity's layout views to its fields and sends their clicks to its one
 * onClick(View) handler. bind finds each view by id in the source through the Finder, casts it to
 * the field's type and stores it on the target. For the eleven clickable views it also attaches a
 * debouncing listener that forwards to target.onClick. unbind sets every field that bind assigned
 * back to null, so the activity's view fields are only usable between those two calls.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * The type parameter lets this binder serve AddDutyUserActivity or a subclass of it; each field it
 * writes must be non-private in that class.
 */
public class AddDutyUserActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.AddDutyUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views and is passed to the Finder on every lookup; every id
   * below must exist in it, or bind stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the listener is attached to the same instance that was
    // just stored in the field.
    View view;
    // The description string only feeds the error findRequiredView raises when the id is absent,
    // naming both the field and the onClick binding.
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    // castView converts to the field's declared type (ImageView here) and raises an error carrying
    // the same description if the view is of another type.
    target.imgSectionBack = finder.castView(view, R.id.img_section_back, "field 'imgSectionBack'");
    // DebouncingOnClickListener ignores a repeat click that arrives before its previous click has
    // been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Every listener forwards to the same onClick, which picks its action from v.getId(); the
        // id bound here must match a case there, or the click does nothing.
        target.onClick(v);
      }
    });
    // Views without a click binding are looked up and cast in one expression, leaving the local
    // view variable untouched.
    target.edSecion1 = finder.castView(finder.findRequiredView(source, R.id.ed_secion1, "field 'edSecion1'"), R.id.ed_secion1, "field 'edSecion1'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // This search row is hidden by initData and shown again only while the all-employees list is
    // in use.
    target.acAddCarUserRl = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rl, "field 'acAddCarUserRl'"), R.id.ac_addCarUser_rl, "field 'acAddCarUserRl'");
    // The two RecyclerViews take turns: onSuccess makes one visible and the other gone, depending
    // on which list came back.
    target.acAddCarUserRvBindEmployee = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rv_bindEmployee, "field 'acAddCarUserRvBindEmployee'"), R.id.ac_addCarUser_rv_bindEmployee, "field 'acAddCarUserRvBindEmployee'");
    target.acAddCarUserRvAllEmployee = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rv_allEmployee, "field 'acAddCarUserRvAllEmployee'"), R.id.ac_addCarUser_rv_allEmployee, "field 'acAddCarUserRvAllEmployee'");
    target.acAddCarUserTvHint = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_hint, "field 'acAddCarUserTvHint'"), R.id.ac_addCarUser_tv_hint, "field 'acAddCarUserTvHint'");
    // The radio buttons use click listeners rather than a checked-change listener, so typeSwitch's
    // setChecked call does not start a request through them.
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rb_bind, "field 'acAddCarUserRbBind' and method 'onClick'");
    target.acAddCarUserRbBind = finder.castView(view, R.id.ac_addCarUser_rb_bind, "field 'acAddCarUserRbBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rb_allEmployee, "field 'acAddCarUserRbAllEmployee' and method 'onClick'");
    target.acAddCarUserRbAllEmployee = finder.castView(view, R.id.ac_addCarUser_rb_allEmployee, "field 'acAddCarUserRbAllEmployee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // A click on commit either returns the picks to the caller or sends the modification request,
    // depending on the modDutyUser extra.
    view = finder.findRequiredView(source, R.id.ac_addCarUser_tv_commit, "field 'acAddCarUserTvCommit' and method 'onClick'");
    target.acAddCarUserTvCommit = finder.castView(view, R.id.ac_addCarUser_tv_commit, "field 'acAddCarUserTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.acAddCarUserTvChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_choose1, "field 'acAddCarUserTvChoose1'"), R.id.ac_addCarUser_tv_choose1, "field 'acAddCarUserTvChoose1'");
    target.acAddCarUserTvChoose2 = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_choose2, "field 'acAddCarUserTvChoose2'"), R.id.ac_addCarUser_tv_choose2, "field 'acAddCarUserTvChoose2'");
    // The two pick rows remove a pick when tapped: choose1 drops the first entry and choose2 drops
    // the last.
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rl_choose1, "field 'acAddCarUserRlChoose1' and method 'onClick'");
    target.acAddCarUserRlChoose1 = finder.castView(view, R.id.ac_addCarUser_rl_choose1, "field 'acAddCarUserRlChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rl_choose2, "field 'acAddCarUserRlChoose2' and method 'onClick'");
    target.acAddCarUserRlChoose2 = finder.castView(view, R.id.ac_addCarUser_rl_choose2, "field 'acAddCarUserRlChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // acDutyUserEmployee and acDutyUserManage are the two panels that typeSwitch swaps between.
    target.acDutyUserEmployee = finder.castView(finder.findRequiredView(source, R.id.ac_dutyUser_employee, "field 'acDutyUserEmployee'"), R.id.ac_dutyUser_employee, "field 'acDutyUserEmployee'");
    target.acAddCarUserTvManagerChoose1 = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_manager_choose1, "field 'acAddCarUserTvManagerChoose1'"), R.id.ac_addCarUser_tv_manager_choose1, "field 'acAddCarUserTvManagerChoose1'");
    view = finder.findRequiredView(source, R.id.ac_addCarUser_rl_manager_choose1, "field 'acAddCarUserRlManagerChoose1' and method 'onClick'");
    target.acAddCarUserRlManagerChoose1 = finder.castView(view, R.id.ac_addCarUser_rl_manager_choose1, "field 'acAddCarUserRlManagerChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.edManagerSecion1 = finder.castView(finder.findRequiredView(source, R.id.ed_manager_secion1, "field 'edManagerSecion1'"), R.id.ed_manager_secion1, "field 'edManagerSecion1'");
    view = finder.findRequiredView(source, R.id.tv_manager_search, "field 'tvManagerSearch' and method 'onClick'");
    target.tvManagerSearch = finder.castView(view, R.id.tv_manager_search, "field 'tvManagerSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.acAddCarUserRvAllManager = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rv_allManager, "field 'acAddCarUserRvAllManager'"), R.id.ac_addCarUser_rv_allManager, "field 'acAddCarUserRvAllManager'");
    target.acAddCarUserTvManagerHint = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_tv_managerHint, "field 'acAddCarUserTvManagerHint'"), R.id.ac_addCarUser_tv_managerHint, "field 'acAddCarUserTvManagerHint'");
    target.acDutyUserManage = finder.castView(finder.findRequiredView(source, R.id.ac_dutyUser_manage, "field 'acDutyUserManage'"), R.id.ac_dutyUser_manage, "field 'acDutyUserManage'");
    // Tab headers; tapping one sets chooseType and rebuilds the matching panel.
    view = finder.findRequiredView(source, R.id.ac_dutyUser_tv_employee, "field 'acDutyUserTvEmployee' and method 'onClick'");
    target.acDutyUserTvEmployee = finder.castView(view, R.id.ac_dutyUser_tv_employee, "field 'acDutyUserTvEmployee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dutyUser_tv_manager, "field 'acDutyUserTvManager' and method 'onClick'");
    target.acDutyUserTvManager = finder.castView(view, R.id.ac_dutyUser_tv_manager, "field 'acDutyUserTvManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // typeSwitch hides this radio group when the vehicle id is empty, because only the
    // all-employees list applies then.
    target.acAddCarUserRg = finder.castView(finder.findRequiredView(source, R.id.ac_addCarUser_rg, "field 'acAddCarUserRg'"), R.id.ac_addCarUser_rg, "field 'acAddCarUserRg'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target keeps no view
   * references after unbinding.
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
    target.acDutyUserEmployee = null;
    target.acAddCarUserTvManagerChoose1 = null;
    target.acAddCarUserRlManagerChoose1 = null;
    target.edManagerSecion1 = null;
    target.tvManagerSearch = null;
    target.acAddCarUserRvAllManager = null;
    target.acAddCarUserTvManagerHint = null;
    target.acDutyUserManage = null;
    target.acDutyUserTvEmployee = null;
    target.acDutyUserTvManager = null;
    target.acAddCarUserRg = null;
  }
}
