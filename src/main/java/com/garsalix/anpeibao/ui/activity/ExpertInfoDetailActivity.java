/*
 * Shows one expert's details. initData reads the "sn" extra and configures the WebView.
 * requestData uses that sn to fetch the expert's JSON, so it depends on initData having run first.
 * On success, the name and first description go into text views, and the photo is loaded with
 * Picasso. The second description, which is HTML, is passed from a background thread through the
 * Handler to the main thread. There it is wrapped in a page, its images are rewritten to full
 * width, and it is loaded into the WebView. Tapping the back image finishes the activity.
 */
package com.garsalix.anpeibao.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.ExpertInfoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ExpertInfoDetailActivity extends TwoBaseAty {

    @Bind(R.id.img_safeback)
    ImageView imgSafeback;
    @Bind(R.id.ac_expertInfo_iv_headImg)
    ImageView acExpertInfoIvHeadImg;
    @Bind(R.id.ac_expertInfo_wv)
    WebView acExpertInfoWv;
    @Bind(R.id.ac_expertInfo_tv_name)
    TextView acExpertInfoTvName;
    @Bind(R.id.ac_expertInfo_tv_desc1)
    TextView acExpertInfoTvDesc1;
    private int sn;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras; getInt returns 0 when "sn" is absent.
        Bundle extras = getIntent().getExtras();
        sn = extras.getInt("sn");
        acExpertInfoWv.setHorizontalScrollBarEnabled(false);//水平不显示
        acExpertInfoWv.setVerticalScrollBarEnabled(false); //垂直不显示
        acExpertInfoWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating when a link is tapped, so the
                // description page stays in place.
                return true;
            }

        });
    }

    @Override
    public void requestData() {
        // For example, sn 42 gives BASE_URL + "sys/expert/queryBySn/42".
        String url = AppInterfaceConfig.BASE_URL + "sys/expert/queryBySn/" + sn;
        RequestParams rp = new RequestParams(url);
        XUtil.http().get(rp, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ExpertInfoBean expertInfoBean = JSON.parseObject(result, ExpertInfoBean.class);
                ExpertInfoBean.DataBean data = expertInfoBean.getData();
                String expertName = data.getExpertName();
                String expertDesc1 = data.getExpertDesc1();
                String expertDesc2 = data.getExpertDesc2();
                String photoUrl = data.getPhotoUrl();
                acExpertInfoTvName.setText(expertName);
                acExpertInfoTvDesc1.setText(expertDesc1);
                // The photo is loaded only when a URL is present; otherwise the image view keeps
                // its layout default.
                if (photoUrl != null) {
                    Picasso.with(ExpertInfoDetailActivity.this).load(Uri.parse(photoUrl)).into(acExpertInfoIvHeadImg);
                }
                // When there is no second description, the WebView is left empty.
                if (expertDesc2!=null){
                    new Thread(new runn(expertDesc2)).start();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only shows a toast; nothing is retried.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Carries the HTML into a Message bundle under the key "value", which handleMessage reads
     * back. It does no work beyond posting.
     */
    public class runn implements Runnable{

        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", content);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * A no-argument Handler attaches to the looper of the thread that creates it. Here that is the
     * activity's construction thread, so handleMessage can touch the WebView.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String html = b.getString("value");
            // For example, "<p>x</p>" becomes "<html><body><p>x</p></body></html>".
            html = "<html><body>" + html + "</body></html>";
            acExpertInfoWv.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
        }

    };

    /**
     * 处理图片或其他的自适应屏幕
     */
    private String getNewContent(String htmltext) {

        // Jsoup parses the wrapped HTML, and doc.toString serialises the whole modified document
        // back to a string.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element e : elements) {
            // Any existing width or height is overwritten. For example, <img src=a width=800>
            // becomes width="100%" height="auto", so the image scales to the WebView width.
            e.attr("width", "100%").attr("height", "auto");//可改变图片的宽和高
        }
        return doc.toString();
    }

    @OnClick({R.id.img_safeback})
    public void onClick() {
        // Closes this screen and returns to the previous one.
        finish();
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource that contains the views bound above.
        return R.layout.activity_expert_info_detail;
    }
}
