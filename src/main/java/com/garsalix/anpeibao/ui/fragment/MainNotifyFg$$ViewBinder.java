/*
 * Attaches MainNotifyFg's view fields to the views found by resource id in the given source. It
 * also routes taps on the notice icon to the fragment's no-argument onClick. bind must run before
 * those fields are used, and unbind clears them again.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.marquee.LooperTextView;
import com.garsalix.anpeibao.view.MyBanner;

public class MainNotifyFg$$ViewBinder<T extends MainNotifyFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to be present; the quoted description names the field so a
    // missing view can be traced to it.
    view = finder.findRequiredView(source, R.id.fg_mainNotice_banner, "field 'fgMainNoticeBanner'");
    target.fgMainNoticeBanner = finder.castView(view, R.id.fg_mainNotice_banner, "field 'fgMainNoticeBanner'");
    view = finder.findRequiredView(source, R.id.fg_mainNotice_rv, "field 'fgMainNoticeRv'");
    target.fgMainNoticeRv = finder.castView(view, R.id.fg_mainNotice_rv, "field 'fgMainNoticeRv'");
    view = finder.findRequiredView(source, R.id.fg_mainHome_nsv, "field 'fgMainHomeNsv'");
    target.fgMainHomeNsv = finder.castView(view, R.id.fg_mainHome_nsv, "field 'fgMainHomeNsv'");
    view = finder.findRequiredView(source, R.id.fg_mainNotice_ltv, "field 'fgMainNoticeLtv'");
    target.fgMainNoticeLtv = finder.castView(view, R.id.fg_mainNotice_ltv, "field 'fgMainNoticeLtv'");
    // This one view is both stored in a field and given the click listener, so its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.fg_mainNotice_iv, "field 'fgMainNoticeIv' and method 'onClick'");
    target.fgMainNoticeIv = finder.castView(view, R.id.fg_mainNotice_iv, "field 'fgMainNoticeIv'");
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled, so a double tap opens the notice list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewgroup, "field 'viewgroup'");
    target.viewgroup = finder.castView(view, R.id.viewgroup, "field 'viewgroup'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, in the same set of fields; the click listener stays on the
    // view itself.
    target.fgMainNoticeBanner = null;
    target.fgMainNoticeRv = null;
    target.fgMainHomeNsv = null;
    target.fgMainNoticeLtv = null;
    target.fgMainNoticeIv = null;
    target.viewgroup = null;
  }
}
