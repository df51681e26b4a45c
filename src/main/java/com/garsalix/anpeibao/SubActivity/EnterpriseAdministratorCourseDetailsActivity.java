/*
 * Runs the study screen for one training course: it loads the course's video, audio, PDF, HTML
 * text and quiz, then counts study seconds in currentTime with a java.util.Timer whose ticks run
 * on the UI thread. At checkpoints spread over the course it stops the clock and launches a face
 * or photo capture activity with request code 0. The capture result is uploaded, and each accepted
 * photo is appended to photoList, which the checkpoint test compares against. When currentTime
 * reaches the course length and the quiz is answered correctly, progress and photos are submitted
 * through Login with request id 3; save-and-exit uses id 4. A finishMark of 0 with courses left
 * starts a three-second countdown that reloads the next course from courseStr in place. Each
 * restart of the clock goes through mHandler message 6, which builds a fresh TimerTask on timer1.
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
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import okhttp3.Callback;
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
 * The MediaPlayer callbacks drive the audio panel and the two PDFView listeners track the PDF
 * page. Submit and save replies arrive through the base class's onSuccess, onFailure and onFail,
 * and their id tells them apart: 3 for submit and 4 for save.
 */
public class EnterpriseAdministratorCourseDetailsActivity extends TwoBaseAty implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener,
        OnLoadCompleteListener {

    private static final String TAG = "EnterpriseAdministrator";
    /**
     * Set from the course detail response. An empty value hides the video player, and onPause and
     * startPhotoThread skip their video calls.
     */
    private String accessVideoUrl;//视频地址
    /**
     * Cleared before each course detail request and set from its response. While it is empty,
     * musicPrepared builds a player with no data source and the audio panel is hidden.
     */
    private String accessAudioUrl;//音频地址
    ImageView img_Courseback;//返回
    ImageView img_course2;

    TextView img_course;  //按钮
    LinearLayout totalle_course;//最底部一行显示的布局
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    RecyclerView lv_coursedetail;
    LinearLayout le_course1; // 课程照片布局
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;

    TextView tv_courseLength;
    SeekBar musicSeekBar;/*音频播放器 */
    ImageView playOrPauseFab;
    TextView tv_courseName;
    TextView tv_playorpause;//播放点击事件
    TextView progress_tv, //时间轴
            total_tv;//时间轴
    TextView tv_cumulativeLength;//累计学习课程

    WebView web;
    RelativeLayout re_course; //视频播放布局
    RelativeLayout re_course2;//音频播布局

    //PDF显示控件
    PDFView pdfView;

    /**
     * Read from SharedPreferences "StaticData" under key "userSysCamera" and read again after each
     * capture. A value of 0 sends face-recognition courses to the liveness screens. A value of 2
     * sends every course to the third capture activity. Any other value falls through to
     * TakefacePhotoActivity.
     */
    private int useSysCamera;/*拍照或人脸识别的方式，2：易盾*/
    /**
     * Seconds between photo checkpoints, computed as courseLength * 60 / tphotoMark and 0 when no
     * photos are required. For example, 20 minutes and 4 photos give 300.
     */
    private int timeInterval;   //拍照的时间间隔
    private String userId;

    /**
     * Picked at random in the range 20 to 30 seconds. It is the first checkpoint and the base of
     * the later ones.
     */
    private int firstPhotoTime; //第一次拍照的时间
    private int faceRecgMark;//当前课程是否要进行人脸识别
    private int courseLength = 0;  //课程时间长度  分钟
    /**
     * Stored in seconds, while readLength and courseLength are in minutes. It is multiplied by 60
     * on load, divided by 60.0 on save, and multiplied by 1000 for video seeks.
     */
    private int currentTime;//当前课程已学习的时间 秒

    /**
     * Number of photos the course requires. It bounds the checkpoint loop and divides the course
     * length into timeInterval.
     */
    private int tphotoMark;//    课程中照片的个数
    /**
     * Photos already held for this course, in capture order. It is first filled from the server in
     * initcoursephoto and then grown by judgeIsUpload. Its size equal to checkpoint index i means
     * photo i is still owed.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();//拍照的照片地址集合
    private String photoUrl;//人脸比对照片地址

    /**
     * True while the extra photo row is collapsed. Each tap on img_course1 flips it.
     */
    private boolean isloob = true;/* 设置照片显示和隐藏 */

    /**
     * Minimum percentage of the course length needed before a manual submit. It also scales the
     * checkpoint spacing.
     */
    private int minPer;//最小完成百分比 %
    private int subformatTurnSecond;

    //定时器
    private Timer timer1;
    /**
     * The running study clock. It is replaced on every restart, because a java.util.Timer will not
     * schedule a cancelled task again. It is null before the first course loads and after submit
     * handling.
     */
    private TimerTask timerTask;


    /**
     * The quiz rows shown in the list. judgeQuestion reads each row's select and correct flags
     * from these same objects.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;


    /**
     * atcSn, tcsn, utchSn and sn are taken from the intent and sent with every save and submit.
     * The countdown handler replaces all of them except utchSn with the next course's values.
     */
    private int atcSn = 0;
    private int tcsn = 0;
    private int utchSn = 0;
    private int sn = 0;
    /**
     * Minutes already studied, taken from the intent or from the next course entry. currentTime
     * starts at this value times 60.
     */
    private double readLength;

    /**
     * Gson JSON of the courses still to study. It is parsed again on submit and on the countdown,
     * and rewritten without the course just started.
     */
    private String courseStr;//列表数据

    // 待机时间变量
    private PopupWindow mPopWindow;
    /**
     * Both popups are checked in dispatchTouchEvent and dismissed in onDestroy. mPopWindow is the
     * next-course countdown.
     */
    private PopupWindow mPopWindow2;
    /**
     * Daemon timer for the next-course countdown. It is cancelled by mOffHandler once the count
     * reaches zero, or in onDestroy.
     */
    private Timer mOffTime;

    private MediaPlayer mediaPlayer;
    /**
     * Drives the one-second audio progress loop with message 0.
     */
    private MusicHandler musicHandler;//定时器

    // 待机时间
    TextView downtime;

    private boolean mIsTimeExpired = false;

    /**
     * Blocking spinner shown during save or submit. It is dismissed in the reply callbacks for ids
     * 3 and 4.
     */
    private ProgressDialog mProgressDialog;//提示条

    LinearLayout le_parement;

    TextView tv_course12;
    TextView tv_course11;
    TextView tv_sure;
    /**
     * requestCode of the last capture result. startPhotoThread restarts the study clock only when
     * it is 0, which is also its value before any result arrives.
     */
    private int resultRequestCode;

    /**
     * Last PDF page seen. displayFromFile opens at this page, and the countdown resets it to 0 for
     * the next course.
     */
    private int pageNumber = 0;

    ScrollView scroll_view;

    // 页码事件监听器
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Kept so that a PDF loaded again in this course opens on the same page.
        pageNumber = page;
    }

    // PDF加载完成事件监听器
    @Override
    public void loadComplete(int nbPages) {
    }

    //使用handler建立timmertask定时器
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                // A new task is built on every start because a cancelled TimerTask cannot be
                // scheduled again.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer threads may not touch views, so each tick, including the
                        // currentTime increment, runs on the UI thread.
                        runOnUiThread(new Runnable() {      // UI thread
                                          @Override
                                          public void run() {
                                              currentTime++;
                                              tv_cumulativeLength.setText(getStringTime(currentTime));
                                              LogUtils.e(TAG, "run: " + currentTime);
                                              LogUtils.e(TAG, "run: " + courseLength * 60);
                                              // Completion is reached at courseLength * 60
                                              // seconds; for example, 20 minutes gives 1200. The
                                              // clock is cancelled before the quiz check so that
                                              // an unanswered quiz leaves it stopped, and the user
                                              // must then submit with the button.
                                              if (currentTime >= courseLength * 60) {
                                                  //触发
                                                  timerTask.cancel();
                                                  if (!judgeQuestion()) {
                                                      return;
                                                  }
                                                  initsuredata();
                                              } else {
                                                  // Checkpoint i lies at firstPhotoTime +
                                                  // (timeInterval - firstPhotoTime) * i * minPer /
                                                  // 100, in integer arithmetic evaluated left to
                                                  // right. With firstPhotoTime 25, timeInterval 300
                                                  // and minPer 80, the checkpoints are 25, 245, 465
                                                  // and 685 seconds.
                                                  for (int i = 0; i < tphotoMark; i++) {
                                                      if (currentTime > (firstPhotoTime + (timeInterval - firstPhotoTime) * i * minPer / 100)) {//第一次之间的间隔  整段视频的间隔

                                                          // A checkpoint is owed only when exactly i photos
                                                          // exist, so photos already loaded from the server
                                                          // satisfy the earlier checkpoints. The first owed
                                                          // checkpoint stops the clock, opens capture and ends
                                                          // the scan.
                                                          if (photoList.size() == i) {
                                                              timerTask.cancel();
                                                              initDialog();
                                                              break;
                                                          }
                                                      }
                                                  }
                                              }
                                          }
                                      }
                        );
                    }
                };
                // Runs at once and then every 1000 ms, which makes each tick one study second.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    //显示HTML代码
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            String html = "<html><body>" + msg.getData().getString("value") +  "</body></html>";
            // The HTML passes through getNewContent first so that images fit the screen width.
            web.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);

        }

    };

    //设置Html中图片宽度自适应
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    //当前的时间是多少s 累积时间变换
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

    }

    /**
     * Uses the same split as getStringTime with Chinese unit labels, and leaves out the hour part
     * when it is zero. For example, 125 gives 02分05秒 and 3725 gives 01小时02分05秒.
     */
    private String getNumTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", min, second);
        } else {

            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, second);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_administrator_course_details;
    }

    /**
     * Back, save-and-exit and submit ignore rapid repeat taps through Utils.isFastClicker. This
     * keeps a second save or submit request from being sent while the first is pending.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback://返回
                if (Utils.isFastClicker()) {
                    return;
                }
                // Seconds become fractional minutes for the save request; for example, 90 seconds
                // is sent as 1.5. The activity finishes only when the id 4 reply succeeds.
                double readMin = currentTime/60.0;//阅读量
                initsavedata(readMin);
                break;
            case R.id.img_course1://点击显示更多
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
            case R.id.tv_course10:  //提交
                if (Utils.isFastClicker()) {
                    return;
                }
                // A manual submit needs a started clock and at least minPer percent of the course
                // time. For example, 20 minutes at 80 percent needs 960 seconds, computed in
                // integer arithmetic.
                if (timerTask == null || currentTime < courseLength * 60 * minPer / 100) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                } else {
                    //触发
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                }
                break;
            case R.id.img_playorpause://音频播放
                toggle();
                break;
            case R.id.tv_course12://保存退出
                if (Utils.isFastClicker()) {
                    return;
                }
                double readMin2 = currentTime/60.0;//阅读量
                initsavedata(readMin2);
                break;
        }
    }

    /**
     * Ad identifier read from "StaticData" and sent as the adId field of each photo upload.
     */
    private String adId = "";

    /**
     * Reads the launching intent's extras, so the intent must carry them; a null bundle would
     * throw on the first getInt.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // File access is turned off and the named JavaScript bridges are removed before content
        // loads. JavaScript itself stays enabled for the course HTML.
        web.getSettings().setAllowFileAccess(false);     //禁止访问文件
        web.getSettings().setSavePassword(false);    //不保存密码
        web.getSettings().setSaveFormData(false);    //不保存表单数据
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);  //禁止file协议访问
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Returning true cancels every navigation, so links tapped inside the course content do
        // not leave the page.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        show_camera_iv = findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = findViewById(R.id.id_show_camera_iv4);
        // Slot order here matches photo order: index 0 holds the first photo and index 4 the
        // fifth.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getInt("minPer");
        atcSn = bundle.getInt("atcSn");
        tcsn = bundle.getInt("tcsn");
        utchSn = bundle.getInt("utchSn");
        tphotoMark = bundle.getInt("tphotoMark");
        readLength = bundle.getDouble("readLength");
        faceRecgMark = bundle.getInt("faceRecgMark");//人脸识别标志  0表示无需进行人脸识别  1表示进行静默人脸识别
        sn = bundle.getInt("sn");//课程序
        photoUrl = bundle.getString("photoUrl");//人脸比对照片地址
        //第一次拍照的时间是20-30秒
        this.firstPhotoTime = (int) (Math.random() * (30 - 20 + 1) + 20);
        //取用户已观看课程时长
        this.currentTime = (int) (readLength * 60);
        List<SpecifiedLearningCourseBean.RowsBean> courseList = (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("CourseDetailList");
        userId = UserManger.getUserInfo().getData().getUserId();
        Gson gson = new Gson();
        // The course list is kept as JSON text so that it can be parsed again and rewritten as
        // courses are consumed.
        courseStr = gson.toJson(courseList);


        // Must run before any capture is launched, because the capture routing reads the global
        // liveness flag it sets.
        addActionLive(faceRecgMark);

        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        useSysCamera = sp.getInt("userSysCamera", 0);
        adId = sp.getString("adId", "");
    }


    /**
     * Seek bar values are milliseconds, because updateProgress sets the maximum to the player's
     * duration. After the listener is registered, the player is rebuilt.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A duration of -1 means no media is loaded yet, so the release is ignored.
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Releasing the thumb seeks and always starts playback, even if the audio was
                // paused.
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        });
        initMusicPlayer();
    }

    /**
     * musicPrepared replaces mediaPlayer, so the completion and error listeners must be set
     * afterwards on the new instance.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }


    /**
     * The label names the current state: "播放" is shown while playing, so a tap on it pauses, and
     * "暂停" while paused, so a tap on it plays.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * Sending message 0 restarts the progress loop, which keeps posting itself every second.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");

    }

    /**
     * Removing message 0 breaks the self-posting loop, so the seek bar stops moving.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * Moves the seek bar to the current position and sets its maximum to the duration, both in
     * milliseconds, and does nothing while the duration is -1.
     */
    private void updateProgress() {
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(musicDuration);
    }

    /**
     * The old player is released and replaced on every call. mediaPlayer is non-null afterwards even
     * when there is no audio URL, which onDestroy and the seek bar listeners rely on.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置多媒体流类型
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);// 设置多媒体数据来源
            // Preparation runs in the background and onPrepared starts playback. The progress loop
            // and the playing label begin at once, before playback actually starts.
            mediaPlayer.prepareAsync();// 准备播放
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 音乐播放完毕
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Called at the end of the track and also after an error, because onError returns false.
        complete(mediaPlayer);
    }

    /**
     * The parameter hides the field of the same name. After stopping, the player is rebuilt
     * through musicPrepared so that the track can be played again from the start.
     */
    public void complete(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * 音乐就绪
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();// 开始播放
    }

    /**
     * 音乐播放出错
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    /**
     * Every message dispatched here updates the seek bar and posts message 0 again one second
     * later. The loop runs until removeMessages(0).
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /*照相的图片*/
    private ImageView[] takePhotoImgs;

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Submit reply. finishMark 0 moves on to the next course, 1 opens the signature screen and
        // 2 ends with a success toast. All three cancel both timers and null them, so onStop and
        // onDestroy find nothing left to stop.
        if (id == 3) {
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean dataBean = signBean.getData();
            if (dataBean.getFinishMark() == 0) {//finishMark=0，开始学习下一门课程
                Gson g = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseList = g.fromJson(
                        courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // The countdown is shown only when courses remain, which ensures mOffHandler can
                // read the first entry.
                if (courseList.size() > 0) {
                    showNextCourseWaitDialog();
                } else if (courseList.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }

            } else if (dataBean.getFinishMark() == 1) {//finishMark=1，弹出提交签名
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // SignActivity receives utchSn under the key "sn", an empty signPicUrl and
                // signMark 1.
                Bundle bundle = new Bundle();
                bundle.putInt("sn", utchSn);
                bundle.putString("signPicUrl", "");
                bundle.putInt("signMark", 1);
                startActivity(SignActivity.class, bundle);
                finish();
            } else if (dataBean.getFinishMark() == 2) {//全部完成 finishMark=2
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");

            }

        }
        // Save reply. The screen closes once the server has stored the progress.
        if (id == 4) {
            mProgressDialog.dismiss();
            //课程数据未加载成功时计时任务还未创建
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }
        super.onSuccess(result, call, response, id);
    }

    /**
     * The spinner is closed and the activity stays open, so the user can save or submit again.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        if (id == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(EnterpriseAdministratorCourseDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (id == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(EnterpriseAdministratorCourseDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only save and submit own the spinner. The server message is shown for every request id.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == 4) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, msg);
    }

    /**
     * The three requests run in parallel and their replies can arrive in any order. initcourseData
     * sets up the clock and audio before its request goes out.
     */
    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();
        initcoursesubject();

    }

    //请求课程照片
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        // An sn of 0 means no study record yet, so there are no stored photos to request.
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                SpecifiedPhotoBean spinStaffDetchRvTotalBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rowsBeans = spinStaffDetchRvTotalBean.getRows();
                // The second photo row appears only for more than three photos. This matches
                // judgeIsUpload, which shows the row from the fourth photo on.
                if (rowsBeans.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                // Rows with an empty URL are skipped but still use up their slot index, so that
                // slot keeps the placeholder. Rows beyond the fifth are counted in photoList but
                // not shown.
                for (int i = 0; i < rowsBeans.size(); i++) {
                    String url = rowsBeans.get(i).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(url);
                        userTcPhoto.setSnapTime(rowsBeans.get(i).getSnapTime());
                        photoList.add(userTcPhoto);
                        // URLs containing that host fragment are loaded as given; any other URL is
                        // first passed through AppInterfaceConfig.getRequestUrl.
                        if (i < takePhotoImgs.length && url.contains("aliyuncs.com")) {
                            Picasso.with(EnterpriseAdministratorCourseDetailsActivity.this)
                                    .load(Uri.parse(url)).placeholder(R.mipmap.no_data)
                                    .into(takePhotoImgs[i]);
                        } else if (i < takePhotoImgs.length) {
                            Picasso.with(EnterpriseAdministratorCourseDetailsActivity.this)
                                    .load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                                    .placeholder(R.mipmap.no_data)
                                    .into(takePhotoImgs[i]);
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

    //请求课程测验题
    private void initcoursesubject() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rowsBeans = courseDetailSubjectBean.getRows();
                if (rowsBeans.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                // The list is refilled in place, so judgeQuestion and the adapter share the same
                // row objects.
                rowscourseList.clear();
                rowscourseList.addAll(rowsBeans);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(EnterpriseAdministratorCourseDetailsActivity.this);
                lv_coursedetail.setLayoutManager(layoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(EnterpriseAdministratorCourseDetailsActivity.this, rowscourseList);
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

    //请求课程详情
    private void initcourseData() {
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        accessAudioUrl = null;
        initSeekba();
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean courseDetailBeanData = courseDetailBean.getData();
                String courseName = courseDetailBeanData.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                courseLength = courseDetailBeanData.getCourseLength();
                // timeInterval depends on tphotoMark from the intent; for example, 30 minutes and
                // 3 photos give 600 seconds between photos.
                timeInterval = tphotoMark == 0 ? 0 : courseLength * 60 / tphotoMark;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                accessVideoUrl = courseDetailBeanData.getAccessVideoUrl();
                // The video starts at once and seeks to the saved study position. The audio player
                // is rebuilt with the new URL.
                video(accessVideoUrl);
                accessAudioUrl = courseDetailBeanData.getAccessAudioUrl();
                Audio(accessAudioUrl);
                initMusicPlayer();
                String fileUrl = courseDetailBeanData.getFileUrl();
                String fileName = courseDetailBeanData.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    //本地有缓存下载 没有就联网加载显示dialog加载
                    String filePath = FileParseUtil.getFilePath(EnterpriseAdministratorCourseDetailsActivity.this, fileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                String courseContent = courseDetailBeanData.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // The HTML is handed to handler through a short thread, and handler loads it
                    // on the main thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // The clock starts only after the course length is known, because each tick
                // compares against courseLength.
                new Thread(new Runnable() {           //开始计时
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
     * 设置pdf文档
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file)//设置pdf文件地址
                .defaultPage(pageNumber)//设置默认显示页
                .onPageChange(this)//设置翻页监听
                .enableAnnotationRendering(true)//渲染注释
                .onLoad(this)//设置加载监听
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)// 设置翻页的间距
                .pageFitPolicy(FitPolicy.BOTH)//设置pdf文档多页显示样式
                .load();//开始渲染
    }

    /**
     * Carries one string to handler in the message's Bundle under the key "value".
     */
    public class runn implements Runnable {
        String value = "";

        public runn(String value) {
            this.value = value;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", value);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }


    /**
     * 课程作业
     */
    public class SpecifiedCourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {

        private final List<CourseDetailSubjectBean.RowsBean> mList;
        private Context context;
        private LiumRadioGroup radioGroup;
        private RadioButton radioButtonA;
        private RadioButton radioButtonB;
        private RadioButton radioButtonC;
        private RadioButton radioButtonD;


        public SpecifiedCourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> datum, int itemLayoutId) {
            super(context, datum, itemLayoutId);
            this.context = context;
            this.mList = datum;
        }

        @Override
        public void convert(ViewHolder helper, final CourseDetailSubjectBean.RowsBean item, final int position) {
            TextView textView = (TextView) helper.getView(R.id.tv_course2);
            ImageView img_course_item = (ImageView) helper.getView(R.id.img_course_item);
            // Questions are numbered from 1, so position 0 shows as "1. ".
            textView.setText((position + 1) + ". " + mList.get(position).getQuestionDesc());
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                img_course_item.setVisibility(View.GONE);
            } else {
                img_course_item.setVisibility(View.VISIBLE);
                // Image URLs containing that host fragment are loaded directly; any other URL goes
                // through AppInterfaceConfig.getRequestUrl.
                if (mList.get(position).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context)
                            .load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2)
                            .into(img_course_item);
                } else {
                    Picasso.with(context)
                            .load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl())))
                            .placeholder(R.mipmap.no_data2)
                            .into(img_course_item);
                }

            }
            radioGroup = (LiumRadioGroup) helper.getView(R.id.course_rg);
            radioButtonA = radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = radioGroup.findViewById(R.id.radioButton_course3);
            // An option with empty text is hidden, so questions with two or three choices show
            // only those buttons.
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


            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                    // Any choice marks the row as answered, even a wrong one, so judgeQuestion can
                    // tell an unanswered question from a wrong answer.
                    item.setSelect(true);   //是否选择过 选择的不纳入计算
                    switch (checkedId) {
                        case R.id.radioButton_course:
                            String radioButton = radioButtonA.getText().toString();
                            // The chosen letter must equal getRightOption exactly. For example, a
                            // right option of "B" makes only the second button correct.
                            if ("A".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "A不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course1:
                            String radioButton2 = radioButtonB.getText().toString();
                            if ("B".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "B不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course2:
                            String radioButton3 = radioButtonC.getText().toString();
                            if ("C".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "C不是正确答案");
                            }
                            break;
                        case R.id.radioButton_course3:
                            String radioButton4 = radioButtonD.getText().toString();
                            if ("D".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                HelpUtil.showTiShiDialog(context, "D不是正确答案");
                            }
                            break;
                    }
                }
            });

        }
    }

    /**
     * Opens capture for a photo checkpoint. Playing audio is paused and the clock stopped, so no
     * study time is counted during capture.
     */
    private void initDialog() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        timerTask.cancel();
        Bundle bundle = new Bundle();
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);

        // Face-recognition courses with useSysCamera 0 go to action liveness when
        // VEApplication.isActionLive is set, and to silent detection otherwise. useSysCamera 2
        // goes to the third capture activity, and every other case takes a plain photo. All of
        // them return with request code 0.
        if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
            if (VEApplication.isActionLive) {
                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // The stored "loadFaceToolsTimes" counter is reset to 0 before each
                // action-liveness launch.
                edit.putInt("loadFaceToolsTimes", 0);
                edit.commit();
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
            } else {
                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
            }
        } else if (useSysCamera == 2) {
            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
        } else {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
        }
    }

    /**
     * Every touch is swallowed while either popup is showing, so nothing under the countdown can
     * be tapped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //弹出框显示时屏蔽触摸事件
        if (mPopWindow != null) {
            if (mPopWindow.isShowing()) {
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

    /**
     * Back never finishes this activity. It only lets the video player leave full screen, so the
     * screen is left through the back arrow or save-and-exit, and both save progress first.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Runs only when the player's currentState is 3. startPhotoThread calls the matching
            // goOnPlayOnResume.
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
    }

    /**
     * Records that onStop cancelled a running clock, so onRestart knows whether to start it again.
     */
    private boolean clockStoppedOnStop;

    @Override
    protected void onStop() {
        super.onStop();
        // TimerTask.cancel returns true only when it stops further runs. A clock already stopped
        // for capture or completion is therefore not restarted on return.
        if (timerTask != null && timerTask.cancel()) {
            clockStoppedOnStop = true;
        }
        Resave();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the study clock only when onStop interrupted a running clock.
        if (clockStoppedOnStop) {
            clockStoppedOnStop = false;
            // The restart goes through message 6 so that mHandler builds a fresh task on timer1.
            mHandler.sendEmptyMessage(6);
        }
    }

    @Override
    public void onDestroy() {
        // mediaPlayer and musicHandler are used without a null check, so both must already exist
        // from initcourseData, which requestData calls.
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mPopWindow2 != null) {
            mPopWindow2.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Drops any pending clock start so that no task is scheduled on a timer that has already
        // been cancelled.
        mHandler.removeCallbacksAndMessages(null);
        if (timer1 != null) {
            timer1.cancel();
        }
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        Jzvd.resetAllVideos();


    }

    //显示待签拍照的弹出框
    private void showTakePhotoPopupWindow() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.diolog_photo_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(EnterpriseAdministratorCourseDetailsActivity.this)
                    .load(Uri.parse(photoUrl))
                    .placeholder(R.mipmap.my_head)
                    .into(imageView);
        }
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_photo6);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                    if (VEApplication.isActionLive) {
                        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putInt("loadFaceToolsTimes", 0);
                        edit.commit();
                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
                    } else {
                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
                    }
                } else if (useSysCamera == 2) {
                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                } else {
                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                }
            }
        });
    }

    //人脸识别回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        resultRequestCode = requestCode;
        if (requestCode == 0) {//拍摄照片返回
            // Result 1 means a photo was taken. The image string is read from the IntentUtils
            // singleton, and data only has to be non-null.
            if (resultCode == 1) {//拍照返回成功
                if (data == null) {
                    return;
                }
                String imagePaht = IntentUtils.getInstance().getBitmap();
                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                // Read again so that the upload's faceRecgMark field matches the current stored
                // value.
                useSysCamera = sp.getInt("userSysCamera", 0);
                uploadFile(imagePaht, photoUrl, faceRecgMark);
            } else if (resultCode == 2) {
                String stringExtra = data.getStringExtra("str");
                //解析字符串 得到图片地址
                if (!TextUtils.isEmpty(stringExtra)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(stringExtra, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
                }

            } else {
                // Any other result, such as a cancelled capture, asks whether to continue.
                // Continuing restarts the clock, so the owed checkpoint fires again on the next
                // tick; the other choice saves and exits.
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        double readMin2 = currentTime/60.0;//阅读量
                        initsavedata(readMin2);
                    }
                });
            }

        } else if (requestCode == 1) {//重新拍照返回
            if (resultCode == 1) {
                String finalUrl = data.getStringExtra("url");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                TextView message = (TextView) view.findViewById(R.id.message);
                TextView title = (TextView) view.findViewById(R.id.title);
                title.setVisibility(View.INVISIBLE);
                message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                negativeButton.setText("我的头像");

                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        // The retry compares against the returned URL, while the photoUrl field
                        // keeps its old value for later checkpoints.
                        bundle.putString("photoUrl", finalUrl);
                        if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                            if (VEApplication.isActionLive) {
                                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putInt("loadFaceToolsTimes", 0);
                                edit.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
                            }
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                TextView message = (TextView) view.findViewById(R.id.message);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView title1 = (TextView) view.findViewById(R.id.title1);
                title.setVisibility(View.INVISIBLE);
                title1.setText("请点我的头像！");
                message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                negativeButton.setText("我的头像");

                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                            if (VEApplication.isActionLive) {
                                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putInt("loadFaceToolsTimes", 0);
                                edit.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
                            }
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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


    /*pdf异步加载对话框处理*/
    private PopupWindow mDownloadPopWindow;
    private JumpingBeans jumpingBeans2;

    /**
     * Covers the screen with a popup showing a circular progress bar and an animated hint, then
     * starts the PDF download that fills them.
     */
    private void showAlertDialog(String url) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);

        //实例化Popupwindow
        mDownloadPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = contentView.findViewById(R.id.circleProgress);
        TextView progressTv = contentView.findViewById(R.id.progressTxt);
        TextView hintTxt = contentView.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000) // ms
                .build();
        downLoadFromNet(url, circularProgressView, progressTv);
    }

    /**
     * Downloads the PDF into the cache file, then shows it. Progress is reported after each
     * 1024-byte chunk and the popup closes when the file is complete. OkHttp callbacks run off the
     * main thread, so each view change is posted with runOnUiThread.
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressTv) {
        //判断文件是否存在，如果不存在则开始下载
        File file = FileParseUtil.getCacheFile(this, url);//定义缓存文件的相对路径
        // A cached file of length 0 is deleted before it is downloaded again.
        if (file.exists()) {
            // An empty cached file is deleted so that it is not taken as a finished download.
            long size = file.length();
            if (size <= 0) {//文件为空，删除文件
                file.delete();
            }

        }
        //开启异步加载网络资源
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //回调在子线程，弹框需切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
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
                // A response that is not 2xx is closed and sent down the same failure path, which
                // shows the download-failed dialog.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                long length = body.contentLength();
                InputStream inputStream = body.byteStream();
                FileOutputStream fos;
                //定义要缓存文件
                final File file = FileParseUtil.getCacheFile(EnterpriseAdministratorCourseDetailsActivity.this, url);//定义缓存文件的相对路径
                // FileOutputStream truncates any existing file at this path, so each download
                // starts from an empty file.
                fos = new FileOutputStream(file);
                byte[] bys = new byte[1024];
                int len;
                int sum = 0;
                int precent = 0;
                try {
                    while ((len = inputStream.read(bys)) != -1) {
                        fos.write(bys, 0, len);
                        sum += len;
                        final int pro = sum;

                        // For example, 512000 of 1024000 bytes gives 50. When the server sends no
                        // length, contentLength is -1 and the progress stays at 0.
                        precent = length > 0 ? (int) (pro * 100.0 / length) : 0;//获取当前文件下载了多少所占比例
                        final int finalPrecent = precent;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(finalPrecent);
                                progressTv.setText(finalPrecent + "%");
                            }
                        });
                        try {
                            // Sleeps 1 ms per chunk, which spaces out the progress updates posted
                            // to the UI thread.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // The partial file is deleted so that a half-written PDF is not left in the
                    // cache. The finally block still closes the streams.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    fos.close();
                    inputStream.close();
                    response.close();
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
     * 上传头像
     *
     * @param path 头像地址路径
     */
    public void uploadFile(Context context, File path, int fmRecognitionType, String uploadLocation, final int registerMark, final String filePath) {
        LogUtils.e("测试", "uploadFile: " + context + " " + registerMark);
        showLoadingDialog("上传中...");
        HelpUtil.uploadFile(context, path, fmRecognitionType, new OSSUpFileListener() {
            @Override
            public void onSuccess(final WriterBean writerBean) {
                final String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                LogUtils.e("测试", "onSuccess: ");
                judgeIsUpload(objectAcsUrl, true, writerBean.getCode());

            }

            @Override
            public void onFail(String resultInfo, WriterBean writerBean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
            }
        });

    }


    /**
     * Posts the captured image string, the comparison photo URL and adId as a multipart form.
     */
    public void uploadFile(String headImgstr, String photoUrlstr, int faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);


        //添加参数
        builder.addFormDataPart("headImgStr", headImgstr);
        builder.addFormDataPart("photoUrl", photoUrlstr);
        builder.addFormDataPart("adId", adId);
        // With useSysCamera 0, every face-recognition course sends "1". Otherwise the real mark is
        // sent; for example, mark 2 with useSysCamera 2 sends "2".
        if (useSysCamera == 0 && faceRecgMark != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }

        MultipartBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                ResponseBody body = response.body();
                String result = body.string();
                UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
            }

        });

    }

    /**
     * Handles a capture result. On success it stores the photo with its study time and restarts
     * the clock. On failure it stops the clock and shows a dialog chosen by code: codes 1 and 2
     * close the screen, and any other code offers another capture or the profile photo dialog.
     */
    private void judgeIsUpload(final String data, final boolean result, int code) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (result) {   //上传状态
                    if (faceRecgMark != 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                        Toasty.success(EnterpriseAdministratorCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(data);
                    // The snap time is the study position as minutes and seconds; for example, 245
                    // seconds gives "04:05".
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    // The new photo goes into slot size - 1, so the first photo fills slot 0. The
                    // second row is shown from the fourth photo on. A sixth photo is stored but
                    // not displayed.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(data)).into(show_camera_iv);

                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv1.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(data)).into(show_camera_iv1);

                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv2.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(data)).into(show_camera_iv2);

                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv3.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(data)).into(show_camera_iv3);

                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv4.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(data)).into(show_camera_iv4);
                    }
                    // Clears the loading dialog, resumes the video and restarts the clock when the
                    // study time is not yet complete.
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View view = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView tv_learn_dialog = (TextView) view.findViewById(R.id.message);
                        tv_learn_dialog.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView sure = (TextView) view.findViewById(R.id.positiveButton);
                        TextView cancel = (TextView) view.findViewById(R.id.negativeButton);
                        cancel.setVisibility(View.GONE);
                        sure.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Both timers are nulled before finishing, so onStop and onDestroy
                                // skip them.
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });


                    } else if (code == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View view = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView tv_learn_dialog = (TextView) view.findViewById(R.id.message);
                        tv_learn_dialog.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView sure = (TextView) view.findViewById(R.id.positiveButton);
                        TextView cancel = (TextView) view.findViewById(R.id.negativeButton);
                        cancel.setVisibility(View.GONE);
                        sure.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        sure.setOnClickListener(new View.OnClickListener() {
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
                        //人脸比对失败
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View view = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText("请确保拍照面部完整，五官清晰，" +
                                "如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且" +
                                "且清晰。");

                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.putInt("loadFaceToolsTimes", 0);
                                        edit.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
                                    }
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
                        //比对失败
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View view = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView message = (TextView) view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText("请确保拍照面部完整，五官清晰，" +
                                "如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且" +
                                "且清晰。");

                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                if (faceRecgMark != 0 && useSysCamera == 0) {//课程考试中faceRecgMark =1 或 2   必须是进行人脸识别的课程才能进行识别  0-不需要人脸识别 1-静默活体识别 2-动作活体识别
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.putInt("loadFaceToolsTimes", 0);
                                        edit.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);//进入活体检测
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);//默认静默活体检测（系统相机和auth2.0）
                                    }
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
     * 上传头像成功以后，继续学习课程
     */
    private void startPhotoThread() {

        dismissLoadingDialog();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }
        if (resultRequestCode == 0) {
            if (currentTime >= courseLength * 60) {
                timerTask.cancel();
            } else {
                //重新开始计时
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }
        }
    }


    //课程提交成功后的等待倒计时，3s后进入下一个课程的学习
    private void showNextCourseWaitDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        //实例化Popupwindow
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) contentView.findViewById(R.id.tv_photo3);
        TextView tv_photo2 = (TextView) contentView.findViewById(R.id.tv_photo2);
        TextView tv_photo4 = (TextView) contentView.findViewById(R.id.tv_photo4);
        TextView tv_photo1 = (TextView) contentView.findViewById(R.id.tv_photo1);
        TextView tv_photo = (TextView) contentView.findViewById(R.id.tv_photo);
        TextPaint paint = downtime.getPaint();
        paint.setFakeBoldText(true);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.img_photo1);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask tast = new TimerTask() {
            int times = 3;

            public void run() {
                // The count stops at 0 instead of going negative, so the handler keeps receiving
                // 0.
                if (times > 0)
                    times--;

                // 通知handler倒计时
                Message m = new Message();
                m.what = times;
                mOffHandler.sendMessage(m);
            }
        };
        mOffTime.schedule(tast, 1000, 1000);

    }

    /**
     * A count above 0 updates the countdown label. A count of 0 loads the next course into this
     * same activity without starting a new screen.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                // 待机时间结束
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson g = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseList = g.fromJson(
                        courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
                //直接变换参数执行
                tcsn = courseList.get(0).getTcSn();
                atcSn = courseList.get(0).getAtcSn();
                sn = courseList.get(0).getSn();
                readLength = courseList.get(0).getReadLength();
                // Uses the same 20 to 30 second range as initData.
                firstPhotoTime = (int) (Math.random() * 11 + 20);
                currentTime = (int) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> courseBeanList = new ArrayList<>();
                courseBeanList.clear();
                for (int i = 0; i < courseList.size(); i++) {
                    // Removes every entry with the started course's tcsn, duplicates included, so
                    // the same course is not offered again.
                    if (courseList.get(i).getTcSn() != tcsn) {
                        courseBeanList.add(courseList.get(i));
                    }

                }
                courseStr = g.toJson(courseBeanList);
                //刷新数据
                img_course.setText("展开照片");
                img_course2.setImageResource(R.mipmap.down3);
                totalle_course.setVisibility(View.GONE);

                // The audio is stopped and its loop and labels reset. initcourseData then rebuilds
                // the player for the new course.
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);

                playOrPauseFab.setImageResource(R.mipmap.stop);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                // Runs the same three requests as requestData with the new course numbers.
                initcoursephoto();
                initcourseData();
                initcoursesubject();
            }
        }
    };

    /**
     * Sets the application-wide liveness options read by the capture routing. Mark 2 enables
     * action liveness with a blink check only; any other mark turns action liveness off.
     */
    private void addActionLive(int faceRecgMark) {
        VEApplication.livenessList.clear();
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);//眨眼
        } else {
            VEApplication.isActionLive = false;
        }

    }

    /**
     * Checks rows in order and stops at the first one that is unanswered or wrong, naming it by
     * its 1-based number. An empty quiz passes.
     */
    private boolean judgeQuestion() {
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            } else if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the hour part; for example, 3725 seconds gives "02:05".
     */
    private String getStringMS(int params) {
        int min = params % 3600 / 60;
        int second = params % 60;

        return String.format(Locale.CHINA, "%02d:%02d", min, second);
    }

    /**
     * Saves partial progress with completion flag 0 under request id 4, which onSuccess answers by
     * closing the screen.
     */
    private void initsavedata(double readLength) {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // With no photos, one placeholder entry is sent: snap time "00:00" and an empty URL.
        if (photoList.size() == 0) {
            List<UserTcPhoto> infoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            infoList.add(userTcPhoto);
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcsn, atcSn, readLength, 0, infoList, this, 4);
        } else {
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcsn, atcSn, readLength, 0, photoList, this, 4);
        }

    }

    /**
     * Submits with completion flag 1 under request id 3, using the current study time in minutes.
     * onSuccess then branches on finishMark.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        if (photoList.size() == 0) {
            List<UserTcPhoto> infoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            infoList.add(userTcPhoto);
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcsn, atcSn, currentTime/60.0, 1, infoList, this, 3);
        } else {
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcsn, atcSn, currentTime/60.0, 1, photoList, this, 3);
        }
    }

    /*视频播放过程中提示视频失效时重新获取视频地址*/
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String newVideoData = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(newVideoData, "");
                // Sends the same Referer header as video() does.
                jzDataSource.headerMap.put("Referer", "https://course.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource,
                        currentTime * 1000);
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
     * 视频播放
     */
    private void video(String path) {
        if (TextUtils.isEmpty(path)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(path, "");
            jzDataSource.headerMap.put("Referer", "https://course.example/");
            jcVideoPlayerStandard.setUp(jzDataSource
                    , 0);
            jcVideoPlayerStandard.startVideo();
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;

            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // A tap on the retry layout asks the server for a new video URL instead of replaying
            // the old one.
            JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }
    }

    /**
     * 音频
     */
    private void Audio(String path) {
        if (TextUtils.isEmpty(path)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has an empty body, so onStop does no more than stop the clock.
     */
    public void Resave() {
    }
}
