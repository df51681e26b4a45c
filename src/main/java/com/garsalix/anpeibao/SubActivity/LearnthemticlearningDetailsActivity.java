/*
 * Runs one thematic-course study session: it loads the course's video, audio, PDF courseware, HTML
 * content, earlier photos and quiz questions, then counts study seconds on a one-second clock. At
 * spaced moments the clock pauses for an identity check (a photo or face recognition). When the
 * required time is reached it submits the time and photo list through Login.getSureSpeciedcourse.
 * requestData starts the loads, initcourseData posts message 6 to mHandler once the course length
 * is known, and each clock tick either opens initDialog for a due photo or calls initsuredata at
 * the end. Save and submit replies come back through onSuccess, onFailure and onFail keyed by
 * request codes 3, 4, 5 and 6, with confirmedFlag keeping only one in flight. A submit reply with
 * finishMark 0 and courses left starts a three-second countdown that swaps in the next course from
 * courseStr and reloads everything.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.garsalix.anpeibao.bean.LearnthematiclearningBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.NewVideoBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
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
import java.util.Collections;
import java.util.Date;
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 代码功能：课程详情界面
 */
public class LearnthemticlearningDetailsActivity extends TwoBaseAty implements  MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = "测试";
    TextView tv_playorpause;
    ImageView img_Courseback;
    TextView img_course;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    RelativeLayout re_course;
    ScrollView scroll_view;
    private ProgressDialog mProgressDialog;
    private Animation animation;
    //老师教学视频所需要的变量
    private String accessVideoUrl;
    /**
     * Cleared at the start of every initcourseData, so the player built there stays idle until the
     * course reply sets the URL and initMusicPlayer runs again.
     */
    private String accessAudioUrl;
    private MediaPlayer mediaPlayer;
    /**
     * True while the photo strip re_course1 is collapsed; each img_course1 tap flips it together
     * with the label text and the arrow icon, and switching to the next course sets the collapsed
     * look again.
     */
    private boolean isloob = true;

    /**
     * Full-screen countdown popup created by showNextCourseWaitDialog; mOffHandler dismisses it
     * when the count reaches zero.
     */
    private PopupWindow mPopWindow;
    //播放的最少总时长
    private int courseLength;
    //    播放的定时拍照的间隔时间
    private int takePhotoInterval;
    //    播放所得到的时长
    private int currentTime;
    /**
     * Photos taken for the current course, restored from the server by initcoursephoto and
     * appended by judgeIsUpload. Its size is the number of checks already done, which the clock
     * compares with the photo index to decide whether the next check is due, and the whole list
     * goes with every save and submit.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();

    /**
     * Course id used in the course, question, photo and video URLs; mOffHandler replaces it with
     * the next course's id when the session moves on.
     */
    private int tcsn;
    /**
     * Sent with every save and submit, and passed on as the "sn" extra to
     * SignSpeciedlearningActivity after a finishMark 1 reply.
     */
    private int uschSn;
    /**
     * Study record id for the current course; 0 means no record exists yet, in which case no
     * photos are fetched and initData sends an initial save.
     */
    private int sn;
    /**
     * When nonzero after a finishMark 2 reply, the user is offered the questionnaire instead of a
     * plain close.
     */
    private int qnSn;

    /**
     * Minutes already studied; the clock starts from it in whole seconds, for example 2.5 minutes
     * becomes currentTime 150.
     */
    private double readLength;
    //    最低学习时长百分比
    private int minPer;
    //    总拍照张数
    private int tphotoMark;
    //    已拍照张数
    private int photoNum;
    //    剩余拍照数量
    private int photoMark;

    //    点击确认按钮之后的还剩多少秒
    private Timer mOffTime;
    /**
     * Shows the remaining countdown seconds inside mPopWindow.
     */
    private TextView downtime;

    //    第一次拍照的时间
    private int firstPhotoTime;
    //    拍照期间播放的定时器处理
    private Timer timer1;

    /**
     * The clock task now scheduled on timer1. Each message 6 builds a new one, and cancelling it
     * stops the clock while timer1 lives on. A non-null value is what the manual-complete button
     * takes as a started clock.
     */
    private TimerTask timerTask;

    //AudioPlayer的Handler线程
    private MusicHandler musicHandler;

    //    底部导航滚动相关变量
    LinearLayout le_parement;
    /**
     * The collapsible photo strip; le_course1 is its second row, shown only once more than three
     * photos exist.
     */
    LinearLayout re_course1;

    LinearLayout le_course1;
    /**
     * Set while a save or submit is in flight, so a second tap or the auto-submit cannot send
     * another. Cleared by the request code 3, 4 and 5 replies, by their network failures and by
     * onFail.
     */
    private boolean confirmedFlag = false;

    /**
     * JSON of the courses still to study after the current one. It comes from the CourseDetailList
     * extra and is read back as LearnthematiclearningBean rows by the submit reply and by
     * mOffHandler, which removes the course it switches to.
     */
    private String courseStr;

    /**
     * Read once in initData and sent unchanged with every save and submit.
     */
    private String mac;
    //    设置五张图片
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;
    /**
     * The five thumbnail slots in display order; photo k of the course is shown in slot k, and
     * later photos get no slot.
     */
    ImageView[] takePhotoImgs;

    /**
     * Pause overlay shown on return from the background; it stays non-null while visible so
     * onRestart does not stack a second one.
     */
    private PopupWindow mStopPopWindow;
    //    课件播放
    ImageView playOrPauseFab, img_course2;
    RelativeLayout re_course2;
    TextView tv_courseName, tv_courseLength, progress_tv, total_tv;
    SeekBar musicSeekBar;
    WebView web;
    PDFView pdfView;
    /**
     * Last PDF page shown, used as the start page when the file is displayed again; reset to 0 for
     * the next course.
     */
    private int pageNumber = 0;

    RecyclerView lv_coursedetail;

    /**
     * Quiz rows for the current course; the adapter writes each row's select and LOOP flags, which
     * judgeQuestion reads before any submit.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    TextView tv_cumulativeLength, tv_sure;
    TextView tv_course11;
    TextView tv_save;
    /**
     * True from initDialog until startPhotoThread, so returning from the verification screen does
     * not raise the pause overlay in onRestart.
     */
    private boolean hintDg = false;
    /**
     * 人脸认证所需要的参数
     */
    private String adId = "";
    //    人脸认证方式（0为拍照认证，其余为人脸识别，2时带活体检测）
    private int faceRecgMark;
    /**
     * When 1, a wrong single-choice answer in the inner adapter makes the correct option play the
     * change_color animation.
     */
    private int apromptMark;
    /**
     * Request code of the last activity result; startPhotoThread restarts the clock only when it
     * is 0, the code used by every verification launch.
     */
    private int resultRequestCode;
    /**
     * The user's stored portrait URL from the request code 6 reply, passed to the verification
     * screens and the face upload.
     */
    private String photoUrl;
    //    拍照学习的类型
    private int stId;
    //    设置循环子线程章节图片拍照
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 6 starts or restarts the clock. A new TimerTask is built each time because a
            // java.util.TimerTask that has been cancelled or scheduled cannot be scheduled again.
            if (msg.what == 6) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread only hands each tick to the UI thread, so the counter,
                        // the views and the checks below all run there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //累计学习时长
                                currentTime++;
                                // currentTime counts all seconds for this course, including those
                                // restored from readLength, and is shown as hh:mm:ss.
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                LogUtils.e(TAG, "run: " + currentTime);
                                LogUtils.e(TAG, "run: " + courseLength * 60);
                                // The full course length ends the clock and submits, for example
                                // courseLength 30 stops it at 1800 seconds. If a quiz answer is
                                // missing or wrong, judgeQuestion shows a dialog and the clock
                                // stays stopped.
                                if (currentTime >= courseLength * 60) {
                                    timerTask.cancel();
//                                    判断题目是否做完，如果都做完则提交
                                    if(!judgeQuestion()){
                                        return;
                                    }
                                    initsuredata();
                                } else {
                                    // Photo i is due once currentTime passes firstPhotoTime +
                                    // (takePhotoInterval - firstPhotoTime) * i * minPer / 100 and
                                    // exactly i photos exist. Example: firstPhotoTime 25,
                                    // takePhotoInterval 600, minPer 80 gives checks after 25, 485
                                    // and 945 seconds. The count test keeps a taken photo from
                                    // triggering again.
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > firstPhotoTime + (takePhotoInterval - firstPhotoTime) * i * minPer / 100
                                                && photoList.size() == i) {
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }
                                    }

                                }
                            }

                        });

                    }
                };
                // The paths that cancel timer1 also set it to null, and initcourseData creates a
                // new one; while it is null the clock stays stopped.
                if (timer1 != null) {
                    timer1.schedule(timerTask, 0, 1000);
                }
            }
        }
    };
    //    申明线程handle
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Receives the course HTML sent by a runn thread under the key "value" and loads it
            // into the WebView.
            Bundle bundle = msg.getData();
            String htmlString = bundle.getString("value");
            // The fragment is wrapped in an html and body element so Jsoup and the WebView get a
            // full document; a null base URL means relative links have nothing to resolve against.
            htmlString = "<html><body>" + htmlString + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(htmlString), "text/html", "utf-8", null);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_learnthemticlearning_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback:
                //退出保存数据到后台
                double seconds = currentTime;
                initsavedata(seconds / 60);
                break;

