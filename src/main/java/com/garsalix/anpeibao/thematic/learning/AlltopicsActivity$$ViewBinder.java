/*
 * Looks up the back image, the topic list and the empty view in the source and stores them in the
 * activity's fields. It also routes clicks on the back image to the activity's onClick. unbind
 * clears the same three fields again.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class AlltopicsActivity$$ViewBinder<T extends com.garsalix.anpeibao.thematic.learning.AlltopicsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_allback, "field 'img_allback' and method 'onClick'");
    target.img_allback = finder.castView(view, R.id.img_allback, "field 'img_allback'");
    // Clicks go through a debouncing listener, so taps that come in quick succession are collapsed
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    target.lv_alltopics = finder.castView((View) finder.findRequiredView(source, R.id.gv_alltopics, "field 'lv_alltopics'"), R.id.gv_alltopics, "field 'lv_alltopics'");
    target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.img_allback = null;
    target.lv_alltopics = null;
    target.empty_view = null;
  }
}
