/*
 * Captures a handwritten signature, writes it as an image under the app's external cache and
 * uploads it as a multipart form to the server's uploadImg endpoint. onCreate wires four views to
 * onClick, and tapping confirm runs save, which refuses an untouched pad, writes the image, then
 * hands the file to uploadImg. The asynchronous callback stores the returned image address in the
 * "signPicUrl1" preferences and closes the screen, so other screens read the result from
 * preferences, not from an activity result. The dialog field is set in uploadImg and dismissed by
 * whichever callback fires.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.SharedPreferences;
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

public class RectificationSignActivity extends AppCompatActivity implements View.OnClickListener{

    private LinePathView signatureview;
    private TextView img_sign1;
    /**
     * Folder that save creates on demand; its name is a millisecond timestamp plus ".jpg", and the
     * signature file is written inside it, not at this path.
     */
    private File fileDir;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per screen instance, reused for every upload attempt from this activity.
     */
    private final OkHttpClient client = new OkHttpClient();
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_sign);
        // initData runs before the views are looked up, so fileDir is set before any click can
        // reach save.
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
        StatusBarCompat.setStatusBarColor(RectificationSignActivity.this, Color.parseColor("#1F80C4"));
        String path = FileUtil.checkDirPath(getExternalCacheDir() + "/image/");
        fileDir = new File(path, System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back1:
                // Leaving by back writes nothing to preferences, so any previously stored address
                // stays as it was.
                finish();
                break;
            case R.id.img_sign1:
                // The hint overlay hides on its own tap and on clear; drawing itself is handled by
                // the pad.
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

    /**
     * 权限返回
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is forwarded to HelpUtil, with argument 1; any other code goes
        // only to the superclass.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(RectificationSignActivity.this, 1);
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    private void save(File parentfile) {
        // fileDir is fixed per instance, so the folder is created on the first save and found
        // already present on later ones; the result of mkdirs is not checked.
        if (!parentfile.exists())
            parentfile.mkdirs();
        String path = getFilePath(parentfile);
        File file = new File(path);
        // An untouched pad is rejected with a toast, so no empty image is written or sent.
        if (signatureview.getTouched()) {
            // 保存到本地
            try {
                // A failed write is logged and reported, and nothing is uploaded.
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            //上传到服务器并读取图片地址
            uploadImg(file);
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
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
        // enqueue returns at once; the callbacks run on an OkHttp worker thread, not the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs and closes the dialog, leaving the screen open so
                // the user can tap confirm again, which writes a fresh timestamped file.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as text before any status check so that error responses can be
                // logged as well.
                String result = response.body().string();
                SignByBean bean;
                try {
                    bean = JSON.parseObject(result, SignByBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (!response.isSuccessful() || bean == null) {
                    LogUtils.e("上传失败", result);
                    dialog.dismiss();
                    return;
                }
                String signPicUrl = bean.getData();
                // commit writes synchronously, so the address is stored before finish closes the
                // screen.
                SharedPreferences sp = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("signPicUrl", signPicUrl);
                edit.commit();
                LogUtils.e("上传成功",result);
                //关闭加载框
                dialog.dismiss();
                finish();
            }
        });
    }

    private String getFilePath(File parentfile) {
        // Names the file with a 14-digit local timestamp to the second, e.g. a save at 09:05:07
        // ends in "090507.jpg"; two saves within one second reuse the same path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        String filename = date + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(parentfile, filename).getAbsolutePath();
    }
}
