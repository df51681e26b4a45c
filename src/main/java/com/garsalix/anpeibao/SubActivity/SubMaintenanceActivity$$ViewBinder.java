/*
 * Looks up the views of SubMaintenanceActivity's layout by resource id and stores each one in the
 * activity field of the same name, and clears those fields again on unbind. The back arrow, the
 * submit text and the date text also get a click listener that forwards to the activity's single
 * onClick, which tells them apart by view id. bind has to run after the layout is set, because
 * every lookup is required.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

/**
 * Writes straight into the target's fields, so those fields must not be private; T may also be a
 * subclass of the activity.
 */
public class SubMaintenanceActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.SubMaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; each field is assigned before the next lookup overwrites it.
    View view;
    // A required lookup fails with an error built from the description string when the id is
    // missing from the source, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'img_main_back' and method 'onClick'");
    target.img_main_back = finder.castView(view, R.id.img_main_back, "field 'img_main_back'");
    // The debouncing listener ignores a click that follows the previous one too quickly, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10' and method 'onClick'");
    target.tv_two_maintennance10 = finder.castView(view, R.id.tv_two_maintennance10, "field 'tv_two_maintennance10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2' and method 'onClick'");
    target.tv_two_maintennance2 = finder.castView(view, R.id.tv_two_maintennance2, "field 'tv_two_maintennance2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // From here on the views get only a field and no listener; the activity wires the edit texts
    // and photo slots itself in initData.
    view = finder.findRequiredView(source, R.id.ed_two_maintennance, "field 'ed_two_maintennance'");
    target.ed_two_maintennance = finder.castView(view, R.id.ed_two_maintennance, "field 'ed_two_maintennance'");
    view = finder.findRequiredView(source, R.id.ed_two_maintennance1, "field 'ed_two_maintennance1'");
    target.ed_two_maintennance1 = finder.castView(view, R.id.ed_two_maintennance1, "field 'ed_two_maintennance1'");
    view = finder.findRequiredView(source, R.id.ed_two_maintennance2, "field 'ed_two_maintennance2'");
    target.ed_two_maintennance2 = finder.castView(view, R.id.ed_two_maintennance2, "field 'ed_two_maintennance2'");
    view = finder.findRequiredView(source, R.id.img_twomain, "field 'img_twomain'");
    target.img_twomain = finder.castView(view, R.id.img_twomain, "field 'img_twomain'");
    view = finder.findRequiredView(source, R.id.img_twomain1, "field 'img_twomain1'");
    target.img_twomain1 = finder.castView(view, R.id.img_twomain1, "field 'img_twomain1'");
    view = finder.findRequiredView(source, R.id.img_twomain2, "field 'img_twomain2'");
    target.img_twomain2 = finder.castView(view, R.id.img_twomain2, "field 'img_twomain2'");
    view = finder.findRequiredView(source, R.id.img_twomain3, "field 'img_twomain3'");
    target.img_twomain3 = finder.castView(view, R.id.img_twomain3, "field 'img_twomain3'");
    view = finder.findRequiredView(source, R.id.img_twomain4, "field 'img_twomain4'");
    target.img_twomain4 = finder.castView(view, R.id.img_twomain4, "field 'img_twomain4'");
    view = finder.findRequiredView(source, R.id.re_twomain, "field 're_twomain'");
    target.re_twomain = finder.castView(view, R.id.re_twomain, "field 're_twomain'");
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind stay on the views; only the activity's references are
    // dropped.
    target.img_main_back = null;
    target.tv_two_maintennance10 = null;
    target.tv_two_maintennance2 = null;
    target.ed_two_maintennance = null;
    target.ed_two_maintennance1 = null;
    target.ed_two_maintennance2 = null;
    target.img_twomain = null;
    target.img_twomain1 = null;
    target.img_twomain2 = null;
    target.img_twomain3 = null;
    target.img_twomain4 = null;
    target.re_twomain = null;
  }
}
