/*
 * Opens the camera to take a single face photo and returns the processed photo's file path to the
 * activity that started it. onCreate reads the faceRecgMark and photoUrl extras, scales the layout
 * to the screen, stores 2 under "TAG" in the "TAG" preferences, and launches the camera. The
 * capture callback decodes the photo and compresses it. It rotates the photo according to the
 * "action" value in the "CameraSwitchView" preferences, draws the watermark, and writes the result
 * over the captured file. It then calls returnResult. onDestroy clears those preferences and the
 * camera state. compareFace sends its result on EventBus rather than through a return value.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.view.ChangeView;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc  : 拍摄人脸照片页
 * </pre>
 */
public class PreJobCourseTakefacePhotoActivity extends AppCompatActivity {
    /**
     * Kept as fields because the camera callback uses them later to pick the watermark font size.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_job_course_takeface_photo);
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the launching intent has no extras, so callers must always
        // supply them.
        final int faceRecgMark = bundle.getInt("faceRecgMark");
        final String photoUrl = bundle.getString("photoUrl");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        ChangeView.changeViewSize(viewGroup, screenWidth, screenHeight);
          /*产生SharedPreferences值并保存*/
        SharedPreferences settings = getSharedPreferences("TAG", 0);
        // commit() writes synchronously, so the value is stored before the camera launches.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("TAG", 2);
        editor.commit();
        SandriosCamera
                .with(this)                                                    // context, activity or fragment
                .setShowPicker(false)                                    // choose if video/image picker should show or not
                .setShowPickerType(501)                        // choose if video/image picker should show or not
                .setVideoFileSize(20)  //optional                                // set video file size in MB
                .setMediaAction(102)         // choose if video should be recorded or picture should be taken
                .enableImageCropping(false)                                      // choose if image cropping should be enabled or not
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel cameraOutputModel) {
                        // The captured image is processed and then written back to this same path,
                        // so the path that is returned points at the final image.
                        String filePath = cameraOutputModel.getPath();
                        Bitmap bitmap = null;
                        File file = new File(filePath);
                        // Logs the file size before processing, for comparison with the log after
                        // the rewrite.
                        LogUtils.e("测试", "PreJobCourseTakefacePhotoActivityonComplete1: " + file.length());
                        try {
                            FileInputStream in = new FileInputStream(file);
                            bitmap = BitmapFactory.decodeStream(in);
                            in.close();
                        /*设置照片大小*/
                        bitmap = ImageUtil.compressScale(bitmap);
                        SharedPreferences sharedCameraSwitch = PreJobCourseTakefacePhotoActivity.this.getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
                        // If the key is absent, the default of 0 applies, which gives the -90
                        // rotation. For example, 0 rotates by -90 degrees and 1 rotates by +90
                        // degrees, while any other value leaves the bitmap unrotated.
                        int mark = sharedCameraSwitch.getInt("action", 0);
                        if (mark == 0) {
                            bitmap = rotaingImageView(-90, bitmap);
                        } else if (mark == 1) {
                            bitmap = rotaingImageView(90, bitmap);
                        }
                   /*添加水印*/
                        bitmap = ImageUtil.drawTextToRightBottom(PreJobCourseTakefacePhotoActivity.this, bitmap, "",
                                ChangeView.adjustFontSize(PreJobCourseTakefacePhotoActivity.this.screenWidth, PreJobCourseTakefacePhotoActivity.this.screenHeight),
                                PreJobCourseTakefacePhotoActivity.this.getResources().getColor(R.color.organger), 5, 5);

                            // Overwrites the original capture file rather than creating a new one.
                            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                            // JPEG at quality 100 keeps the re-encoding loss as low as JPEG
                            // allows.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            os.flush();
                            os.close();
                            LogUtils.e("测试", "PreJobCourseTakefacePhotoActivityonComplete2: " + file.length());
                            // Runs only after the decode, the processing and the write all
                            // complete without an exception; if any of them throws, no result is
                            // set and the activity is not finished here.
                            returnResult(file,faceRecgMark,photoUrl);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {

                        }

                    }
                });
    }

    /**
     * Clearing "CameraSwitchView" means the next launch reads the default mark of 0 unless
     * something writes "action" again.
     */
    @Override
    protected void onDestroy() {
        /*清除CameraSwitchView页面保存的SharedPreferences值*/
        SharedPreferences sharedCameraSwitch = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedCameraSwitch.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();
        SandriosCamera.sandriosCameraClear();
    }
    private void returnResult(File file,int faceRecgMark,String photoUrl) {
        Uri uri = Uri.fromFile(file);
        String netStr = uri.toString();
        String path = netStr.substring(netStr.indexOf("///") + 2);// /mnt/sdcard/pp/er.png

        Intent intent = new Intent();
        // 添加你要返回的数据
        intent.putExtra("url", path);
        // 设置返回码和返回携带的数据
        setResult(Activity.RESULT_FIRST_USER, intent);
        finish();
    }
    /**
     * 旋转照片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
    /**
     * 人脸识别对比
     */
    public void compareFace(final String newFaceImg, final String oldFaceImg, final int faceRecgMark, final String fileUrl) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("imgPath", newFaceImg);
            obj.put("headImg", oldFaceImg);
            obj.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(obj.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                CompareFaceBean compareFaceBean = JSON.parseObject(s, CompareFaceBean.class);
                // Forwards the server's result flag, data, code and message without checking them.
                EventBus.getDefault().post(new MessageEvent(compareFaceBean.isResult(), compareFaceBean.getData(), fileUrl, compareFaceBean.getCode(), faceRecgMark, compareFaceBean.getMsg()));

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On a network or HTTP error, posts a failure event with code 4 and a fixed hint
                // asking the user to retake a clear photo and to check their profile picture.
                EventBus.getDefault().post(new MessageEvent(false, "", fileUrl, 4, faceRecgMark, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。"));
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });


    }
    /**
     * Back press returns RESULT_CANCELED with an empty "url", unlike the RESULT_FIRST_USER result
     * from a capture.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // 添加你要返回的数据
        intent.putExtra("url", "");
        // 设置返回码和返回携带的数据
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }
}
