/*
 * Runs one session of a timed training course. It loads the user's course record, the course
 * content (HTML text, PDF, video and audio) and its quiz, then counts learned seconds once a
 * second and pauses that count to require face photos at computed moments. requestData creates a
 * server record when none exists (reply code 5) and then runs initcoursephoto, initcourseData and
 * initcoursesubject; initcourseData ends by posting MOD_LEVEL to mHandler, which schedules the
 * per-second TimerTask on timer1. The tick asks for photos through initDialog and submits through
 * initsuredata at full length, while photo results come back through onActivityResult, uploadFile
 * and judgeIsUpload, which resume the tick through startPhotoThread. Server replies reach
 * onSuccess, onFailure and onFail keyed by request code, and a finished course can chain to the
 * next one in courseStr after a three-second countdown.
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
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.safelearn.QuestionInvestigationActivity;
import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;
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

/**
 * The activity is its own SurfaceHolder callback for the camera preview, its own MediaPlayer
 * completion, error and prepared listener for the audio track, and its own page-change and load
 * listener for the PDF viewer, so `this` is passed wherever those listeners are registered.
 */
public class SpecifiedLearningCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    private static final String TAG = "测试";
    /**
     * Request code of the most recent onActivityResult. startPhotoThread restarts the learning
     * tick only when it is 0, the code every face-photo activity is started with.
     */
    private int resultRequestCode;

    /**
     * Minutes already learned, taken from the extras or from the next course row. currentTime is
     * set to readLength * 60, so a value of 12.5 resumes the count at 750 seconds.
     */
    private double readLength;
    /**
     * Serves two purposes: it is the request code of the star-rating call, and it is the message
     * that makes mHandler schedule a fresh per-second tick. onSuccess ignores the rating reply.
     */
    private static final int MOD_LEVEL = 6;
    private static final int COURSE_ADD_BEGIN = 7;
    private static final int COURSE_ADD_END = 8;
    private static final int COURSE_QA_ADD = 9;
    private static final int COURSE_QA_QUERY = 10;
    private boolean isloob = true;
    /**
     * Seconds of learning counted so far. Only the timer tick advances it, and it drives the clock
     * label, the photo thresholds, the manual-submit check, the video start position and the
     * minutes sent on save.
     */
    private int currentTime = 0;
    private String userId;
    private String statYm;
    private String orgId;
    private int tcsn;
    private int otcSn;
    private int learnsn;
    /**
     * Percent of the course length that must be reached before a manual submit is accepted. It
     * also scales the spacing between photo thresholds in the tick.
     */
    private int minPer;
    /**
     * Threshold for the first photo: the tick asks for photo 0 once currentTime is greater than
     * this value and photoList is still empty.
     */
    private int firstPhotoTime;//第一次拍照开始的时间(20-30)
    /**
     * Seconds per photo slot, computed in initcourseData as courseLength * 60 / photoMark. It is
     * forced to 0 when photoMark is 0.
     */
    private int timeInterval;
    /**
     * Number of photos the tick requests during one course, because its loop runs over i from 0 to
     * photoMark - 1. The next-course handler sets it to 0 once the mtPhotoNo quota is used up.
     */
    private int photoMark;
    private String path;
    private int evaluationLevel;
    private int videoReadLen = 0;
    /**
     * Face-recognition mode from the extras. 0 routes photos to the plain capture activities, 2
     * turns on blink liveness in addActionLive, and any non-zero value combined with useSysCamera
     * 0 selects the liveness or detection activities.
     */
    private int faceRecgMark;
    private String photoUrl;
    /**
     * Labels for the five rating stars; the label at index i belongs to star level i + 1.
     */
    private String[] ratingStr = new String[]{"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Sixty-second countdown for the Q&A panel. Each time it finishes it refreshes the message
     * list and starts a new instance, so the list is polled every minute while the countdown is
     * running.
     */
    private TimeCount time;
    /**
     * The courses still to be taken, stored as a Gson string. It is parsed back when a course is
     * submitted and when the next-course countdown ends, and it is rewritten without the course
     * being opened.
     */
    private String courseStr;
    /**
     * Photos of the current course, both those loaded from the server and those uploaded during
     * this session. Its size is the number of photo slots already satisfied, and the list is sent
     * with every save or submit.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    private Camera mCamera;
    private PopupWindow mStopPopWindow;
    private ProgressDialog mProgressDialog;

    private int qpSn;
    private int signMark;
    private MusicHandler musicHandler;
    private MediaPlayer mediaPlayer;
    private PopupWindow pwPermissDesc;
    private String tcAnser;
    /**
     * Server id of this user's record for the course. A value of 0 means no record exists yet; the
     * create call (reply code 5) fills it in.
     */
    private int sn;
    private String accessVideoUrl;
    private String accessAudioUrl;
    /**
     * Photo quota read from preferences. When it is 0, the next-course handler skips the quota
     * check.
     */
    private int mtPhotoNo = 0;
    /**
     * Photos counted toward mtPhotoNo so far. It grows by photoMark each time the next course is
     * opened.
     */
    private int photoNum;
    /**
     * String form of sn, passed to the rating and Q&A calls. requestData reads the value "0" as
     * "record must be created first".
     */
    private String utcSn = "0";
    private String adId = "";
    /**
     * True while a face-photo activity is open. It stops onRestart from showing the pause popup on
     * return; startPhotoThread clears it.
     */
    private boolean hintDg = false;
    private boolean mIsTimeExpired = false;
    /**
     * Read from preferences. When it is 0, quiz questions are not loaded and rowscourseList keeps
     * whatever it held.
     */
    private int mtqMark;

    /**
     * Last PDF page shown, updated by onPageChanged and used as the default page when a file is
     * displayed. It is reset to 0 for the next course.
     */
    private int pageNumber = 0;
    PDFView pdfView;

    private PopupWindow mDownloadPopWindow;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    /**
     * Quiz rows shared with CourseDetailRvSubjectApt. judgeQuestion reads each row's answered and
     * correct flags from this same list.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private JumpingBeans jumpingBeans2;
    /**
     * Course length in minutes from the detail reply. The tick submits once currentTime reaches
     * courseLength * 60 seconds.
     */
    private int courseLength = 0;
    private TextView downtime;
    private Timer mOffTime;
    private PopupWindow mPopWindow;

    /**
     * Camera mode from preferences. 2 selects FaceLivenessYidunActivity and any other non-zero
     * value selects TakefacePhotoActivity; it also decides the faceRecgMark form value sent by
     * uploadFile.
     */
    private int useSysCamera;


    /**
     * Tears down everything the screen may have opened: popups, the progress dialog, the
     * countdown, next-course and learning timers, the file viewer, audio polling and the player,
     * and any video. mediaPlayer is released only when musicHandler exists, because initcourseData
     * creates both together.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mStopPopWindow)
            mStopPopWindow.dismiss();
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
        if (time != null) {
            time.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
        FileParseUtil.releaseFileView();
        if (null != musicHandler) {
            // mHandler may still hold pending MOD_LEVEL messages. Removing them keeps a late
            // message from scheduling a new tick on a destroyed screen.
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(0);
            mediaPlayer.release();
        }
        Jzvd.resetAllVideos();
        // The CameraSwitchView preferences are emptied with commit(), which writes synchronously
        // before the activity goes away.
        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_course_details;
    }

    /**
     * Reads the course parameters from the launching intent's extras and from the StaticData
     * preferences. It then derives the first photo moment and the starting second count, and
     * prepares the WebView, the front-camera preview, the five photo slots and the rating stars.
     * Every later step relies on the fields set here.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        evaluationLevel = extras.getInt("evaluationLevel");
        minPer = extras.getInt("minPer");
        orgId = extras.getString("orgId");
        statYm = extras.getString("statYm");
        otcSn = extras.getInt("otcSn");
        tcsn = extras.getInt("tcsn");
        sn = extras.getInt("sn");
        // With sn 0, utcSn becomes "0", which requestData treats as "no record yet".
        utcSn = sn + "";
        learnsn = extras.getInt("learnsn");
        photoMark = extras.getInt("photoMark");
        signMark = extras.getInt("signMark");
        readLength = extras.getDouble("readLength");
        faceRecgMark = extras.getInt("faceRecgMark");
        qpSn = extras.getInt("qpSn");
        photoUrl = extras.getString("photoUrl");
        photoNum = extras.getInt("photoNum", 0);//目前拍照的张数
        SharedPreferences stadate = getSharedPreferences("StaticData", MODE_PRIVATE);
        mtPhotoNo = stadate.getInt("mtPhotoNo", 0);
        tcAnser = stadate.getString("tc_anser", "0");
        adId = stadate.getString("adId", "");
        useSysCamera = stadate.getInt("userSysCamera", 0);
        mtqMark = stadate.getInt("mtqMark", 0);


        userId = UserManger.getUserInfo().getData().getUserId();
        // Math.random() is in [0, 1), so the result lies in 20..30 seconds. For example, 0.73
        // gives 0.73 * 11 + 20 = 28.03, truncated to 28.
        firstPhotoTime = (int) (Math.random() * 11 + 20);
        // readLength is in minutes, so 12.5 becomes 750 seconds. The clock, the photo thresholds
        // and the video start position all resume from that value.
        currentTime = (int) (readLength * 60);
        // Sets the application-wide liveness actions before any face activity can be launched from
        // this screen.
        addActionLive(faceRecgMark);
        // The list is kept only as a Gson string. fromJson with the matching TypeToken restores it
        // in onSuccess and in mOffHandler.
        List<SpecifiedLearningCourseBean.RowsBean> list = (List<SpecifiedLearningCourseBean.RowsBean>) extras.getSerializable("CourseDetailList");

        Gson gson = new Gson();
        courseStr = gson.toJson(list);//获取课程列表

        /*使状态栏颜色改变*/
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        /*webView控件设置*/
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        //noinspection deprecation
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        // JavaScript must be enabled for the image-click script that onPageFinished injects. That
        // script calls the jsCallJavaObj bridge registered in initcourseData.
        web.getSettings().setJavaScriptEnabled(true);//使网页可以调用js文件
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Returning true from shouldOverrideUrlLoading drops link navigation, so the course HTML
        // stays the only page shown.
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            // After each page load the image-click hook is attached under jsCallJavaObj. That name
            // must match the one used with addJavascriptInterface in initcourseData.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //添加js调用
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }
        };
        web.setWebViewClient(client);


        //拍照
        show_camera_iv = (ImageView) findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.id_show_camera_iv4);
        // The five slots in display order. initcoursephoto and judgeIsUpload fill them by photo
        // position, so at most five photos are shown.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};

        /*照片*/
        //为了确保相机不会在其他应用程序使用时被访问，请检测相机实例是否存在。如果存在，则释放对象并将其设置为null。
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        // Each front-facing camera found is opened after releaseCamera closes the previous one, so
        // with several front cameras only the last one stays open.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(camIdx);
                setStartPreview(mCamera, mHolder);
            }
        }
        // The holder callback is registered here, after the open above. surfaceCreated then
        // attaches the preview once the surface actually exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
        // Stars up to evaluationLevel start lit. With level 3, items 0 to 2 are on and items 3 and
        // 4 are off.
        for (int i = 0; i < ratingStr.length; i++) {
            RatingItem item = new RatingItem(R.mipmap.start_off, ratingStr[i], false);
            if (i + 1 <= evaluationLevel) {
                item = new RatingItem(R.mipmap.start_on, ratingStr[i], true);
            }
            ratingItemList.add(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        acMainRvStar.setLayoutManager(layoutManager);
        RatingAdapter adapter = new RatingAdapter(this, ratingItemList);
        acMainRvStar.setAdapter(adapter);

    }

    /**
     * An sn of 0 means there is no learning record. initsavedata1 creates one with 0 minutes, and
     * its reply (code 5) stores the new sn and then runs the three loaders. Otherwise the photos,
     * course detail and quiz load at once.
     */
    @Override
    public void requestData() {
        if (utcSn.equals("0")) {
            initsavedata1(0d);
        } else {
            initcoursephoto();
            initcourseData();
            initcoursesubject();
        }


    }

    /**
     * Handles the chat, audio, photo-strip, back and submit buttons. The back and submit paths
     * return early when Utils.isFastClicker reports a rapid repeat tap.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            //问答
            case R.id.ac_main_ll_isShow:
                // Opening the panel queries the messages immediately and restarts the 60-second
                // TimeCount. Any earlier countdown is cancelled first, so only one polling loop
                // runs.
                acMainLlChatPanel.setVisibility(View.VISIBLE);

                userTcQuestionQuery();
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            case R.id.ac_main_iv_cancel:
                // Stops the 60-second Q&A polling before the panel is hidden.
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_iv_send:
                String msg = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    showToast("发送内容不能为空");
                    return;
                }
                // The input is cleared before sending. The COURSE_QA_ADD reply triggers a fresh
                // query, so the new message shows up in the list.
                acMainEtInputStr.setText("");
                userTcQestionAdd(msg);
                break;
            case R.id.img_playorpause:
                // toggle decides between pause and start by reading the label text.
                toggle();
                break;

            case R.id.img_course1:
                // isloob true means the extra photo strip is collapsed. Each tap flips the flag
                // together with the label text and the arrow icon.
                if (isloob) {
                    img_course2.setImageResource(R.mipmap.top3);
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    isloob = false;
                } else {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                }
                break;
            case R.id.img_Courseback:
                if (Utils.isFastClicker()) {
                    return;
                }
                Resave();
                break;
            case R.id.tv_course10:
                if (Utils.isFastClicker()) {
                    return;
                }
                // A manual submit needs minPer percent of the course. With courseLength 30 and
                // minPer 80 the bar is 1800 * 80 / 100 = 1440 seconds. The quiz must also be fully
                // and correctly answered before initsuredata sends the finish request.
                if (currentTime < (courseLength * 60) * minPer / 100) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                } else {
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                }
                break;
            case R.id.tv_course12:
                if (Utils.isFastClicker()) {
                    return;
                }
                Resave();
                break;

        }
    }


    /**
     * Dispatches server replies by request code. Code 3 is the finish submit, whose finishMark
     * chooses the next screen; code 4 is save-and-leave; code 5 is record creation, which starts
     * loading. Rating and play-record codes need no action, and the Q&A codes refresh the chat
     * list.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 3) {
            //提交完课程后回调
            //关闭提交课题的弹出框
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean dataBean = signBean.getData();
            int relSn = dataBean.getRelSn();
            // finishMark 0 means this course is done but others may remain in courseStr. The
            // learning timer is stopped; a non-empty list opens the next course in place after a
            // three-second countdown, and an empty list closes the screen.
            if (dataBean.getFinishMark() == 0) {
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> list = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (list.size() > 0) {
                    showNextCourseWaitDialog();
                } else if (list.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (dataBean.getFinishMark() == 1) {
                // finishMark 1: a non-zero relSn leads to the questionnaire, with learnsn passed
                // under the key relSn. Otherwise, when signMark is at least 1, the signature
                // screen opens. In every case this screen then finishes.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (relSn != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putInt("relSn", learnsn);
                    bundle.putInt("signMark", signMark);
                    startActivity(QuestionInvestigationActivity.class, bundle);
                } else {
                    if (signMark >= 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", learnsn);
                        bundle.putString("signPicUrl", "");
                        bundle.putInt("signMark", signMark);
                        startActivity(SignActivity.class, bundle);
                    }
                }
                finish();
                showToast("该课程提交成功");
            } else if (dataBean.getFinishMark() == 2) {
                // finishMark 2 stops the timer and closes the screen with a success toast.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程提交成功");
                finish();
            } else if (dataBean.getFinishMark() == 3) {
                // finishMark 3 reports the month's learning as complete and shows a non-cancelable
                // dialog. It offers either the exam screen or a return to the home list.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                TextView message = (TextView) view.findViewById(R.id.message);
                message.setText("您已完成本月学习，是否进行考试？");
                final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                final TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                positiveButton.setText("去考试");
                negativeButton.setText("离开");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The exam screen receives the learning and face parameters held by this
                        // activity. examType and checkMark are sent as 0.
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", qpSn);
                        bundle.putInt("learnsn", learnsn);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putInt("examType", 0);
                        bundle.putInt("checkMark", 0);
                        startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Going home rebuilds the home screen's extras from the StaticData
                        // preferences, not from this activity's fields. The local variables orgId,
                        // minPer, signMark, photoMark and faceRecgMark therefore shadow the fields
                        // of the same names.
                        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
                        String orgName = preferences.getString("orgName", "");
                        String orgId = preferences.getString("orgId", "");
                        String forbidHour = preferences.getString("forbidHour", "");
                        int minPer = preferences.getInt("minPer", 0);
                        int readInterval = preferences.getInt("readInterval", 0);
                        int Mark = preferences.getInt("Mark", 0);
                        int signMark = preferences.getInt("signMark", 0);
                        int photoMark = preferences.getInt("photoMark", 0);
                        int faceRecgMark = preferences.getInt("faceRecgMark", 0);
                        int feeType = preferences.getInt("feeType", 0);
                        String personphotoUrl = preferences.getString("personphotoUrl", "");
                        int mtSeqMark = preferences.getInt("mtSeqMark", 0);
                        int allowMuT = preferences.getInt("allowMuT", 0);

                        Bundle bundle = new Bundle();
                        bundle.putInt("minPer", minPer);
                        bundle.putInt("readInterval", readInterval);
                        bundle.putInt("signMark", signMark);
                        bundle.putInt("Mark", Mark);
                        bundle.putString("orgId", orgId);
                        bundle.putString("forbidHour", forbidHour);
                        bundle.putInt("photoMark", photoMark);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("personphotoUrl", personphotoUrl);
                        bundle.putInt("feeType", feeType);
                        bundle.putString("orgName", orgName);
                        bundle.putInt("mtSeqMark", mtSeqMark);
                        bundle.putInt("allowMuT", allowMuT);
                        startActivity(SpecifiedLearningHomeActivity.class, bundle);
                        finish();

                    }
                });
            }
        }
        if (requestCode == 4) {
            // Save-and-leave succeeded, so the spinner from initsavedata is closed and the timer
            // is stopped before finishing. Both timer fields are null-checked because a back press
            // can save before initcourseData has created timer1.
            mProgressDialog.dismiss();
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            finish();
        } else if (requestCode == 5) {
            // The create call returns the new record id. With it, the photo, quiz and detail
            // loaders run, and the detail loader starts the learning tick.
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            sn = signBean.getData().getSn();
            utcSn = sn + "";
            initcoursephoto();
            initcoursesubject();
            initcourseData();


        } else if (requestCode == MOD_LEVEL || requestCode == COURSE_ADD_BEGIN || requestCode == COURSE_ADD_END) {
            //评价及播放记录的回调无需处理
        } else if (requestCode == COURSE_QA_ADD) {
            //问答结束
            userTcQuestionQuery();
        } else if (requestCode == COURSE_QA_QUERY) {
            //问答返回
            CourseQuesQueryBean bean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> lists = bean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(layoutManager);
            ChatAdapter adapter = new ChatAdapter(this, lists);
            acMainRvChat.setAdapter(adapter);
            acMainRvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Transport failures for submit (3) and save (4) close their spinner and show a retry toast.
     * Other request codes are left to the base class.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            //关闭提交课题的弹出框
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
            return;
        }
        if (requestCode == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * Server-side failures close the spinner for codes 3 and 4, then log the message and show it
     * in a dialog for every code.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == 4) {
            mProgressDialog.dismiss();
        }
        LogUtils.e(TAG, "onFail: " + msg);
        HelpUtil.showTiShiDialog(this, msg);

    }


    /**
     * When the audio finishes, complete() stops the player and prepares it again. Playback then
     * restarts from the beginning as soon as preparation ends.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        complete(player);
    }

    /**
     * Returning false makes MediaPlayer also call the completion listener after an error. That
     * routes the error into complete(), which rebuilds the player.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }

    /**
     * Playback starts as soon as prepareAsync finishes. musicPrepared has already switched the
     * label to the playing state.
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 实现按钮监听
     */
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports that the video player handled the press, nothing else
        // happens. Otherwise the current seconds are saved as minutes, and the screen closes when
        // the save succeeds.
        if (Jzvd.backPress()) {
            return;
        }
        Resave();
    }

    /**
     * Video state 3 is treated as playing and is paused through the custom player. Audio is paused
     * whenever an audio URL is set, and the camera is released on every pause; onStart and
     * onResume reopen it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl) && jcVideoPlayerStandard.currentState == 3) {//视频播放时
            MyJZVideoPlayerStandard.goOnPlayOnPause();
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        releaseCamera();
    }

    /**
     * 在页面不可见的时被掉
     */
    @Override
    protected void onStop() {
        // Cancels the per-second tick while the screen is hidden, so background time is not
        // counted. Tapping the pause popup shown by onRestart restarts it.
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Coming back from the background shows the pause popup. The exception is a return from a
     * face-photo activity (hintDg true), whose result resumes the tick instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!hintDg) {
            if (mStopPopWindow == null) {
                initStopDialog();
            }
        }
    }

    /**
     * If the device reports a camera and none is open, the default camera is opened and previewed.
     * onResume then replaces it with the front camera.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Create an instance of Camera
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (null != mHolder) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }


    /**
     * Reopens the front camera on every resume, since onPause releases it. mHolder is set in
     * initData by then, so the preview attaches to the same surface.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(camIdx);
                setStartPreview(mCamera, mHolder);
            }
        }
    }



    /**
     * The permission explanation popup is closed for any result. Code 1001 is passed on to
     * HelpUtil.isGrantPermission with argument 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    //--------------------------------Camera的方法------------------------------------------------


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview on mHolder, the holder registered in initData, once the surface
        // exists.
        setStartPreview(mCamera, mHolder);
    }

    /**
     * Restarts the preview after a size or format change: the running preview is stopped, then the
     * same holder is attached again.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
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
        // start preview with new settings
        setStartPreview(mCamera, mHolder);
    }

    /**
     * The camera is released when the surface goes away, and surfaceSv is dropped along with it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        if (surfaceSv != null) {
            surfaceSv = null;
        }
    }

    /**
     * The code is stored so startPhotoThread can tell whether the tick may restart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultRequestCode = requestCode;
        // Request code 0 returns from a face-photo activity. Result 1 means a photo is ready to
        // upload, result 2 carries an upload reply as JSON in the "str" extra, and any other
        // result asks whether to resume learning or to save and leave.
        if (requestCode == 0) {
            SharedPreferences stadate = getSharedPreferences("StaticData", MODE_PRIVATE);
            useSysCamera = stadate.getInt("userSysCamera", 0);
            if (resultCode == 1) {
                // 拍摄成功，获取图片
                if (data == null) {
                    return;
                }
                // The photo travels through the IntentUtils singleton as base64, not in the
                // intent; data is only checked for null.
                String photoBase64 = IntentUtils.getInstance().getBitmap();
                uploadFile(photoBase64, photoUrl, faceRecgMark);
            } else if (resultCode == 2) {
                String bundle = data.getStringExtra("str");
                if (!TextUtils.isEmpty(bundle)) {
                    UpPhotoBean photoBean = JSON.parseObject(bundle, UpPhotoBean.class);
                    // The capture activity has already uploaded the photo, so its reply goes
                    // straight to the same handler that uploadFile uses.
                    judgeIsUpload(photoBean.getData(), photoBean.isResult(), photoBean.getCode(), photoBean.getMsg());
                }
            } else {
                // For any other result, for example backing out of the capture, the user can
                // resume (which restarts the tick) or save the current seconds as minutes and
                // leave.
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        initsavedata(((double) currentTime / 60));
                    }
                });
            }
        } else {
            // Request code 1 returns from TakePersonPictureActivity. Result 1 means the profile
            // photo changed, and the dialog offers a new face photo checked against the returned
            // url. Result 2 means the profile upload failed and offers the same choices with the
            // old photoUrl.
            if (requestCode == 1) {
                if (resultCode == 1) {
                    String url = data.getStringExtra("url");
                    AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                    View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    TextView photo = (TextView) view.findViewById(R.id.positiveButton);
                    TextView dismiss = (TextView) view.findViewById(R.id.negativeButton);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    TextView titleView = (TextView) view.findViewById(R.id.title);
                    titleView.setVisibility(View.INVISIBLE);
                    dismiss.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", url);
                            // The choice of capture activity is the same as in initDialog, but the
                            // new profile url is passed as photoUrl.
                            if (faceRecgMark == 0 || useSysCamera != 0) {
                                if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            } else {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences loadFaceTools = getSharedPreferences("StaticData", MODE_PRIVATE);
                                    SharedPreferences.Editor loadFaceToolsEdit = loadFaceTools.edit();
                                    loadFaceToolsEdit.putInt("loadFaceToolsTimes", 0);
                                    loadFaceToolsEdit.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                }
                            }
                        }
                    });
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                } else if (resultCode == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                    View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                    TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    TextView titleView = (TextView) view.findViewById(R.id.title);
                    TextView title1 = (TextView) view.findViewById(R.id.title1);
                    titleView.setVisibility(View.INVISIBLE);
                    title1.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    negativeButton.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            if (faceRecgMark == 0 || useSysCamera != 0) {
                                if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            } else {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences loadFaceTools = getSharedPreferences("StaticData", MODE_PRIVATE);
                                    SharedPreferences.Editor loadFaceToolsEdit = loadFaceTools.edit();
                                    loadFaceToolsEdit.putInt("loadFaceToolsTimes", 0);
                                    loadFaceToolsEdit.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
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
    }
//--------------------------------人脸识别拍照-------------------------------------------------------

    /**
     * 设置开始预览
     *
     * @param camera
     * @param holder
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // No camera (busy or unavailable) means no preview.
        if (camera == null) {
            return;
        }
        try {
            // The preview is rotated by a fixed 90 degrees. An IOException while attaching the
            // surface is only logged, which leaves the screen without a preview.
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
        return c; // returns null if camera is unavailable
    }

    /**
     * Check if this device has a camera
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Clear any existing preview / recording resources from memory
     * call this method when surfaceDestroyed() is called
     */
    private void releaseCamera() {
        // The preview callback is cleared and the preview stopped before release. mCamera is then
        // set to null, so onStart's null check and later opens see the camera as closed.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    //波浪动画
    private void showAlertDialog(String url) {
        // Shows a full-screen, non-focusable popup with a circular progress view and wave-animated
        // hint text. It then starts the download, which updates the progress and dismisses the
        // popup when done.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView circleProgress = view.findViewById(R.id.circleProgress);
        TextView progressTxt = view.findViewById(R.id.progressTxt);
        final TextView hintTxt = view.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000) // ms
                .build();
        downLoadFromNet(url, circleProgress, progressTxt);
    }

    /**
     * Dialog showing the current profile photo. Its tv_photo6 button opens
     * TakePersonPictureActivity with request code 1, whose result comes back to onActivityResult.
     */
    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
        View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_photo_layout, null);
        ImageView mImg_photo = (ImageView) view.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(mImg_photo);
        }
        TextView mTv_photo6 = (TextView) view.findViewById(R.id.tv_photo6);
        TextView mTv_photo5 = (TextView) view.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        mTv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Called from onCompletion. It stops polling and shows the paused label, then musicPrepared
     * rebuilds the player and, when an audio URL exists, switches the label back to playing, so
     * the audio replays from the start.
     */
    public void complete(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }
