/*
 * Connects the back image and the list view of RectifyhiddenroadRecondActivity by id. Clicks on
 * the back image go to the activity's onClick through a debouncing listener, and unbind sets both
 * fields to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class RectifyhiddenroadRecondActivity$$ViewBinder<T extends RectifyhiddenroadRecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = finder.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_recond gets no listener. It is stored only so that requestData can later attach its
    // adapter.
    view = finder.findRequiredView(source, R.id.lv_recond, "field 'lv_recond'");
    target.lv_recond = finder.castView(view, R.id.lv_recond, "field 'lv_recond'");
  }

  @Override public void unbind(T target) {
    target.img_hiddenback = null;
    target.lv_recond = null;
  }
}