//            展开或收起拍照区域
            case R.id.img_course1:
                // isloob true means collapsed, so this branch collapses the strip and the else
                // branch expands it.
                if (!isloob) {
                    img_course.setText("展开拍照");
                    re_course1.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                } else {
                    img_course.setText("收起拍照");
                    re_course1.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob = false;
                }

                break;
//课件播放
            case R.id.img_playorpause:
                toggle();
                break;
            //专题课程确认学习完成按钮(手动完成)
            case R.id.tv_course10:
                // Utils.isFastClicker drops taps that come too close together, before any check or
                // request.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Manual completion needs a started clock and at least minPer percent of the
                // course length, for example courseLength 30 and minPer 80 need 30 * 60 * 80 / 100
                // = 1440 seconds; less shows the not-enough-time dialog.
                if (timerTask != null && currentTime >= courseLength * 60 * minPer / 100) {
//                    判断题目是否做完，如果都做完则提交
                    if(!judgeQuestion()){
                        return;
                    }
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                }
                break;
            //专题课程未学习完成按钮
            case R.id.tv_course12:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Same leave-save as the back arrow; seconds is the local declared in the first
                // case of this switch.
                seconds = currentTime;
                initsavedata(seconds / 60);
                break;
            default:
                break;
        }

    }

    /**
     * 初始化界面数据
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // adId from the StaticData preferences is sent with every face upload; an absent key gives
        // an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        animation = AnimationUtils.loadAnimation(this, R.anim.change_color);

        // The WebView shows server HTML: file access, saved passwords and form data are turned off
        // and the listed JavaScript bridges removed before JavaScript is turned on.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        // 启用JS
        web.getSettings().setJavaScriptEnabled(true);
        //隐藏滚动条
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);

        web.setWebViewClient(new WebViewClient() {
            //拦截页面内的链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps every link tap inside the course content from loading a new
                // page.
                return true;
            }
        });


        //五张图片
        show_camera_iv = (ImageView) findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.id_show_camera_iv4);

        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};

        //                添加人脸识别的方式
        faceRecgMark = SharePerferenceUtils.getInt(this, "thematicFaceRecgMark", 0);
        // Sets the application-wide liveness mode from the preference read above (default 0, photo
        // check) before any verification screen can open.
        addActionLive(faceRecgMark);

        // The intent must carry these extras; getInt and getDouble give 0 for a missing key, so a
        // missing sn reads as no study record yet.
        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getInt("tcsn");
        uschSn = bundle.getInt("uschSn");
        qnSn = bundle.getInt("qnSn");
        sn = bundle.getInt("sn");
        readLength = bundle.getDouble("readLength");
        minPer = bundle.getInt("minPer");
        tphotoMark = bundle.getInt("tphotoMark");
        photoNum = bundle.getInt("photoNum");
        photoMark = bundle.getInt("photoMark");
        stId = bundle.getInt("stId");
        // Must be set before initData's initial save, which sends it.
        mac = HelpUtil.getNewMac();
        apromptMark = bundle.getInt("apromptMark");


        // First check delay in seconds: Math.random() * 11 truncated gives 0 to 10, so the result
        // is 20 to 30.
        firstPhotoTime = 20 + (int) (Math.random() * (31 - 20));
        // Truncates to whole seconds, for example readLength 1.26 gives 75.
        currentTime = (int) (readLength * 60);

        // The list is kept as JSON text so later steps can read it back as typed
        // LearnthematiclearningBean rows and rewrite it as courses are used up.
        List<?> courseList = (List<?>) bundle.getSerializable("CourseDetailList");
        courseStr = new Gson().toJson(courseList);

        LogUtils.e(TAG, "initData: 需拍照张数" + photoMark);
        // sn is 0 when no study record exists yet. For stId values other than the four listed, an
        // initial zero-length save is sent with request code 5.
        if (sn == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setUrl("");
            photo.setSnapTime("");
            photoList.add(photo);
            if (stId != 510016 && stId != 510017 && stId != 510018 && stId != 510019) {
                // This sets confirmedFlag, and only the request code 5 reply or a failure clears
                // it. Leave or submit taps made before that reply do nothing.
                initsavedata1(0);
            }
        }

    }

    /**
     * 初始化小节学习的音频播放所需要的方法
     */
    private void initSeekba() {
        // Seek bar values are milliseconds, because updateProgress sets its maximum to the
        // player's duration.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //SeekBar进度值的改变
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A duration of -1 is taken as not ready and the labels are left alone; other
                // negative values show zero for both labels.
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                } else if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(musicDuration));

                }
            }

            //SeekBar开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //SeekBar停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the player seeks to the chosen millisecond and plays from there,
                // unless the duration is -1.
                int  musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                int position = seekBar.getProgress();
                mediaPlayer.seekTo(position);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(position));
                total_tv.setText( MusicUtils.getTime(musicDuration));
            }
        });
        // The listener must exist before initMusicPlayer starts the refresh loop that moves the
        // bar.
        initMusicPlayer();
    }

    /**
     * 初始化mediaPlay
     */
    public void initMusicPlayer() {
        // musicPrepared replaces mediaPlayer, so the listeners are attached afterwards to the new
        // instance.
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * 实现播放和暂停的转换
     */
    public void toggle() {
        // The label shows the current state: "播放" means playing, so a tap pauses; "暂停" means
        // paused, so a tap plays.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        mediaPlayer.start();
        // Message 0 starts MusicHandler's once-a-second refresh loop; pause removes it to stop the
        // refresh.
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    /**
     * 暂停播放
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * 更新播放的时间和进度
     */
    private void updateProgress() {
        // A duration of -1 skips the update, leaving the bar where it was.
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }
        // Position and maximum are both in milliseconds, so the bar fills in step with playback.
        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);

        musicSeekBar.setMax(musicDuration);

    }

    /**
     * 音频开始播放方法
     */
    private void musicPrepared() {
        try {
            // The previous player is released before a new one is created, so only one native
            // player is held at a time.
            if (mediaPlayer != null) {
                // The previous player is released and replaced on every call, including after
                // completion and when a new course loads.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // With no audio URL the fresh player stays idle and no refresh loop or label change
            // happens.
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);

            mediaPlayer.setDataSource(this, uri);
            // Preparation is asynchronous; onPrepared starts playback when it completes, which is
            // why the label is set to playing right away.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(this);
            // Starts the seek-bar refresh; updateProgress skips ticks while the duration is still
            // -1.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放完成设置
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    /**
     * 播放完成更改按钮的图标和文字
     */
    public void complete(MediaPlayer mp) {
        // Stops the finished player and shows the paused state, then musicPrepared loads the same
        // URL into a new player, which onPrepared starts from the beginning.
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * 开始预备播放的音频
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation finishes, with no tap needed.
        mp.start();
    }

    /**
     * 播放音频出错的时候提示信息
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener.
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    /**
     * 刷新Musichandler线程
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    //    PDF加载完成
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so a later displayFromFile opens at the same page.
        pageNumber = page;
    }

    /**
     * 专题课程拍照的图片
     */
    private void initcoursephoto() {
        // Clears the thumbnails and photoList before reloading, so photos from a previous course
        // never stay in the list.
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        // With no study record there is nothing to fetch, and the second row stays hidden.
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        // GET of this study record's photos; the rows arrive in SpecifiedPhotoBean.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsCourseSn/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rowsBeanList = specifiedPhotoBean.getRows();
                // The second thumbnail row is shown only for four or more server rows.
                if(rowsBeanList.size()>3){
                    le_course1.setVisibility(View.VISIBLE);
                }else{
                    le_course1.setVisibility(View.GONE);
                }
                // Rows with an empty URL are skipped, so photoList counts only real photos; a
                // thumbnail is placed by server row index, so a skipped row leaves its slot
                // transparent.
                for (int i = 0; i < rowsBeanList.size(); i++) {
                    String photoUrl = rowsBeanList.get(i).getUrl();
                    if (TextUtils.isEmpty(photoUrl)) {
                        continue;
                    } else {
                        UserTcPhoto photo = new UserTcPhoto();
                        photo.setUrl(photoUrl);
                        photo.setSnapTime(rowsBeanList.get(i).getSnapTime());
                        photoList.add(photo);
                        // URLs containing the checked storage host are loaded as given; other
                        // paths go through AppInterfaceConfig.getRequestUrl first.
                        if (i < takePhotoImgs.length && photoUrl.contains("aliyuncs.com")) {
                            Picasso.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
                        } else if (i < takePhotoImgs.length) {
                            Picasso.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl))).placeholder(R.mipmap.no_data).into(takePhotoImgs[i]);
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

    @Override
    public void onFailure(Call call, String error, int requestCode) {
        super.onFailure(call, error, requestCode);
        // A network failure of a save or submit releases the guard so the user can try again.
        if (requestCode == 3 || requestCode == 4 || requestCode == 5) {
            confirmedFlag = false;
        }
        // Request code 3 is the completion submit and 4 the leave-save; only these two show a
        // progress dialog.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (requestCode == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Request code 3 is the completion submit; finishMark decides whether to move to the next
        // course, go to signing, or close.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            confirmedFlag = false;
            SignBean bean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = bean.getData();
            // finishMark 0: this course is done. With courses left, a countdown leads to the next
            // one; with none left, the screen closes.
            if (data.getFinishMark() == 0) {
                List<LearnthematiclearningBean.RowsBean> courseList = new Gson().fromJson(courseStr, new TypeToken<List<LearnthematiclearningBean.RowsBean>>() {
                }.getType());
                // Clock and timer are stopped and nulled so no tick can resubmit; initcourseData
                // builds a new Timer for the next course.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (courseList.size() > 0) {
//                    判断禁用小时
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        // During the rest hours that HelpUtil.judgeIsForbidHour finds in
                        // forbidHour, the session stops here and the next course is not started.
                        HelpUtil.showTiShiDialog(this, "安全第一，现在是休息时间，明天再来学吧！");
                        return;
                    }
                    showNextCourseWaitDialog();

                } else if (courseList.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (data.getFinishMark() == 1) {
                // finishMark 1: the clock stops and the user goes to SignSpeciedlearningActivity
                // with an empty signature URL.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                Bundle bundle = new Bundle();
                bundle.putInt("sn", uschSn);
                bundle.putString("signPicUrl", "");
                startActivity(SignSpeciedlearningActivity.class, bundle);
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 2) {
                //弹出对话框提醒
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // finishMark 2: without a questionnaire the screen simply closes.
                if (qnSn == 0) {
                    finish();
                    showToast("该课程提交成功");
                } else {
                    HelpUtil.showTiShiDialog(this, "前往填写问卷调查", "去填写", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(LearnthemticlearningDetailsActivity.this, ThematiclearningActivity.class);
                            // CLEAR_TOP with SINGLE_TOP brings the existing
                            // ThematiclearningActivity forward and finishes the activities above
                            // it, this one included.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("flagName", "调查");
                            startActivity(intent);
                        }

                        @Override
                        public void onFail() {
                            // Declining the questionnaire just closes this screen.
                            finish();
                        }
                    });

                }

            }
        } else if (requestCode == 4) {
            // Request code 4 is the leave-save; on success the clock stops and the screen closes.
            mProgressDialog.dismiss();
            confirmedFlag = false;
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
            // Request code 5 is the silent save, whose reply only releases the guard.
            confirmedFlag = false;
        } else if (requestCode == 6) {
            // Request code 6 is the user profile; its portrait URL is passed to the verification
            // screens and the face upload.
            MineUseBean bean = JSON.parseObject(result, MineUseBean.class);
            photoUrl = bean.getData().getPhotoUrl();
        }
        // The base class handles the reply only after the per-code handling above.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == 4) {
            mProgressDialog.dismiss();
        }
        // Cleared for every request code, so a failed save or submit can be retried.
        confirmedFlag = false;
        HelpUtil.showTiShiDialog(this, msg);
    }


    /**
     * 请求服务器数据
     */
    @Override
    public void requestData() {
        // initcourseData creates timer1 and musicHandler, which later code uses; the four requests
        // do not wait on each other.
        initcoursephoto();
        initcourseData();
        initcoursesubject();
        usedata();
    }

    private void usedata() {
        // The reply is handled as request code 6 in onSuccess.
        String users = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(users, this, 6);
    }

    /**
     * 获取专题课程测试题目数据
     */
    private void initcoursesubject() {
        // GET of the quiz questions for the current course id.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean bean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> list = bean.getRows();

                // With no questions the list and its header are hidden.
                if (list.size() == 0) {
                    lv_coursedetail.setAdapter(null);
                    tv_course11.setVisibility(View.GONE);
                    return;
                }
                // The list is refilled in place because judgeQuestion reads this same list.
                rowscourseList.clear();
                rowscourseList.addAll(list);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(LearnthemticlearningDetailsActivity.this);
                lv_coursedetail.setLayoutManager(layoutManager);
                // A new adapter per load binds the freshly filled rows.
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(LearnthemticlearningDetailsActivity.this, rowscourseList);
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
     * 获取专题课程详情数据
     */
    private void initcourseData() {
        // A fresh handler and Timer for each course load, because a cancelled java.util.Timer
        // cannot take new tasks.
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        // Cleared before initSeekba so the player built there stays idle until the reply supplies
        // this course's audio.
        accessAudioUrl = null;
        initSeekba();
        LogUtils.e(TAG, "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CourseDetailBean bean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean course = bean.getData();
                String courseName = course.getCourseName();
                // A reply without a course name ends here, so the clock never starts for it.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                courseLength = course.getCourseLength();
                courseLength = course.getCourseLength();
                // Seconds between checks: courseLength 30 and photoMark 3 give 1800 / 3 = 600;
                // photoMark 0 gives 0, and the clock's photo loop then runs no times.
                takePhotoInterval = photoMark == 0?0:(courseLength * 60 / photoMark);
//                设置课程名
                tv_courseName.setText(courseName);
//                stId为500001时不显示课程时长
                if (stId == 500001) {
                    // Course type 500001 hides the length label; all others show it in minutes.
                    tv_courseLength.setVisibility(View.INVISIBLE);
                } else {
                    tv_courseLength.setVisibility(View.VISIBLE);
                    tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                }

//                展示老师视频教学
                accessVideoUrl = course.getAccessVideoUrl();
                // Video, then audio, then the player, which is rebuilt now that accessAudioUrl is
                // set.
                video(accessVideoUrl);
                //展示音频
                accessAudioUrl = course.getAccessAudioUrl();
                Audio(accessAudioUrl);
                initMusicPlayer();

                //                展示课程课件
                String fileUrl = course.getFileUrl();
                String fileName = course.getFileName();
                // Without a file URL the PDF view is hidden.
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
//                    加载本地文件
                    String tagret = FileParseUtil.getFilePath(LearnthemticlearningDetailsActivity.this, fileUrl, fileName);
                    // A result containing "http" is taken as not yet cached, so the file is
                    // downloaded behind a progress popup; otherwise the local file is shown at
                    // once.
                    if (tagret.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(tagret));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

//                加载课程详情中的课件内容
                String courseContent = course.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    // The HTML is handed over on a worker thread and comes back to handler on the
                    // main thread.
                    new Thread(new runn(courseContent)).start();
                }

                // Message 6 is sent only after courseLength and takePhotoInterval are set, so the
                // first tick never sees a zero length.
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
     * 下载完成，直接显示
     */

    public void displayFromFile(File file) {
        // Opens at pageNumber, reports page changes to onPageChanged and fits each page to both
        // width and height.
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
     * 对html代码进行修改，使图片宽度自适应
     */
    private String getNewContent(String htmltext) {
        // Every img element gets width 100% and height auto so pictures scale to the WebView's
        // width.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 详情界面倒计时对话框
     */
    private void showNextCourseWaitDialog() {

        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        //实例化一个PopupWindow对象
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        // downtime must be set before the countdown's first message reaches mOffHandler.
        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        TextView tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        TextView tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        TextView tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        // The popup takes no focus and ignores outside touches, so the countdown cannot be
        // dismissed by tapping.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
//        设置倒计时时间
        mOffTime = new Timer(true);
        // Ticks start after one second and repeat each second, sending 2, 1, then 0; the 0
        // triggers the course switch.
        TimerTask task = new TimerTask() {
            public int recLen = 3;

            @Override
            public void run() {
                if (recLen > 0) {
                    recLen--;
                }
                // TimerTask runs on the Timer thread, so the value goes to mOffHandler to touch
                // the views on the main thread.
                Message message = new Message();
                message.what = recLen;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(task, 1000, 1000);//1s后启动任务，每1s执行一次
    }

    /**
     * 详情界面倒计时详细设置
     */
    private Handler mOffHandler = new Handler() {
        @SuppressLint("HandlerLeak")

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Positive values only update the number on screen.
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                // At zero the countdown stops and the next course is swapped in.
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<LearnthematiclearningBean.RowsBean> courseList = gson.fromJson(courseStr, new TypeToken<List<LearnthematiclearningBean.RowsBean>>() {
                }.getType());
                // Scrolls back to the top and releases the previous file view and videos before
                // the new course loads.
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
//                将当前tcsn 从list中移除
                tcsn = courseList.get(0).getTcSn();
                // The first remaining course becomes current; its stored time is the clock's new
                // start, and the first-check delay is drawn again.
                sn = courseList.get(0).getSn();
                readLength = courseList.get(0).getReadLength();
                firstPhotoTime = 20 + (int) (Math.random() * (31 - 20));
                currentTime = (int) (readLength * 60);
                pageNumber = 0;
                List<LearnthematiclearningBean.RowsBean> subList = new ArrayList<>();
                subList.clear();
                // Drops every entry with the new course id, so courseStr shrinks by one each time;
                // when it is empty, the next finishMark 0 closes the screen.
                for (int i = 0; i < courseList.size(); i++) {
                    if (courseList.get(i).getTcSn() == tcsn) {
                        continue;
                    } else {
                        subList.add(courseList.get(i));
                    }

                }
                courseStr = gson.toJson(subList);
//                更改图标
                img_course.setText("展开拍照");
                // Puts the photo strip back in its collapsed state, matching isloob.
                img_course2.setImageResource(R.mipmap.down3);
                re_course1.setVisibility(View.GONE);

//                重置音频播放资源
                mediaPlayer.stop();
                // Stops audio and its refresh loop and zeroes the bar; initcourseData then
                // releases this player and builds the next.
                musicHandler.removeMessages(0);
                playOrPauseFab.setImageResource(R.mipmap.stop);
                tv_playorpause.setText("暂停");
                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));

                // Photos of the finished course are added to photoNum, and once photoNum reaches
                // tphotoMark later courses need none. Example: tphotoMark 6 with photoMark 3 gives
                // photoNum 3 after one course, keeping photoMark, then 6 after the second, setting
                // photoMark to 0.
                if (tphotoMark != 0) {
                    photoNum += photoMark;
                    if (tphotoMark - photoNum <= 0) {
                        photoMark = 0;
                    }

                }
                // Reloads photos, details and questions as requestData does, without refetching
                // the user profile.
                initcoursephoto();
                initcourseData();
                initcoursesubject();


            }

        }

    };


    /**
     * 加载视频教学
     */
    private void video(String accessVideoUrl) {

        // Without a video URL the player is hidden and nothing is set up.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }
//        设置referer
        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl,"");
        // A Referer header goes with the video request; getNewVideoUrl sets the same one.
        jzDataSource.headerMap.put("Referer","https://media.example/");
        jcVideoPlayerStandard.setUp(
                jzDataSource, 0);

        // Starts the video and seeks to the study clock's time in milliseconds, for example 150
        // seconds becomes 150000.
        jcVideoPlayerStandard.startVideo();
//                    变成从什么时间开始播
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
//                    设置缩率图
        Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);

        JzvdStd.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // The retry layout asks the server for a fresh video URL rather than reusing the old one.
        JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                    获取新的视频地址，并继续播放
                getNewVideoUrl();
            }
        });

    }

    /**
     * 加载音频教学
     */
    private void Audio(String accessAudioUrl) {

        // Only shows or hides the audio panel; playback is set up by initMusicPlayer.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建一个线程用于更新课件内容
     */
    public class runn implements Runnable {

        String content = "";

        public runn(String string) {
            content = string;
        }

        /**
         * 将内容发送给handler显示
         */
        public void run() {
            // The HTML goes in a Bundle under "value", the key handler reads.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }


    /**
     * Rest-hour window as "start,end" in 24-hour hours, read by HelpUtil.judgeIsForbidHour and by
     * forbidHourJudge.
     */
    private String forbidHour = "23,6";

    /**
     * 暂停音频并进入拍照或人脸识别认证
     */
    private void initDialog() {
        // Audio is paused only if playing; the label tells which state it is in.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        // Marks a verification in progress so onRestart on return does not show the pause overlay.
        hintDg = true;
//主要选择认证的方式
        Bundle bundle = new Bundle();
        bundle.putInt("stId", stId);
        bundle.putString("photoUrl", photoUrl);
        // Mode 0 opens the photo screen; the other modes open the liveness screen when
        // isActionLive is set, otherwise the detection screen. All use request code 0 and return
        // through onActivityResult.
        if (faceRecgMark == 0) {
            //                    拍照上传头像
            startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
        } else if (VEApplication.isActionLive) {
            // loadFaceToolsTimes in StaticData is reset to 0 before each liveness launch.
            SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("loadFaceToolsTimes", 0);
            editor.commit();
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
        } else {
            startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress handles leaving full-screen video; otherwise nothing happens, so the back
        // key does not close the screen and leaving goes through the back arrow's save.
        if (Jzvd.backPress()) {
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the video pauses here; the study clock keeps running until onStop cancels its task.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
//                先暂停视频播放
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }

        }


    }

    @Override
    protected void onStop() {
        super.onStop();
//        页面停止定时器销毁
        if (timerTask != null) {
            // Cancelling the task stops the clock while timer1 stays usable; the pause overlay
            // shown in onRestart starts it again with message 6.
            timerTask.cancel();
        }
    }

    /**
     * Saves with request code 5 using the current clock in minutes.
     */
    public void Resave() {
        //退出保存数据到后台
        double seconds = currentTime;
        initsavedata1(seconds / 60);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
//        从后台返回时弹出暂停对话框
        if (!hintDg && mStopPopWindow == null) {
            // The overlay appears only when no verification is in progress and none is already
            // showing.
            initStopDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume: 执行。。。。。");
    }

    //    设置保存数据停止App弹出的对话框
    private void initStopDialog() {
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        //实例化一个PopupWindow对象
        mStopPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo = (ImageView) view.findViewById(R.id.img_photo1);
        // Tapping the image dismisses the overlay, restarts the clock with message 6 and resumes
        // the video if there is one.
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
//                继续视频播放
                    MyJZVideoPlayerStandard.goOnPlayOnResume();
                }


            }
        });
        // Clearing the field on dismissal lets the next onRestart show a new overlay.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;

            }
        });
        // Not focusable and not closed by outside touches, so only the image tap resumes study.
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the file view, the popups, both timers and the progress dialog so nothing
        // outlives the activity.
        FileParseUtil.releaseFileView();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }

        if (mOffTime != null) {
            mOffTime.cancel();
        }

        if (timer1 != null) {
            timer1.cancel();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        // Drops pending clock messages so no tick restarts after destroy.
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.resetAllVideos();
        // Every entry in the CameraSwitchView preferences file is cleared when this screen is
        // destroyed.
        SharedPreferences sharedPreferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();


    }

    /**
     * 显示个人头像对话框，可重新拍摄头像
     */

    private void showTakePhotoPopupWindow() {
        // Shows the stored portrait with a button that opens TakePersonPictureActivity under
        // request code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.diolog_photo_layout, null);

        ImageView img_photo2 = (ImageView) dialogView.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_photo2);
        }
        TextView tv_photo6 = (TextView) dialogView.findViewById(R.id.tv_photo6);

        TextView tv_photo5 = (TextView) dialogView.findViewById(R.id.tv_photo5);

        AlertDialog dialog = builder.create();
        dialog.show();

        // AlertDialog installs its own layout when first shown, so the custom view replaces it
        // only after show.
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        tv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recorded before branching so startPhotoThread knows which kind of result it follows.
        resultRequestCode = requestCode;
        if (requestCode == 0) {
            // Result 1 returns a capture: mode 0 uploads the photo file, other modes upload the
            // face image string held by IntentUtils.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
//                获取到图片的地址
                if (faceRecgMark == 0) {
                    String url = data.getStringExtra("url");
//                    上传图片
                    uploadFile(LearnthemticlearningDetailsActivity.this, new File(url), 0, url, faceRecgMark, photoUrl);
                } else {
                    uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl, faceRecgMark);
                }

            } else if (resultCode == 2) {
//                获取到图片的地址
                String str = data.getStringExtra("str");
                // Result 2 means the screen already uploaded; its JSON reply in "str" goes through
                // the same success check.
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    //                    判断照片是否上传成功并记录
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
                }

            } else {
                // Any other result, such as backing out, asks whether to keep studying (restart
                // the clock) or save and leave.
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        //退出保存数据到后台
                        double seconds = currentTime;
                        initsavedata(seconds / 60);
                    }
                });

            }

        } else if (requestCode == 1) {
            // Request code 1 is the portrait retake; both results offer a new verification or
            // another look at the portrait.
            if (resultCode == 1) {
                //                重新拍照上传头像
                String url = data.getStringExtra("url");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = View.inflate(this, R.layout.diolog_learn_person_layout, null);

                TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);

                TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);

                TextView message = (TextView) dialogView.findViewById(R.id.message);
                TextView title = (TextView) dialogView.findViewById(R.id.title);
                title.setVisibility(View.INVISIBLE);
                message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                negativeButton.setText("我的头像");
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getWindow().setContentView(dialogView);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);

                // Relaunches the same verification screens as initDialog, under request code 0.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("stId", stId);
                        bundle.putString("photoUrl", photoUrl);
                        if (faceRecgMark == 0) {
                            //                    拍照上传头像
                            startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
                        } else if (VEApplication.isActionLive) {
                            SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("loadFaceToolsTimes", 0);
                            editor.commit();
                            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                        }
                    }
                });
                // Goes back to the portrait dialog.
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });

            } else if (resultCode == 2) {
                //                重新拍照上传头像
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = View.inflate(this, R.layout.diolog_learn_person_layout, null);

                TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);

                TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
                TextView message = (TextView) dialogView.findViewById(R.id.message);
                TextView title = (TextView) dialogView.findViewById(R.id.title);
                TextView title1 = (TextView) dialogView.findViewById(R.id.title1);
                title.setVisibility(View.INVISIBLE);
                title1.setText("请点我的头像！");
                message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                negativeButton.setText("我的头像");
                AlertDialog dialog = builder.create();
                dialog.show();

                dialog.getWindow().setContentView(dialogView);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("stId", stId);
                        bundle.putString("photoUrl", photoUrl);
                        if (faceRecgMark == 0) {
                            //                    拍照上传头像
                            startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
                        } else if (VEApplication.isActionLive) {
                            SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("loadFaceToolsTimes", 0);
                            editor.commit();
                            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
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


    private boolean forbidHourJudge() {
        // With "23,6", start 23 is above end 6, so the result is true for hours 6 to 22. When
        // start is below end, for example "1,5", it is true for hours before 1 or after 4.
        int start = Integer.valueOf(forbidHour.split(",")[0]);
        int end = Integer.valueOf(forbidHour.split(",")[1]);
        Date date = new Date();
        int hour = date.getHours();
        if (start < end) {
            return hour < start || hour > end - 1;
        }
        return hour >= end && hour <= start - 1;
    }

    //提示专门的下载dialog
    private PopupWindow mDownloadPopWindow;
    private JumpingBeans jumpingBeans2;

    /**
     * Full-screen download popup with a circular progress view and a waving hint text, followed by
     * the download.
     */
    private void showAlertDialog(String url) {

        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        //实例化一个PopupWindow对象
        mDownloadPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final CircularProgressView circleProgress = (CircularProgressView) view.findViewById(R.id.circleProgress);
        final TextView progressTxt = (TextView) view.findViewById(R.id.progressTxt);
        TextView hintTxt = (TextView) view.findViewById(R.id.hintTxt);
        // The whole hint text jumps in a wave, one loop every 3000 ms.
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url, circleProgress, progressTxt);
    }

    /**
     * 判断当前是否拍照成功
     */
    private void judgeIsUpload(String imgpath, boolean isphoto, int code) {
        // Called from OSS and OkHttp callbacks, so the view work below runs on the UI thread.
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Photo mode: success records the photo and failure only shows a toast; both
                // restart the clock. Face modes 1 and 2 stop the clock on failure and show a
                // dialog chosen by code.
                if (faceRecgMark != 1 && faceRecgMark != 2) {
                    String url = imgpath;
                    if (isphoto) {
                        UserTcPhoto photo = new UserTcPhoto();
                        photo.setUrl(url);
                        // The snap time is the clock as mm:ss with hours dropped, for example 3725
                        // seconds gives "02:05".
                        photo.setSnapTime(getStringMS(currentTime));
                        photoList.add(photo);
                        // The new list size picks the thumbnail slot; the fourth and fifth photos
                        // also show the second row, and a sixth gets no thumbnail.
                        if (photoList.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv);
                        } else if (photoList.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv1);

                        } else if (photoList.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv2);

                        } else if (photoList.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv3);
                        } else if (photoList.size() == 5) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv4);
                        }

                        startPhotoThread();

                    } else {
                        Toast.makeText(LearnthemticlearningDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();
                    }
                } else {
                    if (isphoto) {
                        UserTcPhoto photo = new UserTcPhoto();
                        photo.setUrl(imgpath);
                        photo.setSnapTime(getStringMS(currentTime));
                        photoList.add(photo);
                        if (photoList.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(imgpath)).into(show_camera_iv);
                        } else if (photoList.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(imgpath)).into(show_camera_iv1);

                        } else if (photoList.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(imgpath)).into(show_camera_iv2);

                        } else if (photoList.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(imgpath)).into(show_camera_iv3);
                        } else if (photoList.size() == 5) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(imgpath)).into(show_camera_iv4);
                        }

                        // Face mode success records the photo like photo mode, with a success
                        // toast.
                        Toasty.success(LearnthemticlearningDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();

                        startPhotoThread();
                    } else {
                        //            停止计时
                        timerTask.cancel();
                        // Code 1 (no portrait) and code 2 (maintenance) close the screen once
                        // acknowledged; other codes offer a retry or the portrait.
                        if (code == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialogView = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            TextView message = (TextView) dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);

                            TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
                            negativeButton.setVisibility(View.GONE);
                            positiveButton.setText("上传头像");
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(dialogView);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            positiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The timer is cancelled and nulled before finishing, so no
                                    // clock can start again.
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    finish();
                                }
                            });

                        } else if (code == 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialogView = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            TextView message = (TextView) dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);

                            TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
                            negativeButton.setVisibility(View.GONE);
                            positiveButton.setText("确定");
                            AlertDialog dialog = builder.create();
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
                        } else if (code == 3) {
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialogView = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                            TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);
                            TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
                            TextView title = (TextView) dialogView.findViewById(R.id.title);
                            TextView message = (TextView) dialogView.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            negativeButton.setText("我的头像");
                            message.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(dialogView);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            positiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("stId", stId);
                                    bundle.putString("photoUrl", photoUrl);
                                    // A retry here opens the face screens only, since this branch
                                    // runs in face modes.
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);

                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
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
                        } else {
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialogView = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                            TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);
                            TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
                            TextView title = (TextView) dialogView.findViewById(R.id.title);
                            TextView message = (TextView) dialogView.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            negativeButton.setText("我的头像");
                            message.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(dialogView);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            positiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("stId", stId);
                                    bundle.putString("photoUrl", photoUrl);
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putInt("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);

                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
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
        });

    }

    /**
     * 恢复视频播放并重新开始计时
     */
    private void startPhotoThread() {
        // Resumes the video, clears hintDg and restarts the clock, but only after a request code 0
        // result and while the course length is not yet reached.
        LogUtils.e(TAG, "judgeIsUpload: 启动图片拍照线程");
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
//                继续视频播放
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }
        hintDg = false;
        if (resultRequestCode == 0) {
            // At or past the full length the clock is not restarted.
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


    /**
     * 将秒数转为xx:xx:xx格式
     */
    private String getStringTime(int time) {
        // For example 3725 seconds gives "01:02:05".
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int seconds = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, seconds);
    }

    private String getStringMS(int time) {
        int minute = time % 3600 / 60;
        int seconds = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, seconds);
    }

    /**
     * 添加活体检测的方式及参数
     */
    private void addActionLive(int mark) {
        // The shared liveness list is cleared first so repeated calls do not pile up; mode 2
        // requests a single eye-blink action.
        VEApplication.livenessList.clear();
        if (mark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    /**
     * 判断是否题目都完成然后提交数据。
     */
    private boolean judgeQuestion() {
        // Every row must be answered and correct, and each bad row shows its own dialog with its
        // number. An empty question list passes.
        boolean mark = true;
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                mark = false;
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
            } else {
                if (rowscourseList.get(i).isLOOP()) {
                    continue;
                } else {
                    mark = false;
                    HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                }
            }
        }
        return mark;
    }


    /**
     * 离开时保存学习数据
     */
    private void initsavedata(double readLength) {
        // The guard blocks a second save or submit until a reply or failure clears it.
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // An empty list is replaced by one placeholder with time "00:00" and an empty URL, so the
        // request carries at least one entry.
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            photoList.add(photo);
            // Passes 0 here and 1 in initsuredata; the reply comes back as request code 4, which
            // closes the screen on success.
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, readLength, 0, mac, stId, photoList, this, 4);
        } else {
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, readLength, 0, mac, stId, photoList, this, 4);
        }
    }

    //    用于界面点击完成时提交数据
    private void initsuredata() {
        // The request code 3 reply decides the next step from finishMark.
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            photoList.add(photo);
            // Minutes as a double, for example 1440 seconds gives 24.0; the 1 marks completion
            // where saves pass 0.
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, currentTime / 60.0, 1, mac, stId, photoList, this, 3);
        } else {
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, currentTime / 60.0, 1, mac, stId, photoList, this, 3);
        }
    }

    /**
     * Same as initsavedata but without a progress dialog, and with request code 5, which only
     * releases the guard.
     */
    private void initsavedata1(double readLength) {
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            photoList.add(photo);
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, readLength, 0, mac, stId, photoList, this, 5);
        } else {
            new Login().getSureSpeciedcourse(uschSn, sn, tcsn, readLength, 0, mac, stId, photoList, this, 5);
        }
    }

    /**
     * 通过OSS上传拍照图片
     */

    public void uploadFile(final Context context, File uploadFile, final int actionType, final String imgpath, final int faceMark, final String photoPath) {
        // Uploads the photo file through HelpUtil; success passes the stored URL and code to
        // judgeIsUpload, and failure passes an empty URL, false and code 0.
        LogUtils.e(TAG, "uploadFile: " + context + " " + faceMark);
        showLoadingDialog("上传中...");
        HelpUtil.uploadFile(context, uploadFile, actionType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean object) {
                //获取上传后的图片地址，并记录
                String url = object.getData().getObjectAcsUrl();
                LogUtils.e(TAG, "onSuccess: ");
                judgeIsUpload(url, true, object.getCode());
            }

            @Override
            public void onFail(String code, WriterBean object) {
                LogUtils.e(TAG, "onFail: 上传图片失败");
                judgeIsUpload("", false, 0);

            }
        });


    }

    /**
     * 用OkHttp上传人脸图片数据
     */
    public void uploadFile(String stringFile, String photoUrl, int faceMark) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");
