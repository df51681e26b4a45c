/*
 * Connects the audit activity's view fields to its inflated layout and sends clicks on its four
 * action views to the activity's single onClick. bind looks up each view by resource ID, casts it
 * to the field's declared type and assigns it on the target, so it must run after the layout is
 * set. unbind clears the same fourteen fields, so the activity stops holding the views.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.MyListView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Generic over T so the binder also serves subclasses of the activity; it writes the activity's
 * package-private view fields directly.
 */
public class NoticeAuditDetailActivity$$ViewBinder<T extends com.garsalix.anpeibao.enterpricelearningaudit.NoticeAuditDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the ID is absent, so every view bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    // The tv_notice1 field is filled from the view with ID tv_notice2; the activity writes the
    // formatted publish time into it.
    view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tv_notice1'");
    target.tv_notice1 = finder.castView(view, R.id.tv_notice2, "field 'tv_notice1'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
    target.wv_content = finder.castView(view, R.id.wv_content, "field 'wv_content'");
    // The lv_notice field comes from ID lv_notice1 and holds the attachment list that the activity
    // fills with its adapter.
    view = finder.findRequiredView(source, R.id.lv_notice1, "field 'lv_notice'");
    target.lv_notice = finder.castView(view, R.id.lv_notice1, "field 'lv_notice'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.ac_notice_rl_fujian1, "field 'acNoticeRlFujian'");
    target.acNoticeRlFujian = finder.castView(view, R.id.ac_notice_rl_fujian1, "field 'acNoticeRlFujian'");
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_tv_auditPass, "field 'acNoticeDetailTvAuditPass' and method 'onClick'");
    target.acNoticeDetailTvAuditPass = finder.castView(view, R.id.ac_noticeDetail_tv_auditPass, "field 'acNoticeDetailTvAuditPass'");
    // The pass, fail, superior and commit views each get a DebouncingOnClickListener, which drops
    // a click that arrives right after another so one tap is not handled twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passing the clicked view lets the activity's one onClick tell the buttons apart by
          // getId.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_tv_auditUnPass, "field 'acNoticeDetailTvAuditUnPass' and method 'onClick'");
    target.acNoticeDetailTvAuditUnPass = finder.castView(view, R.id.ac_noticeDetail_tv_auditUnPass, "field 'acNoticeDetailTvAuditUnPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_et_reason, "field 'acNoticeDetailEtReason'");
    target.acNoticeDetailEtReason = finder.castView(view, R.id.ac_noticeDetail_et_reason, "field 'acNoticeDetailEtReason'");
    // This view opens the superior picker through onClick, and its chosen name later appears in
    // acNoticeDetailTvName.
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_tv_superior, "field 'acNoticeDetailTvSuperior' and method 'onClick'");
    target.acNoticeDetailTvSuperior = finder.castView(view, R.id.ac_noticeDetail_tv_superior, "field 'acNoticeDetailTvSuperior'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_ll_showLeader, "field 'acNoticeDetailLlShowLeader'");
    target.acNoticeDetailLlShowLeader = finder.castView(view, R.id.ac_noticeDetail_ll_showLeader, "field 'acNoticeDetailLlShowLeader'");
    // Commit reads the reason and checkStatus in onClick and submits the audit.
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_tv_commit, "field 'acNoticeDetailTvCommit' and method 'onClick'");
    target.acNoticeDetailTvCommit = finder.castView(view, R.id.ac_noticeDetail_tv_commit, "field 'acNoticeDetailTvCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_noticeDetail_tv_name, "field 'acNoticeDetailTvName'");
    target.acNoticeDetailTvName = finder.castView(view, R.id.ac_noticeDetail_tv_name, "field 'acNoticeDetailTvName'");
    view = finder.findRequiredView(source, R.id.ac_noticeAuditDetail_ll, "field 'acNoticeAuditDetailLl'");
    target.acNoticeAuditDetailLl = finder.castView(view, R.id.ac_noticeAuditDetail_ll, "field 'acNoticeAuditDetailLl'");
  }

  @Override
  public void unbind(T target) {
    // Each assignment made in bind is cleared here; a field added to one method has to be added to
    // the other.
    target.tv_notice = null;
    target.tv_notice1 = null;
    target.wv_content = null;
    target.lv_notice = null;
    target.pdfView = null;
    target.acNoticeRlFujian = null;
    target.acNoticeDetailTvAuditPass = null;
    target.acNoticeDetailTvAuditUnPass = null;
    target.acNoticeDetailEtReason = null;
    target.acNoticeDetailTvSuperior = null;
    target.acNoticeDetailLlShowLeader = null;
    target.acNoticeDetailTvCommit = null;
    target.acNoticeDetailTvName = null;
    target.acNoticeAuditDetailLl = null;
  }
}
