/*
 * Wires the activity's view fields to the views found in the given source by resource id, and
 * sends clicks on the back button, the date label and the query label to the activity's one
 * onClick method; unbind sets the same six fields back to null.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class BusinessSelfinspectionFocusActivity$$ViewBinder<T extends com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionFocusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists, and the text names the field and
    // the method that need it so the error points to them.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only bound to its field, with no click handling.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_date, "field 'acDateQueryTvDate' and method 'onClick'");
    target.acDateQueryTvDate = finder.castView(view, R.id.ac_dateQuery_tv_date, "field 'acDateQueryTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dateQuery_tv_query, "field 'acDateQueryTvQuery' and method 'onClick'");
    target.acDateQueryTvQuery = finder.castView(view, R.id.ac_dateQuery_tv_query, "field 'acDateQueryTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the empty-state view are bound without listeners.
    view = finder.findRequiredView(source, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    target.acSelfInsRedListRv = finder.castView(view, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'");
    view = finder.findRequiredView(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
    target.acSelfInsIv = finder.castView(view, R.id.ac_selfIns_iv, "field 'acSelfInsIv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the activity from holding views after unbinding, so reading
    // these fields afterwards gives null.
    target.imgBack = null;
    target.title = null;
    target.acDateQueryTvDate = null;
    target.acDateQueryTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;
  }
}
