/*
 * Shows a web page in a WebView with a progress bar that follows the load, plus a back button and
 * an entry that opens another screen. getLayoutId and initData override the base class. The
 * generated binder fills img_back and fgMainMineLlSecurity, while initData looks up the WebView
 * and progress bar by hand.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

public class AbountMeActivity extends TwoBaseAty
{
    ImageView         img_back;
    private WebView   mWebView;
    private ProgressBar pb;
    LinearLayout      fgMainMineLlSecurity;//隐私政策

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_abount_me;
    }

    @Override
    public void initData()
    {
        StatusBarCompat.setStatusBarColor(AbountMeActivity.this, Color.parseColor("#1F80C4"));
        pb = (ProgressBar) findViewById(R.id.pb_about);
        mWebView = (WebView) findViewById(R.id.wb_about);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);//设置支持javascript
        setting.setSupportZoom(true);//缩放
        // The client shows the bar when a page starts and hides it as INVISIBLE when it finishes,
        // so the bar keeps its layout space; the chrome client below only moves its value.
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                pb.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl("http://www.company.example/app/about.html");
        mWebView.setWebChromeClient(new WebChromeClient()
        {

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // newProgress runs from 0 to 100, which matches a ProgressBar's default maximum,
                // so no scaling is needed.
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    /**
     * No request is made here; all content comes from the WebView load in initData.
     */
    @Override
    public void requestData()
    {

    }

    @Override
    public void onClick(View v) {
        // Both bound views route their clicks here, so the view id picks the action; any other id
        // does nothing.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.fg_mainMine_ll_security:
                // Opens SecretActivity through the base class helper, with null as the second
                // argument.
                startActivity(SecretActivity.class,null);
                break;
        }
    }
}
