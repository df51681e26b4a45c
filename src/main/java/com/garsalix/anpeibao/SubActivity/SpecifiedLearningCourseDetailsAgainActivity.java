/*
 * Runs a repeat study session for one course: it loads the course's PDF, video, audio and HTML
 * content plus an optional quiz, counts studied seconds, and at computed moments stops the count
 * to capture a face photo that the server checks. The count lives in currentTime and is advanced
 * by a TimerTask that mHandler schedules on timer1 whenever a MOD_LEVEL message arrives. Each
 * pause (photo capture, leaving the screen, course end) cancels that task, and each resume sends
 * MOD_LEVEL again. Photo results return through onActivityResult or uploadFile into judgeIsUpload,
 * which records them in photoList and resumes timing through startPhotoThread. Once enough time is
 * studied and the quiz is fully correct, initsuredata submits the minutes and photos, and
 * onSuccess finishes the activity; a chat panel and a front-camera preview run alongside.
 */
package com.garsalix.anpeibao.SubActivity;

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
import android.webkit.WebSettings;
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
import com.garsalix.anpeibao.bean.RatingItem;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * 课程内容详情的界面,已经学习过的课程，重新再学一次的课程
 */
public class SpecifiedLearningCourseDetailsAgainActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Request codes passed to the Login calls and matched in onSuccess; the begin, end and
     * question-add codes have empty branches in mHandler and are only meaningful as request codes.
     */
    private static final int COURSE_ADD_BEGIN = 7;
    private static final int COURSE_ADD_END = 8;
    private static final int COURSE_QA_ADD = 9;
    private static final int COURSE_QA_QUERY = 10;
    /**
     * Used twice: as the mHandler message that starts or resumes per-second timing, and as the
     * request code of modLevel's rating call, whose onSuccess branch does nothing.
     */
    private static final int MOD_LEVEL = 6;
    ImageView img_Courseback;
    /**
     * Course video player; onPause reads its currentState, and video() starts it at the already
     * studied position.
     */
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    TextView tv_courseName, tv_courseLength, tv_course11, tv_course12, tv_cumulativeLength;
    RelativeLayout re_course, re_course2;
    LinearLayout le_course1, totalle_course, le_parement;
    ImageView img_course2, playOrPauseFab;
    /**
     * tv_playorpause's text doubles as the audio play state: start() and musicPrepared set it to
     * "播放" while audio plays, pause() and complete() set "暂停", and toggle() and initDialog() read
     * it back to decide what to do.
     */
    TextView img_course, tv_playorpause, progress_tv, total_tv;
    TextView tv_sure;
    RecyclerView lv_coursedetail;
    ScrollView scroll_view;
    WebView web;
    private String accessAudioUrl, accessVideoUrl;
    private int firstPhotoTime;
    /**
     * True while the photo strip is collapsed; each img_course1 click flips it together with the
     * label text and the arrow icon.
     */
    private boolean isloob = true;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;
    /**
     * The five photo slots in display order; initcoursephoto fills them by row index and
     * judgeIsUpload by photo count, so index equals photo number minus one.
     */
    ImageView[] takePhotoImgs;
    /**
     * Seconds studied so far; it starts at readLength * 60 and the timer task adds one per tick
     * while timing runs.
     */
    private int currentTime = 0;
    private int videoReadLen = 0;
    private Timer timer1;//计算总共时间
    /**
     * The per-second task; a fresh one is created for every MOD_LEVEL message and it is cancelled
     * before a photo capture, in onStop and when the course time is reached.
     */
    private TimerTask timerTask;
    private String userId;
    /**
     * minPer is a percentage: submission needs currentTime of at least courseLength * 60 * minPer
     * / 100, and it also compresses the photo thresholds in the timer task.
     */
    private int minPer, otcSn;//免考百分比
    private int faceRecgMark;//0无人脸识别，其余有人脸识别
    /**
     * Also bounds the photo-check loop in the timer task and divides the course seconds into
     * timeInterval.
     */
    private int photoMark;// 拍照次数，，0无须拍照
    private int signMark;// 电子签名次数，0无须电子签名
    private int learnsn;
    private int mtqMark;
    /**
     * Seconds per photo slot, set in initcourseData to courseLength * 60 / photoMark, or 0 when
     * photoMark is 0; a 30-minute course with 3 photos gives 600.
     */
    private int timeInterval;//时间间隔
    /**
     * Photos already counted in earlier courses of this run; mOffHandler adds photoMark to it and
     * sets photoMark to 0 once mtPhotoNo is reached.
     */
    private int photoNum = 0;//原来拍照次数
    private int sn;//课程ID
    private int tcsn;//课程表id
    private double readLength;//已学习的时长，单位为分钟
    /**
     * Course length in minutes from the course-details reply; the timer compares currentTime
     * against courseLength * 60.
     */
    private int courseLength = 0;
    private String photoUrl;
    private String courseStr;
    /**
     * Quiz rows shared by reference with CourseDetailRvSubjectApt; judgeQuestion reads isSelect
     * and isLOOP from these same objects, so the list is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private String[] ratingStr = new String[]{"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private String tcAnser;
    private PopupWindow mPopWindow;
    private PopupWindow mStopPopWindow;
    private ProgressDialog mProgressDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Drives the once-a-second audio progress refresh; initcourseData creates it before any audio
     * setup because musicPrepared sends it messages.
     */
    private MusicHandler musicHandler;
    SeekBar musicSeekBar;
    private static final String TAG = "测试";
    /**
     * Set in initDialog and cleared in startPhotoThread; while true, onRestart does not show the
     * stop popup, because the screen is only returning from a photo capture.
     */
    private boolean hintDg;//是否显示拍照
    /**
     * Its size is the index of the next photo the timer waits for, and initsuredata submits it, so
     * every successful upload must be appended here exactly once.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();// 最后一次提交照片列表
    private String orgId;
    /**
     * String form of sn, used as the key for rating and chat requests; it is reassigned wherever
     * sn changes.
     */
    private String utcSn = "0";
    private String adId = "";
    /**
     * Photo cap read from "StaticData"; when non-zero, mOffHandler stops requiring photos once
     * photoNum reaches it.
     */
    private int mtPhotoNo = 0;
    private PopupWindow mDownloadPopWindow;
    RecyclerView acMainRvChat;
    EditText acMainEtInputStr;
    ImageView acMainIvSend, acMainIvCancel;
    LinearLayout acMainLlChatPanel;
    RecyclerView acMainRvStar;
    LinearLayout acMainLlShowStar;
    LinearLayout acMainLlIsShow;
    /**
     * Chat polling countdown; each instance starts a replacement when it finishes, so polling
     * continues until the panel's cancel button stops it.
     */
    private TimeCount time;
    SurfaceView surfaceSv;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private TextView downtime;
    private JumpingBeans jumpingBeans2;
    private Timer mOffTime;
    PDFView pdfView;
    private int pageNumber = 0;
    /**
     * Request code of the last activity result; startPhotoThread only resumes timing when it is 0,
     * the code every photo capture uses.
     */
    private int resultRequestCode;
    /**
     * Camera mode from the "userSysCamera" preference: 0 with face recognition on uses the
     * built-in face activities, 2 uses FaceLivenessYidunActivity, anything else
     * TakefacePhotoActivity.
     */
    private int useSysCamera;
    private String path;
    private boolean mIsTimeExpired = false;
    /**
     * Created on the main thread, so its messages run there. Only MOD_LEVEL does work: it
     * schedules a new TimerTask on timer1 with no delay and a one-second period, which needs
     * timer1 to exist; initcourseData creates it before the course request whose success sends the
     * first MOD_LEVEL.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MOD_LEVEL:
                    // The task runs on the Timer's own thread, so each tick posts to the UI thread
                    // before touching currentTime or any view.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The label shows the value before this tick's increment; 3725
                                    // seconds displays as 01:02:05.
                                    tv_cumulativeLength.setText(getStringTime(currentTime));
                                    //每次执行一遍当前时长加1秒
                                    if (currentTime >= courseLength * 60) {//时间大于等于课程时长
                                        timerTask.cancel();//时间到了取消定时器
                                        if (!judgeQuestion()) {//测验题是否回答完成
                                            return;
                                        }
                                        initsuredata();
                                    } else {
                                        // Photo i is due once currentTime passes firstPhotoTime +
                                        // (timeInterval - firstPhotoTime) * i * minPer / 100, in
                                        // integer arithmetic. With firstPhotoTime 25, timeInterval
                                        // 600 and minPer 80 the thresholds are 25, 485 and 945
                                        // seconds. Only the slot whose index equals
                                        // photoList.size() fires, so taken photos are skipped and
                                        // each one is requested once.
                                        for (int i = 0; i < photoMark; i++) {
                                            if (currentTime > firstPhotoTime + ((timeInterval - firstPhotoTime) * i)
                                                    * minPer / 100) {
                                                if (photoList.size() == i) {
                                                    // Returning before the increment leaves currentTime
                                                    // unchanged; after the upload, startPhotoThread
                                                    // sends MOD_LEVEL and the new task finds photoList
                                                    // one longer, so the same threshold no longer fires.
                                                    timerTask.cancel();//先取消定时器，再提示拍照
                                                    initDialog();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Incremented last, so the display and both checks above use
                                    // the value before this second is added.
                                    currentTime++;
                                }
                            });
                        }
                    };
                    // Zero delay makes the first tick run at once on every resume.
                    timer1.schedule(timerTask, 0, 1000);
                    break;
                case COURSE_ADD_BEGIN:

                    break;
                case COURSE_ADD_END:

                    break;
                case COURSE_QA_ADD:

                    break;
                case COURSE_QA_QUERY:

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_course_details;
    }

    @Override
    public void onClick(View view) {
        // Click dispatch for every clickable view registered with this activity.
        switch (view.getId()) {
            case R.id.ac_main_iv_cancel:// 输入框收起
                // Stops the one-minute chat polling that opening the panel started.
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_iv_send:// 发送问题
                // Trimmed empty input is rejected; the field is cleared before the request, and
                // the COURSE_QA_ADD success branch queries the conversation again so the new
                // message appears.
                String msg = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    showToast("发送内容不能为空");
                    return;
                }
                acMainEtInputStr.setText("");
                userTcQestionAdd(msg);
                break;
            case R.id.ac_main_ll_isShow:// 输入框展开
                // Opening the panel loads the messages immediately and restarts the 60-second
                // countdown, cancelling any earlier one so only the newest instance polls.
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            case R.id.img_Courseback:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Confirming cancels timing and finishes without any submit request, as the
                // warning text says; cancelling the dialog changes nothing.
                HelpUtil.showTiShiDialog(this, "中途退出不保存当前学习进度，是否退出", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.img_course1://展开或收起照片
                if (isloob) {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob = false;
                } else {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                }
                break;
            case R.id.img_playorpause:
                toggle();
                break;
            case R.id.tv_course10://提交
                if (Utils.isFastClicker()) {
                    return;
                }
                // Integer percentage of the course seconds: a 30-minute course with minPer 80
                // needs 1800 * 80 / 100 = 1440 seconds before submission is allowed.
                if (currentTime >= courseLength * 60 * minPer / 100) {//学习时间达到免考百分比
                    //测验题是否回答完成
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.tv_course12://保存
                // The save button is hidden in initData, so this branch only applies the
                // fast-click guard.
                if (Utils.isFastClicker()) {
                    return;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void initData() {
        // Only submission is offered in this repeat screen, so the save button is hidden.
        tv_course12.setVisibility(View.GONE);
        // Course identity and study rules arrive as extras; int keys that are missing read as 0,
        // and photoNum names 0 explicitly.
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getInt("minPer");
        orgId = bundle.getString("orgId");
        otcSn = bundle.getInt("otcSn");
        tcsn = bundle.getInt("tcsn");
        sn = bundle.getInt("sn");
        // utcSn always mirrors sn; case 5 in onSuccess and mOffHandler update the two together.
        utcSn = "" + sn;
        learnsn = bundle.getInt("learnsn");
        photoMark = bundle.getInt("photoMark");
        signMark = bundle.getInt("signMark");
        readLength = bundle.getDouble("readLength");
        faceRecgMark = bundle.getInt("faceRecgMark");
        photoUrl = bundle.getString("photoUrl");
        photoNum = bundle.getInt("photoNum", 0);
        // Per-user settings stored in "StaticData": photo cap, stored answer flag, area id, camera
        // mode and whether a quiz is shown.
        SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        mtPhotoNo = userInfo.getInt("mtPhotoNo", 0);
        tcAnser = userInfo.getString("tc_anser", "0");
        adId = userInfo.getString("adId", "");
        useSysCamera = userInfo.getInt("userSysCamera", 0);
        mtqMark = userInfo.getInt("mtqMark", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        // Math.random() is in [0, 1), so 11 times it plus 20 truncates to a whole number from 20
        // to 30 seconds, the earliest first-photo time.
        firstPhotoTime = (int) ((Math.random() * (30 - 20 + 1)) + 20);//随机出20到30的数
        // readLength is minutes, so 12.5 becomes 750 seconds; timing resumes from there and the
        // video seeks to the same point.
        currentTime = (int) (readLength * 60);
        // Must run before any capture, because initDialog and the retry dialogs read
        // VEApplication.isActionLive to pick the face activity.
        addActionLive(faceRecgMark);//是否活体检测
        List<SpecifiedLearningCourseBean.RowsBean> saveCourseList =
                (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("CourseDetailList");
        // The remaining course list is kept as JSON so mOffHandler can rebuild it with a TypeToken
        // and drop the course just finished.
        courseStr = new Gson().toJson(saveCourseList);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));// 沉浸状态栏
        // File access, password and form saving are off and the three default bridges removed;
        // JavaScript stays on because the image-click script injected after page load needs it.
        WebSettings webSettings = web.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);//防止明文存储密码
        webSettings.setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//是否显示滚动条
        web.setVerticalScrollBarEnabled(false);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // html 加载完成之后，添加监听图片的点击js函数
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
                super.onPageFinished(view, url);
            }
        });
        show_camera_iv = (ImageView) findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.id_show_camera_iv4);
        // Index order matches photo order, so slot b shows photo number b + 1.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1,
                show_camera_iv2, show_camera_iv3, show_camera_iv4};
        // Opens each front-facing camera in turn, releasing the previous one first, so only the
        // last front camera stays open; mHolder is assigned just below, and surfaceCreated later
        // attaches the preview to the real holder.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        // The callbacks route surface events to surfaceCreated, surfaceChanged and
        // surfaceDestroyed, which start, restart or release the preview.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Delegates to complete(), which stops the player and prepares the same audio again.
        complete(mp);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Preparation is asynchronous (prepareAsync in musicPrepared), so playback starts here as
        // soon as the source is ready, both on first load and after complete().
        mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false means the error is not consumed, so MediaPlayer then calls the
        // completion listener and complete() re-prepares the source.
        return false;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so displayFromFile reopens the PDF at the page last shown.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        super.onSuccess(data, call, response, requestCode);
        // Codes 3 (submit) and 4 (save) end the session; 5 carries a new sn and reloads content
        // and quiz; the chat codes refresh or rebuild the message list.
        switch (requestCode) {
            case 3://提交
            case 4:// 暂存
                // The progress dialog comes from initsuredata; timing is torn down before finish
                // so no tick runs on a closing screen.
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
                break;
            case 5:
                SignBean signBean = JSON.parseObject(data, SignBean.class);
                // The reply's sn replaces the current one, and utcSn follows before both loads
                // run, since later rating and chat calls key on it.
                sn = signBean.getData().getSn();
                utcSn = "" + sn;
                initcoursesubject();
                initcourseData();
                break;
            case MOD_LEVEL://评分
                break;
            case COURSE_ADD_BEGIN:
                break;
            case COURSE_ADD_END:
                break;
            case COURSE_QA_ADD://发送消息
                userTcQuestionQuery();
                break;
            case COURSE_QA_QUERY://查看消息
                // A new adapter and layout manager are built on each poll, then the list scrolls
                // to the newest message at the bottom.
                CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(data, CourseQuesQueryBean.class);
                List<CourseQuesQueryBean.RowsBean> rows = courseQuesQueryBean.getRows();
                LinearLayoutManager manager = new LinearLayoutManager(SpecifiedLearningCourseDetailsAgainActivity.this);
                acMainRvChat.setLayoutManager(manager);
                ChatAdapter adapter = new ChatAdapter(SpecifiedLearningCourseDetailsAgainActivity.this, rows);
                acMainRvChat.setAdapter(adapter);
                acMainRvChat.scrollToPosition(adapter.getItemCount() - 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, String msg, int requestCode) {
        super.onFailure(call, msg, requestCode);
        // Only submit and save show the progress dialog, so only those codes dismiss it here.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (requestCode == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failing request code reaches the dialog below with the server message; only submit
        // and save also close the progress dialog.
        if (requestCode == 3 || requestCode == 4) {
            mProgressDialog.dismiss();
        }
        LogUtils.e(TAG, "onFail: " + msg);
        HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this, msg);
    }

    @Override
    public void requestData() {
        // Course details go first; their success handler starts the study timer.
        initcourseData();
        initcoursesubject();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the back press itself, such as
        // leaving full screen, and then no exit prompt appears.
        if (Jzvd.backPress()) {
            return;
        }
        HelpUtil.showTiShiDialog(this, "中途退出不保存当前学习进度，是否退出", "确定", "取消", new DialogListener() {
            @Override
            public void onSure() {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // State 3 is treated as playing, so only a running video is paused and a paused one
            // stays paused.
            if (jcVideoPlayerStandard.currentState == 3) {// 播放中
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            // The audio player only has a source when accessAudioUrl is set, so pausing is limited
            // to that case.
            mediaPlayer.pause();
        }
        //释放摄像头
        releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the task freezes currentTime while the screen is hidden; onRestart then shows
        // the stop popup, so the learner must tap before counting resumes.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped when returning from a photo capture (hintDg) or when the popup is already
        // showing.
        if (!hintDg && mStopPopWindow == null) {
            initStopDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 检测该设备是否存在摄像头
        if (checkCameraHardware(this)) {
            // Opens the camera only when none is held; onResume runs right after and replaces it
            // with the front camera.
            if (mCamera == null) {// 没有实例化camera对象
                mCamera = getCamera();
                if (mHolder != null && mCamera != null) {
                    setStartPreview(mCamera, mHolder);// 开启预览
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause released the camera, so the front camera is reopened on every resume.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every popup is dismissed and every timer cancelled so no callback touches views after
        // destruction.
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mDownloadPopWindow != null) {
            mDownloadPopWindow.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (time != null) {
            time.cancel();
        }
        FileParseUtil.releaseFileView();
        // musicHandler is created in initcourseData together with the player that initSeekba
        // prepares, so a non-null handler means mediaPlayer exists to release.
        if (musicHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(0);
            mediaPlayer.release();
        }
        // 释放视频播放资源
        Jzvd.resetAllVideos();
        // The "CameraSwitchView" preferences are cleared on each destroy, so nothing stored there
        // outlives this screen.
        SharedPreferences delht = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = delht.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches the preview once the surface exists; with no camera open, setStartPreview
        // simply returns.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is stopped before restarting on the changed surface; the exception from
        // stopping a preview that never started is ignored.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        // The preview surface is gone, so the camera is freed.
        surfaceSv = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored so startPhotoThread can tell a photo-capture return (0) from an avatar retake
        // (1).
        resultRequestCode = requestCode;
        if (requestCode == 0) {//系统拍照
            // The camera mode is read again so the next capture choice uses the current stored
            // value.
            SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            useSysCamera = userInfo.getInt("userSysCamera", 0);
            // Result 1 means the capture screen left its image string in IntentUtils, which is
            // uploaded here; result 2 means the capture screen uploaded it and returns the server
            // JSON in "str"; any other result asks whether to continue, which resumes timing, or
            // to quit.
            if (resultCode == 1) {//完成拍照
                if (data == null) {
                    return;
                }
                uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl, faceRecgMark);
            } else if (resultCode == 2) {
                String dataStr = data.getStringExtra("str");
                if (!TextUtils.isEmpty(dataStr)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(dataStr, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
                }
            } else {
                HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this, "是否继续学习",
                        "继续学习", "退出", new DialogListener() {
                            @Override
                            public void onSure() {
                                startPhotoThread();
                            }

                            @Override
                            public void onFail() {
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
            }
        } else if (requestCode == 1) {//重新拍照
            // Request 1 comes from TakePersonPictureActivity; result 1 returns the new avatar
            // address in "url", which the retry capture uses in place of photoUrl.
            if (resultCode == 1) {//完成拍照
                String url = data.getStringExtra("url");
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                final TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                final TextView message = (TextView) view.findViewById(R.id.message);
                TextView title = (TextView) view.findViewById(R.id.title);
                title.setVisibility(View.INVISIBLE);
                message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                negativeButton.setText("我的头像");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", url);
                        if ((faceRecgMark != 0)
                                && (useSysCamera == 0)) {
                            if (VEApplication.isActionLive) {//活体检测
                                SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = userInfo.edit();
                                editor.putInt("loadFaceToolsTimes", 0);
                                editor.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {//静默拍照
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                        } else {
                            if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
            } else if (resultCode == 2) {
                // Result 2 means the avatar upload failed; the retry still compares against the
                // old photoUrl, or the learner can reopen the avatar dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                final TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                final TextView message = (TextView) view.findViewById(R.id.message);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView title1 = (TextView) view.findViewById(R.id.title1);
                title.setVisibility(View.INVISIBLE);
                title1.setText("请点我的头像！");
                message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                negativeButton.setText("我的头像");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        if ((faceRecgMark != 0)
                                && (useSysCamera == 0)) {
                            if (VEApplication.isActionLive) {//活体检测
                                SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = userInfo.edit();
                                editor.putInt("loadFaceToolsTimes", 0);
                                editor.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {//静默拍照
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                        } else {
                            if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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

    /**
     * Binds the camera to the holder, rotates the preview 90 degrees for portrait, and starts it;
     * an IOException is only logged and the preview stays off.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // No camera (busy or unavailable) means no preview.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        // This returns null when the camera cannot be opened; setStartPreview then does nothing.
        return c; // returns null if camera is unavailable
    }

    /**
     * Checks PackageManager.FEATURE_CAMERA, so onStart only tries to open a camera on devices that
     * report one.
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Clears the preview callback, stops and releases the camera, then nulls the field so the null
     * checks in onStart and setStartPreview see that no camera is held.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Shows a full-screen, non-focusable popup with a circular progress view and a hint whose
     * whole text jumps in a wave on a three-second loop, then starts the download that fills it;
     * success or the failure dialog dismisses it.
     */
    private void showAlertDialog(String url) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        mDownloadPopWindow.setFocusable(false);// 设置是否可点击
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        CircularProgressView circle_progress = (CircularProgressView) contentView
                .findViewById(R.id.circleProgress);
        TextView progressTxt = (TextView) contentView
                .findViewById(R.id.progressTxt);
        TextView progressTxt1 = (TextView) contentView
                .findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(progressTxt1)
                .makeTextJump(0, progressTxt1.getText().length())
                .setIsWave(true)
                .setLoopDuration(3 * 1000)
                .build();
        downLoadFromNet(url, circle_progress, progressTxt);
    }

    /**
     * Shows the stored avatar from photoUrl with a placeholder while it loads; tv_photo6 opens
     * TakePersonPictureActivity with request code 1, whose result onActivityResult handles.
     */
    private void showTakePhotoPopupWindow() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.diolog_photo_layout, null);
        ImageView img_photo2 = (ImageView) view.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_photo2);
        }
        TextView tv_photo6 = (TextView) view.findViewById(R.id.tv_photo6);
        TextView tv_photo5 = (TextView) view.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCancelable(false);
        tv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Carries course HTML from a background thread to the main-thread handler inside a Message
     * bundle under "value".
     */
    public class runn implements Runnable {//把课程内容发给handler显示

        String vv;

        public runn(String v) {
            vv = v;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", vv);
            msg.setData(b);

            handler.sendMessage(msg); // 向Handler发送消息,更新UI
        }
    }

    /**
     * Wraps the fragment in html and body tags, widens its images with getNewContent and loads it
     * with no base URL.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String Detail = "<html><body>" + msg.getData().getString("value")
                    + "</body></html>";
            //得到网页加载的资源进行加载
            web.loadDataWithBaseURL(null,
                    getNewContent(Detail), "text/html", "utf-8", null);
        }
    };

    /**
     * A 60-second countdown with empty ticks; when it finishes it queries the chat and starts a
     * replacement stored in time, so polling repeats each minute until cancelled.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            userTcQuestionQuery();
            time = new TimeCount(60000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    /**
     * Binds chat rows: both bubbles get the same text, then rows whose qaUserMark is 2 show only
     * the right bubble and all others only the left.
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {
                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rlLeft, rlRight;
            private TextView tvLeft, tvRight;

            public ViewHolder(View itemView) {
                super(itemView);
                rlLeft = (RelativeLayout) itemView.findViewById(R.id.item_chat_rl_left);
                rlRight = (RelativeLayout) itemView.findViewById(R.id.item_chat_rl_right);
                tvLeft = (TextView) itemView.findViewById(R.id.item_chat_tv_left);
                tvRight = (TextView) itemView.findViewById(R.id.item_chat_tv_right);
            }
        }
    }

    /**
     * Star-rating list; tapping a star sends level position + 1 through modLevel and redraws every
     * star.
     */
    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
        private Context context;
        private List<RatingItem> lists;

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ratingbar, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());

            // The chosen flag decides the final icon, replacing the image set on the previous
            // line.
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.start_on);
            } else {
                holder.imageView.setImageResource(R.mipmap.start_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection stays a prefix: tapping a chosen star clears all stars after it,
                    // and tapping an unchosen one chooses everything up to it. With five stars and
                    // none chosen, tapping index 2 chooses 0 to 2 and sends level 3.
                    if (lists.get(position).isChoosed()) {// 我点击的位置是已经选中的,将位置后面的都设为未选中
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {// 将该位置及之前的都设为已经选中
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    modLevel(position + 1);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.item_ratingbar_iv);
                textView = (TextView) itemView.findViewById(R.id.item_ratingbar_tv);
            }
        }
    }

    /**
     * Stops the player, halts the progress loop and shows the paused look, then musicPrepared
     * builds a new player whose onPrepared starts it, so audio restarts from the beginning and the
     * label returns to "播放".
     */
    public void complete(MediaPlayer mediaPlayer) {// 播放完成事件
        mediaPlayer.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * Wires the seek bar, then prepares the player; onStopTrackingTouch seeks and resumes
     * playback.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = mediaPlayer.getDuration();
                // A duration of -1 skips the update; any other negative value resets both labels
                // to zero.
                if (duration == -1) {
                    return;
                }
                if (duration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    //progress为进度，MusicUtils.getTime(progress)为准确的时间(00:00:00格式)
                    progress_tv.setText(MusicUtils.getTime(progress));
                    //这个为总时长
                    total_tv.setText(MusicUtils.getTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                // updateProgress sets the bar's max to the duration in milliseconds, so the
                // progress is a millisecond position for seekTo.
                int progress = seekBar.getProgress();//获取当前进度
                mediaPlayer.seekTo(progress);//根据当前进度调整音乐的进度
                mediaPlayer.start();
                //用于改变总进度时
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(duration));
            }
        });
        initMusicPlayer();
    }

    /**
     * Each dispatched message refreshes the seek bar and schedules message 0 again one second
     * later, so the loop runs until removeMessages(0) is called by pause, complete, onDestroy or
     * mOffHandler.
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
     * Prepares the audio source, then registers this activity for completion and error events on
     * the player musicPrepared created.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * Reads the label as the state: "播放" means playing, so the tap pauses; "暂停" means paused, so
     * it starts.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * Starts playback and the progress loop, then switches the icon and label to the playing
     * state.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    /**
     * Pauses playback and stops the progress loop, then switches the icon and label to the paused
     * state.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    private void updateProgress() {
        // Position and duration are both in milliseconds, so the bar's max and progress use one
        // unit.
        int duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return;
        }
        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);//设置当前进度
        musicSeekBar.setMax(duration);
    }

    /**
     * Releases any previous player before building a new one. With no audio URL it returns after
     * creating an empty player, so mediaPlayer is never left null; otherwise it prepares
     * asynchronously, starts the progress loop and sets the playing look. An IOException from
     * setDataSource is only printed.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);//更新进度，重置总时长
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the five slots and clears photoList; when sn is 0 it stops there. Otherwise it
     * fetches the photos stored for sn, appends every non-empty address to photoList, shows the
     * first five, and shows the second row only when more than three rows came back. Addresses
     * containing one fixed host string load as they are; others go through getRequestUrl.
     */
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int b = 0; b < takePhotoImgs.length; b++) {
            takePhotoImgs[b].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"
                + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(TAG, "onSuccess: 获取拍照图片");
                dismissLoadingDialog();
                SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(data, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rowsBeans = specifiedPhotoBean.getRows();
                if (rowsBeans.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                for (int b = 0; b < rowsBeans.size(); b++) {
                    String coursePhotoUrl = rowsBeans.get(b).getUrl();
                    if (!TextUtils.isEmpty(coursePhotoUrl)) {
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(coursePhotoUrl);
                        userTcPhoto.setSnapTime(rowsBeans.get(b).getSnapTime());
                        photoList.add(userTcPhoto);
                        if (b >= takePhotoImgs.length) {
                            continue;
                        }
                        if (coursePhotoUrl.contains("aliyuncs.com")) {
                            Picasso.with(SpecifiedLearningCourseDetailsAgainActivity.this)
                                    .load(Uri.parse(coursePhotoUrl))
                                    .placeholder(R.mipmap.no_data).into(takePhotoImgs[b]);
                        } else {
                            Picasso.with(SpecifiedLearningCourseDetailsAgainActivity.this)
                                    .load(Uri.parse(AppInterfaceConfig.getRequestUrl(coursePhotoUrl)))
                                    .placeholder(R.mipmap.no_data).into(takePhotoImgs[b]);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * With mtqMark 0 no quiz is requested, rowscourseList stays empty and judgeQuestion passes at
     * once.
     */
    private void initcoursesubject() {
        if (mtqMark == 0) {
            return;
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/"
                + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(TAG, "onSuccess: 获取测验题");
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(data, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rowsBeans = courseDetailSubjectBean.getRows();
                // An empty reply hides the quiz header and detaches the adapter, but leaves
                // rowscourseList as it was.
                if (rowsBeans.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                rowscourseList.clear();
                rowscourseList.addAll(rowsBeans);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(SpecifiedLearningCourseDetailsAgainActivity.this);
                lv_coursedetail.setLayoutManager(manager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(SpecifiedLearningCourseDetailsAgainActivity.this,
                        rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Creates musicHandler and timer1 before the request, because initSeekba uses the handler and
     * the MOD_LEVEL message sent on success schedules on timer1. The loading dialog closes in
     * onFinished whether the request succeeded or not.
     */
    private void initcourseData() {
        showLoadingDialog("");
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        initSeekba();
        LogUtils.e(TAG, "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/"
                + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/"
                + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(TAG, "onSuccess: 获取课程详情");
                CourseDetailBean courseDetailBean = JSON.parseObject(data, CourseDetailBean.class);
                CourseDetailBean.DataBean dataBean = courseDetailBean.getData();
                String courseName = dataBean.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                LogUtils.e(TAG, "onSuccess: " + data);
                String courseFileUrl = dataBean.getFileUrl();
                // The PDF is cached under the tcsn number; a path from getFilePath that still
                // contains "http" is treated as remote and downloaded, otherwise the local file is
                // shown directly.
                String fileName = tcsn + "";
                if (!TextUtils.isEmpty(courseFileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(SpecifiedLearningCourseDetailsAgainActivity.this,
                            courseFileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(courseFileUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                courseLength = dataBean.getCourseLength();
                // Example: a 30-minute course with photoMark 3 gives 600-second slots; photoMark 0
                // gives 0 and avoids dividing by zero.
                timeInterval = (photoMark == 0) ? 0 : courseLength * 60 / photoMark;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = dataBean.getAccessVideoUrl();
                video(accessVideoUrl);
                accessAudioUrl = dataBean.getAccessAudioUrl();
                Audio(accessAudioUrl);
                String courseContent = dataBean.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // The image addresses are extracted and exposed under "jsCallJavaObj", the
                    // same name onPageFinished hands to JSImgUtil.
                    String[] imgUrls = JSImgUtil.returnImageUrlsFromHtml(dataBean.getCourseContent());
                    if (imgUrls != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(SpecifiedLearningCourseDetailsAgainActivity.this, imgUrls),
                                "jsCallJavaObj");
                    }
                    // The HTML reaches the WebView through runn and the main-thread handler.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // Timing starts only after content setup, by posting MOD_LEVEL to mHandler, which
                // schedules the per-second task on the main thread.
                new Thread(new Runnable() {//开启线程发送指令，开始计时
                    public void run() {
                        mHandler.sendEmptyMessage(MOD_LEVEL);
                    }
                }).start();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {
            }

            @Override
            public void onFinished() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 01:02:05.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Drops the hours: 3725 gives "02:05"; used as a photo's snap time.
     */
    private String getStringMS(int cnt) {
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d", min, second);
    }

    /**
     * Sets application-wide state read when a capture starts: faceRecgMark 2 turns liveness on
     * with an eye check, and any other value turns it off with an empty list.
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
     * Walks the questions in order and stops at the first that is unanswered or answered wrongly,
     * naming it 1-based; an empty list returns true.
     */
    private boolean judgeQuestion() {//判断是否有没有回答的测验题
        for (int b = 0; b < rowscourseList.size(); b++) {
            if (!rowscourseList.get(b).isSelect()) {
                HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this,
                        "第" + (b + 1) + "测验题未答，请答题");
                return false;
            } else if (!rowscourseList.get(b).isLOOP()) {
                HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this,
                        "第" + (b + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }

    /**
     * No audio URL hides the audio panel; otherwise initMusicPlayer prepares the source.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            initMusicPlayer();
        }
    }

    /**
     * No URL hides the player. Otherwise it plays the URL with a Referer header, starts at once
     * and seeks to currentTime seconds converted to milliseconds.
     */
    private void video(String url) {
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource dataSource = new JZDataSource(url, "");
            dataSource.headerMap.put("Referer", "https://video.example/");
            jcVideoPlayerStandard.setUp(dataSource, 0);
            // 开启之后，无视任意点击直接播放
            jcVideoPlayerStandard.startVideo();
            // 当视频已经播放过某一进度，直接播放指定进度
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
            //加载缩略图
            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            // progressBar and mRetryLayout are static fields on JzvdStd, so these settings reach
            // whichever player currently holds them.
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // Retry fetches a fresh video address for the course instead of replaying the old one.
            JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getNewVideoUrl();
                }
            });
        }
    }

    /**
     * Called from the OkHttp thread in uploadFile and from onActivityResult, so every view change
     * runs inside runOnUiThread.
     */
    private void judgeIsUpload(String data, boolean isPhoto, int code, String msg) {
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPhoto) {//上传照片成功
                    if (faceRecgMark != 0) {
                        Toasty.success(SpecifiedLearningCourseDetailsAgainActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(data);
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    // The photo count picks the slot: the first photo fills slot 0, the fifth slot
                    // 4, and from the fourth on the second row becomes visible; a sixth or later
                    // photo is recorded but not shown.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).
                                load(Uri.parse(data)).into(show_camera_iv);// 展示已经拍摄
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).
                                load(Uri.parse(data)).into(show_camera_iv1);// 展示已经拍摄
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).
                                load(Uri.parse(data)).into(show_camera_iv2);// 展示已经拍摄
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).
                                load(Uri.parse(data)).into(show_camera_iv3);// 展示已经拍摄
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).
                                load(Uri.parse(data)).into(show_camera_iv4);// 展示已经拍摄
                    }
                    // Resumes video and, after a photo capture, the study timer.
                    startPhotoThread();
                } else {//拍照失败
                    // Failure codes: 1 means no avatar exists and 2 means maintenance, and both
                    // only allow finishing; any other code shows the server message and offers a
                    // new capture or the avatar dialog.
                    timerTask.cancel();
                    if (code == 1) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this,
                                R.layout.diolog_learn_layout, null);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        positiveButton.setText("上传头像");
                        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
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
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this,
                                R.layout.diolog_learn_layout, null);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        positiveButton.setText("确定");
                        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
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
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this,
                                R.layout.diolog_learn_person_layout, null);
                        final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        final TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        final TextView title = (TextView) view.findViewById(R.id.title);
                        final TextView message = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                if ((faceRecgMark != 0) && (useSysCamera == 0)) {
                                    if (VEApplication.isActionLive) {//活体检测
                                        SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = userInfo.edit();
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {//静默拍照
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                } else {
                                    if (useSysCamera == 2) {
                                        startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
     * Clears hintDg and resumes video; after a photo capture it either stops the timers, if the
     * course time is already met, or posts MOD_LEVEL for a new per-second task.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }
        if (resultRequestCode == 0) {//拍完照片
            // When the course time is met during capture, timing stops instead of resuming, and
            // submission waits for the submit button.
            if (currentTime >= courseLength * 60) {//当前时间学习时间大于课程时长
                timerTask.cancel();//结束当前的timerTask
                timer1.cancel();//结束计时的timer
                timerTask = null;
                timer1 = null;
            } else {//学习时间不够
                new Thread(new Runnable() {//开始计时
                    public void run() {
                        mHandler.sendEmptyMessage(MOD_LEVEL);
                    }
                }).start();
            }
        }
    }

    /**
     * Pauses audio if it plays, marks a capture as running and starts the capture screen with
     * request code 0. With face recognition on and camera mode 0 it chooses liveness or silent
     * detection by isActionLive; otherwise mode 2 or the plain photo screen.
     */
    private void initDialog() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        hintDg = true;
        Bundle bundle = new Bundle();
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        LogUtils.e(TAG, "initDialog: " + (faceRecgMark == 0 || useSysCamera != 0));
        LogUtils.e(TAG, "initDialog: " + useSysCamera);
        LogUtils.e(TAG, "initDialog: " + VEApplication.isActionLive);
        if ((faceRecgMark != 0) && (useSysCamera == 0)) {
            if (VEApplication.isActionLive) {//活体检测
                // loadFaceToolsTimes is reset to 0 before each liveness capture.
                SharedPreferences userInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = userInfo.edit();
                editor.putInt("loadFaceToolsTimes", 0);
                editor.commit();
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
            } else {//静默拍照
                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
            }
        } else {
            if (useSysCamera == 2) {
                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
            } else {
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            }
        }
    }

    /**
     * Full-screen popup shown after returning to the screen; tapping img_photo1 dismisses it and
     * posts MOD_LEVEL to resume timing and video. The dismiss listener nulls the field so
     * onRestart can show it again later.
     */
    private void initStopDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView img_photo1 = (ImageView) v.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {//开启线程发送指令，继续计时
                    public void run() {
                        mHandler.sendEmptyMessage(MOD_LEVEL);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });

        // 添加pop窗口关闭的事件
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        // 设置是否可点击
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * Forces every img to width 100% and height auto, so images fit the WebView width: <img
     * src="a"> gets width="100%" height="auto".
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {//图片自适应处理
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Shows a three-second countdown popup before switching to the next course; mOffHandler does
     * the switch.
     */
    private void showNextCourseWaitDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) v.findViewById(R.id.tv_photo3);
        TextView tv_photo2 = (TextView) v.findViewById(R.id.tv_photo2);
        TextView tv_photo4 = (TextView) v.findViewById(R.id.tv_photo4);
        TextView tv_photo1 = (TextView) v.findViewById(R.id.tv_photo1);
        TextView tv_photo = (TextView) v.findViewById(R.id.tv_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) v.findViewById(R.id.img_photo1);

        mPopWindow.setFocusable(false);// 设置是否可点击
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // A daemon Timer ticks after 1 s and then each second; countTime goes 3 to 2, 1, 0, so the
        // popup shows 2 and 1 and the third tick switches course.
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {

            int countTime = 3;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    /**
     * On a message of 0 it cancels the countdown, closes the popup, loads the first remaining
     * course, resets quiz, media and photo state, and reloads content and quiz.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseList = gson.fromJson(courseStr,
                        new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
                currentTime = 0;
                scroll_view.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                // The first stored course becomes current; every course with the same otcSn is
                // then dropped from the stored list, so the next switch moves past this group.
                tcsn = courseList.get(0).getTcSn();
                otcSn = courseList.get(0).getOtcSn();
                sn = courseList.get(0).getSn();
                readLength = courseList.get(0).getReadLength();
                firstPhotoTime = (int) ((Math.random() * (30 - 20 + 1)) + 20);//随机出20到30的数
                currentTime = (int) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> courseListFlag = new ArrayList<>();
                courseListFlag.clear();
                for (int b = 0; b < courseList.size(); b++) {
                    if (courseList.get(b).getOtcSn() != otcSn) {
                        courseListFlag.add(courseList.get(b));
                    }
                }
                courseStr = gson.toJson(courseListFlag);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.mipmap.down3);
                totalle_course.setVisibility(View.GONE);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.mipmap.stop);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                // Example: mtPhotoNo 6, photoNum 3 and photoMark 3 make photoNum 6; 6 - 6 is 0, so
                // photoMark becomes 0 and no further photos are required.
                if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    if ((mtPhotoNo - photoNum) <= 0) {
                        photoMark = 0;
                    }
                }
                utcSn = "" + sn;
                initcourseData();
                initcoursesubject();
            }
        }
    };

    /**
     * Sends the star level for the current utcSn; the MOD_LEVEL reply is ignored.
     */
    private void modLevel(int level) {
        new Login().courseUcModLevel(utcSn, "" + level, this, MOD_LEVEL);
    }

    /**
     * Posts the learner's question with "2" as the second argument; success triggers a fresh
     * query.
     */
    private void userTcQestionAdd(String anserDesc) {
        new Login().courseUtcQaAdd(utcSn, "2", anserDesc, this, COURSE_QA_ADD);
    }

    private void userTcQuestionQuery() {
        new Login().courseUtcQaQuery(utcSn, this, COURSE_QA_QUERY);
    }

    /**
     * Shows a non-cancellable progress dialog and submits minutes as currentTime / 60.0, so 1500
     * seconds become 25.0. With no photos it sends one entry with time "00:00" and an empty
     * address instead of an empty list.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList1 = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            photoList1.add(userTcPhoto);
            new Login().getSureReCosrseAndLearn1(userId, learnsn, sn, currentTime / 60.0, minPer, photoList1, this, 3);
        } else {
            new Login().getSureReCosrseAndLearn1(userId, learnsn, sn, currentTime / 60.0, minPer, photoList, this, 3);
        }
    }

    /**
     * The photo is posted as multipart form data and the reply is handled in judgeIsUpload.
     * On a network failure, timing resumes and the pending photo is requested again.
     */
    public void uploadFile(final String dataImage, String photoUrl, int faceRecgMark) {
        // The loading dialog is closed by judgeIsUpload on a reply or by startPhotoThread on a
        // network failure.
        showLoadingDialog("上传中...");
        adId.substring(0, 3).equals("510");// 判断地区编码，结果未使用
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("headImgStr", dataImage);
        requestBody.addFormDataPart("photoUrl", photoUrl);
        requestBody.addFormDataPart("adId", adId);
        // With face recognition on and camera mode 0 the form sends faceRecgMark "1"; otherwise it
        // sends the raw value.
        if ((this.useSysCamera == 0) && (faceRecgMark != 0)) {
            requestBody.addFormDataPart("faceRecgMark", "1");
        } else {
            requestBody.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }
        MultipartBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody1)
                .build();
        Call call = client.newCall(request);
        // OkHttp callbacks run off the main thread; a failure shows a toast and resumes timing on
        // the UI thread without recording a photo.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply body is parsed as UpPhotoBean and its address, result flag, code and
                // message go to judgeIsUpload.
                final String result = response.body().string();
                LogUtils.e(TAG, result);
                final UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
            }
        });
    }

    /**
     * Downloads the course PDF into the cache file for the URL; a zero-length leftover is deleted
     * first, connect and read time out after 20 s, and success shows the file.
     */
    private void downLoadFromNet(final String url, final CircularProgressView circleProgress,
                                 final TextView progressTxt) {
        File file = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsAgainActivity.this, url);
        if (file.exists()) {
            // A zero-byte cached file is deleted before downloading again.
            if (file.length() <= 0) {
                file.delete();
            }
        }
        //1.创建OkHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        //2.创建Request
        Request request = new Request.Builder().get().url(url).build();

        //3.创建Call,将请求任务加入队列（异步）
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败的处理
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        mDownloadPopWindow.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功的处理
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx reply is closed and sent down the same failure path, so the
                    // failure dialog appears.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the length is unknown, and progress then stays 0; for a
                // 200 KB file, 50 KB read gives 25%.
                int length = (int) body.contentLength();
                //拿到字节流
                InputStream is = body.byteStream();
                int len = 0;
                //准备个文件将拿到的字节流依次写入
                final File file = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsAgainActivity.this, url);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int sum = 0;
                try {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        //累加每次读取到的长度
                        sum += len;
                        int progress = length > 0 ? (int) (sum * 100.0 / length) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circleProgress.setProgress(progress);
                                progressTxt.setText(progress + "%");
                            }
                        });
                        //短暂休眠，便于看到下载进度
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The partial file is deleted so a truncated PDF is not read from the cache
                    // next time.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    fos.close();
                    is.close();
                }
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

    /**
     * Opens the PDF at pageNumber with this activity notified of page changes and load completion,
     * 10 dp between pages and pages fitted in both directions.
     */
    public void displayFromFile(File file) {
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
     * Fetches a fresh video address for tcsn and switches the player to it at currentTime seconds
     * converted to milliseconds, with the same Referer header as video().
     */
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/"
                + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                NewVideoBean courseDetailSubjectBean = JSON.parseObject(data, NewVideoBean.class);
                String newVideoUrl = courseDetailSubjectBean.getData();
                JZDataSource dataSource = new JZDataSource(newVideoUrl, "");
                dataSource.headerMap.put("Referer", "https://video.example/");
                jcVideoPlayerStandard.changeUrl(dataSource, currentTime * 1000);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
