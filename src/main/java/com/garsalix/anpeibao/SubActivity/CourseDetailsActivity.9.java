package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener,OnLoadCompleteListener{

    private static final String TAG = CourseDetailsActivity.class.getSimpleName();

    private int resultRequestCode;
    private PopupWindow mDownloadPopWindow;
    private String photoUrl;
    private int faceRecgMark;
    private JumpingBeans jumpingBeans2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultRequestCode = requestCode;
        SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity"
                + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcsnss=courseDetailsActivitys.getInt("tcsn", 0);
        SharedPreferences.Editor edit = courseDetailsActivitys.edit();
        edit.putInt("tag"+tcsnss, 1);
        edit.commit();
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 1:
                if (resultCode == 1) {
                    String imgUrl = data.getStringExtra("url");
                    final SharedPreferences.Editor edit1 = courseDetailsActivitys.edit();
                    edit1.putString("photoUrl",imgUrl);
                    edit1.commit();
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
                    View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    final TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
                    final TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
                    final TextView messager = (TextView) inflate.findViewById(R.id.message);
                    TextView title = (TextView) inflate.findViewById(R.id.title);
                    title.setVisibility(View.INVISIBLE);
                    messager.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    negativeButton.setText("我的头像");
                    final android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                            int faceRecgMark = courseDetailsActivitys.getInt("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", imgUrl);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                } else if (resultCode == 2) {
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
                    View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    final TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
                    final TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
                    final TextView messager = (TextView) inflate.findViewById(R.id.message);
                    TextView title = (TextView) inflate.findViewById(R.id.title);
                    TextView title1 = (TextView) inflate.findViewById(R.id.title1);
                    title.setVisibility(View.INVISIBLE);
                    title1.setText("请点我的头像！");
                    messager.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    negativeButton.setText("我的头像");
                    final android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                            int faceRecgMark = courseDetailsActivitys.getInt("faceRecgMark", 0);
                            String imgPatchCode = courseDetailsActivitys.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", imgPatchCode);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                }
                break;
            case 2:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 3:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 4:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 5:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
        }
    }
    private void showTakePhotoPopupWindow() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
        View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_photo_layout, null);
        SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
        final String photoUrl = courseDetailsActivitys.getString("photoUrl", "");
        ImageView img_photo2 = (ImageView) inflate.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)){
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_photo2);
        }
        TextView tv_photo6 = (TextView) inflate.findViewById(R.id.tv_photo6);
        TextView tv_photo5 = (TextView) inflate.findViewById(R.id.tv_photo5);
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        //去拍照
        tv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences.Editor edit = courseDetailsActivitys.edit();
                edit.putInt("tag", 1);
                edit.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();

            }
        });
    }
    private void setStartPreview(Camera camera, SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException ioe) {
            Log.d(TAG, "Error starting camera preview: " + ioe.getMessage());
        }
    }

    private void showAlertDialog(String url) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(inflate);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        // 居中显示
        mDownloadPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) inflate.findViewById(R.id.circleProgress);
        final TextView tv1 = (TextView) inflate.findViewById(R.id.progressTxt);
        TextView jumpingBean = (TextView) inflate.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(jumpingBean)
                .makeTextJump(0, jumpingBean.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url,circularProgressView,tv1);
    }




    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv1) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(url).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // 回调在后台线程，对话框需在主线程显示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                ResponseBody responseBody = response.body();
                final int total = (int) responseBody.contentLength();
                InputStream is = responseBody.byteStream();

                //创建输出流
                File file = FileParseUtil.getCacheFile(CourseDetailsActivity.this, url);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0, sum = 0;
                while ((len = is.read(bytes)) != -1) {
                    //stream-》fileOutputStream
                    fileOutputStream.write(bytes, 0, len);
                    sum += len;
                    final double percent = (double) sum * 100.0 / total;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress((int) percent);
                            tv1.setText((int) percent+"%");
                        }
                    });
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 下载完成
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }


    /**
     * 上传图片
     */
    public void uploadFile(final Context activity, File file, int isPublic, final String url, final int faceRecgMark, final String photoUrl) {
        LogUtils.e("测试","uploadFile: "+activity+" "+faceRecgMark);
        HelpUtil.uploadFile(activity, file, isPublic, new OSSUpFileListener() {

            @Override
            public void onSuccess(final WriterBean body) {
                String imgPatchCode = body.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e("测试","onSuccess: ");
                     judgeIsUpload(imgPatchCode, url, true, body.getCode(), body.getMsg());
                } else {
                    compareFace(imgPatchCode, photoUrl, faceRecgMark, url);
                }
            }

            @Override
            public void onFail(String msg, WriterBean body) {
                LogUtils.e("测试", "onFail: 上传图片失败");
            }
        });
    }

    public void compareFace(String imgId,String imgMobileId, int faceRecgMark, final String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("imgPath",imgId);
            object.put("headImg",imgMobileId);
            object.put("faceRecgMark",faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试","onSuccess: "+result);
                CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
                judgeIsUpload(compareFaceBean.getData(), url, compareFaceBean.isResult(),compareFaceBean.getCode(), compareFaceBean.getMsg());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                judgeIsUpload("", url, true,4,"请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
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
