/*
 * Shows a document that a user must sign, records a hand-drawn signature and uploads it as a JPEG.
 * requestData asks the server for the document under the id SYSMGT_DOCUMENT_QUERY, and onSuccess
 * splits the reply into a PDF and HTML content. The PDF is opened from a local path, or first
 * downloaded behind a progress popup. The HTML goes through a background Runnable and the handler
 * into the WebView. tv_violation saves the LinePathView drawing and posts it with sn, userId and
 * orgId; tv_violation1 clears the drawing and re-enables submission after initData locked it for
 * an existing signPicUrl.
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
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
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
import okhttp3.Callback;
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
 * Implements both PDFView listeners so displayFromFile can pass the activity itself as page-change
 * and load callbacks.
 */
public class SubViolationSystemSignurlActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {

    /**
     * These view fields are package-visible because the generated ViewBinder in the same package
     * assigns them directly; making them private would break that binding.
     */
    ImageView img_back;
    ImageView img_sign2;
    TextView tv_violation;
    TextView tv_violation1;
    WebView wv_violation;
    LinePathView signatureview;// 电子签名控件
    PDFView pdfView;   //pdf 文件预览
    /**
     * Set in initData to a path in the external cache image folder named by the current
     * milliseconds plus .jpg; save receives it as the parent folder for the signature and creates
     * it with mkdirs if it is absent.
     */
    private File fileDir;
    /**
     * Updated by onPageChanged and used as defaultPage, so a later displayFromFile reopens at the
     * last page viewed, starting at page 0.
     */
    private int pageNumber = 0;
    private String userId="";
    private ProgressDialog mProgressDialog;
    private JumpingBeans jumpingBeans2;
    /**
     * Passed with the document query and matched in onSuccess to route that reply.
     */
    private static final int SYSMGT_DOCUMENT_QUERY = 1; //查询电子文档
    /**
     * Full-screen download progress popup; closed when a download finishes, when the failure
     * dialog is confirmed, or in onDestroy.
     */
    private PopupWindow mDownloadPopWindow;
    /**
     * Both come from the intent extras: sn is posted with the signature, while ofmdSn identifies
     * the document in the query and in the local file lookup.
     */
    private Integer sn;
    private Integer ofmdSn;
    private String  orgId;//归属组织
    private String  signPicUrl;


    /**
     * Content type given to the signature part of the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_violation_system_signurl;
    }

    /**
     * Reached through the debounced listeners. The tv_violation1 case undoes the locked state from
     * initData: it enables the submit button, restores its normal background, hides the earlier
     * signature image and clears the drawing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_violation:
                save(fileDir);
                break;
            case R.id.tv_violation1:
                tv_violation.setEnabled(true);
                tv_violation.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.shape_forget_selector));
                img_sign2.setVisibility(View.GONE);
                signatureview.clear();
                break;

        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The name comes from System.currentTimeMillis, so each opening of the screen gets its own
        // path under the cache image folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // The logged-in user's id is kept for the upload form.
        userId=  UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is missing, so an absent ofmdSn or sn becomes 0
        // rather than failing.
        ofmdSn =bundle.getInt("ofmdSn");
        sn =bundle.getInt("sn");
        orgId =bundle.getString("orgId");
        signPicUrl=  bundle.getString("signPicUrl");
        // When a signature already exists, submission is disabled and greyed out and the saved
        // image is loaded into img_sign2, with no_data1 shown while it loads.
        if(!TextUtils.isEmpty(signPicUrl)){
            tv_violation.setEnabled(false);
            tv_violation.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.two_shape_round_gray_tran_90));
            Picasso.with(this).load(Uri.parse(signPicUrl))
                    .placeholder(R.mipmap.no_data1)
                    .into(img_sign2);
        }
    }

    /**
     * Carries one HTML string off the caller's thread and posts it to handler in a Message bundle
     * under the key value, so the WebView is only touched inside handleMessage.
     */
    public class runn implements Runnable {
        String html;

