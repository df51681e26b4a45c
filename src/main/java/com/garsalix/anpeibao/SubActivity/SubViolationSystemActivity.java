/*
 * Shows a plan document to the current user and collects their signature for it. initData reads
 * ofmdSn, orgId, sn and signPicUrl from the intent and either shows the given signature image or
 * asks the server for the user's stored one. requestData then queries the document: its PDF is
 * opened from a local cache or downloaded first behind a progress popup, and its HTML body is
 * passed through runn and the handler into the web view. A drawn signature is written to a JPEG
 * and uploaded, and the returned URL becomes checkerSignPic. Pressing tv_violation then creates a
 * user record when sn is 0 or changes the signature on record sn, and the screen closes when the
 * server reports success.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysMgtDocumentBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 违反系统预案
 */

public class SubViolationSystemActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Request codes passed with each Login call and compared in onSuccess to choose how the reply
     * is handled. They must stay distinct from each other.
     */
    private static final int SYSMGT_DOCUMENT_QUERY = 2;
    private static final int APP_USERIFRMDOC_SAVE = 3;
    private static final int APP_USERFIRMDOC_MODSIGN = 4;
    private static final int IMPORT_USER_SIGN = 8;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    ImageView img_back;
    TextView tv_violation;
    WebView wv_violation;
    PDFView pdfView;
    /**
     * Last page reported by onPageChanged. displayFromFile opens the PDF at this page, so a reload
     * keeps the reader's position.
     */
    private int pageNumber = 0;
    /**
     * Document number from the intent. It is sent as text in the query and save calls and is also
     * used as the cache file name for the PDF.
     */
    private Integer ofmdSn;
    private String orgId;
    /**
     * Existing record number from the intent. 0 selects sysUserFirmDocSave and any other value
     * selects sysUserFirmDocModSign.
     */
    private int sn;
    /**
     * A path under the external cache image folder, ending in a millisecond timestamp and .jpg.
     * save creates it as a directory and writes each signature file inside it.
     */
    private File fileDir;
    /**
     * URL of the accepted signature image. Empty means there is none yet, which blocks submission.
     * It is filled from the intent, from the user's stored signature, or from the upload reply.
     */
    private String checkerSignPic = "";
    private JumpingBeans jumpingBeans2;
    private PopupWindow mDownloadPopWindow;
    private ProgressDialog mProgressDialog;
    private String userId = "";
    //参审人员签字框
    TextView acSubViolationTvAfter1;
    LinePathView acSubViolationSignatureview;
    ImageView acSubViolationIvSign2;
    TextView acSubViolationTvCheckerSave;
    RelativeLayout acSubViolationRlCheckerSave;
    /**
     * Runs on the thread that created the activity. It wraps the text from runn in an html body,
     * lets getNewContent resize the images, and loads the result into the web view. For example,
     * "a<img src=x>" loads as a page whose img has width 100% and height auto.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            value = "<html><body>" + value + "</body></html>";
            wv_violation.loadDataWithBaseURL(null, getNewContent(value), "text/html", "utf-8", null);
        }
    };
    /**
     * Shared client for signature uploads. Downloads build their own client with 20 second
     * timeouts instead.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_subViolation_rl_checkerSave:
                save(fileDir, acSubViolationSignatureview);
                break;
            case R.id.ac_subViolation_tv_after1:
                // Switches back to drawing: the pad is shown, the save bar becomes clickable
                // again, and any earlier strokes are cleared.
                setSignPanel(acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave, 0);
                acSubViolationSignatureview.clear();
                break;
            case R.id.tv_violation:
                // Submission needs a signature URL. A newly drawn signature only counts after its
                // upload has set checkerSignPic.
                if (TextUtils.isEmpty(checkerSignPic)) {
                    HelpUtil.showTiShiDialog(this, "请确认签名");
                } else {
                    // sn 0 means no record exists yet, so one is created. Otherwise record sn is
                    // updated with the new signature.
                    if (sn == 0) {
                        sysUserFirmDocSave();
                    } else {
                        sysUserFirmDocModSign();
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_violation_system;
    }

    @Override
    public void initData() {
        //注意图片和状态栏颜色保持一致；
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Built once each time the screen starts. Each saved signature goes inside it under its
        // own timestamped name.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        userId = UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without sn takes the create
        // path.
        ofmdSn = bundle.getInt("ofmdSn");
        orgId = bundle.getString("orgId");
        sn = bundle.getInt("sn");
        checkerSignPic = bundle.getString("signPicUrl");
        if (TextUtils.isEmpty(checkerSignPic)) {//导入全局签名
            importUserSign();
        } else {//展示已有签名
            setSignPanel(acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave, 1);
        }
    }

    @Override
    public void requestData() {
        // The reply arrives in onSuccess under SYSMGT_DOCUMENT_QUERY and fills both the PDF view
        // and the web view.
        sysMgtDocumentQuery();
    }

    /**
     * 预案文档内容详情查询
     */
    private void sysMgtDocumentQuery() {
        Login login = new Login();
        // ofmdSn + "" passes the number as text, so 15 is sent as "15".
        login.sysMgtDocumentQuery(ofmdSn + "", orgId, this, SYSMGT_DOCUMENT_QUERY);
    }

    /**
     * 导入用户签名
     */
    private void importUserSign() {
        Login login = new Login();
        // Fetches the current user's profile. onSuccess uses its signUrl as the signature only if
        // that URL is not empty.
        login.getUser(userId, this, IMPORT_USER_SIGN);
    }

    /**
     * 预案文档单位关联用户信息保存
     */
    private void sysUserFirmDocSave() {
        Login login = new Login();
        login.sysUserFirmDocSave(orgId, userId, ofmdSn + "", checkerSignPic, this, APP_USERIFRMDOC_SAVE);
    }

    /**
     * 预案文档单位关联用户签名修改
     */
    private void sysUserFirmDocModSign() {
        Login login = new Login();
        // Sends record number sn with the new signature URL. The argument order differs from
        // sysUserFirmDocSave.
        login.sysUserFirmDocModSign(sn + "", checkerSignPic, userId, orgId, this, APP_USERFIRMDOC_MODSIGN);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Responses are dispatched by the requestCode passed with each request.
        if (requestCode == SYSMGT_DOCUMENT_QUERY) {
            // The reply carries a PDF URL and an HTML body. Each one is shown only when it is not
            // empty, and its view is hidden otherwise.
            SysMgtDocumentBean.DataBean dataBean = JSON.parseObject(result, SysMgtDocumentBean.class).getData();
            //文件
            String docUrl = dataBean.getDocUrl();
            String filename = "" + ofmdSn;
            if (!TextUtils.isEmpty(docUrl)) {
                pdfView.setVisibility(View.VISIBLE);
                // A result containing http is taken to mean there is no local copy, so the file is
                // downloaded first. Any other result is opened directly as a file.
                String cacheFilePath = FileParseUtil.getFilePath(this, docUrl, filename);
                if (cacheFilePath.contains("http")) {
                    showAlertDialog(docUrl);//下载页面
                } else {
                    displayFromFile(new File(cacheFilePath));
                }
            } else {
                pdfView.setVisibility(View.GONE);
            }
            //内容
            String docContent = dataBean.getDocContent();
            if (!TextUtils.isEmpty(docContent)) {
                // The %signImg% placeholder is removed from the body before display.
                String htmlContent = docContent.replace("%signImg%", "");
                wv_violation.setVisibility(View.VISIBLE);
                // When the body contains images, their URLs are handed to a JavaScript object that
                // the page can call as jsCallJavaObj. It is added before the page is loaded.
                String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(htmlContent);//存储所有图片url的数组
                if (imageUrls != null) {
                    ImageJavascriptInterface jsCallJavaObj = new ImageJavascriptInterface(this, imageUrls);
                    wv_violation.addJavascriptInterface(jsCallJavaObj, "jsCallJavaObj");
                }
                // runn only posts the text back to the handler, so the web view itself is touched
                // only on the main thread.
                new Thread(new runn(htmlContent)).start();
            } else {
                wv_violation.setVisibility(View.GONE);
            }
        } else if (requestCode == IMPORT_USER_SIGN) {
            MineUseBean.DataBean dataBean = JSON.parseObject(result, MineUseBean.class).getData();
            String sign = dataBean.getSignUrl();
            // An empty stored signature leaves checkerSignPic empty and the pad unchanged, so the
            // user must draw one.
            if (!TextUtils.isEmpty(sign)) {
                checkerSignPic = sign;
                setSignPanel(acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave, 1);
            }
        } else if (requestCode == APP_USERIFRMDOC_SAVE) {
            // Both the create and the modify replies close the screen once the server reports
            // success.
            finish();
        } else if (requestCode == APP_USERFIRMDOC_MODSIGN) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Opens the PDF at pageNumber with this activity receiving page changes and load completion,
     * 10 units between pages, and a scroll handle on the right.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)//onPageChanged(int page, int pageCount)
                .enableAnnotationRendering(true)//boolean , basic annotation is enabled by default
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))//画布右侧滑块
                .spacing(10)//页面间距
                .pageFitPolicy(FitPolicy.BOTH)//FitPolicy.WIDTH适配宽度，HEIGHT适配高度，BOTH适配宽度/高度中值较大的一边
                .load();
    }

    /*
     * 设置展示签名的选择框
     * */
    private void setSignPanel(LinePathView signatueview, ImageView ivSign, String picurl, RelativeLayout rlsave, TextView tvsave, int flag) {
        // flag 0 shows the drawing pad with a blue, clickable Save bar. Any other value shows
        // picurl as an image with an unclickable Saved bar, so the same drawing cannot be saved
        // twice until acSubViolationTvAfter1 switches back.
        if (flag == 0) {
            //签字框展示
            signatueview.setVisibility(View.VISIBLE);
            ivSign.setVisibility(View.GONE);
            rlsave.setBackgroundColor(getResources().getColor(R.color.project_blue));
            rlsave.setClickable(true);
            tvsave.setText("保存");
        } else {
            //图片展示
            ivSign.setVisibility(View.VISIBLE);
            signatueview.setVisibility(View.GONE);
            Uri uri = Uri.parse(picurl);
            // Picasso shows no_data1 while the signature image loads.
            Picasso.with(this).load(uri).placeholder(R.mipmap.no_data1).into(ivSign);//设置图片
            rlsave.setBackgroundResource(R.drawable.shape_hidden_green);
            rlsave.setClickable(false);
            tvsave.setText("已保存");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release is guarded because these objects exist only on some paths: the popup and
        // hint animation are created only when a download starts.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (jumpingBeans2 != null) {
            jumpingBeans2.stopJumping();
        }
        if (mDownloadPopWindow != null) {
            mDownloadPopWindow.dismiss();
        }
        FileParseUtil.releaseFileView();
        Jzvd.resetAllVideos();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stored so that displayFromFile reopens the document at the same page.
        pageNumber = page;
    }

    /**
     * Carries the HTML to the handler in a Message bundle under the key value. It does no other
     * work on its thread.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            //把文档内容交给主线程显示
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", content);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    /**
     * Parses the page with Jsoup and sets every img to width 100% and height auto so images fit
     * the web view. For example, <img src=a width=800> ends up with width 100%.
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
     * 显示下载进度弹窗并下载pdf文档
     */
    private void showAlertDialog(String url) {
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        //window宽高
        mDownloadPopWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(views);
        //是否具有获取焦点的能力
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false); //点击窗口外边窗口不消失
        mDownloadPopWindow.showAtLocation(views, Gravity.CENTER, 0, 0);//显示在中央
        CircularProgressView circleProgres = views.findViewById(R.id.circleProgress);
        TextView tvProgress = views.findViewById(R.id.progressTxt);
        TextView tvHint = views.findViewById(R.id.hintTxt);
        // Animates every character of the hint text as a wave on a 3000 ms loop. It is stopped in
        // onDestroy.
        jumpingBeans2 =
                JumpingBeans.with(tvHint)
                        .makeTextJump(0, tvHint.getText().length()).setIsWave(true).setLoopDuration(3000)
                        .build();
        downLoadFromNet(url, circleProgres, tvProgress);
    }

    /**
     * @param url               文件url
     * @param circularProgressView 圆形进度条控件
     * @param progressText         进度数字文本框
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressText) {
        // Finds the cache location for this url. onResponse makes the same call again to get the
        // file it writes to.
        final File cacheFile = FileParseUtil.getCacheFile(SubViolationSystemActivity.this, url);
        // If an empty cache file already exists, it is deleted before the download starts.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        // A separate client with 20 second connect and read timeouts. A timeout ends in onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)  //设置连接超时
                .readTimeout(20, TimeUnit.SECONDS)  //设置读取超时
                .build();
        Request request = new Request.Builder()
                .get().url(url)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the failure dialog is shown through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubViolationSystemActivity.this);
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
                // A non-2xx reply is closed and handled as a failure, with its status code in the
                // message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // This is the length the server reports. OkHttp returns -1 when it is unknown, and
                // the percentage below then stays at 0.
                final int countLength = (int) body.contentLength();
                InputStream is = body.byteStream();
                final File file = FileParseUtil.getCacheFile(SubViolationSystemActivity.this, url);
                FileOutputStream fileOutputStream = null;
                try {
                    // Writing starts at the beginning of the cache file and replaces any earlier
                    // content.
                    fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    int progress = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        progress += len;
                        // Bytes read so far as a percentage of the reported length. For example,
                        // 51200 of 204800 bytes gives 25. Doing the math in double keeps progress
                        // times 100 from overflowing an int for files over about 21 MB.
                        final int finalProgress = countLength > 0 ? (int) ((progress * 100.0) / countLength) : 0;
                        // One UI update is posted for each chunk of up to 1024 bytes.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(finalProgress);
                                progressText.setText(finalProgress + "%");
                            }
                        });
                        try {//加上读取耗时
                            // A one millisecond pause per chunk slows the loop so the progress can
                            // be seen.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A read or write error deletes the partial file and shows the same failure
                    // dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The response is closed, and the output stream too if it was opened, whether
                    // the loop ends normally or by an error.
                    response.close();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
                // Reached only after the whole body is written. The popup is removed and the saved
                // file is opened.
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

    /**
     * 保存签字图片
     */
    private void save(File fileDirs, final LinePathView mView) {
        // Creates the folder on the first save. Each signature is then named by the pattern
        // yyyyMMddHHmmss.jpg, so two saves within the same second get the same name.
        if (!fileDirs.exists()) {
            fileDirs.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        File fileName = new File(fileDirs, filename);
        String filePath = fileName.getAbsolutePath();
        // getTouched stops an empty pad from being saved. Without strokes, the user is asked to
        // complete the signature.
        boolean isOk = mView.getTouched();
        if (isOk) {
            try {
                mView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(this, "签名保存失败");
                return;
            }
            // The upload starts only after the file has been written. A write error returns above
            // with its own message.
            uploadImg(fileName);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /*
     * 推送图片到服务器
     * */
    private void uploadImg(File file) {
        // Builds a multipart form with the JPEG under vehExamImg and oprType set to 8.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        if (file != null) {
            //MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            //参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("vehExamImg", filename, body);
            requestBody.addFormDataPart("oprType", "8");
        }
        RequestBody req = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(req)
                .build();
        // Uses the shared client. Its callbacks run on OkHttp's thread, so all UI work is posted
        // with runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(SubViolationSystemActivity.this, "签名上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as SignByBean and its data string becomes checkerSignPic,
                // which enables submission. The panel then switches to show that image.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                SignByBean entity = JSON.parseObject(json, SignByBean.class);
                checkerSignPic = entity.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave, 1);
                    }
                });
            }
        });
    }

    /*
     * 拼接签字框地址
     * */
    private String getFilePath(File fileDirs) {
        // Returns a timestamped .jpg path inside fileDirs, named the same way as in save, and logs
        // the name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDirs, filename).getAbsolutePath();
    }
}
