/*
 * Captures a handwritten signature from a LinePathView, writes it as a JPEG under the app's
 * external cache, and uploads it as a multipart form to the vehicle exam image endpoint. The
 * confirm button calls save, which rejects an untouched canvas, writes the file and passes it to
 * uploadImg. The upload runs asynchronously on the shared OkHttpClient while a progress dialog is
 * shown. When the response parses, the server's data string is returned under the "url" extra with
 * result code 1 and the activity finishes; otherwise it only logs and stays open.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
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

public class CarNameSignActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView img_back1;
    private TextView tv_clear, tv_sure, img_sign1;
    /**
     * Set once in initData to a path named by the current epoch milliseconds plus ".jpg" inside
     * the cache image folder; save uses it as the parent directory of each saved signature.
     */
    private File fileDir;
    private LinePathView signatureview;
    private CustomProgressDialog dialog;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_name_sign);
        initData();
    }

    public void initData() {
        StatusBarCompat.setStatusBarColor(CarNameSignActivity.this, Color.parseColor("#1F80C4"));
        img_back1 = (ImageView) findViewById(R.id.img_back1);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        img_sign1 = (TextView) findViewById(R.id.img_sign1);
        signatureview = (LinePathView) findViewById(R.id.signatureview);

        img_back1.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // All four views share this activity as their listener, and onClick tells them apart by
        // view id.
        img_sign1.setOnClickListener(this);
        //创建签名保存目录
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the hint view only hides it and leaves the drawing as it is.
            case R.id.img_sign1:
                img_sign1.setVisibility(View.GONE);
                break;
            case R.id.img_back1:
                finish();
                break;
            case R.id.tv_clear:
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                // Every confirm writes a new file into the same folder; two confirms within the
                // same second produce the same name, because the timestamp stops at seconds.
                save(fileDir);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 gets handling beyond the superclass call.
        if(requestCode==1001){
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void save(File fileDir) {
        // mkdirs creates this path and any missing parents as directories, so the image file can
        // be placed inside it.
        if (!fileDir.exists()) {// 判断文档目录是否存在
            fileDir.mkdirs();// 创建目录
        }
        // The pattern gives a 14-digit local timestamp from year down to seconds, followed by
        // ".jpg".
        String fileNmae = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File destDir = new File(fileDir, fileNmae);
        String filepath = destDir.getAbsolutePath();
        // A canvas the user never drew on is neither written nor uploaded.
        boolean touched = signatureview.getTouched();
        if (touched) {
            try {
                signatureview.save(filepath);//保存图片
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(CarNameSignActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }

            uploadImg(destDir);
        } else {
            Toast.makeText(CarNameSignActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File imgFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // save always passes a non-null file, so in practice the form carries both parts.
        if (imgFile != null) {
            // 创建RequestBody，把上传的图片放到RequestBody里
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, imgFile);
            builder.addFormDataPart("vehExamImg", imgFile.getName(), fileBody);
            builder.addFormDataPart("oprType", "8");
        }
        // RequestBody对象 存放待提交的数据
        RequestBody body = builder.build();
        // 加载进度条
        dialog = CustomProgressDialog.show(CarNameSignActivity.this, "保存中...", true, null);
        // 创建请求
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();
        // enqueue returns at once and the callbacks run on an OkHttp worker thread, not on the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // After a network failure the dialog closes and the activity stays open, so the
                // user can confirm again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the text is captured once here
                // and reused for logging in every branch.
                final String str = response.body().string();
                dialog.dismiss();
                SignByBean bean = null;
                // bean stays null both for a non-2xx status and for JSON that fails to parse, so
                // both cases reach the log-and-return branch.
                if (response.isSuccessful()) {
                    try {
                        bean = JSON.parseObject(str, SignByBean.class);
                    } catch (RuntimeException e) {
                        LogUtils.e("上传失败", str);
                    }
                }
                if (bean == null) {
                    LogUtils.e("上传失败", str);
                    return;
                }
                String data = bean.getData();
                Intent intent = new Intent();
                intent.putExtra("url", data);
                // The caller receives result code 1 with the server's data string under "url".
                setResult(1, intent);
                CarNameSignActivity.this.finish();
                LogUtils.e("上传成功", str);
            }
        });
    }

    /**
     * Builds the same timestamped name that save uses but only returns its path and logs the name;
     * nothing is created on disk.
     */
    private String getFilePath(File fileDir) {
        String filepath;
        String fileNmae = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileNmae);

        File file = new File(fileDir, fileNmae);
        filepath = file.getAbsolutePath();

        return filepath;
    }


}
