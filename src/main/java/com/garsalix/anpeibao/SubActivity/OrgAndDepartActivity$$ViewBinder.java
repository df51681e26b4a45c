/*
 * Connects the user-registration screen's views to the activity's fields: the title text, the back
 * image, the department and post inputs, and the confirm button. Clicks on the back image and the
 * confirm button go to the activity's onClick through a DebouncingOnClickListener, which drops a
 * click that follows right after another. The two input fields and the title get no listener.
 * unbind clears all five fields.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class OrgAndDepartActivity$$ViewBinder<T extends com.garsalix.anpeibao.SubActivity.OrgAndDepartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is looked up as a required view but gets no listener; the activity only sets its
    // text.
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    target.acWhiteTitleTvTitle = finder.<TextView>castView(view, R.id.ac_whiteTitle_tv_title, "field 'acWhiteTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = finder.<ImageView>castView(view, R.id.ac_whiteTitle_iv_back, "field 'acWhiteTitleIvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The department and post inputs are read only when confirm is tapped, so they need no
    // listener here.
    view = finder.findRequiredView(source, R.id.ac_orgDepart_et_depart, "field 'acOrgDepartEtDepart'");
    target.acOrgDepartEtDepart = finder.<EditText>castView(view, R.id.ac_orgDepart_et_depart, "field 'acOrgDepartEtDepart'");
    view = finder.findRequiredView(source, R.id.ac_orgDepart_et_post, "field 'acOrgDepartEtPost'");
    target.acOrgDepartEtPost = finder.<EditText>castView(view, R.id.ac_orgDepart_et_post, "field 'acOrgDepartEtPost'");
    view = finder.findRequiredView(source, R.id.ac_orgDepart_tv_confirm, "field 'acOrgDepartTvConfirm' and method 'onClick'");
    target.acOrgDepartTvConfirm = finder.<TextView>castView(view, R.id.ac_orgDepart_tv_confirm, "field 'acOrgDepartTvConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acOrgDepartEtDepart = null;
    target.acOrgDepartEtPost = null;
    target.acOrgDepartTvConfirm = null;
  }
}
