/*
 * Runs a liveness face check for a course session, then uploads the best frame and records it.
 * onCreate reads uvtSn, snapTime and userId from the launching extras, and faceRecgMark,
 * personphotoUrl and adId from the StaticData preferences. When the check ends with OK,
 * getBestImage stores the top frame from requestImages, or null, in IntentUtils, calls uploadFile
 * and always closes with result 1. uploadFile skips a null frame, otherwise posts it as a
 * multipart form and passes the server's data to saveVoidImg, which posts a JSON photo record and
 * on success broadcasts a MessageEvent. A timeout shows TimeoutDialog to retry, switch to the
 * system-camera photo screen or leave.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.frame.application.BaseApplication;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体认证，通过IntentUtils来传递Bitmap
 */
public class FaceLivenessExpIllegalActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Created only in showMessageDialog, so it is null until the first timeout.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Launch extras, forwarded to the photo screen by useCamera.
     */
    private Bundle bundle;
    private String adId = "";
    /**
     * Read from preferences with default 0; sent in the upload and copied into the MessageEvent.
     */
    private int faceRecgMark;
    private String photoUrl;
    /**
     * snapTime, userId and uvtSn come from the extras and are used only in saveVoidImg.
     */
    private String snapTime;
    private String userId;
    private int uvtSn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras; missing keys read as 0 or null.
        bundle = getIntent().getExtras();
        uvtSn = bundle.getInt("uvtSn");
        snapTime = bundle.getString("snapTime");
        userId = bundle.getString("userId");
        SharedPreferences stationinfo = getSharedPreferences("StaticData", MODE_PRIVATE);
        faceRecgMark = stationinfo.getInt("faceRecgMark", 0);
        photoUrl = stationinfo.getString("personphotoUrl", "");
        adId = stationinfo.getString("adId", "");
        // Registered under FaceLivenessExpActivity, a separate name from the detect screens.
        BaseApplication.addDestroyActivity(this, "FaceLivenessExpActivity");//将活动添加到销毁列表中
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> images, HashMap<String, ImageInfo> requestImages, int videoMode) {
        // The videoMode argument is only passed to the base class.
        super.onLivenessCompletion(status, message, images, requestImages, videoMode);
        // Only a completed OK result goes on; other statuses apart from a timeout are ignored.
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
                    // Reversed comparison sorts largest first, e.g. "a_b_0.92" before "a_b_0.85".
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }

            });
        }

        // Stays null when requestImages is null or empty; IntentUtils then holds null and
        // uploadFile sends nothing.
        String base64 = null;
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
            // Index 0 is the entry with the largest key value.
            Map.Entry<String, ImageInfo> bestImage = list.get(0);
            base64 = bestImage.getValue().getBase64();
        }
        // Runs even without a frame, so IntentUtils is always overwritten, possibly with null.
        IntentUtils.getInstance().setBitmap(base64);

        // Queued asynchronously; the result and finish below do not wait for it.
        uploadFile(base64,photoUrl, faceRecgMark);

        // Result 1 is set on every OK completion, including when no frame was found.
        setResult(1,new Intent());
        finish();
    }


    /**
     * 显示超时对话框
     */
    private void showMessageDialog() {
        // Each timeout builds a fresh dialog.
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // Cancel by touch and back is off, so only the listener buttons close it.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Called by hand to stop the check while the dialog shows; onRecollect calls onResume.
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        // Retry path: hides the dialog and the background, then resumes the check.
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
        // Written synchronously before the photo screen starts.
        editor.putInt("userSysCamera", 1);
        editor.commit();
        // Opens the same photo screen as the Illegal detect screen, with the same extras.
        Intent intent_2 = new Intent(this, TakePhotoIllegallearningActivity.class);
        intent_2.putExtras(bundle);
        // Request code 0; the reply is handled in onActivityResult.
        startActivityForResult(intent_2, 0);
    }


    @Override
    public void onReturn() {
        // Leave path: closes any dialog and ends without setting a result.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }

    public void uploadFile(final String key,String Url, final int faceRecgMark) {
        // No picture was captured: nothing to upload and no photo record to save.
        if (key == null) {
            return;
        }
        MediaType mediaType = MediaType.parse("image/jpeg");
        // A new client is built for each upload.
        OkHttpClient mOkHttpClient = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The frame goes as the Base64 text field headImgStr, with photoUrl, adId and
        // faceRecgMark.
        builder.addFormDataPart("headImgStr",key);
        builder.addFormDataPart("photoUrl",Url);
        builder.addFormDataPart("adId", adId);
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

                // The body is read without a check of the HTTP status.
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // A null parse result is logged with the raw body and no record is saved.
                if (upPhotoBean == null) {
                    LogUtils.e("上传失败", string);
                    return;
                }
                // The server's data value becomes the url of the photo record.
                saveVoidImg(upPhotoBean.getData(),key, faceRecgMark);
            }
        });

    }

    public void saveVoidImg(final String id, final String key, final int faceRecgMark) {
        // A failed put is only printed; the request still goes out with the fields added so far.
        JSONObject mJsonObject = new JSONObject();//创建json对象
        try {
            mJsonObject.put("url", id);
            mJsonObject.put("userId", userId);
            // The field uvtSn is sent under the JSON key uvtcSn.
            mJsonObject.put("uvtcSn", uvtSn);
            mJsonObject.put("snapTime", snapTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/add");
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(mJsonObject.toString());
        // Only onSuccess posts an event; the other callbacks at most log.
        XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: " + result);
                // The event carries true, the server id, the Base64 frame, code 0, faceRecgMark
                // and a fixed success message.
                EventBus.getDefault().post(new MessageEvent(true, id, key, 0, faceRecgMark, "上传成功"));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });

    }


    /**
     * Any return from the photo screen ends this one with the photo screen's result, so a photo
     * screen left without a picture reaches the course screen with no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The photo screen's code and data are passed on whatever the request code is.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0,new Intent());
        finish();
    }
}
