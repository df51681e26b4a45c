/*
 * Binds the fragment's eight view fields by resource id through the ButterKnife finder and sends
 * clicks on two of those views to the fragment's onClick. bind has to run before the fragment
 * reads any of these fields, and unbind sets each one back to null. Each description string names
 * the field, and the method where there is one, so a missing view can be traced to its binding.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExaminationthematiclearningFragment$$ViewBinder<T extends ExaminationthematiclearningFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: it is cast into the matching field and, for the two
    // clickable ids, also given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.ptr_main, "field 'ptr_main'");
    target.ptr_main = finder.castView(view, R.id.ptr_main, "field 'ptr_main'");
    view = finder.findRequiredView(source, R.id.tv_exam_learning, "field 'tv_exam_learning' and method 'onClick'");
    target.tv_exam_learning = finder.castView(view, R.id.tv_exam_learning, "field 'tv_exam_learning'");
    // The debouncing listener drops a click that comes too soon after the last one before calling
    // doClick. tv_exam_learning and tv_exam5 both call the same onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exam3, "field 'tv_exam3'");
    target.tv_exam3 = finder.castView(view, R.id.tv_exam3, "field 'tv_exam3'");
    view = finder.findRequiredView(source, R.id.re_test, "field 're_test'");
    target.re_test = finder.castView(view, R.id.re_test, "field 're_test'");
    view = finder.findRequiredView(source, R.id.tv_exam4, "field 'tv_exam4'");
    target.tv_exam4 = finder.castView(view, R.id.tv_exam4, "field 'tv_exam4'");
    view = finder.findRequiredView(source, R.id.tv_test3, "field 'tv_test3'");
    target.tv_test3 = finder.castView(view, R.id.tv_test3, "field 'tv_test3'");
    view = finder.findRequiredView(source, R.id.lv_exam, "field 'lv_exam'");
    target.lv_exam = finder.castView(view, R.id.lv_exam, "field 'lv_exam'");
    view = finder.findRequiredView(source, R.id.tv_exam5, "field 'tvExam5' and method 'onClick'");
    target.tvExam5 = finder.castView(view, R.id.tv_exam5, "field 'tvExam5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind set, so the fragment keeps no view references once it
    // is unbound.
    target.ptr_main = null;
    target.tv_exam_learning = null;
    target.tv_exam3 = null;
    target.re_test = null;
    target.tv_exam4 = null;
    target.tv_test3 = null;
    target.lv_exam = null;
    target.tvExam5 = null;
  }
}
