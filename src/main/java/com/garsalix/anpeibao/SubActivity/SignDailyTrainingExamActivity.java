/*
 * Collects a signature on a LinePathView, writes it as a JPEG and posts it to app/paper/reSign
 * together with sn and a second record number. initData reads the intent extras and shows any
 * earlier signature. The confirm button runs save, which writes the drawing only when the canvas
 * was touched and then calls uploadImg. The second number is sent as uvtSn or utchSn depending on
 * examType. The screen closes only on a successful, true reply and otherwise stays open for
 * another try.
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

public class SignDailyTrainingExamActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Path ending in a millisecond count plus .jpg that save() uses as the folder for dated image
     * files.
     */
    private File fileDir;
    private CustomProgressDialog dialog;
    private final OkHttpClient client = new OkHttpClient();
    private TextView img_sign;
    private Integer sn;
    private Integer learnsn;
    /**
     * A value of 2 sends learnsn as uvtSn; any other value, including 0 when the extra is absent,
     * sends it as utchSn.
     */
    private int examType;
    /**
     * A value of 1 hides clear and confirm, so nothing drawn can be uploaded.
     */
    private int checkMark;
    private LinePathView signatureview;
    private ImageView img_sign2;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData calls findViewById, so the layout must be set first.
        setContentView(R.layout.activity_sign_daily_training_exam);
        initData();
        ImageView img_back1 = (ImageView) findViewById(R.id.img_back1);
        img_sign = (TextView) findViewById(R.id.img_sign1);
        TextView tv_clear = (TextView) findViewById(R.id.tv_clear);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        signatureview = (LinePathView) findViewById(R.id.signatureview);
        img_back1.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        img_sign.setOnClickListener(this);
        if (checkMark == 1){
            tv_clear.setVisibility(View.GONE);
            tv_sure.setVisibility(View.GONE);
        }

    }
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back1:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing hides the earlier signature and the hint text as well as wiping the
                // canvas.
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
            case R.id.img_sign1:
                img_sign.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 gets extra handling; other results go only to the superclass.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this,1);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void initData(){
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so sn, learnsn, examType and checkMark
        // default to 0.
        sn = bundle.getInt("sn");
        learnsn = bundle.getInt("learnsn");
        examType = bundle.getInt("examType");
        if (!TextUtils.isEmpty(bundle.getInt ("checkMark")+"")){
            checkMark = bundle.getInt ("checkMark");
        }
         String signPicUrl = bundle.getString("signPicUrl");
         img_sign2 = (ImageView) findViewById(R.id.img_sign2);
         if (TextUtils.isEmpty(signPicUrl)){
             img_sign2.setVisibility(View.GONE);
         }else {
             img_sign2.setVisibility(View.VISIBLE);
             Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
         }

        // A new millisecond-based name for each opening, so each visit saves into its own folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

    }

    //toSave
    private void save(File fileDir) {
        // The first save makes the .jpg-named path a folder; later saves in this visit reuse it.
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }
        String strDateFormat = "yyyyMMddHHmmss";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        // The name changes once per second: a save at 09:15:42 ends in 091542.jpg.
        String filename= sdf.format(new Date())+".jpg";
        File out = new File(fileDir,filename);
        // The drawing is written to `out`'s path, and `out` is the file that gets uploaded.
        String filePath =out.getAbsolutePath();
        // An untouched canvas is treated as no signature: a toast is shown, and no file is written
        // and no request is made.
        if(signatureview.getTouched()){
            try{
                signatureview.save(filePath);
            }
            catch(IOException e){
                // A failed write is printed and reported; nothing is uploaded.
                e.printStackTrace();
                Toast.makeText(this,"签名保存失败",Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImg(out);
        }
        else{
            Toast.makeText(this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }


    }



    private void uploadImg(File file) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // The image goes under psignImg, with the file's dated name as the part's filename.
            builder.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            //追加参数
            builder.addFormDataPart("sn", ""+sn);
            // Example: examType 2 with learnsn 57 adds uvtSn=57; examType 1 with the same number
            // adds utchSn=57.
            if (examType == 2){
                builder.addFormDataPart("uvtSn", ""+learnsn);
            }else {
                builder.addFormDataPart("utchSn", ""+learnsn);
            }
        }

        //构建请求的body
        MultipartBody multipartBody = builder.build();
        // Shown before the request is enqueued; both callbacks dismiss it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL +"app/paper/reSign")
                .post(multipartBody)
                .build();


        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leaves the screen open with no message, so confirm can be
                // pressed again.
                LogUtils.e("上传失败",e.getLocalizedMessage());
                dialog.dismiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                    // The body is read once for the log. The screen closes only when the server
                    // answered with a successful status and a true result.
                    String body = response.body().string();
                    LogUtils.e("上传成功",body);
                    dialog.dismiss();
                boolean saved = false;
                try {
                    saved = response.isSuccessful() && JSON.parseObject(body).getBooleanValue("result");
                } catch (RuntimeException e) {
                    // Reached when parsing throws, for example on a body that is not JSON; saved
                    // stays false, so the screen stays open.
                    LogUtils.e("上传失败",body);
                }
                if (saved) {
                    finish();
                }
            }
        });
    }


    /**
     * Builds the same dated path that save() uses, without writing anything.
     */
    private String getFilePath(File fileDir){
        String strDateFormat = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        String filename= sdf.format(new Date())+".jpg";
        LogUtils.e("filename","---"+filename);
        File out = new File(fileDir,filename);
        return out.getAbsolutePath();
    }
}
