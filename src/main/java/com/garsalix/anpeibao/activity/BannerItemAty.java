/*
 * Shows one news item: title, time, like and dislike counts, share and comment counts, an HTML
 * body in a WebView, an optional PDF attachment and a list of recent comments. requestData reads
 * the intent extras and starts two loads. getJsonNews fills the header, passes the body through a
 * worker thread to handler for WebView loading, and either opens a local PDF or downloads it with
 * a progress popup. NewscommentListData fetches the last three months of comments. Replies to the
 * Login requests arrive in onSuccess keyed by request code: 1 for the comment list, 2 for an added
 * comment and 4 for a like vote. Codes 2 and 4 trigger a reload of the comments or of the details.
 * The fields newsn, unrSn, likeMark, newsTitle, bitmap and str carry state between these callbacks
 * and the click handlers.
 */
package com.garsalix.anpeibao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.CommentNewsActivity;
import com.garsalix.anpeibao.bean.NewsCommentListBean;
import com.garsalix.anpeibao.bean.NewsdetailsBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToolsUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.WechatShareManager;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/***
 * 焦点新闻item
 */
public class BannerItemAty extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * These view fields are package-private so the generated BannerItemAty$$ViewBinder can assign
     * them in bind and null them in unbind. They hold views only between those two calls.
     */
    TextView tv_news;
    TextView tv_news1;
    TextView tv_like;
    TextView tv_nolike;
    ImageView img_news2;
    WebView wv_content;
    TextView tv_news3;
    TextView tv_news4;
    RelativeLayout re_news1;
    RelativeLayout re_news3;
    ScrollView scrollview;
    LinearLayout le_banner;
    RecyclerView lv_comment;
    PDFView pdfView;
    /**
     * A new adapter is created each time a non-empty comment list arrives. The delete handler
     * inside the adapter notifies this field, not its own instance.
     */
    private CommentlistAdapter commentlistAdapter;
    private EditText edComment;
    /**
     * Latest text of the comment box, kept across dialog instances so reopening the dialog
     * restores an unsent draft. NewscommentAdd posts this value.
     */
    private String str;
    /**
     * News serial number from the sn extra. It is used for the details request, the comment list,
     * adding a comment and the shared link.
     */
    private int newsn;
    /**
     * Last page reported by the PDF viewer. displayFromFile opens at this page, so a details
     * reload after a vote reopens a local PDF where the reader left off.
     */
    private int pageNumber = 0;
    private PopupWindow mDownloadPopWindow;

    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread. Message
     * what 0 reloads the comment list; other values do nothing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                NewscommentListData();
            }
        }
    };

    private String userId;
    /**
     * Record number sent with like and dislike votes, taken from the details response.
     */
    private int unrSn;
    /**
     * Current vote state from the details response. Per its comment there, 0 means no vote, 1
     * liked and 2 disliked; onClick uses it to skip repeating the same vote.
     */
    private int likeMark;
    /**
     * When not empty, the image at this address becomes the thumbnail for moments sharing;
     * otherwise the logo bitmap is used.
     */
    private String topPicUrl = "";
    /**
     * 1 shows img_news2 and 0 makes it invisible; any other value leaves the layout's own
     * visibility.
     */
    private int topMark;
    /**
     * Share thumbnail. It starts as the logo and is replaced by the top picture once a moments
     * share has fetched it, so later shares of either kind reuse that image.
     */
    private Bitmap bitmap;
    private String newsTitle;
    /**
     * Keeps the wave animation built on the download hint text.
     */
    private JumpingBeans jumpingBeans2;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        bitmap = HelpUtil.getBitmap(this, R.drawable.logo_share);

        // The WebView is configured before any content is loaded: no file access, no saved
        // passwords or form data.
        WebSettings wset = wv_content.getSettings();
        wset.setAllowFileAccess(false);
        wset.setSavePassword(false);
        wset.setSaveFormData(false);

        // 移除系统隐藏接口，防止js注入
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        // 禁止file协议
        wset.setAllowFileAccessFromFileURLs(false);
        // JavaScript is turned on only after the hidden interfaces are removed and file URL access
        // is off, so the news HTML runs scripts without those bridges.
        wset.setJavaScriptEnabled(true);
        wv_content.setHorizontalScrollBarEnabled(false);//水平不显示
        wv_content.setVerticalScrollBarEnabled(false); //垂直不显示
        // Returning true for every URL keeps the WebView on the loaded article. Taps on links
        // inside it neither navigate the view nor hand the URL elsewhere.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // Needs a logged-in user: getUserInfo() and getData() must both return non-null, or this
        // chain throws.
        userId = UserManger.getUserInfo().getData().getUserId();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the comment list each time the activity comes back to the foreground, for
        // example after returning from CommentNewsActivity.
        NewscommentListData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void requestData() {
        // getExtras returns null when the intent has no extras, and getInt would then throw. A
        // missing sn or topMark key reads as 0.
        Bundle bundle = getIntent().getExtras();
        newsn = bundle.getInt("sn");
        topPicUrl = bundle.getString("topPicUrl");//置顶图片地址
        topMark = bundle.getInt("topMark");
        if (topMark == 1) {
            img_news2.setVisibility(View.VISIBLE);
        } else if (topMark == 0) {
            img_news2.setVisibility(View.INVISIBLE);
        }
        // userId is the field set in initData; the sn is sent as a string.
        getJsonNews(userId, newsn + "");

        NewscommentListData();

    }

    /**
     * 新闻详情接口
     */
    private void getJsonNews(final String userId, final String sn) {
        // A JSONException from put is only logged, and the request is still sent with whatever
        // fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POSTs the JSON object as the request body to the queryBySnNew endpoint under BASE_URL.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/news/queryBySnNew");
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Assumes the reply has a data object. Without one, getData returns null and the
                // getter calls below throw.
                NewsdetailsBean newsdetailsBean = JSON.parseObject(result, NewsdetailsBean.class);
                NewsdetailsBean.DataBean data = newsdetailsBean.getData();
                newsTitle = data.getNewsTitle();//新闻标题
                int cmtNo = data.getCmtNo();//评论数量
                int shareNo = data.getShareNo();//分享数量
                long creationDate = data.getCreationDate();//发布时间
                int likeNo = data.getLikeNo();//喜欢数量 0的话
                int dislikeNo = data.getDislikeNo();//不喜欢数量
                unrSn = data.getUnrSn();
                likeMark = data.getLikeMark();//0  没  1 就  2 不
                String newsContent = data.getNewsContent();//内容
                String fileUrl = data.getFileUrl();
                String s = "" + sn;
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(BannerItemAty.this, fileUrl, s);//检查文件路径是否存在
                    // A path containing http is treated as not yet stored locally and goes to the
                    // download popup. Anything else is opened directly as a local file.
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                // A zero count shows the label word instead of a number. For example, likeNo 0
                // shows the like label and likeNo 12 shows 12; the dislike count below follows the
                // same rule.
                if (likeNo == 0) {
                    tv_like.setText("喜欢");
                } else {
                    tv_like.setText(likeNo + "");
                }

                if (dislikeNo == 0) {
                    tv_nolike.setText("不喜欢");
                } else {
                    tv_nolike.setText(dislikeNo + "");
                }


                tv_news.setText(newsTitle);//新闻标题

                // creationDate is treated as epoch milliseconds by new Date.
                // Utils.getTimeFormatText turns it into display text.
                Date date = new Date(creationDate);
                String timeFormatText = Utils.getTimeFormatText(date);
                tv_news1.setText(timeFormatText);//创建时间
                if (!TextUtils.isEmpty(newsContent)) {
                    // The runn thread only posts the body to handler; the WebView load itself
                    // happens on the main thread there. Empty content leaves the WebView as it
                    // was.
                    new Thread(new runn(newsContent)).start();
                }
                // For example, shareNo 5 gives the share label, two spaces, then 5.
                if (shareNo == 0) {
                    tv_news3.setText("分享");
                } else {
                    tv_news3.setText("分享" + "  " + shareNo);//分享数量
                }

                if (cmtNo == 0) {
                    tv_news4.setText("0条");//评论数量
                } else {
                    tv_news4.setText(cmtNo + "条");//评论数量
                }
                // cmtMark 1 shows the comment bar and list, and 0 hides both. re_news3 is hidden
                // in both cases, and any other value changes none of the three.
                int cmtMark = data.getCmtMark();
                if (cmtMark == 1) {
                    re_news3.setVisibility(View.GONE);
                    //可以评论
                    le_banner.setVisibility(View.VISIBLE);
                    lv_comment.setVisibility(View.VISIBLE);
                } else if (cmtMark == 0) {
                    re_news3.setVisibility(View.GONE);
                    //不可以评论
                    le_banner.setVisibility(View.GONE);
                    lv_comment.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown; the views keep their previous text.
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
     * Clicks arrive here from the ViewBinder. A vote equal to likeMark is ignored. Otherwise Login
     * sends it with 1 for like or 2 for dislike and request code 4, and onSuccess then refetches
     * the details to update the counts and likeMark.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_news1:
                showCommentDialog();
                break;
            case R.id.tv_like://喜
                if (likeMark == 1) {
                    return;
                }
                new Login().getNewsmodLike(unrSn, 1, this, 4);
                break;
            case R.id.tv_nolike://不喜欢
                if (likeMark == 2) {
                    return;
                }
                new Login().getNewsmodLike(unrSn, 2, this, 4);
                break;
            case R.id.tv_news3://分享
                showsharepopwindow();
                break;
        }
    }

    /***
     * 分享
     */
    private void showsharepopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_share_layout, null);
        // The popup fills the screen and is focusable, so the back key can close it.
        final PopupWindow mPopWindow = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        ImageView img_wxin = (ImageView) view.findViewById(R.id.img_wxin);
        ImageView img_wxinfriend = (ImageView) view.findViewById(R.id.img_wxinfriend);
        LinearLayout le_specified = (LinearLayout) view.findViewById(R.id.le_specified);
        // le_specified is the full-screen area; a tap on it closes the popup without sharing.
        le_specified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        RelativeLayout re_specified = (RelativeLayout) view.findViewById(R.id.re_specified);
        // Passing null still marks the view clickable, so taps on the inner panel are consumed
        // there and do not reach le_specified, which would close the popup.
        re_specified.setOnClickListener(null);
        mPopWindow.showAtLocation(img_wxin, Gravity.BOTTOM, 0, 0);
        //分享到微信
        img_wxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                String text = "安培宝，专为互联网道路安全教育而生，快来看看吧！";
                WechatShareManager mWechatShareManager = WechatShareManager.getInstance(BannerItemAty.this);
                // Type 0 shares a page link with a fixed description and the current bitmap. The
                // link is BASE_URL plus app/news/info?sn= and newsn; for example, sn 42 ends in
                // app/news/info?sn=42.
                WechatShareManager.ShareContentWebpage shareContentWebpage = (WechatShareManager.ShareContentWebpage) mWechatShareManager.getShareContentWebpag(newsTitle, text, AppInterfaceConfig.BASE_URL + "app/news/info?sn=" + newsn, bitmap);
                int type = 0;
                mWechatShareManager.shareByWebchat(shareContentWebpage, type);

            }
        });

        img_wxinfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // With a top picture, the image is loaded from its URL on a worker thread. The
                // share then runs on the main thread, and the loaded image replaces bitmap for
                // later shares as well.
                if (!TextUtils.isEmpty(topPicUrl)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap topBitmap = HelpUtil.returnBitMap(topPicUrl);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmap = topBitmap;
                                    shareToMoments();
                                }
                            });
                        }
                    }).start();
                } else {
                    shareToMoments();
                }
            }
        });
    }

    private void shareToMoments() {
        WechatShareManager mWechatShareManager = WechatShareManager.getInstance(BannerItemAty.this);
        // Type 1 uses the same link and title as the type 0 share, with an empty description.
        WechatShareManager.ShareContentWebpage shareContentWebpage = (WechatShareManager.ShareContentWebpage) mWechatShareManager.getShareContentWebpag(newsTitle, "", AppInterfaceConfig.BASE_URL + "app/news/info?sn=" + newsn, bitmap);
        int type = 1;
        mWechatShareManager.shareByWebchat(shareContentWebpage, type);
    }

    /**
     * 新闻评论
     */
    private void showCommentDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 声明使用自定义标题
        dialog.setContentView(R.layout.popu_comment_layout); // 设置内容布局

        // The dialog window is anchored at the bottom, with no padding, full width and content
        // height.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialog.show();
        // edComment is replaced each time the dialog opens; the dismiss listener reads this field
        // to hide the keyboard.
        edComment = dialog.findViewById(R.id.ed_comment);
        TextView btn_fabu_pl = dialog.findViewById(R.id.btn_fabu_pl);
        btn_fabu_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads str, which the TextWatcher below keeps in step with the box. str
                // is not trimmed, so text of only spaces counts as non-empty.
                if (TextUtils.isEmpty(str)) {
                    showToast("请输入您要评论的内容");
                    return;
                } else {
                    dialog.dismiss();
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
                // NewscommentAdd reads str, so it has to run before the box is cleared. Clearing
                // then fires the TextWatcher and sets str to an empty string, so the next dialog
                // starts blank.
                NewscommentAdd();
                edComment.setText("");
            }
        });
        //恢复之前输入的内容
        if (!TextUtils.isEmpty(str)) {
            edComment.setText(str);
            edComment.setSelection(str.length());//光标位置
        }
        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = edComment.getText().toString();
                str = trim;
            }
        });
        // The keyboard is forced open 100 ms after the dialog shows, and dismissSofo hides it
        // again when the dialog closes by any path.
        showSoft();
        dismissSofo(dialog);
    }

    /**
     * 描述：添加评论接口.
     */
    private void NewscommentAdd() {
        // Login sends the comment with request code 2. onSuccess waits 500 ms and then reloads the
        // list through mHandler.
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        new Login().getNewscommentAdd(newsn, 0, userId, str, this, 2);

    }

    private void dismissSofo(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // edComment was found in this dialog, so its window token names the window being
                // closed.
                imm.hideSoftInputFromWindow(edComment.getWindowToken(), 0); //隐藏键盘
            }
        });
    }

    private void showSoft() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

            }
        }, 100);
    }

    public void NewscommentListData() {
        //最新评论查询接口数据  显示最近三个月的数据 应该传递当前三个月内的开始时间和结束时间
        showLoadingDialog("");
        Date nowTime = new Date();
        Date dates = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(nowTime);
        // Calendar.add keeps the clock time and clamps the day when needed; a 31st becomes the
        // 30th if the month three months back has only 30 days.
        cd.add(Calendar.MONTH, -3);// 3个月
        Date threeBefore = cd.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start of the range is formatted here as yyyy-MM-dd HH:mm:ss, while the end comes
        // from ToolsUtils.millis2String.
        String threeBeforeStr = sdf.format(threeBefore);
        String nowStr = ToolsUtils.millis2String(System.currentTimeMillis());
        // Request code 1 routes the reply to the comment list branch of onSuccess.
        new Login().getNewscommentList(threeBeforeStr, nowStr, newsn, 0, 1, 1000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The codes match those given to Login: 1 for the comment list, 2 for an added comment, 4
        // for a vote.
        if (requestCode == 1) {
            dismissLoadingDialog();
            NewsCommentListBean newsCommentListBean = JSON.parseObject(result, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = newsCommentListBean.getRows();
            ArrayList<NewsCommentListBean.RowsBean> dataList = new ArrayList<>();
            dataList.clear();
            // rows must be non-null, since ArrayList.addAll throws on a null collection.
            dataList.addAll(rows);
            // An empty result keeps the existing layout manager and adapter unchanged.
            if (dataList.size() > 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                lv_comment.setLayoutManager(mLayoutManager);
                commentlistAdapter = new CommentlistAdapter(BannerItemAty.this, dataList);
                lv_comment.setAdapter(commentlistAdapter);
            }

        } else if (requestCode == 2) {//添加评论
            // After a 500 ms delay, mHandler's what 0 calls NewscommentListData on the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }, 500);

        } else if (requestCode == 4) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            // A vote refetches the details so the counts and likeMark show the new state.
            getJsonNews(userId, newsn + "");
        }
        // The base class handler runs after the branch for the request code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The failure message from the request is shown in a dialog, after the base class has
        // handled it.
        HelpUtil.showTiShiDialog(this, msg);
    }


    /**
     * 把新闻内容交给 handler 加载到 WebView
     */
    public class runn implements Runnable {
        /**
         * HTML fragment of the news body; run copies it into the message bundle under the key
         * value.
         */
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle data = new Bundle();
            data.putString("value", content);
            message.setData(data);
            // handler was created while the activity was constructed, so the WebView work it does
            // runs on the main thread, not on this worker.
            handler.sendMessage(message);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String vules = b.getString("value");
            // Wraps the fragment in html and body tags before the image rewrite. For example,
            // <p>x</p> becomes <html><body><p>x</p></body></html>.
            final String data = "<html><body>" + vules
                    + "</body></html>";
            // With a null base URL the document loads as about:blank, so relative paths in the
            // content do not resolve against any server.
            wv_content.loadDataWithBaseURL(null, getNewContent(data), "text/html", "utf-8", null);
        }
    };

    /**
     * 将HTML中的图片set到WEBVIEW适应
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Every img gets width 100% and height auto, replacing any values in the content, so
            // images scale to the WebView's width. doc.toString returns the full normalized
            // document.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * 新闻评论近三个月评论列表
     */
    public class CommentlistAdapter extends RecyclerView.Adapter<CommentlistAdapter.ViewHolder> {
        /**
         * This is the list object handed in by onSuccess; deleting a row removes it from this list
         * directly.
         */
        private List<NewsCommentListBean.RowsBean> mList;
        private Context context;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> mList) {
            this.context = context;
            this.mList = mList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_comment, tv_comment1, tv_comment2, tv_comment3, tv_comment4;

            public ViewHolder(View view) {
                super(view);
                tv_comment = (TextView) view.findViewById(R.id.tv_comment);
                tv_comment1 = (TextView) view.findViewById(R.id.tv_comment1);
                tv_comment2 = (TextView) view.findViewById(R.id.tv_comment2);
                tv_comment3 = (TextView) view.findViewById(R.id.tv_comment3);
                tv_comment4 = view.findViewById(R.id.tv_comment4);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.newscomment_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String userName = mList.get(position).getUserName();
            holder.tv_comment.setText(userName);
            long creationDate = mList.get(position).getCreationDate();
            Date date = new Date(creationDate);
            String timeFormatText = Utils.getTimeFormatText(date);
            holder.tv_comment2.setText(timeFormatText);
            String comments = mList.get(position).getComments();
            holder.tv_comment1.setText(comments);
            int cmtNo = mList.get(position).getCmtNo();
            // For example, cmtNo 0 shows the word for comment, and 3 shows "3 评论".
            if (cmtNo == 0) {
                holder.tv_comment3.setText("评论");
            } else {
                holder.tv_comment3.setText(cmtNo + " 评论");
            }

            String userId = mList.get(position).getUserId();
            // The delete link is visible only on the current user's own comments. INVISIBLE keeps
            // its space, so rows keep the same layout.
            if (UserManger.getUserInfo().getData().getUserId().equals(userId)) {
                holder.tv_comment4.setVisibility(View.VISIBLE);
            } else {
                holder.tv_comment4.setVisibility(View.INVISIBLE);
            }
            holder.tv_comment4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(BannerItemAty.this, "确定删除此评论?", "删除", "放弃",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    // position is the value captured when the row was bound.
                                    // notifyDataSetChanged rebinds every row, so each row captures
                                    // its new position afterwards.
                                    int sn = mList.get(position).getSn();
                                    mList.remove(position);
                                    commentlistAdapter.notifyDataSetChanged();
                                    // The row is removed locally first, then the server is asked
                                    // to delete it by sn; on success the list is fetched again.
                                    initDeletnewscommentdata(sn);
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                }
            });
            holder.tv_comment3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this comment's fields to CommentNewsActivity with request code 0.
                    // onActivityResult does nothing with the result, and onResume reloads the list
                    // when this screen returns.
                    int ncSn = mList.get(position).getNcSn();
                    int sn = mList.get(position).getSn();
                    long creationDate = mList.get(position).getCreationDate();
                    int newsSn = mList.get(position).getNewsSn();
                    String userName = mList.get(position).getUserName();
                    String comments = mList.get(position).getComments();
                    int cmtNo = mList.get(position).getCmtNo();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ncSn", ncSn);
                    bundle.putInt("sn", sn);
                    bundle.putInt("newsSn", newsSn);
                    bundle.putLong("creationDate", creationDate);
                    bundle.putString("userName", userName);
                    bundle.putString("comments", comments);
                    bundle.putInt("cmtNo", cmtNo);
                    startActivityForResult(CommentNewsActivity.class, bundle, 0);
                }
            });

        }


        @Override
        public int getItemCount() {
            // Counts the shared list, so local deletions shrink it at once.
            return mList.size();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_item_show;
    }


    private void initDeletnewscommentdata(int sn) {
        //链接后台
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+ "sys/newsComment/delBySn/"+sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // On success a toast is shown and the whole list is reloaded from the server.
                showToast("删除成功");
                NewscommentListData();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Saved so a later displayFromFile opens at the same page.
        this.pageNumber = page;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled here, by calling HelpUtil.isGrantPermission with 1.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);

        }
    }


    @Override
    public void loadComplete(int nbPages) {

    }

    public void displayFromFile(File file) {
        // Opens the file at pageNumber and reports page changes and load completion to this
        // activity. It also renders annotations, adds a scroll handle, puts 10 dp between pages
        // and fits pages by both width and height.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * 显示下载进度弹窗
     */
    private void showAlertDialog(String url) {
        View circleView = LayoutInflater.from(BannerItemAty.this).inflate(R.layout.dialog_circle, null);
        // The full-screen popup is not focusable and ignores outside touches, so it stays up for
        // the whole download. It is closed on success or when the failure dialog is confirmed.
        mDownloadPopWindow = new PopupWindow(circleView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(circleView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(circleView, Gravity.CENTER, 0, 0);
        final CircularProgressView circularProgressView = (CircularProgressView) circleView.findViewById(R.id.circleProgress);
        final TextView tvProgress = (TextView) circleView.findViewById(R.id.progressTxt);
        TextView view = (TextView) circleView.findViewById(R.id.hintTxt);
        // Animates the whole hint text as a wave, one loop every 3000 ms.
        jumpingBeans2 = JumpingBeans.with(view)
                .makeTextJump(0, view.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        // The progress view and its label are passed on so the download callback can update them.
        downLoadFromNet(url, circularProgressView, tvProgress);
    }


    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tvProgress) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);//文件.
        // In this case the empty file is deleted and the download starts again.
        if (cacheFile.exists() && cacheFile.length() <= 0){
            // 如果文件存在但是大小为0就默认为是下载时手动终止了。删除文件
            cacheFile.delete();
        }
        // Each download builds its own client with 20 second connect and read timeouts.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        final Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // OkHttp runs these callbacks on a worker thread, so every view change below goes through
        // runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(BannerItemAty.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                //缓存下载文件
                final File file = FileParseUtil.getCacheFile(BannerItemAty.this, url);
                FileOutputStream fos = null;
                try {
                    // A non-success status becomes an IOException, so it takes the same cleanup
                    // path as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    //下载的总长度
                    final int total = (int) body.contentLength();
                    //下载的输入流
                    InputStream is = body.byteStream();
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    int sum = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        sum += len;
                        // The sum is multiplied as a double; for example, 512000 of 2048000 bytes
                        // gives 25.
                        final int progress = total > 0 ? (int) (sum * 100.0 / total) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                tvProgress.setText(progress + "%");
                            }
                        });
                        // Pauses 1 ms after each chunk of at most 1024 bytes. An interrupt is only
                        // logged, and the loop continues.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    fos.close();
                } catch (IOException e) {
                    // The partial file is deleted, and onFailure is reused to show the failure
                    // dialog on the main thread.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    // The finally block runs on every path, including the early return above, so
                    // the response body is always closed.
                    body.close();
                }

                // Reached only after the whole body has been written. The popup closes and the
                // cached file opens in the PDF view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }
}
