/*
 * Runs a timed exam paper on one screen. It loads the user's profile, then the paper's settings
 * and its question list, shows the questions in a pager with a grid of question numbers in a
 * slide-up panel, and sends each answer to the server when the next button is pressed. Requests
 * made through Login come back to onSuccess or onFail tagged by request code: 4 (profile) starts
 * the chain, then 5 (paper settings) and 1 (questions) are sent, and 3 confirms each saved answer.
 * Answer choices arrive as EventBus messages with tag 1 and wait in the "opition" preferences
 * until they are saved. A one-second Timer counts used seconds in currentTime toward qpLengthTime
 * and pauses while face photos are taken in TakefacePhotoScrollsActivity. Submitting posts a
 * multipart form, with a drawn signature when none is stored, and onDestroy clears the answer and
 * score preferences.
 */
package com.garsalix.anpeibao.examination;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.TakefacePhotoScrollsActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.DaiKaoCourseBean;
import com.garsalix.anpeibao.bean.DaiKaoSureBean;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.examination.adapter.TopicAdapter;
import com.garsalix.anpeibao.examination.fragment.QuestionFragment;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEventTest1;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the hooks TwoBaseAty declares (initData, requestData, onSuccess, onFail, getLayoutId),
 * handles its own button clicks and receives SurfaceHolder callbacks for the front-camera preview.
 * The state below is shared by these callbacks, most of which run on the main thread.
 */