//        创建请求的OKHttpClicent对象
        OkHttpClient client = new OkHttpClient();
        // Multipart form with the face image string, the portrait URL, adId and the recognition
        // mode, posted to app/course/uploadForAPP.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", stringFile);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("faceRecgMark", faceMark + "");
        RequestBody requestBody = builder.build();

        //创建Request对象
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP").post(requestBody).build();


        //创建call
        Call call = client.newCall(request);
        //执行异步请求
        call.enqueue(new okhttp3.Callback() {

            //当失败的时候调用
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows a toast and restarts the clock without recording a
                // photo.
                LogUtils.e("上传失败", e.getLocalizedMessage());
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
                // Runs on the OkHttp thread; judgeIsUpload moves its view work to the UI thread.
                String jsonData = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(jsonData, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
            }
        });
    }

    /**
     * 用于下载文件
     */
    private void downLoadFromNet(final String url, final CircularProgressView circleProgress, final TextView progressTxt) {
        // The cache path comes from FileParseUtil and is where displayFromFile reads the file
        // after the download.
        File targetFile = FileParseUtil.getCacheFile(this, url);

        // An existing empty cache file is removed before it is downloaded again.
        if (targetFile.exists() && targetFile.length() <= 0) {
            // An existing empty cache file is removed before the download.
            targetFile.delete();
        }

        //1.拿到OkHttpClient对象
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        //2.构造Request对象
        //采用建造者模式，链式调用指明进行Get请求,传入Get的请求地址
        Request request = new Request.Builder().get().url(url).build();
        //3.将Request封装为Call
        Call call = client.newCall(request);
        //4.执行Call
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Failure shows a dialog on the UI thread, whose button closes the download popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(LearnthemticlearningDetailsActivity.this);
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
                // A non-success status is treated as a network failure, after closing the
                // response.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                //2.2将请求到的body封装输入流inputStream
                InputStream inputStream = body.byteStream();
                //2.3求出inputStream总长度
                final int targetLength = (int) body.contentLength();
                //2.4新建字节数组
                byte[] buff = new byte[1024];
                //2.5新建长度
                int length;
                //2.6新建记录已经读取长度的实例
                final int[] currentLength = {0};
                //2.7新建文件输出流
                final FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                // The loop copies 1024-byte chunks and reports progress after each one. Unknown
                // length gives contentLength -1 and shows 0%, otherwise, for example, 51200 of
                // 204800 bytes shows 25%.
                try {
                while (true) {
                    //2.8读取输入流中数据进buff中，并将其赋值进length中
                    length = inputStream.read(buff);
                    //2.9如果没有读到东西，流读取完毕，因此直接跳出
                    if (length == -1) {
                        break;
                    }
                    //3.0从fileOutputStream写buff字节数组从0索引到length的长度
                    fileOutputStream.write(buff, 0, length);
                    // Running total of bytes written, kept in an array so the UI runnables can
                    // read it.
                    currentLength[0] += length;
                    //3.1通过公示动态计算进度
                    final double progress = targetLength > 0 ? currentLength[0] * 100.0 / targetLength : 0;
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            //进度文字用textView显示，百分比的话用int
                            circleProgress.setProgress((int) progress);
                            progressTxt.setText((int) progress + "%");
                        }
                    });
                    // A 1 ms pause after each chunk.
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }//下载结束
                } catch (IOException e) {
                    // A failed copy deletes the partial file so an incomplete file is not shown
                    // later, then reports the failure.
                    targetFile.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Both streams are closed whether or not the copy finished.
                    fileOutputStream.close();
                    inputStream.close();
                }
                // Closes the popup and shows the downloaded file on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //下载完成后显示文件
                        mDownloadPopWindow.dismiss();

                        displayFromFile(targetFile);

                    }
                });

            }
        });
    }

    /**
     * 重新获取视频地址并继续播放
     */

    public void getNewVideoUrl() {
        // Fetches a fresh video URL for the current course and continues at the study clock's
        // millisecond position with the same Referer header; errors are ignored.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean bean = JSON.parseObject(result, NewVideoBean.class);
                String url = bean.getData();
                JZDataSource dataSource = new JZDataSource(url, "");
                dataSource.headerMap.put("Referer","https://media.example/");
//                    获取到视频的地址后继续播放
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


    /**
     * Quiz adapter over CommonAdapter: renders each question as checkboxes or radio buttons and
     * writes the answer state into the row bean (select, LOOP, checked), which judgeQuestion
     * reads.
     */
    public class SpecifiedCourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {

        private final List<CourseDetailSubjectBean.RowsBean> mList;
        private Context context;
        //            多选
        private CheckBox checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF;
        //            单选
        private RadioButton radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF;
        private LiumRadioGroup radioGroup;

        private LinearLayout checkbox_ll;

        public SpecifiedCourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> list, int layoutItemId) {
            super(context, list, layoutItemId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder vh, final CourseDetailSubjectBean.RowsBean rowsBean, final int position) {
            TextView tv_course = (TextView) vh.getView(R.id.tv_course2);
            ImageView imageView = (ImageView) vh.getView(R.id.img_course_item);
            // Questions are numbered from 1, in list order.
            tv_course.setText((position + 1) + ". " + mList.get(position).getQuestionDesc());

            // The question image is shown only when a URL exists, using the same storage-host rule
            // as the thumbnails.
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
//                获取到图片的地址开始拼接
                if (mList.get(position).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(imageView);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(imageView);
                }

            }

            //            多选
            checkbox_ll = (LinearLayout) vh.getView(R.id.checkbox_ll);
            checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course0);
            checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course1);
            checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course2);
            checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course3);
            checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course4);
            checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course5);
            //            单选
            radioGroup = (LiumRadioGroup) vh.getView(R.id.course_rg);
            radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
            radioButtonE = (RadioButton) radioGroup.findViewById(R.id.radioButton_course4);
            radioButtonF = (RadioButton) radioGroup.findViewById(R.id.radioButton_course5);

            // Both groups hold the six options A to F in the same order as answerTest and answer.
            final CheckBox[] checkBoxs = {checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF};
            final Button[] buttons = {radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF};


            String[] answerTest = {mList.get(position).getOptionA(), mList.get(position).getOptionB(), mList.get(position).getOptionC(), mList.get(position).getOptionD(), mList.get(position).getOptionE(), mList.get(position).getOptionF()};
            final String[] answer = {"A", "B", "C", "D", "E", "F"};

            // qType 2 is multiple choice with checkboxes; every other type uses the radio group.
            if (mList.get(position).getqType() == 2) {
                checkbox_ll.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                // CheckBox is a Button subclass, so one buttonShow serves both groups.
                buttonShow(checkBoxs, answerTest, answer);

            } else {
                checkbox_ll.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                buttonShow(buttons, answerTest, answer);
            }

            // Ticked letters for this binding, for example ticking C then A gives "AC" after
            // sorting.
            final List<String> answerList = new ArrayList<>();
            for (int i = 0; i < checkBoxs.length; i++) {
                final int indexi = i;
//                对多选进行监听
                checkBoxs[indexi].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unticking removes the letter, and an empty selection marks the row
                        // unanswered; ticking marks it answered.
                        if (!checkBoxs[indexi].isChecked()) {
                            answerList.remove(answer[indexi]);
                            if (answerList.size() <= 0) {
                                rowsBean.setSelect(false);
                            }
                        } else {
                            rowsBean.setSelect(true);
                            answerList.add(answer[indexi]);
                        }
                        LogUtils.e(TAG, "LearnthemticlearningDetailsActivity: " + listToStr(answerList));
                        // Correct only when the sorted letters equal rightOption exactly, so
                        // picking A alone for "AC" counts as wrong.
                        if (mList.get(position).getRightOption().equals(listToStr(answerList))) {
                            rowsBean.setLOOP(true);
                        } else {
                            rowsBean.setLOOP(false);
                        }
                    }
                });
            }


            // The listener is removed before restoring the saved choice, so check() does not fire
            // it and overwrite the bean.
            radioGroup.setOnCheckedChangeListener(null);
            // checked 1 to 6 restores A to F together with its LOOP result and hint animation; any
            // other value clears the group.
            switch (rowsBean.getChecked()) {
                default:
                    radioGroup.clearCheck();
                    break;
                case 1:
                    radioGroup.check(R.id.radioButton_course);
                    //                    判断是否是正确答案
                    String rightOpe = mList.get(position).getRightOption();
                    if ("A".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        // With apromptMark 1, a wrong pick animates the correct option using the
                        // change_color animation.
                        if (apromptMark == 1) {
                            if (rightOpe.equals("B")) {
                                radioButtonB.startAnimation(animation);
                            } else if (rightOpe.equals("C")) {
                                radioButtonC.startAnimation(animation);
                            } else if (rightOpe.equals("D")) {
                                radioButtonD.startAnimation(animation);
                            } else if (rightOpe.equals("E")) {
                                radioButtonE.startAnimation(animation);
                            } else if (rightOpe.equals("F")) {
                                radioButtonF.startAnimation(animation);
                            }
                        }
                    }
                    break;
                case 2:
                    radioGroup.check(R.id.radioButton_course1);
                    //                    判断是否是正确答案
                    rightOpe = mList.get(position).getRightOption();
                    if ("B".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        if (apromptMark == 1) {
                            if (rightOpe.equals("A")) {
                                radioButtonA.startAnimation(animation);
                            } else if (rightOpe.equals("C")) {
                                radioButtonC.startAnimation(animation);
                            } else if (rightOpe.equals("D")) {
                                radioButtonD.startAnimation(animation);
                            } else if (rightOpe.equals("E")) {
                                radioButtonE.startAnimation(animation);
                            } else if (rightOpe.equals("F")) {
                                radioButtonF.startAnimation(animation);
                            }

                        }
                    }
                    break;
                case 3:
                    radioGroup.check(R.id.radioButton_course2);
                    //                    判断是否是正确答案
                    rightOpe = mList.get(position).getRightOption();
                    if ("C".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        if (apromptMark == 1) {
                            if (rightOpe.equals("A")) {
                                radioButtonA.startAnimation(animation);
                            } else if (rightOpe.equals("B")) {
                                radioButtonB.startAnimation(animation);
                            } else if (rightOpe.equals("D")) {
                                radioButtonD.startAnimation(animation);
                            } else if (rightOpe.equals("E")) {
                                radioButtonE.startAnimation(animation);
                            } else if (rightOpe.equals("F")) {
                                radioButtonF.startAnimation(animation);
                            }

                        }

                    }
                    break;
                case 4:
                    radioGroup.check(R.id.radioButton_course3);
                    //                    判断是否是正确答案
                    rightOpe = mList.get(position).getRightOption();
                    if ("D".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        if (apromptMark == 1) {
                            if (rightOpe.equals("A")) {
                                radioButtonA.startAnimation(animation);
                            } else if (rightOpe.equals("B")) {
                                radioButtonB.startAnimation(animation);
                            } else if (rightOpe.equals("C")) {
                                radioButtonC.startAnimation(animation);
                            } else if (rightOpe.equals("E")) {
                                radioButtonE.startAnimation(animation);
                            } else if (rightOpe.equals("F")) {
                                radioButtonF.startAnimation(animation);
                            }

                        }
                    }
                    break;
                case 5:
                    radioGroup.check(R.id.radioButton_course4);
                    //                    判断是否是正确答案
                    rightOpe = mList.get(position).getRightOption();
                    if ("E".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        if (apromptMark == 1) {
                            if (rightOpe.equals("A")) {
                                radioButtonA.startAnimation(animation);
                            } else if (rightOpe.equals("B")) {
                                radioButtonB.startAnimation(animation);
                            } else if (rightOpe.equals("C")) {
                                radioButtonC.startAnimation(animation);
                            } else if (rightOpe.equals("D")) {
                                radioButtonD.startAnimation(animation);
                            } else if (rightOpe.equals("F")) {
                                radioButtonF.startAnimation(animation);
                            }

                        }
                    }
                    break;
                case 6:
                    radioGroup.check(R.id.radioButton_course5);
                    //                    判断是否是正确答案
                    rightOpe = mList.get(position).getRightOption();
                    if ("F".equals(rightOpe)) {
                        rowsBean.setLOOP(true);
                    } else {
                        rowsBean.setLOOP(false);
                        if (apromptMark == 1) {
                            if (rightOpe.equals("A")) {
                                radioButtonA.startAnimation(animation);
                            } else if (rightOpe.equals("B")) {
                                radioButtonB.startAnimation(animation);
                            } else if (rightOpe.equals("C")) {
                                radioButtonC.startAnimation(animation);
                            } else if (rightOpe.equals("D")) {
                                radioButtonD.startAnimation(animation);
                            } else if (rightOpe.equals("E")) {
                                radioButtonE.startAnimation(animation);
                            }

                        }
                    }
                    break;
            }
            radioGroup.setId(position);

            // A user pick marks the row answered, stores 1 to 6 in checked for the next binding,
            // and sets LOOP by comparing with rightOption.
            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup radioGroup1, int checkedId) {

                    rowsBean.setSelect(true);
                    //                对单选进行监听
                    switch (checkedId) {
                        case R.id.radioButton_course:
                            mList.get(position).setChecked(1);
                            //                    判断是否是正确答案
                            String rightOpe = mList.get(position).getRightOption();
                            if ("A".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("B")) {
                                        radioButtonB.startAnimation(animation);
                                    } else if (rightOpe.equals("C")) {
                                        radioButtonC.startAnimation(animation);
                                    } else if (rightOpe.equals("D")) {
                                        radioButtonD.startAnimation(animation);
                                    } else if (rightOpe.equals("E")) {
                                        radioButtonE.startAnimation(animation);
                                    } else if (rightOpe.equals("F")) {
                                        radioButtonF.startAnimation(animation);
                                    }

                                }
                            }
                            break;
                        case R.id.radioButton_course1:
                            mList.get(position).setChecked(2);
                            //                    判断是否是正确答案
                            rightOpe = mList.get(position).getRightOption();
                            if ("B".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("A")) {
                                        radioButtonA.startAnimation(animation);
                                    } else if (rightOpe.equals("C")) {
                                        radioButtonC.startAnimation(animation);
                                    } else if (rightOpe.equals("D")) {
                                        radioButtonD.startAnimation(animation);
                                    } else if (rightOpe.equals("E")) {
                                        radioButtonE.startAnimation(animation);
                                    } else if (rightOpe.equals("F")) {
                                        radioButtonF.startAnimation(animation);
                                    }

                                }
                            }
                            break;
                        case R.id.radioButton_course2:
                            mList.get(position).setChecked(3);
                            //                    判断是否是正确答案
                            rightOpe = mList.get(position).getRightOption();
                            if ("C".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("A")) {
                                        radioButtonA.startAnimation(animation);
                                    } else if (rightOpe.equals("B")) {
                                        radioButtonB.startAnimation(animation);
                                    } else if (rightOpe.equals("D")) {
                                        radioButtonD.startAnimation(animation);
                                    } else if (rightOpe.equals("E")) {
                                        radioButtonE.startAnimation(animation);
                                    } else if (rightOpe.equals("F")) {
                                        radioButtonF.startAnimation(animation);
                                    }

                                }

                            }
                            break;
                        case R.id.radioButton_course3:
                            mList.get(position).setChecked(4);
                            //                    判断是否是正确答案
                            rightOpe = mList.get(position).getRightOption();
                            if ("D".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("A")) {
                                        radioButtonA.startAnimation(animation);
                                    } else if (rightOpe.equals("B")) {
                                        radioButtonB.startAnimation(animation);
                                    } else if (rightOpe.equals("C")) {
                                        radioButtonC.startAnimation(animation);
                                    } else if (rightOpe.equals("E")) {
                                        radioButtonE.startAnimation(animation);
                                    } else if (rightOpe.equals("F")) {
                                        radioButtonF.startAnimation(animation);
                                    }

                                }
                            }
                            break;
                        case R.id.radioButton_course4:
                            mList.get(position).setChecked(5);
                            //                    判断是否是正确答案
                            rightOpe = mList.get(position).getRightOption();
                            if ("E".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("A")) {
                                        radioButtonA.startAnimation(animation);
                                    } else if (rightOpe.equals("B")) {
                                        radioButtonB.startAnimation(animation);
                                    } else if (rightOpe.equals("C")) {
                                        radioButtonC.startAnimation(animation);
                                    } else if (rightOpe.equals("D")) {
                                        radioButtonD.startAnimation(animation);
                                    } else if (rightOpe.equals("F")) {
                                        radioButtonF.startAnimation(animation);
                                    }

                                }
                            }
                            break;
                        case R.id.radioButton_course5:
                            mList.get(position).setChecked(6);
                            //                    判断是否是正确答案
                            rightOpe = mList.get(position).getRightOption();
                            if ("F".equals(rightOpe)) {
                                rowsBean.setLOOP(true);
                            } else {
                                rowsBean.setLOOP(false);
                                if (apromptMark == 1) {
                                    if (rightOpe.equals("A")) {
                                        radioButtonA.startAnimation(animation);
                                    } else if (rightOpe.equals("B")) {
                                        radioButtonB.startAnimation(animation);
                                    } else if (rightOpe.equals("C")) {
                                        radioButtonC.startAnimation(animation);
                                    } else if (rightOpe.equals("D")) {
                                        radioButtonD.startAnimation(animation);
                                    } else if (rightOpe.equals("E")) {
                                        radioButtonE.startAnimation(animation);

                                    }

                                }
                            }
                            break;
                    }
                }
            });

        }

        /**
         * 根据应该显示的内容显示相应的按钮的状态
         */
        private void buttonShow(Button[] b, String[] str, String[] a) {
            // An option with empty text hides its button; the others show the letter followed by
            // the text.
            for (int i = 0; i < b.length; i++) {
                if (TextUtils.isEmpty(str[i])) {
                    b[i].setVisibility(View.GONE);
                    continue;
                }
                b[i].setVisibility(View.VISIBLE);
                b[i].setText(a[i] + str[i]);
            }
        }

        /**
         * list转换为STring
         */
        private String listToStr(List<String> list) {
            // Sorts the caller's list in place, then joins it, for example C and A become "AC".
            Collections.sort(list);
            String joined = "";
            for (int i = 0; i < list.size(); i++) {
                joined += list.get(i);
            }
            return joined;
        }

    }


}
