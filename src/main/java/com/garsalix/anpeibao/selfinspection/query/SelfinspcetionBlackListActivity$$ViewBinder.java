/*
 * Binds the blacklist screen's views to its fields and sends three views' clicks to the activity's
 * single onClick handler. bind looks up each view by resource ID, casts it to the field's declared
 * type and stores it on the target activity. The back button, year label and query button also get
 * a click listener. unbind clears every field that bind set.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SelfinspcetionBlackListActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfinspection.query.SelfinspcetionBlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message built from the description string if the layout lacks
    // this ID, so the layout must contain every view bound here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards to onClick, which dispatches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acSelfInsBlackListTvDate' and method 'onClick'");
    target.acSelfInsBlackListTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acSelfInsBlackListTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acSelfInsBlackListTvQuery' and method 'onClick'");
    target.acSelfInsBlackListTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acSelfInsBlackListTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only assigned, with no click listener, and each is cast to its field's
    // declared type.
    target.acSelfInsBlackListRv = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfInsBlackList_rv, "field 'acSelfInsBlackListRv'"), R.id.ac_selfInsBlackList_rv, "field 'acSelfInsBlackListRv'");
    target.acSelfInsIv = finder.castView((View) finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'"), R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  /**
   * Nulls every field bound above so the activity holds no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.acSelfInsBlackListTvDate = null;
    target.acSelfInsBlackListTvQuery = null;
    target.acSelfInsBlackListRv = null;
    target.acSelfInsIv = null;
    target.title = null;
  }
}
