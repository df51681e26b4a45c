/*
 * Binds the notice-detail layout to NoticeItemActivity: each of the twelve views is looked up by
 * id, cast and stored in a package-private field of the activity. Six of those views also get a
 * click listener that calls the activity's single onClick(View). unbind sets the same twelve
 * fields to null, so bind must run before the activity touches any of them.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.github.barteksc.pdfviewer.PDFView;

public class NoticeItemActivity$$ViewBinder<T extends NoticeItemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted description goes
   * into that error message, so a layout missing any of these ids fails here rather than leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    // The layout id tv_notice2 fills the field tv_notice1; the description names the field, so a
    // lookup error reports tv_notice1 rather than the id.
    view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tv_notice1'");
    target.tv_notice1 = finder.castView(view, R.id.tv_notice2, "field 'tv_notice1'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
    target.wv_content = finder.castView(view, R.id.wv_content, "field 'wv_content'");
    // The layout id lv_notice1 fills the field lv_notice, which the activity later gives the
    // attachment list adapter.
    view = finder.findRequiredView(source, R.id.lv_notice1, "field 'lv_notice'");
    target.lv_notice = finder.castView(view, R.id.lv_notice1, "field 'lv_notice'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.ac_notice_rl_fujian1, "field 'acNoticeRlFujian'");
    target.acNoticeRlFujian = finder.castView(view, R.id.ac_notice_rl_fujian1, "field 'acNoticeRlFujian'");
    // From here on, each bound view also forwards clicks to target.onClick; the description
    // mentions the method so an error makes clear that a listener was expected too.
    view = finder.findRequiredView(source, R.id.ac_noticeItem_tv_reSign, "field 'acNoticeItemTvReSign' and method 'onClick'");
    target.acNoticeItemTvReSign = finder.castView(view, R.id.ac_noticeItem_tv_reSign, "field 'acNoticeItemTvReSign'");
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted back to
    // the view, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_noticeItem_lpv_signatureview, "field 'acNoticeItemLpvSignatureview' and method 'onClick'");
    target.acNoticeItemLpvSignatureview = finder.castView(view, R.id.ac_noticeItem_lpv_signatureview, "field 'acNoticeItemLpvSignatureview'");
    // The activity's onClick switches on the clicked view's id and only acts on the save button
    // and re-sign ids, so clicks from this view and the next ones reach it but match no case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_noticeItem_iv_signImg, "field 'acNoticeItemIvSignImg' and method 'onClick'");
    target.acNoticeItemIvSignImg = finder.castView(view, R.id.ac_noticeItem_iv_signImg, "field 'acNoticeItemIvSignImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_noticeItem_tv_save, "field 'acNoticeItemTvSave' and method 'onClick'");
    target.acNoticeItemTvSave = finder.castView(view, R.id.ac_noticeItem_tv_save, "field 'acNoticeItemTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_noticeItem_rl_saveBtn, "field 'acNoticeItemRlSaveBtn' and method 'onClick'");
    target.acNoticeItemRlSaveBtn = finder.castView(view, R.id.ac_noticeItem_rl_saveBtn, "field 'acNoticeItemRlSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_noticeItem_ll_showSignPanel, "field 'acNoticeItemLlShowSignPanel' and method 'onClick'");
    target.acNoticeItemLlShowSignPanel = finder.castView(view, R.id.ac_noticeItem_ll_showSignPanel, "field 'acNoticeItemLlShowSignPanel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views, and every field
   * read after this call is null.
   */
  @Override public void unbind(T target) {
    target.tv_notice = null;
    target.tv_notice1 = null;
    target.wv_content = null;
    target.lv_notice = null;
    target.pdfView = null;
    target.acNoticeRlFujian = null;
    target.acNoticeItemTvReSign = null;
    target.acNoticeItemLpvSignatureview = null;
    target.acNoticeItemIvSignImg = null;
    target.acNoticeItemTvSave = null;
    target.acNoticeItemRlSaveBtn = null;
    target.acNoticeItemLlShowSignPanel = null;
  }
}
