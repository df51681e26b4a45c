/*
 * Binds the activity's view fields to views in its layout and sends taps on the back image to the
 * activity's onClick. bind must run before the activity uses these fields, and unbind sets them
 * back to null so the activity stops referring to the views.
 */
package com.garsalix.anpeibao.thematic.learning.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class HaveTestthematiclearnActivity$$ViewBinder<T extends HaveTestthematiclearnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so a layout without this id makes binding fail, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.img_testback, "field 'img_testback' and method 'onClick'");
    target.img_testback = finder.castView(view, R.id.img_testback, "field 'img_testback'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listview_havetesttest = finder.castView(finder.findRequiredView(source, R.id.listview_havetesttest, "field 'listview_havetesttest'"), R.id.listview_havetesttest, "field 'listview_havetesttest'");
    // The field names differ from the ids, so a layout change must edit the id here, not the field
    // name.
    target.tv_creatdate = finder.castView(finder.findRequiredView(source, R.id.tv_havetest, "field 'tv_creatdate'"), R.id.tv_havetest, "field 'tv_creatdate'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_havetest2, "field 'tv_name'"), R.id.tv_havetest2, "field 'tv_name'");
    target.tv_total = finder.castView(finder.findRequiredView(source, R.id.tv_havetest3, "field 'tv_total'"), R.id.tv_havetest3, "field 'tv_total'");
    target.tv_jigescore = finder.castView(finder.findRequiredView(source, R.id.tv_havetest7, "field 'tv_jigescore'"), R.id.tv_havetest7, "field 'tv_jigescore'");
    target.tv_score = finder.castView(finder.findRequiredView(source, R.id.tv_havetest5, "field 'tv_score'"), R.id.tv_havetest5, "field 'tv_score'");
    target.tv_jige = finder.castView(finder.findRequiredView(source, R.id.tv_havetest6, "field 'tv_jige'"), R.id.tv_havetest6, "field 'tv_jige'");
  }

  @Override public void unbind(T target) {
    target.img_testback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_jige = null;
  }
}