//------------------------------------MediaPlayer-----------------------------------------------

    /**
     * 自定义Handle类实现轮循更新播放进度
     */
    public class MusicHandler extends Handler {
        public MusicHandler() {

        }

        /**
         * Every message refreshes the seek bar and then posts message 0 again one second later.
         * Polling therefore continues until removeMessages(0) is called in pause, complete,
         * onDestroy or the next-course switch.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * 音频进度条控制
     */
    private void initSeekba() {
        // While the progress changes, the labels show position and total time. A duration of -1
        // skips all updates, and any other negative duration shows zero for both labels.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                if (duration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            //当停止拖动进度条时
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the user releases the thumb, the player seeks to the chosen position and
                // resumes. Positions are in milliseconds because updateProgress sets the bar's max
                // from getDuration.
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }

                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(duration));
            }
        });
        // initSeekba ends by creating the player, so mediaPlayer exists before the course detail
        // reply arrives.
        initMusicPlayer();
    }

    /**
     * Rebuilds the player and attaches the completion and error listeners again, because a new
     * MediaPlayer starts without them.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * The label text doubles as the play state: start() sets it to "播放" and pause() to "暂停". A
     * label of "播放" therefore means audio is playing, and the tap pauses it.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * Starts playback and the one-second progress polling, then shows the playing icon and label.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");

    }

    /**
     * Pauses playback and stops polling, so the seek bar stays at the paused position.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * 更新播放进度
     */
    private void updateProgress() {
        // Position and max both come from the player in milliseconds. A duration of -1 is skipped.
        int duration = mediaPlayer.getDuration();

        if (duration == -1) {
            return;
        }

        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(duration);
    }

    /**
     * Releases any previous player and creates a new one; with no audio URL it stops there,
     * leaving an idle player. With a URL it prepares asynchronously (onPrepared starts playback),
     * starts progress polling and shows the playing label. An IOException from setDataSource is
     * only printed.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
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
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
//---------------------------------------------------------------------------------------------

    /**
     * 切到后台返回后的暂停提示框，点击后继续计时
     */
    private void initStopDialog() {
        // Builds the full-screen popup shown when the user returns from the background. Tapping
        // its image dismisses the popup, posts MOD_LEVEL from a new thread so mHandler schedules a
        // fresh tick, and resumes the video when there is one.
        View view = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView imgPhoto = (ImageView) view.findViewById(R.id.img_photo1);
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(MOD_LEVEL);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets onRestart build a new popup the next time the screen
                // returns.
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * 暂停音频并打开人脸识别或拍照页面
     */
    private void initDialog() {
        // Pauses the audio when the label shows it playing, sets hintDg, and opens a capture
        // activity with request code 0. faceRecgMark 0 or a non-zero useSysCamera selects
        // FaceLivenessYidunActivity (useSysCamera 2) or TakefacePhotoActivity. Otherwise blink
        // liveness is used when isActionLive is set (after resetting loadFaceToolsTimes to 0), or
        // plain face detection.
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
        if (faceRecgMark == 0 || useSysCamera != 0) {
            if (useSysCamera == 2) {
                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
            } else {
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            }
        } else {
            if (VEApplication.isActionLive) {
                SharedPreferences loadFaceTools = getSharedPreferences("StaticData", MODE_PRIVATE);
                SharedPreferences.Editor loadFaceToolsEdit = loadFaceTools.edit();
                loadFaceToolsEdit.putInt("loadFaceToolsTimes", 0);
                loadFaceToolsEdit.commit();
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
            } else {
                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
            }
        }
    }

    /**
     * 让网页中的图片自适应宽度
     */
    private String getNewContent(String htmltext) {
        // Sets every img element to width 100% and height auto so images fit the WebView width,
        // then returns the serialized document.
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 设置活体检测动作，faceRecgMark为2时需要眨眼
     */
    private void addActionLive(int faceRecgMark) {
        // Clears the shared liveness list first so actions from an earlier screen do not pile up.
        // Mode 2 adds the eye-blink action and sets isActionLive; any other mode turns it off.
        VEApplication.livenessList.clear();
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    /**
     * Carries course HTML to the main-thread handler in a Bundle under the key "value". It runs on
     * a new Thread but only posts a message; the WebView itself is touched only in handleMessage.
     */
    public class runn implements Runnable {

        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("value", content);
            msg.setData(bd);
            handler.sendMessage(msg);
        }
    }

    /**
     * Receives the course HTML from runn. It wraps the fragment in html and body tags, resizes
     * images through getNewContent, and loads the result as UTF-8 text/html with a null base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String content = msg.getData().getString("value");
            content = "<html><body>" + content + "</body></html>";

            web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

        }
    };
    /**
     * Starts or restarts the learning tick. It is reached by posting MOD_LEVEL from
     * initcourseData, startPhotoThread and the pause popup.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new TimerTask is built for every message because a java.util.TimerTask cannot be
            // scheduled again once it has been scheduled or cancelled. The task runs every 1000 ms
            // starting immediately and moves each tick onto the UI thread.
            if (msg.what == MOD_LEVEL) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        //ui线程
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                // At full course length the tick stops and submits, but only if
                                // every quiz row is answered correctly. Otherwise judgeQuestion
                                // shows its dialog and counting stays stopped.
                                if (currentTime >= (courseLength * 60)) {
                                    timerTask.cancel();
                                    if (!judgeQuestion()) {
                                        return;
                                    }
                                    initsuredata();
                                } else {
                                    // Photo slot i is due once currentTime exceeds firstPhotoTime
                                    // + (timeInterval - firstPhotoTime) * i * minPer / 100 and
                                    // exactly i photos exist. With courseLength 30, photoMark 3,
                                    // firstPhotoTime 25 and minPer 80, timeInterval is 600 and the
                                    // thresholds are 25, 485 and 945 seconds. A due slot stops the
                                    // tick before the count advances and opens the capture.
                                    for (int i = 0; i < photoMark; i++) {

                                        if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * i * minPer / 100 && photoList.size() == i) {
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }
                                    }
                                }
                                // The count advances only on ticks that neither submit nor request
                                // a photo, so seconds spent taking a photo are not counted.
                                currentTime++;
                            }
                        });
                    }
                };
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };


    /**
     * onTick does nothing. onFinish queries the Q&A list and assigns a new 60-second instance to
     * time, which keeps the cancel calls in onClick and onDestroy pointed at the countdown that is
     * actually running.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            userTcQuestionQuery();
            time = new TimeCount(60000, 1000);
            time.start();
        }
    }

    /**
     * Star row over ratingItemList. Each item's chosen flag, not its stored image, decides which
     * star image is shown.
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
            View v = LayoutInflater.from(context).inflate(R.layout.item_ratingbar, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.start_on);
            } else {
                holder.imageView.setImageResource(R.mipmap.start_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a lit star turns off every star after it; tapping an unlit star
                    // lights it and every star before it. Either way the level sent is position +
                    // 1: with four lit, tapping the second leaves two lit and sends 2.
                    if (lists.get(position).isChoosed()) {
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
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
     * Q&A rows. qaUserMark 2, the mark userTcQestionAdd sends for the user's own messages, shows
     * the right bubble, and any other mark shows the left one; both texts are filled but only one
     * side is visible.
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
            View v = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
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
     * Walks the quiz rows in order and stops at the first one that is unanswered (isSelect false)
     * or answered wrongly (isLOOP false), showing its 1-based number. An empty list returns true.
     */
    private boolean judgeQuestion() {
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            }else if (!rowscourseList.get(i).isLOOP()){
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }

    /**
     * Resumes after a photo step: it hides the loading dialog, clears hintDg and resumes the
     * video. The tick restarts only when the last activity result had request code 0. If full
     * length is already reached, the timer is cancelled and cleared instead, so no further tick
     * submits.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }
        if (resultRequestCode == 0) {
            if (currentTime >= courseLength * 60) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(MOD_LEVEL);
                }
            }).start();
        }
    }

    /**
     * Only shows or hides the audio panel; initMusicPlayer prepares the player itself.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the player when there is no URL. Otherwise it plays the URL with a Referer header and
     * seeks to currentTime * 1000 ms, so 750 learned seconds start the video at 750000 ms. The
     * retry button fetches a fresh URL through getNewVideoUrl.
     */
    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }
        JZDataSource dataSource = new JZDataSource(accessVideoUrl, "");
        dataSource.headerMap.put("Referer", "https://course.example/");
        jcVideoPlayerStandard.setUp(dataSource, 0);
        jcVideoPlayerStandard.startVideo();
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
        Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
        JzvdStd.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewVideoUrl();
            }
        });
    }

    /**
     * Hours, minutes and seconds, zero-padded: 3725 seconds gives 01:02:05.
     */
    private String getStringTime(int currentTime) {
        int hour = currentTime / 3600;
        int minutes = currentTime % 3600 / 60;
        int seconds = currentTime % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minutes, seconds);
    }

    /**
     * Minutes and seconds within the hour only, so 3725 seconds gives 02:05. This is the snap time
     * stored with newly uploaded photos.
     */
    private String getStringMS(int currentTime) {
        int minutes = currentTime % 3600 / 60;
        int seconds = currentTime % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    EditText acMainEtInputStr;
    ImageView acMainIvCancel;
    ImageView acMainIvSend;
    LinearLayout acMainLlChatPanel;
    LinearLayout acMainLlIsShow;
    LinearLayout acMainLlShowStar;
    RecyclerView acMainRvChat;
    RecyclerView acMainRvStar;
    ImageView img_Courseback;
    TextView img_course;
    ImageView img_course2;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    LinearLayout le_course1;
    LinearLayout le_parement;
    SeekBar musicSeekBar;
    ImageView playOrPauseFab;
    RelativeLayout re_course;
    RelativeLayout re_course2;
    ScrollView scroll_view;
    TextView tv_course11;
    TextView tv_course12;
    TextView tv_courseLength;
    TextView tv_courseName;
    TextView tv_cumulativeLength;
    TextView tv_playorpause;
    TextView tv_sure;
    LinearLayout totalle_course;
    WebView web;
    /**
     * Holder of surfaceSv, set in initData. Every setStartPreview call attaches the camera preview
     * to it.
     */
    private SurfaceHolder mHolder;
    SurfaceView surfaceSv;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    /**
     * Filled in initData in slot order from show_camera_iv to show_camera_iv4.
     */
    ImageView[] takePhotoImgs;
    TextView progress_tv;
    TextView total_tv;
    RecyclerView lv_coursedetail;
    /**
     * Resets the five slots to a transparent image and clears photoList. When a record exists, it
     * loads the saved photos into photoList in server order and shows the first five in the slots.
     * The expand link le_course1 appears only when there are more than three photos, and errors
     * leave photoList empty.
     */
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {//上一个页面显示的照片
            takePhotoImgs[i].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        if (sn == 0) {//初次到该课程时 没有图片
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取拍照图片");
                dismissLoadingDialog();
                SpecifiedPhotoBean photoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> lists = photoBean.getRows();
                if (lists.size() > 3){
                    le_course1.setVisibility(View.VISIBLE);
                }else {
                    le_course1.setVisibility(View.GONE);
                }
                for (int i = 0; i < lists.size(); i++) {
                    String url = lists.get(i).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UserTcPhoto tcPhotoBean = new UserTcPhoto();
                        tcPhotoBean.setUrl(url);
                        tcPhotoBean.setSnapTime(lists.get(i).getSnapTime());
                        photoList.add(tcPhotoBean);
                        if (i >= takePhotoImgs.length) {
                            continue;
                        }
                        // URLs containing the host string checked here are loaded as they are; any
                        // other value is first turned into a full URL by
                        // AppInterfaceConfig.getRequestUrl.
                        if (url.contains("aliyuncs.com")) {
                            Picasso.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
                        } else {
                            Picasso.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * Loads the quiz for tcsn when mtqMark is set. Returned rows replace rowscourseList and get a
     * new CourseDetailRvSubjectApt. An empty result hides the header and detaches the adapter but
     * leaves rowscourseList unchanged.
     */
    private void initcoursesubject() {
        if (mtqMark == 0) {//课程下的章节无测验
            return;
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取测验题");
                CourseDetailSubjectBean subjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = subjectBean.getRows();
                if (rows.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                } else {
                    rowscourseList.clear();
                    rowscourseList.addAll(rows);
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SpecifiedLearningCourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(layoutManager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(SpecifiedLearningCourseDetailsActivity.this, rowscourseList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }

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
     * Before requesting the course detail, it prepares a new audio handler, a new learning Timer
     * and an empty player. The reply shows the name, PDF, video, audio and HTML content, sets
     * courseLength and the photo spacing, and finally posts MOD_LEVEL to start counting. The
     * loading dialog is closed in onFinished.
     */
    private void initcourseData() {
        showLoadingDialog(""); //显示加载条

        musicHandler = new MusicHandler();
        // A new Timer is created for each course. On a finishMark 0 reply, the submit path cancels
        // and clears the previous one before the next course loads.
        timer1 = new Timer();
        accessAudioUrl = null;
        initSeekba();
        LogUtils.e(TAG, "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "onSuccess: 获取课程详情");
                CourseDetailBean detailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean dataBean = detailBean.getData();
                String courseName = dataBean.getCourseName();
                //获取课程介绍名称
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                LogUtils.e(TAG, "onSuccess: " + result);
                String strFile = dataBean.getFileUrl();
                String filekey = "" + tcsn;
                if (!TextUtils.isEmpty(strFile)) {//若有文档文件
                    pdfView.setVisibility(View.VISIBLE);
                    // A returned path containing "http" is treated as not yet downloaded and is
                    // fetched with the progress popup. Any other path is opened from disk.
                    String path = FileParseUtil.getFilePath(SpecifiedLearningCourseDetailsActivity.this, strFile, filekey);
                    if (path.contains("http")) { //下载中...
                        showAlertDialog(strFile);
                    } else {
                        displayFromFile(new File(path));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                courseLength = dataBean.getCourseLength();
                // photoMark 0 would mean dividing by zero, so the interval is 0 in that case. With
                // 30 minutes and 3 photos the interval is 1800 / 3 = 600 seconds.
                timeInterval = (photoMark == 0 ? 0 : (courseLength * 60) / photoMark);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = dataBean.getAccessVideoUrl();//课程视频
                video(accessVideoUrl);
                accessAudioUrl = dataBean.getAccessAudioUrl();//课程音频
                Audio(accessAudioUrl);
                initMusicPlayer();
                String courseContent = dataBean.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // The image URLs are handed to ImageJavascriptInterface under jsCallJavaObj,
                    // the same name the onPageFinished hook calls.
                    String[] imgArr = JSImgUtil.returnImageUrlsFromHtml(dataBean.getCourseContent());
                    if (imgArr != null) {
                        ImageJavascriptInterface imgjs = new ImageJavascriptInterface(SpecifiedLearningCourseDetailsActivity.this, imgArr);
                        web.addJavascriptInterface(imgjs, "jsCallJavaObj");
                    }
                    // The HTML is routed through runn and handler, so the WebView load happens in
                    // handleMessage on the main thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // Counting starts only here, after the detail reply has set courseLength and
                // timeInterval, which the tick needs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(MOD_LEVEL);
                    }
                }).start();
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
                dismissLoadingDialog();

            }
        });
    }


    /**
     * Saves the learned seconds as fractional minutes, so 1350 seconds become 22.5. The screen
     * closes when the save reply (code 4) succeeds.
     */
    public void Resave() {
        initsavedata(((double) currentTime / 60));
    }

    /**
     * Handles an upload reply from either uploadFile (on a background thread) or a capture
     * activity, so its work is posted to the UI thread. Success records the photo with the current
     * mm:ss and restarts the tick; failure stops the tick and explains by code.
     */
    private void judgeIsUpload(final String imgurl, final boolean isphoto, final int code, final String msg) {
        dismissLoadingDialog();
        //图片上传提交服务器成功
        //隐藏提示框
        //关闭线程，开启拍摄之前的线程
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isphoto) {
                    if (faceRecgMark != 0) {
                        Toasty.success(SpecifiedLearningCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto tcPhotoBean = new UserTcPhoto();
                    tcPhotoBean.setUrl(imgurl);
                    tcPhotoBean.setSnapTime(getStringMS(currentTime));
                    photoList.add(tcPhotoBean);
                    // The new count picks the slot, so the first photo goes to show_camera_iv. The
                    // fourth and fifth photos also reveal the expand link, and a sixth is stored
                    // in photoList but not shown.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    // Code 1 (no profile photo on file) and code 2 (system maintenance) offer only
                    // a button that stops the timer and closes the screen.
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        TextView mNegativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        mNegativeButton.setVisibility(View.GONE);
                        positiveButton.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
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
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        final TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        TextView mNegativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        mNegativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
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
                        // Any other code shows the server's message with two choices: retake the
                        // face photo, or update the profile photo first.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        View view = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                        final TextView photo = (TextView) view.findViewById(R.id.positiveButton);
                        TextView dismiss = (TextView) view.findViewById(R.id.negativeButton);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        dismiss.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                if (faceRecgMark == 0 || useSysCamera != 0) {
                                    if (useSysCamera == 2) {
                                        startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                    }
                                } else {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences loadFaceTools = getSharedPreferences("StaticData", MODE_PRIVATE);
                                        SharedPreferences.Editor loadFaceToolsEdit = loadFaceTools.edit();
                                        loadFaceToolsEdit.putInt("loadFaceToolsTimes", 0);
                                        loadFaceToolsEdit.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                }
                            }
                        });
                        dismiss.setOnClickListener(new View.OnClickListener() {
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
     * Shows a full-screen popup and starts a daemon Timer that fires every second after a
     * one-second delay. offTime counts down 3 → 2 → 1 → 0, and each value goes to mOffHandler,
     * which displays 2 and 1 and switches course on 0.
     */
    private void showNextCourseWaitDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_photo2);
        TextView textView4 = (TextView) view.findViewById(R.id.tv_photo4);
        TextView textView1 = (TextView) view.findViewById(R.id.tv_photo1);
        TextView textView = (TextView) view.findViewById(R.id.tv_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView imagphoto = (ImageView) view.findViewById(R.id.img_photo1);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);


        // 定时器
        mOffTime = new Timer(true);
        TimerTask timerTask1 = new TimerTask()

        {
            int offTime = 3;

            @Override
            public void run() {
                if (offTime > 0) {
                    offTime--;
                }
                Message msg = new Message();
                msg.what = offTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask1, 1000, 1000);
    }


    /**
     * Runs on the main thread for each countdown value. Values above 0 update the countdown text,
     * and 0 loads the next course into this same screen.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                // The countdown timer is stopped first so no further values arrive while the next
                // course is set up. The next course is the first row in courseStr.
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> list = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
                // The file viewer and videos are reset, and the new course's readLength restores
                // the seconds already learned on it.
                currentTime = 0;
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                tcsn = list.get(0).getTcSn();
                otcSn = list.get(0).getOtcSn();
                sn = list.get(0).getSn();

                readLength = list.get(0).getReadLength();
                //获取课程的信息
                firstPhotoTime = (int) (Math.random() * 11 + 20);
                currentTime = (int) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> lists = new ArrayList<>();
                lists.clear();
                // Rows with the new course's otcSn are dropped, so the saved list now holds only
                // the courses after this one: opening A from [A, B, C] leaves [B, C].
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOtcSn() != otcSn) {
                        lists.add(list.get(i));
                    }
                }
                courseStr = gson.toJson(lists);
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
                // Photo quota: photoNum grows by photoMark, and once mtPhotoNo - photoNum is 0 or
                // less, no more photos are requested. With mtPhotoNo 6, photoNum 2 and photoMark
                // 3, the next course still takes photos (6 - 5 = 1); the course after that gets
                // photoMark 0 (6 - 8 = -2).
                if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    if ((mtPhotoNo - photoNum) <= 0) {
                        photoMark = 0;
                    }
                }
                // A next course without a record is created first, and reply code 5 then loads it.
                // Otherwise it loads directly, the same way requestData does.
                if (sn == 0) {
                    photoList.clear();
                    initsavedata1(0d);
                } else {
                    utcSn = sn + "";
                    initcoursephoto();
                    initcourseData();
                    initcoursesubject();
                }

            }
        }
    };

    /**
     * Sends the chosen star level with request code MOD_LEVEL; onSuccess ignores the reply.
     */
    private void modLevel(int level) {
        Login login = new Login();
        login.courseUcModLevel(utcSn, level + "", this, MOD_LEVEL);
    }

    /**
     * The fixed "2" marks the message as the user's own, which ChatAdapter shows on the right.
     */
    private void userTcQestionAdd(String msg) {
        Login login = new Login();
        login.courseUtcQaAdd(utcSn, "2", msg, this, COURSE_QA_ADD);
    }

    private void userTcQuestionQuery() {
        Login login = new Login();
        login.courseUtcQaQuery(utcSn, this, COURSE_QA_QUERY);
    }

    /**
     * Save-and-leave request (code 4) with isEnd 0 and the given minutes. A non-cancelable spinner
     * stays up until the reply arrives. With no photos, a single entry with snap time 00:00 and an
     * empty url is sent, so the list is never empty.
     */
    private void initsavedata(double learnTime) {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的样式
        mProgressDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        mProgressDialog.show();
        Integer isEnd = 0;
        if (photoList.size() == 0) {//如果不存在课程的摄像头拍照时
            List<UserTcPhoto> userTcPhotosList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            userTcPhotosList.add(userTcPhoto);
            Login login = new Login();
            login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, learnTime, isEnd, userTcPhotosList, this, 4);
            return;
        }
        Login login = new Login();
        login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, learnTime, isEnd, photoList, this, 4);
    }

    /**
     * Same request as initsavedata, but with request code 5 and no spinner. It creates the record
     * before a course loads.
     */
    private void initsavedata1(double learnTime) {
        Integer isEnd = 0;
        if (photoList.size() == 0) {//如果不存在课程的摄像头拍照时
            List<UserTcPhoto> userTcPhotosList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            userTcPhotosList.add(userTcPhoto);
            Login login = new Login();
            login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, learnTime, isEnd, userTcPhotosList, this, 5);
            return;
        }
        Login login = new Login();
        login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, learnTime, isEnd, photoList, this, 5);

    }

    /**
     * Finish request (code 3) with isEnd 1. It reports courseLength, the full length in minutes,
     * rather than currentTime, and the reply's finishMark decides what follows.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的样式
        mProgressDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        mProgressDialog.show();
        Integer isEnd = 1;
        if (photoList.size() == 0) {//如果不存在课程的摄像头拍照时
            List<UserTcPhoto> userTcPhotosList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            userTcPhotosList.add(userTcPhoto);
            Login login = new Login();
            login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, courseLength, isEnd, userTcPhotosList, this, 3);
            return;
        }
        Login login = new Login();
        login.getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, courseLength, isEnd, photoList, this, 3);
    }

    /**
     * 上传图片
     *
     * @param photoBase64
     */
    public void uploadFile(String photoBase64, String photoUrl, int resultCode) {
        // Posts the base64 photo, the profile photoUrl and adId as a multipart form to
        // app/course/uploadForAPP on an OkHttp background thread. The faceRecgMark part is 1 when
        // useSysCamera is 0 and the third argument is non-zero; otherwise the argument itself is
        // sent. A transport failure restarts the tick without a photo, so the next tick finds the
        // same slot due and asks again.
        showLoadingDialog("上传中...");
        boolean isType = adId.startsWith("510");
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("headImgStr", photoBase64)
                .addFormDataPart("photoUrl", photoUrl)
                .addFormDataPart("adId", adId);
        if (useSysCamera == 0 && resultCode != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", resultCode + "");
        }

        MultipartBody multipartBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(multipartBody)
                .build();

        okhttp3.Call call = client.newCall(request);      //异步处理请求结果
        call.enqueue(new okhttp3.Callback() {     //执行子线程  不卡界面
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is read and parsed off the main thread. judgeIsUpload then moves the UI
                // work back to the main thread.
                String str = response.body().string();
                LogUtils.e(TAG, str);
                UpPhotoBean photoBean = JSON.parseObject(str, UpPhotoBean.class);
                judgeIsUpload(photoBean.getData(), photoBean.isResult(), photoBean.getCode(), photoBean.getMsg());
            }
        });
    }

    /**
     * Downloads url into the cache file named by FileParseUtil.getCacheFile, with 20-second
     * connect and read timeouts. Progress, failure and completion are reported on the UI thread.
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressTxt) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        // An empty cached file is deleted before downloading again.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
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
            public void onFailure(okhttp3.Call call, IOException e) {
                // Every failure, including a non-2xx reply or a write error routed here, shows a
                // dialog whose button closes the download popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mDownloadPopWindow.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // The response is closed first, and its status code is reported through the
                    // same failure path.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                int contentLength = (int) body.contentLength();
                InputStream is = body.byteStream();
                final File f = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsActivity.this, url);

                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(f);
                byte buf[] = new byte[1024];
                int sum = 0;
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // Percentage of contentLength: 512000 of 2048000 bytes gives 25. An unknown,
                    // negative length shows 0 for the whole download.
                    final int progress = contentLength > 0 ? (int) ((double) sum * 100.0 / (double) contentLength) : 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
                    // The partial file is deleted before the failure is reported, so a cut-off
                    // file is not opened later.
                    f.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                }
                // Only after both streams are closed is the popup dismissed and the file
                // displayed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(f);
                    }
                });
            }
        });
    }

    /**
     * Opens the PDF at pageNumber, with this activity as the page-change and load listener. It
     * also enables annotation rendering, a scroll handle, 10 dp page spacing and fitting in both
     * dimensions.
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
     * Requests a fresh video URL for tcsn and switches the player to it at currentTime * 1000 ms,
     * with the same Referer header as video(). Errors and cancellation are ignored.
     */
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean videoBean = JSON.parseObject(result, NewVideoBean.class);
                String url = videoBean.getData();
                JZDataSource dataSource = new JZDataSource(url, "");
                dataSource.headerMap.put("Referer", "https://course.example/");
                jcVideoPlayerStandard.changeUrl(dataSource, currentTime * 1000);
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
