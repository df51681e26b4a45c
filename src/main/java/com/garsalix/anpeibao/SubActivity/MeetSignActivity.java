/*
 * Collects a hand-drawn signature for a meeting and sends it to the server. initData reads the
 * sign mark from preferences, the user name from the stored login, and the meeting number and any
 * earlier signature image URL from the launching intent. Confirming saves the drawing as a JPEG
 * under the external cache, and uploadImg posts it with those values as a multipart form. A
 * progress dialog is shown for the request, and the screen closes only on a successful HTTP
 * answer.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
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

public class MeetSignActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Built once in initData from the cache image folder plus a millisecond timestamp; save treats
     * it as the parent folder of the signature file.
     */
    private File fileDir;
    private LinePathView signatureview;
    private String userId = "", userName = "";
    /**
     * Read from the "StaticData" preferences with a default of 0 and sent unchanged as the
     * tSignMark form field.
     */
    private int tSignMark = 0;
    private TextView img_sign;
    private ImageView img_sign2;
    /**
     * Taken from the intent extras; Bundle.getInt yields 0 when the key is absent.
     */
    private Integer omuSn;
    private CustomProgressDialog dialog;
    /**
     * When null or empty, the earlier signature preview is hidden.
     */
    private String signPicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_sign);
        // Runs after setContentView because it looks up img_sign2 in the inflated layout, and it
        // must set fileDir before any confirm click reaches save.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back1:
                finish();
                break;
            case R.id.img_sign1:
                img_sign.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                // Hides both the earlier signature preview and the hint, then wipes the drawn
                // strokes; fileDir is kept for the next save.
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure://点击确定 往服务器发送
                save(fileDir);
                break;
        }
    }

    private static final int REQUEST_CODE_FOR_PERMISSIONS = 1001;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are passed only to the superclass.
        if (requestCode == REQUEST_CODE_FOR_PERMISSIONS) {
            HelpUtil.isGrantPermission(MeetSignActivity.this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        tSignMark = sp.getInt("tSignMark", 0);
        // Both id and name are read here, but only userName goes into the upload.
        LoginUserBean bean = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = bean.getData();
        userId = dataBean.getUserId();
        userName = dataBean.getUserName();

        Bundle bundle = this.getIntent().getExtras();
        omuSn = bundle.getInt("omuSn");
        signPicUrl = bundle.getString("signPicUrl");
        img_sign2 = (ImageView) findViewById(R.id.img_sign2);
        if (TextUtils.isEmpty(signPicUrl)) {
            img_sign2.setVisibility(View.GONE);
        } else {
            img_sign2.setVisibility(View.VISIBLE);
            // The placeholder shows until Picasso finishes loading the remote image.
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
        }
        //创建存放签名图片的文件夹和图片
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
          System.currentTimeMillis() + ".jpg");
    }

    private void save(File fileDir) {
        // mkdirs creates any missing parent folders, so the file written below has a folder to
        // land in.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        // The signature is written to imgFile and the same file is uploaded.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").
                format(new Date()) + ".jpg";
        // The name is 14 digits of date and time plus ".jpg", so two saves within the same second
        // reuse the name and the later drawing overwrites the earlier file.
        File imgFile = new File(fileDir, filename);//最终文件
        String fileName = imgFile.getAbsolutePath();

        // An untouched pad only shows a short toast; nothing is written or sent.
        if (signatureview.getTouched()) {//检测是否签名

            try {
                // On IOException the method returns early, so no upload is attempted for a file
                // that was not written.
                signatureview.save(fileName);//保存图片到 手机内存
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(imgFile);//上传到服务器
        } else {
            Toast.makeText(MeetSignActivity.this, "\u7b7e\u540d\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File file) {
        MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

        MultipartBody.Builder builder = new MultipartBody.Builder()
          .setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("signImg", file.getName(), RequestBody
              .create(MEDIA_TYPE_JPEG, file));
            // The meeting number, user name and sign mark travel as plain text parts next to the
            // image part "signImg".
            builder.addFormDataPart("omuSn", omuSn.toString());
            builder.addFormDataPart("userName", userName + "");
            builder.addFormDataPart("tSignMark", tSignMark + "");
        }


        MultipartBody multipartBody = builder.build();

        // Shown before the request is queued; each callback path below dismisses it.
        dialog = CustomProgressDialog.show(this, "\u4fdd\u5b58\u4e2d...", true, null);

        Request.Builder rBuilder = new Request.Builder();
        final Request request = rBuilder.url(AppInterfaceConfig.BASE_URL + "app/meet/signForA")
          .post(multipartBody).build();
        // enqueue returns at once; the callbacks run later on OkHttp's worker threads.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the screen stays open, so the user can press confirm again.
                LogUtils.e("\u4e0a\u4f20\u5931\u8d25", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so the status is checked and only a
                // successful answer closes the screen. string() reads the whole
                // body and closes it.
                String body = response.body().string();
                // A non-2xx status is logged with its body and leaves the screen open.
                if (!response.isSuccessful()) {
                    LogUtils.e("\u4e0a\u4f20\u5931\u8d25", body);
                    dialog.dismiss();
                    return;
                }
                LogUtils.e("\u4e0a\u4f20\u6210\u529f", body);
                dialog.dismiss();
                // Closing the activity is reached only after a successful response.
                finish();
            }
        });

    }

    /**
     * A single client per activity instance, shared by every upload made from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 直接用 系统时间命名
     *
     * @param file 文件夹
     * @return 最终图片路径
     */
    private String getFilePath(File file) {
        // Uses the same second-precision naming as save, so the same-second collision applies here
        // too.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").
                format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File f = new File(file, filename);
        String fileName = f.getAbsolutePath();

        return fileName;
    }

}
