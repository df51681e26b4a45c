/*
 * Captures a handwritten signature from a drawing view, writes it as a JPEG into an "image" folder
 * under the app's external cache directory, and uploads it to the server as a multipart form.
 * initData reads the "sn" extra and resolves the folder into fileDir. The confirm button runs
 * save, which refuses an untouched pad, writes the file and passes it to uploadImg. When the
 * response parses, the activity returns result code 1 carrying the returned url and the same sn,
 * then finishes. A failed or unparsable upload only logs and closes the loading dialog, so the
 * screen stays open.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class CheckNameSignActivity extends AppCompatActivity implements View.OnClickListener {
    private LinePathView signatureview;
    private File fileDir;

    private TextView img_sign1;
    /**
     * Content type given to the signature part of the upload form.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Shown when an upload starts and dismissed in both upload callbacks.
     */
    private CustomProgressDialog dialog; //加载框
    /**
     * Read from the launching intent and sent back unchanged in the result intent next to the
     * uploaded url.
     */
    private Integer sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_name_sign);
        initData();
    }

    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
         // getExtras must be non-null here; if only the "sn" key is missing, getInt yields 0.
         sn = bundle.getInt("sn");

        ImageView img_back1 = findViewById(R.id.img_back1);
        TextView tv_clear = findViewById(R.id.tv_clear);
        TextView tv_sure = findViewById(R.id.tv_sure);
        img_sign1 = findViewById(R.id.img_sign1);
        signatureview = findViewById(R.id.signatureview);

        img_back1.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        img_sign1.setOnClickListener(this);

        //路径
        String filePath = FileUtil.checkDirPath(getExternalCacheDir() + "/image/");
        // The folder is kept in a field because save needs it later; save creates it if it is
        // absent.
        fileDir = new File(filePath);
        //文件
        File file = new File(filePath, System.currentTimeMillis() + ".jpg");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back1:
                finish();
                break;
            // Tapping the overlay image hides it. Clear also hides it and then wipes the drawing.
            case R.id.img_sign1:
                img_sign1.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The file name is the current time from year to second plus ".jpg", so two saves within the
     * same second get the same name.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // 保存到本地并上传到服务器
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        File imgFile = new File(fileDir, filename);

        String filePath = imgFile.getAbsolutePath();
        // An untouched pad shows the "signature can't be empty" toast, and nothing is written or
        // sent.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(CheckNameSignActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                // If the drawing can't be written, the upload is skipped and a toast reports it.
                return;
            }
            uploadImg(imgFile);
        } else {
            Toast.makeText(CheckNameSignActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The image goes in the "vehExamImg" field, with the fixed "oprType" field sent beside it.
     * Both parts are added only for a non-null file, and save always passes one.
     */
    private void uploadImg(File fileimg) {
        String subUrl = "app/vehTeeExam/uploadImg";//接口
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (fileimg != null) {
            multipartBuilder.addFormDataPart("vehExamImg", fileimg.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileimg));
            multipartBuilder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = multipartBuilder.build();

        // The dialog opens before the request is queued, and each callback closes it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        //配置完毕
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + subUrl)
                .post(requestBody)
                .build();
        // enqueue sends the request asynchronously, and exactly one of the two callbacks below
        // runs when it completes.
        client.newCall(request).enqueue(new Callback() {
            // On failure the activity stays open, so the user can press confirm again.
            @Override
            public void onFailure(Call call, IOException e) {
                //上传失败
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //上传成功
                String text = response.body().string();
                SignByBean signByBean = null;
                // A body that fastjson can't parse throws a RuntimeException, which is caught here
                // and leaves signByBean null.
                try {
                    signByBean = JSON.parseObject(text, SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                dialog.dismiss();
                // An unparsed reply is logged in full and the activity stays open without setting
                // a result.
                if (signByBean == null) {
                    LogUtils.e("上传失败", text);
                    return;
                }
                String data = signByBean.getData();
                Intent intent = new Intent();

                intent.putExtra("url", data);
                intent.putExtra("sn", sn);
                // Result code 1 carries "url", which is the bean's data, and the sn this screen
                // was opened with.
                CheckNameSignActivity.this.setResult(1, intent);
                CheckNameSignActivity.this.finish();
                LogUtils.e("上传成功", text);
            }
        });
    }


    /**
     * Builds the same kind of timestamped path that save uses and logs the file name.
     */
    private String getFilePath(File fileDir) {
        String filename = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename)
                .getAbsolutePath();
    }
}
