/*
 * Runs a face capture without a liveness check, for a caller that supplies faceRecgMark and
 * photoUrl in its extras. When detection ends with OK, getBestImage picks one frame from
 * requestImages, leaves its Base64 in IntentUtils and returns result 1; it does not call
 * uploadFile. uploadFile posts a frame as a multipart form and broadcasts the server's data, code
 * and message directly as a MessageEvent, with no second record request. A detection timeout shows
 * TimeoutDialog, whose buttons retry, open the system-camera photo screen or leave; any reply from
 * that screen ends this one with result 1.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.frame.application.BaseApplication;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thirdparty.facerecognition.widget.TimeoutDialog;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸识别--非活体
 */
public class FaceDetectExpNowmActivity extends FaceDetectActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Null until the first timeout builds it in showMessageDialog, so the dialog handlers check
     * for null first.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Launch extras, forwarded unchanged to the photo screen in useCamera.
     */
    private Bundle bundle;
    /**
     * Only adId comes from StaticData here; faceRecgMark and photoUrl come from the extras.
     */
    private String adId = "";
    private int faceRecgMark;
    private String photoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        // The intent must carry extras; a missing faceRecgMark reads as 0 and a missing photoUrl
        // as "".
        faceRecgMark = bundle.getInt("faceRecgMark");
        photoUrl = bundle.getString("photoUrl", "");

        SharedPreferences stationinfo = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = stationinfo.getString("adId", "");
        // Registered under FaceDetectExpActivity, the same name the Illegal detect screen uses.
        BaseApplication.addDestroyActivity(this, "FaceDetectExpActivity");//将活动添加到销毁列表中


    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,  HashMap<String, ImageInfo> images, HashMap<String, ImageInfo> requestImages) {
        super.onDetectCompletion(status, message, images, requestImages);
        // Only a completed OK result picks a frame; any status other than OK or a timeout is
        // ignored.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(images,requestImages);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // Shown behind the timeout dialog and hidden again by onRecollect.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }



    private void getBestImage(HashMap<String, ImageInfo> images, HashMap<String, ImageInfo> requestImages) {

        if (images != null && images.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(images.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    // Keys need at least two underscores and a float after the second one, or the
                    // sort throws.
                    String s1 = key1.split("_")[2];
                    String key2 = o2.getKey();
                    String s2 = key2.split("_")[2];
                    // Reversed comparison puts the largest value first, e.g. "a_b_0.92" before
                    // "a_b_0.85".
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }

            });
        }
        // With null or empty requestImages, nothing is stored and the screen stays open.
        if (requestImages != null && requestImages.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(requestImages.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String s1 = key1.split("_")[2];
                    String key2 = o2.getKey();
                    String s2 = key2.split("_")[2];
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }

            });
            // Index 0 is the entry with the largest key value after the descending sort.
            Map.Entry<String, ImageInfo> bestImage = list.get(0);
            String base64 = bestImage.getValue().getBase64();
            // The frame is only stored in IntentUtils; nothing is uploaded from this method.
            IntentUtils.getInstance().setBitmap(base64);
            // Result 1 with an empty intent reports a captured frame to the caller.
            setResult(1,new Intent());
            finish();
        }
    }




    /**
     * 显示超时对话框
     */
    private void showMessageDialog() {
        // A new dialog for each timeout, replacing any earlier reference.
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // The dialog cannot be cancelled by touch or back; only its buttons close it.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Called by hand to stop capture while the dialog shows; onRecollect resumes it.
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        // Retry path: hides the dialog and the background, then calls onResume.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void useCamera() {
        SharedPreferences mySharedPreferences= getSharedPreferences("StaticData", MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Stores userSysCamera = 1 synchronously before the photo screen starts.
        editor.putInt("userSysCamera", 1);
        editor.commit();
        // Unlike the Illegal screens, this one opens TakefacePhotoActivity and passes on the same
        // extras.
        Intent intent_2 = new Intent(this, TakefacePhotoActivity.class);
        intent_2.putExtras(bundle);
        startActivityForResult(intent_2, 0);
    }


    @Override
    public void onReturn() {
        // Leave path: closes any dialog and ends the screen without setting a result.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }

    public void uploadFile(final String key,String Url, final int faceRecgMark) {
        MediaType mediaType = MediaType.parse("image/jpeg");
        // A new client is built for each call.
        OkHttpClient mOkHttpClient = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The Base64 frame is sent as the text field headImgStr, next to photoUrl, adId and
        // faceRecgMark.
        builder.addFormDataPart("headImgStr",key);
        builder.addFormDataPart("photoUrl",Url);
        builder.addFormDataPart("adId", adId + "");
        builder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        MultipartBody body = builder.build();
        Request.Builder re = new Request.Builder();
        Request request = re.url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(body)
                .build();
        //异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read whatever the HTTP status is.
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // A null parse result is logged with the raw body and no event is posted.
                if (upPhotoBean == null) {
                    LogUtils.e("上传失败", string);
                    return;
                }

                // Unlike the Illegal screens, the event carries the server's own code and message,
                // and the server data directly.
                EventBus.getDefault().post(new MessageEvent(true, upPhotoBean.getData(), key, upPhotoBean.getCode(), faceRecgMark, upPhotoBean.getMsg()));

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Always reports result 1 with an empty intent, whatever the photo screen returned.
        setResult(1,new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0,new Intent());
        finish();
    }
}
