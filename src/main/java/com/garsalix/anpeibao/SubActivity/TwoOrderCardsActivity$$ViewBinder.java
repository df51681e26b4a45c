/*
 * Connects the TwoOrderCardsActivity's view fields and click handling to its inflated layout,
 * using Butter Knife. bind looks up each view by resource id, casts it to the field's type and
 * stores it on the target, and gives the two back controls debounced click listeners that both
 * call the target's onViewClicked. unbind clears the same eight fields, so the views should be
 * used only between a bind call and its matching unbind.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class TwoOrderCardsActivity$$ViewBinder<T extends TwoOrderCardsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, and each view is assigned to its field before
    // the next lookup replaces it.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // affected field in that failure message.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // Butter Knife's debouncing listener drops a second click that arrives before the first one
    // has been handled, so a fast double tap does not call finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    target.acWhiteTitleTvRight = finder.castView(view, R.id.ac_whiteTitle_tv_right, "field 'acWhiteTitleTvRight'");
    view = finder.findRequiredView(source, R.id.ac_theme_rl, "field 'acThemeRl'");
    target.acThemeRl = finder.castView(view, R.id.ac_theme_rl, "field 'acThemeRl'");
    // This view is wired to the same onViewClicked as the title back arrow, and the activity tells
    // the two apart by view id.
    view = finder.findRequiredView(source, R.id.ac_twoOrderCards_tv_back, "field 'acTwoOrderCardsTvBack' and method 'onViewClicked'");
    target.acTwoOrderCardsTvBack = finder.castView(view, R.id.ac_twoOrderCards_tv_back, "field 'acTwoOrderCardsTvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_twoOrderCards_ll, "field 'acTwoOrderCardsLl'");
    target.acTwoOrderCardsLl = finder.castView(view, R.id.ac_twoOrderCards_ll, "field 'acTwoOrderCardsLl'");
    view = finder.findRequiredView(source, R.id.ac_twoOrderCards_wv, "field 'acTwoOrderCardsWv'");
    target.acTwoOrderCardsWv = finder.castView(view, R.id.ac_twoOrderCards_wv, "field 'acTwoOrderCardsWv'");
    view = finder.findRequiredView(source, R.id.ac_twoOrderCards_tv_hintMsg, "field 'acTwoOrderCardsTvHintMsg'");
    target.acTwoOrderCardsTvHintMsg = finder.castView(view, R.id.ac_twoOrderCards_tv_hintMsg, "field 'acTwoOrderCardsTvHintMsg'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared so the activity no longer holds its views; target code
    // that runs after this and reads a field gets null.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTwoOrderCardsTvBack = null;
    target.acTwoOrderCardsLl = null;
    target.acTwoOrderCardsWv = null;
    target.acTwoOrderCardsTvHintMsg = null;
  }
}
