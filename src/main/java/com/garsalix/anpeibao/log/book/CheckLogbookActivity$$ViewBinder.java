/*
 * Connects a CheckLogbookActivity's view fields to its layout through ButterKnife: bind finds
 * three required views by id, casts each into its field and routes clicks on the back image to the
 * activity's onClick, and unbind nulls the same three fields.
 */
package com.garsalix.anpeibao.log.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class CheckLogbookActivity$$ViewBinder<T extends com.garsalix.anpeibao.log.book.CheckLogbookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    view = finder.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = finder.castView(view, R.id.img_log_back, "field 'img_log_back'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap on the back image reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listener set in bind stays on the back image view.
   */
  @Override public void unbind(T target) {
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;
  }
}
