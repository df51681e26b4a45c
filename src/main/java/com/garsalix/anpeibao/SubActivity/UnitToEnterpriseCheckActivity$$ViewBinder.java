/*
 * Connects the activity's view fields to the views in its layout and routes their clicks. bind
 * looks up each required view by id in the given source, casts it to the field's type and stores
 * it on the target. Four of those views also get a debouncing listener that forwards to the
 * target's single onClick, which tells them apart by view id: the month label, the offline and
 * online buttons and the sync label. unbind sets every bound field back to null.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class UnitToEnterpriseCheckActivity$$ViewBinder<T extends UnitToEnterpriseCheckActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field, so a failed lookup or cast reports which binding
    // went wrong.
    target.lv_section = finder.castView(finder.findRequiredView(source, R.id.listview_message, 
        "field 'lv_section'"), R.id.listview_message, "field 'lv_section'");
    View view1 = finder.findRequiredView(source, R.id.tv_section1, 
        "field 'tv_year' and method 'onClick'");
    target.tv_year = finder.castView(view1, R.id.tv_section1, 
        "field 'tv_year'");
    // Rapid repeat clicks are filtered before reaching target.onClick, the same handler the other
    // three clickable views use.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty_view is stored as a plain View because it is only shown and clicked, never cast.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, 
        "field 'empty_view'");
    View view2 = finder.findRequiredView(source, R.id.ac_securityCheck_tv_offline, 
        "field 'acSecurityCheckTvOffline' and method 'onClick'");
    target.acSecurityCheckTvOffline = finder.castView(view2, R.id.ac_securityCheck_tv_offline, 
        "field 'acSecurityCheckTvOffline'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = finder.findRequiredView(source, R.id.ac_securityCheck_tv_online, 
        "field 'acSecurityCheckTvOnline' and method 'onClick'");
    target.acSecurityCheckTvOnline = finder.castView(view3, R.id.ac_securityCheck_tv_online, 
        "field 'acSecurityCheckTvOnline'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, 
        "field 'textView'"), R.id.textView, "field 'textView'");
    View view4 = finder.findRequiredView(source, R.id.tv_synData, 
        "field 'tvSynData' and method 'onClick'");
    target.tvSynData = finder.castView(view4, R.id.tv_synData, 
        "field 'tvSynData'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners stay on the views; only the target's references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.lv_section = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acSecurityCheckTvOffline = null;
    target.acSecurityCheckTvOnline = null;
    target.textView = null;
    target.tvSynData = null;
  }
}
