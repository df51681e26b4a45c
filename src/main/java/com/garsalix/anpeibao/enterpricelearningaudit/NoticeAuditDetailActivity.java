/*
 * Shows one notice for review and lets the reviewer pass or reject it. requestData fetches the
 * notice by noticesn and, without waiting, its attachment list; the title, publish time, HTML body
 * and an optional PDF then fill the screen. The HTML goes through a background thread and the
 * handler into the WebView, and the PDF is first downloaded to a cache file when no local copy
 * exists. The pass and fail buttons set checkStatus, the superior screen returns superiorUserId,
 * and commit sends them with checkDesc, closing the screen once that request succeeds. onDestroy
 * cancels downloads and closes the progress popup.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.NoticeDetaingBean;
import com.garsalix.anpeibao.bean.NoticeResourceBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Sys;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.OpenFileUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.view.CircularProgressView;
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

public class NoticeAuditDetailActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Request code handed to Sys with the audit submission; onSuccess closes the screen only for
     * this code.
     */
    private static final int ISSUE_USER_CHECK = 1;
    private String userId;
    /**
     * Notice serial number from the launching intent; it forms the path of the detail, attachment
     * list and download count requests and is sent with the audit.
     */
    private int noticesn;
    private String orgId;
    private int checkStatus = 0; //审核状态：0未审核、1审核通过、2审核不通过
    private String checkDesc = ""; //不通过时的原因
    private String superiorUserId; //审核用户Id
    private int forceSignMark = 0; //是否强制签名
    /**
     * mark and checkMark come from the intent; the audit panel is shown only when both are 0.
     */
    private int mark;
    TextView tv_notice1;
    TextView tv_notice;
    WebView wv_content;
    MyListView lv_notice;
    PDFView pdfView;
    RelativeLayout acNoticeRlFujian;
    TextView acNoticeDetailTvAuditPass;
    TextView acNoticeDetailTvAuditUnPass;
    EditText acNoticeDetailEtReason;
    TextView acNoticeDetailTvSuperior;
    RelativeLayout acNoticeDetailLlShowLeader;
    TextView acNoticeDetailTvCommit;
    TextView acNoticeDetailTvName;
    LinearLayout acNoticeAuditDetailLl;

    private String creatimestr;
    /**
     * Last PDF page viewed, kept current by onPageChanged so a later displayFromFile reopens at
     * that page.
     */
    private int pageNumber = 0;
    private int checkMark;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_audit_detail;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//修改状态栏颜色
        // Extras must be present; a missing int key reads as 0, which for mark and checkMark means
        // the audit panel is shown.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        noticesn = extras.getInt("noticesn");
        mark = extras.getInt("mark");
        checkMark = extras.getInt("checkMark");
        this.userId = extras.getString("userId");


        UserManger.getUserInfo().getData().getUserId();

        if (mark == 0 && checkMark == 0 ) {
            acNoticeAuditDetailLl.setVisibility(View.VISIBLE);
        } else {
            acNoticeAuditDetailLl.setVisibility(View.GONE);
        }
        // The WebView only renders the notice HTML: file access and saved passwords and form data
        // are off, the listed JavaScript bridge names are removed, and JavaScript is enabled.
        WebSettings settings = wv_content.getSettings();
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        wv_content.getSettings().setJavaScriptEnabled(true); //支持js脚本
        wv_content.setHorizontalScrollBarEnabled(false);
        wv_content.setVerticalScrollBarEnabled(false);
        // Returning true means a link tapped inside the notice body does not navigate the WebView.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });
    }

    /**
     * Closes the screen; the View parameter lets it be used as a click handler.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void requestData() {
        // Notice detail request; NotifyNoticeData is started right after without waiting, so the
        // two replies can arrive in either order.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/notice/" + noticesn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeDetaingBean noticeDetaingBean = JSON.parseObject(result, NoticeDetaingBean.class);
                NoticeDetaingBean.DataBean data = noticeDetaingBean.getData();
                String noticeTitle = data.getNoticeTitle();
                String noticeContent = data.getNoticeContent();
                long creationDate = data.getCreationDate();
                forceSignMark = data.getForceSignMark();

                //题目
                tv_notice.setText(noticeTitle);

                // creationDate is in epoch milliseconds; zero or a negative value leaves the time
                // label empty.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        creatimestr = sdf.format(date);
                        //发布时间
                        tv_notice1.setText(creatimestr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_notice1.setText("");
                }

                // Empty content leaves the WebView untouched; otherwise a runn thread only posts
                // the HTML to handler, which loads it.
                if (!TextUtils.isEmpty(noticeContent)) {
                    //动态加载HTML页面
                    new Thread(new runn(noticeContent)).start();
                }
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();

                // A file URL shows the PDF view; when getFilePath's result still contains "http"
                // there is no local copy and the download popup runs, otherwise the local file is
                // rendered right away.
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(NoticeAuditDetailActivity.this, fileUrl, fileName);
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
        // The attachment list loads in parallel with the detail request above.
        NotifyNoticeData();
    }

    /**
     * Renders the PDF from pageNumber, with this activity receiving page changes and load
     * completion; 10 is the gap between pages in dp.
     */
    public void displayFromFile(File file) {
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
     * Carries the notice HTML to handler under the key "value"; run does nothing else than post
     * that message.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", vv);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * Created in a field initializer, so it is bound to the thread that constructs the activity
     * and handleMessage runs there.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("value");
            // The fragment is wrapped in html and body before Jsoup rewrites its images, then
            // loaded as UTF-8 HTML with no base URL.
            String htmlHead = "<html><body>";
            String netContent = htmlHead + str + "</body></html>";
            wv_content.loadDataWithBaseURL(null, getNewContent(netContent), "text/html", "utf-8", null);
        }
    };

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == ISSUE_USER_CHECK) {
            //审核
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        this.pageNumber = page;
    }

    /**
     * Lists attachments; each row's download label opens a local copy or downloads into the app's
     * external Downloads directory, then reports the download to the server, which causes the list
     * to reload.
     */
    public class NoticeDocAdapter extends BaseAdapter {
        private Context mContext;
        private List<NoticeResourceBean.RowsBean> itemGridList;
        /**
         * Download target directory with a trailing separator, so a file name can be appended
         * directly.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;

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

        //构造器
        public NoticeDocAdapter(Context context, List<NoticeResourceBean.RowsBean> list) {
            mContext = context;
            itemGridList = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Rows are reused when convertView is given; the click listener is replaced on every
            // call so it always refers to the file at the current position.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.notice_recourseitem_layout, null);
            }
            final TextView tvName = (TextView) convertView.findViewById(R.id.tv_meetdoc);
            final TextView tv_down = (TextView) convertView.findViewById(R.id.tv_meetdoc1);

            TextView tvCount = (TextView) convertView.findViewById(R.id.tv_meetdoc2);
            final String fileurl = itemGridList.get(position).getFileUrl();
            final String fileName = itemGridList.get(position).getFileName();
            final int downloadNo = itemGridList.get(position).getDownloadNo();
            tvName.setText(fileName);
            if(downloadNo == 0){
                tvCount.setText("已下0次");
            }else {
                tvCount.setText("已下"+downloadNo+"次");
            }
            final int sn = itemGridList.get(position).getSn();

            tv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns at once when Utils.isFastClicker reports a repeated tap.
                    if (Utils.isFastClicker()) return;
                    // getFilePath is asked with an empty name; a result still containing "http"
                    // means the file must be downloaded first.
                    String filePath = FileParseUtil.getFilePath(NoticeAuditDetailActivity.this, fileurl, "");
                    if (filePath.contains("http")) {
                        // Tagged with the activity so the cancelTag call in onDestroy stops it.
                        OkGo.get(fileurl)// 请求方式和请求url
                                .tag(NoticeAuditDetailActivity.this)// 请求的 tag, 主要用于取消对应的请求
                                .headers("header1", "headerValue1")// 可以添加自己的请求头
                                .params("param1", "paramValue1")// 可以添加自己的请求参数
                                .execute(new FileCallback(download, getLocalFileName(fileName)) {  // 文件下载时，需要指定下载的文件目标文件夹的父目录，和目标文件的文件名
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        super.onBefore(request);
                                        tv_down.setText("下载中");
                                    }
                                    @Override
                                    public void onSuccess(final File file, Call call, Response response) {

                                        // file 即为文件数据，文件保存在指定目录
                                        noticeUpdateNo(sn);
                                        tv_down.setText("下载");

                                        HelpUtil.showTiShiDialog(NoticeAuditDetailActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件",new DialogSingleListener() {
                                            @Override
                                            public void onSure() {
                                                // The file is opened by joining download with the
                                                // saved file name.
                                                OpenFileUtil.openFiles(NoticeAuditDetailActivity.this,new File(download+file.getName()));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        tv_down.setText("错误");
                                    }
                                });
                    } else {
                        OpenFileUtil.openFiles(NoticeAuditDetailActivity.this, new File(filePath));
                    }

                }
            });
            return convertView;
        }

    }

    public void loadComplete(int nbPages) {
    }

    /**
     * Keeps only the last path segment after turning backslashes into slashes, so the file is
     * saved directly in download. Example: "a\b\report.pdf" gives "report.pdf"; "." or ".." give
     * an empty string; null stays null.
     */
    private String getLocalFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    @Override
    public void onClick(View v) {
        // Pass sets checkStatus to 1 and shows the superior row, fail sets 2 and shows the reason
        // box; each also swaps the two buttons' colors so the chosen one is filled.
        switch (v.getId()) {
            case R.id.ac_noticeDetail_tv_auditPass: //审核通过
                acNoticeDetailEtReason.setVisibility(View.GONE);
                acNoticeDetailLlShowLeader.setVisibility(View.VISIBLE);
                checkStatus = 1;
                acNoticeDetailTvAuditPass.setTextColor(getResources().getColor(R.color.white));
                acNoticeDetailTvAuditPass.setBackgroundResource(R.drawable.corner_theme_5);
                acNoticeDetailTvAuditUnPass.setTextColor(getResources().getColor(R.color.theme));
                acNoticeDetailTvAuditUnPass.setBackgroundResource(R.drawable.stroke_blue_5);
                break;
            case R.id.ac_noticeDetail_tv_auditUnPass: //审核不通过
                acNoticeDetailEtReason.setVisibility(View.VISIBLE);
                acNoticeDetailLlShowLeader.setVisibility(View.GONE);
                checkStatus = 2;
                acNoticeDetailTvAuditUnPass.setTextColor(getResources().getColor(R.color.white));
                acNoticeDetailTvAuditUnPass.setBackgroundResource(R.drawable.corner_theme_5);
                acNoticeDetailTvAuditPass.setTextColor(getResources().getColor(R.color.theme));
                acNoticeDetailTvAuditPass.setBackgroundResource(R.drawable.stroke_blue_5);
                break;
            case R.id.ac_noticeDetail_tv_commit: //提交
                // The reason is read even for a pass; only a failure requires it to be non-empty,
                // and a commit while checkStatus is still 0 is sent as it is.
                checkDesc = acNoticeDetailEtReason.getText().toString().trim();
                if (checkStatus == 2 && checkDesc.equals("")) {
                    showToast("请填写审核不通过的原因");
                    return;
                }
                issueUserCheck();
                break;
            case R.id.ac_noticeDetail_tv_superior: //上级
                Bundle b = new Bundle();
                b.putString("orgId",orgId);
                // Opens the superior picker with the organisation ID; onActivityResult does not
                // check this request code and takes any RESULT_OK reply.
                startActivityForResult(SuperiorLeaderAuditActivity.class, b, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent must carry userName and userId extras; userId becomes superiorUserId
        // for the submission.
        if (resultCode == RESULT_OK) {
            String userName = data.getExtras().getString("userName");
            superiorUserId = data.getExtras().getString("userId");
            acNoticeDetailTvName.setText(userName);
        }
    }

    /**
     * 通知公告审核
     */
    private void issueUserCheck() {
        // Sends noticesn, the current user, checkStatus, checkDesc and superiorUserId, which stays
        // null when no superior was picked; the reply reaches onSuccess or onFail with
        // ISSUE_USER_CHECK.
        String currentUserId = UserManger.getUserInfo().getData().getUserId();
        Sys sys = new Sys();
        sys.issueCheckuserCheck(1, noticesn, currentUserId, checkStatus, checkDesc, superiorUserId, this, ISSUE_USER_CHECK);
    }

    //发布通知下边的附件
    private void NotifyNoticeData() {
        // Attachment list request; also called again after each download count update.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/query/" + noticesn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeResourceBean noticeBean = JSON.parseObject(result, NoticeResourceBean.class);
                List<NoticeResourceBean.RowsBean> list = noticeBean.getRows();
                // An empty list hides the attachment section; otherwise a new adapter replaces the
                // old one.
                if (list.size() == 0) {
                    acNoticeRlFujian.setVisibility(View.GONE);
                } else {
                    acNoticeRlFujian.setVisibility(View.VISIBLE);
                    NoticeDocAdapter adapter = new NoticeDocAdapter(NoticeAuditDetailActivity.this, list);
                    lv_notice.setAdapter(adapter);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        OkGo.getInstance().cancelTag(this);
        if (mDownloadCall != null) {
            mDownloadCall.cancel();
        }
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    /**
     * Sets every img to full width and automatic height so wide images fit the screen, and returns
     * the reworked document as HTML.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img"); //通过Jsoup解决图片显示不全，显示范围超出屏幕问题！
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Reports one download of attachment sn; on success the list is fetched again so the new count
     * shows.
     */
    private void noticeUpdateNo(int sn) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/updateNo/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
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
    /*圆形进度*/
    private PopupWindow mPopWindow;
    private JumpingBeans jumpingBeans2;
    private Call mDownloadCall;
    /**
     * Shows a full-screen popup that outside touches do not close, holding a circular progress, a
     * percent label and a waving hint, then starts the PDF download that updates and later closes
     * it.
     */
    private void showAlertDialog(String path) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.circleProgress);
        TextView tv = (TextView) view.findViewById(R.id.progressTxt);
        TextView hintTxt = (TextView) view.findViewById(R.id.hintTxt);
        // Every character of the hint animates as a wave with a 3000 ms loop.
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();

        downLoadFromNet(path, circularProgressView, tv);
    }
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv) {
        //1.拿到okhttpClient对象
        File cacheFile = FileParseUtil.getCacheFile(this,url);
        // A zero-length cache file left by an earlier interrupted download is deleted before
        // downloading again.
        if (cacheFile.exists() && cacheFile.length() <= 0){
            cacheFile.delete();
        }
        // A new client per download, with 20-second connect and read timeouts.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        //2.创建Request
        final Request request = new Request.Builder().get().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        // Kept so onDestroy can cancel the download.
        mDownloadCall = call;
        //3.加入队列 异步操作
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A call canceled in onDestroy ends here without showing a dialog.
                if (call.isCanceled()) {
                    return;
                }

                // 回调在子线程，弹框需切回主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dialog work must run on the UI thread; pressing the button closes the
                        // progress popup.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(NoticeAuditDetailActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPopWindow.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-2xx reply closes the body and goes through onFailure, so the user sees the
                // same failure dialog; the exception message carries the status code.
                if (!response.isSuccessful()) {
                    body.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length, in which case progress
                // stays 0.
                int count = (int) body.contentLength();
                //4.拿到字节流
                InputStream is = body.byteStream();
                int len = 0;
                final File file = FileParseUtil.getCacheFile(NoticeAuditDetailActivity.this,url);
                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int total = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    total += len;
                    // A UI update is posted for every chunk of up to 1024 bytes. Example: 512 of
                    // 2048 bytes gives 512 * 100 / 2048 = 25; the double math keeps total * 100
                    // from overflowing an int.
                    final int progress = count > 0 ? (int) ((double) total * 100 / (double) count) : 0;

                    //下载中更新进度条
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(progress);
                            tv.setText(progress + "%");
                        }
                    });
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                } finally {
                    // Body and file stream are closed even when reading or writing throws.
                    body.close();
                    if (fos != null) {
                        fos.close();
                    }
                }

                // Back on the UI thread the popup closes and the cached file is rendered in the
                // PDF view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭dialog
                        mPopWindow.dismiss();

                        //下载完成进行相关逻辑操作
                        displayFromFile(file);
                    }
                });
            }
        });
    }

}
