/*
 * Wires the user registration screen's views into its fields and routes two of its clicks. bind
 * looks up each required view by id in the source, casts it to the field's type and stores it on
 * the target. It also attaches debounced click listeners that forward taps on the back icon and on
 * the parent-organization label to the target's onClick. unbind nulls every field that bind set.
 * bind must run before the target reads any of these fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string is what the lookup reports when a required view is absent, so it names
   * the field, and the method where there is one, that the id serves.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    // The local view is reused for every lookup, so each listener must be attached right after its
    // own lookup and before the next assignment.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = finder.castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    // The debouncing listener collapses rapid repeated taps, so target.onClick runs once per burst
    // and not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This uses the same dispatch as the back icon, so the activity's onClick has to switch on the
    // view id to tell the two apart.
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_parent, "field 'acUserRegTvParent' and method 'onClick'");
    target.acUserRegTvParent = finder.castView(view, R.id.ac_userReg_tv_parent, "field 'acUserRegTvParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get fields only; the nine organization labels receive their click
    // listeners in the activity's initData, not here.
    view = finder.findRequiredView(source, R.id.ac_userReg_rv, "field 'acUserRegRv'");
    target.acUserRegRv = finder.castView(view, R.id.ac_userReg_rv, "field 'acUserRegRv'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org0, "field 'acUserRegTvOrg0'");
    target.acUserRegTvOrg0 = finder.castView(view, R.id.ac_userReg_tv_org0, "field 'acUserRegTvOrg0'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org1, "field 'acUserRegTvOrg1'");
    target.acUserRegTvOrg1 = finder.castView(view, R.id.ac_userReg_tv_org1, "field 'acUserRegTvOrg1'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org2, "field 'acUserRegTvOrg2'");
    target.acUserRegTvOrg2 = finder.castView(view, R.id.ac_userReg_tv_org2, "field 'acUserRegTvOrg2'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org3, "field 'acUserRegTvOrg3'");
    target.acUserRegTvOrg3 = finder.castView(view, R.id.ac_userReg_tv_org3, "field 'acUserRegTvOrg3'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org4, "field 'acUserRegTvOrg4'");
    target.acUserRegTvOrg4 = finder.castView(view, R.id.ac_userReg_tv_org4, "field 'acUserRegTvOrg4'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org5, "field 'acUserRegTvOrg5'");
    target.acUserRegTvOrg5 = finder.castView(view, R.id.ac_userReg_tv_org5, "field 'acUserRegTvOrg5'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org6, "field 'acUserRegTvOrg6'");
    target.acUserRegTvOrg6 = finder.castView(view, R.id.ac_userReg_tv_org6, "field 'acUserRegTvOrg6'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org7, "field 'acUserRegTvOrg7'");
    target.acUserRegTvOrg7 = finder.castView(view, R.id.ac_userReg_tv_org7, "field 'acUserRegTvOrg7'");
    // The parent arrow icon is bound between org7 and org8, but the order has no effect because
    // each lookup is independent.
    view = finder.findRequiredView(source, R.id.ac_userReg_iv_parent, "field 'acUserRegIvParent'");
    target.acUserRegIvParent = finder.castView(view, R.id.ac_userReg_iv_parent, "field 'acUserRegIvParent'");
    view = finder.findRequiredView(source, R.id.ac_userReg_tv_org8, "field 'acUserRegTvOrg8'");
    target.acUserRegTvOrg8 = finder.castView(view, R.id.ac_userReg_tv_org8, "field 'acUserRegTvOrg8'");
  }

  /**
   * unbind clears exactly the fields assigned in bind, so a field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acUserRegTvParent = null;
    target.acUserRegRv = null;
    target.acUserRegTvOrg0 = null;
    target.acUserRegTvOrg1 = null;
    target.acUserRegTvOrg2 = null;
    target.acUserRegTvOrg3 = null;
    target.acUserRegTvOrg4 = null;
    target.acUserRegTvOrg5 = null;
    target.acUserRegTvOrg6 = null;
    target.acUserRegTvOrg7 = null;
    target.acUserRegIvParent = null;
    target.acUserRegTvOrg8 = null;
  }
}