        public runn(String str) {
            html = str;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", html);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    /**
     * Wraps the fragment in html and body tags, widens its images through getNewContent, and loads
     * the result as UTF-8 text/html with no base URL.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String html = "<html><body>";
            html += msg.getData().getString("value");
            html += "</body></html>";
            wv_violation.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
        }
    };

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case SYSMGT_DOCUMENT_QUERY:
                // The JSON body is parsed with fastjson into the document bean, whose data holds
                // both the PDF URL and the HTML content.
                SysMgtDocumentBean sysMgtDocumentBean = JSON.parseObject(result, SysMgtDocumentBean.class);

                SysMgtDocumentBean.DataBean data = sysMgtDocumentBean.getData();
                String docUrl = data.getDocUrl();
                String valueOf = String.valueOf(ofmdSn);
                // An empty docUrl hides the PDF viewer; otherwise the viewer is shown before the
                // file is resolved.
                if(!TextUtils.isEmpty(docUrl)){
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(this, docUrl, valueOf);
                    // If the path resolved for docUrl and ofmdSn still contains http, there is no
                    // local copy to open, so the download popup fetches it; any other path is
                    // opened directly as a local file.
                    if(filePath.contains("http")){  //匹配字符
                        showAlertDialog(docUrl);
                    }else{
                        File files=new File(filePath);
                        displayFromFile(files);
                    }
                }else{
                    pdfView.setVisibility(View.GONE);
                }

                String docContent = data.getDocContent();
                if (!TextUtils.isEmpty(docContent)) {
                    // Removes the %signImg% placeholder so the raw marker does not show in the
                    // rendered content.
                    docContent = docContent.replace("%signImg%", "");
                    wv_violation.setVisibility(View.VISIBLE);
                    String[] urls = JSImgUtil.returnImageUrlsFromHtml(docContent);
                    // The image URLs found in the HTML are handed to ImageJavascriptInterface,
                    // exposed to page scripts as jsCallJavaObj, but only when extraction returns a
                    // non-null array.
                    if (urls != null) {
                        wv_violation.addJavascriptInterface(new ImageJavascriptInterface(this, urls), "jsCallJavaObj");
                    }
                    // The HTML is passed through a new thread and the handler rather than loaded
                    // here directly.
                    new Thread(new runn(docContent)).start();
                } else {
                    wv_violation.setVisibility(View.GONE);
                }
                break;

        }

    }
