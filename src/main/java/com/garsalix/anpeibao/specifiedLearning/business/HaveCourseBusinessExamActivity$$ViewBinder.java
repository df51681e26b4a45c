/*
 * Generated view binding for HaveCourseBusinessExamActivity. bind looks up each view the activity
 * needs in the source, casts it, and stores it in the activity's package-private fields. Three of
 * those views are also wired to the activity's single onClick method. unbind clears the same ten
 * fields, so bind must run before the fields are used and unbind after the views are done with.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class HaveCourseBusinessExamActivity$$ViewBinder<T extends HaveCourseBusinessExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // string when the id is missing from the source, so a layout without this id stops binding
    // here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.img_examback, "field 'img_examback' and method 'onClick'");
    target.img_examback = finder.castView(view, R.id.img_examback, "field 'img_examback'");
    // The debouncing listener drops a second click that arrives while an earlier one is still
    // being handled, then forwards to the activity's shared onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_havetesttest = finder.castView(finder.findRequiredView(source, R.id.listview_havetesttest, "field 'listview_havetesttest'"), R.id.listview_havetesttest, "field 'listview_havetesttest'");
    // Field names and layout ids differ from here on, so tv_creatdate is the view with id
    // tv_havetest, tv_name is tv_havetest2, and so on; the id, not the field name, decides which
    // view is bound.
    target.tv_creatdate = finder.castView(finder.findRequiredView(source, R.id.tv_havetest, "field 'tv_creatdate'"), R.id.tv_havetest, "field 'tv_creatdate'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_havetest2, "field 'tv_name'"), R.id.tv_havetest2, "field 'tv_name'");
    target.tv_total = finder.castView(finder.findRequiredView(source, R.id.tv_havetest3, "field 'tv_total'"), R.id.tv_havetest3, "field 'tv_total'");
    target.tv_jigescore = finder.castView(finder.findRequiredView(source, R.id.tv_havetest7, "field 'tv_jigescore'"), R.id.tv_havetest7, "field 'tv_jigescore'");
    target.tv_score = finder.castView(finder.findRequiredView(source, R.id.tv_havetest5, "field 'tv_score'"), R.id.tv_havetest5, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = finder.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_havetest9, "field 'tv_havetest9' and method 'onClick'");
    target.tv_havetest9 = finder.castView(view, R.id.tv_havetest9, "field 'tv_havetest9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jige = finder.castView(finder.findRequiredView(source, R.id.tv_havetest6, "field 'tv_jige'"), R.id.tv_havetest6, "field 'tv_jige'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.img_examback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_havetest8 = null;
    target.tv_havetest9 = null;
    target.tv_jige = null;
  }
}
