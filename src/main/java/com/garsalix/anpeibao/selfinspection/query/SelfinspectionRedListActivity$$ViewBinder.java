/*
 * Binds the six views of SelfinspectionRedListActivity with ButterKnife. bind finds each required
 * view by id in source and casts it into the target field. The back button, the year label and the
 * query button also get a debounced listener that calls target.onClick. unbind sets the same
 * fields to null, and binding must happen before the activity reads any of them.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspectionRedListActivity$$ViewBinder<T extends SelfinspectionRedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same ac_dateQuery ids as the rating screen, so the onClick of each activity matches
    // on these ids.
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsRedListTvDate' and method 'onClick'");
    target.acSelfInsRedListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsRedListTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsRedListTvQuery' and method 'onClick'");
    target.acSelfInsRedListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsRedListTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the empty-state view and the title get no listener; the activity only writes to
    // them.
    view = finder.findRequiredView(source, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    target.acSelfInsRedListRv = finder.castView(view, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsIv = finder.castView(view, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // Sets every bound field back to null; the click listeners stay on the views.
    target.imgBack = null;
    target.acSelfInsRedListTvDate = null;
    target.acSelfInsRedListTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;
    target.title = null;
  }
}
