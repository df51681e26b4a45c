/*
 * Binds the views of a BannerItemAty layout into the activity's package-private fields and sends
 * clicks on four of them to the activity's single onClick method. bind looks up each id in the
 * given source and casts it to the field's declared type. unbind sets the same fourteen fields
 * back to null so the activity stops referring to its views.
 */
package com.garsalix.anpeibao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.github.barteksc.pdfviewer.PDFView;

public class BannerItemAty$$ViewBinder<T extends com.garsalix.anpeibao.activity.BannerItemAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source layout. The description string
    // only names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tv_news'");
    target.tv_news = finder.castView(view, R.id.tv_news, "field 'tv_news'");
    view = finder.findRequiredView(source, R.id.tv_news1, "field 'tv_news1'");
    target.tv_news1 = finder.castView(view, R.id.tv_news1, "field 'tv_news1'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
    // DebouncingOnClickListener ignores a click that arrives right after another one has been
    // handled. tv_like, tv_nolike, tv_news3 and re_news1 all forward to the same target.onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nolike, "field 'tv_nolike' and method 'onClick'");
    target.tv_nolike = finder.castView(view, R.id.tv_nolike, "field 'tv_nolike'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_news2, "field 'img_news2'");
    target.img_news2 = finder.castView(view, R.id.img_news2, "field 'img_news2'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
    target.wv_content = finder.castView(view, R.id.wv_content, "field 'wv_content'");
    view = finder.findRequiredView(source, R.id.tv_news3, "field 'tv_news3' and method 'onClick'");
    target.tv_news3 = finder.castView(view, R.id.tv_news3, "field 'tv_news3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_news4, "field 'tv_news4'");
    target.tv_news4 = finder.castView(view, R.id.tv_news4, "field 'tv_news4'");
    view = finder.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = finder.castView(view, R.id.re_news1, "field 're_news1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_news3, "field 're_news3'");
    target.re_news3 = finder.castView(view, R.id.re_news3, "field 're_news3'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.le_banner, "field 'le_banner'");
    target.le_banner = finder.castView(view, R.id.le_banner, "field 'le_banner'");
    // The field name lv_comment and the id ac_rv_bannerItemShow differ, so a rename of either must
    // keep this pair in step in both the lookup and the cast.
    view = finder.findRequiredView(source, R.id.ac_rv_bannerItemShow, "field 'lv_comment'");
    target.lv_comment = finder.castView(view, R.id.ac_rv_bannerItemShow, "field 'lv_comment'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay attached to
    // the views.
    target.tv_news = null;
    target.tv_news1 = null;
    target.tv_like = null;
    target.tv_nolike = null;
    target.img_news2 = null;
    target.wv_content = null;
    target.tv_news3 = null;
    target.tv_news4 = null;
    target.re_news1 = null;
    target.re_news3 = null;
    target.scrollview = null;
    target.le_banner = null;
    target.lv_comment = null;
    target.pdfView = null;
  }
}
