package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEventTest1;
import com.garsalix.anpeibao.utils.UserManger;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试过程中的抓拍：拍照、上传（需要时做人脸比对），并记为该场考试的照片。
 * The exam screen starts it for a result (request 0) with "daikaosn" (the exam record sn),
 * "snapTime" (elapsed exam time), "faceRecgMark" (0 no face check, 1 or 2 compare with the head
 * photo) and "personphotoUrl" (the head photo to compare with). The photo is taken as in
 * TakefacePhotoActivity, then uploaded with app/course/uploadForAPP, which stores it and, for
 * marks 1 and 2, compares it. A stored photo is added to the exam record's photos. The outcome is
 * posted as a MessageEventTest1 (tag 2: passed, photo URL, code, mark, message), which the exam
 * screen shows. The result is code 1 with the local path in "url" when the photo counts (stored
 * without a face check, or passed the check), and code 1 with an empty "url" when it failed, so
 * the exam screen waits for a retake.
 */
public class TakefacePhotoScrollsActivity extends TakefacePhotoActivity {

    /** Tag of the photo events in MessageEventTest1 (1 is the answer events). */
    public static final int EVENT_TAG_PHOTO = 2;
    static final String FAIL_MSG = "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。";

    private int daikaosn;
    private String snapTime;
    private String personphotoUrl;
    private ProgressDialog progressDialog;
    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        daikaosn = extras == null ? 0 : extras.getInt("daikaosn");
        snapTime = extras == null ? "" : extras.getString("snapTime", "");
        personphotoUrl = extras == null ? "" : extras.getString("personphotoUrl", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeface_photo_scrolls;
    }

    @Override
    protected void onPhotoReady(final File file, String base64) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String adId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", base64);
        builder.addFormDataPart("photoUrl", personphotoUrl == null ? "" : personphotoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("faceRecgMark", "" + faceRecgMark);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", "" + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWith(file, false, "", 4, faceRecgMark == 0 ? "上传失败" : FAIL_MSG);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                boolean result = false;
                int code = 4;
                String msg = "";
                String url = "";
                try {
                    JSONObject obj = JSON.parseObject(body);
                    if (obj != null) {
                        result = obj.getBooleanValue("result");
                        code = obj.getIntValue("code");
                        msg = obj.getString("msg");
                        url = obj.getString("data");
                    }
                } catch (Exception e) {
                    result = false;
                }
                final boolean ok = result && !TextUtils.isEmpty(url);
                final int replyCode = code;
                final String replyMsg = TextUtils.isEmpty(msg) ? (ok ? "上传成功" : (faceRecgMark == 0 ? "上传失败" : FAIL_MSG)) : msg;
                final String photo = url == null ? "" : url;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            addExamPhoto(photo);
                        }
                        finishWith(file, ok, ok ? photo : "", replyCode, replyMsg);
                    }
                });
            }
        });
    }

    /**
     * 记为该场考试的照片（course/userQpPhoto）。The reply is not waited for.
     */
    private void addExamPhoto(String url) {
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        String userId = user == null ? "" : user.getUserId();
        new Login().userQpPhotoAdd(daikaosn, url, snapTime, userId, new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int requestCode) {
            }

            @Override
            public void onError(String result, Call call, Response response, int requestCode) {
                LogUtils.e("考试照片保存失败", "" + result);
            }

            @Override
            public void onFailure(Call call, String errorMsg, int requestCode) {
                LogUtils.e("考试照片保存失败", "" + errorMsg);
            }

            @Override
            public void onParseFail() {
            }

            @Override
            public void onFail(int code, String result, String url, String msg, int requestCode) {
                LogUtils.e("考试照片保存失败", "" + msg);
            }
        }, 1);
    }

    /**
     * Posts the outcome and returns to the exam. Without a face check the photo counts even if
     * the upload failed (the event reports the failure); with one it counts only when it passed.
     */
    private void finishWith(File file, boolean passed, String photo, int code, String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EventBus.getDefault().post(new MessageEventTest1(EVENT_TAG_PHOTO, passed, photo, code, faceRecgMark, msg));
        Intent intent = new Intent();
        boolean counts = passed || faceRecgMark == 0;
        intent.putExtra("url", counts ? file.getAbsolutePath() : "");
        setResult(RESULT_PHOTO, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
