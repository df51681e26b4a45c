/*
 * Collects a handwritten signature, uploads the image, and then records it against the sn passed
 * in the Intent. initData reads the sn and signPicUrl extras, shows any earlier signature and
 * fixes the cache path for image files. Confirm runs save, which writes the drawing to a
 * timestamped JPEG and passes it to uploadFile. uploadFile hands the file to HelpUtil's uploader
 * and, on success, forwards the returned access URL to finishChSign, which posts sn and URL as
 * JSON. Once that post succeeds, a comma-separated record kept in the ThematicData preferences
 * decides whether to offer the exam screen or just close.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SignSpeciedlearningActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Filled from the "sn" extra in initData and sent as a string in the finishChSign body; getInt
     * gives 0 when the extra is absent.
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
    /**
     * Both upload callbacks dismiss it only when it is set, so they also run without error when no
     * dialog is showing.
     */
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_speciedlearning);
        // initData must run before the listeners are bound, because it sets sn, fileDir and
        // img_sign2, which onClick and save use.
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
                // Clearing hides the earlier signature and the text view, then wipes the pad, so a
                // fresh signature can be drawn.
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
        // getExtras must return a bundle, so the starting Intent has to carry extras or this line
        // throws.
        sn = bundle.getInt("sn");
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
     * Writes the drawing and starts the upload chain; an untouched pad gets a toast, and no file
     * is written or uploaded.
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
            // Logged after the write, so it reports the size in bytes of the saved image.
            LogUtils.e("测试", "SignSpeciedlearningActivitysave: "+file.length());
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
     * On success, the URL from the returned bean goes to finishChSign before the dialog is
     * dismissed; on failure, only the dialog is dismissed, so the screen stays open for another
     * try.
     */
    public void uploadFile(Context context, File file, int type) {
        HelpUtil.uploadFile(context, file, type, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(WriterBean bean) {
                        // getData() must return an object here; its access URL becomes the
                        // signPicUrl sent to the server.
                        String url = bean.getData().getObjectAcsUrl();
                        finishChSign(url);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String error,WriterBean bean) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Posts a JSON body such as {"sn":"42","signPicUrl":url} to course/userStcHour/finishChSign;
     * the screen closes or offers the exam only from onSuccess.
     */
    public void finishChSign(String url){
        JSONObject jsonData = new JSONObject();
        try {
            // sn goes in as a string; a JSONException is only printed, and the request still goes
            // out with whatever fields were already put.
            jsonData.put("sn",sn.toString());
            jsonData.put("signPicUrl",url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams( AppInterfaceConfig.BASE_URL+ "course/userStcHour/finishChSign");
        //body
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonData.toString());

        XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The saved thematicStr is read by position after splitting on commas; it needs at
                // least 14 fields because indexes up to 13 are read, and every field given to
                // parseInt must be an integer.
                SharedPreferences share = getSharedPreferences("ThematicData", Context.MODE_PRIVATE);
                String rangeData = share.getString("thematicStr","");
                final String[] dream = rangeData.split(",");
                // A value of 1 in field 11 opens a dialog offering the exam page; any other
                // integer closes this screen at once.
                if (Integer.parseInt(dream[11])==1){
                    TiShiDialog.Builder builder1 = new TiShiDialog.Builder(SignSpeciedlearningActivity.this);
                    builder1.setMessage("本专题包含考试，是否前往考试页面");
                    builder1.setTitle("提示:");
                    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The exam screen's bundle comes from fields 0 to 7, 12 and 13 of the
                            // saved list, with emenuMark set to 1 and the other three menu marks
                            // set to 0; this activity is not finished, so going back returns here.
                            Bundle mBundle = new Bundle();
                            mBundle.putString("orgId",dream[0]);
                            mBundle.putString("rolename",dream[1]);
                            mBundle.putInt("stId",Integer.parseInt(dream[2]));
                            mBundle.putString("orgName",dream[3]);
                            mBundle.putString("iconUrl",dream[4]);
                            mBundle.putString("adId",dream[5]);
                            mBundle.putInt("position",Integer.parseInt(dream[6]));
                            mBundle.putInt("ihveMark",Integer.parseInt(dream[7]));
                            mBundle.putInt("tmenuMark",0);
                            mBundle.putInt("qmenuMark",0);
                            mBundle.putInt("peMenuMark",0);
                            mBundle.putInt("emenuMark",1);
                            mBundle.putInt("seqTMark", Integer.parseInt(dream[12]));
                            mBundle.putInt("reapplyMark", Integer.parseInt(dream[13]));
                            Intent intent1 = new Intent(SignSpeciedlearningActivity.this, ThematiclearningActivity.class);
                            intent1.putExtras(mBundle);
                            startActivity(intent1);
                        }
                    });
                    // Cancelling closes this screen without opening the exam page.
                    builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder1.create().show();
                }else {
                    finish();
                }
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
