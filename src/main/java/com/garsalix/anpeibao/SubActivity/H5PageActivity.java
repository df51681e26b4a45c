package com.garsalix.anpeibao.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 网页页面：按 extras 中的 "title" 与 "url" 打开网页。
 * Callers are the banners (news with a jump URL), the operation-flow picture and the ICP filing
 * link. The banners also pass "sn" and "topMark", which a plain web page has no use for. Links
 * inside the page open in this WebView; back steps through the page history before closing.
 */
public class H5PageActivity extends TwoBaseAty {

    TextView tvTitle;
    WebView webView;
    ProgressBar progressBar;
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_page;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        tvTitle = (TextView) findViewById(R.id.screens_title_text);
        webView = (WebView) findViewById(R.id.ac_h5Page_wv);
        progressBar = (ProgressBar) findViewById(R.id.ac_h5Page_pb);
        tvEmpty = (TextView) findViewById(R.id.ac_h5Page_tv_empty);
        findViewById(R.id.screens_title_back).setOnClickListener(this);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // 禁止file协议
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSaveFormData(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) links stay in this page; other schemes are left to the WebView.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString("title");
        String url = extras == null ? null : extras.getString("url");
        tvTitle.setText(title == null ? "" : title);
        if (TextUtils.isEmpty(url)) {
            // Nothing to open: show the hint instead of a blank page.
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        webView.loadUrl(url.trim());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
