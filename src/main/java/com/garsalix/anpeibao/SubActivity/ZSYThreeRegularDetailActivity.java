/*
 * Shows one regular-inspection record fetched by its riuSn, lets the user draw a signature,
 * uploads that signature image and then submits its URL against the record. initData configures
 * the WebView and the signature label. requestData loads the record and fills in the text fields,
 * the two photos and the rich-text description, while onClick drives reset, save, confirm and
 * back. The signature URL is the shared state: it comes from the record or from an upload,
 * setSignPanel shows it, and confirm sends it. The description reaches the WebView through a
 * worker thread that posts it to handler.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.ZSYRegularDetailBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZSYThreeRegularDetailActivity extends TwoBaseAty {

    /**
     * Content type of the signature image part built in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    ImageView imgBack;
    TextView acZsythreeRegularTvStart;
    TextView acZsythreeRegularTvAdName;
    TextView acZsythreeRegularTvEnd;
    ImageView acZsythreeRegularIvFront;
    ImageView acZsythreeRegularIvBack;
    WebView acZsythreeRegularWvm;
    TextView tvChecksign;
    TextView tvRest;
    LinePathView signatureview1;
    ImageView imgSign3;
    TextView acSubSectionInspectionTvSave1;
    RelativeLayout acSubSectionInspectionRlSave1;
    TextView acZsythreeRegularTvConfirm;
    /**
     * Record id read from the intent in requestData; it goes into the detail URL and is sent with
     * the confirmed signature.
     */
    private int riuSn;
    /**
     * Used by uploadImg for the raw multipart POST; the detail request goes through OkGoUtil
     * instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Starts empty and is set from the fetched record or from an upload response; setSignPanel
     * shows it and sysRiskUserModSignPic sends it. Resetting the panel does not clear it, so
     * confirm sends the last stored URL until a new upload replaces it.
     */
    private String userSignPicUrl = "";
    /**
     * Request code for the confirm call; onSuccess finishes the activity when this code comes
     * back, and it is also passed on after a permission result.
     */
    private static final int SYS_RISKUSER_MODSIGN = 1;
    private CustomProgressDialog dialog;
    private String userName = "";
    private File fileDir;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsythree_regular_detail;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Builds a path under the external cache image folder that ends in a millisecond timestamp
        // plus .jpg. save treats this path as a directory, creates it if missing and writes the
        // signature file inside it.
        fileDir = new File(FileUtil.checkDirPath(
                getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        userName = UserManger.getUserInfo().getData().getUserName();
        // Labels the signature area with the logged-in user's name; getUserInfo().getData() must
        // be non-null at this point.
        tvChecksign.setText("请驾押人员("+userName+")签名");
        WebSettings settings = acZsythreeRegularWvm.getSettings();

        // Turns off file access and the saving of passwords and form data for the description
        // view; JavaScript is switched on further down.
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        // Removes these named JavaScript bridge objects from the WebView so page scripts cannot
        // call them.
        acZsythreeRegularWvm.removeJavascriptInterface("searchBoxJavaBridge_");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibility");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibilityTraversal");

        acZsythreeRegularWvm.getSettings().setAllowFileAccessFromFileURLs(false);
        acZsythreeRegularWvm.getSettings().setJavaScriptEnabled(true);
        acZsythreeRegularWvm.setHorizontalScrollBarEnabled(false);
        acZsythreeRegularWvm.setVerticalScrollBarEnabled(false);

        //对所有的跳转链接 全部拦截
        acZsythreeRegularWvm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any link the user taps, so the
                // description stays the only content shown.
                return true;
            }
        });
    }

    @Override
    public void requestData() {
        // getExtras() must be non-null here; a missing riuSn key gives 0 from getInt.
        riuSn = getIntent().getExtras().getInt("riuSn");
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/cnpcWar/findByRiuSn/" + riuSn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String res, Call call, okhttp3.Response response) {
                        // The fields of data are used without null checks, so a response without a
                        // data object fails at this point.
                        ZSYRegularDetailBean regularDetailBean = JSON.parseObject(res, ZSYRegularDetailBean.class);
                        ZSYRegularDetailBean.DataBean data = regularDetailBean.getData();
                        String wcDesc = data.getWcDesc();
                        String wcUrl1 = data.getWcUrl1();
                        String wcUrl2 = data.getWcUrl2();
                        acZsythreeRegularTvStart.setText(data.getOilDepot());
                        acZsythreeRegularTvAdName.setText(data.getGsAdIdName());
                        acZsythreeRegularTvEnd.setText(data.getGasStation());
                       // Each photo view is made visible only when its URL is non-empty; otherwise
                       // it keeps the visibility set by the layout.
                       if (!TextUtils.isEmpty(wcUrl1)) {
                            acZsythreeRegularIvFront.setVisibility(View.VISIBLE);
                            Glide.with(ZSYThreeRegularDetailActivity.this).load(Uri.parse(wcUrl1)).into(acZsythreeRegularIvFront);
                        }

                        if (!TextUtils.isEmpty(wcUrl2)) {
                            acZsythreeRegularIvBack.setVisibility(View.VISIBLE);
                            Glide.with(ZSYThreeRegularDetailActivity.this).load(Uri.parse(wcUrl2)).into(acZsythreeRegularIvBack);
                        }

                        if (!TextUtils.isEmpty(wcDesc)) {
                            // The description goes to handler by way of a short worker thread, and
                            // handleMessage then renders it.
                            new Thread(new runn(wcDesc)).start();
                        }
                        userSignPicUrl = data.getSignPicUrl();
                        // Picks the panel state from the stored URL. An empty signPicUrl gives
                        // type 0, the editable state with save enabled; any other value gives type
                        // 1, which shows the saved image and disables save.
                        setSignPanel(imgSign3, userSignPicUrl, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, TextUtils.isEmpty(userSignPicUrl) ? 0 : 1);
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there. It
     * wraps the description in html and body tags, widens its images and loads the result with a
     * null base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = "<html><body>" + msg.getData().getString("value") + "</body></html>";
            acZsythreeRegularWvm.loadDataWithBaseURL(null, getNewContent(value), "text/html", "utf-8", null);
        }
    };

    /**
     * Carries one description string; run only packs it into a Message bundle under the key value,
     * which handleMessage reads.
     */
    public class runn implements Runnable {
        String value;

        public runn(String value) {
            this.value = value;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", value);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    //处理webview中图片大小宽度自适应
    private String getNewContent(String htmltext) {
        // Example: an img tag with width 800 ends up with width 100% and height auto, so it scales
        // to the WebView width; toString returns the whole reparsed document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void onClick(View view) {
        // Single click handler for the four views that ViewBinder gives listeners; it dispatches
        // on the view id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_rest:
                // Ignores a reset that follows another click too closely, as judged by
                // Utils.isFastClicker.
                if (Utils.isFastClicker()){
                    return;
                }
                // Clears the drawing and returns the panel to the editable state; userSignPicUrl
                // keeps its old value.
                signatureview1.clear();
                setSignPanel(imgSign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 0);
                break;
            case R.id.ac_subSectionInspection_rl_save1:
                // Writes the drawn signature to a file and uploads it; a successful upload flips
                // the panel to its saved state.
                save(fileDir, signatureview1, "beeUserSignPicUrl1");
                break;
            case R.id.ac_zsythreeRegular_tv_confirm:
                // Sends the current userSignPicUrl, which is still empty if no signature was
                // loaded or uploaded.
                sysRiskUserModSignPic();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, okhttp3.Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only the confirm request code closes the screen; other codes fall through with no
        // action.
        switch (requestCode) {
            case SYS_RISKUSER_MODSIGN:
                finish();
                break;
            default:
                break;
        }
    }

    private void sysRiskUserModSignPic() {
        new Login().sysRiskUserModSignPic(riuSn + "", userSignPicUrl, this, SYS_RISKUSER_MODSIGN);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the returned message in a prompt dialog after the base class has handled the
        // failure.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Switches the signature area between two states. Type 0 hides the saved image, colours the
     * save button blue and makes it clickable. Any other type loads url into the image behind a
     * placeholder, gives the button a green drawable and makes it unclickable, so the same
     * signature cannot be saved again.
     */
    private void setSignPanel(ImageView imgSignHolder, String url, RelativeLayout rlSaveHolder, TextView textView, int type) {
        if (type == 0) {
            imgSignHolder.setVisibility(View.GONE);
            rlSaveHolder.setBackgroundColor(getResources().getColor(R.color.project_blue));
            rlSaveHolder.setClickable(true);
            textView.setText("保存");
        } else {
            imgSignHolder.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.no_data1).into(imgSignHolder);
            rlSaveHolder.setBackgroundResource(R.drawable.shape_hidden_green);
            rlSaveHolder.setClickable(false);
            textView.setText("已保存");
        }
    }

    private String getFilePath(File fileDir) {
        String filename;
        // Builds an absolute path inside fileDir named by the current time, to the second, plus
        // .jpg.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        filename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename).getAbsolutePath();
    }

    private void save(File fileDir, LinePathView view, String signPic) {
        // Creates the whole directory chain for fileDir before a file is written into it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is the time to the second, so two saves within the same second produce the same
        // file name.
        String filename = sdf.format(new Date()) + ".jpg";

        final File cacheFile = new File(fileDir, filename);
        String path = cacheFile.getAbsolutePath();

        // Uploads only when the user has drawn on the view; an untouched view shows a toast
        // instead.
        if (view.getTouched()) {
            try {
                view.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImg(cacheFile);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File file) {
        // The image part is named vehExamImg and is sent together with a fixed oprType form field.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBodyBuilder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBodyBuilder.addFormDataPart("oprType", "8");
        }
        RequestBody body = multipartBodyBuilder.build();
        // The progress dialog stays up until either callback dismisses it.
        dialog = CustomProgressDialog.show(ZSYThreeRegularDetailActivity.this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, which is why the panel update
        // further down is posted with runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                dialog.dismiss();
                // A non-success status closes the response and leaves the panel and the stored URL
                // unchanged.
                if (!response.isSuccessful()) {
                    LogUtils.e("上传失败", "" + response.code());
                    response.close();
                    return;
                }
                // The data field of the body holds the uploaded image URL; if it is empty or
                // missing, userSignPicUrl is left untouched.
                SignByBean signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    LogUtils.e("上传失败", "no data");
                    return;
                }
                // Set before the UI post, so a confirm tapped afterwards sends the new URL.
                userSignPicUrl = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(imgSign3, userSignPicUrl, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 1);
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled; it passes the confirm request code on to
        // HelpUtil.isGrantPermission.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, SYS_RISKUSER_MODSIGN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
