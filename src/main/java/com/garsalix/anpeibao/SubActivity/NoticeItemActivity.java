/*
 * Shows one notice: its title, creation time and HTML body, an attached document drawn in a
 * PDFView, and a list of further attachments that can be downloaded, with download counts.
 * requestData uses the ids and flags that initData reads from the intent extras. Depending on
 * those flags it either posts a read mark at once, waits for a handwritten signature, or fetches a
 * signature saved earlier. The body travels from a worker thread through the main-thread handler
 * into the WebView. The main document is either opened from a local path or downloaded with a
 * progress popup first. A signature flows save → uploadFile → setSignPanel and modNoticeUserMark,
 * and the shared field userSignPic carries its URL.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.NoticeDetaingBean;
import com.garsalix.anpeibao.bean.NoticeResourceBean;
import com.garsalix.anpeibao.bean.UserNoticeSignBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.OpenFileUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 *     desc  : 展示通知文档和图片
 */

public class NoticeItemActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * The view fields are filled by the ViewBinder's bind and set to null by its unbind.
     */
    TextView tv_notice;
    TextView tv_notice1;
    WebView wv_content;
    MyListView lv_notice;
    PDFView pdfView;
    RelativeLayout acNoticeRlFujian;
    //重签按钮
    TextView acNoticeItemTvReSign;
    LinePathView acNoticeItemLpvSignatureview;
    ImageView acNoticeItemIvSignImg;
    TextView acNoticeItemTvSave;
    RelativeLayout acNoticeItemRlSaveBtn;
    LinearLayout acNoticeItemLlShowSignPanel;
    /**
     * Creation time formatted as yyyy-MM-dd HH:mm by the detail request; it stays null when the
     * notice has no positive timestamp.
     */
    private String creatimestr;
    /**
     * Last page reported by onPageChanged; displayFromFile opens the document at this page.
     */
    private int pageNumber = 0;
    /**
     * Built in initData as <external cache>/image/<current millis>.jpg; save uses this path as the
     * parent directory of the signature image.
     */
    private File fileDir;
    /**
     * Access URL of the user's signature image, set either from the server lookup in getSignPicUrl
     * or after a successful upload.
     */
    private String userSignPic;
    /**
     * Progress popup made by showAlertDialog; it is dismissed when the download succeeds or when
     * the user confirms the failure dialog.
     */
    private PopupWindow mPopWindow;
    private JumpingBeans jumpingBeans2;
    /**
     * Kept so onDestroy can cancel a running document download; a cancelled call makes onFailure
     * return without showing a dialog.
     */
    private Call downloadCall;
    /**
     * Request code handed to Login.modNoticUserMark along with the recipient sn.
     */
    private static final int MOD_USER_NOTICEMARK = 0x01;
    /**
     * Flags read from the extras with Bundle.getInt, so a missing extra reads as 0: a missing
     * viewMark counts as unread, and a missing forceSignMark as no signature needed.
     */
    private int sendObject;
    private int forceSignMark;
    private int viewMark;
    private int noticesn;
    /**
     * Recipient record id, used for read marks and the signature lookup; noticesn names the notice
     * itself and drives the detail and attachment queries.
     */
    private int sn;
    /**
     * The handler is created while the activity object is constructed, which happens on the main
     * thread, so handleMessage runs there and may touch the WebView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            value = "<html><body>"+value+"</body></html>";
            // The body is passed through getNewContent so images fit the width; with a null base
            // URL, relative resource paths in the body do not point at the server.
            wv_content.loadDataWithBaseURL(null, getNewContent(value), "text/html", "utf-8", null);
        }
    };


    @Override
    public void initData() {
        // 定制自己的statusBar
        // 修改颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // 禁止WebView访问本地文件
        wv_content.getSettings().setAllowFileAccess(false);
        // 不保存用户名/密码
        wv_content.getSettings().setSavePassword(false);
        // 不保存表单数据
        wv_content.getSettings().setSaveFormData(false);
        //移除
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        //禁止file URL中的内容访问其他本地文件
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        //设置支持JavaScript
        wv_content.getSettings().setJavaScriptEnabled(true);
        //去掉滚动条
        wv_content.setHorizontalScrollBarEnabled(false);
        wv_content.setVerticalScrollBarEnabled(false);
        // Returning true swallows every link tap: the WebView neither navigates nor hands the URL
        // to another app.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // FileUtil.checkDirPath receives the cache image directory, and the file name is the
        // current time in milliseconds plus .jpg.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir()+ "/image/"), System.currentTimeMillis()+".jpg");
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");   //通知接收人sn
        LogUtils.e("测试", "initData: "+sn );
        noticesn = bundle.getInt("noticeSn");
        sendObject  = bundle.getInt("sendObject"); // 2时显示个人签字面板
        forceSignMark = bundle.getInt("forceSignMark"); // 非0时需要签字
        viewMark = bundle.getInt("viewMark"); // 1已阅读
        bundle.getString("creatime");
        // The signature panel is shown only for sendObject 2 with a non-zero forceSignMark; in
        // every other case its visibility is whatever the layout sets.
        if(sendObject==2){
            if(forceSignMark!=0){
                acNoticeItemLlShowSignPanel.setVisibility(View.VISIBLE);
            }
        }

    }

    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_item;
    }

    /**
     * Starts the detail GET, then the read-mark or signature work, then the attachment query; the
     * three requests are not chained, so their callbacks can arrive in any order.
     */
    @Override
    public void requestData() {
        RequestParams params1 = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/notice/" + noticesn);
        XUtil.http().get(params1, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                NoticeDetaingBean getNoticeDetalisBean = JSON.parseObject(json, NoticeDetaingBean.class);
                NoticeDetaingBean.DataBean data = getNoticeDetalisBean.getData();
                String noticeTitle = data.getNoticeTitle();
                String noticeContent = data.getNoticeContent();
                long creationDate = data.getCreationDate();
                tv_notice.setText(noticeTitle);
                // creationDate is treated as epoch milliseconds; zero or a negative value leaves
                // the time label empty instead of showing the epoch.
                if(creationDate>0){
                    Date date = new Date(creationDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        creatimestr = sdf.format(date);
                        tv_notice1.setText(creatimestr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_notice1.setText("");
                }
                // An empty or null body skips the WebView load entirely; otherwise runn only hands
                // the text to the handler, which does the load.
                if (!TextUtils.isEmpty(noticeContent)) {
                    new Thread(new runn(noticeContent)).start();
                }
                String fileUrl = data.getFileUrl();
                String filename = data.getFileName();
                // FileParseUtil.getFilePath returns either a local path or a URL, and the check is
                // a plain substring test for "http": a URL goes through the download popup, while
                // a local path is rendered at once.
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(NoticeItemActivity.this, fileUrl, filename);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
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
        // Unread individual notice with no forced signature: mark it read now with no picture.
        // Unread with a forced signature: do nothing here, because the mark is sent after the
        // signature upload. Unread organization notice: post the organization read mark. Already
        // read individual notice: load the saved signature so the panel shows it.
        if (viewMark != 1) {
            if(sendObject == 2){
                if(forceSignMark == 0){
                    modNoticeUserMark(null);
                }
            } else {
                // ---修改通知接收组织阅读标记
                String userId = UserManger.getUserInfo().getData().getUserId();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userId", userId);
                    jsonObject.put("sn", sn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every callback dismisses the loading dialog, so it closes whether the post
                // succeeds, fails or is cancelled.
                showLoadingDialog("");
                RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeOrg/modMark");
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject.toString());
                XUtil.http().post(params, new Callback1.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        dismissLoadingDialog();
                        showToast("网络连接错误");
                    }

                    @Override
                    public void onCancelled(Callback1.CancelledException e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFinished() {
                        dismissLoadingDialog();
                    }
                });
            }


        } else {
            //  查询签名图片的地址
            if(sendObject == 2){
                getSignPicUrl();
            }
        }
        // Runs whatever the flags are, so the attachment section is refreshed on every requestData
        // call.
        NotifyNoticeData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are only passed to super.
        if (requestCode == 1001)
            HelpUtil.isGrantPermission(this, 1);
    }

    /**
     * The document opens at pageNumber, page changes update pageNumber through onPageChanged, and
     * the load callback loadComplete does nothing.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file) // all pages are displayed by default
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering( true ) // render annotations (such as comments, colors or forms)
            .onLoad(this)
            .scrollHandle( new DefaultScrollHandle(this))
            .spacing(10 ) // in dp
            .pageFitPolicy(FitPolicy. BOTH )
            .load();
    }

    /**
     * Fetches the attachment rows for noticesn; an empty list hides the attachment section.
     * Otherwise a new adapter replaces the old one, which is how noticeUpdateNo's refresh shows
     * new counts.
     */
    private void NotifyNoticeData() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/query/" + noticesn);

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override

            public void onSuccess(String json) {
                List<NoticeResourceBean.RowsBean> rows = JSON.parseObject(json, NoticeResourceBean.class).getRows();
                if (rows.size() == 0) {
                    acNoticeRlFujian.setVisibility(View.GONE);
                } else {
                    acNoticeRlFujian.setVisibility(View.VISIBLE);
                    NoticeDocAdapter noticeGridAdapter = new NoticeDocAdapter(NoticeItemActivity.this, rows);
                    lv_notice.setAdapter(noticeGridAdapter);
                }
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

    /**
     * Forces every img tag to width="100%" height="auto", so for example <img src=a width=800>
     * scales to the WebView width and keeps its aspect ratio; doc.toString() returns the whole
     * rebuilt document.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * Only two ids act here. Save writes and uploads the signature. Re-sign wipes the drawing and,
     * through setSignPanel with flag 0, hides the saved image and makes the save button clickable
     * again after an earlier save disabled it.
     */
    @Override
    public void onClick(View v1) {
        switch (v1.getId()) {
            case R.id.ac_noticeItem_rl_saveBtn:
                save(fileDir, acNoticeItemLpvSignatureview); break;
            case R.id.ac_noticeItem_tv_reSign:
                acNoticeItemLpvSignatureview.clear();
                setSignPanel(acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave, 0);
                break;
        }
    }

    /**
     * Only the page index is kept; pageCount is not used.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        this.pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * An inner, non-static adapter, so it can call the activity's getExternalFilesDir,
     * localFileName and noticeUpdateNo directly.
     */
    public class NoticeDocAdapter extends BaseAdapter {

        private List<NoticeResourceBean.RowsBean> itemGridList;

        private Context mContext;

        /**
         * Resolved once, when the adapter is built; the path ends with a separator, so a file name
         * can be appended directly, as onSure does.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
        

        public NoticeDocAdapter(Context mContext, List<NoticeResourceBean.RowsBean> itemGridList) {
            this.mContext = mContext;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its old views, but every call below resets the texts and the
            // click listener, so the row always acts on the current position.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.notice_recourseitem_layout, null);
            }
            TextView tv_notice = (TextView) convertView.findViewById(R.id.tv_meetdoc);
            final TextView tv_down = (TextView) convertView.findViewById(R.id.tv_meetdoc1);
            TextView tv_down1 = (TextView) convertView.findViewById(R.id.tv_meetdoc2);
            final String fileurl = itemGridList.get(position).getFileUrl();
            final String fileName = itemGridList.get(position).getFileName();
            int downloadNo = itemGridList.get(position).getDownloadNo();
            if (TextUtils.isEmpty(fileName)) {
                tv_notice.setText("");
            } else {
                tv_notice.setText(fileName);
            }
            if (downloadNo == 0) {
                tv_down1.setText("已下0次");
            } else {
                tv_down1.setText("已下" + downloadNo + "次");
            }
            // The attachment's own sn, which shadows the activity's recipient sn; noticeUpdateNo
            // receives it to raise this file's download count.
            final int sn = itemGridList.get(position).getSn();
            tv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.isFastClicker filters out rapid repeat taps before any download
                    // starts.
                    if (Utils.isFastClicker())
                        return;
                    // With an empty name argument, the "http" substring test again decides: a URL
                    // is downloaded, while a local path is opened at once with OpenFileUtil.
                    String filePath = FileParseUtil.getFilePath(NoticeItemActivity.this, fileurl, "");
                    if (filePath.contains("http")) {
                        // Tagging the request with the activity lets onDestroy cancel it with
                        // cancelTag; the file goes into the download directory under the name from
                        // localFileName.
                        OkGo.get(fileurl).tag(NoticeItemActivity.this).headers("header1", "headerValue1").params("param1", "paramValue1", new boolean[0])
                            .execute(new FileCallback(download, localFileName(fileName)) {
                                @Override
                                public void onSuccess(final File file, Call call, Response response) {
                                    // On completion the server count is raised, and that in turn
                                    // reloads the list; the label goes back to 下载 and a dialog
                                    // offers to open the file.
                                    noticeUpdateNo(sn);
                                    tv_down.setText("下载");
                                    HelpUtil.showTiShiDialog(NoticeItemActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件", new DialogSingleListener() {
                                        @Override
                                        public void onSure() {
                                            OpenFileUtil.openFiles(NoticeItemActivity.this, new File(download + file.getName()));
                                        }
                                    });

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    tv_down.setText("错误");
                                }

                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);
                                    tv_down.setText("下载中");
                                }
                            });
                    } else {
                        OpenFileUtil.openFiles(NoticeItemActivity.this, new File(filePath));
                    }
                }
            });


            return convertView;
        }

    }

    /**
     * Keeps only the last path segment after mapping backslashes to slashes, for example
     * "docs\\report.pdf" becomes "report.pdf". A last segment of "." or ".." gives null, and a
     * null or empty name is returned unchanged.
     */
    private String localFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    /**
     * GETs the counter update for one attachment; on success NotifyNoticeData rebuilds the list so
     * the row shows the new 已下N次 value.
     */
    private void noticeUpdateNo(int sn) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/updateNo/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override

            public void onSuccess(String json) {
                NotifyNoticeData();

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

    /**
     * Shows a full-screen popup that ignores outside touches, makes its hint text wave, then
     * starts the download that reports progress into the popup's circle and percentage label.
     */
    private void showAlertDialog(String fileUrl) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mPopWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(dialogView);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        // Dismissing the popup by any path stops the text animation so it does not keep running.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (jumpingBeans2 != null) {
                    jumpingBeans2.stopJumping();
                }
            }
        });
        mPopWindow.showAtLocation(dialogView, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) dialogView.findViewById(R.id.circleProgress);
        TextView progressText = (TextView) dialogView.findViewById(R.id.progressTxt);

        TextView hintText = (TextView) dialogView.findViewById(R.id.hintTxt);
        // The wave spans the whole hint text and loops every 3000 ms until stopJumping is called.
        jumpingBeans2 = JumpingBeans.with(hintText)
            .makeTextJump(0, hintText.getText().length())
            .setIsWave(true)
            .setLoopDuration(3000)
            .build();
        downLoadFromNet(fileUrl, circularProgressView, progressText);

    }

    //从网络下载文件并显示下载进度
    private void downLoadFromNet(String fileUrl, CircularProgressView circularProgressView, TextView progressText) {
        // An existing zero-length cache file is deleted before the request; a file with content is
        // left in place and is overwritten when the response is written.
        File cacheFile = FileParseUtil.getCacheFile(this, fileUrl);
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
            }
        }
        // A new client is built for each download, with 20-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        final Request request = new Request.Builder().get().url(fileUrl).build();
        Call call = client.newCall(request);
        downloadCall = call;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onDestroy cancels downloadCall, and that failure returns here silently so no
                // dialog is shown for a closed screen.
                if (call.isCanceled()) {
                    return;
                }

                // 回调在子线程，对话框需在主线程显示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(NoticeItemActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int position) {
                                // Confirming the failure dialog dismisses the progress popup;
                                // nothing retries the download.
                                mPopWindow.dismiss();

                            }
                        });
                        TiShiDialog tiShiDialog = builder.create();
                        tiShiDialog.show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ResponseBody body = response.body();
                // A non-2xx status closes the body and goes through onFailure, so the user sees
                // the same failure dialog as for a network error.
                if (!response.isSuccessful()) {
                    body.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length, and then the computed
                // progress stays 0 for the whole download.
                int length = (int) body.contentLength();
                InputStream inputStream = body.byteStream();
                FileOutputStream fileOutputStream = null;
                final File file = FileParseUtil.getCacheFile(NoticeItemActivity.this, fileUrl);
                try {
                    fileOutputStream = new FileOutputStream(file);
                    byte[] bytes = new byte[1024];
                    int reads = -1;
                    int progressPercent = 0;
                    int read = 0;
                    while ((reads = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, reads);
                        // read is the running byte total. For example, with length 2048, the first
                        // 1024-byte chunk gives progress 50 and the second gives 100.
                        progressPercent = read += reads;
                        int progress = length > 0 ? (int) (progressPercent * 100.0 / length) : 0;
                        // This callback runs off the main thread, so every chunk posts its
                        // progress value to the UI thread to update the popup.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                progressText.setText(progress + "%");

                            }
                        });
                        // Sleeps 1 ms after each chunk; since a read returns at most 1024 bytes, a
                        // 1 MiB body takes at least 1024 passes and at least about a second of
                        // sleeping.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // The partly written file is deleted so a later open does not use it; the
                    // finally block still closes the stream and body before the return.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    body.close();
                }

                // Only after the stream is closed does the UI thread dismiss the popup and render
                // the finished file.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }



    /**
     * Carries the notice body from a background thread to the handler; it does no work itself
     * beyond building the message.
     */
    public class runn implements Runnable {
        String content;
        public runn(String content){
            this.content=content;
        }
        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", content);
            msg.setData(b);
            // The handler belongs to the main thread, so sending the message moves the WebView
            // load onto that thread.
            handler.sendMessage(msg);
        }
    }

    /**
     * Cancels every outstanding network job tied to this screen: OkGo attachment downloads by tag,
     * and the document download through downloadCall. It also stops the popup animation and calls
     * FileParseUtil.releaseFileView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        OkGo.getInstance().cancelTag(this);
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        if (jumpingBeans2 != null) {
            jumpingBeans2.stopJumping();
        }
    }
    /**
     * moduleFlag 0 is the editable state: no image, blue save button that can be clicked, label
     * 保存. Any other value is the saved state: the image is loaded with a placeholder, the button
     * is disabled with a green shape, and the label reads 已保存.
     */
    private void setSignPanel(ImageView ivSignImg, String signPicUrl, RelativeLayout rlSaveBtn, TextView tvSave, int moduleFlag) {
        if (moduleFlag == 0) {
            ivSignImg.setVisibility(View.GONE);
            rlSaveBtn.setBackgroundColor(getResources().getColor(R.color.project_blue));
            rlSaveBtn.setClickable(true);
            tvSave.setText("保存");
        } else {
            ivSignImg.setVisibility(View.VISIBLE);

            Picasso.with(this).load(Uri.parse(signPicUrl)).
                placeholder(R.mipmap.no_data1).
                into(ivSignImg);
            rlSaveBtn.setBackgroundResource(R.drawable.shape_hidden_green);
            rlSaveBtn.setClickable(false);
            tvSave.setText("已保存");
        }
    }

    /**
     * 方法说明：保存文件
     */
    private void save(File fileDir, LinePathView lpvSignatureview) {
        // fileDir is the .jpg path from initData, and it is created as a directory here so the
        // image file can be placed inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The image name is a 14-digit yyyyMMddHHmmss timestamp plus .jpg, so two saves within the
        // same second get the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sdf.format(new Date());
        fileName += ".jpg";
        File file = new File(fileDir, fileName);
        String filePath = file.getAbsolutePath();
        // getTouched is false when nothing was drawn; then the user only gets a toast, and nothing
        // is written or uploaded.
        if (lpvSignatureview.getTouched()) {
            try {
                lpvSignatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // 上传签字图片
            uploadFile(this, file, 5);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * On success it stores the access URL in userSignPic, switches the panel to its saved state
     * and sends the read mark with that URL. On failure it only closes the dialog and shows a
     * toast, so the user can save again.
     */
    public void uploadFile(Context context, File fileDir, final int folderCode) {
        showLoadingDialog("保存中...");
        HelpUtil.uploadFile(context, fileDir, folderCode, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean entity) {

                userSignPic = entity.getData().getObjectAcsUrl();
                LogUtils.e("测试", "onSuccess: "+userSignPic );
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave, 1);
                        modNoticeUserMark(userSignPic);
                    }
                });
            }

            @Override
            public void onFail(String msg, WriterBean entity) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("签名上传失败，请重试");
                    }
                });
            }

        });
    }
    /**
     * 方法说明：生成以当前时间命名的签字图片路径
     */
    private String getFilePath(File fileDir) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = "";
        filename = sdf.format(new Date());
        filename += ".jpg";
        LogUtils.e("filename", "---" + filename);
        return (new File(fileDir, filename)).getAbsolutePath();
    }
    /**
     * 上传个人通知确认标使
     *
     * @param picUrl 签字图片的Url（无需签字可传null）
     */
    private void modNoticeUserMark(String picUrl) {
        // Sends the recipient sn, the picture URL or null, this activity and MOD_USER_NOTICEMARK
        // to Login.modNoticUserMark.
        Login s = new Login();
        s.modNoticUserMark(sn, picUrl, this, MOD_USER_NOTICEMARK);
    }
    /**
     * 获取个人用户通知签字图片的访问Url
     */
    private void getSignPicUrl() {
        // Looks up the recipient's stored signature by sn. The panel switches to its saved state
        // only when the URL is non-empty; otherwise it stays as it was, so the user can still
        // sign.
        String url = AppInterfaceConfig.BASE_URL + "sys/noticeUser/find/" + sn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override

            public void onSuccess(String json) {
                UserNoticeSignBean.DataBean data = JSON.parseObject(json, UserNoticeSignBean.class).getData();
                userSignPic= data.getSignPicUrl();  //签名地址
                if (userSignPic != null && !userSignPic.equals("")) {
                    setSignPanel(acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave, 1);
                }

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
}
