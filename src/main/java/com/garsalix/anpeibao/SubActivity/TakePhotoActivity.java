/*
 * Opens the camera as soon as the activity is created and rewrites the captured photo in place: it
 * decodes the file, scales it with ImageUtil.compressScale, rotates it by -90 or 90 degrees
 * according to the "action" value in the "CameraSwitchView" preferences, draws text at the bottom
 * right, and re-encodes it as JPEG. returnResult then starts an upload and at once returns the
 * local path with result code 1. The upload outcome arrives later as an EventBus MessageEvent. A
 * failed capture or the back key returns code 0 with an empty "url". onDestroy clears
 * "CameraSwitchView", so the next capture starts from action 0 again.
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

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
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

public class TakePhotoActivity extends AppCompatActivity {

    /**
     * Filled in onCreate from the display metrics, then used to resize the layout and to choose
     * the stamp font size.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(rootView, screenWidth, screenHeight);

        // commit() writes synchronously, so the value 2 under "TAG" is stored before the camera
        // starts.
        SharedPreferences.Editor edit = getSharedPreferences("TAG", MODE_PRIVATE).edit();
        edit.putInt("TAG", 2);
        edit.commit();

        // The camera is launched directly from onCreate, and all later work happens in onComplete.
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
                        // The same file is both the source and the destination of the processed
                        // image.
                        String photoPath = model.getPath();
                        File imgPath = new File(photoPath);
                        LogUtils.e("测试","TakePhotoActivityonComplete1: "+imgPath.length());
                        try {
                            FileInputStream in = new FileInputStream(imgPath);
                            // decodeStream returns null if the file cannot be decoded as an image.
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            in.close();

                            //压缩
                            bitmap = ImageUtil.compressScale(bitmap);

                            SharedPreferences cameraSwitchPrefs = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                            int action = cameraSwitchPrefs.getInt("action", 0);
                            // If the key is absent it reads as 0, giving a -90 degree turn; 1
                            // gives +90; any other value leaves the bitmap unrotated.
                            if (action == 0) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (action == 1) {
                                bitmap = rotaingImageView(90, bitmap);
                            }

                            //給图片加文字
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");//设置日期格式
                            Date date = new Date();
                            // The text is empty, the margins are 5 and 5, and the font size is
                            // taken from the screen width and height.
                            bitmap = ImageUtil.drawTextToRightBottom(TakePhotoActivity.this, bitmap, "", ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.organger), 5, 5);

                            // Overwrites the captured file, so the length logged after this
                            // differs from the one logged before decoding.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgPath));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();

                            LogUtils.e("测试","TakePhotoActivityonComplete2: "+imgPath.length());

                            //返回数据
                            returnResult(imgPath);


                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            setResult(0, new Intent().putExtra("url", ""));
                            finish();
                        } catch (IOException e) {
                            setResult(0, new Intent().putExtra("url", ""));
                            finish();
                        }


                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Clearing resets "action" to its default of 0 for the next launch.
        SharedPreferences.Editor edit = getSharedPreferences("CameraSwitchView", MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
        super.onDestroy();
    }

    /**
     * 返回数据
     *
     * @param imgPath
     */
    private void returnResult(File imgPath) {
        Uri uri = Uri.fromFile(imgPath);
        String imgUrl = uri.toString().substring(uri.toString().indexOf("///") + 2);
        //上传图片
        uploadFile(TakePhotoActivity.this,imgPath,0,imgUrl);

        Intent intent = new Intent();
        intent.putExtra("url", imgUrl );
        // Success uses the custom code 1 rather than RESULT_OK.
        setResult(1, intent);
        finish();
    }

    //旋转图片
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Returns a new filtered bitmap and leaves the input as it was; at 90 degrees width and
        // height swap, so 800x600 becomes 600x800.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }


    /**
     * 将图片上传至OSS
     *
     * @param mContext
     * @param file
     */
    public void uploadFile(Context mContext, File file, int type, final String url) {
        HelpUtil.uploadFile(mContext, file, type, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean mWriterBean) {
                // The access URL is saved under "imgurl", and the event carries it together with
                // the local path passed in as url, so subscribers can match it to the photo.
                String objectAcsUrl = mWriterBean.getData().getObjectAcsUrl();
                SharedPreferences sp = getSharedPreferences("imgurl", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("imgurl", objectAcsUrl);
                editor.commit();

                //上传完成
                EventBus.getDefault().post(new MessageEvent(true, objectAcsUrl, url));

            }

            @Override
            public void onFail(String message, WriterBean mWriterBean) {
                // A failure event carries the error message in place of the access URL.
                EventBus.getDefault().post(new MessageEvent(false, message, url));
            }
        });
    }


    /**
     * 返回事件
     */
    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the empty result
        // would not be delivered.
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        super.onBackPressed();
        finish();
    }
}
