/*
 * Finds and casts each required view of an EpidemicControlActivity into its field. It attaches
 * debouncing click listeners to the back image and the two text entries, and each listener
 * forwards the clicked view to target.onViewClicked. unbind clears all four fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class EpidemicControlActivity$$ViewBinder<T extends EpidemicControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // textView is bound as a field only, with no click listener.
    target.textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    View view;
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = (ImageView) finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The escalation and register entries share onViewClicked, which distinguishes them by view
    // ID.
    view = finder.findRequiredView(source, R.id.ac_epidemicControl_tv_escalation, "field 'acEpidemicControlTvEscalation' and method 'onViewClicked'");
    target.acEpidemicControlTvEscalation = (TextView) finder.castView(view, R.id.ac_epidemicControl_tv_escalation, "field 'acEpidemicControlTvEscalation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_epidemicControl_tv_register, "field 'acEpidemicControlTvRegister' and method 'onViewClicked'");
    target.acEpidemicControlTvRegister = (TextView) finder.castView(view, R.id.ac_epidemicControl_tv_register, "field 'acEpidemicControlTvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references the target holds after unbinding.
    target.textView = null;
    target.imgBack2 = null;
    target.acEpidemicControlTvEscalation = null;
    target.acEpidemicControlTvRegister = null;
  }
}
