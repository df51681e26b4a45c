/*
 * Captures and post-processes a photo in the same way as the plain capture screen: decode, scale,
 * rotate by the "CameraSwitchView" action, stamp text, and overwrite the file as JPEG. It also
 * reads a record key, a snap time and a user id from the launching Intent. After the file is
 * rewritten, it hands a string encoding of the final bitmap to the IntentUtils singleton and
 * returns the local path with code 1, without uploading anything. compareFace sends a face
 * comparison request and broadcasts the outcome as a MessageEvent. Only when the comparison
 * succeeds does it chain into saveVoidImg, which posts the photo record built from the stored
 * Intent fields and then finishes the activity.
 */
package com.garsalix.anpeibao.SubActivity;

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
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.HelpUtil;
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
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TakePhotoIllegallearningActivity extends AppCompatActivity {

    private int screenWidth;
    private int screenHeight;

    /**
     * Set once in onCreate from the extras and sent by saveVoidImg; uvtSn goes out as a string
     * under the key "uvtcSn".
     */
    private int uvtSn;
    private String snapTime;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_illegallearning);

        // Bundle.getInt returns 0 and getString returns null for keys that are absent.
        Bundle bundle = getIntent().getExtras();
        uvtSn = bundle.getInt("uvtSn");
        snapTime = bundle.getString("snapTime");
        userId = bundle.getString("userId");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(rootView, screenWidth, screenHeight);

        // Stores 2 under "TAG" synchronously before the camera opens.
        SharedPreferences.Editor edit = getSharedPreferences("TAG", MODE_PRIVATE).edit();
        edit.putInt("TAG", 2);
        edit.commit();

        //弹出照相框
        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel model) {
                        String photoPath = model.getPath();
                        File imgPath = new File(photoPath);
                        LogUtils.e("测试", "onComplete1: " + imgPath.length());
                        try {
                            FileInputStream in = new FileInputStream(imgPath);
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            in.close();

                            //压缩
                            bitmap = ImageUtil.compressScale(bitmap);

                            SharedPreferences cameraSwitchPrefs = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                            // An absent key reads as 0 and rotates -90; 1 rotates +90; any other
                            // value leaves the orientation unchanged.
                            int action = cameraSwitchPrefs.getInt("action", 0);
                            if (action == 0) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (action == 1) {
                                bitmap = rotaingImageView(90, bitmap);
                            }

                            //給图片加文字
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");//设置日期格式
                            String date = sdf.format(new Date());
                            // Stamps an empty string with 5 and 5 pixel margins, at a font size
                            // derived from the screen dimensions.
                            bitmap = ImageUtil.drawTextToRightBottom(TakePhotoIllegallearningActivity.this, bitmap, "", ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.organger), 5, 5);

                            // Replaces the original capture with the processed image at JPEG
                            // quality 100.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgPath));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();

                            // Encodes the bitmap after rotation and stamping, so the stored string
                            // matches the file just written.
                            String faceImg = HelpUtil.encodeImage(bitmap);
                            IntentUtils.getInstance().setBitmap(faceImg);

                            //返回数据
                            returnResult(imgPath);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // No result data: the caller reads that as nothing captured.
                            finish();
                        } catch (IOException e) {
                            // Here too no result is set before finish, so the caller receives
                            // RESULT_CANCELED with no data.
                            e.printStackTrace();
                            finish();
                        }


                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rotation preferences are cleared and the camera library's state is reset when the
        // screen is destroyed.
        SharedPreferences.Editor edit = getSharedPreferences("CameraSwitchView", MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
        SandriosCamera.sandriosCameraClear();
    }

    /**
     * 返回数据
     *
     * @param imgPath
     */
    private void returnResult(File imgPath) {
        Uri uri = Uri.fromFile(imgPath);
        String imgUrl = uri.toString().substring(uri.toString().indexOf("///") + 2);

        Intent intent = new Intent();
        intent.putExtra("url", imgUrl);
        // Returns only the local path; no upload or face comparison is started here.
        setResult(1, intent);
        finish();
    }

    //旋转图片
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Produces a new bitmap, and a quarter turn swaps its width and height.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * 上传违章学习照片保存
     *
     * @param imgPath
     */
    public void saveVoidImg(final String imgPath, final String url, final int faceRecgMark) {
        JSONObject object = new JSONObject();
        try {
            // The request body pairs the given path with the three values read from the launching
            // Intent.
            object.put("url", imgPath);
            object.put("userId", userId);
            object.put("uvtcSn", uvtSn + "");
            object.put("snapTime", snapTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is relative to AppInterfaceConfig.BASE_URL, and the body is sent as JSON.
        RequestParams params = new RequestParams(AppInterfaceConfig
                .BASE_URL + "course/userVtcPhoto/add");
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: " + result);
                // Only mark 0 posts a success event, with the message "上传成功"; any other mark
                // finishes without posting, and the activity closes in both cases.
                if (faceRecgMark == 0) {
                    EventBus.getDefault().post(new MessageEvent(true, imgPath, url, 0, 0, "上传成功"));
                }
                TakePhotoIllegallearningActivity.this.finish();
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
     * 人脸识别
     *
     * @param imgPath
     * @param headImg
     * @param faceRecgMark
     */
    public void compareFace(final String imgPath, String headImg, final int faceRecgMark, final String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("imgPath", imgPath);
            object.put("headImg", headImg);
            object.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body carries the captured image path, the reference head image and the mark, all
        // passed through unchanged.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // fastjson maps the response onto CompareFaceBean; the event is posted whether or
                // not the comparison matched, carrying its flag, data, code and message together
                // with the mark.
                CompareFaceBean bean = JSON.parseObject(result, CompareFaceBean.class);
                EventBus.getDefault().post(new MessageEvent(bean.isResult(), bean.getData(), url, bean.getCode(), faceRecgMark, bean.getMsg()));

                // The photo record is saved only after a successful comparison, and saveVoidImg
                // reuses the same path, url and mark.
                if (bean.isResult()) {
                    //上传图片
                    saveVoidImg(imgPath, url, faceRecgMark);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error becomes a failure event with the fixed code 4 and a user-facing
                // hint, so subscribers handle it like a failed comparison.
                EventBus.getDefault().post(new MessageEvent(false, "", url, 4, faceRecgMark, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。"));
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
     * 返回事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        finish();
    }
}
