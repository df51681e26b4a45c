/*
 * Binds ParticipateMeetingActivity's back image and meeting ListView by id, sending back-image
 * clicks through a debouncing listener to the activity's onClick. Both views are required, and
 * unbind clears both fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class ParticipateMeetingActivity$$ViewBinder<T extends ParticipateMeetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
    target.imgMeetback = finder.castView(view, R.id.img_meetback, "field 'imgMeetback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click binding is made for the list.
    view = finder.findRequiredView(source, R.id.listview_meetting, "field 'listview_meetting'");
    target.listview_meetting = finder.castView(view, R.id.listview_meetting, "field 'listview_meetting'");
  }

  @Override public void unbind(T target) {
    target.imgMeetback = null;
    target.listview_meetting = null;
  }
}
