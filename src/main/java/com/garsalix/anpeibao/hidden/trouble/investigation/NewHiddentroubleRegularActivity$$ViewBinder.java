/*
 * Connects the views of NewHiddentroubleRegularActivity's layout to its fields and sends their
 * clicks to the activity's onClick. bind looks up each id in source through the Finder and casts
 * it into the matching field. For the seven clickable views it also attaches a listener that
 * forwards to target.onClick, while le_date, tvIcon7 and tvIcon8 get no listener. unbind nulls
 * every field that bind assigned, so it belongs after bind, and the fields are unusable once it
 * has run.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.ShowGridView;

public class NewHiddentroubleRegularActivity$$ViewBinder<T extends com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleRegularActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes bind
   * fail instead of leaving a field null. The description string names the field, and the method
   * where there is one, for that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    // DebouncingOnClickListener ignores clicks that come before the main thread re-enables it, so
    // a quick double tap reaches onClick only once. All seven listeners here behave this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hiddensure, "field 'tv_hiddensure' and method 'onClick'");
    target.tv_hiddensure = finder.castView(view, R.id.tv_hiddensure, "field 'tv_hiddensure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_iv, "field 'next_iv' and method 'onClick'");
    target.next_iv = finder.castView(view, R.id.next_iv, "field 'next_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_title, "field 'calendar_title' and method 'onClick'");
    target.calendar_title = finder.castView(view, R.id.calendar_title, "field 'calendar_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_date is only looked up and stored. The activity sets its adapter later, and each grid
    // cell installs its own click listener.
    target.le_date = finder.castView((View) finder.findRequiredView(source, R.id.le_date, "field 'le_date'"), R.id.le_date, "field 'le_date'");
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = finder.castView(view, R.id.ac_hidden_tv_notDriving, "field 'acHiddenTvNotDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel' and method 'onClick'");
    target.acHiddenTvDel = finder.castView(view, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIcon7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_icon7, "field 'tvIcon7'"), R.id.tv_icon7, "field 'tvIcon7'");
    target.tvIcon8 = finder.castView((View) finder.findRequiredView(source, R.id.tv_icon8, "field 'tvIcon8'"), R.id.tv_icon8, "field 'tvIcon8'");
  }

  /**
   * Clears the same ten fields that bind assigned. Listeners already set on the views are not
   * removed.
   */
  @Override
  public void unbind(T target) {
    target.img_hiddenback = null;
    target.tv_hiddensure = null;
    target.back_iv = null;
    target.next_iv = null;
    target.calendar_title = null;
    target.le_date = null;
    target.acHiddenTvNotDriving = null;
    target.acHiddenTvDel = null;
    target.tvIcon7 = null;
    target.tvIcon8 = null;
  }
}
