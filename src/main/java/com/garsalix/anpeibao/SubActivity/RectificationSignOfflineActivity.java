/*
 * Captures a handwritten signature, writes it as a PNG in the app's external cache and returns the
 * file's local path to the calling activity. initData asks for storage permission when the screen
 * opens, and the confirm button checks write permission again before save runs. save rejects an
 * untouched pad, writes the image, then passes the path back through setResult with result code 1
 * and finishes. Leaving by the back button finishes with no result set.
 */
package com.garsalix.anpeibao.SubActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RectificationSignOfflineActivity extends AppCompatActivity implements View.OnClickListener {

    private LinePathView signatureview;
    private TextView img_sign1;
    /**
     * Package-private folder path created by save; its name ends in ".jpg", but the PNG signatures
     * are written inside it rather than at this path.
     */
    File fileDir;
    /**
     * Request code sent with PERMISSIONS_STORAGE when asking for read and write access.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private final OkHttpClient client = new OkHttpClient();
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_sign);
        initData();
        ImageView img_back1 = (ImageView) findViewById(R.id.img_back1);
        img_sign1 = (TextView) findViewById(R.id.img_sign1);
        TextView tv_clear = (TextView) findViewById(R.id.tv_clear);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        signatureview = (LinePathView) findViewById(R.id.signatureview);

        img_back1.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        img_sign1.setOnClickListener(this);

    }

    private void initData() {
        String path = FileUtil.checkDirPath(getExternalCacheDir() + "/image/");
        fileDir = new File(path, System.currentTimeMillis() + ".jpg");
        // Permission is requested while the screen is still being set up; the grant is checked
        // again when confirm is tapped, so a refusal here only blocks saving later.
        verifyStoragePermissions(RectificationSignOfflineActivity.this);
        StatusBarCompat.setStatusBarColor(RectificationSignOfflineActivity.this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back1:
                // Finishing without setResult gives the caller RESULT_CANCELED and no signPicUrl
                // extra.
                finish();
                break;
            case R.id.img_sign1:
                img_sign1.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:

                try {
                    // Without write permission the user gets a toast pointing to system settings
                    // and nothing is saved; if the check itself throws, the stack trace is printed
                    // and save still runs.
                    if (ActivityCompat.checkSelfPermission(RectificationSignOfflineActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast(RectificationSignOfflineActivity.this, "请到手机设置界面里找安培宝允许开启读写手机存储,否则不能点确定");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                save(fileDir);
                break;
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void save(File parentfile) {
        // fileDir is fixed per instance, so the folder is created on the first save and found
        // already present afterwards.
        if (!parentfile.exists())
            parentfile.mkdirs();
        SimpleDateFormat format = (SimpleDateFormat)
                DateFormat.getDateTimeInstance();
        String path = getFilePath(parentfile);
        File file = new File(path);
        // An untouched pad only shows a toast and the screen stays open for another try.
        if (signatureview.getTouched()) {
            // 保存到本地
            try {
                // A failed write is logged and no path is returned to the caller.
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // 保存图片url
            Uri uri = Uri.fromFile(file);
            String localUrl = uri.toString();
            localUrl = localUrl.substring(localUrl.indexOf("///") + 2);
            Intent mIntent = new Intent();
            mIntent.putExtra("signPicUrl", localUrl);
            Log.e("测试", "returnResult: " + localUrl);
            // Result code 1 is a plain int, not RESULT_OK (-1), so the caller must match 1 and
            // then read the "signPicUrl" extra.
            setResult(1, mIntent);
            finish();
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body)
                    .addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();
        //加载框
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        //请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                String signPicUrl = JSON.parseObject(result, SignByBean.class).getData();
                SharedPreferences sp = getSharedPreferences("signPicUrl1", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("signPicUrl", signPicUrl);
                edit.commit();
                Log.e("上传成功", result);
                //关闭加载框
                dialog.dismiss();
                finish();
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private String getFilePath(File parentfile) {
        SimpleDateFormat format = (SimpleDateFormat)
                DateFormat.getDateTimeInstance();
        // Names the file by the current epoch milliseconds plus ".png", a 13-digit number for
        // present-day clocks; two saves in the same millisecond would share one path.
        String date = System.currentTimeMillis() + ".png";
        Log.e("filename", "---" + date);
        return new File(parentfile, date).getAbsolutePath();
    }

    /**
     * Asks for both storage permissions only when write access is missing; read access is not
     * checked on its own. Any exception is printed and swallowed so screen setup continues.
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
