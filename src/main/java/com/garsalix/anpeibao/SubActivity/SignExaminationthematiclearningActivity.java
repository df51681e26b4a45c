/*
 * Collects a handwritten signature and uploads it as a JPEG for the sn passed in the Intent.
 * onCreate calls initData, which reads the sn and signPicUrl extras, shows any earlier signature
 * from that URL and fixes the cache path for image files; it then binds the four buttons. Confirm
 * runs save, which writes the drawing to a timestamped file and hands it to uploadImg. uploadImg
 * posts the file as a multipart form with OkHttp and closes the screen once the server reports a
 * true result. Clear hides the earlier signature and wipes the drawing pad.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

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

public class SignExaminationthematiclearningActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled from the "sn" extra in initData and sent as the "sn" form field; getInt gives 0 when
     * the extra is absent.
     */
    private Integer sn;

    private TextView img_sign;
    private LinePathView signatureview;
    private ImageView img_sign2;
    /**
     * Built in initData from the external cache image folder, a millisecond timestamp and ".jpg";
     * save treats this path as a directory, creating it if needed and writing the signature file
     * inside it.
     */
    private File fileDir;
    /**
     * Assigned in uploadImg just before the request is queued, and dismissed from whichever OkHttp
     * callback runs.
     */
    private CustomProgressDialog dialog;


    /**
     * One client serves every upload started from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_examinationthematiclearning);
        // initData runs after setContentView and before the listeners are set, because it finds
        // img_sign2 and fills sn and fileDir, which onClick and save rely on.
        initData();
        ImageView img_back = (ImageView) findViewById(R.id.img_back1);
        img_sign = (TextView) findViewById(R.id.img_sign1);
        TextView tv_clear = (TextView) findViewById(R.id.tv_clear);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        signatureview = (LinePathView) findViewById(R.id.signatureview);

        img_back.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        img_sign.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back1:
                finish();
                break;
            case R.id.img_sign1:
                img_sign.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                // Clearing hides both the earlier signature image and the text view, so only the
                // empty pad stays visible.
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled; its result goes to HelpUtil with the argument 1.
        if (requestCode == 1001)
            HelpUtil.isGrantPermission(this, 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("ResourceType")
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Bundle bundle = getIntent().getExtras();
        // getExtras must return a bundle here, so the starting Intent has to carry extras or this
        // line throws.
        sn=bundle.getInt("sn");
        String signPicUrl = bundle.getString("signPicUrl");

        img_sign2 = (ImageView) findViewById(R.id.img_sign2);
        // A null or empty URL hides the image; otherwise Picasso loads it and shows the no_data1
        // placeholder until it arrives.
        if (TextUtils.isEmpty(signPicUrl)) {
            img_sign2.setVisibility(View.GONE);
        } else {
            img_sign2.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
        }
    }

    /**
     * Writes the drawing to disk and starts the upload, or shows a toast and stops when the pad is
     * untouched or the write fails.
     */
    private void save(File fileDir) {

        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The name is the current time to the second, 14 digits followed by ".jpg", so two saves
        // within the same second use the same file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = sdf.format(new Date()) + ".jpg";
        File file = new File(fileDir, name);
        String filename = file.getAbsolutePath();
        // Only a pad whose getTouched() returns true is written; otherwise the "signature cannot
        // be empty" toast appears and nothing is written or uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filename);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImg(file);
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File file) {

        MultipartBody.Builder multipartbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // The image goes in the "psignImg" part under its own file name with type image/jpeg,
            // and sn follows as a text field, so 42 is sent as "42".
            multipartbody.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartbody.addFormDataPart("sn",sn.toString());
        }
        RequestBody body = multipartbody.build();
        // The dialog appears before the call is queued, and each callback dismisses it.
        dialog = CustomProgressDialog.show(SignExaminationthematiclearningActivity.this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/paper/reSign")
                .post(body)
                .build();

        // enqueue runs the request off the main thread and later delivers either onFailure or
        // onResponse.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged, and the screen stays open so the user can confirm
                // again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes and closes the body, so it can be read only once. The screen
                // then closes only for a 2xx status with a true result.
                String body = response.body().string();
                LogUtils.e("上传成功", body);
                dialog.dismiss();
                boolean saved = false;
                try {
                    saved = response.isSuccessful() && JSON.parseObject(body).getBooleanValue("result");
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", body);
                }
                if (saved) {
                    finish();
                }
            }
        });

    }


    /**
     * Builds the same timestamped path that save uses, to the second, and logs the chosen name.
     */
    private String getFilePath(File fileDir) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + name);
        File file = new File(fileDir, name);
        return file.getAbsolutePath();
    }
}
