/*
 * Shows a certificate web page whose address comes in the launching intent. initData binds the
 * title bar, progress bar, empty text and WebView, and sets up the WebView. requestData either
 * loads the address or switches to the empty text, and it reads the views that initData looks up,
 * so it has to run after initData. onDestroy stops and releases the WebView before the activity
 * goes.
 */
package com.garsalix.anpeibao.thematic.learning.examiantion;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 证书页：打开 extras 中 "certUrl" 指向的证书网页。
 * The thematic exam and learning tabs and the pre-job training screen build the certificate
 * address (app/spec/toSpecTCert, app/spec/certJSSn, app/course/preCert, with the user, unit,
 * topic and record in the query) and pass it here. Topics without a web certificate pass an empty
 * address; the screen then says there is no certificate instead of showing a blank page.
 */
public class AdministratorcertificateActivity extends TwoBaseAty {

    WebView webView;
    ProgressBar progressBar;
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_administratorcertificate;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_cert_title);
        webView = (WebView) findViewById(R.id.ac_adminCert_wv);
        progressBar = (ProgressBar) findViewById(R.id.ac_adminCert_pb);
        tvEmpty = (TextView) findViewById(R.id.ac_adminCert_tv_empty);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        // Wide viewport plus overview mode scale the page to the screen width, pinch zoom works
        // without on-screen buttons, and file access and saved form data stay off.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSaveFormData(false);
        // The progress bar is visible from each page start until that page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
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
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        // An intent started without extras has a null bundle, which counts here as no address.
        String certUrl = extras == null ? null : extras.getString("certUrl");
        // TextUtils.isEmpty covers both null and "", so either case hides the WebView and the
        // progress bar and shows the empty text instead of a blank page.
        if (TextUtils.isEmpty(certUrl)) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        webView.loadUrl(certUrl);
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is registered with this listener in initData.
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // webView is only assigned in initData, so the check covers an activity destroyed before
        // that ran. Loading is stopped before destroy, and super runs last.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
