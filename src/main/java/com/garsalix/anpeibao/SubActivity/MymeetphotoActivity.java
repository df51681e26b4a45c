/*
 * Runs a meeting-photo capture: as soon as the screen is created it opens the in-app camera,
 * processes the shot in place and hands its path back to the calling activity. The camera callback
 * decodes the saved file and scales it down with ImageUtil. It then rotates it according to the
 * "action" value stored in the "CameraSwitchView" preferences, stamps text in the bottom-right
 * corner and overwrites the same file as JPEG. returnResult sets the result, closes the screen and
 * starts an asynchronous multipart upload, whose outcome goes out as a MessageEvent on EventBus
 * rather than back to the caller. onDestroy clears the "CameraSwitchView" preferences, so a later
 * launch starts from the default rotation.
 */
package com.garsalix.anpeibao.SubActivity;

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
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpMeetPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.ChangeView;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MymeetphotoActivity extends AppCompatActivity {

    /**
     * Content type given to the photo part of the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * The upload enqueued on this client runs on OkHttp's own threads, so its callback still fires
     * after this screen has finished.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Meeting id read from the extras; uploadImg sends it only when omuSn is 0.
     */
    private int omSn;
    private int screenHeight;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing int key reads as 0 and a missing personphotoUrl as null.
        final Bundle extras = getIntent().getExtras();
        final int omuSn = extras.getInt("omuSn");//与会id
        final String personphotoUrl = extras.getString("personphotoUrl");//人员照片地址
        final int faceRecgMark = extras.getInt("faceRecgMark");//人脸识别标识
        omSn = extras.getInt("omSn");

        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Rescales the inflated layout against the measured screen size; the same width and height
        // later choose the stamp font size.
        ChangeView.changeViewSize((ViewGroup) findViewById(android.R.id.content), screenWidth, screenHeight);

        SharedPreferences sharedPreferences = getSharedPreferences("TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes 2 under the key "TAG" in the "TAG" preferences; commit() finishes the write
        // synchronously, before the camera is launched.
        editor.putInt("TAG", 2);
        editor.commit();

        // Launching from onCreate opens the camera as soon as this screen starts; the callback
        // below is the only path that produces a result.
        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel outputModel) {
                        // The camera has already written the photo to this path; the steps below
                        // read it, transform it and overwrite the same file.
                        String path = outputModel.getPath();
                        File file = new File(path);
                        try {
                            FileInputStream fis = new FileInputStream(file);
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            Bitmap compressbitmap = ImageUtil.compressScale(bitmap);//压缩图片

                            SharedPreferences sharedActionPreferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
                            // A missing key defaults to 0, so after onDestroy has cleared the
                            // preferences a shot is rotated by -90 degrees; only 0 and 1 rotate,
                            // and any other value keeps the orientation.
                            int action = sharedActionPreferences.getInt("action", 0);
                            if (action == 0) {//按摄像头方向旋转图片
                                compressbitmap = rotaingImageView(-90, compressbitmap);
                            } else if (action == 1) {
                                compressbitmap = rotaingImageView(90, compressbitmap);
                            }

                            //在图片右下角绘制文字
                            Bitmap textBitmap = ImageUtil.drawTextToRightBottom(MymeetphotoActivity.this, compressbitmap, "", ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.organger), 5, 5);

                            // The stamped bitmap overwrites the original camera file at quality
                            // 100, so the path sent back and uploaded is the processed image, not
                            // the raw shot.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            textBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                            bos.flush();//输出
                            bos.close();//关闭

                            // Reached only when every read and write succeeded; on an exception
                            // the activity finishes without calling setResult, so the caller
                            // receives RESULT_CANCELED and no upload starts.
                            returnResult(file, omuSn, personphotoUrl, faceRecgMark);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // After the clear, getInt returns the default 0, so a rotation choice never carries over
        // to the next opening of this screen.
        SharedPreferences sharedActionPreferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedActionPreferences.edit();
        editor.clear();
        editor.commit();

        super.onDestroy();
    }

    /**
     * 把获取到的资料返回到requestActivity
     */
    private void returnResult(File file, int omuSn, String personphotoUrl, int faceRecgMark) {
        Uri uri = Uri.fromFile(file);
        String uriPath = uri.toString();
        String path = uriPath.substring(uriPath.indexOf("///") + 2);
        Intent intent = new Intent();
        intent.putExtra("url", path);//相机照片路径
        // Result code 1 with the path under "url" must be set before finish() for the caller to
        // receive it.
        setResult(1, intent);
        finish();
        onBackPressed();
        // A mark of 2 is sent to the server as 1; every other value is sent unchanged.
        if (faceRecgMark == 2) {
            faceRecgMark = 1;
        }
        // The upload starts after the screen has been closed; its outcome reaches listeners
        // through EventBus and carries the local path, so they can match it to the photo.
        uploadImg(file, path, omuSn, personphotoUrl, faceRecgMark);//上传照片
    }

    private void uploadImg(File file, final String url, final int omuSn, final String personphotoUrl, final int faceRecgMark) {//上传服务器拍摄照片接口
        // UserManger must already hold a logged-in user here; the same userId feeds both the form
        // and the log line.
        final String userId = UserManger.getUserInfo().getData().getUserId();

        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file no parts are added, and OkHttp's MultipartBody.Builder.build() throws
        // on a body with no parts, so callers must pass a file.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("photoImg", filename, body);
            //其他参数
            requestBody.addFormDataPart("omuSn", omuSn + "");
            // When omuSn is 0, which is also what a missing extra reads as, the meeting id and
            // user id are sent as well; otherwise they are left out.
            if (omuSn == 0) {
                requestBody.addFormDataPart("omSn", omSn + "");//会议id
                requestBody.addFormDataPart("userId", userId);
            }
            requestBody.addFormDataPart("photoUrl", personphotoUrl);
            requestBody.addFormDataPart("faceRecgMark", faceRecgMark + "");//人脸识别
        }
        LogUtils.e("测试", "uploadImg: " + omuSn + " " + personphotoUrl + " " + faceRecgMark + " " + omSn + " " + userId);

        RequestBody body = requestBody.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/meet/photoForA")
                .post(body)
                .build();

        // Both callbacks run on an OkHttp worker thread; results are only posted to EventBus, so
        // no view of this finished activity is touched.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported as success=false with an empty server path and
                // code 0, alongside the same omuSn, local path and mark that a success event
                // carries.
                EventBus.getDefault().post(new MessageEvent(false, "", omuSn, url, 0, faceRecgMark, "照片上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so the whole string is kept for both
                // logging and JSON parsing.
                final String responseString = response.body().string();
                LogUtils.e("上传成功", responseString);
                UpMeetPhotoBean upMeetPhotoBean = JSON.parseObject(responseString, UpMeetPhotoBean.class);
                int code = upMeetPhotoBean.getCode();
                String msg = upMeetPhotoBean.getMsg();
                // result decides success; the server path in data is read only then, while code
                // and msg are forwarded in both cases.
                if (upMeetPhotoBean.isResult()) {
                    String inImgUrl = upMeetPhotoBean.getData().getPath();
                    EventBus.getDefault().post(new MessageEvent(true, inImgUrl, omuSn, url, code, faceRecgMark, msg));
                } else {
                    EventBus.getDefault().post(new MessageEvent(false, "", omuSn, url, code, faceRecgMark, msg));
                }
            }
        });
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // For plus or minus 90 degrees the width and height swap, so an 800x600 bitmap comes back
        // as 600x800; filter=true smooths the resampling.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    @Override
    public void onBackPressed() {
        // returnResult calls this right after finish(), so the method runs on an activity that is
        // already finishing and guards its own finish() with isDestroyed().
        super.onBackPressed();
        LogUtils.e("测试", "onBackPressed: 拍照页面");
        if (!isDestroyed()) {
            finish();
        }
    }
}
