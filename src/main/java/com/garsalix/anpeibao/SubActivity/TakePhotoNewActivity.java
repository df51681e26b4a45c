/*
 * Lets the user take a photo or pick one from the gallery and stamps a date on it when adId
 * contains 5105. It then uploads the image with index, sn and oprType form fields. onCreate reads
 * the extras and launches the camera or gallery once. onActivityResult decodes, scales, stamps and
 * writes a JPEG, and returnResult and uploadImg post it. The upload callback finishes the activity
 * with result code 1 plus the server's data and local path, or with 2 on failure. tempFile carries
 * the camera target across the camera round trip and any recreation.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.view.ChangeView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 *  拍照或者从图库选择图片
 */
public class TakePhotoNewActivity extends AppCompatActivity{

    /**
     * 0 opens the camera in onCreate, and any other value opens the gallery.
     */
    private int takePhotoType = 0; // 0 = 相机拍照     1= 图库选取
    /**
     * Overwritten from the index extra in onCreate, where Bundle.getInt returns 0 if that extra is
     * absent; the upload sends this value plus one.
     */
    private int photoIndex = 1;
    /**
     * From the sn extra; sent unchanged as the sn form field.
     */
    private int sn = 0;
    /**
     * From the oprType extra, null if it is missing; sent as the oprType form field.
     */
    private String oprType = "";
    /**
     * Camera output file; written in gotoCamera, saved and restored across recreation, and read
     * when REQUEST_CAPTURE returns.
     */
    private File tempFile;

    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    private ProgressDialog mProgressDialog;
    private int screenWidth;
    private int screenHeight;
    /**
     * From the StaticData preferences; a value containing 5105 turns on the date stamp.
     */
    private String adId = "";

