/*
 * Binds the red-list screen's six view fields to its layout and clears them on unbind. The back
 * button, year label and query button each get a debounced click listener that forwards to
 * target.onClick. The list, title and empty indicator are only looked up and cast. bind fails with
 * the quoted description if an id is absent from the layout.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionRedListActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionRedListActivity> implements ButterKnife.ViewBinder<T> {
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
    // The year label and query button use the shared ac_dateQuery ids, so the activity's onClick
    // compares against these ids, not against field names.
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
    target.acSelfInsRedListRv = finder.castView(finder.findRequiredView(source, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'"), R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.acSelfInsIv = finder.castView(finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
  }

  /**
   * Nulls each field that bind assigned, leaving no reference from the target to the layout's
   * views.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsRedListTvDate = null;
    target.acSelfInsRedListTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.title = null;
    target.acSelfInsIv = null;
  }
}
