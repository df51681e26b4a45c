/*
 * Binds the notice list, its empty view and the back image of NoticeListActivity by resource id.
 * Debounced clicks on the back image go to the activity's no-argument onClick. unbind sets all
 * three fields back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class NoticeListActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.NoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listview_message2, "field 'listviewMessage2'");
    target.listviewMessage2 = (LRecyclerView) finder.castView(view, R.id.listview_message2, "field 'listviewMessage2'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The empty view is stored as a plain View with no cast, so the layout may use any view type
    // for it.
    target.emptyView = view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listviewMessage2 = null;
    target.emptyView = null;
    target.imgBack = null;
  }
}
