/*
 * Wires the fragment's views to its fields and clears them again on unbind. bind looks up each id
 * through the Finder as a required view and casts it to the field's type. For the save and audit
 * buttons it also routes clicks to the fragment's single onClick through a debouncing listener.
 * unbind nulls the same six fields so the fragment stops holding its views.
 */
package com.garsalix.anpeibao.log.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;

public class AferLogbookFragment$$ViewBinder<T extends com.garsalix.anpeibao.log.book.fragment.AferLogbookFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_log11, "field 'ed_log11'");
    target.ed_log11 = finder.castView(view, R.id.ed_log11, "field 'ed_log11'");
    view = finder.findRequiredView(source, R.id.lv_checkUser1, "field 'lv_checkUser1'");
    target.lv_checkUser1 = finder.castView(view, R.id.lv_checkUser1, "field 'lv_checkUser1'");
    // The description names both the field and onClick, so an error for a missing view reports
    // both uses; the same view object then receives the listener.
    view = finder.findRequiredView(source, R.id.tv_logsure, "field 'tvLogsure' and method 'onClick'");
    target.tvLogsure = finder.castView(view, R.id.tv_logsure, "field 'tvLogsure'");
    // DebouncingOnClickListener drops a repeat click that comes right after the first, so one tap
    // submits once; both buttons share one onClick that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_afterLogBook_et_auditContent, "field 'fgAfterLogBookEtAuditContent'");
    target.fgAfterLogBookEtAuditContent = finder.castView(view, R.id.fg_afterLogBook_et_auditContent, "field 'fgAfterLogBookEtAuditContent'");
    view = finder.findRequiredView(source, R.id.fg_afterLogBook_tv_audit, "field 'fgAfterLogBookTvAudit' and method 'onClick'");
    target.fgAfterLogBookTvAudit = finder.castView(view, R.id.fg_afterLogBook_tv_audit, "field 'fgAfterLogBookTvAudit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_afterLogBook_ll_audit, "field 'fgAfterLogBookLlAudit'");
    target.fgAfterLogBookLlAudit = finder.castView(view, R.id.fg_afterLogBook_ll_audit, "field 'fgAfterLogBookLlAudit'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind are not removed.
    target.ed_log11 = null;
    target.lv_checkUser1 = null;
    target.tvLogsure = null;
    target.fgAfterLogBookEtAuditContent = null;
    target.fgAfterLogBookTvAudit = null;
    target.fgAfterLogBookLlAudit = null;
  }
}
