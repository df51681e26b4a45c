/*
 * Shows the status of a daily reading task for one ID number, either as a hint message or as an
 * embedded web page. requestData takes "idcNo" from the launching Intent and sends a GET request
 * built from it. The stat code in the parsed response decides what appears: the hint layout with a
 * fixed or server-supplied message, or a WebView that loads the task page for the same ID. The
 * view fields are set by the ViewBinder's bind and cleared by its unbind, and both back controls
 * close the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.RGLearnStatusBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;

public class TwoOrderCardsActivity extends BaseActivity {


    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acTwoOrderCardsTvBack;
    LinearLayout acTwoOrderCardsLl;
    WebView acTwoOrderCardsWv;
    TextView acTwoOrderCardsTvHintMsg;
    /**
     * Empty until requestData overwrites it; the same value goes into the status request path and
     * the web page query.
     */
    private String idcNo="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_two_order_cards;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("两单两卡");
    }

    @Override
    public void requestData() {
        // The launching Intent must carry extras, because getExtras() returns null when there are
        // none and this chained call would then throw.
        idcNo= getIntent().getExtras().getString("idcNo");
        getLearnStatus();

    }

    /**
     * Both back controls lead to the same result, so each matched id just finishes the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_twoOrderCards_tv_back:
                finish();
                break;
        }
    }

    private void getLearnStatus() {
        // The ID is appended as the last path segment of the status endpoint.
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.getRequestUrl("apis/ldlk/getTaskByIdno/" + idcNo));
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                RGLearnStatusBean beanTemp=JSON.parseObject(s,RGLearnStatusBean.class);
                RGLearnStatusBean.DataBean dataBean=beanTemp.getData();
                // Every response first resets to the hint layout with the WebView hidden, and only
                // stat 1 reverses this.
                acTwoOrderCardsLl.setVisibility(View.VISIBLE);
                acTwoOrderCardsWv.setVisibility(View.GONE);
                // Stat 0 means there is no task today, 1 shows the task page, 2 means today's
                // reading is done, and any other value shows the server's own description.
                if (dataBean.getStat()==0){
                    acTwoOrderCardsTvHintMsg.setText("今日暂无任务");
                }else if (dataBean.getStat()==1){
                    acTwoOrderCardsLl.setVisibility(View.GONE);
                    acTwoOrderCardsWv.setVisibility(View.VISIBLE);
                    // The WebView is configured before loading: file access and saved passwords or
                    // form data are turned off, the listed JavaScript interfaces are removed, and
                    // then JavaScript is enabled.
                    acTwoOrderCardsWv.getSettings().setAllowFileAccess(false);
                    acTwoOrderCardsWv.getSettings().setSavePassword(false);
                    acTwoOrderCardsWv.getSettings().setSaveFormData(false);
                    acTwoOrderCardsWv.removeJavascriptInterface("searchBoxJavaBridge_");
                    acTwoOrderCardsWv.removeJavascriptInterface("accessibility");
                    acTwoOrderCardsWv.removeJavascriptInterface("accessibilityTraversal");
                    acTwoOrderCardsWv.getSettings().setAllowFileAccessFromFileURLs(false);
                    acTwoOrderCardsWv.getSettings().setJavaScriptEnabled(true);
                    acTwoOrderCardsWv.setHorizontalScrollBarEnabled(false);//水平不显示
                    acTwoOrderCardsWv.setVerticalScrollBarEnabled(false); //垂直不显示
                    acTwoOrderCardsWv.getSettings().setJavaScriptEnabled(true); //支持js脚本
                    acTwoOrderCardsWv.getSettings().setSupportZoom(true);
                    // Setting a WebViewClient keeps link navigation inside this WebView; both
                    // overrides only call through to the defaults.
                    acTwoOrderCardsWv.setWebViewClient(new WebViewClient()  {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                        @Override
                        public void onPageFinished(WebView view, String url)
                        {
                            super.onPageFinished(view, url);
                        }
                    });
                    // The ID is concatenated after getRequestUrl has built the base, so it follows
                    // the "idno=" query key as the parameter value.
                    acTwoOrderCardsWv.loadUrl(AppInterfaceConfig.getRequestUrl("app_cpzx/ldlkItem?idno=")+ idcNo);
                }else if (dataBean.getStat()==2){

                    acTwoOrderCardsTvHintMsg.setText("已完成今日\n“两单两卡”阅读");
                }else{
                    // Unknown stat codes fall through here, so the text comes from the response
                    // and not from the app.
                    acTwoOrderCardsTvHintMsg.setText(dataBean.getStatDescr());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Views keep their earlier visibility on failure; the user only sees a network
                // error toast.
                showToast("网络连接错误");
            }

            // Cancellation and completion need no handling, because all UI updates happen in
            // onSuccess or onError.
            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }



}
