/*
 * Lets the user replace their head photo. The upload text opens a bottom popup to take a picture
 * or pick one from the gallery; each choice first goes through HelpUtil's permission check, and a
 * grant leads to gotoCamera or gotoPhoto, either through the listener or later through
 * onRequestPermissionsResult. The image returned to onActivityResult is decoded, scaled down with
 * ImageUtil and written as JPEG. uploadImg then posts it with userId and orgId, and a successful
 * reply stores the returned URL in photoUrl and displays it. Leaving by the back image or the back
 * key broadcasts a non-empty photoUrl as a MessageEventPhoto.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.MessageEventPhoto;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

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

public class NewPhotoActivity extends TwoBaseAty {
    /**
     * Request codes that tell camera and gallery results apart in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Upload callbacks from this client run on worker threads, hence the runOnUiThread calls in
     * uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Assigned by NewPhotoActivity$$ViewBinder.bind and cleared by its unbind.
     */
    ImageView img_back;
    ImageView img_newphoto;
    TextView tv_uponline;
    /**
     * URL of the last successful upload; while it is empty nothing has been uploaded, and leaving
     * posts no event.
     */
    private String photoUrl = "";
    /**
     * Target file for the camera; its path is kept in the saved state so that a recreated activity
     * still finds the shot.
     */
    private File tempFile;
    private int type;
    private PopupWindow mPopWindow;

    /**
     * Popup returned by HelpUtil.checkPermission; it is dismissed once the permission answer
     * arrives and when the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Loaded from the "StaticData" preferences in initData and sent with every upload; it stays ""
     * if no value was stored.
     */
    private String orgId = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // The screen closes either way; the event is posted only when an upload succeeded
                // during this visit.
                if (!TextUtils.isEmpty(photoUrl)) {
                    EventBus.getDefault().post(new MessageEventPhoto(photoUrl));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_uponline:
                showUpOnelinePhoto();
                break;
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onBackPressed() {

        // Same exit rule as the back image: the new URL is broadcast only when an upload
        // succeeded.
        if (!TextUtils.isEmpty(photoUrl)) {
            EventBus.getDefault().post(new MessageEventPhoto(photoUrl));
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    private void showUpOnelinePhoto() {//底部填写页面布局
        View view = LayoutInflater.from(this).inflate(
                R.layout.popwindow_uponline_layout, null);
        // The final true makes the popup focusable, so the back key dismisses it before it reaches
        // the activity.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_takephoto = (TextView) view.findViewById(R.id.tv_takephoto);
        TextView tv_choicephoto = (TextView) view.findViewById(R.id.tv_choicephoto);
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        tv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 is the camera check; the listener's isGrantPermission opens the camera,
                // and the popup HelpUtil returns is kept in pwPermissDesc.
                pwPermissDesc = HelpUtil.checkPermission(NewPhotoActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                mPopWindow.dismiss();
            }
        });
        tv_choicephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the gallery counterpart of the camera branch above.
                pwPermissDesc = HelpUtil.checkPermission(NewPhotoActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                mPopWindow.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // tv_uponline only supplies the window to attach to; Gravity.BOTTOM with zero offsets pins
        // the popup to the bottom edge.
        mPopWindow.showAtLocation(tv_uponline, Gravity.BOTTOM, 0, 0);
    }

    private void gotoPhoto() {
        Log.d("kira", "*****************打开图库********************");
        //跳转到调用系统图库页面
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser lets the user pick which gallery app handles ACTION_PICK; the chosen image
        // URI comes back in onActivityResult under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        Log.d("kira", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //7.0及以上通过FileProvider共享文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            // Before API 24 the plain file URI is passed directly.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 接收拍照或选图返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAPTURE) {//相机
            //获取更新后的图片文件
            if (resultCode == RESULT_OK) {
                // The camera writes into tempFile and returns no data, so the path is rebuilt from
                // tempFile, which must still be set; onRestoreInstanceState restores it after
                // recreation.
                String realFilePath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                File file = new File(realFilePath);
                String userId = UserManger.getUserInfo().getData().getUserId();
                try {
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap bitmap;
                    // Closing in finally keeps the stream from staying open if decoding throws.
                    try {
                        bitmap = BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    Bitmap compressbitmap = ImageUtil.compressScale(bitmap);//压缩图片

                    // The scaled image overwrites the camera file, which sits in the app's cache,
                    // before it is uploaded.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        compressbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                        bos.flush();//输出
                    } finally {
                        bos.close();//关闭
                    }

                    uploadImg(file, userId);


                } catch (FileNotFoundException e) {
                    // FileNotFoundException is caught before its parent IOException, so a missing
                    // file is only logged and no dialog appears; other IO errors show "图片处理失败".
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    HelpUtil.showTiShiDialog(NewPhotoActivity.this, "图片处理失败");
                }
            }
        } else if (requestCode == REQUEST_PICK) {
            if (resultCode == RESULT_OK) {
                // A gallery pick returns its URI in data, and FileUtil turns it into a file path.
                String realFilePath = FileUtil.getRealFilePathFromUri(this, data.getData());
                BitmapFactory.decodeFile(realFilePath);

                File file = new File(realFilePath);
                String userId = UserManger.getUserInfo().getData().getUserId();


                try {
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    Bitmap compressbitmap = ImageUtil.compressScale(bitmap);//压缩图片

                    // The picked image is written to a new cache file rather than over the user's
                    // gallery original.
                    File outFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                    try {
                        compressbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                        bos.flush();//输出
                    } finally {
                        bos.close();//关闭
                    }

                    uploadImg(outFile, userId);


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    HelpUtil.showTiShiDialog(NewPhotoActivity.this, "图片处理失败");
                }


            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; if no shot was started there is nothing to keep.
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString returns null when the key was never written, which leaves tempFile unset.
        String path = savedInstanceState.getString("tempFile");
        if (path != null)
            tempFile = new File(path);
    }

    private void uploadImg(File file, final String userId) {//上传头像图片地址
        // As in the meeting-photo upload, a null file leaves the multipart body without parts,
        // which OkHttp's build() rejects, so callers pass a file.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("headPhoto", filename, body);
            //其他参数
            requestBody.addFormDataPart("userId", userId);
            // orgId is "" when the preference was missing.
            requestBody.addFormDataPart("orgId", orgId);
        }

        RequestBody body = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Callbacks run on an OkHttp worker thread, while dialogs must be shown on the
                // main thread.
                NewPhotoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(NewPhotoActivity.this, "上传失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseString = response.body().string();
                final UpPhotoBean upPhotoBean = JSON.parseObject(responseString, UpPhotoBean.class);
                if (upPhotoBean.isResult()) {
                    // Assigned on the worker thread, then read on the main thread by Picasso and
                    // later by the exit paths.
                    photoUrl = upPhotoBean.getData();
                    NewPhotoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The placeholder stays visible until the uploaded image has loaded.
                            Picasso.with(NewPhotoActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_newphoto);
                        }
                    });
                } else {
                    NewPhotoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.showTiShiDialog(NewPhotoActivity.this, upPhotoBean.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is closed whatever the outcome.
        if (null != pwPermissDesc)
            pwPermissDesc.dismiss();//关闭

        switch (requestCode) {
            // 1000 (camera, type 0) and 1001 (gallery, type 1) each re-check the grant before
            // opening, so a denial does nothing.
            case 1000://相机权限
                if (HelpUtil.isGrantPermission(NewPhotoActivity.this, 0))
                    gotoCamera();
                break;
            case 1001://访问相册权限
                if (HelpUtil.isGrantPermission(NewPhotoActivity.this, 1))
                    gotoPhoto();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // An empty default keeps uploads from sending a null orgId.
        orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        Bundle bundle = getIntent().getExtras();
        // The initial photo URL comes from the launching intent under "photoUrl1"; the bundle is
        // used without a null check, so extras must be present.
        String photoUrl1 = bundle.getString("photoUrl1");
        Picasso.with(this).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.my_head).into(img_newphoto);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_photo;
    }

}
