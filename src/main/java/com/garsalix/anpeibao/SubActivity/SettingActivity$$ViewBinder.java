/*
 * Connects the settings screen's views to a SettingActivity instance. bind looks up each view by
 * id in the source and stores it in the matching package-private field of the target. For each
 * clickable view it also attaches a listener that forwards to target.onClick, where the activity's
 * switch on the view id picks the action. unbind clears the same fields, so bind must run before
 * any field is read.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. ButterKnife's findRequiredView throws when the id is missing from
   * the layout, and the quoted text names the field or method in that error. Renaming an id in the
   * layout without changing it here therefore breaks binding when the screen opens.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // handing the view to doClick. Some onClick branches add their own isFastClicker check on top
    // of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_check, "field 're_check' and method 'onClick'");
    target.re_check = finder.castView(view, R.id.re_check, "field 're_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_secret, "field 're_secret' and method 'onClick'");
    target.re_secret = finder.castView(view, R.id.re_secret, "field 're_secret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_abount, "field 're_abount' and method 'onClick'");
    target.re_abount = finder.castView(view, R.id.re_abount, "field 're_abount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_password, "field 're_password' and method 'onClick'");
    target.re_password = finder.castView(view, R.id.re_password, "field 're_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_outlogin, "field 're_outlogin' and method 'onClick'");
    target.re_outlogin = finder.castView(view, R.id.re_outlogin, "field 're_outlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version text view is the only binding here without a click listener; it is only written
    // to, by initData.
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCurrentVersionCode'");
    target.tvCurrentVersionCode = finder.castView(view, R.id.tv_check, "field 'tvCurrentVersionCode'");
    view = finder.findRequiredView(source, R.id.ac_setting_tv_accountDel, "field 'acSettingTvAccountDel' and method 'onClick'");
    target.acSettingTvAccountDel = finder.castView(view, R.id.ac_setting_tv_accountDel, "field 'acSettingTvAccountDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_icp_filing, "field 'tvIcpFiling' and method 'onClick'");
    target.tvIcpFiling = finder.castView(view, R.id.tv_icp_filing, "field 'tvIcpFiling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the nine fields that bind assigned, so any later read of them in the activity
   * sees null.
   */
  @Override public void unbind(T target) {
    target.img_back = null;
    target.re_check = null;
    target.re_secret = null;
    target.re_abount = null;
    target.re_password = null;
    target.re_outlogin = null;
    target.tvCurrentVersionCode = null;
    target.acSettingTvAccountDel = null;
    target.tvIcpFiling = null;
  }
}
