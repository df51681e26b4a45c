/*
 * Runs one study session of a pre-job training course and then moves through the remaining queued
 * courses. The screen loads course media (video, audio, a PDF file and HTML text), counts studied
 * seconds on a one-second timer, stops at scheduled points for a face photo that is uploaded, and
 * saves or submits progress through network calls whose results come back keyed by request code.
 * When the course detail loads, initcourseData sends message 6 to mHandler. That message schedules
 * a fresh TimerTask on timer1, which raises currentTime, checks the photo schedule and submits at
 * full course length. Shared fields such as currentTime, photoList, timer1/timerTask and courseStr
 * are read and reset across the timer, the lifecycle callbacks, the upload callbacks and
 * mOffHandler, which loads the next course after a three-second countdown. Leaving the screen
 * cancels counting and saves in the background; coming back shows a blocking popup that restarts
 * counting.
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

import androidx.annotation.NonNull;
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
 * Implements the surface callbacks for the front-camera preview, the MediaPlayer callbacks for the
 * audio track and the PDF viewer's page and load listeners, so all of them report straight into
 * this activity's shared state.
 */
public class PreJobCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    WebView web;
    RecyclerView lv_coursedetail;
    ImageView img_Courseback;
    RelativeLayout re_course;
    TextView img_course;
    ImageView img_course2;
    LinearLayout totalle_course;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    LinearLayout le_course1;
    LinearLayout re_course1;
    TextView tv_course11;
    RelativeLayout re_course2;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    TextView tv_save;
    TextView tv_sure;
    LinearLayout le_parement;
    ScrollView scroll_view;
    ImageView acMainIvSend;
    EditText acMainEtInputStr;
    LinearLayout acMainLlChatPanel;
    RecyclerView acMainRvChat;
    ImageView acMainIvCancel;
    RecyclerView acMainRvStar;
    LinearLayout acMainLlIsShow;
    LinearLayout acMainLlShowStar;

    /**
     * Drives the three-second countdown to the next course; mOffHandler cancels it when the count
     * reaches zero, and onDestroy cancels it too.
     */
    private Timer mOffTime;
    private TextView downtime;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    PDFView pdfView;
    /**
     * JSON list of the courses still queued after the current one; it is rebuilt with Gson when a
     * submit succeeds and rewritten without the course being started.
     */
    private String courseStr;
    private String accessVideoUrl;
    private String accessAudioUrl;
    /**
     * Course length in minutes from the course detail; times 60 it is the number of seconds at
     * which the timer submits automatically.
     */
    private int courseLength = 0;
    /**
     * Minutes already studied before this session, from the extras or from the next queued course;
     * multiplied by 60 it seeds currentTime.
     */
    private double readLength;
    private int otcSn;
    private int utcSn = 0;
    private int tcsn;
    private String orgId;
    private int learnsn;
    private int qpSn;
    private int useSysCamera;
    private String photoUrl;
    private int evaluationLevel;
    /**
     * Number of photos to take in this course; it splits the course seconds into timeInterval and
     * is set to 0 once the photo quota is used up.
     */
    private int photoMark;
    /**
     * Photo quotas read from preferences; mOffHandler checks pjtPhotoNo first and uses mtPhotoNo
     * only when pjtPhotoNo is 0.
     */
    private int pjtPhotoNo = 0;
    private int mtPhotoNo;
    /**
     * Running count of photos already scheduled in earlier courses, starting from the photoNum
     * extra (default 0) and compared against the quota.
     */
    private int photoNum;
    private String tcAnser;
    private int mtqMark;
    private String userId;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private int faceRecgMark;
    private int signMark;
    private ProgressDialog mProgressDialog;
    private PopupWindow mStopPopWindow;
    private PopupWindow mPopWindow;
    /**
     * A percentage that scales both the minimum study time needed for a manual submit and the
     * spacing of photo points after the first.
     */
    private int pjtMinPer;
    /**
     * One label per star, so the array length sets how many rating stars are built in initData.
     */
    private String[] ratingStr = {"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    /**
     * Photos for this course in capture order; its size tells the timer how many photo points are
     * already done, and it is sent with every save or submit.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    /**
     * timer1 lasts for one course load and timerTask for one run of counting. A cancelled
     * TimerTask cannot be scheduled again and a cancelled Timer cannot schedule anything, so each
     * restart builds a new task, and initcourseData builds a new timer1.
     */
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Seconds studied in this course, including earlier sessions; it is shown as hh:mm:ss and
     * divided by 60 when saved.
     */
    private int currentTime = 0;
    private int videoReadLen = 0;
    /**
     * The same list object is handed to CourseDetailRvSubjectApt, and judgeQuestion reads each
     * row's isSelect and isLOOP flags from it.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> questionList = new ArrayList<>();
    /**
     * Random offset in seconds, from 20 to 30 inclusive, before the first photo point.
     */
    private int firstPhotoTime = 0;
    /**
     * Set to true while a capture screen is open, so onRestart does not raise the stop popup on
     * the return; startPhotoThread clears it.
     */
    private boolean hintDg = false;
    private boolean mIsTimeExpired = false;
    /**
     * Last PDF page shown; it is the default page when a file is displayed again, and it resets to
     * 0 for the next course.
     */
    private int pageNumber = 0;
    private static final String TAG = "测试";
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Request code of the last activity result; startPhotoThread restarts counting only when this
     * is 0, the face-capture code.
     */
    private int resultRequestCode;
    private long updateDate;
    private TextView tv_photo2;
    private JumpingBeans jumpingBeans2;
    /**
     * Countdown that refreshes the chat every 60 seconds while the chat panel is open.
     */
    private TimeCount time;
    /**
     * Read from preferences in initData and sent as a form field with every photo upload.
     */
    private String adId="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_job_course_details;
    }


    TextView total_tv, progress_tv, tv_playorpause, tv_courseName, tv_courseLength, tv_cumulativeLength;
    SeekBar musicSeekBar;
    private PopupWindow mDownloadPopWindow;
    private MediaPlayer mediaPlayer;
    private MusicHandler musicHandler;
    /**
     * Five photo slots, filled in capture order: photo n goes into index n-1.
     */
    ImageView[] takePhotoImgs;
    ImageView playOrPauseFab;
    /**
     * True while the photo strip is collapsed; the expand/collapse click flips it.
     */
    private boolean isloob = true;
    SurfaceView surfaceSv;

    /**
     * Routes all click handling for the screen, including chat, rating panel, media toggle, photo
     * strip, submit and save-and-exit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_main_iv_cancel:
                // Closing the panel also stops the countdown, so the periodic chat refresh ends
                // with it.
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_iv_send:
                // The text is trimmed, so input made only of spaces counts as empty. The field is
                // cleared before the request, and a successful add (code 9) triggers a fresh
                // query.
                String question = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(question)) {
                    showToast("发送内容不能为空");
                    return;
                } else {
                    acMainEtInputStr.setText("");
                    userTcQestionAdd(question);
                }
                break;
            case R.id.ac_main_ll_isShow:
                // The chat loads at once, and any running countdown is cancelled before a new one
                // starts, so the 60-second refresh is not doubled.
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                // 60s 倒计时一次
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            case R.id.img_Courseback:
                // The fast-click guard keeps a double tap from sending two save requests.
                if (!com.garsalix.anpeibao.utils.Utils.isFastClicker()) {
                    initsavedata();
                }
                break;
            case R.id.img_playorpause:
                toggle();
                break;
            case R.id.img_course1:

                // isloob true means collapsed, so this branch collapses the strip, and the else
                // branch expands it, each updating the label and arrow icon.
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
            case R.id.tv_course10:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (!judgeQuestion()) {  //测验题
                    return;
                }
                // Example: courseLength 30 and pjtMinPer 80 give 30*60*80/100 = 1440 seconds. The
                // multiplications come before the division, so integer truncation happens only at
                // the end.
                if (currentTime >= courseLength * 60 * pjtMinPer / 100) {
                    initsuredata();  //确认提交最短学习时长
                } else {
                    HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.tv_course12:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Unlike submit, this saves at any point with no time or quiz check.
                initsavedata();  //保存退出
                break;

            default:
                break;
        }
    }

    /**
     * Reads the intent extras and stored preferences, sets up the WebView, photo slots, camera
     * preview callbacks and rating stars, and records a first save for an untouched course.
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences sharedPreferences1 = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
        // The same "StaticData" preferences file is read again below for photo quotas and camera
        // settings.
        adId = sharedPreferences1.getString("adId", "");

        // File access and password/form saving are turned off, and three named JavaScript bridges
        // are removed before JavaScript is enabled; the bridge this screen adds later is
        // jsCallJavaObj.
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
                // After each page load, image click hooks are injected under the name
                // jsCallJavaObj, the same name initcourseData registers ImageJavascriptInterface
                // with.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true also stops the WebView itself from loading the link, so links in
                // the course text do not navigate anywhere.
                return true;  //返回true的话，不会跳转到安卓自带浏览器
            }
        });
        show_camera_iv = (ImageView) findViewById(R.id.id_show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.id_show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.id_show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.id_show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.id_show_camera_iv4);
        // The slot order here is the order judgeIsUpload and initcoursephoto fill them in.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};

        userId = UserManger.getUserInfo().getData().getUserId();

        Bundle bundle = getIntent().getExtras();
        evaluationLevel = bundle.getInt("evaluationLevel");
        tcsn = bundle.getInt("tcsn");
        otcSn = bundle.getInt("otcSn");
        learnsn = bundle.getInt("learnsn");
        qpSn = bundle.getInt("qpSn");
        utcSn = bundle.getInt("utcSn");
        readLength = bundle.getDouble("readLength"); //已经学习的时间
        pjtMinPer = bundle.getInt("pjtMinPer");
        orgId = bundle.getString("orgId");
        faceRecgMark = bundle.getInt("faceRecgMark");
        photoUrl = bundle.getString("photoUrl");
        signMark = bundle.getInt("signMark");
        updateDate = bundle.getLong("updateDate");
        // Math.random() is in [0, 1), so times 11 plus 20 gives [20, 31), and the int cast yields
        // 20 to 30.
        firstPhotoTime = (int) (Math.random() * 11 + 20);
        // Minutes to seconds: a readLength of 2.5 gives 150.
        currentTime = (int) (readLength * 60);
        // Sets the shared liveness flag and list before any capture screen can be opened.
        addActionLive(faceRecgMark);
        //照相次数
        photoMark = bundle.getInt("photoMark");
        photoNum = bundle.getInt("photoNum", 0);

        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
        pjtPhotoNo = sharedPreferences.getInt("pjtPhotoNo", 0);
        mtPhotoNo = sharedPreferences.getInt("mtPhotoNo", 0);
        tcAnser = sharedPreferences.getString("tc_anser", "0");
        useSysCamera = sharedPreferences.getInt("userSysCamera", 0);
        mtqMark = sharedPreferences.getInt("mtqMark", 0);

        // A course that was never saved and never studied gets an immediate background save (code
        // 5) with 0 seconds.
        if (updateDate == 0 && readLength == 0) {
            initsavedata1(0); //保存
        }
        List<SpecifiedLearningCourseBean.RowsBean> list = (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("pbcourselist");
        Gson gson = new Gson();
        // The list is kept as JSON so a fresh copy can be rebuilt with Gson each time a submit
        // succeeds.
        courseStr = gson.toJson(list);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Each front-facing camera found is opened in turn after the previous one is released, so
        // on a device with several, the last one stays open.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }

        // surfaceCreated and surfaceChanged start the preview once this holder's surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);

        // Stars up to evaluationLevel start on; for example, level 3 turns on the first three of
        // five.
        for (int i = 0; i < ratingStr.length; i++) {
            RatingItem ratingItem = new RatingItem(R.mipmap.start_off, ratingStr[i], false);
            if ((i + 1) <= evaluationLevel) {
                ratingItem = new RatingItem(R.mipmap.start_on, ratingStr[i], true);
            }
            ratingItemList.add(ratingItem);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        acMainRvStar.setLayoutManager(linearLayoutManager);
        RatingAdapter ratingAdapter = new RatingAdapter(this, ratingItemList);
        acMainRvStar.setAdapter(ratingAdapter);

    }


    /**
     * Shows chat rows as left or right bubbles over a list that is replaced on each query.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            return new ChatAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatAdapter.ViewHolder holder, int position) {
            // Both bubbles get the same text and visibility picks one. A mark of 2 shows the right
            // bubble, which is the value userTcQestionAdd sends as its second argument; any other
            // mark shows the left bubble.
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
            private RelativeLayout rlLeft;
            private RelativeLayout rlRight;
            private TextView tvLeft;
            private TextView tvRight;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                rlLeft = itemView.findViewById(R.id.item_chat_rl_left);
                rlRight = itemView.findViewById(R.id.item_chat_rl_right);
                tvLeft = itemView.findViewById(R.id.item_chat_tv_left);
                tvRight = itemView.findViewById(R.id.item_chat_tv_right);
            }
        }
    }


    /**
     * Star row whose clicks edit the shared ratingItemList in place and send the new level to the
     * server.
     */
    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
        private Context context;
        private List<RatingItem> lists;

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public RatingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ratingbar, parent, false);
            return new RatingAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RatingAdapter.ViewHolder holder, final int position) {
            holder.textView.setText(lists.get(position).getRatText());
            // The image set from the item is overwritten just below by the on or off icon for its
            // choosed state.
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.start_on);
            } else {
                holder.imageView.setImageResource(R.mipmap.start_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with stars 0–2 on: clicking star 1 turns off 4, 3 and 2 and sends
                    // level 2, while clicking star 3 turns on 0–3 and sends level 4. Clicking the
                    // highest star that is on changes nothing but still sends its level.
                    boolean choosed = lists.get(position).isChoosed();
                    if (choosed) {
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    //请求后台接口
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_ratingbar_iv);
                textView = itemView.findViewById(R.id.item_ratingbar_tv);
            }
        }
    }


    /**
     * Sent with request code 6; onSuccess here has no branch for it, so only the base class sees
     * the result.
     */
    private void modLevel(int level) {
        new Login().courseUcModLevel(utcSn + "", level + "", this, MOD_LEVEL);
    }

    /**
     * Posts a chat question for this user course; success (code 9) re-runs the chat query.
     */
    private void userTcQestionAdd(String content) {
        new Login().courseUtcQaAdd(utcSn + "", "2", content, this, COURSE_QA_ADD);
    }

    /**
     * Result code 10 rebuilds the chat list in onSuccess.
     */
    private void userTcQuestionQuery() {
        new Login().courseUtcQaQuery(utcSn + "", this, COURSE_QA_QUERY);
    }

    /**
     * Save and exit: the seconds are sent as minutes (150 s becomes 2.5). With no photos, one
     * placeholder with snap time 00:00 and an empty URL is sent, so the photo list is never empty.
     * Code 4 finishes the activity on success; on failure the dialog is dismissed and the screen
     * stays.
     */
    private void initsavedata() {
        double speriod = currentTime;
        speriod = speriod / 60;
        mProgressDialog = new ProgressDialog(PreJobCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        if (photoList.size() == 0) {
            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            userTcPhotos.add(photo);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, speriod, 0, userTcPhotos, this, 4);
        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, speriod, 0, photoList, this, 4);
        }
    }

    /**
     * Same save without a dialog, under code 5; the parameter shadows the field. Callers pass 0
     * for a first save, or the live seconds from resave and from the onFail retry.
     */
    private void initsavedata1(int currentTime) {
        double speriod = currentTime;
        speriod = speriod / 60;
        if (photoList.size() == 0) {
            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            userTcPhotos.add(photo);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, speriod, 0, userTcPhotos, this, 5);
        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, speriod, 0, photoList, this, 5);
        }
    }

    /**
     * Final submit with code 3: the full courseLength in minutes is sent instead of elapsed time,
     * and the flag argument is 1 where the saves pass 0.
     */
    private void initsuredata() {
        // 设置ProgressDialog 提示信息
        mProgressDialog = new ProgressDialog(PreJobCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        if (photoList.size() == 0) {
            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            userTcPhotos.add(photo);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, courseLength, 1, userTcPhotos, this, 3);
        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, courseLength, 1, photoList, this, 3);
        }
    }

    private void initDialog() {
        // start() sets the label to "播放", so this label means audio is playing and must be paused
        // before capture.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        // Counting stops while the photo is taken; startPhotoThread starts a new task after a
        // capture result.
        timerTask.cancel();
        hintDg = true;
        Bundle bundle = new Bundle();
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        // Capture screen choice: without face recognition, or with a camera setting other than 0,
        // the setting picks between two capture screens (2 versus the rest). Otherwise the
        // liveness flag picks between the other two. The same choice is repeated in
        // onActivityResult and judgeIsUpload.
        if (faceRecgMark == 0 || useSysCamera != 0) {
            if (useSysCamera != 2) {
                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
            } else {
                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
            }
        } else {
            if (VEApplication.isActionLive) {
                // The stored counter is reset to 0 before the liveness screen opens.
                SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("loadFaceToolsTimes", 0);
                edit.commit();
                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
            } else {
                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
            }
        }
    }

    /**
     * Request codes for network calls routed back into onSuccess, onFailure and onFail; 3, 4 and 5
     * are used as bare literals for submit, save-and-exit and background save.
     */
    private static final int COURSE_ADD_BEGIN = 7;
    private static final int COURSE_ADD_END = 8;

    private static final int COURSE_QA_ADD = 9;
    private static final int COURSE_QA_QUERY = 10;
    private static final int MOD_LEVEL = 6;

    /**
     * Handles responses by request code; super.onSuccess is called after this class's own
     * handling.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            // finishMark 0 goes on to the next queued course, or finishes when none is left; 1
            // opens the exam screen with examType 1; 2 finishes. In all three cases the timers are
            // cancelled and nulled first, so no tick runs during the countdown or after finish.
            if (data.getFinishMark() == 0) {
                List<SpecifiedLearningCourseBean.RowsBean> pbcourselist = new Gson().fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (pbcourselist.size() > 0) {
                    showNextCourseWaitDialog();  //下一个课程等待三秒
                } else if (pbcourselist.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (data.getFinishMark() == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("qpSn", qpSn);
                bundle.putInt("learnsn", learnsn);
                bundle.putInt("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putInt("examType", 1);
                bundle.putInt("checkMark", 0);
                startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
            }
        } else if (requestCode == 4) {
            mProgressDialog.dismiss();
            // Null checks are needed here because the timers may already have been cancelled and
            // nulled by an earlier submit or photo failure.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            finish();
        } else if (requestCode == 9) {
            // 重新查询聊天记录
            userTcQuestionQuery();
        } else if (requestCode == 10) {
            // Each query builds a new adapter and scrolls to the last row, so the newest message
            // is in view.
            CourseQuesQueryBean bean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> rows = bean.getRows();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreJobCourseDetailsActivity.this);
            acMainRvChat.setLayoutManager(linearLayoutManager);
            ChatAdapter chatAdapter = new ChatAdapter(this, rows);
            acMainRvChat.setAdapter(chatAdapter);
            acMainRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Transport failures for submit and save dismiss the spinner and ask the user to try again;
     * other codes get only the base handling.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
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
        // Request codes 3 and 4 showed a progress dialog that has to be dismissed. Code 5 is the
        // background save and offers a retry or an exit.
        if (requestCode != 3 && requestCode != 4) {
            if (requestCode == 5) {
                // Retry repeats the background save with the current seconds; exit cancels the
                // timers and finishes with no further save.
                HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, msg, "重试", "退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        initsavedata1(currentTime);
                    }

                    @Override
                    public void onFail() {
                        if (timer1 != null) {
                            timer1.cancel();
                        }
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        finish();
                    }
                });
            } else {
                HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, msg);
            }
        } else {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Starts three independent async loads (photos, course detail, quiz), whose results may arrive
     * in any order.
     */
    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();  //课程数据
        initcoursesubject();  //课程题目
    }

    /**
     * Message 6 starts one run of counting; it is sent from background threads and handled on the
     * main thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 6) {
                // A new task is needed each time, because one cancelled by a pause or a photo
                // point cannot be scheduled again.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The tick runs on the Timer thread, so its work is posted to the UI
                        // thread, which keeps currentTime and the views main-thread only.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                currentTime += 1;
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                //学习结束，提交
                                if (currentTime >= courseLength * 60) {
                                    // At full length (for example 30 min = 1800 s) counting stops.
                                    // If the quiz is not passed, judgeQuestion shows which
                                    // question blocks the submit and the task stays cancelled.
                                    timerTask.cancel();
                                    if (!judgeQuestion()) { //测验题
                                        return;
                                    }
                                    initsuredata();   //提交
                                } else {
                                    //正在拍照，暂停计时
                                    int timeFrame = timeInterval - firstPhotoTime;
                                    // Example: 30 min, photoMark 3 and firstPhotoTime 25 give
                                    // timeInterval 600 and timeFrame 575. With pjtMinPer 80, the
                                    // step is 575*80/100 = 460, so photos fall due after 25, 485
                                    // and 945 seconds.
                                    for (int i = 0; i < photoMark; i++) {
                                        if ((currentTime > (firstPhotoTime + timeFrame * pjtMinPer / 100 * (i)))) {
                                            // A point counts as missing only while exactly i
                                            // photos exist; once photo i is taken, the size moves
                                            // past i and the check passes.
                                            if (photoList.size() == i) {
                                                timerTask.cancel();
                                                //弹框
                                                initDialog();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                };

                // The first tick runs at once (delay 0), then one every 1000 ms.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * Receives course HTML from runn on a background thread and loads it in the WebView on the
     * main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            String str = "<html><body>" + value + "</body></html>";
            // The base URL is null, and getNewContent first stretches every image to full width.
            web.loadDataWithBaseURL(null, getNewContent(str), "text/html", "utf-8", null);
        }
    };

    /**
     * Seconds per photo slot, set in initcourseData as course seconds / photoMark, or 0 when
     * photoMark is 0.
     */
    private int timeInterval;

    /**
     * While the stop popup shows, every touch to the activity window is dropped, so the popup's
     * button is the way back to studying.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onBackPressed() {
        // 如果全屏，则应退出全屏，并取消activity销毁，不保存
        // 否则保存退出
        if (Jzvd.backPress()) {
            // Jzvd.backPress() returns true when the player used the key, such as to leave full
            // screen; then no save and no finish happen.
            return;
        } else {
            initsavedata();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused only when the player's currentState is 3; audio is paused whenever
        // an audio URL exists.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                jcVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        // The camera is given up on pause so the capture screens opened with
        // startActivityForResult can use it.
        releaseCamera();// release the camera immediately on pause event
    }

    /**
     * Shows a full-screen popup that blocks the screen after a return from the background until
     * its button restarts counting.
     */
    private void initStopDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.stop_popwindowlayout, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo1 = view.findViewById(R.id.img_photo1);

        img_photo1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                //跳过弹框时长不记入
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Counting restarts with a new task through message 6, so the time spent
                        // away and with the popup open is not added to currentTime.
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    jcVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        // Not focusable and not touchable outside, so an outside touch does not dismiss it.
        mStopPopWindow.setFocusable(false);//点击外部popueWindow不消失
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * Stops counting and saves the seconds so far in the background (code 5) whenever the screen
     * leaves view.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
        }
        resave();
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e(TAG, "onActivityResult: 界面前台。。。。。。。。");
        // hintDg true means the stop came from opening a capture screen, so no popup appears; the
        // null check keeps a second popup from stacking on a shown one.
        if (!hintDg) {
            if (mStopPopWindow == null) {
                initStopDialog();
            }
        }
    }

    /**
     * Camera.open() with no argument opens the default back-facing camera, or getCamera yields
     * null, in which case setStartPreview does nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Reopens the front camera after onPause released it, using the same loop as initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Cancels every timer and countdown, stops the media and clears the "CameraSwitchView"
     * preferences so the next screen starts with none of it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();

        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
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
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.resetAllVideos();
        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * The preview starts as soon as the surface exists, and does nothing while mCamera is null.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        setStartPreview(mCamera, mHolder);
    }

    /**
     * Restarts the preview after a surface size or format change.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // make sure to stop preview before resizing or reformatting it.
        if (mHolder.getSurface() == null) {
            // preview surface doesn't exist
            return;
        } else {
            // stop preview before making changes
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                // ignore: tried to stop a non-existent preview
            }
            setStartPreview(mCamera, mHolder);
        }
    }

    /**
     * The camera is released with the surface, and the view field is set to null.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Handles returns from the face-capture screens (request 0) and the profile-picture screen
     * (request 1).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Kept so startPhotoThread can tell a face-capture return from a profile-picture return.
        resultRequestCode = requestCode;
        LogUtils.e(TAG, "onActivityResult: 拍照返回。。。。。。。。");
        if (requestCode == 0) {
            // Result 1 means capture worked; the image string comes from IntentUtils rather than
            // the intent. The camera setting is read again before upload because uploadFile's
            // faceRecgMark field depends on it.
            if (resultCode == 1) {  //成功
                if (data == null) {
                    return;
                }
                String headImgStr = IntentUtils.getInstance().getBitmap();
                useSysCamera = getSharedPreferences("StaticData", MODE_PRIVATE).getInt("userSysCamera", 0);
                uploadFile(headImgStr, photoUrl, faceRecgMark);
            } else if (resultCode == 2) {  //失败
                // A result of 2 carries the server reply as JSON in "str", parsed as UpPhotoBean
                // and handled like a direct upload reply.
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
                }
            } else {
                //提示
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    // Continue restarts counting through startPhotoThread, since resultRequestCode
                    // is 0 here; any result code other than 1 or 2 ends up in this dialog.
                    @Override
                    public void onSure() {
                        //重新拍照
                        startPhotoThread();
                    }

                    // Save and exit uses the dialog-backed save, code 4.
                    @Override
                    public void onFail() {
                        initsavedata();  //保存退出
                    }
                });

            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {  //成功
                String photoStr;
                // The new picture is a URL extra when face recognition is off, otherwise an image
                // string from IntentUtils.
                if (faceRecgMark == 0) {
                    photoStr = data.getStringExtra("url");
                } else {
                    photoStr = IntentUtils.getInstance().getBitmap();
                }

                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                View diolog = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                TextView positiveButton = diolog.findViewById(R.id.positiveButton);
                TextView negativeButton = diolog.findViewById(R.id.negativeButton);
                TextView message = diolog.findViewById(R.id.message);
                TextView title = diolog.findViewById(R.id.title);
                title.setVisibility(View.INVISIBLE);
                message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                negativeButton.setText("我的头像");
                final AlertDialog dialog = alertDialog1.create();
                dialog.show();
                dialog.getWindow().setContentView(diolog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                // An effectively final copy, so the click listener can pass the new picture as the
                // reference photo.
                String finalPhotoStr = photoStr;
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提示,重新拍照
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        // Unlike initDialog, the reference photo here is the newly uploaded
                        // picture, not the photoUrl field.
                        bundle.putString("photoUrl", finalPhotoStr);
                        if (faceRecgMark == 0 || useSysCamera != 0) {
                            if (useSysCamera != 2) {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            }
                        } else {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putInt("loadFaceToolsTimes", 0);
                                edit.commit();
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
            } else if (resultCode == 2) {
                // The upload failed; "my picture" reopens the picture chooser, and the other
                // button retakes against the stored photoUrl.
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                View diolog = View.inflate(this, R.layout.diolog_learn_person_layout, null);
                TextView positiveButton = diolog.findViewById(R.id.positiveButton);
                TextView negativeButton = diolog.findViewById(R.id.negativeButton);
                TextView message = diolog.findViewById(R.id.message);
                TextView title = diolog.findViewById(R.id.title);
                TextView title1 = diolog.findViewById(R.id.title1);
                title.setVisibility(View.INVISIBLE);
                title1.setText("请点我的头像！");
                message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                negativeButton.setText("我的头像");
                final AlertDialog dialog = alertDialog1.create();
                dialog.show();
                dialog.getWindow().setContentView(diolog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提示
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        if (faceRecgMark == 0 || useSysCamera != 0) {
                            if (useSysCamera != 2) {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            }
                        } else {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putInt("loadFaceToolsTimes", 0);
                                edit.commit();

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

    /**
     * The page is kept so displayFromFile reopens the PDF where the reader left off.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    /**
     * Full-screen popup with a countdown: the task first fires after one second, then every
     * second, and mOffHandler loads the next course when the count reaches 0.
     */
    private void showNextCourseWaitDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pw_nextcourse_wait, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.tv_photo3);
        TextView tv_photo2 = view.findViewById(R.id.tv_photo2);
        TextView tv_photo4 = view.findViewById(R.id.tv_photo4);
        TextView tv_photo1 = view.findViewById(R.id.tv_photo1);
        TextView tv_photo = view.findViewById(R.id.tv_photo);
        ImageView img_photo = view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = view.findViewById(R.id.img_photo1);
        mPopWindow.setFocusable(false);//点击外部popueWindow不消失
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        mOffTime = new Timer(true);
        TimerTask task = new TimerTask() {
            // Trace: the ticks send 2, then 1, then 0, so the label shows 2 and 1 and the switch
            // happens about three seconds after the popup opens.
            int countTime = 3;

            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(task, 1000, 1000);
    }

    /**
     * A message above 0 updates the countdown label; 0 cancels the timer and replaces the finished
     * course's state with the first queued course.
     */
    private Handler mOffHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                // Cancelling at 0 stops the task, which would otherwise keep sending 0 every
                // second.
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                //课程列表
                List<SpecifiedLearningCourseBean.RowsBean> pbcourselist = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());

                FileParseUtil.releaseFileView();
                Jzvd.resetAllVideos();
                currentTime = 0;
                photoList.clear();
                scroll_view.fullScroll(ScrollView.FOCUS_UP);

                //下一个课程
                tcsn = pbcourselist.get(0).getTcSn();
                // The next course is the first in the list; onSuccess opens this path only when
                // the list is not empty.
                otcSn = pbcourselist.get(0).getSn();
                utcSn = pbcourselist.get(0).getUtcSn();
                readLength = pbcourselist.get(0).getReadLength(); //已经学习的时间
                updateDate = pbcourselist.get(0).getUpdateDate();
                pageNumber = 0;
                firstPhotoTime = (int) (Math.random() * 11 + 20);
                currentTime = (int) (readLength * 60);
                // 去掉当前课程，剩余课程留待后续学习
                List<SpecifiedLearningCourseBean.RowsBean> remainList = new ArrayList<>();
                // Every entry with the new course's sn is removed, and the rest are stored back as
                // JSON for the next round.
                for (int i = 0; i < pbcourselist.size(); i++) {
                    if (pbcourselist.get(i).getSn() != otcSn) {
                        remainList.add(pbcourselist.get(i));
                    }
                }
                courseStr = gson.toJson(remainList);

                img_course.setText("展开拍照");
                totalle_course.setVisibility(View.GONE);
                img_course2.setImageResource(R.mipmap.down3);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                playOrPauseFab.setImageResource(R.mipmap.stop);
                tv_playorpause.setText("暂停");
                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));

                total_tv.setText(MusicUtils.getTime(0));

                //照相次数
                if (pjtPhotoNo != 0) {
                    // Example with pjtPhotoNo 6 and photoMark 3: after the first course photoNum
                    // is 3 and photos go on; after the second it is 6, so photoMark becomes 0 and
                    // later courses take no photos.
                    photoNum += photoMark;
                    if ((pjtPhotoNo - photoNum) <= 0) {
                        photoMark = 0;
                    }
                } else if (mtPhotoNo != 0) {
                    photoNum += photoMark;
                    if ((mtPhotoNo - photoNum) <= 0) {
                        photoMark = 0;
                    }
                }
                // Same first-time background save as in initData, for a new course never saved or
                // studied.
                if (updateDate == 0 && readLength == 0) {
                    initsavedata1(0); //保存
                }
                LogUtils.e(TAG, "initData: " + photoMark);
                initcoursephoto();
                initcourseData();
                initcoursesubject();  //答题
            }

        }
    };

    /**
     * Checks questions in order and stops at the first one unanswered or answered wrong, naming it
     * by its 1-based number. An empty list passes, which is the case when quizzes are off.
     */
    private boolean judgeQuestion() {
        for (int i = 0; i < questionList.size(); i++) {
            if (!questionList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            } else {
                if (!questionList.get(i).isLOOP()) {
                    HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Example: 3725 seconds gives 1 hour, 125 % 60... that is 3725 % 3600 / 60 = 2 minutes and
     * 3725 % 60 = 5 seconds, or "01:02:05".
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Hours are dropped: 3725 seconds gives "02:05", the same as 125 seconds.
     */
    private String getStringMS(int cnt) {
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d", min, second);
    }


    /**
     * Every dispatched message refreshes the seek bar and queues message 0 again one second later,
     * so one send starts a loop that runs until removeMessages(0).
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000L);
        }
    }

    /**
     * Wires the seek bar to the player, then builds a fresh player through initMusicPlayer.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // getDuration returns -1 when the player has no duration yet, so a drag is ignored
                // then.
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // The progress is in milliseconds, because updateProgress sets the bar's max to
                // the duration. Releasing the bar also starts playback.
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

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
        });

        initMusicPlayer();
    }

    /**
     * Recreates the player, then attaches the completion and error listeners to the new instance.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * The label holds the state: "播放" is set by start(), so it means playing and the toggle
     * pauses; "暂停" means paused and the toggle starts.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * Sending message 0 starts MusicHandler's one-second progress loop.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    /**
     * Removing message 0 ends the progress loop.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * Max and progress both come from the player in milliseconds.
     */
    private void updateProgress() {
        int duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return;
        }
        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(duration);
    }

    /**
     * The old player is released and replaced. Without an audio URL, an idle player is still kept, so
     * later calls do not meet null.
     */
    private void musicPrepared() {
        // Releasing first frees the old player's resources before it is replaced.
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
            // prepareAsync returns at once and onPrepared starts playback when ready; the label
            // and progress loop are switched to playing before that.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    /**
     * Playback starts as soon as async preparation ends.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * Returning false leaves error handling to the player, which then calls the completion
     * listener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    /**
     * Resets the controls to paused and builds a new player; with an audio URL set, that player
     * prepares again and starts once ready.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * Writes shared static state in VEApplication: type 2 turns the liveness flag on with the Eye
     * action, and any other type turns it off with an empty list.
     */
    private void addActionLive(int type) {
        VEApplication.livenessList.clear();
        if (type == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    /**
     * Clears the photo slots and photoList, then reloads this course's saved photos, so the photo
     * schedule counts photos from earlier sessions.
     */
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.tongming);
        }
        photoList.clear();
        // With utcSn 0 nothing is fetched, and the course starts with no photos.
        if (utcSn != 0) {   //0也无学习
            showLoadingDialog("");
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + utcSn);
            XUtil.http().get(params, new Callback1.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dismissLoadingDialog();
                    SpecifiedPhotoBean bean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> rows = bean.getRows();
                    // More than three photos shows the second row, matching the rule judgeIsUpload
                    // uses for the 4th and 5th photo.
                    if (rows.size() > 3) {
                        le_course1.setVisibility(View.VISIBLE);
                    } else {
                        le_course1.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < rows.size(); i++) {
                        String url = rows.get(i).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            UserTcPhoto temp = new UserTcPhoto();
                            temp.setUrl(url);
                            temp.setSnapTime(rows.get(i).getSnapTime());
                            photoList.add(temp);
                            // Photos beyond the fifth still count in photoList but have no slot to
                            // show in.
                            if (i >= takePhotoImgs.length) {
                                continue;
                            }
                            // URLs containing that host fragment are loaded as given; others are
                            // expanded through AppInterfaceConfig.getRequestUrl.
                            if (url.contains("aliyuncs.com")) {
                                Picasso.with(PreJobCourseDetailsActivity.this)
                                        .load(Uri.parse(url))
                                        .placeholder(R.mipmap.no_data)
                                        .into(takePhotoImgs[i]);
                            } else {
                                Picasso.with(PreJobCourseDetailsActivity.this)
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
    }

    /**
     * Dialog showing the stored photo; its button opens the picture screen with request code 1.
     */
    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View diolog = View.inflate(this, R.layout.diolog_photo_layout, null);
        ImageView idImgPhoto2 = diolog.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this)
                    .load(Uri.parse(photoUrl))
                    .placeholder(R.mipmap.my_head)
                    .into(idImgPhoto2);
        }
        TextView idTvPhoto6 = diolog.findViewById(R.id.tv_photo6);
        TextView idTvPhoto5 = diolog.findViewById(R.id.tv_photo5);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        dialog.getWindow().setContentView(diolog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        idTvPhoto6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the audio player and timer, then loads the course detail. On success it sets the
     * length and photo spacing, shows the media, and starts counting.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initcourseData() {
        musicHandler = new MusicHandler();
        // A new Timer is needed because submit, save and photo failures cancel and null the old
        // one.
        timer1 = new Timer();
        initSeekba();
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解析
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();
                // An empty course name ends here, so no media loads and counting never starts.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                courseLength = data.getCourseLength();
                // Example: 45 minutes with 3 photos gives 2700 / 3 = 900 seconds per slot; with
                // photoMark 0 the slot is 0 and no division happens.
                timeInterval = photoMark == 0 ? 0 : (courseLength * 60) / photoMark;
                tv_courseName.setText(courseName);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // This run prepares the URL just read; the earlier run in initSeekba came before
                // it was set for this course.
                initMusicPlayer();
                String courseContent = data.getCourseContent();
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String localPath = FileParseUtil.getFilePath(PreJobCourseDetailsActivity.this, fileUrl, fileName);
                    // getFilePath gives a path containing "http" when the file is not cached, so
                    // it is downloaded with a progress popup; otherwise the local copy is shown.
                    if (localPath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(localPath);
                        displayFromFile(file);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    //取出内容中的图片地址，供点击查看
                    String[] images = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    //传入一个image的地址数组
                    if (images != null) {
                        // The image URLs are handed to the bridge, which JSImgUtil's click hooks
                        // call on page load.
                        ImageJavascriptInterface imageJavascriptInterface = new ImageJavascriptInterface(PreJobCourseDetailsActivity.this, images);
                        web.addJavascriptInterface(imageJavascriptInterface, "jsCallJavaObj");
                    }
                    // The HTML goes to handler through runn, so loading happens on the main
                    // thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }

                // Counting starts only after the detail has loaded and courseLength and
                // timeInterval are known.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);  //播放计时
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
     * Carries the course HTML in a Message bundle to handler.
     */
    public class runn implements Runnable {
        String value;

        public runn(String value) {
            this.value = value;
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
     * Opens at pageNumber, reports page changes to onPageChanged, and puts 10 dp between pages.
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
     * Gives every img tag width 100% and height auto so images scale to the WebView width.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements img = doc.getElementsByTag("img");
        for (Element element : img) {//遍历，因为可能不止一张照片
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Shows or hides the audio controls, depending on whether the course has an audio URL.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the player when there is no video; otherwise it plays with a Referer header and starts
     * at the studied time.
     */
    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", "https://course.example/");
            // seekToInAdvance is set in milliseconds, so 125 studied seconds start playback at
            // 125000.
            jcVideoPlayerStandard.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
            jcVideoPlayerStandard.startVideo();
            //从已学习的时长处开始播放
            jcVideoPlayerStandard.seekToInAdvance = this.currentTime * 1000;
            Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
            JzvdStd.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // Retry fetches a new video URL from the server and resumes at the studied time.
            JzvdStd.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }
    }

    /**
     * Handles an upload or capture result: success records the photo and resumes counting, while
     * failure stops counting and shows a dialog.
     */
    private void judgeIsUpload(String url, boolean isSuccess, int code, String msg) {
        dismissLoadingDialog();
        // It can be called from an OkHttp thread, so UI work and photoList changes are posted to
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    if (faceRecgMark != 0) {
                        Toasty.success(PreJobCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }


                    UserTcPhoto data = new UserTcPhoto();
                    data.setUrl(url);
                    // The snap time is mm:ss of the studied seconds, with hours dropped.
                    data.setSnapTime(getStringMS(currentTime));
                    photoList.add(data);
                    // The photo goes into slot size-1; from the 4th photo on, the second row is
                    // shown.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .into(takePhotoImgs[0]);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .into(takePhotoImgs[1]);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .into(takePhotoImgs[2]);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .into(takePhotoImgs[3]);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .into(takePhotoImgs[4]);
                    }
                    // Clears hintDg and restarts counting if this came from face capture.
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    // code: 1.未上传头像  2.系统维护
                    if (code == 1) {
                        // Codes 1 and 2 close the screen with no save. Any other code, including 0
                        // from a network failure, offers a retake or a new picture.
                        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View diolog = View.inflate(PreJobCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = diolog.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveButton = diolog.findViewById(R.id.positiveButton);
                        TextView negativeButton = diolog.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("上传头像");
                        final AlertDialog dialog = alertDialog1.create();
                        dialog.show();
                        dialog.getWindow().setContentView(diolog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The timers are cancelled and nulled before finish, so no tick or
                                // save follows.
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View diolog = View.inflate(PreJobCourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = diolog.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveButton = diolog.findViewById(R.id.positiveButton);
                        TextView negativeButton = diolog.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        final AlertDialog dialog = alertDialog1.create();
                        dialog.show();
                        dialog.getWindow().setContentView(diolog);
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
                        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View diolog = View.inflate(PreJobCourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = diolog.findViewById(R.id.positiveButton);
                        TextView negativeButton = diolog.findViewById(R.id.negativeButton);
                        TextView title = diolog.findViewById(R.id.title);
                        TextView message = diolog.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = alertDialog1.create();
                        dialog.show();
                        dialog.getWindow().setContentView(diolog);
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
                                    if (useSysCamera != 2) {
                                        startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                    }
                                } else {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE); //私有数据
                                        SharedPreferences.Editor edit = sharedPreferences.edit();
                                        edit.putInt("loadFaceToolsTimes", 0);
                                        edit.commit();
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
        });
    }

    /**
     * Resumes video and, after a face-capture result, either ends counting at full length or
     * starts a new task through message 6.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
        if (resultRequestCode == 0) {
            if (currentTime >= courseLength * 60) {
                //学习结束
                timerTask.cancel();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //主界面的走时
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }
        }
    }

    /**
     * Camera.open() opens the default back-facing camera; any exception leaves c as null.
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
     * The preview callback is cleared and the preview stopped before release, and mCamera is set
     * to null so later checks reopen it.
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
     * 改写预览方法
     *
     * @param mCamera
     * @param mHolder
     */
    private void setStartPreview(Camera mCamera, SurfaceHolder mHolder) {
        // No camera (busy or unavailable) means no preview.
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            // Rotates the preview by 90 degrees for portrait display.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Checks only for a camera feature on the device, not whether the camera is free.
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
     * Background save of the current seconds under code 5, called from onStop.
     */
    public void resave() {
        initsavedata1(currentTime);
    }

    /**
     * 提示小窗口
     *
     * @param path
     */
    private void showAlertDialog(String path) {
        View view = LayoutInflater.from(PreJobCourseDetailsActivity.this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);//点击外部popupWindow不消失
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = view.findViewById(R.id.circleProgress);
        TextView progressText = view.findViewById(R.id.progressTxt);
        TextView hintTxt = view.findViewById(R.id.hintTxt);
        // The hint text jumps as a wave over a 3000 ms loop while the download runs.
        jumpingBeans2 = JumpingBeans.with(hintTxt)
                .makeTextJump(0, hintTxt.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(path, circularProgressView, progressText);
    }

    /**
     * 从网络上下载文件
     *
     * @param path
     * @param circularProgressView
     */
    private void downLoadFromNet(final String path, final CircularProgressView circularProgressView, final TextView progressText) {
        // A zero-length cache file left by an earlier run is deleted before downloading.
        File file = FileParseUtil.getCacheFile(this, path);
        //空的缓存文件则删除
        if (file.exists() && file.length() <= 0) {
            file.delete();
        }
        //下载操作
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        // Timeouts are 20 seconds for connect and read.
        Request request = new Request.Builder().get().url(path).build();
        builder.build().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(PreJobCourseDetailsActivity.this);
                        builder.setMessage("文件下载失败"); //设置内容
                        builder.setTitle("提示:"); //设置标题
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
                // A non-2xx reply is closed and routed to onFailure, which shows the failure
                // dialog.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //下载文件
                ResponseBody body = response.body();
                // contentLength is -1 when unknown, which makes progress stay 0. It is cast to
                // int.
                final int contentLength = (int) body.contentLength();
                InputStream is = body.byteStream();
                //文件--如果不存在会自动创建文件
                File con_path = FileParseUtil.getCacheFile(PreJobCourseDetailsActivity.this, path);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(con_path);

                    int len;
                    byte[] buf = new byte[1024];
                    int downloaded = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        downloaded += len;
                        // Example: with 2048 bytes total, the first 1024-byte chunk gives
                        // 1024*100/2048 = 50%.
                        final int progress = contentLength > 0 ? (int) ((double) downloaded * 100.0 / contentLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                progressText.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A partial file is deleted on write error, so the cache is not left with a
                    // truncated file.
                    con_path.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                }
                // The popup closes and the PDF opens on the main thread from the finished cache
                // file.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(con_path);
                    }
                });
            }
        });
    }

    /**
     * Posts the photo as multipart form fields; the reply or failure goes to judgeIsUpload.
     */
    public void uploadFile(String headImgStr, String photoUrl1, int faceRecgMark1) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl1);
        builder.addFormDataPart("adId", adId);
        // Example: faceRecgMark 2 with camera setting 0 sends "1"; with setting 1 it sends "2" as
        // is.
        if (useSysCamera == 0 && faceRecgMark1 != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", faceRecgMark1 + "");
        }
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")//地址
                .post(requestBody)//添加请求体
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                judgeIsUpload(null, false, 0, "网络连接错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; judgeIsUpload moves its UI work to the
                // main thread.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
            }
        });
    }

    /**
     * Loads quiz questions only when the quiz preference is on; the rows fill questionList, which
     * judgeQuestion then checks.
     */
    private void initcoursesubject() {
        if (mtqMark == 0) {
            return;
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                // With no rows the quiz list and header are hidden.
                if (rows.size() == 0) {
                    lv_coursedetail.setAdapter(null);
                    tv_course11.setVisibility(View.GONE);
                } else {
                    questionList.clear();
                    questionList.addAll(rows);
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreJobCourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(linearLayoutManager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(PreJobCourseDetailsActivity.this, questionList);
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
     * Gets a new video URL for the same course and switches the player to it.
     */
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解析
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String newVideoUrl = newVideoBean.getData();

                JZDataSource jzDataSource = new JZDataSource(newVideoUrl, "");
                jzDataSource.headerMap.put("Referer", "https://course.example/");
                // The player resumes at the studied seconds times 1000 ms.
                jcVideoPlayerStandard.changeUrl(jzDataSource, currentTime * 1000);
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
     * A 60-second countdown whose finish re-queries the chat and starts another, so the refresh
     * repeats until the panel's close button cancels it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            userTcQuestionQuery();
            //再来一轮
            time = new TimeCount(60000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }
}
