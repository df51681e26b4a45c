/*
 * Shows a fixed web page in a WebView with a progress bar and a loading dialog. initData looks up
 * the views and configures the WebView. It attaches a client that shows the loading state when a
 * page starts and hides it when the page finishes, loads the page, and attaches a chrome client
 * that feeds load progress to the bar. requestData does nothing, and the bound back image finishes
 * the activity.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

public class AdvertisementActivity extends TwoBaseAty {
    ImageView img_advertisingback;
    private ProgressBar pb;
    private WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(AdvertisementActivity.this, Color.parseColor("#1F80C4"));
        pb = (ProgressBar) findViewById(R.id.pb_course);
        mWebView = (WebView) findViewById(R.id.web_advertisement);
        // File access, saved passwords and form data are turned off, and three named JavaScript
        // interfaces are removed, before JavaScript is turned on.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows both the bar and the dialog; onPageFinished hides both
                // again.
                pb.setVisibility(View.VISIBLE);
                showLoadingDialog("");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pb.setVisibility(View.INVISIBLE);
                dismissLoadingDialog();
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl("https://shop.example/item/?itemID=1000000001");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is written straight into the bar.
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_advertisingback:
                finish();

                break;
        }
    }


}
