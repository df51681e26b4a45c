/*
 * Runs a timed study session for one violation course. It shows the course text, video and PDF,
 * counts study seconds, asks for photo captures at set points, and reports the studied time to the
 * server. initData reads preferences and intent extras and sets up the WebView and the front
 * camera. requestData fetches the quiz and the course data, and the course reply posts message 0
 * to mHandler, which schedules a one-second TimerTask on timer1 that advances currentTime. When a
 * photo is due, the task cancels itself and initDialog opens a capture screen; onActivityResult
 * uploads the result, and saveVoidImg records it and restarts the clock. Save, back and submit all
 * end in userViolationTCourseFinish, whose reply comes back through onSuccess with request code 1.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailSubjectApt;
import com.garsalix.anpeibao.application.VEApplication;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.NewVideoBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class IllegallearningCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, OnPageChangeListener, OnLoadCompleteListener{

    /**
     * The view fields are set by the binder's bind and nulled by its unbind, so they can be used
     * only between those two calls.
     */
    WebView web;
    LinearLayout le_parement;
    ImageView img_Courseback;
    ImageView img_course2;
    LinearListView lv_coursedetail;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    TextView tv_courseName;
    TextView tv_courseLength;
    LinearLayout le_course;
    TextView tv_course11;
    TextView tv_cumulativeLength;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    SurfaceView surfaceSv;
    TextView tv_sure;
    TextView tv_courseSave;
    RelativeLayout re_course;
    TextView img_course;
    PDFView pdfView;
    ImageView idShowCameraIv2;
    ImageView idShowCameraIv3;
    ImageView idShowCameraIv4;
    ImageView idShowCameraIv5;
    LinearLayout leCourse1;

    private static final String TAG = "测试";
    /**
     * The single Timer that every new timerTask is scheduled on. It is created in initcourseData
     * and cancelled in onSuccess and onDestroy.
     */
    private Timer timer1;
    /**
     * Each message 0 to mHandler creates a new task here. A non-null value is what onClick and
     * onBackPressed take to mean the clock has started.
     */
    private TimerTask timerTask;
    /**
     * True while the photo strip is collapsed. Each tap on img_course1 flips it and the strip's
     * visibility.
     */
    private boolean isloob = true;
    private ProgressDialog mProgressDialog;
    private List<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    /**
     * photoMark is the number of required photos and comes from the intent. timeInterval is the
     * number of seconds per photo slot. currentTime is the elapsed study time in seconds.
     * resultRequestCode keeps the last request code passed to onActivityResult.
     */
    private int photoMark, faceRecgMark, mtqMark, useSysCamera, firstPhotoTime,timeInterval,
            sn, qpSn, currentTime,resultRequestCode;
    /**
     * Minutes already studied, read from the extra "havedLength". It seeds currentTime, so a
     * resumed course continues its count.
     */
    private double hadReadLength = 0;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private String accessVideoUrl, userId, photoUrl,adId;
    /**
     * Course id. It is appended to the question, course and video URLs.
     */
    private Integer tcsn;
    /**
     * minPer is a percentage of courseLength, which is in minutes. For example, with 30 minutes
     * and 80, submitting needs 30*60*80/100 = 1440 seconds.
     */
    private int minPer,courseLength;
    private JumpingBeans jumpingBeans2;
    private boolean mIsTimeExpired = false;
    /**
     * Last page shown in the PDF view. displayFromFile reopens the document at this page.
     */
    private int pageNumber = 0;
    private PopupWindow mStopPopWindow,mPopWindow2,mSorryPopWindow,mDownloadPopWindow;
    /**
     * Photos already taken for this course, first from the intent and then appended by uploadFile.
     * Its size tells the timer which photo is due next.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * Set while the capture page is open so onRestart does not show the stop popup. It is cleared
     * after the photo record is saved, or when the user goes on after backing out of the capture.
     */
    private boolean hintDg = false;
    /**
     * Thumbnail views in the same order as photoList. The upload code fills at most the first
     * five.
     */
    private ImageView[] imageViews;
    @Override
    public void initData() {
        // 常用Theme对应的StatusBar背景色值
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //人脸设置
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // faceRecgMark chooses the capture screen in initDialog and the faceRecgMark form value in
        // uploadFile. A value of 2 also turns on eye liveness through addActionLive.
        faceRecgMark = sp.getInt("faceRecgMark", 0);
        photoUrl = sp.getString("personphotoUrl", "");
        useSysCamera = sp.getInt("userSysCamera", 0);
        mtqMark = sp.getInt("mtqMark", 0);
        adId=sp.getString("adId","");
        addActionLive(faceRecgMark);

        userId = UserManger.getUserInfo().getData().getUserId();

        // The WebView only shows course HTML that this activity loads. File access, saved
        // passwords and saved form data are turned off before JavaScript is turned on.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        //移除searchBoxJavaBridge_接口
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        //除移掉辅助功能接口
        web.removeJavascriptInterface("accessibility");
        //除移掉辅助功能旧接口
        web.removeJavascriptInterface("accessibilityTraversal");
        //禁止file协议URL访问文件
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平不显示
        web.setVerticalScrollBarEnabled(false); //垂直不显示
        // shouldOverrideUrlLoading returns true, so tapping a link never moves the WebView away
        // from the loaded course content.
        web.setWebViewClient(new WebViewClient()
        {
            //网页加载完成调用
            @Override
            public void onPageFinished(WebView view, String url) {
                // When the page has loaded, image clicks are wired to the "jsCallJavaObj" bridge.
                // initcourseData adds that bridge only when the content contains image URLs.
                JSImgUtil.setWebImageClick(view,"jsCallJavaObj");
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // The launching intent must carry extras. getInt returns 0 for any missing key, so a
        // missing "photoMark" means no photo checkpoints.
        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getInt("tcsn");
        minPer = bundle.getInt("minPer");
        photoMark = bundle.getInt("photoMark");
        sn = bundle.getInt("sn");
        qpSn = bundle.getInt("qpSn");
        photoList = (List<UserTcPhoto>) bundle.getSerializable("photoList");
        hadReadLength = bundle.getDouble("havedLength");
        // Math.random is in [0,1), so this gives a whole number of seconds from 20 to 30. That is
        // when the first photo becomes due.
        firstPhotoTime = (int) (20 + 11 * Math.random());
        // Minutes are turned into seconds; for example, 2.5 minutes already studied starts the
        // clock at 150.
        currentTime = (int) (hadReadLength * 60);

        //打开前置摄像机
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();// 获取摄像头个数
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置
                //如果摄像头已经被占用了，下面的 Camera.open(cameraId); 会出错
                releaseCamera();
                mCamera = Camera.open(cameraId);
                setStartPreview(mCamera, mHolder);
            }
        }
        // Adding the callback makes surfaceCreated, surfaceChanged and surfaceDestroyed start and
        // stop the preview on this holder.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);

        imageViews=new ImageView[]{show_camera_iv,show_camera_iv1,idShowCameraIv2,idShowCameraIv3,idShowCameraIv4,idShowCameraIv5};
    }



    @Override
    public void requestData() {
        // The two requests run at the same time. Only the course data reply starts the study
        // clock.
        initcoursesubject();
        initcourseData();
    }

    /**
     * 跳转拍照页面
     */
    private void initDialog() {
        // Stops the study clock while the user takes the photo. It restarts from saveVoidImg after
        // the photo record is saved, or from onActivityResult if the capture is cancelled.
        if (timerTask != null) {
            timerTask.cancel();
        }
        hintDg=true;
        Bundle bundle = new Bundle();
        bundle.putInt("uvtSn", sn);
        // snapTime is minutes and seconds of study time; for example, currentTime 150 gives
        // "02:30".
        bundle.putString("snapTime", getStringMS(currentTime));
        bundle.putString("userId", userId);
        // The face capture screens are used only when face recognition is on and the system camera
        // is not chosen. isActionLive, set in addActionLive, picks liveness over plain detection.
        // Request code 0 marks this as a timed checkpoint for onActivityResult and saveVoidImg.
        if (faceRecgMark != 0 && useSysCamera == 0) {
            if (VEApplication.isActionLive){
                startActivityForResult(FaceLivenessExpIllegalActivity.class,bundle,0);
            }else {
                startActivityForResult(FaceDetectExpIllegalActivity.class,bundle,0);
            }
        } else {
            startActivityForResult(TakePhotoIllegallearningActivity.class,bundle,0);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //保存并退出
            case R.id.ac_coursedown_tv_save:
                // backPress returns true when the video player handles the press itself, for
                // example to leave full screen. In that case nothing is saved.
                if (Jzvd.backPress()) {
                    return;
                }
                // If the clock has run and the full length is reached, the whole length is
                // submitted with mark 1. Otherwise the elapsed minutes are saved with mark 0. For
                // example, a 30-minute course submits once currentTime is 1800 or more.
                if (timerTask != null && currentTime >= courseLength * 60){
                    userViolationTCourseFinish(courseLength, 1);
                }else {
                    exitAndSave();
                }
                break;
            case R.id.img_Courseback:
                if (Jzvd.backPress()) {
                    return;
                }
                if (timerTask != null && currentTime >= courseLength * 60){
                    userViolationTCourseFinish(courseLength, 1);
                }else {
                    exitAndSave();
                }
                break;
            case R.id.img_course1:
                // Toggles the photo strip: both photo layouts are shown or hidden, and the arrow
                // icon and the label change with them.
                if (!isloob) {
                    img_course.setText("展开拍照");
                    le_course.setVisibility(View.GONE);
                    leCourse1.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                } else {
                    img_course.setText("收起拍照");
                    le_course.setVisibility(View.VISIBLE);
                    leCourse1.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob = false;
                }
                break;
            case R.id.tv_course10:
                // isFastClicker drops a repeat tap, so the same submission is not sent twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                //提交按钮
                if (timerTask != null && currentTime >= courseLength * 60*minPer/100) {
                    if (judgeQuestion()) {
                        userViolationTCourseFinish(courseLength, 1);
                    }
                } else {
                    HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }

                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            mProgressDialog.dismiss();
            SignBean.DataBean jsonData = JSON.parseObject(result, SignBean.class).getData();
            // Mark 0 means the progress was only saved. The timer and task are cancelled and
            // nulled so no tick runs after finish.
            if (jsonData.getUvtfinishMark() == 0) {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程保存成功");
                finish();
                //1:需要签字,不需要考试 ,2:不需要签字,不需要考试,3:考试
            } else if (jsonData.getUvtfinishMark() == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                int uvtSn = jsonData.getUvtSn();
                // The sign screen gets the study record number from the reply and an empty
                // signature URL.
                Bundle bundle = new Bundle();
                bundle.putInt("sn", uvtSn);
                bundle.putString("signPicUrl", "");
                startActivity(SignillegallearningActivity.class, bundle);
                showToast("该课程提交成功");
                finish();
            }else if (jsonData.getUvtfinishMark() == 2){
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程提交成功");
                finish();
            } else if (jsonData.getUvtfinishMark() == 3) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // The exam offer cannot be cancelled from outside, so the user must pick one
                // button. Both buttons close this activity.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // 获取布局
                View view = View.inflate(this, R.layout.diolog_learn_layout, null);

                // 提示信息
                TextView msgHint = (TextView) view.findViewById(R.id.message);
                msgHint.setText("您已完成违章，是否进行考试？");

                // 确定按钮
                TextView btnSubmit = (TextView) view.findViewById(R.id.positiveButton);
                TextView btnCancel = (TextView) view.findViewById(R.id.negativeButton);
                btnSubmit.setText("去考试");
                btnCancel.setText("离开");

                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);

                // 确定取消
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //去考试
                        Bundle bundle=new Bundle();
                        // The exam screen gets the record number from the reply, examType 2, the
                        // qpSn passed in with the intent, and checkMark 0.
                        bundle.putInt("learnsn",jsonData.getUvtSn());
                        bundle.putInt("examType",2);
                        bundle.putInt("qpSn",qpSn);
                        bundle.putInt("checkMark",0);
                        startActivity(DailyTrainingExaminationItemActivity.class,bundle);
                        finish();
                        showToast("该课程提交成功");
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_illegallearning_course_details;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While either popup is showing, every touch is swallowed here, so nothing behind it can
        // be tapped.
        if (mSorryPopWindow != null) {
            if (mSorryPopWindow.isShowing()) {
                return false;
            }
        }
        if (mPopWindow2 != null) {
            if (mPopWindow2.isShowing()) {
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void onBackPressed() {
        // Back behaves like the save button: the player can consume the press, and otherwise the
        // session is submitted or saved.
        if (Jzvd.backPress()) {
            return;
        }
        if (timerTask != null && currentTime >= courseLength * 60){
            userViolationTCourseFinish(courseLength, 1);
        }else {
            exitAndSave();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused only when there is a video URL and the player's state equals 3.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        // The camera is released whenever the activity leaves the foreground. onStart and onResume
        // open a camera again.
        releaseCamera();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A camera is opened here only if the device reports one and none is held. This opens the
        // default camera, which the front-camera loop in onResume then replaces.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mHolder != null && mCamera != null)
                setStartPreview(mCamera, mHolder);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //打开前置摄像机
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();// 获取摄像头个数
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置
                //如果摄像头已经被占用了，下面的 Camera.open(cameraId); 会出错
                releaseCamera();
                mCamera = Camera.open(cameraId);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Returns null when the camera cannot be opened, and setStartPreview accepts null.
     */
    private Camera getCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return camera;
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed and the timer is cancelled, so no tick or restart runs
        // after the activity is gone. The "CameraSwitchView" preferences are cleared on the way
        // out.
        super.onDestroy();
        if (mStopPopWindow != null){
            mStopPopWindow.dismiss();
        }
        FileParseUtil.releaseFileView();
        if (mSorryPopWindow != null){
            mSorryPopWindow.dismiss();
        }
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (timer1 != null) {
            timer1.cancel();
        }
        Jzvd.resetAllVideos();
        SharedPreferences sp=getSharedPreferences("CameraSwitchView",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 当要切换到其他界面时，不要用该摄像头了
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before the preview stops, and mCamera is set to null
            // so the null checks in onStart and setStartPreview see that no camera is held.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to draw on, so nothing is restarted. Stopping first
        // lets setStartPreview attach the preview to the resized surface.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        setStartPreview(mCamera, mHolder);
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // take care of releasing the Camera preview in your activity.
        releaseCamera();
        // After the surface is gone, both the camera and the view reference are dropped.
        surfaceSv = null;
    }

    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is kept so saveVoidImg restarts the clock only after a checkpoint
        // capture (code 0). It does not restart it after the photo prompt (code 1).
        resultRequestCode=requestCode;
        // No data means nothing was captured. Nothing is uploaded; after a capture started by
        // initDialog the user resumes the clock or saves and leaves.
        if (data == null) {
            if (requestCode == 0) {
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        hintDg = false;
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onFail() {
                        exitAndSave();
                    }
                });
            }
            return;
        }
        // The captured image is read as a string from the IntentUtils singleton. uploadFile sends
        // it as the form field "headImgStr".
        String bitmap = IntentUtils.getInstance().getBitmap();
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // useSysCamera is read again from preferences just before the upload, because uploadFile
        // uses it to choose the faceRecgMark value.
        useSysCamera = sp.getInt("userSysCamera", 0);
        uploadFile(bitmap, photoUrl, faceRecgMark);
    }

    /**
     * 设置并开启相机
     * <p>
     * Set the display orientation and start preview .
     *
     * @param camera      The Camera instance.
     * @param surfaceHolder The SurfaceHolder instance.
     */
    private void setStartPreview(Camera camera, SurfaceHolder surfaceHolder) {
        // No camera (busy or unavailable) means no preview. The preview is rotated by 90 degrees.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }


    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeping the current page lets a later displayFromFile call reopen the document where the
        // user was.
        pageNumber = page;
    }

    /**
     * 判断题目是否做完并正确
     *
     * @return
     */
    private boolean judgeQuestion() {
        // Checks the questions in order and stops at the first unanswered or wrong one, showing
        // its 1-based number. An empty list, such as when there is no quiz, passes.
        boolean isTori;
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                isTori = false;
                return isTori;
            }
            if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                isTori = false;
                return isTori;
            }
        }
        return true;
    }

    /**
     * Message 0 is the only message handled: it starts the clock by scheduling a fresh TimerTask
     * on timer1. Because a cancelled TimerTask cannot be scheduled again, every restart goes
     * through this message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The tick runs on the timer's thread, but its work is posted to the UI
                        // thread. currentTime and the views therefore change only there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                // When the full length is reached, the clock stops. The course is
                                // submitted only if the quiz passes; otherwise the tick returns
                                // without counting, and the clock stays stopped.
                                if (currentTime >= courseLength  * 60) {
                                    timerTask.cancel();
                                    if (judgeQuestion()) {
                                        userViolationTCourseFinish(courseLength, 1);
                                    } else {
                                        return;
                                    }
                                } else {
                                    // Photo i is due once currentTime passes firstPhotoTime +
                                    // i*(timeInterval - firstPhotoTime)*minPer/100 and exactly i
                                    // photos exist. For example, with 30 minutes, 3 photos, minPer
                                    // 80 and a first time of 25, the points are 25, 485 and 945
                                    // seconds.
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > (firstPhotoTime + i * (timeInterval - firstPhotoTime) * minPer / 100) && photoList.size() == i) {
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }
                                    }
                                }
                                currentTime++;
                            }
                        });
                    }
                };
                // First run immediately, then every 1000 ms, so currentTime counts seconds.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * Runs on the main thread. It wraps the course HTML in a page, passes it through
     * getNewContent, and loads it with no base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String content = msg.getData().getString("value");
            String html = "<html><body>" + content + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
        }
    };

    /**
     * Carries course HTML from a worker thread to handler, which does the WebView work on the main
     * thread.
     */
    public class runn implements Runnable {

        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", content);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    /**
     * 转换时间
     *
     * @param time
     * @return
     */
    private String getStringTime(int time) {
        // Formats seconds as hours, minutes and seconds; for example, 3725 gives "01:02:05".
        int hours = time / (60 * 60);
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    private String getStringMS(int timeSec) {
        // Whole hours are dropped; for example, 3725 seconds gives "02:05", the same as 125
        // seconds.
        int minute = timeSec % 3600 / 60;
        int second = timeSec % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private String getNewContent(String htmltext) {
        // Gives every img tag width 100% and height auto, so course pictures fit the screen width.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 视频控制
     *
     * @param accessVideoUrl
     */
    private void video(String accessVideoUrl) {
        // An empty URL hides the player. Otherwise playback starts, and seekToInAdvance is set to
        // currentTime in milliseconds; for example, 150 s becomes 150000.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer","https://video.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            jcVideoPlayerStandard.startVideo();
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // Retry asks the server for a fresh video URL through getNewVideoUrl instead of
            // replaying the old one.
            JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }
    }

    /**
     * 保存并且退出
     */
    private void exitAndSave() {
        mProgressDialog = new ProgressDialog(IllegallearningCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Elapsed seconds are turned into fractional minutes; for example, 150 gives 2.5, sent
        // with mark 0. userViolationTCourseFinish replaces this progress dialog with its own.
        double courseLength = (double) currentTime / 60;
        userViolationTCourseFinish(courseLength, 0);
    }

    private void addActionLive(int i) {
        // The shared liveness list is cleared on every call. Only mode 2 adds the eye action and
        // turns on action liveness.
        VEApplication.livenessList.clear();
        if (i==2){
            VEApplication.isActionLive=true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        }else {
            VEApplication.isActionLive = false;
        }
    }


    /**
     * 拍照提示框
     */
    private void showTakePhotoPopupWindow() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.diolog_photo_layout, null);
        // 图片
        ImageView photo = (ImageView) view.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(photo);
        }
        // 确定按钮
        TextView btnSubmit = (TextView) view.findViewById(R.id.tv_photo6);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_photo5);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 makes onActivityResult upload the result without it counting as a
                // timed checkpoint.
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    private void showAlertDialog(String url) {
        View view = LayoutInflater.from(IllegallearningCourseDetailsActivity.this).inflate(R.layout.dialog_circle, null);
        // A full-screen popup that is not focusable holds the download progress ring until the
        // download succeeds or its failure dialog is confirmed.
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final CircularProgressView circularProgressView = view.findViewById(R.id.circleProgress);
        final TextView tv = view.findViewById(R.id.progressTxt);

        TextView hintTxt = (TextView) view.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url,circularProgressView,tv);

    }

    /**
     *  下载
     * @param url
     * @param circularProgressView
     * @param tv
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv) {
        // A cached file of zero length is deleted before it is downloaded again.
        final File cacheFile = FileParseUtil.getCacheFile(this, url);
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            //已经下载的文件异常
            cacheFile.delete();
        }
        // Connect and read each time out after 20 seconds. The callbacks run on an OkHttp thread,
        // so all UI work is posted with runOnUiThread.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                TiShiDialog.Builder builder=new TiShiDialog.Builder(IllegallearningCourseDetailsActivity.this);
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
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A response that is not successful is closed and handled as a failure with the
                // server's status message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // contentLength is -1 when the length is unknown, so the progress then stays at 0.
                // A length of 102400 with 51200 bytes read shows 50%.
                int contentLength = (int) body.contentLength();
                InputStream inputStream = body.byteStream();

                File file = FileParseUtil.getCacheFile(IllegallearningCourseDetailsActivity.this, url);
                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(file);

                int len;
                int total = 0;
                byte[] bytes = new byte[1024];
                while ((len = inputStream.read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                    total += len;
                    final int progress = contentLength > 0 ? (int) ((double) total * 100 / (double) contentLength) : 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(progress);
                            tv.setText(progress + "%");
                        }
                    });
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                } catch (IOException e) {
                    // A partly written file is deleted on a read or write error, so the cache
                    // never keeps a cut-off document.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    body.close();
                    if (fos != null) {
                        fos.close();
                    }
                }
                // The popup is closed and the downloaded file is shown only after the streams are
                // closed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }

    public void displayFromFile(File file) {
        // The document opens at the last page seen. This activity is the listener for page changes
        // and for load completion.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * 提交课程学习时长
     */
    private void userViolationTCourseFinish(double courseLength, int mark) {
        // Any earlier dialog, such as the one from exitAndSave, is dismissed before a new one is
        // shown. The courseLength parameter is in minutes and hides the field of the same name.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(IllegallearningCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        Login login = new Login();
        // Request code 1 sends the server's reply to onSuccess, where uvtfinishMark decides the
        // next screen.
        login.userViolationTCourseFinish(sn, courseLength, mark, this, 1);

    }


    /**
     * 获取课程测试题
     */
    private void initcoursesubject() {
        // mtqMark 0 means no quiz. rowscourseList then stays empty, so judgeQuestion passes.
        if (mtqMark == 0) {
            return;
        }
        String url = AppInterfaceConfig.BASE_URL + "course/question/" + tcsn;
          OkGoUtil.getInstance().get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CourseDetailSubjectBean courseSub = JSON.parseObject(s, CourseDetailSubjectBean.class);
                        List<CourseDetailSubjectBean.RowsBean> rows = courseSub.getRows();
                        rowscourseList.clear();
                        rowscourseList.addAll(rows);
                        // The quiz label and list appear only when the server returns at least one
                        // question.
                        if (rowscourseList.size() == 0) {
                            tv_course11.setVisibility(View.GONE);
                        }else {
                            tv_course11.setVisibility(View.VISIBLE);
                            courseDetailSubjectApt = new CourseDetailSubjectApt(IllegallearningCourseDetailsActivity.this, rowscourseList, R.layout.course_detail_item);
                            lv_coursedetail.setAdapter(courseDetailSubjectApt);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast("网络连接错误");
                    }
                });
    }


    /**
     * 获取课程信息
     */
    private void initcourseData() {
        // The timer is created before the request so that message 0 has a timer to schedule on.
        timer1 = new Timer();
        String url = AppInterfaceConfig.BASE_URL + "course/course/" + tcsn;
        OkGoUtil.getInstance().get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CourseDetailBean courseDetailBean = JSON.parseObject(s, CourseDetailBean.class);
                        CourseDetailBean.DataBean data = courseDetailBean.getData();
                        String courseName = data.getCourseName();
                        // An empty course name stops handling here: nothing is shown and the clock
                        // never starts.
                        if (TextUtils.isEmpty(courseName)) {
                            return;
                        }
                        courseLength = data.getCourseLength();
                        // Seconds per photo slot; for example, 30 minutes with 3 photos gives 600.
                        // photoMark 0 gives 0 instead of dividing by zero.
                        timeInterval = photoMark == 0 ? 0 :courseLength * 60 / photoMark;
                        //开始计时
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(0);
                            }
                        }).start();

                        tv_courseName.setText(courseName);
                        tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                        accessVideoUrl = data.getAccessVideoUrl();
                        video(accessVideoUrl);
                        // With a course length of 0, the text and document are not loaded, but the
                        // video and clock have already been started.
                        if (courseLength == 0) {
                            return;
                        }
                        String courseContent = data.getCourseContent();
                        if (!TextUtils.isEmpty(courseContent)) {
                            web.setVisibility(View.VISIBLE);
                            String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                            if (imageUrls!=null){
                                // The image bridge is added before the HTML is loaded, so
                                // onPageFinished can wire image clicks to it.
                                web.addJavascriptInterface(new ImageJavascriptInterface(IllegallearningCourseDetailsActivity.this, imageUrls), "jsCallJavaObj");
                            }
                            new Thread(new runn(courseContent)).start();

                        }else {
                            web.setVisibility(View.GONE);
                        }

                        String fileUrl = data.getFileUrl();
                        String fileName = data.getFileName();
                        if (!TextUtils.isEmpty(fileUrl)) {
                            pdfView.setVisibility(View.VISIBLE);
                            String filePath = FileParseUtil.getFilePath(IllegallearningCourseDetailsActivity.this, fileUrl, fileName);
                            // A path that contains "http" is treated as not cached and is
                            // downloaded first. Otherwise the local file is shown straight away.
                            if (filePath.contains("http")){
                                showAlertDialog(fileUrl);
                            }else {
                                displayFromFile(new File(filePath));
                            }
                        }else {
                            pdfView.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast("网络连接错误");
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The clock stops whenever the activity is no longer visible. It restarts from the stop
        // popup or from the capture flow.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // During a capture hintDg is true, so returning from the capture screen shows no popup.
        // Otherwise one stop popup is shown if none exists.
        if (!hintDg) {
            if (mStopPopWindow == null) {
                initStopDialog();
            }
        }
    }

    private void initStopDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView imgPhoto = (ImageView) view.findViewById(R.id.img_photo1);
        // Tapping the photo closes the popup, restarts the clock and resumes the video if there is
        // one.
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        // Clearing the field on dismiss lets the next onRestart build the popup again.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        // A popup that is not focusable and ignores outside touches can only be closed with the
        // photo tap.
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }


    /**
     * Sends the captured image, the reference photo URL, adId and a face flag as a multipart form.
     * The reply decides whether the photo is kept or capture is tried again.
     */
    public void uploadFile(String base64, String photoUrl, int faceMark) {
        showLoadingDialog("上传中...");
        MediaType mediaType = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", base64);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId",adId);
        // The form value is "1" when face recognition is on and the system camera is not used.
        // Otherwise faceMark is sent as it is.
        if (useSysCamera == 0 && faceMark != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", faceMark+"");
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "网络连接错误", new DialogSingleListener() {
                            @Override
                            public void onSure() {
                                // Confirming the error dialog sends the same upload again with the
                                // same arguments.
                                uploadFile(base64, photoUrl, faceMark);
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                String result = response.body().string();
                final UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                String data = upPhotoBean.getData();
                // On success, the returned URL and the current snap time are added to photoList.
                // The thumbnails are redrawn, and saveVoidImg records the photo, which moves the
                // timer on to the next checkpoint.
                if (upPhotoBean.isResult()) {
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(data);
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The thumbnails are drawn in the same order as photoList, one per
                            // list entry up to the fifth.
                            for (int i=0;i<photoList.size();i++){
                                if (i<5){
                                    Picasso.with(IllegallearningCourseDetailsActivity.this)
                                            .load(Uri.parse(photoList.get(i).getUrl()))
                                            .placeholder(R.mipmap.no_data)
                                            .into(imageViews[i]);
                                }
                            }
                        }
                    });

                    saveVoidImg(data);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A rejected upload shows the server's message, and confirming it
                            // opens the capture screen again.
                            HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, upPhotoBean.getMsg(), new DialogSingleListener() {
                                @Override
                                public void onSure() {
                                    initDialog();
                                }
                            });
                        }
                    });
                }

            }
        });

    }
    /**
     * 更新服务器截图接口
     */
    public void saveVoidImg(String url) {
        // The JSON body ties the photo URL to the user, the study record sn and the current snap
        // time.
        JSONObject params = new JSONObject();
        try {
            params.put("url", url);
            params.put("userId", userId);
            params.put("uvtcSn", sn);
            params.put("snapTime",getStringMS(currentTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/add");
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        XUtil.http().post(requestParams, new Callback1.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                // hintDg is cleared so a later onRestart shows the stop popup again. The clock and
                // video resume only when the last result came from a checkpoint capture (request
                // code 0).
                dismissLoadingDialog();
                hintDg=false;
                if (resultRequestCode==0){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                    if (!TextUtils.isEmpty(accessVideoUrl)) {
                        MyJZVideoPlayerStandard.goOnPlayOnResume();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                dismissLoadingDialog();
                // Confirming the error dialog shows the loading dialog again and resends the same
                // URL.
                HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "网络连接错误", new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        showLoadingDialog("上传中...");
                        saveVoidImg(url);
                    }
                });
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });

    }

    /**
     *  单视频，通过id,刷新accessVideoUrl
     */
    public void getNewVideoUrl() {
        // Asks the server for a fresh video URL for this course and switches the player to it at
        // the current study time in milliseconds.
        String url = AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn;
        RequestParams requestParams = new RequestParams(url);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String newAccessVideoUrl = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(newAccessVideoUrl, "");
                jzDataSource.headerMap.put("Referer","https://video.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource,currentTime*1000);
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
