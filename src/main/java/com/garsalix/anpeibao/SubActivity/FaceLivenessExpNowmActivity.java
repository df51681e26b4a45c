/*
 * Runs face liveness capture on top of the SDK's liveness screen. On a successful capture it picks
 * the highest-scored source image, hands its base64 to the IntentUtils singleton and finishes with
 * result code 1. On a detection timeout it shows a non-cancelable dialog whose three callbacks
 * either retry capture, fall back to another capture screen, or close. Two integers in the
 * "StaticData" preferences carry state across these steps and across launches:
 * "loadFaceToolsTimes" counts retries and decides when the SDK is reinitialised, and
 * "userSysCamera" records which capture path ran so onActivityResult knows whether to forward a
 * "str" extra. uploadFile sends a photo as a multipart form and reports the parsed reply through
 * EventBus.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.application.BaseApplication;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.application.VEApplication;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.anpeibao.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.anpeibao.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.anpeibao.thirdparty.facerecognition.widget.TimeoutDialog;
import com.garsalix.anpeibao.utils.FileUtil;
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
 * Also acts as the TimeoutDialog listener, so onRecollect, useCamera and onReturn are called from
 * the dialog shown by showMessageDialog.
 */
public class FaceLivenessExpNowmActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private int faceRecgMark;
    /**
     * Launch extras, kept so they can be passed unchanged to whichever fallback capture activity
     * useCamera starts.
     */
    private Bundle bundle;
    private TimeoutDialog mTimeoutDialog;//识别超时的对话框
    /**
     * Read once in onCreate; whether it starts with "3716" decides both the fallback screen in
     * useCamera and whether isSDFaceToolsError shows its popup.
     */
    private String adId = "";
    /**
     * Created only by isSDFaceToolsError and dismissed in onDestroy.
     */
    private PopupWindow mPopWindow;
    private String photoUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the activity is always launched with extras; a launch with none would make the
        // next line throw.
        bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent.
        faceRecgMark = bundle.getInt("faceRecgMark");
        photoUrl = bundle.getString("photoUrl", "");
        adId = getSharedPreferences("StaticData", 0).getString("adId", "");
        BaseApplication.addDestroyActivity(this, "FaceLivenessExpActivity");

    }


    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        // Both the OK status and the inherited completion flag are required, so an OK report while
        // mIsCompletion is false does nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {

            // The inherited background view is shown while the timeout dialog is up and hidden
            // again in onRecollect or useCamera before capture resumes.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }

    }

    /**
     * 获取最佳人脸照片
     *
     * @param base64ImageCropMap
     * @param base64ImageSrcMap
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // The crop images are sorted the same way as the source images, but only the sorted source
        // list is read below.
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Sorts in descending order by the third "_"-separated field of the key, read
                    // as a float, so keys "x_y_0.9" and "x_y_0.7" give 0.9 first. Any key with
                    // fewer than three fields, or a third field that is not a number, throws
                    // during the sort.
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(o1.getKey().split("_")[2]));
                }
            });
        }
        // Stays null when the source map is null or empty, and that null is still stored and
        // result 1 is still returned.
        String imageSrcBase64 = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> srcList = new ArrayList<>(base64ImageSrcMap.entrySet());
            Collections.sort(srcList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(o1.getKey().split("_")[2]));
                }
            });
            // After the descending sort, index 0 holds the entry with the largest key score.
            imageSrcBase64 = srcList.get(0).getValue().getBase64();
        }
        // The image is passed back through a shared singleton instead of the result Intent, so the
        // caller must read it from IntentUtils.
        IntentUtils.getInstance().setBitmap(imageSrcBase64);
        Intent intent = new Intent();
        // Result code 1 marks a successful capture; onBackPressed returns 0, and onActivityResult
        // forwards the fallback screen's own code.
        setResult(1, intent);
        finish();
    }


    /**
     * 展示没识别到人脸或者识别超时的dialog
     */
    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // Disabling outside-touch and back cancel means the dialog can only close through one of
        // its three listener callbacks.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();

        //暂停人脸照片采集
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * 重新采集
     */
    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter persists in preferences, so it carries over between launches.
        int times = sharedPreferences.getInt("loadFaceToolsTimes", 0);
        // Goes 0 to 1 on the first retry, stays at 1 while it is 1, and otherwise keeps counting
        // up, for example 2 to 3. A value of exactly 1 is what makes the next useCamera call
        // reinitialise the SDK instead of leaving this screen.
        if (times != 1) {
            times += 1;
        }
        editor.putInt("loadFaceToolsTimes", times);
        editor.commit();

        //重新加载
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        //启动人脸照片采集
        onResume();
    }

    /**
     * 使用系统的相机
     */
    @Override
    public void useCamera() {
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int times = sharedPreferences.getInt("loadFaceToolsTimes", 0);
        // With the counter at 1, this press sets it to 2, reinitialises the SDK and restarts
        // capture here. Any later press, or a press with the counter still at 0, takes the else
        // branch and opens a fallback screen.
        if (times == 1) {
            times += 1;
            editor.putInt("loadFaceToolsTimes", times);
            editor.commit();//计数为1时重新初始化人脸组件
            // initLicense may write "userSysCamera" asynchronously when SDK initialisation
            // finishes.
            initLicense();
            if (mTimeoutDialog != null) {
                mTimeoutDialog.dismiss();
            }
            //重新加载
            if (mViewBg != null) {
                mViewBg.setVisibility(View.GONE);
            }
            //启动人脸照片采集
            onResume();

        } else {
            // The value written here is read back in onActivityResult: 2 means the result Intent
            // carries a "str" extra to forward, and 1 means nothing is copied.
            if (adId.startsWith("3716")) {
                editor.putInt("userSysCamera", 2);
                Intent intent = new Intent(this, FaceLivenessYidunActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);

            } else {
                editor.putInt("userSysCamera", 1);
                Intent intent = new Intent(this, TakefacePhotoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }

            // A single commit covers whichever branch set "userSysCamera".
            editor.commit();
        }
    }

    /**
     * 返回
     */
    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }


    /**
     * 上传文件到服务器
     *
     * @param str          人脸照片转换后的base64信息
     * @param photoUrl     照片地址
     * @param faceRecgMark 人脸识别结果标记
     */
    public void uploadFile(final String str, String photoUrl, final int faceRecgMark) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();

        //创建requestBody
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Fields sent are the base64 image string, the given photo URL, the stored adId and the
        // mark as decimal text.
        builder.addFormDataPart("headImgStr", str);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("faceRecgMark", "" + faceRecgMark);


        MultipartBody requestBody = builder.build();


        //创建Requset
        Request request = new Request.Builder().
                url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP").post(requestBody).build();


        Call call = client.newCall(request);

        // enqueue runs the callbacks on OkHttp's worker thread, not the UI thread, so the EventBus
        // post below happens from that thread.
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole reply body as text, whatever the HTTP status.
                String json = response.body().string();
                UpPhotoBean upPhotoBean;
                try {
                    // A parse exception is treated the same as a null result: the reply is logged
                    // and no event is posted.
                    upPhotoBean = JSON.parseObject(json, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    upPhotoBean = null;
                }
                if (upPhotoBean == null) {
                    LogUtils.e("上传失败", json);
                    return;
                }

                // The first argument is always true here, and the event carries the server's data,
                // code and msg together with the uploaded string and the caller's mark.
                EventBus.getDefault().post(new MessageEvent(true, upPhotoBean.getData(), str, upPhotoBean.getCode(), faceRecgMark, upPhotoBean.getMsg()));

            }

            @Override
            public void onFailure(Call call, IOException e) {

                // Network failures are only logged, and no event is posted for them.
                LogUtils.e("上传失败", e.getLocalizedMessage());

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every request code, so any return from a fallback screen closes this activity
        // too, passing on that screen's result code.
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        int is = sharedPreferences.getInt("userSysCamera", 0);
        // Only the path that stored 2 forwards "str". A null data Intent still produces a result,
        // just with no extra.
        if (is == 2 && data != null) {
            String str = data.getStringExtra("str");
            intent.putExtra("str", str);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set after the superclass has handled back, with code 0 meaning cancelled.
        super.onBackPressed();
        Intent intent = new Intent();
        setResult(0, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup before the activity goes, so its window does not outlive it.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    /**
     * 人脸识别组件加载失败时弹出提示
     *
     * @return 是否弹出了提示
     */
    private boolean isSDFaceToolsError() {
        // Returns true only when adId starts with "3716" and the popup was shown; otherwise it
        // does nothing and returns false.
        if (adId.startsWith("3716")) {
            if (mTimeoutDialog != null) {
                mTimeoutDialog.dismiss();
            }
            //弹出自定义提示
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null);
            // Full-screen and focusable, so the popup takes input until it is closed.
            mPopWindow = new PopupWindow(inflate,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

            ImageView dg_hint_iv = (ImageView) inflate.findViewById(R.id.dg_hint_iv);
            ImageView dg_hint_iv_close = (ImageView) inflate.findViewById(R.id.dg_hint_iv_close);

            TextView dg_hint_tv_hint1 = (TextView) inflate.findViewById(R.id.dg_hint_tv_hint1);
            TextView dg_hint_tv_hint2 = (TextView) inflate.findViewById(R.id.dg_hint_tv_hint2);
            LinearLayout dg_hint_ll_hint3 = (LinearLayout) inflate.findViewById(R.id.dg_hint_ll_hint3);
            LinearLayout dg_hint_ll_mobile = (LinearLayout) inflate.findViewById(R.id.dg_hint_ll_mobile);

            dg_hint_tv_hint1.setText("人脸识别组件加载失败，请关注‘示例学堂’公众号进行学习");
            dg_hint_tv_hint2.setVisibility(View.GONE);
            dg_hint_ll_hint3.setVisibility(View.GONE);
            dg_hint_ll_mobile.setVisibility(View.INVISIBLE);

            dg_hint_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    // Closing the popup ends the whole process, not just this activity.
                    System.exit(0);
                }
            });

            // Casts the layout's image drawable to BitmapDrawable, so the image in dialog_hint
            // must be a bitmap.
            final Bitmap bitmap = ((BitmapDrawable) dg_hint_iv.getDrawable()).getBitmap();
            dg_hint_iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FileUtil.saveImageToGallery(FaceLivenessExpNowmActivity.this, bitmap);
                    Toast.makeText(FaceLivenessExpNowmActivity.this, "保存相册成功", Toast.LENGTH_LONG).show();
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });


            return true;


        }
        return false;
    }


    private void initLicense() {
        // final so the SDK callbacks below can write to the same editor.
        final SharedPreferences.Editor editor = getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
        //质量配置读取失败时改用系统相机
        boolean result = setFaceConfig();
        // When the quality settings cannot be loaded, the SDK is not initialised and the fallback
        // camera flag 1 is stored.
        if (!result) {
            editor.putInt("userSysCamera", 1);
            editor.commit();
            return;
        }

        // The result arrives later through the callback: success stores 0 and failure stores 1 in
        // "userSysCamera", each committed on the UI thread.
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "YOUR_LICENSE_FILE_NAME",
                new IInitCallback() {

                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                editor.putInt("userSysCamera", 0);
                                editor.commit();

                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                editor.putInt("userSysCamera", 1);
                                editor.commit();

                            }
                        });
                    }
                });
    }


    /**
     * 设置人脸采集质量配置
     */
    private boolean setFaceConfig() {
        // Takes the SDK's current config object, changes it below and sets it back, so settings
        // not touched here keep their values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK质量控制参数设置
        SharedPreferencesUtil mPreferencesUtil = new SharedPreferencesUtil(this);
        // -1 is the default that means no level has been saved.
        int qualityLevel = (int) mPreferencesUtil.getSharedPreference("quality_save", -1);

        if (qualityLevel == -1) {
            //用户还未进行设置-使用全局默认的

            qualityLevel = VEApplication.qualityLevel;
        }

        // The file is read before getConfig, which then returns the result or null when the level
        // could not be loaded.
        QualityConfigManager.getInstance().readQualityFile(getApplicationContext(), qualityLevel);
        QualityConfig mQualityConfig = QualityConfigManager.getInstance().getConfig();
        if (mQualityConfig == null) {
            return false;
        }

        config.setBlurnessValue(mQualityConfig.getBlur()); // 模糊度

        float brightness = mQualityConfig.getMinIllum(); // 最小光照阈值
        float maxbrightness = mQualityConfig.getMaxIllum();// 最大光照阈值
        config.setBrightnessValue(brightness);

        config.setBrightnessMaxValue(maxbrightness);
        config.setOcclusionLeftEyeValue(mQualityConfig.getLeftEyeOcclusion());// 左眼遮挡阈值
        config.setOcclusionRightEyeValue(mQualityConfig.getRightEyeOcclusion());// 右眼遮挡阈值
        config.setOcclusionNoseValue(mQualityConfig.getNoseOcclusion());// 鼻子遮挡阈值
        config.setOcclusionMouthValue(mQualityConfig.getMouseOcclusion());// 嘴巴遮挡阈值
        config.setOcclusionLeftContourValue(mQualityConfig.getLeftContourOcclusion());// 左脸颊遮挡阈值
        config.setOcclusionRightContourValue(mQualityConfig.getRightContourOcclusion());// 右脸颊遮挡阈值
        config.setOcclusionChinValue(mQualityConfig.getChinOcclusion());// 下颚遮挡阈值
        config.setHeadPitchValue(mQualityConfig.getPitch());// 俯仰角度
        config.setHeadYawValue(mQualityConfig.getYaw());// 左右偏航角
        config.setHeadRollValue(mQualityConfig.getRoll());// 翻滚角度
        // Fixed values that do not come from the quality level: minimum face size, the non-face
        // and closed-eye thresholds, a 480 by 640 crop enlarged 1.5 times, and a 15000 ms overall
        // timeout.
        config.setMinFaceSize(200);

        config.setNotFaceValue(0.6f);//非人脸阈值
        config.setEyeClosedValue(0.7f);//闭眼阈值

        // The liveness action list, random order and sound come from application-wide settings in
        // VEApplication.
        config.setCacheImageNum(3);
        config.setLivenessTypeList(VEApplication.livenessList);
        config.setLivenessRandom(VEApplication.isLivenessRandom);
        config.setSound(VEApplication.isOpenSound);
        config.setScale(1.000000f); //设置截图大小
        config.setCropHeight(640); //设置截图高
        config.setCropWidth(480); //设置截图宽
        config.setEnlargeRatio(1.500000f); //设置截图放大比例
        config.setSecType(0); // 静默活体类型

        config.setTimeDetectModule(15000); //设置超时时间(活体总时间)

        config.setFaceFarRatio(0.4f); //设置人脸到屏幕距离比例

        config.setFaceClosedRatio(1.000000f); //设置人脸框与屏幕的占比(判断人是否走近)

        //配置修改完成后将配置模型对象设置给SDK管理器
        FaceSDKManager.getInstance().setFaceConfig(config);
        // Reaching here means the config was applied, which lets initLicense go on to initialise
        // the SDK.
        return true;
    }

}