    //OkHttpClient
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_veh_tee);

        // The extras are read first because the intent launched at the end of onCreate depends on
        // takePhotoType.
        Bundle bundle = getIntent().getExtras();
        takePhotoType = bundle.getInt("takePhotoType");
        photoIndex = bundle.getInt("index");
        sn = bundle.getInt("sn");
        oprType = bundle.getString("oprType");

        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = staticData.getString("adId","");

        //存取值
        SharedPreferences sp = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("TAG", 1);
        // commit writes TAG=1 synchronously; nothing in this class reads it.
        editor.commit();//提交修改

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ChangeView.changeViewSize((ViewGroup) findViewById(android.R.id.content), screenWidth, screenHeight);

        // When the activity is recreated, only tempFile is restored and no new intent is launched,
        // so the outstanding camera or gallery result is still handled against the same file.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("tempFile");
            if (tempPath != null) {
                tempFile = new File(tempPath);
            }
        } else if (takePhotoType == 0) {
            gotoCamera();
        }else {
            gotoPhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            // Saved so onCreate can rebuild tempFile if the activity is recreated while the camera
            // is open.
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    //打开相机，拍摄照片
    private void gotoCamera(){
        Log.d("dev", "*****************打开相机********************");
        // 构造拍照 Intent
        tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //将临时文件构建成Uri（这里的Uri是封闭的，里面带有file://）
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //将此暂时的url传递给Intent（相机的Intent），拍摄的照片会自动保存在这个地址.

        if(Build.VERSION.SDK_INT>=24) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //需要调用FileProvider的getUriForFile()方法来获取向外共享的Uri（这里的Uri是开放的，里面的内容为content://）
            Uri mUri = FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }else{
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(cameraIntent, REQUEST_CAPTURE);
    }

    //打开图库，获取照片
    private void gotoPhoto() {
        Log.d("dev", "*****************打开图库********************");
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image's URI returns in data.getData() under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    // 处理拍照或选图结果：加日期水印后上传
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling the superclass first keeps AppCompatActivity's own result dispatch working.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CAPTURE: {
                if (resultCode == RESULT_OK) {
                    // The camera wrote into tempFile, so the image is read from that file rather
                    // than from data.
                    Uri uri = Uri.fromFile(tempFile);
                    if(uri == null) {
                        return;
                    }
                    //按格式化日期保存图片
                    String filePath = FileUtil.getRealFilePathFromUri(this, uri);

                    File file = new File(filePath);
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        // Closed before the same file is reopened for writing below.
                        fis.close();
                        bitmap = ImageUtil.compressScale(bitmap);

                        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy/MM/dd");
                        Date curDate = new Date(System.currentTimeMillis());
                        String date = formatter.format(curDate);
                        // Today's date as yyyy/MM/dd is drawn only when adId contains 5105,
                        // otherwise an empty string; the size comes from the screen, the colour is
                        // organger and the offsets are 5, 5.
                        Bitmap textureBitmap = ImageUtil.drawTextToRightBottom(this, bitmap,
                                adId.contains("5105") ? date : "",
                                ChangeView.adjustFontSize(screenWidth , screenHeight),
                                getResources().getColor(R.color.organger), 5, 5);
                        // Replaces the captured file in place with the stamped JPEG at quality
                        // 100.
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        textureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        returnResult(file);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                }else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            }
            case REQUEST_PICK: {
                if (resultCode == RESULT_OK) {
                    //按格式化日期保存图片
                    String filePath = FileUtil.getRealFilePathFromUri(this, data.getData());

                    File file = new File(filePath);
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        bitmap = ImageUtil.compressScale(bitmap);

                        // The gallery branch stamps date and time with a trailing space, unlike
                        // the date-only capture branch.
                        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss ");
                        Date curDate = new Date(System.currentTimeMillis());
                        String date = formatter.format(curDate);
                        Bitmap textureBitmap = ImageUtil.drawTextToRightBottom(this, bitmap,
                                adId.contains("5105") ? date : "",
                                ChangeView.adjustFontSize(screenWidth , screenHeight),
                                getResources().getColor(R.color.organger), 5, 5);
                        // The gallery's own file is left as it is; the stamped copy goes to the cache.
                        file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        textureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        // The new cache copy is uploaded, and its name becomes the form file name.
                        returnResult(file);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                }else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            }
        }

    }
    //取得本地路径并上传图片
    private void returnResult(File file){
        Uri uri = Uri.fromFile(file);
        String path = uri.toString().substring(uri.toString().indexOf("///")+2);
        uploadImg(path, file);

    }
    //上传图片
    private void uploadImg(final String url, final File file){

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", file.getName(), body);
            // Sent one higher than the extra, so index 2 goes out as 3; sn and oprType pass
            // through as given.
            builder.addFormDataPart("index", ""+(photoIndex+1));
            builder.addFormDataPart("sn", ""+sn);
            builder.addFormDataPart("oprType", oprType);
        }

        mProgressDialog = new ProgressDialog(TakePhotoNewActivity.this,2);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable; only the upload callbacks dismiss it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadExamImg")//地址
                .post(requestBody)//添加请求体
                .build();
        // enqueue returns at once, and OkHttp later calls either onFailure or onResponse on its
        // own thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                // No response arrived, so the caller gets code 2.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // The body is read once as a string. If fastjson throws on it, the exception is
                // caught and photoBean stays null, which leads to code 2.
                final String data = response.body().string();
                LogUtils.e("上传成功", data);
                UpPhotoBean photoBean = null;
                try {
                    photoBean = JSON.parseObject(data, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                if (photoBean == null) {
                    setResult(2, null);
                    finish();
                    return;
                }
                String hostContent = photoBean.getData();
                // A true result flag returns the server's data as url and the local path as
                // localurl with code 1; otherwise code 2.
                if(photoBean.isResult()) {
                    Intent intent = new Intent();
                    intent.putExtra("url", hostContent);
                    intent.putExtra("localurl", url);
                    setResult(1, intent);
                    finish();
                }else {
                    LogUtils.e("上传空值", hostContent);
                    setResult(2, null);
                    finish();
                }
                LogUtils.e("上传图片", hostContent);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only if request 104 came back with its first permission granted.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gotoCamera();// 开始拍照吧
        }
    }

    /**
     * 旋转图片
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();;
        // Builds a new bitmap rotated by angle degrees with filtering, leaving the input
        // unchanged; 90 turns 400x300 into 300x400.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
}
