/*
 * Collects a handwritten signature, uploads the image and saves it against the sn through
 * course/userViolationTraining/saveSign. initData reads the sn, checkMark and signPicUrl extras
 * and shows any earlier signature. When checkMark is 1, onCreate hides the clear and confirm
 * buttons, which leaves only viewing and going back. Confirm runs save, which writes the drawing
 * to a timestamped JPEG and passes it to uploadFile. A successful upload hands the access URL to
 * uploadSignVoidApp, which posts sn and URL as JSON and closes the screen when that post succeeds.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SignillegallearningActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled from the "sn" extra in initData and sent as a string in the saveSign body.
     */
    private Integer sn;

    private TextView img_sign;
    private LinePathView signatureview;
    private ImageView img_sign2;
    /**
     * Path made of the external cache image folder, a millisecond timestamp and ".jpg"; save
     * treats it as a directory and writes the signature file inside it.
     */
    private File fileDir;
    private CustomProgressDialog dialog;
    /**
     * Set from the "checkMark" extra; 1 puts the screen in view-only mode.
     */
    private int checkMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signillegallearning);
        // initData must run first: it sets checkMark, which is tested below, and it sets sn,
        // fileDir and img_sign2, which onClick and save use.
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
        // With the clear and confirm buttons hidden, no new signature can be sent from this
        // screen.
        if(checkMark ==1){
            tv_clear.setVisibility(View.GONE);
            tv_sure.setVisibility(View.GONE);
        }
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
                // Clearing hides the earlier signature and the text view, then wipes the pad.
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
        sn = bundle.getInt("sn");
        // checkState is built from an int, so it is never empty; checkMark therefore always takes
        // the extra's value, which is 0 when the extra is absent.
        String checkState = ""+bundle.getInt("checkMark");
        if (!TextUtils.isEmpty(checkState)) {
            checkMark = bundle.getInt("checkMark");
        }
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
     * Writes the drawing and starts the upload; an untouched pad gets a toast, and no file is
     * written or uploaded.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The name is the current time to the second, 14 digits followed by ".jpg", so two saves
        // within the same second share one file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = sdf.format(new Date()) + ".jpg";
        File file = new File(fileDir, name);
        LogUtils.e("测试","SignillegallearningActivitysave: "+file.length());
        String filename = file.getAbsolutePath();
        // getTouched() must be true for anything to be written; otherwise the "signature cannot be
        // empty" toast is shown.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filename);
            } catch (IOException e) {
                // A failed write is logged and reported, and nothing is uploaded.
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The type value 5 is passed unchanged to HelpUtil.uploadFile.
            uploadFile(this, file, 5);
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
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

    /**
     * On success, the access URL goes to uploadSignVoidApp before the dialog is dismissed; on
     * failure, only the dialog is dismissed, so the screen stays open.
     */
    public void uploadFile(Context context, File file, int type) {
        HelpUtil.uploadFile(context, file, type, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(WriterBean bean) {
                        // getData() must return an object here; its access URL becomes the
                        // signPicUrl that is saved.
                        String url = bean.getData().getObjectAcsUrl();
                        uploadSignVoidApp(url);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String error, WriterBean bean) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Posts a JSON body such as {"sn":"42","signPicUrl":url} to the saveSign endpoint; only
     * onSuccess closes the screen.
     */
    public void uploadSignVoidApp(String url){
        JSONObject jsonData = new JSONObject();
        try {
            // sn goes in as a string; a JSONException is only printed, and the request still goes
            // out with whatever fields were already put.
            jsonData.put("sn",sn.toString());
            jsonData.put("signPicUrl",url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams( AppInterfaceConfig.BASE_URL+ "course/userViolationTraining/saveSign");
        //body
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonData.toString());

        XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The result text is only logged and not checked, so any successful response
                // closes the screen.
                LogUtils.e("测试","onSuccess: "+result);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors and cancellations are only logged, so the screen stays open and the user
                // can confirm again.
                LogUtils.e("测试","onError: ");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
                LogUtils.e("测试","onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试","onFinished: ");
            }
        });
    }
}
