/*
 * Runs a timed study screen for one course. On start it loads the record's photos, the course
 * detail (PDF, video, audio and HTML text) and its quiz, then counts studied seconds once per
 * second on timer1, starting from the readLength extra. Early in the count, counting stops and a
 * face-capture activity opens; a successful upload stores the photo and restarts counting. Back,
 * the back image or save posts the elapsed minutes with status "0". Submit, or the count reaching
 * the course length, checks the quiz and posts status "1". The camera preview, audio progress loop
 * and download popup run alongside and are torn down in onDestroy.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailRvSubjectApt;
import com.garsalix.anpeibao.application.VEApplication;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.CourseQuesQueryBean;
import com.garsalix.anpeibao.bean.NewVideoBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the preview surface callback, the MediaPlayer completion, error and prepared
 * listeners, and the PDF page listeners. The request types 3 and 4 passed to the Login calls below
 * are the ones matched in onSuccess, onFailure and onFail.
 */
public class DoublePrevControlCourseActivity extends TwoBaseAty implements SurfaceHolder.Callback,MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener,OnPageChangeListener, OnLoadCompleteListener {
    TextView acDpcCourseTvMeasure, img_course,downtime,total_tv,progress_tv,tv_cumulativeLength;
    /**
     * The one-second counting task built by mHandler on message 6. Face capture, onStop, course
     * end and upload failure cancel it. It is rebuilt rather than reused because a cancelled
     * java.util.TimerTask cannot be scheduled again.
     */
    private TimerTask timerTask;
    LinearLayout le_course1;
    /**
     * True while the photo panel is collapsed. Each img_course1 click flips it along with the
     * label, the panel visibility and the arrow icon.
     */
    private boolean isloob=true;
    ImageView img_course2;
    /**
     * Course length in minutes from the course detail response. Every comparison against
     * currentTime multiplies it by 60 to get seconds.
     */
    private int courseLength;
    List<UserTcPhoto> photoList=new ArrayList<>();
    TextView tv_course11,tv_course12,tv_courseName,tv_courseLength,tv_playorpause,tv_sure;
    LinearLayout totalle_course,acMainLlShowStar,acMainLlIsShow,acMainLlChatPanel;
    RecyclerView acMainRvChat;
    RecyclerView acMainRvStar;
    ImageView acMainIvSend,acMainIvCancel;
    EditText acMainEtInputStr;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private MediaPlayer mediaPlayer;
    /**
     * Seconds studied so far, seeded from the readLength extra in minutes (1.5 gives 90) and
     * raised by one on each tick. Save and submit send it back as minutes, currentTime / 60.
     */
    private int currentTime = 0;
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    ImageView [] takePhotoImgs;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    /**
     * "0" means no study record exists yet, and initcoursephoto then skips the photo request. A
     * type 5 success replaces it with the server's sn.
     */
    private String utcSn = "0";
    private String userId, orgId;
    private String sracSn = "";
    /**
     * Number of face photos required for the course, fixed at 1. The tick loop therefore only
     * tests x = 0, and timeInterval equals the whole course length in seconds.
     */
    private int photoMark = 1;
    private String photoUrl,path;
    /**
     * Percentage read from "StaticData". It scales the manual submit threshold and the spacing of
     * later photos. With the default 0 the submit time check passes at any time.
     */
    private int minPer;
    /**
     * Set by initDialog while a capture activity is open, so the onRestart that follows its return
     * does not raise the stop popup. startPhotoThread clears it.
     */
    private boolean hintDg = false;
    /**
     * faceRecgMark and useSysCamera choose the capture activity and the form field sent on upload.
     * resultRequestCode keeps the request code of the latest activity result, so startPhotoThread
     * resumes counting only after a capture (code 0). timeInterval is courseLength * 60 /
     * photoMark seconds.
     */
    private int faceRecgMark, resultRequestCode, timeInterval, useSysCamera;
    private double readLength;
    /**
     * Second of counting after which the first capture opens. It is drawn once per screen in
     * initData.
     */
    private int firstPhotoTime;
    private PopupWindow mDownloadPopWindow,mStopPopWindow, mPopWindow;
    /**
     * Timer that runs timerTask, created in initcourseData before the course request is sent. Save
     * success and the finishing upload-failure dialogs cancel it and set it to null.
     */
    private Timer timer1;
    /**
     * Drives the audio seek bar once a second. It is created in initcourseData and must exist
     * before musicPrepared sends to it.
     */
    private MusicHandler musicHandler;
    private String accessVideoUrl, accessAudioUrl;
    private ProgressDialog mProgressDialog;
    private int tcSn;
    private String adId = "";
    private JumpingBeans jumpingBeans2;
    private Timer mOffTime;
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4, playOrPauseFab,img_Courseback;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    RecyclerView lv_coursedetail;
    SeekBar musicSeekBar;
    WebView web;
    PDFView pdfView;
    /**
     * Last PDF page reported by onPageChanged, used as the default page when displayFromFile loads
     * a file again.
     */
    private int pageNumber = 0;
    ScrollView scroll_view;
    RelativeLayout re_course, re_course2;
    LinearLayout le_parement;
    SurfaceView surfaceSv;
    private static final String TAG = "测试";

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_course;
    }

    @Override
    public void onClick(View v) {
        // Every case of the fast-click guard returns early, so a double tap cannot post two save
        // or submit requests.
        switch (v.getId()) {
            case R.id.img_Courseback:
                if (Utils.isFastClicker()) {
                    return;
                }
                // The back image saves instead of finishing directly. The activity closes only
                // when the type 4 save succeeds. For example, 150 seconds is sent as 2.5 minutes.
                initsavedata((double)currentTime/60);
                break;
            case R.id.tv_course10://提交
                if (Utils.isFastClicker()) {
                    return;
                }
                // Manual submit needs minPer percent of the course in seconds. For example, a
                // 30-minute course with minPer 80 gives 30*60*80/100 = 1440, so 24 minutes must be
                // counted. judgeQuestion must then pass.
                if (currentTime >= courseLength * 60 * minPer / 100) {
                    //这里判断有没有答题
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(DoublePrevControlCourseActivity.this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.tv_course12://保存
                if (Utils.isFastClicker()) {
                    return;
                }
                initsavedata((double)currentTime/60);
                break;
            case R.id.img_playorpause:
                toggle();
                break;
            // Toggles the photo panel; the label and arrow always describe the action the next tap
            // performs.
            case R.id.img_course1://收起
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob = false;
                }
                break;
            // Closing the chat panel also stops the repeating TimeCount if one was started.
            case R.id.ac_main_iv_cancel:
                if (time != null) {
                    time.cancel();
                }
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_ll_isShow:
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                break;
            // Blank or whitespace-only input is rejected with a toast. Otherwise the field is
            // cleared.
            case R.id.ac_main_iv_send:
                if (TextUtils.isEmpty(acMainEtInputStr.getText().toString().trim())) {
                    showToast("发送内容不能为空");
                    return;
                }
                acMainEtInputStr.setText("");
                break;
        }
    }

    @Override
    public void initData() {
        // utcSn is read with get() and string concatenation, so a missing key becomes the text
        // "null". sracSn uses getInt, so a missing key becomes "0".
        Bundle bundle = getIntent().getExtras();
        String riskMeasureName = bundle.getString("riskMeasureName");
        readLength = bundle.getDouble("readLength");
        tcSn = bundle.getInt("tcSn");
        utcSn = bundle.get("utcSn") + "";
        sracSn = bundle.getInt("sracSn") + "";
        // Camera mode, face mark, head photo URL, minPer, orgId and adId all come from the
        // "StaticData" preferences, with 0 or empty defaults.
        SharedPreferences spf = getSharedPreferences("StaticData", 0);
        useSysCamera = spf.getInt("userSysCamera", 0);
        faceRecgMark = spf.getInt("faceRecgMark", 0);
        photoUrl = spf.getString("personphotoUrl", "");
        minPer = spf.getInt("minPer", 0);
        orgId = spf.getString("orgId", "");
        adId = spf.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        // Math.random() * 11 lies in [0, 11), so the cast gives 20 to 30. For example, a random
        // value of 0.5 gives 20 + 5.5, which truncates to 25 seconds.
        firstPhotoTime = (int) (20 + Math.random() * (30 - 20 + 1));
        // Resumes counting from the minutes already recorded. For example, readLength 2.25 gives
        // 135 seconds, and the cast drops any fractional second.
        currentTime = (int) (readLength * 60);
        // Must run before any capture activity opens, because it sets the shared liveness flag and
        // list those activities rely on.
        addActionLive(faceRecgMark);
        acDpcCourseTvMeasure.setText(riskMeasureName);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // File access, password saving and form saving are turned off and the three listed
        // JavaScript interfaces are removed. JavaScript stays on only so the image-click script
        // installed on page load can run.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Binds clicks on images in the loaded HTML to the "jsCallJavaObj" interface that
                // initcourseData registers with the course's image URLs.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps links inside the course text from loading in this WebView.
                return true;
            }
        });
        //添加拍照照片的集合
        show_camera_iv = findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = findViewById(R.id.id_show_camera_iv4);
        // The slot order matches photoList indices: slot 0 shows the first photo, and so on up to
        // five.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        // 1.get the number of cameras
        Camera.CameraInfo cameraInfo=new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for(int i=0;i<numberOfCameras;i++){
            Camera.getCameraInfo(i,cameraInfo);
            if(cameraInfo.facing==Camera.CameraInfo.CAMERA_FACING_FRONT){//前置
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        mHolder = surfaceSv.getHolder();
        // Registers this activity for surface events, which start and stop the preview as the
        // surface appears, resizes or goes away.
        mHolder.addCallback(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Replays the track from the start: complete stops it and musicPrepared loads the same URL
        // again, and onPrepared starts it.
        complete(mp);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback begins as soon as the asynchronous prepare in musicPrepared finishes, so audio
        // starts without a tap.
        mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false lets MediaPlayer call onCompletion after the error, which leads through
        // complete to a fresh player for the same URL.
        return false;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        // Type 3 is a submit from initsuredata. On success the screen closes.
        if (requestType==3){
            mProgressDialog.dismiss();
            showToast("该课程提交成功");
            finish();
        }else  if (requestType==4){
            mProgressDialog.dismiss();
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }else  if (requestType==5){//添加课程记录
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            utcSn=""+signBean.getData().getSn();
            initcoursephoto();
            initcourseData();
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestType) {
        super.onFailure(call, errorMsg, requestType);
        // Only the spinner is dismissed and the counting keeps its state, so the user can press
        // save or submit again.
        if (requestType==3){
            mProgressDialog.dismiss();
            Toast.makeText(DoublePrevControlCourseActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }else  if (requestType==4){
            mProgressDialog.dismiss();
            Toast.makeText(DoublePrevControlCourseActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only submit and save showed the progress dialog. The server's msg text is shown for
        // every request type.
        if (requestCode==3||requestCode==4){
            mProgressDialog.dismiss();
        }
        LogUtils.e(TAG, "onFail: "+msg );
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    public void requestData() {
        // Photos, course detail and quiz are requested independently. The counting timer starts
        // only from the course detail callback.
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumes the key, for example to leave
        // full screen. Otherwise progress is saved and the screen closes on save success.
        if (Jzvd.backPress()) {
            return;
        }
        initsavedata((double)currentTime/60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Pauses the video only when the player's currentState is 3 and a video URL exists.
            // Audio is paused whenever an audio URL exists, and the camera is released so other
            // apps can use it.
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Counting stops while the screen is hidden. Studied time does not grow in the background.
        if (null != timerTask){
            timerTask.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from the background the stop popup is shown, and counting resumes only from
        // its button. It is skipped while a face capture started by initDialog is returning.
        if (!hintDg) {
            if (mStopPopWindow == null) {
                initStopDialog();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the default camera through getCamera only when the device reports a camera and
        // none is held, then starts a preview if the holder exists.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mHolder != null && mCamera != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 1.get the number of cameras
            Camera.CameraInfo cameraInfo=new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for(int i=0;i<numberOfCameras;i++){
                Camera.getCameraInfo(i,cameraInfo);
                if(cameraInfo.facing==Camera.CameraInfo.CAMERA_FACING_FRONT){//前置
                    releaseCamera();
                    mCamera = Camera.open(i);
                    setStartPreview(mCamera, mHolder);
                }
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down every popup, dialog and timer. The music handler's messages are removed and
        // the MediaPlayer released only if musicHandler was created, and all Jzvd players are
        // reset.
        if (null != mStopPopWindow) {
            mStopPopWindow.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (null != mPopWindow) {
            mPopWindow.dismiss();
        }

        if (mOffTime != null) {
            mOffTime.cancel();
        }

        if (time != null) {
            time.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        FileParseUtil.releaseFileView();
        if (musicHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(0);
            mediaPlayer.release();
        }
        Jzvd.resetAllVideos();

        // Clears the "CameraSwitchView" preferences so the next screen starts with none of them.
        SharedPreferences spf = getSharedPreferences("CameraSwitchView", 0);
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();//清空数据
        editor.commit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the stored camera to the new surface. setStartPreview ignores a null camera.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // On a resize the preview is stopped and restarted so it follows the new surface. Stopping
        // a preview that never started throws and is ignored.
        if (mHolder.getSurface() == null) {
            //preview surface does not exist
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            //ignore: tried to stop a non-existent preview
        }
        setStartPreview(mCamera, mHolder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera and drops the SurfaceView reference when the surface goes away.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stored before the switch so startPhotoThread can tell whether it follows a capture (code
        // 0) or another result.
        resultRequestCode = requestCode;
        switch (requestCode) {
            case 0://重新拍照
                // The captured image is read from the IntentUtils singleton, not from data, and
                // data only has to be non-null. useSysCamera is reread before uploadFile sends it
                // with the head photo URL and face mark.
                if (resultCode == 1) {//人脸识别成功
                    if (data == null) {
                        return;
                    }
                    String bitmap = IntentUtils.getInstance().getBitmap();
                    LogUtils.e(TAG, "returnResult: " + bitmap);
                    SharedPreferences spf = getSharedPreferences("StaticData", 0);
                    useSysCamera = spf.getInt("userSysCamera", 0);
                    uploadFile(bitmap, photoUrl, faceRecgMark);
                } else if (resultCode == 2) {//阿里云上传
                    String after = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(after)) {
                        UpPhotoBean writerPhotoBean = JSON.parseObject(after, UpPhotoBean.class);
                        judgeIsUpload(writerPhotoBean.getData(),
                                writerPhotoBean.isResult(), writerPhotoBean.getCode(), writerPhotoBean.getMsg());
                    }
                } else {//继续学习
                    // Any other result, such as the user backing out of the capture, asks whether
                    // to keep studying. Continue restarts counting; the other button saves and
                    // leaves.
                    HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                        @Override
                        public void onSure() {
                            startPhotoThread();
                        }

                        @Override
                        public void onFail() {
                            initsavedata((double)currentTime/60);
                        }
                    });
                }
                break;
            // Request code 1 comes from the head photo dialog in showTakePhotoPopupWindow.
            case 1://上传头像
                if (resultCode == 1) {//上传头像成功
                    // The new head photo URL from the result replaces photoUrl in the retake
                    // bundle, so recognition compares against the fresh photo.
                    String url = data.getStringExtra("url");
                    AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                    View dialogView = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                    TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
                    TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
                    TextView message = dialogView.findViewById(R.id.message);
                    TextView title = dialogView.findViewById(R.id.title);
                    title.setVisibility(View.INVISIBLE);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    negativeButton.setText("我的头像");
                    final AlertDialog dialog = mdialogqr.create();
                    dialog.show();
                    dialog.getWindow().setContentView(dialogView);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Bundle bundle=new Bundle();
                            bundle.putInt("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",url);
                            // The same activity choice as initDialog is made here, with the result
                            // coming back under request code 0.
                            if (faceRecgMark!=0&&useSysCamera==0) {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences.Editor editor = getSharedPreferences("StaticData", 0).edit();
                                    editor.putInt("loadFaceToolsTimes", 0);
                                    //使用commit或者apply方法提交保存
                                    editor.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class,bundle,0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class,bundle,0);
                                }
                            }else {
                                if (useSysCamera==2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                }else {
                                    startActivityForResult(TakefacePhotoActivity.class,bundle,0);
                                }
                            }
                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                } else if (resultCode == 2) {//上传头像失败
                    AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                    View dialogView = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                    TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
                    TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
                    TextView message = dialogView.findViewById(R.id.message);
                    TextView title = dialogView.findViewById(R.id.title);
                    TextView title1 = dialogView.findViewById(R.id.title1);
                    title.setVisibility(View.INVISIBLE);
                    title1.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    negativeButton.setText("我的头像");
                    final AlertDialog dialog = mdialogqr.create();
                    dialog.show();
                    dialog.getWindow().setContentView(dialogView);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Bundle bundle=new Bundle();
                            bundle.putInt("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            if (faceRecgMark!=0&&useSysCamera==0) {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences.Editor editor = getSharedPreferences("StaticData", 0).edit();
                                    editor.putInt("loadFaceToolsTimes", 0);
                                    //使用commit或者apply方法提交保存
                                    editor.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class,bundle,0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class,bundle,0);
                                }
                            }else {
                                if (useSysCamera==2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                }else {
                                    startActivityForResult(TakefacePhotoActivity.class,bundle,0);
                                }
                            }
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
        }
    }
    /**
     * Attaches the camera to the holder, turns the image 90 degrees and starts the preview. An
     * IOException is only logged, so the screen runs on without a preview.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // No camera (busy or unavailable) means no preview.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview 90 degrees for portrait.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Camera.open() without an index opens the first back-facing camera. Any exception, such as a
     * missing permission or a busy camera, yields null.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            //相机未授权报错
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a back camera （front camera :PackageManager.FEATURE_CAMERA_FRONT ）
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * The preview callback is cleared before stopping and releasing. Setting the field to null
     * lets onStart and onResume open a camera again.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }
    }

    /**
     * 展示下载进度
     */
    private void showAlertDialog(String url) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        // Full-screen popup holding a progress ring and a percent label. It is not focusable and
        // ignores outside touches, so only download completion or the failure dialog closes it.
        mDownloadPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(inflate);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = inflate.findViewById(R.id.circleProgress);
        TextView progressTxt = inflate.findViewById(R.id.progressTxt);
        TextView hintTxt = inflate.findViewById(R.id.hintTxt);
        // Animates every character of the hint text as a wave with a three-second loop while the
        // file downloads.
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url, circularProgressView, progressTxt);
    }

    /**
     * Shows the user's stored head photo, falling back to a default image while loading. The
     * tv_photo6 button starts TakePersonPictureActivity with request code 1 so a new head photo
     * can be uploaded.
     */
    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
        View dialogView = View.inflate(this, R.layout.diolog_photo_layout, null);
        ImageView imageView = dialogView.findViewById(R.id.img_photo2);

        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(DoublePrevControlCourseActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(imageView);
        }
        TextView tv_photo6 = dialogView.findViewById(R.id.tv_photo6);
        TextView tv_photo5 = dialogView.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = mdialogqr.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        tv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class,null,1);
                dialog.dismiss();
            }
        });

    }

    /**
     * Stops the finished track and its progress loop, then sets the paused label before
     * musicPrepared replaces the player. musicPrepared sets the playing label again, and
     * onPrepared restarts playback from the start.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * Installs the seek bar listener, then builds the first player through initMusicPlayer. It
     * runs before the audio URL is known, so that player stays idle.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A duration of -1 means the player has no usable media, so the labels are left
                // unchanged. Other negative values show 0 for both.
                int totalTime = mediaPlayer.getDuration();
                if (totalTime == -1) {//播放错误
                    return;
                }
                if (totalTime < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(totalTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the player seeks to the bar position in milliseconds and resumes
                // playback, even if it was paused.
                int totalTime = mediaPlayer.getDuration();
                if (totalTime == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(totalTime));
            }
        });
        initMusicPlayer();
    }

    /**
     * 初始化MediaPlayer
     */
    public void initMusicPlayer() {
        // musicPrepared replaces mediaPlayer, so the completion and error listeners are set on the
        // new instance afterwards.
        musicPrepared();
        //音频播放完毕的监听
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * The label names the current state: 播放 is shown while audio plays, so a tap pauses; 暂停 is
     * shown while paused, so a tap starts.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    public void start() {
        mediaPlayer.start();
        // Restarts the once-a-second progress loop that pause and complete stop.
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * Reads duration and position in milliseconds from the player and applies them to the bar. The
     * local currentTime is the audio position and does not touch the studied-seconds field.
     */
    private void updateProgress() {
        int totalTime = mediaPlayer.getDuration();
        if (totalTime == -1) {
            return;
        }
        int currentTime = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentTime);
        musicSeekBar.setMax(totalTime);
    }

    /**
     * Always releases any old player and builds a new one, even when no audio URL exists. That
     * keeps mediaPlayer non-null for onPause, onDestroy and the seek bar.
     */
    private void musicPrepared() {
        try {
            if(mediaPlayer != null){
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            //设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)) {
                // With no audio URL the new player stays idle, and neither the progress loop nor
                // the playing label is set.
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            //异步准备。
            mediaPlayer.prepareAsync();
            //通过异步的方式装载媒体资源
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen pause popup shown after the app returns from the background. Its image button is
     * the only path that restarts counting from here.
     */
    private void initStopDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo1 = inflate.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                // The background thread only posts message 6, and mHandler builds and schedules
                // the new tick task on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                //视频还要启动起来
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        // Any dismissal clears the field, so onRestart builds a fresh popup next time.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }



    /**
     * Pauses audio if it is playing, marks a capture as pending, then starts a capture activity
     * with request code 0. With faceRecgMark nonzero and useSysCamera 0 it uses the liveness
     * activity when isActionLive is set, resetting loadFaceToolsTimes first, and the detect
     * activity otherwise. useSysCamera 2 uses FaceLivenessYidunActivity; any other case uses
     * TakefacePhotoActivity.
     */
    private void initDialog() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        hintDg = true;
        Bundle bundle=new Bundle();
        bundle.putInt("faceRecgMark",faceRecgMark);
        bundle.putString("photoUrl",photoUrl);
        if (faceRecgMark!=0&&useSysCamera==0) {
            if (VEApplication.isActionLive) {
                SharedPreferences.Editor editor = getSharedPreferences("StaticData", 0).edit();
                editor.putInt("loadFaceToolsTimes", 0);
                //使用commit或者apply方法提交保存
                editor.commit();
                startActivityForResult(FaceLivenessExpNowmActivity.class,bundle,0);
            } else {
                startActivityForResult(FaceDetectExpNowmActivity.class,bundle,0);
            }
        }else {
            if (useSysCamera==2) {
                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
            }else {
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            }
        }
    }

    /**
     * Parses the HTML with Jsoup and sets every img to width 100% and height auto, so course
     * images fit the WebView width.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Clears the shared liveness list on each call. Only faceRecgMark 2 turns on action liveness
     * with the single Eye check; any other value turns it off.
     */
    private void addActionLive(int faceRecgMark) {
        VEApplication.livenessList.clear();
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    /**
     * 判断是否有问题没有答
     */
    private boolean judgeQuestion() {
        for (int x = 0; x < rowscourseList.size(); x++) {
            if (!rowscourseList.get(x).isSelect()) {
                HelpUtil.showTiShiDialog(DoublePrevControlCourseActivity.this, "第" + (x + 1) + "测验题未答，请答题");
                return false;
            } else {
                if (!rowscourseList.get(x).isLOOP()) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(DoublePrevControlCourseActivity.this);
                    builder.setMessage("第" + (x + 1) + "测验题回答错误，请重新答题");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Dismisses the upload spinner, clears the pending-capture flag and resumes the video.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnResume();//视频还要启动起来
        }
        //当拍照完成是有回调时才会继续，否则将不能继续
        if (resultRequestCode == 0) {
            // Once the course time is used up, the capture ends counting for good instead of
            // restarting it. Any other time, message 6 builds a fresh tick task.
            if (currentTime >= courseLength * 60) {//学习时间结束拍照
                timerTask.cancel();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }
        }
    }

    /**
     * Shows the audio controls only when the course has an audio URL.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            // The request carries a Referer header, and playback starts immediately.
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", "https://media.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            jcVideoPlayerStandard.startVideo();
            // The video resumes at the recorded study time in milliseconds. For example, 90
            // seconds seeks to 90000.
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // Retrying after a playback error fetches a fresh video URL rather than replaying the
            // old one.
            JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }
    }

    //秒数格式化为 时:分:秒
    private String getStringTime(int mCurrentTimes) {
        int hours = mCurrentTimes / 3600;
        int minutes = mCurrentTimes % 3600 / 60;
        int seconds = mCurrentTimes % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    //秒数格式化为 分:秒
    private String getStringMS(int mCurrentTime) {
        int minutes = mCurrentTime % 3600 / 60;
        int seconds = mCurrentTime % 60;

        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 初始化课程照片
     */
    private void initcoursephoto() {
        //先判断是否有照片,有就加载,没有就显示一张默认图片
        le_course1.setVisibility(View.GONE);
        // All five slots are reset to a placeholder and photoList is emptied, so a reload shows
        // only what the server returns.
        for (int x = 0; x < takePhotoImgs.length; x++) {
            takePhotoImgs[x].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        // No record exists yet, so there are no photos to fetch.
        if (utcSn.equals("0")) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + utcSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取拍照图片");
                dismissLoadingDialog();
                SpecifiedPhotoBean rowsphotoList = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = rowsphotoList.getRows();
                int length = rows.size();
                // The second row of slots is shown only when more than three rows come back.
                if (length > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                // Each row with a URL is added to photoList. Only rows 0 to 4 are drawn, and a row
                // without a URL leaves its slot as the placeholder.
                for (int x = 0; x < rows.size(); x++) {
                    String url = rows.get(x).getUrl();
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(url);
                    userTcPhoto.setSnapTime(rows.get(x).getSnapTime());
                    photoList.add(userTcPhoto);
                    if (x >= takePhotoImgs.length) {
                        continue;
                    }
                    // URLs containing the object-storage host are loaded as given. Others are
                    // passed through AppInterfaceConfig.getRequestUrl first.
                    if (url.contains("aliyuncs.com")) {
                        Picasso.with(DoublePrevControlCourseActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(takePhotoImgs[x]);
                    } else {
                        Picasso.with(DoublePrevControlCourseActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.no_data).into(takePhotoImgs[x]);
                    }
                }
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

    /**
     * 初始化课程测验题
     */
    private void initcoursesubject() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取测验题");
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                // With no questions, the quiz header is hidden, the adapter is cleared and
                // rowscourseList keeps its previous content.
                if (rows.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                rowscourseList.clear();
                // The list is refilled in place because the adapter and judgeQuestion both read
                // this same list.
                rowscourseList.addAll(rows);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(DoublePrevControlCourseActivity.this);
                lv_coursedetail.setLayoutManager(mLayoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(DoublePrevControlCourseActivity.this, rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 初始化课程
     */
    private void initcourseData() {
        showLoadingDialog("");
        // The handler and timer are created before the request so later callbacks and clicks find
        // them. initSeekba builds the first, idle player.
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        initSeekba();
        LogUtils.e(TAG, "initcourseData: "+AppInterfaceConfig.BASE_URL+"course/course/" + tcSn );
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取课程详情");
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean dataBean = courseDetailBean.getData();
                String courseName = dataBean.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                LogUtils.e(TAG, "onSuccess: "+result );
                String fileUrl = dataBean.getFileUrl();
                String tcId = tcSn + "";
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // getFilePath returns either a local path or a remote URL. A value containing
                    // "http" means the file is not cached and is downloaded with progress;
                    // otherwise the local file is shown at once.
                    String file = FileParseUtil.getFilePath(DoublePrevControlCourseActivity.this, fileUrl, tcId);
                    if (file.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(file));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                courseLength = dataBean.getCourseLength();
                // With photoMark 1, timeInterval equals the whole course in seconds. For example,
                // a 20-minute course gives 1200.
                timeInterval = photoMark == 0 ? 0 : courseLength * 60 / photoMark;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                //视频地址
                accessVideoUrl = dataBean.getAccessVideoUrl();
                video(accessVideoUrl);

                //音频地址
                accessAudioUrl = dataBean.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // The player is built again now that accessAudioUrl is set, which starts loading
                // and playing the audio.
                initMusicPlayer();
                //课程内容
                String courseContent = dataBean.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // The content's image URLs go to the Java interface that onPageFinished wires
                    // to image clicks. With no images, nothing is added.
                    String[] strings = JSImgUtil.returnImageUrlsFromHtml(dataBean.getCourseContent());
                    if (null != strings) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(DoublePrevControlCourseActivity.this, strings), "jsCallJavaObj");
                    }
                    // The HTML travels through a worker thread and back to the main-thread
                    // handler, which wraps and loads it.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // Counting starts only after a successful course load, and only from here or the
                // resume paths.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {
                dismissLoadingDialog();
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }
        });

    }

    public void displayFromFile(File file) {
        // Opens the file at pageNumber with annotations, a scroll handle, 10 spacing and fit to
        // both dimensions. Page changes and load completion call back into this activity.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Saves the same way as the back button, with currentTime converted to minutes.
     */
    public void Resave() {
        double hour = (double)currentTime/60;
        initsavedata(hour);
    }


    /**
     * Called from network threads, so UI work is moved to the main thread. Success records the
     * photo with its minute:second stamp and resumes counting; failure stops counting and shows a
     * dialog chosen by code.
     */
    private void judgeIsUpload(final String imgurl, final boolean isphoto, final int code, final String msg) {
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isphoto) {//人脸识别成功---显示提示框
                    if (faceRecgMark!=0) {
                        Toasty.success(DoublePrevControlCourseActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    // The photo goes into the slot matching the new list size, from 1 to 5. A
                    // sixth or later photo is recorded but not drawn, and sizes 4 and 5 show the
                    // second row.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {//人脸识别失败的几种情况
                    timerTask.cancel();
                    // Code 1: no head photo is on file. The button stops the timer and closes the
                    // screen without saving.
                    if (code == 1) {
                        AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View dialogView = View.inflate(DoublePrevControlCourseActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = dialogView.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
                        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("上传头像");
                        final AlertDialog dialog = mdialogqr.create();
                        dialog.show();
                        dialog.getWindow().setContentView(dialogView);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View dialogView = View.inflate(DoublePrevControlCourseActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = dialogView.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
                        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        final AlertDialog dialog = mdialogqr.create();
                        dialog.show();
                        dialog.getWindow().setContentView(dialogView);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else {
                        timerTask.cancel();
                        AlertDialog.Builder mdialogqr = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View dialogView = View.inflate(DoublePrevControlCourseActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
                        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
                        TextView title = dialogView.findViewById(R.id.title);
                        TextView message = dialogView.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = mdialogqr.create();
                        dialog.show();
                        dialog.getWindow().setContentView(dialogView);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle=new Bundle();
                                bundle.putInt("faceRecgMark",faceRecgMark);
                                bundle.putString("photoUrl",photoUrl);
                                if (faceRecgMark!=0&&useSysCamera==0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences.Editor editor = getSharedPreferences("StaticData", 0).edit();
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        //使用commit或者apply方法提交保存
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class,bundle,0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class,bundle,0);
                                    }
                                }else {
                                    if (useSysCamera==2) {
                                        startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                    }else {
                                        startActivityForResult(TakefacePhotoActivity.class,bundle,0);
                                    }
                                }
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
                }
            }
        });
    }


    /**
     * Posts the minutes with status "0" as request type 4, behind a spinner that cannot be
     * cancelled and is dismissed in the result callbacks.
     */
    private void initsavedata(double hour) {
        mProgressDialog = new ProgressDialog(DoublePrevControlCourseActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        List<UserTcPhoto> paraList = new ArrayList<>();
        // An empty photo list is replaced by one entry with an empty URL and snap time "00:00", so
        // the request always carries one photo entry.
        if (photoList.size()==0) {
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            paraList.add(userTcPhoto);
            new Login().courseUserCourseAddForRisk(utcSn,sracSn,userId, orgId, ""+tcSn, HelpUtil.getTwoDecimal(hour), "0",paraList, DoublePrevControlCourseActivity.this, 4);
        }else {
            new Login().courseUserCourseAddForRisk(utcSn,sracSn,userId, orgId, ""+tcSn, HelpUtil.getTwoDecimal(hour), "0",photoList, DoublePrevControlCourseActivity.this, 4);
        }
    }

    /**
     * Status "1" submits the course with the elapsed minutes (currentTime / 60). An empty photo
     * list is handled as in initsavedata. Success (type 3) closes the activity.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(DoublePrevControlCourseActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        List<UserTcPhoto> paraList = new ArrayList<>();
        if (photoList.size()==0) {
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            paraList.add(userTcPhoto);
            new Login().courseUserCourseAddForRisk(utcSn,sracSn,userId, orgId, ""+tcSn, HelpUtil.getTwoDecimal((double)currentTime/60), "1",paraList, DoublePrevControlCourseActivity.this, 3);
        }else {
            new Login().courseUserCourseAddForRisk(utcSn,sracSn,userId, orgId, ""+tcSn, HelpUtil.getTwoDecimal((double)currentTime/60), "1",photoList, DoublePrevControlCourseActivity.this, 3);
        }
    }

    /**
     * Uploads the file through HelpUtil and passes the returned object URL, code and message to
     * judgeIsUpload as a success. A failed upload has no handling here.
     */
    public void uploadFile(Context context, final File imgUrl, int lenght, final String actualScore, int dowhat, final String path) {
        showLoadingDialog("上传中...");
        HelpUtil.uploadFile(context, imgUrl, lenght, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                final String url = writerBean.getData().getObjectAcsUrl();
                judgeIsUpload(url, true, writerBean.getCode(), writerBean.getMsg());
            }

            @Override
            public void onFail(String error, WriterBean writerBean) {
            }
        });
    }

    //上传人脸图片
    public void uploadFile(String headImgStr, String photoUrl, int faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        // When the face library did the capture (useSysCamera 0 with a nonzero mark), the field is
        // sent as "1". Otherwise the mark is sent as it is.
        if (useSysCamera==0&&faceRecgMark!=0) {
            builder.addFormDataPart("faceRecgMark", "1");
        }else{
            builder.addFormDataPart("faceRecgMark", faceRecgMark+"");
        }
        MultipartBody requestBody = builder.build();
        String url = AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP";
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // These callbacks run on an OkHttp worker thread, and judgeIsUpload moves UI work to the
        // main thread. A network failure is logged, then counting resumes on the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // The body is read on the OkHttp thread and parsed into UpPhotoBean; judgeIsUpload
                // then moves display work to the main thread.
                String after = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(after, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
            }
        });
    }

    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressTxt) {
        // A zero-length cache file left from an earlier attempt is deleted before the download
        // starts.
        final File file = FileParseUtil.getCacheFile(this, url);
        if (file.exists() && file.length() <= 0) {
            file.delete();
        }

        // Connect and read each time out after 20 seconds. A timeout reaches onFailure, which
        // shows the failure dialog on the main thread; its button closes the download popup.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DoublePrevControlCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(DoublePrevControlCourseActivity.this);
                        builder.setMessage("文件下载失败");

                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //此方法所在的线程并不是主线程,所以更新界面要放入主线程中运行
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                ResponseBody body = response.body();
                // A non-2xx status is closed and sent to the same failure path as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //得到文件的总大小
                final int totalSize = (int) body.contentLength();
                try {
                    is = body.byteStream();
                    fos = new FileOutputStream(file);
                    int sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        double downloaded = sum;
                        double total = totalSize;
                        // Percent of bytes written. For example, 1024 of 2048 gives 50, and each
                        // chunk queues one UI update.
                        final int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                        //主线程中更新界面
                        DoublePrevControlCourseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //使用更新ui
                                circularProgressView.setProgress(progress);
                                progressTxt.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A stream error deletes the partly written file, so a truncated PDF is not
                    // opened.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                }
                //下载完成
                DoublePrevControlCourseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }

    /**
     * Fetches a fresh video URL for the course and swaps it into the player at the current study
     * second, without restarting the screen.
     */
    public void getNewVideoUrl() {//获取新的视频的url
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String newVideoUrl = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(newVideoUrl, "");
                jzDataSource.headerMap.put("Referer", "https://media.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource, currentTime * 1000);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }
        });
    }

    /**
     * Repeating minute timer, cancelled when the chat panel closes and in onDestroy.
     */
    private TimeCount time;

    /**
     * onTick does nothing, and onFinish starts a new 60-second instance. Once started, it keeps
     * cycling every minute until cancelled.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            time = new TimeCount(60000, 1000);
            time.start();
        }
    }


    /**
     * Carries the course HTML off the main thread and posts it to handler in a Bundle under
     * "value".
     */
    public class runn implements Runnable {
        String value;

        public runn(String jsonString) {
            value = jsonString;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }


    /**
     * Wraps the HTML in html and body tags, resizes images through getNewContent, and loads it
     * with no base URL as UTF-8 text.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String totalString = "<html><body>" + msg.getData().getString("value") + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(totalString), "text/html", "utf-8", null);
        }
    };

    /**
     * Message 6 builds a fresh tick task on timer1. Every path that restarts counting sends it,
     * since a cancelled task cannot be reused.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==6){
            timerTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Each tick runs on the main thread. It raises the count, shows it as
                            // hours:minutes:seconds, and then checks for course end before
                            // checking for a capture.
                            currentTime++;
                            tv_cumulativeLength.setText(getStringTime(currentTime));
                            // When time is up, counting stops for good. The course is submitted
                            // only if the quiz passes; otherwise the failed question's dialog is
                            // shown.
                            if (currentTime >= courseLength * 60) {//学习时间结束，自动提交
                                timerTask.cancel();
                                if (!judgeQuestion()) {//答题没过就不提交了
                                    return;
                                }
                                initsuredata();
                                return;
                            }

                            // Photo x is due once currentTime passes firstPhotoTime +
                            // (timeInterval - firstPhotoTime) * x * minPer / 100 and only x photos
                            // exist. With photoMark 1, only x = 0 is tested, so the first capture
                            // opens after about 20 to 30 seconds when no photo exists.
                            for (int x = 0; x < photoMark; x++) {
                                if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * x*minPer/100 && photoList.size() == x) {
                                    timerTask.cancel();
                                    initDialog();
                                    break;
                                }
                            }
                        }
                    });
                }
            };
            // The first tick runs immediately on the timer thread, then once every 1000 ms.
            timer1.schedule(timerTask, 0, 1 * 1000);
        }
        }
    };

    /**
     * Each dispatched message updates the seek bar and posts itself again a second later. The loop
     * runs until removeMessages(0) is called by pause, complete or onDestroy.
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Binds question-and-answer rows to chat bubbles. Rows with qaUserMark 2 use the right bubble,
     * and all others use the left.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //加载view视图
            View chatItem = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            return new ViewHolder(chatItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both bubbles get the same text, and the mark only decides which one is visible.
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText( lists.get(position).getQaDesc());
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {
                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() { //返回数量
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLeft,tvRight;
            private RelativeLayout rlLeft;
            private RelativeLayout rlRight;

            public ViewHolder(View view) {
                super(view);

                rlLeft = view.findViewById(R.id.item_chat_rl_left);
                rlRight = view.findViewById(R.id.item_chat_rl_right);
                tvLeft = view.findViewById(R.id.item_chat_tv_left);
                tvRight = view.findViewById(R.id.item_chat_tv_right);
            }
        }
    }

}