//显示本地路径pdf 文件
    public void displayFromFile(File files) {
        // Opens at pageNumber with annotations drawn, a scroll handle, 10 dp between pages and
        // FitPolicy.BOTH, which fits each page to both width and height; page changes and load
        // completion call back into this activity.
        pdfView.fromFile(files)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }
    @Override
    public void loadComplete(int nbPages) {

    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }


    @Override
    public void requestData() {
        sysMgtDocumentQuery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled; other permission results get only the base class
        // handling.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }

    }
    @Override
    protected void onDestroy() {
        // Each resource is released only if it was created, since the popup, the jumping text and
        // the progress dialog exist only after a download or an upload has started.
        super.onDestroy();
        if(mProgressDialog != null){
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

    /**
     * 普通people查询电子文档
     */
    private void sysMgtDocumentQuery() {
        // Concatenation turns the Integer into text, so a missing extra is sent as 0.
        String ofmdsns=ofmdSn+"";
        new Login().sysMgtDocumentQuery(ofmdsns,orgId, this, SYSMGT_DOCUMENT_QUERY);
    }


    private String getNewContent(String htmltext) {
        // Each img tag gains width 100% and height auto, so <img src="a.png"> becomes <img
        // src="a.png" width="100%" height="auto"> and scales to the WebView width; toString
        // returns the whole reparsed document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void showAlertDialog(final String url) {

        View contentView = LayoutInflater.from(SubViolationSystemSignurlActivity.this).inflate(R.layout.dialog_circle, null);

        // The popup fills the screen and is neither focusable nor closed by outside touches, so it
        // blocks the page until code dismisses it.
        mDownloadPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        final CircularProgressView progressBar = contentView.findViewById(R.id.circleProgress);
        final TextView progressTxt = contentView.findViewById(R.id.progressTxt);
        TextView hintTxt = contentView.findViewById(R.id.hintTxt);
        // The whole hint text jumps as a wave on a 3000 ms loop; the instance is kept so onDestroy
        // can stop it.
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        // The download starts only after the popup and its progress views exist, because its
        // callbacks update them.
        downLoadFromNet(url, progressBar,progressTxt);
    }


    /**
     * 下载文件
     *
     * @param url               下载路径
     * @param circularProgressView  进度条控件
     * @param tv1               显示进度
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv1) {
        // 获取缓存路径
        File file = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted before the download starts.
        if (file.exists() && file.length() <= 0) {
            file.delete();
        }
        // 设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        //Call对象
        Call call = client.newCall(request);
        //异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 回调在后台线程，对话框需在主线程创建
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder1 = new TiShiDialog.Builder(SubViolationSystemSignurlActivity.this);
                        builder1.setMessage("文件下载失败");
                        builder1.setTitle("提示:");
                        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the failure message removes the blocking download
                                // popup.
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder1.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx statuses are closed and routed into onFailure, so a 404 shows the same
                // failure dialog with the message HTTP 404.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                //创建一个流
                int total = (int) body.contentLength();
                InputStream is = body.byteStream();
                // The cache path is recomputed from the same url, giving the same file that was
                // checked before the request.
                final File file = FileParseUtil.getCacheFile(SubViolationSystemSignurlActivity.this, url);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);

                    //开始读取
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int total_read = 0;

                    // Each pass writes up to 1024 bytes and adds them to total_read.
                    while ((len = is.read(buffer)) != -1) {
                        //自己在写一个文件
                        fos.write(buffer, 0, len);
                        total_read += len;
                        // With total 2048, the first 1024-byte read gives 1024 * 100.0 / 2048 =
                        // 50, shown as 50%; when total is 0 or -1 the progress stays 0.
                        final int progress = total > 0 ? (int) (total_read * 100.0 / total) : 0;
                        // Progress views may only change on the UI thread, so each chunk posts its
                        // own update.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                tv1.setText(progress + "%");
                            }
                        });
                        try {
                            // Sleeps 1 ms after every chunk, so a 1 MiB file in 1024-byte chunks
                            // spends at least 1024 ms sleeping.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A read or write error deletes the partial file so a truncated PDF is not
                    // left in the cache, then shows the failure dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on both paths, releasing the connection and the output file before the
                    // PDF is opened.
                    response.close();
                    if (fos != null) {
                        fos.close();
                    }
                }

                // Reached only after the whole body is written; the popup is dismissed and the
                // cached file shown on the UI thread.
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
     * 保存生成的图片
     *
     */
    private void save(File file) {
        // file is used as a folder here; the signature goes inside it, not at its own path.
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is the current time as 14 digits (year through seconds) plus .jpg, so saves in
        // different seconds give different files.
        String filename = sdf.format(new Date()) + ".jpg";
        File savefile = new File(file, filename);
        String path = savefile.getAbsolutePath();
        // getTouched guards against uploading a blank canvas; without a stroke the user is asked
        // to complete the signature and nothing is saved.
        if (signatureview.getTouched()) {
            try {
                // The image is written to savefile's path, and savefile is what gets uploaded.
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write stops here, so no upload starts for an image that was not
                // written.
                HelpUtil.showTiShiDialog(SubViolationSystemSignurlActivity.this, "签名保存失败");
                return;
            }
            uploadImg(savefile);
        } else {
            HelpUtil.showTiShiDialog(SubViolationSystemSignurlActivity.this, "请完善签名");
        }
    }

    private void uploadImg(File file) {
        // Builds a form post with four parts: the JPEG as signPic plus the sn, userId and orgId
        // text fields.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // MultipartBody.Builder可以构建复杂的请求体，与普通的请求体兼容
            builder.addFormDataPart("signPic", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("sn", sn.toString());
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();

        // The spinner cannot be closed with the back key, so the user waits until a callback
        // dismisses it.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");//设置默认的内容
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);//设置是否能用"返回键"关闭Dialog
        mProgressDialog.show();

        //发送请求获取
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/userFirmMgtDocument/modSignPic")
                .post(requestBody)
                .build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(SubViolationSystemSignurlActivity.this, "签名上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("上传成功", response.body().string());
                mProgressDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 获取签名图片path路径
     *
     * @return
     */
    private String getFilePath(File file) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(file, filename).getAbsolutePath();
    }

    /**
     * Shared client with OkHttp default settings, used by uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();

}
