/*
 * Connects SuperiorLeaderAuditActivity's four view fields to the views of a source layout and
 * later clears them. bind looks up each view by id and fails with the quoted field description if
 * one is missing. It casts each view into its target field. The back image and the search text
 * also get a listener that forwards to target.onClick, which switches on the view id. unbind nulls
 * the same four fields, so they stay unusable until bind runs again.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;

public class SuperiorLeaderAuditActivity$$ViewBinder<T extends SuperiorLeaderAuditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = finder.castView(view, R.id.img_section_back, "field 'imgSectionBack'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap on
    // back or search reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_superiorLeaderAudit_tv_search, "field 'acSuperiorLeaderAuditTvSearch' and method 'onClick'");
    target.acSuperiorLeaderAuditTvSearch = finder.castView(view, R.id.ac_superiorLeaderAudit_tv_search, "field 'acSuperiorLeaderAuditTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the name input get fields only, with no listener; the activity reads the
    // input's text when search is clicked.
    target.acSuperiorLeaderAuditRv = finder.castView(finder.findRequiredView(source, R.id.ac_superiorLeaderAudit_rv, "field 'acSuperiorLeaderAuditRv'"), R.id.ac_superiorLeaderAudit_rv, "field 'acSuperiorLeaderAuditRv'");
    target.acSuperiorLeaderAuditEtLeaderName = finder.castView(finder.findRequiredView(source, R.id.ac_superiorLeaderAudit_et_leaderName, "field 'acSuperiorLeaderAuditEtLeaderName'"), R.id.ac_superiorLeaderAudit_et_leaderName, "field 'acSuperiorLeaderAuditEtLeaderName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released; any code touching these fields after
    // unbind sees null.
    target.imgSectionBack = null;
    target.acSuperiorLeaderAuditTvSearch = null;
    target.acSuperiorLeaderAuditRv = null;
    target.acSuperiorLeaderAuditEtLeaderName = null;
  }
}
