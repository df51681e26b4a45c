/*
 * Collects a handwritten signature on a LinePathView, writes it as a JPEG under the external cache
 * and uploads it as a multipart form with OkHttp. onCreate sets the layout, reads the intent
 * extras through initData and binds the buttons. The confirm button runs save, which writes the
 * drawing only when the canvas was touched and then hands the file to uploadImg. uploadImg picks
 * the endpoint and form fields from signMark; for signMark 2 it reads a failure count kept in the
 * SharedPreferences file named by TAG, which false replies raise and onDestroy clears. For
 * signMark 1 and 2 a true result closes the screen and a false one shows the server's message; for
 * signMark 3 any response closes it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpPhotoBean;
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

public class SignActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Although it ends in a millisecond count plus .jpg, save() uses this path as a folder: it
     * creates it with mkdirs and puts the dated image file inside it.
     */
    private File fileDir;
    /**
     * Progress dialog shown while an upload runs; every callback branch dismisses it.
     */
    private CustomProgressDialog dialog;
    private final OkHttpClient client = new OkHttpClient();
    private static final String TAG="SignActivity";
    private PopupWindow pwPermissDesc;
    private TextView img_sign;
    /**
     * Record number from the sn extra, sent as the sn form field in each upload branch.
     */
    private Integer sn;
    /**
     * Chooses the branch in uploadImg: 1, 2 and 3 each post differently, and any other value posts
     * nothing and shows nothing.
     */
    private int signMark;
    /**
     * A value of 1 hides the clear and confirm buttons; it is 0 when the extra is absent.
     */
    private int checkMark;
    /**
     * Drawing canvas that save() checks with getTouched() and writes to a file; the clear button
     * wipes it.
     */
    private LinePathView signatureview;
    /**
     * Shows an earlier signature loaded from signPicUrl; it is hidden when there is none or when
     * the user presses clear.
     */
    private ImageView img_sign2;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initData, which looks up img_sign2 itself.
        setContentView(R.layout.activity_sign);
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
        // With checkMark 1 only back and the hint stay active, so a drawing can never be saved or
        // sent.
        if (checkMark==1){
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
                // Clearing also hides the earlier signature and the hint text, so only the empty
                // canvas is left.
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
            // The hint text over the canvas hides itself when tapped.
            case R.id.img_sign1:
                img_sign.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    public void initData(){
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The name comes from the current milliseconds once per opening, so each visit saves into
        // its own folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so sn, checkMark and signMark all default to
        // 0.
        sn = bundle.getInt("sn");
        if (!TextUtils.isEmpty(bundle.getInt ("checkMark")+"")){
            checkMark = bundle.getInt ("checkMark");
        }
         String signPicUrl = bundle.getString("signPicUrl");
         signMark=bundle.getInt("signMark");
         img_sign2 = (ImageView) findViewById(R.id.img_sign2);
         // TextUtils.isEmpty treats both null and an empty string as no earlier signature.
         if (TextUtils.isEmpty(signPicUrl)){
             img_sign2.setVisibility(View.GONE);
         }else {
             img_sign2.setVisibility(View.VISIBLE);
             // Picasso shows the no_data1 image until the download completes.
             Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
         }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup in pwPermissDesc, if one was set, is closed when any permission result
        // arrives.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
    }



  /**
     * 签名页结束，计数清零
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every key in the TAG preferences file is removed, num included, so the next signature
        // screen starts its failure count at the default of 1. commit() writes synchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(TAG, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
    }

    //toSave
    private void save(File fileDir) {
        // The first save turns the .jpg-named path into a folder; later saves in the same visit
        // reuse it.
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }
        String strDateFormat = "yyyyMMddHHmmss";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        // With yyyyMMddHHmmss the name changes once per second; its last six digits are hour,
        // minute and second, so a save at 14:03:07 ends in 140307.jpg.
        String filename= sdf.format(new Date())+".jpg";
        LogUtils.e(TAG,"save: "+filename);
        File out = new File(fileDir,filename);
        // The drawing is written to `out`'s path, and the upload below reads `out`.
        String filePath =out.getAbsolutePath();
        // An untouched canvas counts as an empty signature: a toast is shown, and no file is
        // written and no request is made.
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
            // Only reached after the write succeeded, so the file being uploaded exists.
            uploadImg(out);
        }
        else{
            Toast.makeText(this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }


    }





    private void uploadImg(File file) {

        // The user name comes from UserManger's user info and is sent with signMark 1 and 2
        // uploads.
        String userName = UserManger.getUserInfo().getData().getUserName();
        SharedPreferences sharedPreferences = getSharedPreferences(TAG,MODE_PRIVATE);
        // num counts false replies to signMark 2 uploads; it is 1 when nothing has been stored
        // yet.
        int num = sharedPreferences.getInt("num", 1);
        // signMark 1 posts signImg, sn, userName and tSignMark=1 to app/course/uploadSignFromApp.
        if (signMark == 1) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                builder.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                //追加参数
                builder.addFormDataPart("sn", ""+sn);
                builder.addFormDataPart("userName", userName);
                builder.addFormDataPart("tSignMark",  ""+signMark);
            }

            //构建请求的body
            MultipartBody multipartBody = builder.build();
            // Shown before enqueueing so it stays up while the request runs.
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request = new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL +"app/course/uploadSignFromApp")
                    .post(multipartBody)
                    .build();


            Call call = client.newCall(request);
            // enqueue runs the request on an OkHttp worker thread and calls back there, which is
            // why the message dialogs go through runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the screen stays open with no message, so confirm can
                    // be pressed again.
                    LogUtils.e(TAG,e.getLocalizedMessage()+"抛出异常");
                    dialog.dismiss();

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {


                    // A response body can be read only once, so the string is kept for both
                    // logging and parsing.
                    String s = response.body().string();
                    LogUtils.e(TAG,signMark+s);
                    dialog.dismiss();
                    // UpPhotoBean supplies result and msg: true closes the screen, and false shows
                    // msg in a dialog.
                    UpPhotoBean photoBean = JSON.parseObject(s, UpPhotoBean.class);
                    final boolean result = photoBean.isResult();
                    final String msg = photoBean.getMsg();
                    if (result){
                        finish();
                    }else {
                        SignActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HelpUtil.showTiShiDialog(SignActivity.this,msg);
                            }
                        });
                    }

                }
            });
        }
        else if (signMark == 2 ) {
            // After two recorded false replies the upload switches tSignMark to 1. Trace: num
            // starts at 1, the first false reply stores 2, the second stores 3, and the next
            // confirm takes this branch.
            if (num>=3){
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (file != null) {
                    builder.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                    //追加参数
                    builder.addFormDataPart("sn", ""+sn);
                    builder.addFormDataPart("userName", userName);
                    // Sent as 1 instead of signMark's 2; this branch never changes num.
                    builder.addFormDataPart("tSignMark",  ""+1);
                }

                //构建请求的body
                MultipartBody multipartBody = builder.build();
                dialog = CustomProgressDialog.show(this, "保存中...", true, null);
                Request request = new Request.Builder()
                        .url(AppInterfaceConfig.BASE_URL +"app/course/uploadSignFromApp")
                        .post(multipartBody)
                        .build();


                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("上传失败",e.getLocalizedMessage());
                        dialog.dismiss();

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String s = response.body().string();
                        LogUtils.e("上传成功",s);
                        UpPhotoBean photoBean = JSON.parseObject(s, UpPhotoBean.class);
                        boolean result = photoBean.isResult();
                        final String msg = photoBean.getMsg();
                        dialog.dismiss();
                        if (result){
                            finish();
                        }else {
                            SignActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HelpUtil.showTiShiDialog(SignActivity.this,msg);
                                }
                            });
                        }

                    }
                });
            }else {
                // Fewer than two recorded false replies so far: tSignMark is sent as 2, and a
                // false reply is counted.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (file != null) {
                    builder.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                    //追加参数
                    builder.addFormDataPart("sn", ""+sn);
                    builder.addFormDataPart("userName", userName);
                    builder.addFormDataPart("tSignMark",  ""+signMark);
                }

                //构建请求的body
                MultipartBody multipartBody = builder.build();
                dialog = CustomProgressDialog.show(this, "保存中...", true, null);
                Request request = new Request.Builder()
                        .url(AppInterfaceConfig.BASE_URL +"app/course/uploadSignFromApp")
                        .post(multipartBody)
                        .build();


                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("SignActivity",e.getLocalizedMessage());
                        dialog.dismiss();

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String s = response.body().string();
                        LogUtils.e("上传成功",s);
                        UpPhotoBean photoBean = JSON.parseObject(s, UpPhotoBean.class);
                        boolean result = photoBean.isResult();
                        final String msg = photoBean.getMsg();
                        dialog.dismiss();
                        if (result){
                            finish();
                        }else {
                            SharedPreferences sharedPreferences1 = getSharedPreferences(TAG,MODE_PRIVATE);
                            // num is read again here instead of using the outer value, so each
                            // false reply raises the stored count by exactly one, for example from
                            // 2 to 3.
                            int failedNum = sharedPreferences1.getInt("num", 1) + 1;
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.putInt("num",failedNum);
                            edit.commit();

                            // The dialog is shown from the main thread, not this worker thread.
                            SignActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HelpUtil.showTiShiDialog(SignActivity.this,msg);
                                }
                            });
                        }

                    }
                });
            }

        }else if (signMark == 3) {
            // signMark 3 posts only psignImg and sn to app/paper/reSign.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                builder.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                //追加参数
                builder.addFormDataPart("sn", ""+sn);
            }

            //构建请求的body
            MultipartBody multipartBody = builder.build();
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request = new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL +"app/paper/reSign")
                    .post(multipartBody)
                    .build();


            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure keeps the screen open with no message.
                    LogUtils.e("上传失败",e.getLocalizedMessage());
                    dialog.dismiss();

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The reply is logged but never parsed, so any response, whatever its result,
                    // closes the screen.
                    String s = response.body().string();
                    LogUtils.e("上传成功",s);
                    dialog.dismiss();
                    finish();

                }
            });

        }

    }


    /**
     * Builds the same dated path that save() uses, without creating a folder or writing a file.
     */
    private String getFilePath(File fileDir){
        String strDateFormat = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        String filename= sdf.format(new Date())+".jpg";
        LogUtils.e(TAG,"---"+filename);
        File out = new File(fileDir,filename);
        return out.getAbsolutePath();
    }
}
