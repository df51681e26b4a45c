/*
 * Connects the login screen's views to their fields and click handling. bind looks up each of the
 * 16 views by resource ID in the source, casts it to the field's type and stores it on the target
 * activity. Seven of those views also get a debouncing click listener that forwards to the
 * target's single onClick. unbind later sets every field it filled back to null, so bind must run
 * before the activity uses any of these fields.
 */
package com.garsalix.anpeibao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound lets one binder serve LoginActivity1 or any subclass of it, since it only writes
 * fields and calls onClick declared there.
 */
public class LoginActivity1$$ViewBinder<T extends LoginActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field assignment must happen before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.ac_login_tv_pwd, "field 'acLoginTvPwd'");
    target.acLoginTvPwd = (TextView) finder.castView(view, R.id.ac_login_tv_pwd, "field 'acLoginTvPwd'");
    view = finder.findRequiredView(source, R.id.ac_login_view_pwd, "field 'acLoginViewPwd'");
    // No cast is needed because the field is declared as a plain View.
    target.acLoginViewPwd = view;
    // The description names the method too because this view is used both as a field and as a
    // click source.
    view = finder.findRequiredView(source, R.id.ac_login_ll_pwdLogin, "field 'acLoginLlPwdLogin' and method 'onClick'");
    target.acLoginLlPwdLogin = (LinearLayout) finder.castView(view, R.id.ac_login_ll_pwdLogin, "field 'acLoginLlPwdLogin'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has been re-enabled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which picks the action from the clicked
        // view's ID.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_tv_yzm, "field 'acLoginTvYzm'");
    target.acLoginTvYzm = (TextView) finder.castView(view, R.id.ac_login_tv_yzm, "field 'acLoginTvYzm'");
    view = finder.findRequiredView(source, R.id.ac_login_view_yzm, "field 'acLoginViewYzm'");
    target.acLoginViewYzm = view;
    view = finder.findRequiredView(source, R.id.ac_login_ll_yzmLogin, "field 'acLoginLlYzmLogin' and method 'onClick'");
    target.acLoginLlYzmLogin = (LinearLayout) finder.castView(view, R.id.ac_login_ll_yzmLogin, "field 'acLoginLlYzmLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_et_mobile, "field 'acLoginEtMobile'");
    target.acLoginEtMobile = (EditText) finder.castView(view, R.id.ac_login_et_mobile, "field 'acLoginEtMobile'");
    view = finder.findRequiredView(source, R.id.ac_login_et_pwd, "field 'acLoginEtPwd'");
    target.acLoginEtPwd = (EditText) finder.castView(view, R.id.ac_login_et_pwd, "field 'acLoginEtPwd'");
    view = finder.findRequiredView(source, R.id.ac_login_iv_showPwd, "field 'acLoginIvShowPwd' and method 'onClick'");
    target.acLoginIvShowPwd = (ImageView) finder.castView(view, R.id.ac_login_iv_showPwd, "field 'acLoginIvShowPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_et_yzm, "field 'acLoginEtYzm'");
    target.acLoginEtYzm = (EditText) finder.castView(view, R.id.ac_login_et_yzm, "field 'acLoginEtYzm'");
    view = finder.findRequiredView(source, R.id.ac_login_tv_sendCode, "field 'acLoginTvSendCode' and method 'onClick'");
    target.acLoginTvSendCode = (TextView) finder.castView(view, R.id.ac_login_tv_sendCode, "field 'acLoginTvSendCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_tv_confirm, "field 'acLoginTvConfirm' and method 'onClick'");
    target.acLoginTvConfirm = (TextView) finder.castView(view, R.id.ac_login_tv_confirm, "field 'acLoginTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_ll_industryReg, "field 'acLoginLlIndustryReg' and method 'onClick'");
    target.acLoginLlIndustryReg = (LinearLayout) finder.castView(view, R.id.ac_login_ll_industryReg, "field 'acLoginLlIndustryReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_ll_forgetPwd, "field 'acLoginLlForgetPwd' and method 'onClick'");
    target.acLoginLlForgetPwd = (LinearLayout) finder.castView(view, R.id.ac_login_ll_forgetPwd, "field 'acLoginLlForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_login_rv_pwd, "field 'acLoginRvPwd'");
    target.acLoginRvPwd = (RelativeLayout) finder.castView(view, R.id.ac_login_rv_pwd, "field 'acLoginRvPwd'");
    view = finder.findRequiredView(source, R.id.ac_login_rv_yzm, "field 'acLoginRvYzm'");
    target.acLoginRvYzm = (RelativeLayout) finder.castView(view, R.id.ac_login_rv_yzm, "field 'acLoginRvYzm'");
  }

  /**
   * Clears exactly the 16 fields set in bind so the activity no longer references the views; the
   * click listeners attached in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.acLoginTvPwd = null;
    target.acLoginViewPwd = null;
    target.acLoginLlPwdLogin = null;
    target.acLoginTvYzm = null;
    target.acLoginViewYzm = null;
    target.acLoginLlYzmLogin = null;
    target.acLoginEtMobile = null;
    target.acLoginEtPwd = null;
    target.acLoginIvShowPwd = null;
    target.acLoginEtYzm = null;
    target.acLoginTvSendCode = null;
    target.acLoginTvConfirm = null;
    target.acLoginLlIndustryReg = null;
    target.acLoginLlForgetPwd = null;
    target.acLoginRvPwd = null;
    target.acLoginRvYzm = null;
  }
}