public class ExaminationActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * Request code for the paper-settings request. onSuccess tells its reply apart from 1
     * (questions), 3 (answer save) and 4 (profile), so it must stay distinct from those values.
     */
    private static final int COURSE_PAPER_FIND = 5;
    ImageView img_course2;

    /**
     * Strip of photo thumbnails that the img_examiantion click shows or hides; isloob records
     * which state it is in.
     */
    LinearLayout le_course;
    TextView tv_examiantion;
    /**
     * Three thumbnail slots that onEventMainThread fills in order. Each new photo goes into the
     * first slot without a drawable, and once all three hold one, further photos are not shown.
     */
    ImageView id_show_camera_iv;
    ImageView id_show_camera_iv1;
    ImageView id_show_camera_iv2;
    /**
     * Built in initData as an external-cache "image" path with a millisecond-time name ending in
     * .jpg. save() creates it as a directory when it is missing and writes the signature file
     * inside it.
     */
    private File fileDir;
    /**
     * Created once in initData and set to null whenever it is cancelled. A cancelled Timer cannot
     * schedule again, so null here means the countdown can no longer restart.
     */
    private Timer countdownTimer;
    /**
     * Task of the current countdown run. Cancelling only the task pauses the countdown and leaves
     * countdownTimer able to take a new one.
     */
    private TimerTask timerTask;
    /**
     * Seconds of the paper already used. The paper-settings reply sets it to qpLengthTime minus
     * remainingTime: a 60-minute paper with 3000 s left gives 3600 - 3000 = 600. Each tick adds
     * one.
     */
    private int currentTime = 0;
    private int firsttime;
    private int firsttime1;
    private int formattimecnt;
    private int subformatTurnSecond;
    private int subformatTurnThird;
    private int subformatTurnFour;
    private int subformatTurnFive;
    private int subformatTurnFive1;

    /**
     * Exam record number from the "daikaosn" extra. It is sent as "sn" when the paper is
     * submitted, as the exam number with every saved answer, and to the photo activity. onClick
     * and onEventMainThread declare a local sn that holds a question number instead.
     */
    private int sn;
    /**
     * Value from the "faceRecgMark" extra, passed on to the photo activity by the photo popup.
     * onEventMainThread works from the value each event carries, not from this field.
     */
    private int faceRecgMark;
    /**
     * Profile photo URL from the intent; it is only forwarded to TakefacePhotoScrollsActivity.
     */
    private String personphotoUrl = "";
    ArrayList<DaikaoAndHavetestCourseBean.RowsBean> numlist = new ArrayList<DaikaoAndHavetestCourseBean.RowsBean>();
    /**
     * Question numbers whose answers the server accepted through request 3. removeDuplicate works
     * in place and returns its argument, so distinctSnList ends up as this same list with the
     * repeats removed.
     */
    ArrayList<Integer> snlist = new ArrayList<Integer>();
    private List distinctSnList;
    /**
     * Paper type id from the "qptId" extra. uploadImg compares it as text, while the countdown's
     * expiry check parses it with Integer.parseInt, which needs a plain decimal string.
     */
    private String qptId;
    /**
     * Paper number from the "daikaoqpsn" extra, sent as the first argument of the paper-settings
     * request.
     */
    private int qpsn;
    private Camera mCamera;
    /**
     * Holder of surfaceSv. initData assigns it only after its camera loop, so during that loop it
     * is still null; the preview is bound to this holder later, in surfaceCreated and
     * surfaceChanged.
     */
    private SurfaceHolder mHolder;
    private PopupWindow mUserPopWindow;
    private PopupWindow mUserSecondPopWindow;
    private PopupWindow mUserOnePopWindow;
    /**
     * Seconds left on the paper according to the paper-settings reply; it is used only to derive
     * currentTime.
     */
    private int remainingTime;
    //滑动面板
    private SlidingUpPanelLayout mLayout;
    /**
     * True while the photo strip is hidden. The toggle in onClick flips it together with the label
     * and the arrow image.
     */
    private boolean isloob = true;
    TextView tv_qpName;
    TextView tv_qptName;
    TextView tv_process;
    TextView tv_overtime;
    TextView tv_sonce;
    private TextView tv_company;
    private TextView tv_usename;
    private TextView tv_phone;
    private TextView tv_id;
    /**
     * Spinner shown while the paper is being submitted. Both OkHttp callbacks and onDestroy
     * dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private String orgName;
    private TextView bt_next;
    /**
     * Photo URLs returned by TakefacePhotoScrollsActivity. Its size compared with photoNo decides
     * whether submitting needs another photo, and its size times photoInterval is the answer count
     * that triggers the next photo.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Message 0 starts a new one-second countdown on countdownTimer. A fresh TimerTask is built each time
     * because a TimerTask that has been cancelled or already scheduled cannot be scheduled again.
     * Once the Timer has been cancelled and dropped, as when the screen is closed before the paper
     * arrives, the message starts nothing.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && countdownTimer != null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread, so the view update and
                        // every state change are posted to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the time left before the increment below, so the first
                                // tick, which runs at once, shows the full remaining time. With
                                // currentTime 600 of 3600 it shows 3000 s, and then currentTime
                                // becomes 601.
                                tv_overtime.setText(
                                        HelpUtil.getStringTime(qpLengthTime - currentTime, 0)
                                );
                                // On the tick where currentTime has reached qpLengthTime, this
                                // task is cancelled, so it runs no further ticks.
                                if (currentTime >= qpLengthTime) {
                                    timerTask.cancel();
                                    // Unless HelpUtil.moreEqu matches the paper type against the
                                    // four listed ids, expiry submits the paper by itself. It
                                    // opens the signature pad when no signature URL is stored and
                                    // otherwise submits without a signature file. For the listed
                                    // ids the countdown just stops.
                                    if (!HelpUtil.moreEqu(Integer.parseInt(qptId), 102007, 102004, 102009, 102008)) {
                                        if (TextUtils.isEmpty(signUrl)) {
                                            showUserSignPopwindow();
                                        } else {
                                            uploadImg(null);
                                        }
                                    }
                                }
                                currentTime++;
                            }
                        });
                    }
                };
                // Delay 0 and period 1000 ms: the first tick runs immediately, then one runs every
                // second until the task is cancelled.
                countdownTimer.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * Grid of question numbers inside the slide-up panel, filled by topicAdapter.
     */
    private RecyclerView recyclerView;
    /**
     * Questions of the paper in pager order, replaced each time the question-list reply (request
     * 1) arrives. The grid, the pager and the button labels all index into it.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * Grid position last highlighted by a grid click. It is kept apart from pagePrePosition and
     * pageCurPosition, which follow page changes of the pager.
     */
    private int prePosition;
    private int curPosition;
    private TopicAdapter topicAdapter;
    /**
     * Page indexes kept by onPageSelected; MoveToPosition scrolls the grid to pageCurPosition.
     */
    private int pagePrePosition;
    private int pageCurPosition;
    GridLayoutManager gridLayoutManager;
    /**
     * Overlay that onPageScrolled moves so it follows the edge of the page being swiped.
     */
    private ImageView shadowView;
    private QuestionViewPager questionViewPager;
    private PopupWindow msignPopwindow;
    private LinePathView signatureview;
    /**
     * Profile from request 4. showUserfirstPopwindow reads the name, mobile number and ID number
     * from it.
     */
    private MineUseBean.DataBean userInfo;
    /**
     * Stored signature URL read from the "StaticData" preferences. An empty value makes submission
     * open the signature pad first.
     */
    private String signUrl = "";
    /**
     * Number of face photos the paper requires, from the settings reply; 0 turns off all photo
     * prompts.
     */
    private int photoNo;
    /**
     * Paper length in seconds: the settings value in minutes times 60.
     */
    private int qpLengthTime;
    /**
     * Answered questions per photo, ceil(questionNo / photoNo); see the settings branch of
     * onSuccess.
     */
    private int photoInterval;
    /**
     * Current user's id from the login data; requestData sends it with the profile request.
     */
    private String userId = "";
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");//media-type 用于描述请求或响应中的文件格式
    /**
     * Used only by uploadImg; every other request goes through Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Formats seconds as HH:MM:SS using division and remainders. For 3725 this gives 1 hour
     * (3725/3600), 2 minutes (125/60) and 5 seconds, so "01:02:05". Hours are not wrapped, so
     * 90000 gives "25:00:00".
     */
    private String getStringTime1(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * If the login data is missing, everything below is skipped, including EventBus registration
     * and creation of countdownTimer.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data==null){
            return;
        }
        // requestData sends this id with the profile request.
        userId = data.getUserId();

        //读取保存的签名图片地址
        SharedPreferences mySharePreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        // The empty default marks "no signature saved", which submission checks with
        // TextUtils.isEmpty.
        signUrl = mySharePreferences.getString("signUrl", "");
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Paired with the unregister in onDestroy; answer and photo events reach onEventMainThread
        // only after this call.
        EventBus.getDefault().register(this);
        countdownTimer = new Timer();
        firsttime = 0;
        // Math.random() is in [0, 1), so the product is in [0, 16) and the sum in [30, 46). The
        // int cast truncates, giving a whole number from 30 to 45.
        firsttime1 = (int) (30 + Math.random() * (45 - 30 + 1));
        initSlidingUoPanel();
        initList();
        findViewById(R.id.bt_pre).setOnClickListener(this);
        bt_next = (TextView) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.img_daikaoback).setOnClickListener(this);
        //摄像头
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Opens every front-facing camera it finds and releases the previous one first, so on a
        // device with two front cameras the later index stays open.
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        // Registers this activity for surface events; the preview starts again from surfaceCreated
        // once the surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Sizes the slide-up panel to half the screen height (a 1920 px screen gives 960 px) and keeps
     * the number grid in step with the pager.
     */
    private void initSlidingUoPanel() {
        //侧滑上拉面板
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        int i = getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout dragview = (LinearLayout) findViewById(R.id.dragView);
        dragview.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.5f * i)));
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {


            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Once the panel folds away, the grid is scrolled to the page being shown, so
                // reopening the panel starts at the current question.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });
        // Tapping the faded area outside the panel closes it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * Puts the cell of pageCurPosition at the top of the grid with offset 0. With 8 columns, index
     * 17 sits in the third row.
     */
    private void MoveToPosition() {
        gridLayoutManager.scrollToPositionWithOffset(pageCurPosition,0);

    }


    /**
     * Builds the question-number grid with 8 columns. Clicking a number closes the panel if it is
     * open, sets the next button's label, turns the pager to that question and moves the highlight
     * from prePosition to the clicked cell.
     */
    private void initList() {
        recyclerView = (RecyclerView) findViewById(R.id.list);
        gridLayoutManager = new GridLayoutManager(ExaminationActivity.this, 8);
        topicAdapter = new TopicAdapter(ExaminationActivity.this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);

        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() ==
                        SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // onClick reads bt_next's label to choose its action. The last question therefore
                // gets the submit label, and any other question gets the answer-and-next label.
                if (position==testlist.size()-1){
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                // Needs questionViewPager, which initReadViewPager creates once the question list
                // has arrived.
                questionViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                // Clears the old highlight before prePosition takes the new value.
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    /**
     * Does not call super, so Back never closes the screen by itself. The confirm dialog's leave
     * button clears the answer and score preferences, stops the countdown for good and finishes.
     * The panel is also closed if it is open.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                //清空临时试题保存
                SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences_score2.edit();
                editor.clear();
                editor.commit();


                //清除选项数据
                SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
                editor_opition.clear();
                editor_opition.commit();

                // Both the task and the Timer are dropped, so no pending tick runs after finish().
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        if (mLayout != null && (mLayout.getPanelState() ==
                SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() ==
                SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Turns the pager back one page from the current item.
     */
    private synchronized void preQuestion() {
        int i = questionViewPager.getCurrentItem();
        i--;
        if (i > testlist.size() - 1) {
            i = testlist.size() - 1;
        }
        questionViewPager.setCurrentItem(i);
    }

    /**
     * Turns the pager forward one page from the current item.
     */
    private synchronized void nextQuestion() {
        int i = questionViewPager.getCurrentItem();
        i++;
        if (i < 0) {
            i = 0;
        }
        questionViewPager.setCurrentItem(i);

    }

    /**
     * All button clicks land here. bt_next's label works as a three-way state: answer and go on,
     * answer the last remaining question, or submit the paper. The onSuccess branch for request 3
     * sets the label after each saved answer.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pre:
                // Utils.isFastClicker decides whether this tap follows the previous one too
                // closely; such taps do nothing.
                if (Utils.isFastClicker()){
                    return;
                }
                preQuestion();
                // Stepping back restores the answer-and-next label, even when the submit label was
                // showing.
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.bt_next:
                if (Utils.isFastClicker()){
                    return;
                }
                SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                // Question number of the last answer event that onEventMainThread stored, not the
                // exam number in the field of the same name. It is 0 when nothing has been stored
                // yet.
                int sn = sharedPreferences_opition.getInt("sn", 0);
                String snchecktext = sharedPreferences_opition.getString("checkboxopition" + sn, "");
                String snradiotext = sharedPreferences_opition.getString("radioopition" + sn, "");
                String tv_num = bt_next.getText().toString().trim();
                if (tv_num.equals("确认答案，下一题")) {
                    // A multiple-choice answer takes precedence over a single-choice one, and its
                    // letters are sorted before sending: "CA" becomes "AC". "checksn" tells the
                    // request-3 reply which question it confirms.
                    if (!snchecktext.equals("")) {
                        SharedPreferences.Editor edit = sharedPreferences_opition.edit();
                        edit.putInt("checksn",sn);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(sn, sortString(snchecktext));
                    } else if (!snradiotext.equals("")) {
                        SharedPreferences.Editor edit = sharedPreferences_opition.edit();
                        edit.putInt("checksn",sn);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(sn, snradiotext);
                    } else {
                        // Neither answer string holds anything for this question, so nothing is
                        // sent and the label stays as it is.
                        HelpUtil.showTiShiDialog(this, "请先答题");
                        return;
                    }
                } else if (tv_num.equals("确认答案，最后一题")) {
                    // Same steps as the answer-and-next label; only the label differs, so the same
                    // rules for saving an answer apply.
                    if (!snchecktext.equals("")) {
                        SharedPreferences.Editor edit = sharedPreferences_opition.edit();
                        edit.putInt("checksn",sn);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(sn, sortString(snchecktext));
                    } else if (!snradiotext.equals("")) {
                        SharedPreferences.Editor edit = sharedPreferences_opition.edit();
                        edit.putInt("checksn",sn);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(sn, snradiotext);
                    } else {
                        HelpUtil.showTiShiDialog(this, "请先答题");
                        return;
                    }
                } else if (tv_num.equals("提交考卷")) {
                    // Submitting pauses the countdown by cancelling only the task. With fewer
                    // photos than photoNo, one more photo is requested first. Otherwise a missing
                    // stored signature opens the signature pad, and with a stored signature the
                    // paper is sent at once.
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    if (photoList.size() < photoNo) {
                        showUseronePopwindow();
                    } else {
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                        } else {
                            uploadImg(null);
                        }
                    }
                }
                break;
            // Toggles the photo strip. isloob true means the strip is hidden, so this branch shows
            // it when isloob is true and hides it when false.
            case R.id.img_examiantion:
                if (!isloob) {
                    tv_examiantion.setText("展开照片");
                    img_course2.setImageResource(R.mipmap.down3);
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                } else {
                    tv_examiantion.setText("收起照片");
                    img_course2.setImageResource(R.mipmap.top3);
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                }
                break;
            // Same leave-confirmation flow as onBackPressed.
            case R.id.img_daikaoback:
                HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清空临时试题保存
                        SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences_score2.edit();
                        editor.clear();
                        editor.commit();


                        //清除选项数据
                        SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                        SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
                        editor_opition.clear();
                        editor_opition.commit();

                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;

        }
    }

    /**
     * Reads the exam's extras and sends the profile request with request code 4; its reply in
     * onSuccess starts the paper-settings and question-list requests. All values come from
     * getIntent().getExtras(), so the caller must supply that bundle.
     */
    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("daikaosn");
        orgName = bundle.getString("orgName");
        qptId = bundle.getString("qptId");
        qpsn = bundle.getInt("daikaoqpsn");
        faceRecgMark = bundle.getInt("faceRecgMark");
        personphotoUrl = bundle.getString("personphotoUrl");
        Login login = new Login();
        //获取用户信息
        login.getUser(userId, this, 4);
    }

    /**
     * Full-screen card with the user's company, name, mobile number and ID number, shown before
     * the countdown when the paper requires photos. Its first button leads to the photo prompt.
     * Its second stops the countdown, clears the answer and score preferences and closes the exam.
     */
    private void showUserfirstPopwindow() {
        View user_popwindowlayout = LayoutInflater.from(this).inflate(R.layout.user_popwindowlayout, null);
        // Passes focusable true to the constructor, then setFocusable(false) below. Together with
        // dispatchTouchEvent, this drops touches on the activity behind the card while it shows.
        mUserPopWindow = new PopupWindow(user_popwindowlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        LinearLayout linearlayout_popview = user_popwindowlayout.findViewById(R.id.le_takepicture);
        ImageView img_photo1 = user_popwindowlayout.findViewById(R.id.img_photo1);
        ImageView img_photo2 = user_popwindowlayout.findViewById(R.id.img_photo2);

        tv_company = user_popwindowlayout.findViewById(R.id.tv_photo8);
        tv_usename = user_popwindowlayout.findViewById(R.id.tv_photo9);
        tv_phone = user_popwindowlayout.findViewById(R.id.tv_photo10);
        tv_id = user_popwindowlayout.findViewById(R.id.tv_photo11);
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(linearlayout_popview, Gravity.CENTER, 0, 0);
        // userInfo is set by the profile reply (request 4), which comes before the paper-settings
        // request that opens this card.
        String username = userInfo.getUserName();
        String phone = userInfo.getUserMobile();
        String card_id = userInfo.getIdcNo();

        // When HelpUtil.nullValue holds for a value, the bare label is shown without it.
        if (HelpUtil.nullValue(username)) {
            tv_usename.setText("姓    名：");
        } else {
            tv_usename.setText("姓    名：" + username);
        }
        if (HelpUtil.nullValue(phone)) {
            tv_phone.setText("手    机：");
        } else {
            tv_phone.setText("手    机：" + phone);
        }
        if (HelpUtil.nullValue(card_id)) {
            tv_id.setText("身份证：");
        } else {
            tv_id.setText("身份证：" + card_id);
        }
        tv_company.setText("企    业：" + orgName);


        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                showUseronePopwindow();
            }
        });
        img_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                //清空临时试题保存
                SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences_score2.edit();
                editor.clear();
                editor.commit();


                //清除选项数据
                SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
                editor_opition.clear();
                editor_opition.commit();

                finish();
            }
        });
    }

    /**
     * Prompt whose button opens TakefacePhotoScrollsActivity with request code 0. The result comes
     * back through onActivityResult, which restarts the countdown.
     */
    private void showUseronePopwindow() {
        View test_popwindowlayout = LayoutInflater.from(this).inflate(R.layout.test_popwindowlayout, null);
        mUserOnePopWindow = new PopupWindow(test_popwindowlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        ImageView img_photo1 = test_popwindowlayout.findViewById(R.id.img_photo1);


        LinearLayout linearlayout_popview = test_popwindowlayout.findViewById(R.id.le_takepicture1);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(linearlayout_popview, Gravity.CENTER, 0, 0);


        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserOnePopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("daikaosn", sn);
                // Sends the elapsed exam time, formatted by HelpUtil.getStringTime in mode 1, as
                // the photo's time stamp.
                bundle.putString("snapTime",HelpUtil.getStringTime(currentTime, 1));
                bundle.putInt("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", personphotoUrl);
                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 0);
            }
        });
    }

    /**
     * While any of the four popups is showing, touch events for the activity window are dropped by
     * returning false, so the questions behind a popup cannot be used.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        }
        if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        }
        if (mUserSecondPopWindow != null && mUserSecondPopWindow.isShowing()) {
            return false;
        }
        if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the photo activity's result. Only request 0 with result code 1 and a non-empty "url"
     * counts: the URL is added to photoList and the countdown restarts, or stops for good if time
     * is already up. Any other result leaves the countdown paused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String urlPath = data.getStringExtra("url");
        if (requestCode == 0 && resultCode == 1) {
            if (!TextUtils.isEmpty(urlPath)) {
                photoList.add(urlPath);
                if (currentTime >= qpLengthTime) {
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                } else {
                    // Message 0 goes through mHandler, which was created on the main thread, so
                    // the new TimerTask is built and scheduled there even though the message is
                    // sent from a worker thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Opens the signature pad. The countdown Timer is cancelled and set to null first, so once
     * this pad is shown the countdown cannot start again, even if the signature is never
     * confirmed.
     */
    private void showUserSignPopwindow() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        View user_popwindowlayout = LayoutInflater.from(this).inflate(R.layout.sign_popwindowlayout, null);
        msignPopwindow = new PopupWindow(user_popwindowlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout linearlayout_popview = user_popwindowlayout.findViewById(R.id.le_takepicture);
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(linearlayout_popview, Gravity.CENTER, 0, 0);
        signatureview = user_popwindowlayout.findViewById(R.id.signatureview);
        TextView tv_clear = user_popwindowlayout.findViewById(R.id.tv_violation1);
        TextView tv_sure = user_popwindowlayout.findViewById(R.id.tv_sure);

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the strokes so the user can sign again.
                signatureview.clear();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // save() checks that something was drawn before it closes the pad and submits.
                save(fileDir);

            }
        });
    }

    /**
     * Returns the absolute path of a file named after the current second ("yyyyMMddHHmmss.jpg") in
     * the given directory. Two calls within the same second return the same path.
     */
    private String getFilePath(File path) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        final String filename = dateFormat.format(date) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(path, filename);
        return file.getAbsolutePath();
    }


    /**
     * Writes the drawn signature as a timestamped .jpg inside fileDir and submits the paper with
     * it. An untouched pad shows a prompt and stays open. If writing throws IOException, the stack
     * trace is printed and uploadImg still runs with the file.
     */
    private void save(File fileDir) {
        // fileDir is created as a directory here when it is missing, whatever its name.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1 = new Date();
        String filename1 = dateFormat1.format(date1) + ".jpg";
        File file1 = new File(fileDir, filename1);

        String path = file1.getAbsolutePath();
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(this, "请完善您的签名");
            return;
        }

        msignPopwindow.dismiss();
        try {
            signatureview.save(path
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        //提交考卷并上传签名
        uploadImg(file1);
    }

    /**
     * Posts the submission as a multipart form to BASE_URL + "app/paper/finishForT" and shows a
     * spinner the user cannot cancel. The signature part is added only for a non-null file; sn,
     * reSubmitMark and mark are always sent. On success, the reply decides whether the screen
     * closes.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (null != file)
            builder.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));

        builder.addFormDataPart("sn", sn + "");
        // Paper types "102005" and "102006" send reSubmitMark "0"; every other type sends "1".
        if (qptId.equals("102005") || qptId.equals("102006")) {
            builder.addFormDataPart("reSubmitMark", "0");
        } else {
            builder.addFormDataPart("reSubmitMark", "1");
        }
        builder.addFormDataPart("mark", "0");
        MultipartBody build = builder.build();

        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // enqueue runs the call on the client's dispatcher, so this method returns right after
        // showing the spinner.
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/paper/finishForT")
                .post(build)
                .build();
        // OkHttp delivers these callbacks on its own worker thread, not the main thread, so they
        // hand the dialogs to the UI thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                LogUtils.e("提交失败", "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // string() reads the whole body and closes it. The JSON is parsed here on the
                // OkHttp thread, before the UI work is posted.
                String result = response.body().string();
                final DaiKaoSureBean daiKaoSureBean = JSON.parseObject(result, DaiKaoSureBean.class);
                LogUtils.e("测试", result);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        // When result is false, the server's message is shown and the exam stays
                        // open.
                        if (daiKaoSureBean.isResult()) {
                            DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
                            int passMark = data.getPassMark(); //是否及格 1及格
                            float score = data.getScore();
                            int testNo = data.getTestNo();

                            // passMark 1 shows the score. On confirm, it stops the countdown,
                            // clears the answer and score preferences and closes the screen.
                            if (passMark == 1) {
                                HelpUtil.showTiShiDialog(ExaminationActivity.this, "您此次考得" + score + "分及格", new DialogSingleListener() {
                                    @Override
                                    public void onSure() {

                                        if (timerTask != null) {
                                            timerTask.cancel();
                                            timerTask = null;
                                        }
                                        if (countdownTimer != null) {
                                            countdownTimer.cancel();
                                            countdownTimer = null;
                                        }

                                        //清空临时试题保存
                                        SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences_score2.edit();
                                        editor.clear();
                                        editor.commit();


                                        //清除选项数据
                                        SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                                        SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
                                        editor_opition.clear();
                                        editor_opition.commit();

                                        finish();
                                    }
                                });
                            } else {
                                // 不及格
                                if (testNo == 0 || testNo > 1) {
                                    // A failing score with testNo 0 or above 1 is shown, and on
                                    // confirm the screen closes the same way as after a pass.
                                    HelpUtil.showTiShiDialog(ExaminationActivity.this, "您此次考得" + score + "分不及格", new DialogSingleListener() {
                                        @Override
                                        public void onSure() {
                                            if (timerTask != null) {
                                                timerTask.cancel();
                                                timerTask = null;
                                            }
                                            if (countdownTimer != null) {
                                                countdownTimer.cancel();
                                                countdownTimer = null;
                                            }

                                            //清空临时试题保存
                                            SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences_score2.edit();
                                            editor.clear();
                                            editor.commit();


                                            //清除选项数据
                                            SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                                            SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
                                            editor_opition.clear();
                                            editor_opition.commit();

                                            finish();
                                        }
                                    });
                                } else if (testNo == 1) {
                                    // testNo 1 stores the score under "score" without a dialog and
                                    // leaves the screen open. onDestroy clears the "score"
                                    // preferences, so anything that reads this value must do so
                                    // before the screen is destroyed.
                                    SharedPreferences mySharePreferences = getSharedPreferences("score", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = mySharePreferences.edit();
                                    editor.putFloat("score", score);
                                    editor.commit();
                                }
                            }
                        } else {
                            HelpUtil.showTiShiDialog(ExaminationActivity.this, daiKaoSureBean.getMsg());
                        }
                    }
                });

            }
        });
    }

    /**
     * Clears the answer, score and CameraSwitchView preferences, so a new exam does not start with
     * answers left from this one. The countdown is stopped too, however the screen was closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed before the window goes, so an upload still running at close does not leave the
        // spinner attached; the callbacks check for null before dismissing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        //清空临时试题保存
        SharedPreferences sharedPreferences_score2 = getSharedPreferences("score", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences_score2.edit();
        editor.clear();
        editor.commit();


        //清除选项数据
        SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
        editor_opition.clear();
        editor_opition.commit();
        // Stops event delivery to the finished activity; pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        //清除 CameraSwitchView 数据
        SharedPreferences sharedPreferences_CameraSwitchView = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor_CameraSwitchView = sharedPreferences_CameraSwitchView.edit();
        editor_CameraSwitchView.clear();
        editor_CameraSwitchView.commit();

    }

    //threadMode=ThreadMode.MAIN，运行在UI线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 messageEvent) {
        // Two kinds of events arrive here, told apart by tag. Tag 1 carries the answer for one
        // question. Any other tag reports a face photo, and the slot display and follow-up depend
        // on the event's faceRecgMark, isphoto and code.
        int tag = messageEvent.getTag();
        Log.e("测试", "onEventMainThread: " + tag);
        // Stores the latest question number and both answer strings for it, replacing any earlier
        // answer for the same question. onClick reads them back for the question stored under
        // "sn".
        if (tag == 1) {
            int sn = messageEvent.getSn();
            String checkboxopition = messageEvent.getCheckboxopition();
            String radioopition = messageEvent.getRadioopition();


            //保存选项数据
            SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
            SharedPreferences.Editor editor_opition = sharedPreferences_opition.edit();
            editor_opition.putInt("sn", sn);
            editor_opition.putString("checkboxopition" + sn, checkboxopition);
            editor_opition.putString("radioopition" + sn, radioopition);
            editor_opition.commit();
        } else {
            String messageurl = messageEvent.getMessageurl();
            boolean isphoto = messageEvent.isIsphoto();
            int code = messageEvent.getCode();
            // Shadows the field of the same name; the retake button below passes on this value
            // from the event.
            final int faceRecgMark = messageEvent.getFaceRecgMark();
            String msg = messageEvent.getMsg();
            // Marks 1 and 2 run face recognition. Success fills the next thumbnail. Failure blanks
            // it and, depending on code, either closes the exam or offers a retake.
            if (faceRecgMark == 1 || faceRecgMark == 2) {
                if (isphoto) {
                    Toasty.success(ExaminationActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    // Slots fill left to right: the first without a drawable takes the photo, and
                    // a fourth photo finds no free slot and is not shown. The URL is kept as the
                    // content description.
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmap);

                    } else {
                        if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() == null) {
                            id_show_camera_iv1.setWillNotDraw(false);
                            id_show_camera_iv1.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            id_show_camera_iv1.setImageBitmap(bitmap);
                        } else {
                            if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() != null && id_show_camera_iv2.getDrawable() == null) {
                                id_show_camera_iv2.setWillNotDraw(false);
                                id_show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                id_show_camera_iv2.setImageBitmap(bitmap);
                            }
                        }

                    }
                } else {
                    // setWillNotDraw(true) on the first empty slot stops that view from drawing.
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    } else {
                        if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() == null) {
                            id_show_camera_iv1.setWillNotDraw(true);
                        } else {
                            if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() != null && id_show_camera_iv2.getDrawable() == null) {
                                id_show_camera_iv2.setWillNotDraw(true);
                            }
                        }
                    }

                    // Code 1 stops the countdown for good and shows a dialog that cannot be
                    // cancelled; its button ends the exam with finish().
                    if (code == 1) {
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationActivity.this);
                        View inflate = View.inflate(ExaminationActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = inflate.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveButton = inflate.findViewById(R.id.positiveButton);
                        TextView negativeButton = inflate.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                    } else if (code == 2) {
                        // Code 2 is handled the same way as code 1, with a different message.
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationActivity.this);
                        View inflate = View.inflate(ExaminationActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = inflate.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveButton = inflate.findViewById(R.id.positiveButton);
                        TextView negativeButton = inflate.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                    } else {

                        // Only the task is stopped here and countdownTimer is kept. This lets a retaken
                        // photo restart the countdown on the same Timer through onActivityResult.
                        // The branches for code 1 and code 2 cancel the Timer as well, because
                        // they end the exam.
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationActivity.this);
                        View inflate = View.inflate(ExaminationActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = inflate.findViewById(R.id.positiveButton);
                        TextView negativeButton = inflate.findViewById(R.id.negativeButton);
                        TextView title = inflate.findViewById(R.id.title);
                        TextView message = inflate.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);

                        // Retake reopens the photo activity with request code 0, so a successful
                        // photo restarts the countdown through onActivityResult.
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("daikaosn", sn);
                                bundle.putString("snapTime",HelpUtil.getStringTime(currentTime, 1));
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("personphotoUrl", personphotoUrl);
                                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 0);

                            }
                        });

                    }
                }
            } else if (faceRecgMark == 0) {
                // Mark 0 means no recognition. A photo fills the next slot without a toast, while
                // a failure shows an upload-failed toast and blanks the slot. The countdown is
                // left alone in both cases.
                if (isphoto) {
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmap);

                    } else {
                        if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() == null) {
                            id_show_camera_iv1.setWillNotDraw(false);
                            id_show_camera_iv1.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            id_show_camera_iv1.setImageBitmap(bitmap);
                        } else {
                            if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() != null && id_show_camera_iv2.getDrawable() == null) {
                                id_show_camera_iv2.setWillNotDraw(false);
                                id_show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                id_show_camera_iv2.setImageBitmap(bitmap);
                            }
                        }

                    }
                } else {
                    showToast("上传失败");
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    } else {
                        if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() == null) {
                            id_show_camera_iv1.setWillNotDraw(true);
                        } else {
                            if (id_show_camera_iv.getDrawable() != null && id_show_camera_iv1.getDrawable() != null && id_show_camera_iv2.getDrawable() == null) {
                                id_show_camera_iv2.setWillNotDraw(true);
                            }
                        }

                    }
                }
            }

        }
    }


    /**
     * Frees the camera whenever the screen leaves the foreground; onStart or onResume opens one
     * again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        releaseCamera();
    }

    /**
     * Opens the default camera when the device has a back camera and none is open. onResume runs
     * right after and replaces it with the front camera when there is one.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (checkCameraHardware(ExaminationActivity.this) && (mCamera == null)) {
            // 开启相机.
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Each return to the foreground reopens the front camera, releasing whatever camera is open
     * first, and restarts its preview on mHolder.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = 0;
        cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Passes the result of request 1000 or 1001 to HelpUtil.isGrantPermission with 0 or 1
     * respectively; any other request code only reaches super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(ExaminationActivity.this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(ExaminationActivity.this, 1);
        }
    }

    /**
     * Camera.open() without an index opens the first back-facing camera. When it throws, null is
     * returned, and setStartPreview ignores a null camera.
     */
    @SuppressWarnings("deprecation")
    private Camera getCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {

            // Camera is not available (in use or does not exist)
        }
        return camera;
    }

    /**
     * Clears the preview callback before stopping and releasing the camera. Setting mCamera to
     * null lets onStart see that it must open a camera again and makes repeated calls do nothing.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface now exists, so the preview can be bound to it; nothing happens when no
        // camera is open.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to restart.
        if (mHolder.getSurface() == null) {
            return;
        }
        // The preview is stopped before it is restarted on the changed surface. If mCamera is
        // null, stopPreview throws NullPointerException, the empty catch absorbs it, and
        // setStartPreview then returns at once.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is gone, so the camera is released and the view reference dropped.
        releaseCamera();
        surfaceSv = null;
    }

    @SuppressWarnings("deprecation")
    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a
        // front camera returns false here.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Binds the preview to holder and starts it, always rotated 90 degrees. An IOException from
     * setPreviewDisplay is swallowed and leaves the preview blank.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // No camera was opened (none on the device, or it is busy): there is nothing to preview.
        if (camera == null) {
            return;
        }
        try {

            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();

        } catch (IOException e) {
        }
    }

    /**
     * View that hosts the camera preview; surfaceDestroyed sets it to null.
     */
    SurfaceView surfaceSv;

    /**
     * Reply handler for requests made through Login, dispatched by request code. Request 4
     * (profile) triggers 5 (settings) and 1 (questions), which may answer in either order; 3
     * follows each saved answer.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // Request 1 replaces the questions, numbers them from 1, and turns each question's
            // stored answer letters into selection indexes for the question pages.
            List<DaikaoAndHavetestCourseBean.RowsBean> rows = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class).getRows();
            testlist.clear();
            testlist.addAll(rows);
            // seqNo is the 1-based position in this list, so the first question gets 1.
            for (int i = 0; i < testlist.size(); i++) {
                testlist.get(i).setSeqNo(i + 1);
                //单、判断
                if (testlist.get(i).getQtype() == 3 || testlist.get(i).getQtype() == 1) {
                    // For types 3 and 1 a single letter is mapped, A to F giving 0 to 5. An empty
                    // answer gives -1 (nothing selected), and any other value leaves the selection
                    // as it came.
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select(-1);
                        //即如果为空，则不选中
                    } else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select(0);
                        //第一个位置选中
                    } else if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select(1);
                        //第二个位置选中
                    } else if (testlist.get(i).getUserOption().equals("C")) {
                        testlist.get(i).setQuestion_select(2);
                        //第三个位置选中
                    } else if (testlist.get(i).getUserOption().equals("D")) {
                        testlist.get(i).setQuestion_select(3);
                        //第四个位置选中
                    } else if (testlist.get(i).getUserOption().equals("E")) {
                        testlist.get(i).setQuestion_select(4);
                        //第五个位置选中
                    } else if (testlist.get(i).getUserOption().equals("F")) {
                        testlist.get(i).setQuestion_select(5);
                        //第六个位置选中
                    }
                } else if (testlist.get(i).getQtype() == 2) {
                    // For type 2, each of question_select1..6 holds its option's index (0 for A up
                    // to 5 for F) when that letter is chosen, and -1 otherwise. For example, "CA"
                    // sorts to "AC" and gives 0, -1, 2, -1, -1, -1.
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                        // 即如果为空，则不选中
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {
                        // Answers of three or more letters, and AC and AD, are sorted before
                        // comparing. The other two-letter answers and single letters are compared
                        // as received, so they match only when already in alphabetical order. A
                        // value that matches no branch leaves the six fields unchanged.
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("AB")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("AE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("AF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("BC")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("BD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("BE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("BF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("CD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("CE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("CF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("DE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("DF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("EF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    } else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("C")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("D")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("E")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    } else if (testlist.get(i).getUserOption().equals("F")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                }

            }
            // The grid gets the question count and the list, so it shows one cell per question.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // Builds a fresh pager adapter over testlist each time this reply arrives.
            initReadViewPager(testlist);


        } else if (requestCode == 3) {
            // Request 3: the pager moves on one page whatever code comes back; only code 0 counts
            // the answer.
            dismissLoadingDialog();
            nextQuestion();
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            int code = checkBean.getCode();
            checkBean.getMsg();
            if (code == 0) {
                SharedPreferences sharedPreferences_opition = getSharedPreferences("opition", MODE_PRIVATE);
                // Question the just-saved answer belongs to, which onClick stored before sending
                // the request.
                int checksn = sharedPreferences_opition.getInt("checksn", 0);
                snlist.add(checksn);
                distinctSnList = removeDuplicate(snlist);
                // The number of distinct saved questions is shown as progress, "answered/total".
                int size = distinctSnList.size();
                tv_process.setText(size + "/" + testlist.size());
                // A photo is due once the answers exceed photos taken times photoInterval. With 20
                // questions and 3 photos the interval is ceil(20/3) = 7: after one photo the
                // prompt comes at the 8th distinct answer, after two at the 15th. The prompt
                // appears only when there is a task to pause.
                if (size > photoList.size() * photoInterval && photoNo > 0) {
                    if (timerTask != null) {
                        timerTask.cancel();
                        showUseronePopwindow();
                    }
                }
                // If the last question was saved, the label becomes submit. If the second-to-last
                // was saved, it becomes submit when all questions are answered and the
                // last-remaining label otherwise. Any other question gives answer-and-next.
                if (checksn == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交考卷");
                } else {
                    if (checksn == testlist.get(testlist.size() - 2).getSn()) {
                        if (size != testlist.size()) {
                            bt_next.setText("确认答案，最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    } else {
                        bt_next.setText("确认答案，下一题");
                    }
                }
                // Marks the saved question so the grid can show it as answered.
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == checksn) {
                        testlist.get(i).setSelect(true);
                    }
                }

                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }
            }

        } else if (requestCode == 4) {
            // Request 4 keeps the profile, then sends the settings request (5) and the
            // question-list request (1) for this exam number.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            userInfo = mineUseBean.getData();
            coursePaperFind();
            new Login().getDaikao(sn, 1, 10000, this, 1);
        } else if (requestCode == COURSE_PAPER_FIND) {
            // Request 5 carries the paper name, totals and timing. A reply without data stops
            // here, and no countdown starts.
            DaiKaoCourseBean bean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = bean.getData();
            if (data == null) {
                return;
            }
            //试卷名称
            String qptName = data.getQptName();
            //考试名称
            String qpName = data.getQpName();
            // The length arrives in minutes and becomes seconds below (60 gives 3600); currentTime
            // then resumes from the remaining time the server reports.
            int questionNo = data.getQuestionNo(); //总题目数
            int totalScore = data.getTotalScore(); //总分
            int passScore = data.getPassScore(); //及格分数
            // 剩余时间
            remainingTime = data.getRemainingTime();
            // 试卷时长
            qpLengthTime = data.getQpLength() * 60;
            // 设置当前时长
            currentTime = qpLengthTime - remainingTime;
            photoNo = data.getPhotoNo();
            // With no photos, the interval is the question count. The photo check also requires
            // photoNo > 0, so it never fires in that case.
            if (photoNo == 0) {
                photoInterval = questionNo;
            } else {
                // Both counts are converted to double so the division keeps its fraction for
                // Math.ceil: 20/3 = 6.67 rounds up to 7.
                double questionCount = Double.parseDouble(questionNo + "");
                double photoCount = Double.parseDouble(photoNo + "");
                photoInterval = (int) (Math.ceil(questionCount / photoCount));
            }
            tv_qptName.setText(qptName);
            tv_qpName.setText(qpName);
            tv_process.setText("0/" + questionNo);
            tv_sonce.setText(totalScore + "分" + "  （" + passScore + "分及格)");
            // When photos are required, the countdown waits for the profile card and the first
            // photo; otherwise message 0 starts it at once.
            if (photoNo > 0) {
                showUserfirstPopwindow();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }

        }
    }

    //题目答案顺序
    public String sortString(String inputStr) {
        // Sorts an answer's letters into ascending character order with a bubble sort, so "CA"
        // gives "AC" and "DBA" gives "ABD"; an empty string stays empty. Answers are put in this
        // order before being sent and before matching in onSuccess.
        LogUtils.e("排序前的字符串是:", inputStr);

        char temp;
        char[] chars = inputStr.toCharArray();
        // 给数组排序
        for (int i = 0; i < chars.length - 1; i++) {
            for (int j = 0; j < chars.length - 1 - i; j++) {
                if (chars[j] > chars[j + 1]) {
                    temp = chars[j];
                    chars[j] = chars[j + 1];
                    chars[j + 1] = temp;
                }
            }
        }
        String sortedStr = "";
        for (int k = 0; k < chars.length; k++) {
            sortedStr += chars[k];
        }
        LogUtils.e("排序后的字符串是:", sortedStr);
        return sortedStr;
    }


    //集合去除重复元素算法
    public static List removeDuplicate(List list) {
        // Removes repeated elements in place, keeps the first of each, and returns the same list.
        // The inner loop runs from the end toward i, so a removal never shifts an element still to
        // be checked: [3, 5, 3, 7, 5] becomes [3, 5, 7]. equals is used, so Integers compare by
        // value.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * A failed profile request (4) leaves nothing to load, so its dialog closes the screen on
     * confirm; any other failure only shows the message.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 4) {
            HelpUtil.showTiShiDialog(this, "用户信息获取失败", new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);

        }
    }


    /**
     * Builds the question pager with one QuestionFragment per entry of the given list and its
     * index; getCount follows the list's size.
     */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> listAll_size) {
        shadowView = findViewById(R.id.shadowView);

        questionViewPager = findViewById(R.id.readerViewPager);

        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                DaikaoAndHavetestCourseBean.RowsBean bean = listAll_size.get(i);
                return QuestionFragment.newInstance(bean,i);
            }

            @Override
            public int getCount() {
                return listAll_size.size();
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positio, float positionOffset, int positionOffsetPixels) {
                // Places the shadow at the width minus the scrolled pixels: 1080 - 540 = 540
                // halfway through a swipe on a 1080 px pager.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the grid highlight from the previous page to the newly selected one, then
                // scrolls the grid to it.
                pageCurPosition = position;
                topicAdapter.notifyCurPosition(pageCurPosition);
                topicAdapter.notifyPrePosition(pagePrePosition);
                pagePrePosition = pageCurPosition;
                MoveToPosition();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Saves one answer with request code 3, sending the question number, exam number, answer
     * letters and remaining seconds (qpLengthTime - currentTime, for example 3600 - 601 = 2999),
     * all as strings.
     */
    private void courseModUserQpQueSn(int courselistBean, String courseList) {
        Login login = new Login();
        String snliststr = "" + courselistBean;
        String daikaosn = "" + sn;
        String courseListstr = courseList;
        String userQpTime = "" + (qpLengthTime - currentTime);
        login.courseModUserQpQueSn(snliststr, daikaosn, courseListstr, userQpTime, this, 3);
    }

    /**
     * Requests the paper settings with the paper number and exam number; the reply lands in the
     * request-5 branch of onSuccess.
     */
    private void coursePaperFind() {
        new Login().coursePaperFind("" + qpsn, "" + sn, this, COURSE_PAPER_FIND);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination;
    }
}
