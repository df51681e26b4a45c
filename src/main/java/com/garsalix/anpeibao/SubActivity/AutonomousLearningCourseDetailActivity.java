/*
 * Runs one self-study course session. It loads the course's details, earlier photos and quiz
 * questions, shows the HTML, video, audio and PDF material, and counts study seconds on a Timer
 * whose task is created each time mHandler receives message 6. On each tick the code checks a
 * photo schedule; when a photo is due it stops the tick and opens a face-capture activity, and the
 * result comes back through onActivityResult and the upload path into judgeIsUpload, which records
 * the photo and starts the tick again. Leaving, going to the background or submitting sends the
 * elapsed time and the photo list through Login with request code 4, 5 or 3, and onSuccess decides
 * what happens next. After a submit, the remaining courses held as JSON in courseStr are taken one
 * at a time after a three-second countdown, and the same three loads run again for the next
 * course.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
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
import com.garsalix.anpeibao.bean.NewVideoBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.specifiedLearning.business.CourseBusinessExamActivity;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.garsalix.anpeibao.view.LiumRadioGroup;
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
 * Describe:自主学习课程详情
 */
public class AutonomousLearningCourseDetailActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = "测试";
    /**
     * Five photo slots. Together they form takePhotoImgs, in display order.
     */
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;
    ScrollView scroll_view;
    private String userId, photoUrl, orgId;
    private TextView downtime;
    TextView tv_courseName, tv_courseLength, tv_cumulativeLength;
    LinearLayout totalle_course, le_parement, le_course1;
    RelativeLayout re_course2, re_course;
    ImageView img_course2, img_Courseback;
    /**
     * mPopWindow holds the countdown shown between courses. mDownloadPopWindow holds the PDF
     * download progress overlay, which is dismissed on both success and failure.
     */
    private PopupWindow mPopWindow, mDownloadPopWindow;
    private String accessVideoUrl;
    private String accessAudioUrl;
    private ProgressDialog mProgressDialog;
    /**
     * The photo slots indexed by position. initcoursephoto and judgeIsUpload fill them in this
     * order, so a sixth or later photo is kept in photoList but gets no slot.
     */
    ImageView[] takePhotoImgs;
    private JumpingBeans jumpingBeans2;
    TextView tv_course12, tv_course11, img_course, progress_tv, total_tv, tv_sure, tv_playorpause;
    RecyclerView lv_coursedetail;
    SeekBar musicSeekBar;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    ImageView playOrPauseFab;
    private PopupWindow mStopPopWindow;
    private int firstPhotoTime;
    WebView web;
    private MusicHandler musicHandler;
    private MediaPlayer mediaPlayer;
    /**
     * Counted in seconds. It is seeded from readLength * 60 and raised by one on each timer tick,
     * so 12.5 minutes already studied starts the counter at 750.
     */
    private int currentTime;//学生在该课程中已经学的时间
    /**
     * Given in minutes by the server. Every comparison against currentTime multiplies it by 60
     * first.
     */
    private int courseLength = 0;//该课程的总时长
    /**
     * A photo quota across courses, read from preferences. When photoNum reaches it, photoMark is
     * set to zero for the courses that follow.
     */
    private int mtPhotoNo = 0;//拍照张数
    private int tcsn;
    private int otcSn;
    private int sn;//学习登记表的sn
    private int learnsn;//每月一考的学习登记表的sn
    /**
     * Photos accepted for the current course. Its size is also the index of the next photo the
     * tick waits for, and the list is sent with every save and submit.
     */
    List<UserTcPhoto> photoList = new ArrayList<UserTcPhoto>();
    private Timer timer1;
    /**
     * True while the photo panel is collapsed; the img_course1 click flips it.
     */
    private boolean isloob = true;
    /**
     * A percentage used in two places: the minimum study time before a manual submit, and the
     * scale that spreads photo times after the first one.
     */
    private int minPer;//最少课程长度的百分比
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();//课程的测试题
    /**
     * Photos already counted against mtPhotoNo. It grows by photoMark each time the next course is
     * loaded.
     */
    private int photoNum;//拍照个数
    /**
     * Non-null once a tick has been scheduled for the course. The submit button requires this
     * before it compares study time.
     */
    private TimerTask timerTask;
    private int actualChLength;
    /**
     * Seconds between planned photos, (courseLength * 60) / photoMark, or 0 when no photos are
     * required.
     */
    private int timeInterval;//两张人脸照片的时间间隔
    private double readLength;//已学习的时长(分钟)
    /**
     * The last request code seen in onActivityResult. startPhotoThread restarts timing only when
     * it is 0, the face-capture request.
     */
    private int resultRequestCode;//拍照回调标记
    /**
     * Set while a face capture is in progress, so that onRestart does not show the pause popup
     * when the capture activity returns.
     */
    private boolean hintDg = false;//人脸识别弹窗是否显示
    private Timer mOffTime;
    /**
     * The remaining courses, serialized as JSON. It is rebuilt without the course that was just
     * loaded each time mOffHandler moves on.
     */
    private String courseStr;
    private int Mark;
    private int faceRecgMark;//用于人脸识别
    private boolean mIsTimeExpired = false;
    private int qpSn;//每月一考id
    /**
     * Picks the capture activity: 0 with a nonzero faceRecgMark uses the liveness or detect
     * activities, 2 uses FaceLivenessYidunActivity, and any other value uses
     * TakefacePhotoActivity.
     */
    private int useSysCamera;
    PDFView pdfView;
    /**
     * The last PDF page reported by onPageChanged. displayFromFile opens at this page, and it is
     * reset to 0 for a new course.
     */
    private int pageNumber = 0;
    /**
     * The number of photos required for the current course. It bounds the schedule loop in the
     * tick and divides the course length into timeInterval.
     */
    private int photoMark;
    private int readInterval = 0;
    private String adId = "";
    private int ftId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_autonomous_learning_course_detail;
    }


    /**
     * Both exits convert seconds to minutes before saving, so 150 s is sent as 2.5. Submitting
     * needs a started timer and at least minPer percent of the length: 30 minutes at 80 needs 1800
     * * 80 / 100 = 1440 s, then every quiz answer must be correct.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Courseback://顶部的后退按钮
                // A quick repeat tap is ignored, so the save request and its progress dialog are
                // not started twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                double currentTimeout = (double) currentTime / 60;
                initsavedata(currentTimeout);
                break;
            case R.id.tv_course12: //离开保存
                if (Utils.isFastClicker()) {
                    return;
                }
                double currentTimeout1 = (double) currentTime / 60;
                initsavedata(currentTimeout1);
                break;
            case R.id.tv_course10://点击提交数据
                if (Utils.isFastClicker()) {
                    return;
                }
                // The comparison uses integer arithmetic, so the threshold is rounded down before
                // it is compared.
                if (timerTask != null && currentTime >= (courseLength * 60) * minPer / 100) {
                    boolean isfinish = judgeQuestion();
                    if (!isfinish) return;
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                }
                break;
            // Toggles the photo panel between collapsed and expanded, swapping the label, the
            // arrow icon and the container visibility together.
            case R.id.img_course1:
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
            case R.id.img_playorpause:
                toggle();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Restricts the WebView. File access, saved passwords and saved form data are turned off,
        // and the named JavaScript interfaces are removed, before script is enabled for the course
        // HTML.
        web.getSettings().setAllowFileAccess(false);//禁止访问文件
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false); //禁用保存表单数据
        web.removeJavascriptInterface("searchBoxJavaBridge_"); //移除与JS进行交互的对象
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        //允许JS执行
        web.getSettings().setJavaScriptEnabled(true);
        //隐藏横向滚动条
        web.setHorizontalScrollBarEnabled(false);
        //隐藏纵向滚动条
        web.setVerticalScrollBarEnabled(false);
        //web禁止点击跳转页面
        web.setWebViewClient(new WebViewClient() {
            // Returning true keeps every link inside the course content from navigating the
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        show_camera_iv = (ImageView) findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.id_show_camera_iv4);
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getInt("minPer");
        otcSn = bundle.getInt("otcSn");
        tcsn = bundle.getInt("tcsn");
        sn = bundle.getInt("sn");
        learnsn = bundle.getInt("learnsn");
        photoMark = bundle.getInt("photoMark");
        readLength = bundle.getDouble("readLength");//本节课程已学习的分钟时长
        faceRecgMark = bundle.getInt("faceRecgMark");//标记人脸识别的标记
        qpSn = bundle.getInt("qpSn");//每月一考的sn
        photoUrl = bundle.getString("photoUrl");//获取头像的地址
        // The first photo falls between 20 and 30 seconds inclusive: Math.random() is below 1, so
        // 20 + random * 11 truncates to at most 30.
        firstPhotoTime = (int) (20 + Math.random() * (30 - 20 + 1));
        currentTime = (int) (readLength * 60);
        // The courses left to study after this one. They are kept as JSON in courseStr and
        // consumed after each successful submit.
        List<SpecifiedLearningCourseBean.RowsBean> list = (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("CourseDetailList");
        userId = UserManger.getUserInfo().getData().getUserId();
        Gson gson = new Gson();
        courseStr = gson.toJson(list);
        // Sets the shared liveness flag and action list that the capture activities read, before
        // any capture can start.
        addActionLive(faceRecgMark);
        actualChLength = bundle.getInt("actualChLength", 0);
        photoNum = bundle.getInt("photoNum", 0);
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // The photo quota, camera mode and the values passed on when leaving for the exam list are
        // all stored outside the intent.
        mtPhotoNo = sp.getInt("mtPhotoNo", 0);
        orgId = sp.getString("orgId", "");
        useSysCamera = sp.getInt("userSysCamera", 0);
        readInterval = sp.getInt("readInterval", 0);
        Mark = sp.getInt("Mark", 0);
        adId = sp.getString("adId", "");
        ftId = sp.getInt("ftId", 0);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        complete(player);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 3) { //确定提交
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            // finishMark selects what follows: 0 goes on to the next course or finishes, 1 opens
            // signing with learnsn, 2 only finishes, and 3 offers the exam.
            if (data.getFinishMark() == 0) {//0，不需要签到，提交考试,再继续学习
                Gson gson = new Gson();
                // The queue is read back from courseStr here. An empty queue finishes the screen,
                // and a non-empty one starts the three-second countdown that loads its first
                // entry.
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
            } else if (data.getFinishMark() == 1) {//1，需要签到，跳转到签到界面
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                Bundle bundle = new Bundle();
                bundle.putInt("sn", learnsn);
                bundle.putString("signPicUrl", "");
                bundle.putInt("signMark", 1);//需要签到
                startActivity(SignActivity.class, bundle);
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 2) {//2，不需要登记，不做其他操作
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 3) {//3，需要考试,提醒去考试
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // A non-cancelable custom dialog. Its positive button opens the exam with orgId,
                // qpSn and learnsn; its negative button goes back to the learning list with the
                // stored preference values.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.diolog_learn_layout, null);//加载自定义的对话框样式
                TextView content = (TextView) view.findViewById(R.id.message);
                content.setText("您已完成本月学习，是否进行考试？");
                TextView positiveBtn = (TextView) view.findViewById(R.id.positiveButton);
                TextView negativeBtn = (TextView) view.findViewById(R.id.negativeButton);
                positiveBtn.setText("去考试");
                negativeBtn.setText("离开");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
                dialog.setCancelable(false);
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", qpSn);
                        bundle.putInt("learnsn", learnsn);
                        startActivity(CourseBusinessExamActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                    }
                });
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("readInterval", readInterval);
                        bundle.putInt("Mark", Mark);
                        bundle.putString("orgId", orgId);
                        bundle.putInt("ftId", ftId);
                        bundle.putString("adId", adId);
                        bundle.putInt("photoMark", photoMark);
                        startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
                        finish();
                    }
                });
            }
        }
        if (requestCode == 4) { //保存退出
            mProgressDialog.dismiss();
            // The Timer may never have been created, or may already be cleared by a submit, so
            // both are null-checked before cancelling.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            finish();
        }
        // The base class receives every result after the screen-specific branches have run.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) { //确定提交
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (requestCode == 4) { //保存退出
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == 4) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);

    }

    @Override
    public void requestData() {
        //网络请求
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        double currentTimeout1 = (double) currentTime / 60;
        initsavedata(currentTimeout1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
    }


    //进入后台时停止计时并保存进度
    @Override
    protected void onStop() {
        // Stops counting while hidden and saves progress quietly with request code 5. No dialog is
        // shown, and timing stays stopped until the pause popup resumes it.
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
        }
        Resave();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!hintDg) {
            if (mStopPopWindow == null) { //判断是否弹框
                initStopDialog();
            }
        }
    }

    //从后台返回时显示
    private void initStopDialog() {
        //初始化暂停的弹框
        View view = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                // The message is posted from a separate thread, but mHandler runs it on the main
                // thread, where the new TimerTask is created.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        // Clears the field on any dismissal, so onRestart and dispatchTouchEvent see that no popup
        // is showing.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        if (timer1 != null) {
            timer1.cancel();
        }
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.resetAllVideos();
        SharedPreferences sharedata1 = getSharedPreferences("CameraSwitchView", 0);
        SharedPreferences.Editor editor = sharedata1.edit();//获取编辑器
        editor.clear();
        editor.commit();//提交修改
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultRequestCode = requestCode;
        if (requestCode == 0) {//拍照回调
            // resultCode 1 returns a raw image to upload for checking, 2 returns a finished check
            // as JSON in "str", and any other result lets the user choose between continuing and
            // saving to leave.
            if (resultCode == 1) { //拍照成功
                String headimgstr = IntentUtils.getInstance().getBitmap();
                SharedPreferences sp1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                useSysCamera = sp1.getInt("userSysCamera", 0);
                uploadFile(headimgstr, photoUrl, faceRecgMark);
            } else if (resultCode == 2) { //已返回识别结果
                String str = data.getStringExtra("str");
                // An empty or missing result string is ignored, and timing then stays stopped.
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
                }
            } else {
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        double currentTimeout = (double) currentTime / 60;
                        initsavedata(currentTimeout);
                    }
                });

            }
        } else if (requestCode == 1) {
            // After a new profile photo, the user can capture again with the new URL, using the
            // same activity choice as initDialog, or open the profile photo dialog again.
            if (resultCode == 1) { //头像上传成功
                String url = data.getStringExtra("url");
                HelpUtil.showAlertDialog(this, "", "您已重新上传了个人头像，可点击“重新拍照”再次认证", "", "我的头像", new DialogListener() {
                    @Override
                    public void onSure() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", url);
                        // Before the liveness activity starts, the stored attempt counter
                        // loadFaceToolsTimes is reset to 0.
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sp1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                                editor.putInt("loadFaceToolsTimes", 0);
                                editor.commit();//提交修改
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    }

                    @Override
                    public void onFail() {
                        showTakePhotoPopupWindow();
                    }
                });
            } else if (resultCode == 2) { //头像上传失败
                // On a failed upload, the retry capture still uses the old photoUrl.
                HelpUtil.showAlertDialog(this, "", "您上传了个人头像失败，可点击“我的头像”再次上传", "", "我的头像", new DialogListener() {
                    @Override
                    public void onSure() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sp1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                                editor.putInt("loadFaceToolsTimes", 0);
                                editor.commit();//提交修改
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    }

                    @Override
                    public void onFail() {
                        showTakePhotoPopupWindow();
                    }
                });

            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    //显示学习完成后，下节课程的等待弹框
    private void showNextCourseWaitDialog() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        mPopWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) popView.findViewById(R.id.tv_photo3);
        TextView tv_photo2 = (TextView) popView.findViewById(R.id.tv_photo2);
        TextView tv_photo4 = (TextView) popView.findViewById(R.id.tv_photo4);
        TextView tv_photo1 = (TextView) popView.findViewById(R.id.tv_photo1);
        TextView tv_photo = (TextView) popView.findViewById(R.id.tv_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) popView.findViewById(R.id.img_photo1);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        mOffTime = new Timer(true);
        TimerTask countTask = new TimerTask() {
            // Decremented before each post, so the handler receives 2, 1 and then 0, one second
            // apart, and the switch happens on the third tick.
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
        // The first tick comes after one second, then every second. mOffHandler cancels the Timer
        // when the count reaches 0.
        mOffTime.schedule(countTask, 1000, 1000);
    }

    /**
     * Shows counts above 0. At 0 it closes the popup and makes the first queued course current,
     * removes every queued entry with the same otcSn, resets the photo panel and audio controls,
     * and reruns the three loads.
     */
    private Handler mOffHandler = new Handler() {
        public void handleMessage(android.os.Message msg0) {
            super.handleMessage(msg0);
            if (msg0.what > 0) {
                downtime.setText(msg0.what + "");
            } else {
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> list = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                // This relies on the queue being non-empty, which onSuccess checks before it
                // starts the countdown.
                tcsn = list.get(0).getTcSn();
                otcSn = list.get(0).getOtcSn();
                sn = list.get(0).getSn();
                readLength = list.get(0).getReadLength();
                firstPhotoTime = (int) (20 + Math.random() * (30 - 20 + 1));
                currentTime = (int) (readLength * 60);//每门课的学生课程时长，单位为分钟,单位转换为秒
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> mList = new ArrayList<>();
                mList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOtcSn() != otcSn) {
                        mList.add(list.get(i));
                    }
                }
                courseStr = gson.toJson(mList);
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
                // Charges the finished course's photos against the quota. For example, mtPhotoNo
                // 6, photoNum 4 and photoMark 2 give photoNum 6 and 6 - 6 = 0, so later courses
                // require no photos.
                if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    if (mtPhotoNo - photoNum <= 0) {
                        photoMark = 0;
                    }
                }
                initcoursephoto();
                initcourseData();
                initcoursesubject();
            }
        }
    };

    /**
     * Carries the course HTML into a message for handler, so the WebView is loaded on the main
     * thread.
     */
    public class runn implements Runnable {
        String content;

        public runn(String str) {
            content = str;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", content);
            msg.setData(b);
            handler.sendMessage(msg);
        }

    }

    /**
     * Wraps the fragment in html and body tags and resizes its images before loading it with a
     * null base URL.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String str = null;
            str = msg.getData().getString("value");
            str = "<html><body>" + str + "</body></html>";
            // 加载编辑器生成的HTML文本
            web.loadDataWithBaseURL(null, getNewContent(str), "text/html", "utf-8", null);
        }
    };

    /**
     * Message 6 creates a fresh TimerTask on timer1 each time. This is the one way timing starts
     * or resumes, and timer1 must not be cancelled at this point because a cancelled Timer cannot
     * schedule.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The tick runs on the Timer thread, but the counter, the labels and the
                        // dialogs are updated on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //每秒累计学习时间
                                currentTime++;//时间总值
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                //如果规定时长到了，检测测验题并提交
                                LogUtils.e(TAG, "run: " + currentTime);
                                LogUtils.e(TAG, "run: " + (courseLength * 60));
                                // Reaching the full length auto-submits. If the quiz is
                                // incomplete, a hint is shown and timing stays stopped, so the
                                // user must submit by hand.
                                if (currentTime >= courseLength * 60) {
                                    timerTask.cancel();
                                    boolean isfinish = judgeQuestion();
                                    if (!isfinish) return;
                                    initsuredata();
                                } else {
                                    // Photo i is due once currentTime passes firstPhotoTime +
                                    // ((timeInterval - firstPhotoTime) * i * minPer) / 100 while
                                    // exactly i photos exist. With 30 minutes, 3 photos, a first
                                    // time of 25 and minPer 80, timeInterval is 600 and photos
                                    // fall after 25, 485 and 945 s.
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > firstPhotoTime + (((timeInterval - firstPhotoTime) * i * minPer) / 100) && photoList.size() == i) {
                                            timerTask.cancel();
                                            initDialog();
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                    }
                };
                timer1.schedule(timerTask, 0, 1000);//每间隔一秒累计一次时间
            }
        }
    };

    /**
     * A non-cancelable dialog showing the current profile photo. Its tv_photo6 button opens
     * TakePersonPictureActivity for request 1, whose result comes back to onActivityResult.
     */
    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.diolog_photo_layout, null);//加载自定义的对话框样式
        ImageView img_photo2 = (ImageView) view.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_photo2);
        }
        TextView tv_photo6 = (TextView) view.findViewById(R.id.tv_photo6);
        TextView tv_photo5 = (TextView) view.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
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
     * Opens the full-screen download overlay with a waving hint text, then starts downloading the
     * PDF into the cache.
     */
    private void showAlertDialog(String url) {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(popView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        CircularProgressView circleProgressView = (CircularProgressView) popView.findViewById(R.id.circleProgress);
        TextView progressTxt = (TextView) popView.findViewById(R.id.progressTxt);
        TextView hintTxt = (TextView) popView.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(hintTxt).makeTextJump(0, hintTxt.getText().length()).setIsWave(true).setLoopDuration(3000).build();
        downLoadFromNet(url, circleProgressView, progressTxt);
    }


    //点击拍照确定后的回调
    private void judgeIsUpload(String url, boolean result, int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result) {
                    if (faceRecgMark != 0) {
                        Toasty.success(AutonomousLearningCourseDetailActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto user = new UserTcPhoto();
                    user.setUrl(url);
                    user.setSnapTime(getStringMS(currentTime));
                    photoList.add(user);
                    // The second-row container is hidden for the first three photos and shown from
                    // the fourth. A sixth photo has no branch and is kept in the list only.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    // Code 1 (no profile photo) and code 2 (maintenance) both leave the screen
                    // from a single-button dialog. Code 3 and any other code let the user capture
                    // again or open the profile photo dialog.
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.diolog_learn_layout, null);//加载自定义的对话框样式
                        TextView content = (TextView) view.findViewById(R.id.message);
                        content.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveBtn = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeBtn = (TextView) view.findViewById(R.id.negativeButton);
                        negativeBtn.setVisibility(View.GONE);
                        positiveBtn.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
                        dialog.setCancelable(false);
                        positiveBtn.setOnClickListener(new View.OnClickListener() {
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
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.diolog_learn_layout, null);//加载自定义的对话框样式
                        TextView content = (TextView) view.findViewById(R.id.message);
                        content.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveBtn = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeBtn = (TextView) view.findViewById(R.id.negativeButton);
                        negativeBtn.setVisibility(View.GONE);
                        positiveBtn.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
                        dialog.setCancelable(false);
                        positiveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (code == 3) {
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.diolog_learn_person_layout, null);//加载自定义的对话框样式
                        TextView positiveBtn = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeBtn = (TextView) view.findViewById(R.id.negativeButton);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView content = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeBtn.setText("我的头像");
                        content.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
                        dialog.setCancelable(false);
                        positiveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                // Picks the capture activity with the same faceRecgMark and
                                // useSysCamera rules as initDialog, so a retry goes through the
                                // same path.
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();//获取编辑器
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        editor.commit();//提交修改
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            }
                        });
                        negativeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    } else {
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.diolog_learn_person_layout, null);//加载自定义的对话框样式
                        TextView positiveBtn = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeBtn = (TextView) view.findViewById(R.id.negativeButton);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView content = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeBtn.setText("我的头像");
                        content.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//防止边框有空隙
                        dialog.setCancelable(false);
                        positiveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();//获取编辑器
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        editor.commit();//提交修改
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            }
                        });
                        negativeBtn.setOnClickListener(new View.OnClickListener() {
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
     * 拍照完成后继续计时
     */
    private void startPhotoThread() {
        LogUtils.e(TAG, "judgeIsUpload: 启动图片拍照线程");
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }
        dismissLoadingDialog();
        if (resultRequestCode == 0) {
            // At or past the full length no new tick is scheduled, so a photo taken at the very
            // end does not restart counting.
            if (currentTime >= courseLength * 60) {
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


    //查询是否开启活体
    private void addActionLive(int faceRecgMark) {
        // Rebuilds the shared liveness settings. Only faceRecgMark 2 turns on action liveness,
        // with the single Eye action, and every other value turns it off with an empty list.
        VEApplication.livenessList.clear();
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);//活体动作
        } else {
            VEApplication.isActionLive = false;
        }
    }

    /**
     * 判断该课程提交的测试题是否达到要求，如果达到，即可提交，如果没达到，则不能提交
     */
    private boolean judgeQuestion() {
        // Checks the questions in order and stops at the first unanswered or wrong one, numbering
        // it from 1 in the hint. With no questions the check passes.
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(AutonomousLearningCourseDetailActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            } else if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(AutonomousLearningCourseDetailActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the HTML and makes each img full width with automatic height, so images fit the
     * WebView.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element :
                elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Every dispatched message updates the seek bar and then queues another message 0 after one
     * second. The loop keeps itself going until removeMessages(0) in pause, complete or onDestroy.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }


    /**
     * Splits seconds into hours, minutes and seconds with two digits each: 3725 becomes 01:02:05.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Keeps only the minutes within the hour and the seconds, so 3725 becomes 02:05. This mm:ss
     * form is the snap time stored with each photo.
     */
    private String getStringMS(int cnt) {
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d", min, second);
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

    /**
     * Sets up the video with a fixed Referer header and starts it at currentTime * 1000 ms, so
     * playback resumes at the point matching the time studied. The retry button fetches a fresh
     * URL through getNewVideoUrl.
     */
    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource mJZDataSource = new JZDataSource(accessVideoUrl, "");
            String refer = "https://learn.example/";
            mJZDataSource.headerMap.put("Referer", refer);
            jcVideoPlayerStandard.setUp(mJZDataSource, 0);
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
            jcVideoPlayerStandard.startVideo();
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
    }

    /**
     * Runs when a photo is due. It pauses audio that is playing, stops the tick, sets hintDg, and
     * opens the capture activity chosen by faceRecgMark and useSysCamera with request code 0.
     */
    private void initDialog() {
        // The label "播放" marks audio that is currently playing, because start sets it and pause
        // sets "暂停".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        timerTask.cancel();
        hintDg = true;
        Bundle bundle = new Bundle();
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        if (faceRecgMark != 0 && useSysCamera == 0) {
            if (VEApplication.isActionLive) {
                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                editor.putInt("loadFaceToolsTimes", 0);
                editor.commit();//提交修改
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
            } else {
                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
            }
        } else if (useSysCamera == 2) {
            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
        } else {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
        }
    }

    private void initSeekba() {
        // A duration of -1 means no track is ready, so the labels and seeking are left alone. A
        // finished drag seeks to the chosen position and resumes playback.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = 0;
                duration = mediaPlayer.getDuration();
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

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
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
        // Creating the player last means the listeners above work on a fresh MediaPlayer each time
        // initSeekba runs.
        initMusicPlayer();
    }

    /**
     * Each call replaces the player through musicPrepared and registers this activity for
     * completion and errors on the new instance.
     */
    public void initMusicPlayer() {
        musicPrepared();//准备mediaPlayer
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    //播放或者暂停
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    //开始播放
    public void start() {
        // Starting also restarts the one-second progress loop and switches the label to its
        // playing value.
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    //暂停播放
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);//暂停图标
        tv_playorpause.setText("暂停");
    }

    //保存当前学习进度
    public void Resave() {
        double currentTimeout1 = (double) currentTime / 60;
        initsavedata1(currentTimeout1);
    }

    //更新播放条状态
    private void updateProgress() {
        // A duration of -1 means nothing is loaded, so the bar is left unchanged. Otherwise both
        // the position and the maximum are set in milliseconds.
        int duration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", duration + "");
        if (duration == -1) {
            return;
        }
        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(duration);
    }


    //播放准备
    private void musicPrepared() {
        // Always releases the old player and creates a new one. Without an audio URL it stops
        // there, with no source set; with one it prepares asynchronously, starts the progress loop
        // and shows the playing label, and onPrepared then starts playback.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release(); // 释放MediaPlayer
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer(); // 手动创建MediaPlayer
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri audioUrl = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //播放完成执行方法
    public void complete(MediaPlayer player) {
        // Resets the controls to paused, then rebuilds and prepares the player. Because onPrepared
        // starts playback, the track plays again from the start.
        player.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * 从网络加载文件
     *
     * @param url
     */
    private void downLoadFromNet(final String url, CircularProgressView circleProgressView, TextView progressTxt) {
        // The same URL always maps to the same cache file, so a file already downloaded is reused
        // by initcourseData.
        File file = FileParseUtil.getCacheFile(this, url);
        // An existing empty cache file is deleted before it is downloaded again.
        if (file.exists() && file.length() <= 0) {
            file.delete();
        }
        // Both connecting and reading time out after 20 seconds. Either timeout ends in onFailure
        // and the download-failed dialog.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        //建立请求
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        //发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(AutonomousLearningCourseDetailActivity.this);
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
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-success status is closed and passed to onFailure, so HTTP errors and
                // network errors show the same dialog.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // The length may be -1 when unknown. The progress formula then shows 0, and for a
                // known length 2048 of 4096 bytes shows 50.
                int length = (int) body.contentLength();
                InputStream is = body.byteStream();
                final File file = FileParseUtil.getCacheFile(AutonomousLearningCourseDetailActivity.this, url);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int len = 0;
                    int progress = 0;
                    // Copies in 1 KB chunks. Each chunk posts a progress update to the UI thread,
                    // then the loop sleeps for 1 ms.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);

                        progress += len;
                        final int i = length > 0 ? (int) ((double) progress * 100.0 / (double) length) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circleProgressView.setProgress(i);
                                progressTxt.setText(i + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A partly written file is deleted, so the next attempt does not find a short
                    // cached copy.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                }
                // The overlay is closed and the PDF opened on the UI thread only after both
                // streams are closed.
                AutonomousLearningCourseDetailActivity.this.runOnUiThread(new Runnable() {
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
     * Uploads a file through HelpUtil with a loading dialog. On success with faceRecgMark 0, the
     * returned object URL and code are passed to judgeIsUpload as an accepted photo. A failure is
     * only logged.
     */
    public void uploadFile(Context context, File file, int action, String fileName, int faceRecgMark, String templateId) {
        LogUtils.e(TAG, "uploadFile: " + context + " " + faceRecgMark);
        showLoadingDialog("上传中...");
        HelpUtil.uploadFile(context, file, action, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String url = bean.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e(TAG, "onSuccess: ");
                    judgeIsUpload(url, true, bean.getCode());
                }
            }

            @Override
            public void onFail(String types, WriterBean bean) {
                LogUtils.e(TAG, "onFail: 上传图片失败");
            }
        });
    }


    //上传人脸照片
    public void uploadFile(String headImgStr, String photoUrl, int faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        requestBody.addFormDataPart("headImgStr", headImgStr);
        requestBody.addFormDataPart("photoUrl", photoUrl);
        requestBody.addFormDataPart("adId", adId);
        // With the default camera mode, any nonzero faceRecgMark is sent as "1". Other modes send
        // the value unchanged.
        if (useSysCamera == 0 && faceRecgMark != 0) {
            requestBody.addFormDataPart("faceRecgMark", "1");
        } else {
            requestBody.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }

        MultipartBody body = requestBody.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(body)
                .build();
        final Call call = client.newCall(request);

        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                // On a network failure, timing resumes. The missing photo is still due, so the
                // next tick asks for it again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String result = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
            }
        });
    }

    /**
     * 离开时保存学习进度
     *
     * @param currentTimeout
     */
    private void initsavedata(double currentTimeout) {
        // Shows a blocking spinner, then sends the time studied in minutes with finish flag 0 and
        // request code 4. onSuccess closes the screen when code 4 returns.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // With no photos, a single entry with snap time 00:00 and an empty URL is sent in place of
        // the list.
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");//上传原照片
            userTcPhoto.setUrl("");//上传原照片
            photoList.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentTimeout, 0, photoList, this, 4);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentTimeout, 0, photoList, this, 4);
        }
    }

    /**
     * 进入后台时保存学习进度
     *
     * @param currentTimeout
     */
    private void initsavedata1(double currentTimeout) {
        //离开保存的接口
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");//上传原照片
            userTcPhoto.setUrl("");//上传原照片
            photoList.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentTimeout, 0, photoList, this, 5);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentTimeout, 0, photoList, this, 5);
        }
    }

    /**
     * Submits with finish flag 1 and request code 3, reporting the full courseLength in minutes
     * rather than the counted time. onSuccess branches on the returned finishMark.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        //确定提交的接口
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");//上传原照片
            userTcPhoto.setUrl("");//上传原照片
            photoList.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, courseLength, 1, photoList, this, 3);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, courseLength, 1, photoList, this, 3);
        }
    }

    /**
     * Clears the slots and photoList, then loads the photos stored under sn. Each non-empty URL is
     * added to photoList, so timing continues from the right photo index.
     */
    private void initcoursephoto() {
        //加载拍摄的照片，判断以前是否有拍照记录
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        // sn 0 means there is no earlier study record, so no request is made and the list stays
        // empty.
        if (sn == 0) {//说明学生没有点击过拍照,隐藏展示图片的布局
            le_course1.setVisibility(View.GONE);
        } else {
            showLoadingDialog("");
            String url = AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn;//查询该学习记录已拍摄的照片
            RequestParams params = new RequestParams(url);
            XUtil.http().get(params, new Callback1.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dismissLoadingDialog();
                    SpecifiedPhotoBean info = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> mList = info.getRows();
                    if (mList.size() > 3) {
                        le_course1.setVisibility(View.VISIBLE);
                    } else {
                        le_course1.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        String url = mList.get(i).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            UserTcPhoto tcPhoto = new UserTcPhoto();
                            tcPhoto.setUrl(url);
                            tcPhoto.setSnapTime(mList.get(i).getSnapTime());
                            photoList.add(tcPhoto);
                            // A row's slot is its index in the response, so an empty URL leaves a
                            // gap. URLs containing the fixed host fragment load directly, and
                            // others are expanded by AppInterfaceConfig.getRequestUrl.
                            if (i < takePhotoImgs.length && url.contains("aliyuncs.com")) {
                                Picasso.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
                            } else if (i < takePhotoImgs.length) {
                                Picasso.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    dismissLoadingDialog();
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
    }

    private void initcoursesubject() {
        //初始化每课课程的评测题目
        String url = AppInterfaceConfig.BASE_URL + "course/question/" + tcsn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean info = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> mList = info.getRows();
                if (mList.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                } else {
                    rowscourseList.clear();
                    rowscourseList.addAll(mList);
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AutonomousLearningCourseDetailActivity.this);
                    lv_coursedetail.setLayoutManager(layoutManager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(AutonomousLearningCourseDetailActivity.this, rowscourseList);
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
     * Creates a new MusicHandler and Timer for the course and a player with no source, then loads
     * the course details. The success path fills every material view and finally sends message 6
     * to start timing.
     */
    private void initcourseData() {
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        accessAudioUrl = null;
        initSeekba();
        String url = AppInterfaceConfig.BASE_URL + "course/course/" + tcsn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean info = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean courseDetailBean = info.getData();
                String courseName = courseDetailBean.getCourseName();//课程的名标题
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                courseLength = courseDetailBean.getCourseLength();
                // With 30 minutes and 3 photos the interval is 600 s. A photoMark of 0 gives 0
                // instead of dividing by zero.
                timeInterval = photoMark == 0 ? 0 : (courseLength * 60) / photoMark;//每多少秒拍照一次
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                String courseContentstr = courseDetailBean.getCourseContent();//获得编辑器中的学习内容
                if (!TextUtils.isEmpty(courseContentstr)) {
                    web.setVisibility(View.VISIBLE);
                    // The HTML goes through runn and handler so the WebView is loaded from the
                    // main thread.
                    new Thread(new runn(courseContentstr)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                accessVideoUrl = courseDetailBean.getAccessVideoUrl();
                video(accessVideoUrl);
                //音频文件的地址
                accessAudioUrl = courseDetailBean.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // The player is built again now that the real audio URL is known, which starts the
                // audio.
                initMusicPlayer();
                String fileUrl = courseDetailBean.getFileUrl();//得到课程的pdf文档地址
                String fileName = courseDetailBean.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String pathBasePath = FileParseUtil.getFilePath(AutonomousLearningCourseDetailActivity.this, fileUrl, fileName);
                    // A returned path containing "http" means there is no local copy yet, so the
                    // file is downloaded first; otherwise the cached file is shown directly.
                    if (pathBasePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(pathBasePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                // Timing starts only here, after courseLength and timeInterval are set, so the
                // first tick compares against the real course length.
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
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Renders the PDF from the remembered page, reports page changes back through onPageChanged,
     * and fits each page in both directions with 10 dp between pages.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file).defaultPage(pageNumber).onPageChange(AutonomousLearningCourseDetailActivity.this).enableAnnotationRendering(true).onLoad(AutonomousLearningCourseDetailActivity.this) // called after document is loaded and starts to be rendered
                .scrollHandle(new DefaultScrollHandle(AutonomousLearningCourseDetailActivity.this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Fetches a fresh video URL for tcsn and switches the player to it at currentTime * 1000 ms,
     * with the same Referer header as video. Errors are ignored.
     */
    public void getNewVideoUrl() {
        String url = AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean bean = JSON.parseObject(result, NewVideoBean.class);
                String data = bean.getData();
                JZDataSource mJZDataSource = new JZDataSource(data, "");
                String refer = "https://learn.example/";
                mJZDataSource.headerMap.put("Referer", refer);
                jcVideoPlayerStandard.changeUrl(mJZDataSource, currentTime * 1000);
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
     * A list adapter that shows each question with an optional image and up to four options.
     * Choosing an option records the answer on the row, where judgeQuestion reads it.
     */
    public class SpecifiedCourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {
        private RadioButton radioButtonA;
        private RadioButton radioButtonB;
        private RadioButton radioButtonC;
        private RadioButton radioButtonD;
        private LiumRadioGroup radioGroup;
        private Context context;
        private final List<CourseDetailSubjectBean.RowsBean> mList;

        public SpecifiedCourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final CourseDetailSubjectBean.RowsBean item, final int position) {
            TextView tv_course2 = (TextView) holder.getView(R.id.tv_course2);
            ImageView img_course_item = (ImageView) holder.getView(R.id.img_course_item);
            // Questions are numbered from 1, and options with empty text are hidden.
            tv_course2.setText(position + 1 + ". " + mList.get(position).getQuestionDesc());
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                img_course_item.setVisibility(View.GONE);
            } else {
                img_course_item.setVisibility(View.VISIBLE);
                if (mList.get(position).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(img_course_item);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(img_course_item);
                }
            }
            radioGroup = (LiumRadioGroup) holder.getView(R.id.course_rg);
            radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
            if (TextUtils.isEmpty(mList.get(position).getOptionA())) {
                radioButtonA.setVisibility(View.GONE);
            } else {
                radioButtonA.setVisibility(View.VISIBLE);
                radioButtonA.setText("A." + mList.get(position).getOptionA());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionB())) {
                radioButtonB.setVisibility(View.GONE);
            } else {
                radioButtonB.setVisibility(View.VISIBLE);
                radioButtonB.setText("B." + mList.get(position).getOptionB());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionC())) {
                radioButtonC.setVisibility(View.GONE);
            } else {
                radioButtonC.setVisibility(View.VISIBLE);
                radioButtonC.setText("C." + mList.get(position).getOptionC());
            }
            if (TextUtils.isEmpty(mList.get(position).getOptionD())) {
                radioButtonD.setVisibility(View.GONE);
            } else {
                radioButtonD.setVisibility(View.VISIBLE);
                radioButtonD.setText("D." + mList.get(position).getOptionD());
            }
            //选择答案后标记已答，并判断是否正确
            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                    // Any choice marks the row answered. The correct flag is then set by comparing
                    // the option's letter with getRightOption, and a wrong pick shows a hint
                    // naming that letter.
                    item.setSelect(true);
                    switch (checkedId) {
                        case R.id.radioButton_course:
                            radioButtonA.getText().toString();
                            if ("A".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "A不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course1:
                            radioButtonB.getText().toString();
                            if ("B".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "B不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course2:
                            radioButtonC.getText().toString();
                            if ("C".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "C不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course3:
                            radioButtonD.getText().toString();
                            if ("D".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "D不是正确答案");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
