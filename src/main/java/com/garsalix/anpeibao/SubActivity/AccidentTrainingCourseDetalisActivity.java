package com.garsalix.anpeibao.SubActivity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailRvSubjectApt;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import net.frakbot.jumpingbeans.JumpingBeans;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.google.gson.Gson;
import java.util.Locale;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import butterknife.Bind;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.githang.statusbar.StatusBarCompat;
import java.io.IOException;
import android.app.Activity;
import android.widget.Toast;
import cn.jzvd.Jzvd;
import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.accident.training.AccidentTrainingActivity;
import com.garsalix.anpeibao.accident.training.AccidentTrainingExaminationItemActivity;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;
import okhttp3.Response;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.squareup.picasso.Picasso;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.view.CircularProgressView;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Bitmap;
import es.dmoral.toasty.Toasty;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import java.util.Collections;

//事故培训课程详情
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = AccidentTrainingCourseDetalisActivity.class.getSimpleName();//本类class
    private MediaPlayer mediaPlayer;//课程音频
    RelativeLayout re_course;
    RelativeLayout re_course2;
    TextView img_course;
    ImageView img_course2;
    private JumpingBeans jumpingBeans2;
    SeekBar musicSeekBar;//课程播放进度条
    RecyclerView lv_coursedetail;
    WebView web;
    ImageView show_camera_iv,show_camera_iv1,show_camera_iv2,show_camera_iv3,show_camera_iv4;
    LinearLayout totalle_course;
    TextView total_tv;
    TextView progress_tv;//已完成学习的进度指示
    SurfaceView surfaceSv;
    ImageView playOrPauseFab;//课程播放按钮
    TextView tv_playorpause;//暂停按钮的文本显示
    ImageView img_Courseback;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private static final int MEDIA_TYPE_IMAGE = 1;
    //本实体中的请求代码
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private File tempFile;
    private ProgressDialog mProgressDialog;
    private int pageNumber = 0;
    private String photoUrl;
    PDFView pdfView;
    private int type;

    private int faceRecgMark;
    private String accessVideoUrl;//视频链接
    private TextView tv_photo, tv_photo1, tv_photo2,tv_photo4;//拍照时使用的文本提示 配套使用
    private ImageView img_photo;//拍照弹窗中的图片

    private Camera mCamera;//相机
    private long mRecordTime;
    private PopupWindow mStopPopWindow;
    ScrollView scroll_view;
    private PopupWindow mSorryPopWindow;
    private TextView downtime;//拍照倒计时
    private PopupWindow mDownloadPopWindow;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;

    private long rangeTime;
    private MusicHandler musicHandler;
    private ArrayList<String> permissionList;

    private  SurfaceHolder mHolder;
    private int subformatTurnSecond;
    private Handler mainHandler;

    private Timer mOffTime;
    private TimerTask timerTask;
    private TextToSpeech textToSpeech;
    private FileInputStream fStream;
    private Timer timer1;
    private int formattimecnt;
    private boolean isloob = true;

    /**
     * Drives the course progress display: every dispatched message, whatever its content,
     * refreshes progress and queues another one a second later, so a single message starts an
     * endless one-second loop.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Each message queues a successor, so sending more than one starts parallel loops and
            // the refresh runs more often than once a second. The loop continues until messages
            // are removed from this handler.
            sendEmptyMessageDelayed(0, 1000);
       }
    }
    LinearLayout le_parement, le_course1;
    private List<String> learnPicUrl =new ArrayList<String>();
    TextView tv_courseName,tv_courseLength,tv_cumulativeLength,tv_sure,tv_course11,tv_course12;//课程名称、课程时长等文本
    private int resultRequestCode;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    /**
     * Created with the activity, so this handler is bound to the looper of the thread that
     * constructs it. Each message carries the remaining countdown seconds in msg.what.
     */
    private Handler mOffHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Any value of zero or below counts as time up.
            if (msg.what > 0) {
                // 显示剩余秒数
                downtime.setText("" + msg.what);
            } else {
                // 时间到执行任务
                if (mPopWindow != null) {
                    // The prompt views are switched to the timeout state only when the photo popup
                    // exists.
                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.sorry);
                    Resave();
                }
                // The countdown timer is cancelled on every time-up message, even without a popup,
                // so no further ticks are sent. mOffTime must be set before the countdown starts.
                mOffTime.cancel();

            }
            super.handleMessage(msg);
        }

    };
    // Drives the study timer; msg.what selects how many photo check points the course has
    // (2: none, 0: one, 3: two, 4: three, 5: four, 6: five).
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch reads and writes progress for the otcSn and learnsn currently held in
            // the per-user preferences file. Changing either value between messages moves the
            // timer to another lesson's keys.
            switch (msg.what) {
                case 0:
                    String userId3 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp3 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId3, Context.MODE_PRIVATE);
                    // An empty string means this otcSn/learnsn pair has not been timed yet.
                    // Otherwise it holds the last committed time as HH:MM:SS. The key is "format"
                    // followed by otcSn and then learnsn as plain digits.
                    String format = sp3.getString("format" + sp3.getInt("otcSn", 0) + sp3.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format)) {
                        // Fresh start: the count lives in the task's own field and starts at 0.
                        // Resumed tasks use the shared formattimecnt instead.
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        // commit() writes synchronously, so the saved time is at
                                        // most one tick behind whenever the screen is left or the
                                        // process ends. The "firsttime" string is refreshed on
                                        // every tick so it is there when the lesson is submitted.
                                        editor.commit();
                                        // intfirsttime is the first check point in seconds. A
                                        // missing key reads 0, which matches the very first tick
                                        // (00:00:00) and calls initDialog at once. This fresh
                                        // branch stops at the first check point and never tests
                                        // the course end. Every tick has already stored a
                                        // non-empty "format" value, so the next message of this
                                        // kind takes the resume branch.
                                        if (strTime.equals(numberstr)) {
                                            // cancel() acts on the timerTask field, not on a
                                            // captured reference to this task. The field must
                                            // still point at this task when it stops itself, so
                                            // only one task may be live at a time. Every message
                                            // to mHandler overwrites the field.
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        // Delay 0, then every 1000 ms, so the first tick runs at once. A new
                        // TimerTask is built for every message because a task that was scheduled
                        // or cancelled cannot be scheduled again; Timer.schedule throws
                        // IllegalStateException. It also throws if timer1 has been cancelled. The
                        // tick body is posted with runOnUiThread, so the views, preferences and
                        // formattimecnt are touched only on the main thread.
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        // Resume branch: the stored value must be three colon-separated numbers,
                        // as getStringTime writes them. Fewer fields make the index throw, and a
                        // non-numeric field makes Integer.valueOf throw, both on the main thread.
                        String[] split = format.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        // Back to seconds: "01:02:03" gives 3600 + 120 + 3 = 3723. An hour field
                        // wider than two digits, such as "100", parses the same way.
                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Post-increment, so the first tick after a resume repeats
                                        // the restored second. A restored 01:02:03 (3723) shows
                                        // 01:02:03, then 01:02:04.
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int intfirsttime2 = sp1.getInt("intfirsttime2" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numberstr2 = getStringTime(intfirsttime2);


                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次", numberstr);
                                        LogUtils.e("第一次验证", numberstr2);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();

                                        // Check points are matched to the exact second. A resumed
                                        // count starts at the restored value and only goes up, so
                                        // a check point earlier than that value is never reached
                                        // again here. Its URL then stays empty and is asked for
                                        // through the empty-URL checks at course end. A check
                                        // point fires only while learnPicUrl holds as many entries
                                        // as there are earlier check points; for the first one
                                        // that is none. If the size differs, the tick does nothing
                                        // further.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else {
                                            // The course-end test sits in the last else, so a tick
                                            // whose count equals any check point skips it, even
                                            // when that check point does not fire. The length is
                                            // read as an int and turned into text only so the "0"
                                            // test below is a string compare.
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            // The stored length is in minutes: 45 gives 2700
                                            // seconds, shown as 00:45:00. A stored 0 means no
                                            // limit, and this branch never ends the timer. ">="
                                            // rather than equality lets a count resumed past the
                                            // limit end on its first tick.
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                timerTask.cancel();
                                                String numberstr1 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr1);

                                                // Quiz gate. Questions are checked in list order,
                                                // and the first one with isSelect false (prompted as
                                                // unanswered) or isLOOP false (prompted as answered
                                                // wrongly) shows its 1-based number and returns. The
                                                // timer was already cancelled above, so that return
                                                // ends this run without submitting. With an empty
                                                // list the else branch submits in the same way
                                                // without a quiz.
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            // Prompt text: question N has not been answered,
                                                            // please answer.
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                // Prompt text: question N was answered wrongly,
                                                                // please answer again.
                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }

                                                    // Values are read back from preferences at this
                                                    // point, so they are the ones committed on the last
                                                    // tick and at the check points. tcsn is passed as
                                                    // sn, and a missing orgId arrives as an empty
                                                    // string.
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    // The only photo URL for this lesson is stored under
                                                    // "imgurl" + otcSn + learnsn. If it is empty,
                                                    // initDialog is called again and nothing is sent.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }

                                                    // The snap time comes from the HH:MM:SS string saved
                                                    // under "firsttime" + otcSn, cut by
                                                    // HelpUtil.subStringFn with bounds 3 and 8.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    strphotoList.add(userTcPhoto);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    // courseLength goes back as whole minutes. The photo
                                                    // list holds one entry per check point, in check
                                                    // point order.
                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);


                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    strphotoList.add(userTcPhoto);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;
                case 2:

                    String userId2 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, Context.MODE_PRIVATE);
                    String format2 = sp2.getString("format" + sp2.getInt("otcSn", 0) + sp2.getInt("learnsn", 0), "");
                    // No check points here. The timer only watches for the course end.
                    if (TextUtils.isEmpty(format2)) {
                        timerTask = new TimerTask() {
                            // Counts from 1, so the first tick, which runs at once, already shows
                            // 00:00:01. The check point branches start at 0.
                            int cnt = 1;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        LogUtils.e("format", strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + sp1.getInt("otcSn", 0) + sp1.getInt("learnsn", 0), strTime);
                                        editor.commit();


                                        String courseLength = sp1.getInt("courseLength", 0) + "";
                                        String numStrTime = getStringTime(Integer.valueOf(courseLength) * 60);
                                        // Ends on string equality with the course length, for
                                        // example 30 minutes gives "00:30:00". A length of 0 gives
                                        // "00:00:00", which a count starting at 1 never reaches.
                                        if (strTime.equals(numStrTime)) {
                                            tv_cumulativeLength.setText(numStrTime);

                                            timerTask.cancel();

                                            // Same quiz gate as the check point branches. The
                                            // timer has already been cancelled, so a failing
                                            // question ends the run without submitting.
                                            if (rowscourseList.size() != 0) {
                                                for (int i = 0; i < rowscourseList.size(); i++) {
                                                    if (!rowscourseList.get(i).isSelect()) {

                                                        HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;

                                                    } else {
                                                        if (!rowscourseList.get(i).isLOOP()) {
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                            return;
                                                        }
                                                    }
                                                }


                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                int sn = sp.getInt("tcsn", 0);
                                                String orgId = sp.getString("orgId", "");
                                                int otcSn1 = sp.getInt("otcSn", 0);
                                                int learnsn1 = sp.getInt("learnsn", 0);
                                                String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                // One entry is sent even though this mode has no
                                                // check points. It carries whatever "imgurl" and
                                                // "firsttime" hold for this lesson, possibly empty.
                                                // Nothing here checks for an empty URL, and the
                                                // stored string is sent as the snap time without
                                                // subStringFn.
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            } else {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                int sn = sp.getInt("tcsn", 0);
                                                String orgId = sp.getString("orgId", "");
                                                int otcSn1 = sp.getInt("otcSn", 0);
                                                int learnsn1 = sp.getInt("learnsn", 0);
                                                String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format2.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Resumed count. The first tick repeats the restored
                                        // second, as in the check point branches.
                                        String strTime = getStringTime(formattimecnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        LogUtils.e("format", strTime);

                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putString("format" + sp.getInt("otcSn", 0) + sp.getInt("learnsn", 0), strTime);
                                        editor.commit();

                                        String courseLength = sp.getInt("courseLength", 0) + "";
                                        String numStrTime = getStringTime(Integer.valueOf(courseLength) * 60);

                                        // The stop happens only on the tick whose string equals
                                        // the course length exactly.
                                        if (strTime.equals(numStrTime)) {

                                            tv_cumulativeLength.setText(numStrTime);

                                            timerTask.cancel();

                                            if (rowscourseList.size() != 0) {
                                                for (int i = 0; i < rowscourseList.size(); i++) {
                                                    if (!rowscourseList.get(i).isSelect()) {

                                                        HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;

                                                    } else {
                                                        if (!rowscourseList.get(i).isLOOP()) {
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                            return;
                                                        }
                                                    }
                                                }

                                                String userId1 = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                                int sn = sp1.getInt("tcsn", 0);
                                                String orgId = sp1.getString("orgId", "");
                                                int otcSn1 = sp1.getInt("otcSn", 0);
                                                int learnsn1 = sp1.getInt("learnsn", 0);
                                                String imgUrl = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp1.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);

                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                initsuredata(userId1, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            } else {
                                                String userId1 = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                                int sn = sp1.getInt("tcsn", 0);
                                                String orgId = sp1.getString("orgId", "");
                                                int otcSn1 = sp1.getInt("otcSn", 0);
                                                int learnsn1 = sp1.getInt("learnsn", 0);
                                                String imgUrl = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp1.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);

                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                initsuredata(userId1, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            }
                                        }
                                    }
                                });
                            }
                        };

                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;
                case 3:

                    String userId5 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp5 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId5, Context.MODE_PRIVATE);
                    String format5 = sp5.getString("format" + sp5.getInt("otcSn", 0) + sp5.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format5)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format5.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        // The formatted check point times are saved on every tick
                                        // so the submission below can send them as snap times.
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Two check points: intfirsttime calls initDialog with no
                                        // learnPicUrl entries, and numFifthpart calls initDialog3
                                        // with one. numFifthpart always names the last check
                                        // point, whatever the count. Its string is saved under
                                        // "numFifthpartstr" + otcSn.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    // Missing URLs are requested in check point order.
                                                    // The first empty one calls its dialog and returns,
                                                    // so at most one dialog opens per run. URL keys are
                                                    // "imgurl", "imgurl1", … each followed by otcSn and
                                                    // learnsn.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }

                                                    // Snap times line up with the URLs: imgurl pairs
                                                    // with "firsttime", and imgurl1 pairs with
                                                    // "numFifthpartstr".
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);


                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };

                        timer1.schedule(timerTask, 0, 1000);
                    }

                    break;
                case 4:

                    String userId6 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp6 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId6, Context.MODE_PRIVATE);
                    String format6 = sp6.getString("format" + sp6.getInt("otcSn", 0) + sp6.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format6)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format6.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        // Check point seconds are stored per otcSn. Any missing
                                        // key reads 0, which can only match a count resumed at
                                        // 00:00:00, and there the first check point wins.
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Three check points: intfirsttime with initDialog,
                                        // numsecondpart with initDialog3, and numFifthpart with
                                        // initDialog4. The learnPicUrl size must be 0, 1 or 2
                                        // respectively. Because this is an else-if chain, if two
                                        // check points fall on the same second only the earlier
                                        // one is tested.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));

                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {

                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;
                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    // Dialog suffixes are not photo indexes: imgurl goes
                                                    // with initDialog, imgurl1 with initDialog3, and
                                                    // imgurl2 with initDialog4.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }

                                                    // Entry k pairs the k-th URL with the k-th check
                                                    // point string: firsttime, numsecondpartstr,
                                                    // numFifthpartstr.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    sp.getInt("sn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");

                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };


                        timer1.schedule(timerTask, 0, 1000);
                    }


                    break;
                case 5:

                    String userId7 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId7, Context.MODE_PRIVATE);
                    String format7 = sp7.getString("format" + sp7.getInt("otcSn", 0) + sp7.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format7)) {

                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format7.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numthirdpart = sp1.getInt("numthirdpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numthirdpartstr = getStringTime(numthirdpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numthirdpartstr);
                                        LogUtils.e("第四次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();
                                        // Four check points: intfirsttime, numsecondpart,
                                        // numthirdpart and numFifthpart, calling initDialog,
                                        // initDialog3, initDialog4 and initDialog5. Each one needs
                                        // learnPicUrl's size to equal its 0-based position.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numthirdpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 3) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog5();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";
                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();

                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    // All four URLs must be present before anything is
                                                    // sent. The earliest empty one reopens its check
                                                    // point dialog.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }


                                                    // Snap times are in the same order as the URLs.
                                                    // numthirdpartstr is the third and numFifthpartstr
                                                    // the fourth.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }

                    break;
                case 6:

                    String userId8 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp8 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId8, Context.MODE_PRIVATE);
                    String format8 = sp8.getString("format" + sp8.getInt("otcSn", 0) + sp8.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format8)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);

                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format8.split(":");
                        String hours = split[0];
                        String minutes = split[1];
                        String seconds = split[2];

                        int temp = Integer.valueOf(hours) * 3600 + Integer.valueOf(minutes) * 60 + Integer.valueOf(seconds) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numthirdpart = sp1.getInt("numthirdpart" + otcSn, 0);
                                        int numfourpart = sp1.getInt("numfourpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numthirdpartstr = getStringTime(numthirdpart);
                                        String numfourpartstr = getStringTime(numfourpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numthirdpartstr);
                                        LogUtils.e("第四次", numfourpartstr);
                                        LogUtils.e("第五次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                        editor.putString("numfourpartstr" + otcSn, numfourpartstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Five check points. numfourpart sits between numthirdpart
                                        // and numFifthpart, and the fifth calls initDialog6 with
                                        // four learnPicUrl entries.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numthirdpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else if (cnt1 == numfourpart) {
                                            if (learnPicUrl.size() == 3) {
                                                editor.putString("numfourpartstr" + otcSn, numfourpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog5();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 4) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog6();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numfourpartstr1 = sp.getString("numfourpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    // The fifth URL is stored under "imgurl4"; its snap
                                                    // time comes from "numFifthpartstr".
                                                    String imgUrl4 = sp.getString("imgurl4" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl4)) {
                                                        initDialog6();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numfourpartstr1, 3, 8);
                                                    String time4 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);
                                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                    userTcPhoto4.setUrl(imgUrl4);
                                                    userTcPhoto4.setSnapTime(time4);
                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);
                                                    strphotoList.add(userTcPhoto4);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numfourpartstr1 = sp.getString("numfourpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    String imgUrl4 = sp.getString("imgurl4" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl4)) {
                                                        initDialog6();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numfourpartstr1, 3, 8);
                                                    String time4 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);
                                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                    userTcPhoto4.setUrl(imgUrl4);
                                                    userTcPhoto4.setSnapTime(time4);
                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);
                                                    strphotoList.add(userTcPhoto4);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }

                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;


            }
        }
    };
    /**
     * Quiz questions checked at course end. mHandler is built before this field is assigned, which
     * holds up only because the handler reads the list when a tick runs, not when it is created.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    /**
     * Seconds to zero-padded "HH:MM:SS": 3725 gives "01:02:05". Hours do not wrap at 24 and widen
     * past 99, so 360000 gives "100:00:00", which the resume parser still splits correctly. It
     * expects cnt >= 0; a negative count puts minus signs inside the fields. The fixed
     * Locale.CHINA keeps the output the same on every device. The fresh branches compare these
     * strings directly, so both sides of each comparison must come from this method.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = (cnt % 3600) / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Same split as getStringTime, but written with Chinese unit characters for hours, minutes and
     * seconds, and the hour part is dropped under one hour. 125 gives "02分05秒"; 3725 gives
     * "01小时02分05秒".
     */
    private String getNumTime(int cnt) {
        int hour = cnt / 3600;
        int min = (cnt % 3600) / 60;
        int second = cnt % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", min, second);
        } else {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, second);
        }
    }

    /**
     * Shows an HTML fragment sent in the message bundle under "value". If the value is absent,
     * string concatenation inserts the text "null". The no-argument Handler binds to the looper of
     * the thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = msg.getData().getString("value");

            String text = "<html><body>" + s + "</body></html>";
            // The wrapped page goes through getNewContent before loading. With a null base URL,
            // relative links inside the fragment have no base to resolve against.
            web.loadDataWithBaseURL(null, getNewContent(text), "text/html", "utf-8", null);
        }
    };

    /**
     * Three handlers share one decision order. First comes elapsed time against one minute, then
     * elapsed time against course length, then the quiz, then the photos required by photoMark.
     * Changing the order changes which prompt the user sees first.
     */
    @Override
    public void  onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback: {//判断当前学习时长，若未满一分钟，提示退出后会重新学习并删除学习数据；若已学满课程时长，验证后提交；否则直接保存当前学习时长

                // When Utils.isFastClicker() reports true, the tap is dropped before any stored
                // state is read or any dialog is shown.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The prefs file is per user. A different logged-in user reads a different file
                // and never sees this user's progress.
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                // Missing keys fall back to 0 and to "". With otcSn and learnSn both 0 the lookups
                // below use keys such as "format00".
                int otcSn = sp2.getInt("otcSn", 0);
                int learnSn = sp2.getInt("learnsn", 0);
                int courseLength = sp2.getInt("courseLength", 0);//课程时长
                // The first operand is a String, so + here is concatenation, not addition. otcSn
                // 12 and learnSn 3 give the key "format123", not "format15".
                String formatTime1 = sp2.getString("format" + otcSn+learnSn, "");
                // Requires the stored format value to be three colon-separated integer fields,
                // hours:minutes:seconds. Fewer fields or a non-numeric part stops this handler
                // with an exception before any dialog is shown.
                String[] split = formatTime1.split(":");
                String hour = split[0];
                String minute = split[1];
                String second = split[2];
                int i1 = Integer.valueOf(hour);
                int i2 = Integer.valueOf(minute);
                int i3 = Integer.valueOf(second);
                //学习总时长（秒）
                int i11 = i1 * 3600;
                int i22 = i2 * 60;
                int i33 = i3 * 1;
                // Elapsed study time in seconds. "01:02:03" gives 3600 + 120 + 3 = 3723.
                int readTime = i11 + i22 + i33;
                // Strictly under 60 seconds nothing can be saved. Exactly 60 seconds falls through
                // to the save or submit path below.
                if (readTime < 60) {
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//完全退出，清空数据
                            // Reads the user id again when the dialog is confirmed, so the file
                            // cleared is the one for whoever is logged in at that moment.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed2 = sp2.edit();
                            // clear() removes every key in this user's file, not just this
                            // course's. That includes otcSn, learnsn, photoMark and all stored
                            // URLs and snap times.
                            ed2.clear();
                            // commit() writes synchronously, so the cleared file is on disk before
                            // finish() runs.
                            ed2.commit();
                            //取消定时器
                            timerTask.cancel();
                            // Both timerTask and timer1 must be non-null here. After
                            // Timer.cancel() the timer thread ends and accepts no new tasks. The
                            // fields are then nulled, so any later use of them in this activity
                            // needs a fresh Timer.
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            // Closes the screen only after the prefs are cleared and the timers
                            // are stopped.
                            finish();
                        }

                        // Choosing to continue leaves prefs, timers and the current screen exactly
                        // as they were.
                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    // courseLength is stored in minutes and converted to seconds here. A 20-minute
                    // course needs 1200 seconds of study.
                    int i = courseLength * 60;
                    // Reaching the full course length means submitting as finished. Anything
                    // between one minute and the course length saves partial progress instead.
                    if (readTime >= i) {
                        // Quiz gate. Only the first failing question is reported, and the method
                        // returns without submitting anything.
                        if (rowscourseList.size() != 0) {
                            for (int i4 = 0; i4 < rowscourseList.size(); i4++) {
                                // The unanswered check runs before the correctness check, so an
                                // unanswered question is never reported as wrong. Shown numbers
                                // start at 1, as in i4 + 1.
                                if (rowscourseList.get(i4).isSelect()==false) {
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题未答，请答题");
                                    return;
                                }
                                if (rowscourseList.get(i4).isLOOP()==false){
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题回答错误，请重新答题");
                                    return;
                                }

                            }
                        }
                        // photoMark selects how many verification photos the course needs: 0 needs
                        // none and 1 to 5 need that many. Any other value matches no branch below,
                        // and the tap ends with no message and no submission.
                        int isPhoto = sp2.getInt("photoMark", 0);
                        int tcsn = sp2.getInt("tcsn", 0);
                        String orgId = sp2.getString("orgId", "");
                        // With one photo required, a missing first URL opens the first-photo
                        // dialog and nothing is sent.
                        if (isPhoto == 1) {//为1则只验证一次
                            // Photo URL keys carry both otcSn and learnSn. Snap-time keys such as
                            // "firsttime" carry only otcSn.
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String firsttime = sp2.getString("firsttime"+otcSn, "");
                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else {
                                    // Every snap time sent on the full-completion path goes
                                    // through subStringFn(…, 3, 8), except in the photoMark 0
                                    // branch.
                                    String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);

                                // The list order is the order the server receives the photos:
                                // first photo first, then later slots in turn.
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                // The JSON built here is only logged. The list object itself is
                                // what is passed to the request.
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                // setCancelable(false) keeps the back key from dismissing the
                                // spinner. It stays up until dismissed in code, which is why it is
                                // held in a field.
                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();

                                // The full course length is sent here, not the measured read time.
                                // The literal 1 and the trailing 3 are the same in every submit
                                // call in this class, so a change to one should be made to all.
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto == 0) {
                                String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength, 1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                        else if (isPhoto == 2) {//为2则需验证2次
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            // The slot number sits between the prefix and the ids, so slot two of
                            // otcSn 12 and learnSn 3 is "imgurl1123".
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            // Photos are checked in slot order. The first empty slot decides which
                            // capture dialog opens: initDialog, then initDialog3, initDialog4,
                            // initDialog5 and initDialog6 for slots one to five.
                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }
                            else {
                                    String firsttime = sp2.getString("firsttime"+otcSn, "");
                                    String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                    String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgUrl1);
                                    userTcPhoto.setSnapTime(strFirstTime);

                                    UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                    userTcPhotoTwo.setUrl(imgUrlSecond);
                                    userTcPhotoTwo.setSnapTime(strSecondTime);

                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhotoTwo);

                                    Gson gson = new Gson();
                                    String s = gson.toJson(strphotoList);
                                    LogUtils.e("strphotoList", s);

                                    mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    Login login=new Login();
                                    login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else  if (isPhoto==3){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");

                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlthirt);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto==4){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp2.getString("imgurl3" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                // "numthirdpartstr" is spelled with a space before + otcSn
                                // elsewhere in the file, but it builds the same key string.
                                String thirdToTime = sp2.getString("numthirdpartstr" + otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==5){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp2.getString("imgurl3" + otcSn+learnSn, "");
                            String imgUrlfifth = sp2.getString("imgurl4" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp2.getString("numthirdpartstr" + otcSn, "");
                                // "numfourpartstr" is read only in the five-photo branches.
                                String forthToTime= sp2.getString("numfourpartstr" +otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                    } else {//学习总时长大于一分钟但是，少于课程时长
                        String userId2 = UserManger.getUserInfo().getData().getUserId();
                        // This is the same file and the same keys read into sp2 above, read again
                        // into separate locals.
                        SharedPreferences sp5 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, Context.MODE_PRIVATE);
                        int otcSn5 = sp5.getInt("otcSn", 0);
                        int learnSn5 = sp5.getInt("learnsn", 0);
                        int tcsn5 = sp5.getInt("tcsn", 0);
                        String orgId5 = sp5.getString("orgId", "");
                        int isPhoto5 = sp5.getInt("photoMark", 0);
                        // The widening to double comes before the division, so 90 seconds gives
                        // 1.5 minutes and not 1.
                        double readTime1 = readTime;
                        // Read time in minutes as a fraction. 3723 seconds gives 62.05.
                        double time9 = (readTime1 / 60);
                        // In the partial path a single-photo course is saved even if its URL is
                        // empty. The first snap time still goes through subStringFn.
                        if (isPhoto5 == 1) {
                            String imgUrl3 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            LogUtils.e("readLength",time9+"");
                            String firsttime = sp5.getString("firsttime"+otcSn5, "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl3);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }else if (isPhoto5 == 0) {
                            String imgUrl3 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            LogUtils.e("readLength",time9+"");
                            String firstTime2 = sp5.getString("firsttime"+otcSn5, "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            // As on the completion path, the no-photo case sends firsttime without
                            // subStringFn.
                            userTcPhoto.setSnapTime(firstTime2);
                            userTcPhoto.setUrl(imgUrl3);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        } else if (isPhoto5 == 2) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            // Empty URL: the raw time string is kept. Non-empty URL: the time is
                            // cut with subStringFn(…, 3, 8).
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String s2 = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(s2);
                                userTcPhotoTwo.setUrl(s);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);


                            Gson gson = new Gson();
                            String s5 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s5);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        //第一、第二、第五
                        else if (isPhoto5 == 3) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strfifthPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strfifthPartStr);
                                userTcPhotothree.setUrl(s2);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);

                            Gson gson = new Gson();
                            String s4 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s4);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        else if (isPhoto5 == 4) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numthirdpartstr" + otcSn5, "");

                            String s4 = sp5.getString("imgurl3" + otcSn5+learnSn5, "");
                            String s5 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strthirdPartStr);
                                userTcPhotothree.setUrl(s2);
                            }
                            UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s4)){
                                userTcPhotofourth.setSnapTime(s5);
                                userTcPhotofourth.setUrl(s4);
                            }else {
                                String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                userTcPhotofourth.setSnapTime(strfourthPartStr);
                                userTcPhotofourth.setUrl(s4);
                            }
                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);
                            strphotoList.add(userTcPhotofourth);

                            Gson gson = new Gson();
                            String s6 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s6);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        else if (isPhoto5 == 5) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numthirdpartstr" + otcSn5, "");

                            String s4 = sp5.getString("imgurl3" + otcSn5+learnSn5, "");
                            String s5 = sp5.getString("numfourpartstr" + otcSn5, "");

                            String s7 = sp5.getString("imgurl4" + otcSn5+learnSn5, "");
                            String s8 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strthirdPartStr);
                                userTcPhotothree.setUrl(s2);
                            }
                            UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s4)){
                                userTcPhotofourth.setSnapTime(s5);
                                userTcPhotofourth.setUrl(s4);
                            }else {
                                String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                userTcPhotofourth.setSnapTime(strfourthPartStr);
                                userTcPhotofourth.setUrl(s4);
                            }
                            UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s7)){
                                userTcPhotofifth.setSnapTime(s8);
                                userTcPhotofifth.setUrl(s7);
                            }else {
                                String strfifthPartStr = HelpUtil.subStringFn(s8, 3, 8);
                                userTcPhotofifth.setSnapTime(strfifthPartStr);
                                userTcPhotofifth.setUrl(s7);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);
                            strphotoList.add(userTcPhotofourth);
                            strphotoList.add(userTcPhotofifth);

                            Gson gson = new Gson();
                            String s9 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s9);
                                // The saved length is the fractional minutes computed from the
                                // elapsed seconds, not the course length.
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);

                        }
                    }
                }
                // Every return above leaves the switch early. The break is reached only after a
                // dialog has been shown or a request has been sent.
                break;
            }
            // Toggles the photo panel and flips isloob, keeping the label, the arrow icon and the
            // visibility in step.
            case R.id.img_course1://展开照片
                if (isloob==false){
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob=true;
                }else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob=false;
                }
                break;
            // Submit button. Unlike the other two handlers, it first checks elapsed time against
            // the "num" + otcSn value and has no one-minute or partial-save branch.
            case R.id.tv_course10: {//按照规则进行验证，验证完毕后提交
                if (Utils.isFastClicker()) {
                return;
            }
                String userId1 = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                int otcSn = sp.getInt("otcSn", 0);
                int learnSn = sp.getInt("learnsn", 0);
                // The same H:M:S precondition applies. An empty or malformed value stops the
                // handler before any check runs.
                String format = sp.getString("format"+otcSn+learnSn, "");
                String imgUrl3 = sp.getString("imgurl" +otcSn+learnSn, "");

                // This limit is compared directly with readTime in seconds, with no ×60 step. The
                // value sent with the submission is "courseLength" read below, a different key.
                int courseLength = sp.getInt("num" +otcSn, 0);
                int tcsn = sp.getInt("tcsn", 0);
                int isPhoto = sp.getInt("photoMark", 0);
                String statYm = sp.getString("statYm", "");
                String orgId = sp.getString("orgId", "");

                String[] split = format.split(":");
                String hour = split[0];
                String minute = split[1];
                String second = split[2];
                int i1 = Integer.valueOf(hour);
                int i2 = Integer.valueOf(minute);
                int i3 = Integer.valueOf(second);

                //学习总时长（秒）
                int i11 = i1 * 3600;
                int i22 = i2 * 60;
                int i33 = i3* 1;
                // "00:10:00" gives 600 seconds.
                int readTime = i11 + i22 + i33;

                // Strictly below the limit shows a notice and ends the tap. Equal to it is enough
                // to proceed.
                if (readTime<courseLength){
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"学习时间不足，不能提交。");
                }else {
                    // Same quiz gate as on the back button. The first unanswered or wrong question
                    // stops the submission.
                    if (rowscourseList.size()!=0){
                        for (int i4=0;i4<rowscourseList.size();i4++){
                            if (rowscourseList.get(i4).isSelect()==false){
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i4+1)+"测验题未答，请答题");
                                return;
                            }
                            if (rowscourseList.get(i4).isLOOP()==false){//显示出错
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }

                    // Reads the same key as isPhoto above, so the isPhoto1 and isPhoto branches
                    // form one chain over a single value.
                    int isPhoto1 = sp.getInt("photoMark", 0);
                    // courseLength1, from the "courseLength" key, is what every submit call in
                    // this handler sends.
                    int courseLength1 = sp.getInt("courseLength", 0);
                    if (isPhoto1 == 1) {//为1则只验证一次
                        // imgUrl3 was read before the time check, so it is the URL stored at the
                        // moment of the tap.
                        if (TextUtils.isEmpty(imgUrl3)) {
                            // Opens the prefs again under the user id current at this point. The
                            // keys are the same as in sp.
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                            int otcSn1 = sp2.getInt("otcSn", 0);
                            int learnSn2 = sp2.getInt("learnsn", 0);

                            String formatTime11 = sp2.getString("format" + otcSn1+learnSn2, "");
                            // Parses the same H:M:S string as the split above, using the first two
                            // colon positions. "00:02:05" gives 0, 2 and 5.
                            int index1 = formatTime11.indexOf(":");
                            int index2 = formatTime11.indexOf(":", index1 + 1);
                            //时分---->int
                            int intindex1 = Integer.parseInt(formatTime11.substring(0, index1));
                            int intindex2 = Integer.parseInt(formatTime11.substring(index1 + 1, index2));
                            int intindex3 = Integer.parseInt(formatTime11.substring(index2 + 1));
                            // Seconds again: 60·60·0 + 60·2 + 5 = 125.
                            int readTime2 = 60 * 60 * intindex1 + 60 * intindex2 + intindex3;
                            // Strictly over 60 seconds. At exactly 60, for example "00:01:00", the
                            // user is asked to wait for the photo instead.
                            if (readTime2 > 60) {
                                String stringTime = getStringTime(readTime2);
                                SharedPreferences.Editor ed2 = sp2.edit();
                                // The snap time for the first photo is written before the capture
                                // dialog opens, so it records the elapsed time at this tap.
                                // commit() makes it readable at once.
                                ed2.putString("firsttime"+otcSn1, stringTime);
                                ed2.commit();

                                // Only the task is cancelled, which stops its future runs. timer1
                                // stays up, and its reference is kept.
                                timerTask.cancel();
                                initDialog();
                            } else {//学习时间不足一分钟
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "请等待拍照");
                            }
                            // Both outcomes end the tap without submitting. Submission waits for a
                            // later tap once the first photo URL is stored.
                            return;
                        } else {
                            // The URL is read again here, under the same key as imgUrl3.
                            String firstTime2 = sp.getString("firsttime" + otcSn, "");
                            String imgUrl = sp.getString("imgurl" + otcSn+learnSn, "");
                            //计算firsttime
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgUrl);
                            userTcPhoto.setSnapTime(strFirstTime);
                            strphotoList.add(userTcPhoto);

                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                            mProgressDialog = new ProgressDialog(this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            Login login=new Login();
                            login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                    }
                    else if (isPhoto == 0) {
                        String imgUrl2 = sp.getString("imgurl" + otcSn+learnSn, "");
                        String firstTime3 = sp.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firstTime3);
                        userTcPhoto.setUrl(imgUrl2);
                        strphotoList.add(userTcPhoto);

                        Gson gson = new Gson();
                        String s = gson.toJson(strphotoList);
                        LogUtils.e("strphotoList", s);

                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login login=new Login();
                        login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                    }
                    else if (isPhoto == 2) {//为2则需验证2次
                            String imgUrl4= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            // On this button each missing photo slot cancels timerTask before its
                            // capture dialog opens. The back and exit buttons open the same
                            // dialogs without cancelling it.
                            if (TextUtils.isEmpty(imgUrl4)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl4);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else  if (isPhoto==3){
                            String imgUrl5= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");

                            if (TextUtils.isEmpty(imgUrl5)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl5);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setSnapTime(strfifthTime);
                                userTcPhotofifth.setUrl(imgUrlthirt);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==4){
                            String imgUrl6= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp.getString("imgurl3" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl6)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp.getString("numthirdpartstr" + otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl6);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==5){
                            String imgUrl7= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp.getString("imgurl3" + otcSn+learnSn, "");
                            String imgUrlfifth = sp.getString("imgurl4" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl7)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp.getString("numthirdpartstr" + otcSn, "");
                                String forthToTime= sp.getString("numfourpartstr" +otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl7);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                }
                break;
            }
            // Delegates play and pause to toggle().
            case R.id.img_playorpause:
                toggle();
                break;
            // Exit-and-save button. Same rules as the back button, except that partial progress is
            // saved only after the user confirms in a dialog.
            case R.id.tv_course12: {//退出并保存
                if (Utils.isFastClicker()) {
                    return;
                }
                String userId3 = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId3, Context.MODE_PRIVATE);
                int otcSn7 = sp7.getInt("otcSn", 0);
                int learnSn7 = sp7.getInt("learnsn", 0);
                int courseLength7 = sp7.getInt("courseLength", 0);//课程时长
                String formatTime7 = sp7.getString("format" + otcSn7+learnSn7, "");
                // Requires the stored format to be H:M:S with integer parts, as in the other
                // handlers.
                String[] split7 = formatTime7.split(":");
                String hour7 = split7[0];
                String minute7 = split7[1];
                String second7 = split7[2];
                int i71 = Integer.valueOf(hour7);
                int i72 = Integer.valueOf(minute7);
                int i73 = Integer.valueOf(second7);
                //学习总时长（秒）
                int i711 = i71 * 3600;
                int i722 = i72 * 60;
                int i733 = i73 * 1;
                int readTime7 = i711 + i722 + i733;
                // Under 60 seconds, confirming clears this user's whole prefs file, stops both
                // timers and closes the screen.
                if (readTime7 < 60) {//<一分钟
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//完全退出，清空数据
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed2 = sp2.edit();
                            ed2.clear();
                            ed2.commit();
                            //取消定时器
                            timerTask.cancel();
                            // Both timer fields must still be non-null when this runs. The
                            // back-button path nulls them the same way.
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                        @Override
                        public void onFail() {

                        }
                    });
                } else {//大于一分钟
                    // "courseLength" is in minutes. 15 becomes 900 seconds.
                    int i=courseLength7*60;

                    if (readTime7 >= i) {
                        // Same quiz gate: the first unanswered, then the first wrong, question is
                        // reported and nothing is sent.
                        if (rowscourseList.size() != 0) {
                            for (int i3 = 0; i3 < rowscourseList.size(); i3++) {
                                if (rowscourseList.get(i3).isSelect()==false) {
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i3+1)+"测验题未答，请答题");
                                    return;
                                }
                                if (rowscourseList.get(i3).isLOOP()==false){
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i3+1)+"测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                        }
                        // photoMark outside 0 to 5 matches no branch. The tap then ends silently
                        // with full time reached.
                        int isPhoto2 = sp7.getInt("photoMark", 0);
                        int tcsn2 = sp7.getInt("tcsn", 0);
                        String orgId2 = sp7.getString("orgId", "");
                        if (isPhoto2 == 1) {//为1则只验证一次
                            String imgUrl4 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String firsttime9 = sp7.getString("firsttime"+otcSn7, "");


                            // The single-photo course blocks submission until "imgurl" + otcSn7 +
                            // learnSn7 holds a URL.
                            if (TextUtils.isEmpty(imgUrl4)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else {
                                String beginAndEndFn = HelpUtil.subStringFn(firsttime9, 3, 8);

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(beginAndEndFn);
                                userTcPhoto.setUrl(imgUrl4);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);


                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto2 == 0) {
                            String imgUrl5 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String firsttime9 = sp7.getString("firsttime"+otcSn7, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime9);
                            userTcPhoto.setUrl(imgUrl5);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                            mProgressDialog = new ProgressDialog(this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();

                            Login login=new Login();
                            login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                        else if (isPhoto2 == 2) {//为2则需验证2次
                            // Two photos: "imgurl" pairs with firsttime, and "imgurl1" pairs with
                            // numFifthpartstr.
                            String imgUrl6 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");

                            if (TextUtils.isEmpty(imgUrl6)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl6);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);


                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else  if (isPhoto2==3){
                            String imgUrl7 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");

                            if (TextUtils.isEmpty(imgUrl7)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl7);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setSnapTime(strfifthTime);
                                userTcPhotofifth.setUrl(imgUrlthirt);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto2==4){
                            String imgUrl8 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                            String imgUrlforth = sp7.getString("imgurl3" + otcSn7+learnSn7, "");


                            if (TextUtils.isEmpty(imgUrl8)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String thirdToTime = sp7.getString("numthirdpartstr" + otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl8);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto2==5){
                            String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                            String imgUrlforth = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                            String imgUrlfifth = sp7.getString("imgurl4" + otcSn7+learnSn7, "");


                            if (TextUtils.isEmpty(imgUrl9)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String thirdToTime = sp7.getString("numthirdpartstr" + otcSn7, "");
                                String forthToTime= sp7.getString("numfourpartstr" +otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl9);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                    }
                    else if (readTime7 < i) {//未满课程时长，提示进度已保存，确认退出后提交当前学习时长

                    // Confirming saves progress and then runs the save call. Continuing leaves
                    // everything as it is.
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//退出并保存学习时长
                            // Everything is read again when the user confirms, so the save uses
                            // the format value stored at that moment rather than readTime7 from
                            // the tap.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            int otcSn7 = sp7.getInt("otcSn", 0);
                            int learnSn7 = sp7.getInt("learnsn", 0);
                            String formatTime = sp7.getString("format" + otcSn7+learnSn7, "");

                            // The stored format must still be H:M:S when the dialog is confirmed.
                            String[] split = formatTime.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i1 = Integer.valueOf(hour);
                            int i2 = Integer.valueOf(minute);
                            int i3 = Integer.valueOf(second);

                            //学习总时长（秒）
                            int i11 = i1 * 3600;
                            int i22 = i2 * 60;
                            int i33 = i3 * 1;
                            int readTime1 = i11 + i22 + i33;

                            int tcsn7 = sp7.getInt("tcsn", 0);
                            String orgId7 = sp7.getString("orgId", "");
                            int isPhoto7 = sp7.getInt("photoMark", 0);
                            double readTime2 = readTime1;
                            // Fractional minutes. 150 seconds gives 2.5.
                            double doubleTime = (readTime2 / 60);
                            // A single-photo course saves even without a photo URL. The first snap
                            // time still goes through subStringFn.
                            if (isPhoto7 == 1) {
                                String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                LogUtils.e("readLength",doubleTime+"");

                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl9);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);

                            }else if (isPhoto7 == 0) {
                                String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                LogUtils.e("readLength",doubleTime+"");

                                String firstTime2 = sp7.getString("firsttime"+otcSn7, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firstTime2);
                                userTcPhoto.setUrl(imgUrl9);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 2) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strfifthPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);


                                Gson gson = new Gson();
                                String s4 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s4);
                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                                  //第一、第二、第五
                            else if (isPhoto7 == 3) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strfifthPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);

                                Gson gson = new Gson();
                                String s4 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s4);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 4) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numthirdpartstr" + otcSn7, "");

                                String s4 = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                                String s5 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strthirdPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }
                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s4)){
                                    userTcPhotofourth.setSnapTime(s5);
                                    userTcPhotofourth.setUrl(s4);
                                }else {
                                    String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                    userTcPhotofourth.setSnapTime(strfourthPartStr);
                                    userTcPhotofourth.setUrl(s4);
                                }
                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);
                                strphotoList.add(userTcPhotofourth);

                                Gson gson = new Gson();
                                String s6 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s6);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 5) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numthirdpartstr" + otcSn7, "");

                                String s4 = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                                String s5 = sp7.getString("numfourpartstr" + otcSn7, "");

                                String s7 = sp7.getString("imgurl4" + otcSn7+learnSn7, "");
                                String s8 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strthirdPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }
                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s4)){
                                    userTcPhotofourth.setSnapTime(s5);
                                    userTcPhotofourth.setUrl(s4);
                                }else {
                                    String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                    userTcPhotofourth.setSnapTime(strfourthPartStr);
                                    userTcPhotofourth.setUrl(s4);
                                }
                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s7)){
                                    userTcPhotofifth.setSnapTime(s8);
                                    userTcPhotofifth.setUrl(s7);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s8, 3, 8);
                                    userTcPhotofifth.setSnapTime(strfifthPartStr);
                                    userTcPhotofifth.setUrl(s7);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s9 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s9);

                                // The read time in minutes goes to initsavedata here, in place of
                                // the course length sent on completion.
                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }
                break;
            }
            // Any other view id is ignored.
            default:
                break;
        }
    }
    private void initsavedata(String orgId,String statYm,int otcSn,int
            tcsn,int sn,double readLength,List< UserTcPhoto > list) {
        //保存进度网络请求
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureAccidentTraining( orgId, statYm, otcSn, tcsn, sn,
                readLength, 0, list
                , AccidentTrainingCourseDetalisActivity.this,4);
    }

    private void initsavedata1(String orgId,String statYm,int otcSn,int
            tcsn,int sn,double readLength,List< UserTcPhoto > list) {
        // Request code 5 with no dialog; the flag before the list is 0 here as in initsavedata.
        new Login().getSureAccidentTraining( orgId, statYm, otcSn, tcsn, sn,
                readLength, 0, list
                , AccidentTrainingCourseDetalisActivity.this,5);
    }

    private void initsuredata(String orgId,String statYm,int otcSn,int
            tcsn,int sn,int jindu,List<UserTcPhoto> photo) {
//自动提交网络请求
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The flag before the list is 1 for the automatic submit and the progress passed is the
        // int jindu; the request code is 3.
        new Login().getSureAccidentTraining( orgId, statYm, otcSn, tcsn, sn,
                jindu, 1, photo
                , AccidentTrainingCourseDetalisActivity.this,3);
    }
    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(AccidentTrainingCourseDetalisActivity.this, Color.parseColor("#1F80C4"));
        musicHandler = new MusicHandler();

        //WebView加载web资源
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        //禁止file协议下的文件访问
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        WebSettings webSetting = web.getSettings();
        // JavaScript must stay enabled for the image click script attached in onPageFinished.
        webSetting.setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        //设置纵向滚动条是否显示
        web.setVerticalScrollBarEnabled(false);
         /* 覆盖ShouldOverrideUrlLoading方法，拦截所有页面跳转 */
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e("测试", "onPageFinished: ");
                // The script is attached after every page finish under the bridge name
                // "jsCallJavaObj".
                JSImgUtil.setWebImageClick(view,"jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true makes the WebView ignore every navigation, so links in the page
                // never load.
                return true;
            }
        });

        //SharedPreferences保存进度
        timer1 = new Timer();
        Bundle bundle = getIntent().getExtras();
        int minPer = bundle.getInt("minPer");
        String orgId = bundle.getString("orgId");
        String statYm = bundle.getString("statYm");
        int otcSn = bundle.getInt("otcSn");
        int tcsn = bundle.getInt("tcsn");
        int sn = bundle.getInt("sn");
        int learnsn = bundle.getInt("learnsn");
        int photoMark = bundle.getInt("photoMark");
        int signMark = bundle.getInt("signMark");
        double readLength = bundle.getDouble("readLength");
        //是否启用人脸识别
        faceRecgMark = bundle.getInt("faceRecgMark");
        int qpSn = bundle.getInt("qpSn");
     photoUrl = bundle.getString("photoUrl");
        List list = (List) bundle.getSerializable("CourseDetailList");
        // Preferences are stored in one file per user id, so progress from different users does
        // not mix.
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" +
                UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("minPer", minPer);
        editor.putString("orgId", orgId);
        editor.putInt("otcSn", otcSn);
        editor.putInt("tcsn", tcsn);
        editor.putInt("sn", sn);
        editor.putFloat("readLength", (float) readLength);
        editor.putInt("learnsn", learnsn);
        editor.putInt("photoMark", photoMark);
        editor.putInt("signMark", signMark);
        // photoUrl is always stored as empty here; the extra is kept only in the field.
        editor.putString("photoUrl", "");
        editor.putInt("faceRecgMark", faceRecgMark);
        editor.putInt("qpSn", qpSn);

        if (readLength > 0) {
            int i = (int) (readLength * 60);
            String stringTime = getStringTime(i);
            editor.putString("format" + otcSn + learnsn, stringTime);
            // readLength is scaled by 60 and given a random offset of 20 to 30, since
            // Math.random() * 11 truncates to 0..10. For example readLength 1.5 gives 90 for the
            // time string and 110 to 120 here.
            int i2 = (int) (readLength * 60 + 20 + Math.random() * 11);
            editor.putInt("intfirsttime" + otcSn, i2);
        } else {
            editor.putString("format" + otcSn + learnsn, "");
            // With no saved length both values are drawn fresh: intfirsttime2 is 80 to 90 and
            // intfirsttime is 20 to 30.
            int i = (int) (Math.random() * 11);//80-90
            int i1 = 80 + i;
            int i2 = (int) (Math.random() * 11);//20-30
            editor.putInt("intfirsttime2" + otcSn, i1);
            editor.putInt("intfirsttime" + otcSn, 20 + i2);
        }
        editor.putString("statYm", statYm);

        Gson gson = new Gson();
        String s = gson.toJson(list);
        editor.putString("listCourse", s);

        // commit() writes synchronously, so musicPrepared(), reached later through initSeekba(),
        // already reads this call's otcSn and learnsn from the same per-user file.
        editor.commit();

        // photoMark selects the message code: 1 sends 0, 0 sends 2, and 2 to 5 send 3 to 6. Any
        // other value sends nothing. A missing extra reads as 0 and so sends 2.
        if (photoMark == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    mHandler.sendEmptyMessage(0);
                }

            }).start();
        } else if (photoMark == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(2);
                }

            }).start();
        } else if (photoMark == 2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(3);
                }

            }).start();
        } else if (photoMark == 3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(4);
                }

            }).start();
        } else if (photoMark == 4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(5);
                }

            }).start();
        } else if (photoMark == 5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(6);
                }

            }).start();
        }

        //打开前置摄像头
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();//得到摄像头的个数
        // Every front camera found is opened in turn after releasing the previous one, so the last
        // front camera in the list is the one kept.
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);//得到每一个摄像头的信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 代表摄像头的方位，目前有定义值两个分别为CAMERA_FACING_FRONT前置和CAMERA_FACING_BACK后置
                releaseCamera();//是释放摄像头
                mCamera = Camera.open(i);//打开当前选中的摄像头
                setStartPreview(mCamera, mHolder);//通过surfaceview显示取景画面
            }
        }


        mHolder = surfaceSv.getHolder();//得到surfaceHolder对象
        mHolder.addCallback(AccidentTrainingCourseDetalisActivity.this);

        initSeekba();
    }

    private void initSeekba() {
        //设置滑动搜索条
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //更新播放时间和总时长的显示
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                int musicSeek = progress;

                if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(musicSeek));
                    total_tv.setText(MusicUtils.getTime(musicDuration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                int musicSeek = seekBar.getProgress();
                // Releasing the bar seeks and always resumes playback, even if it was paused.
                mediaPlayer.seekTo(musicSeek);

                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(musicSeek));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }
        });
        //初始化音频播放器
        initMusicPlayer();
    }

    //mmp初始化
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(AccidentTrainingCourseDetalisActivity.this);
        mediaPlayer.setOnErrorListener(AccidentTrainingCourseDetalisActivity.this);
    }

    public void toggle() {
        // The label shows the current state, not the action: "播放" means audio is playing, so a tap
        // pauses, and "暂停" means paused, so a tap starts.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();//暂停
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();//开始播放
        }
    }

    public void start() {
        mediaPlayer.start();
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

    //更新mmp进度条
    private void updateProgress() {
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");

        if (musicDuration == -1) {
            return;
        }
        int musicProgress = mediaPlayer.getCurrentPosition();
        // Progress and max are both in milliseconds from MediaPlayer.
        musicSeekBar.setProgress(musicProgress);
        musicSeekBar.setMax(musicDuration);

    }

    @SuppressWarnings("deprecation")
    private void musicPrepared() {
        try {
            // The previous player is reset and dropped before a new one is built, so only one
            // instance is held.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
            int otcSn = sp.getInt("otcSn", 0);
            int learnsn = sp.getInt("learnsn", 0);
            String accessAudioUrl = sp.getString("accessAudioUrl" + otcSn + learnsn, "");
            // With no stored URL the new player stays unprepared and the progress loop is not
            // started; the duration checks of -1 elsewhere guard calls on it.
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri myUri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(AccidentTrainingCourseDetalisActivity.this, myUri);
            // Preparation is asynchronous; onPrepared() starts playback once it finishes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(AccidentTrainingCourseDetalisActivity.this);
            // The progress loop and the "播放" label are set before preparation completes.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    //完成mmp
    public void complete(MediaPlayer mp) {
        // A stopped MediaPlayer cannot start again without preparing, so the player is rebuilt
        // through musicPrepared() after the UI is reset to paused.
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * Returning false makes MediaPlayer call the completion listener after an error, so an error
     * also runs complete() and rebuilds the player.
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    /**
     * Repeats the timing and photoMark steps of initData from the stored values instead of the
     * intent extras.
     */
    public void initDataSecond() {

        musicHandler = new MusicHandler();
        timer1 = new Timer();
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" +
                UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int otcSn = sp.getInt("otcSn", 0);
        // readLength comes back from the float written in initData, so it carries float precision
        // here.
        double readLength = sp.getFloat("readLength", 0);
        if (readLength > 0) {
            int i2 = (int) (readLength * 60 + 20 + Math.random() * 11);
            editor.putInt("intfirsttime" + otcSn, i2);
            editor.commit();
        } else {
            int i = (int) (Math.random() * 11);//80-90
            int i1 = 80 + i;
            int i2 = (int) (Math.random() * 11);//20-30
            editor.putInt("intfirsttime2" + otcSn, i1);
            editor.putInt("intfirsttime" + otcSn, 20 + i2);
            editor.commit();
        }

        int photoMark = sp.getInt("photoMark", 0);
        if (photoMark == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    mHandler.sendEmptyMessage(0);
                }

            }).start();
        } else if (photoMark == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(2);
                }

            }).start();
        } else if (photoMark == 2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(3);
                }

            }).start();
        } else if (photoMark == 3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(4);
                }

            }).start();
        } else if (photoMark == 4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(5);
                }

            }).start();
        } else if (photoMark == 5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中的处理事件。。。
                    mHandler.sendEmptyMessage(6);
                }

            }).start();
        }

        // This message is posted from a separate thread from the photoMark message above, so the
        // order in which mHandler receives the two codes is not fixed.
        new Thread(new Runnable() {
            @Override
            public void run() {

                mHandler.sendEmptyMessage(1);
            }

        }).start();

        initSeekba();
    }//专门针对课程的照片
    /**
     * Network results, selected by requestCode: 3 is submit and 4 is save. Other values fall through to
     * super only.
     */
    public void onSuccess(String result, Call call, Response response, int requestCode){
        if(requestCode==3){//提交提示
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            // finishMark picks what happens after a submit: 0 offers the next course while any
            // remain, 1 goes to signing if signMark allows it, 2 just closes, 3 offers the exam.
            if(data.getFinishMark()==0){//0:未完成
                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                String itemjson = preferences.getString("listCourse", "");
                List<SpecifiedLearningCourseBean.RowsBean> CourseDetailList = new Gson().fromJson(itemjson, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                // listCourse holds the courses not yet started, as written by onSure below.
                if(CourseDetailList.size()>0){
                    // Stop the course timer before the prompt, so it does not keep running while
                    // the user chooses.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    HelpUtil.showTiShiDialog(this, "您好,是否想学习下一课程", "学习", "离开", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Photos taken for the previous course must not carry over to the next
                            // one.
                            learnPicUrl.clear();
                            scroll_view.fullScroll(ScrollView.FOCUS_UP);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                            int otcSn = preferences.getInt("otcSn", 0);
                            int lastLearnsn = preferences.getInt("learnsn", 0);
                            SharedPreferences.Editor edit = preferences.edit();
                            // Per-course keys are the prefix followed by otcSn and learnsn with no
                            // separator. otcSn 12 and learnsn 3 give "imgurl123".
                            edit.remove("imgurl"+otcSn+lastLearnsn);
                            edit.remove("imgurl1"+otcSn+lastLearnsn);
                            edit.remove("imgurl2"+otcSn+lastLearnsn);
                            edit.remove("imgurl3"+otcSn+lastLearnsn);
                            edit.remove("imgurl4"+otcSn+lastLearnsn);
                            edit.remove("accessAudioUrl"+otcSn+lastLearnsn);
                            edit.commit();
                            // The first remaining row is always the next course.
                            int _tcSn = CourseDetailList.get(0).getTcSn();
                            int _otcSn = CourseDetailList.get(0).getOtcSn();
                            int _learnSn = CourseDetailList.get(0).getSn();
                            double readLength = CourseDetailList.get(0).getReadLength();
                            // The new otcSn, readLength, tcsn and sn are committed before the init
                            // calls below reload the screen.
                            SharedPreferences.Editor edit1 = preferences.edit();
                            edit1.putInt("otcSn",_otcSn);
                            // readLength is cast to int before it is stored as a float, so 1.5 is
                            // saved as 1.0.
                            edit1.putFloat("readLength",(int)readLength);
                            edit1.putInt("tcsn",_tcSn);
                            edit1.putInt("sn",_learnSn);
                            if (readLength>0){
                                // The raw readLength is used here, not the truncated one: 1.5
                                // gives i = 90.
                                int i = (int) (readLength * 60);
                                String format = getStringTime(i);
                                // The key pairs the new _otcSn with the previous learnsn. With
                                // _otcSn 7 and learnsn 3 it is "format73".
                                edit1.putString("format" + _otcSn + lastLearnsn, format);
                            }else{
                                edit1.putString("format"+ _otcSn+lastLearnsn,"");
                            }
                            List<SpecifiedLearningCourseBean.RowsBean> rowsBeans = new ArrayList<>();
                            // The list was just created, so this clear has no effect.
                            rowsBeans.clear();
                            for (int j = 0; j < CourseDetailList.size(); j++) {
                                if (CourseDetailList.get(j).getOtcSn() != _otcSn) {
                                    rowsBeans.add(CourseDetailList.get(j));
                                }
                            }
                            // Every row sharing the chosen otcSn is dropped, not only the first
                            // row, so the stored list shrinks with each course started; once it is
                            // empty, the next submit takes the size()==0 path and closes the
                            // screen.
                            edit1.putString("listCourse", new Gson().toJson(rowsBeans));
                            edit1.commit();

                            Jzvd.resetAllVideos();//停止播放
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                            img_course.setText("展开照片");
                            img_course2.setImageResource(R.mipmap.down3);
                            totalle_course.setVisibility(View.GONE);

                            //切换课程音频暂停
                            mediaPlayer.stop();
                            // Remove pending message 0 so a queued progress update cannot
                            // overwrite the reset below.
                            musicHandler.removeMessages(0);
                            musicSeekBar.setProgress(0);
                            // The play button shows the stopped state. The next course does not
                            // start on its own.
                            playOrPauseFab.setImageResource(R.mipmap.stop);
                            tv_playorpause.setText("暂停");
                            progress_tv.setText(MusicUtils.getTime(0));
                            total_tv.setText(MusicUtils.getTime(0));
                            initcourseData();//音频与视频
                            initcoursesubject();//课程内容
                            initDataSecond();
                            initcoursephoto();
                        }
                        @Override
                        public void onFail() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            int otcSn = preferences.getInt("otcSn", 0);
                            int lastLearnsn = preferences.getInt("learnsn", 0);
                            edit.remove("imgurl"+otcSn+lastLearnsn);
                            edit.remove("imgurl1"+otcSn+lastLearnsn);
                            edit.remove("imgurl2"+otcSn+lastLearnsn);
                            edit.remove("imgurl3"+otcSn+lastLearnsn);
                            edit.remove("imgurl4"+otcSn+lastLearnsn);
                            edit.remove("format"+otcSn+lastLearnsn);
                            // Keys built from otcSn alone are removed only when leaving. They stay
                            // when moving to the next course in onSure.
                            edit.remove("firsttime"+otcSn);
                            edit.remove("num"+otcSn);
                            edit.remove("accessAudioUrl"+otcSn+lastLearnsn);
                            edit.remove("intfirsttime"+otcSn);
                            edit.remove("tag"+otcSn);
                            edit.commit();
                            finish();
                        }
                    });
                }else if(CourseDetailList.size()==0){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            }else if(data.getFinishMark()==1){
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                // Any value of 1 or more opens the sign screen. The bundle always carries signMark
                // 1 and an empty signPicUrl.
                int signMark = sharedPreferences.getInt("signMark", 0);//可签名
                if (signMark>=1){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn",lastLearnsn1);
                    bundle.putString("signPicUrl","");
                    bundle.putInt("signMark",1);
                    // finish() does not end this method, so the key removals below still run and
                    // commit after the sign screen is started.
                    startActivity(SignActivity.class,bundle);
                    finish();
                    showToast("该课程提交成功");
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl"+otcSn1+lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                } else if (signMark==0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            }else if(data.getFinishMark()==2){
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences11.edit();
                int otcSn1 = preferences11.getInt("otcSn", 0);
                int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                edit.remove("imgurl"+otcSn1+lastLearnsn1);
                edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                edit.remove("format"+otcSn1+lastLearnsn1);
                edit.remove("firsttime"+otcSn1);
                edit.remove("num"+otcSn1);
                edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                edit.remove("intfirsttime"+otcSn1);
                edit.remove("tag"+otcSn1);
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 3) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                HelpUtil.showTiShiDialog(this, "您已完成本月学习，是否进行考试？", "去考试", "离开", new DialogListener() {
                    @Override
                    public void onSure() {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        int otcSn1 = preferences.getInt("otcSn", 0);
                        String orgId = preferences.getString("orgId", "");
                        int last_learnsn = preferences.getInt("learnsn", 0);
                        // qpSn and orgId come from the per-user file and are passed on to the exam
                        // screen.
                        int lastQpSn = preferences.getInt("qpSn", 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", lastQpSn);
                        bundle.putInt("learnsn",last_learnsn);
                        // As in the sign branch, the removals below still run after finish().
                        startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                        edit.remove("imgurl" + otcSn1 + last_learnsn);
                        edit.remove("imgurl1" + otcSn1 + last_learnsn);
                        edit.remove("imgurl2" + otcSn1 + last_learnsn);
                        edit.remove("imgurl3" + otcSn1 + last_learnsn);
                        edit.remove("imgurl4" + otcSn1 + last_learnsn);
                        edit.remove("format" + otcSn1 + last_learnsn);
                        edit.remove("firsttime" + otcSn1);
                        edit.remove("num" + otcSn1);
                        edit.remove("accessAudioUrl" + otcSn1 + last_learnsn);
                        edit.remove("intfirsttime" + otcSn1);
                        edit.remove("tag" + otcSn1);
                        edit.commit();
                    }
                    @Override
                    public void onFail() {
                        //坚决放弃
                        SharedPreferences preferences = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                        String orgName = preferences.getString("orgName", "");
                        String orgId = preferences.getString("orgId", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("orgName", orgName);
                        startActivity(AccidentTrainingActivity.class, bundle);
                        finish();
                    }
                });
            }
        }
        if (requestCode==4){//保存
            SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences11.edit();
            // A save clears the user's whole preference file, not just this course's keys, so
            // listCourse, signMark, otcSn, qpSn and orgId are all gone afterwards.
            edit.clear();
            edit.commit();

            // The timer is cancelled and released only after the file is cleared and before the
            // screen closes.
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }
        // super is always called last, after any finish() above.
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Only submit (3) and save (4) show the progress dialog, so only they dismiss it here. The
     * user is asked to retry, and the screen stays open.
     */
    public void onFailure(Call call, String error, int requestCode){
        super.onFailure(call, error, requestCode);
        if(requestCode==3){
            mProgressDialog.dismiss();
            Toast.makeText(this,"提交失败，重新提交",Toast.LENGTH_LONG).show();
        }else if(requestCode ==4){
            mProgressDialog.dismiss();
            Toast.makeText(this,"保存失败，重新保存",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int code,String result, String url,String msg, int requestCode){
        super.onFail(code,result,url,msg,requestCode);
        // Every other requestCode value gets only the message dialog.
        if(requestCode==3||requestCode==4){
            mProgressDialog.dismiss();
        }
        // The server message is shown for every requestCode value.
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

    /**
     * Loads the photos for the record stored under "sn" and decides, per slot, whether to show the
     * photo or the tongming image. The number of filled slots is the smaller of photoMark and the
     * row count. For example, photoMark 3 with 2 rows fills show_camera_iv and show_camera_iv1
     * only. One stored time value decides for every filled slot: either it reaches 60 seconds and
     * each filled slot shows its photo, or every filled slot shows the tongming image.
     * UserManger.getUserInfo().getData() is dereferenced directly here and in the callback, so a
     * user must be present for the whole call.
     */
    private void initcoursephoto() {
        // A stored 0 and a key that was never written both give 0 here, so they behave alike.
        int tcsn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE).getInt("sn",0);
        // No record: hide the extra row and reset the first slot without any network call. Slots 1
        // to 4 are not reset on this path.
        if (tcsn == 0){
            le_course1.setVisibility(View.GONE);
            show_camera_iv.setImageResource(R.mipmap.tongming);
            return;
        }

        // Opened only after the early exit, so the no-record path never shows it.
        showLoadingDialog("");
        // The record number goes in as the last path segment; for example, sn 15 requests
        // "course/userTcPhoto/findTc/15" under BASE_URL.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Dismissed before any parsing, so an exception further down does not keep it on
                // screen.
                dismissLoadingDialog();
                // The response must carry a rows list, because rows.size() is called on it
                // directly below.
                SpecifiedPhotoBean specifiedBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = specifiedBean.getRows();
                // Read again at response time, so the preference file used below belongs to
                // whoever is the current user when the reply arrives.
                String userid = UserManger.getUserInfo().getData().getUserId();
                // photoMark is read when the response arrives, not when the request was sent, so a
                // value written in between is the one used. A value outside 1 to 5 touches no
                // view; only learnPicUrl is refilled.
                int photoMark = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid, Context.MODE_PRIVATE).getInt("photoMark",0);
                learnPicUrl.clear();
                // Every row is copied, even rows past the last slot the branch below will fill.
                for (int i = 0; i < rows.size(); i++) {
                    learnPicUrl.add(rows.get(i).getUrl());
                }

                // One slot. le_course1 is hidden whatever the row count.
                if (photoMark == 1){//一题                    //学习拍照
                    le_course1.setVisibility(View.GONE);
                    // With no rows, only the first slot is reset.
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else {
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        // In this branch, an empty first URL goes straight to the tongming image,
                        // before the stored time is even looked at.
                        if (TextUtils.isEmpty(s1)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            // otcSn and learnsn both default to 0 when absent, and the key is
                            // still formed from them. The key is plain concatenation with no
                            // separator; for example, otcSn 12 and learnsn 3 give "format123".
                            int otcSn = sharedPreferences.getInt("otcSn",0);
                            int learnsn = sharedPreferences.getInt("learnsn",0);
                            String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");

                            // A missing or empty time string resets only the first slot; any other
                            // slot keeps its previous image.
                            if (TextUtils.isEmpty(format)){
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }else {
                                // The time string must be "H:M:S" with three integer fields. Fewer
                                // fields throw ArrayIndexOutOfBoundsException. That includes
                                // "00:01:", because split drops trailing empty strings. A
                                // non-numeric field throws NumberFormatException, and any field
                                // after the third is ignored.
                                String[] split = format.split(":");
                                String hour = split[0];
                                String minute = split[1];
                                String second = split[2];
                                // Total seconds. For example, "00:01:05" gives 0 + 60 + 5 = 65.
                                // Hours above 596523 overflow int, since 596524 × 3600 =
                                // 2147486400, which exceeds 2147483647.
                                int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                                // A total of at least 60 seconds unlocks the photo. "00:00:59"
                                // gives 59, so the tongming image is shown instead.
                                if (i >= 60){
                                    // The URL is saved only once the threshold is met; below it,
                                    // any earlier "imgurl" value stays in place. commit writes
                                    // synchronously before the image load starts.
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                    edit.commit();
                                    // A URL containing "aliyuncs.com" anywhere in the string is
                                    // loaded as given. Any other value goes through
                                    // AppInterfaceConfig.getRequestUrl first. The no_data image
                                    // shows while Picasso loads.
                                    if (s1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                    } else {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                    }
                                }else {
                                    show_camera_iv.setImageResource(R.mipmap.tongming);
                                }
                            }
                        }
                    }
                }else if (photoMark == 2){//俩题
                    le_course1.setVisibility(View.GONE);
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 2) {//拍2张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 1 reuses the same total i as slot 0, so both slots always end
                            // up in the same state.
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                // The slot index sits before the record numbers. For example, slot
                                // 1 with otcSn 12 and learnsn 3 gives "imgurl1123".
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }
                    }
                }else if (photoMark == 3){//三题

                    // Three slots. Rows 0 to 2 map to show_camera_iv to show_camera_iv2 and to the
                    // keys "imgurl", "imgurl1" and "imgurl2". le_course1 stays hidden.
                    le_course1.setVisibility(View.GONE);
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }


                    }else if (rows.size() >= 3) {//3张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 2 follows the same total as slots 0 and 1 and stores its URL
                            // under "imgurl2".
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }else if (photoMark == 4){//4题

                    // Four slots. From here on, le_course1 is set per row count: hidden below four
                    // rows and shown from four rows up.
                    if (rows.size() == 0){//没有拍照
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 3) {//3张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 4) {//4张照片
                        // Set before the time check, so the row is shown even when every slot ends
                        // up with the tongming image, or when an empty time string leaves slots 1
                        // to 3 unchanged.
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 3 goes to show_camera_iv3 and stores its URL under "imgurl3".
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }else if (photoMark == 5){//五题
                    // Five slots. le_course1 is hidden below four rows and shown with four or
                    // more.
                    if (rows.size() == 0){//没有拍照
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 3) {//3张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 4) {//4张照片
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 5) {//5张照片
                        // As with four rows, set before the time check, so it shows regardless of
                        // whether the photos themselves unlock.
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String s5 = specifiedBean.getRows().get(4).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numfourpart = sharedPreferences.getInt("numfourpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 4 goes to show_camera_iv4 and stores its URL under "imgurl4".
                            // Like the other slots, it uses the single total i.
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl4"+otcSn+ learnsn,s5);//存储当前的图片PATH
                                edit.commit();
                                if (s5.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s5)).placeholder(R.mipmap.no_data).into(show_camera_iv4);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s5))).placeholder(R.mipmap.no_data).into(show_camera_iv4);
                                }
                            }else {
                                show_camera_iv4.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }
            }

            // Nothing runs on error, so every view keeps what it showed before the request and
            // learnPicUrl keeps its previous entries.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            // Nothing runs on cancellation; views and learnPicUrl stay as they were.
            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            // No shared cleanup runs here, so everything after a reply happens inside onSuccess.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Carries one string to handler in a Message bundle under the key "value".
     */
    public class runn implements Runnable {
        String va;

        public runn(String string) {
            va = string;
        }

        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("value", va);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * 初始化课程习题
     */
    private void initcoursesubject() {
        // Each user has a separate preferences file. A missing "tcsn" defaults to 0 and is still
        // sent as the course number.
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcSn = sp.getInt("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcSn);

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccidentTrainingCourseDetalisActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                CourseDetailSubjectBean parse = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = parse.getRows();
                // With no exercises, the heading is hidden and any previous adapter is detached,
                // so stale rows are not shown.
                if (rows.size()==0){
                    //不显示课后习题
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                // Clearing first keeps a repeated load from appending duplicate rows. The adapter
                // is built on this field list.
                rowscourseList.clear();
                rowscourseList.addAll(rows);
                //显示课后习题
                tv_course11.setVisibility(View.VISIBLE);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(AccidentTrainingCourseDetalisActivity.this, rowscourseList);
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
     * 加载课程详情
     */
    private void initcourseData() {
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcSn = sp.getInt("tcsn", 0);

        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                CourseDetailBean parse = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = parse.getData();
                String courseName = data.getCourseName();
                if (!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                int courseLength = data.getCourseLength();
                // The course length is shown in minutes, the same unit photo() multiplies by 60.
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                //视频的课程
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                //音频
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                //课程的关键节点
                photo(courseLength);
                //网页
                String courseContent = data.getCourseContent();
                //pdf
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();

                if (!TextUtils.isEmpty(fileUrl)){
                    pdfView.setVisibility(View.VISIBLE);

                    String filePath = FileParseUtil.getFilePath(AccidentTrainingCourseDetalisActivity.this, fileUrl, fileName);
                    // When getFilePath returns a path containing "http", it is not opened as a
                    // local file. The remote fileUrl goes to showAlertDialog instead.
                    if (filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file=new File(filePath);
                        displayFromFile(file);
                    }
                }else {
                    pdfView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(courseContent)){
                    String[] img = JSImgUtil.returnImageUrlsFromHtml(courseContent);
                    // The interface is added before the content is handed on. Pages loaded
                    // afterwards can then call it as "jsCallJavaObj" with the extracted image
                    // urls.
                    if (img!=null){
                        //webview和js交互
                        web.addJavascriptInterface(new ImageJavascriptInterface(AccidentTrainingCourseDetalisActivity.this, img), "jsCallJavaObj");
                    }


                    // The HTML is passed to the handler under the key "value". The handler runs on
                    // its own looper, not on this new thread.
                    new Thread(new AccidentTrainingCourseDetalisActivity.runn(courseContent)).start();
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
     * 从本地文件加载pdf
     *
     * @param file 本地pdf文件
     */
    public void displayFromFile(File file) {
        // pageNumber is zero-based and starts at the first page. Page changes and load completion
        // are reported to this activity's listener methods.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)  // 加载回调 loadComplete
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH) // 页面适配宽和高
                .load();


    }

    /**
     * 根据屏幕的大小来给图片重新赋值
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            // Scales every image to the view width while keeping its aspect ratio. doc.toString()
            // returns a full document with html, head and body wrappers.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 课程关键节点，按photoMark计算并保存每个节点的时间（秒）
     *
     * @param courseLength 课程的时长
     */
    private void photo(int courseLength) {
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int minPer = sp.getInt("minPer", 0);
        double readLength = sp.getFloat("readLength", 0);
        int photoMark = sp.getInt("photoMark", 0);
        int otcSn = sp.getInt("otcSn", 0);

            // Modes 0 and 1 store only the single minPer point. Any photoMark outside 0 to 5
            // writes nothing, leaving earlier values in place.
            if (photoMark == 1) {
            SharedPreferences.Editor editor = sp.edit();
            // Checkpoint times are in seconds; courseLength is in minutes and minPer is a
            // percentage. Integer division truncates, e.g. minPer 50 and courseLength 20 give
            // 50*20*60/100 = 600.
            int num = minPer * courseLength * 60 / 100;
            editor.putInt("num" + otcSn, num);
            editor.putInt("courseLength", courseLength);
            editor.commit();

        } else if (photoMark == 0) {

            int num = minPer * courseLength * 60 / 100;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("num" + otcSn, num);
            editor.putInt("courseLength", courseLength);
            editor.commit();

        } else if (photoMark == 2) {//存在两个点
            //拿到总的时长
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numFifthpart;
            // readLength is in minutes. When earlier progress already passes the minPer point,
            // later checkpoints are spread over the unread remainder instead of over 0..num.
            if (num < readLength * 60) {
                // Example with courseLength 20, minPer 50 and readLength 15: 900 + (1200-900)*4/5
                // = 1140. The jitter adds between -5 and just under +5, so the result is
                // 1135..1144 after truncation.
                numFifthpart = (int) ((int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5) - 5 + Math.random() * 10);
            } else {
                // Example with num 600: 600*4/5 = 480, jittered to 475..484.
                numFifthpart = (int) (num * 4 / 5 - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 3) {
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Intermediate points start 30 s past the read position. They split the span up to
                // fifthBase evenly, here at its half.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 2.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 - 5 + Math.random() * 10);
                // The cast applies to the difference before the integer division, e.g. readLength
                // 5 and num 600: 300 + 300/2 = 450, jittered to 445..454.
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 2) - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 4) {

            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numthirdpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Thirds of the span from readLength*60+30 up to fifthBase. Each point keeps the
                // same jitter of -5..+5 s.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 3.0) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) * 2.0 / 3.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 + 5 + Math.random() * 5);
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 3) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) * 2 / 3) - 5 + Math.random() * 10);
            }

            // All checkpoint keys carry otcSn as a suffix, but "courseLength" does not, so it
            // holds the last value written for any course.
            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numthirdpart" + otcSn, numthirdpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 5) {
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numthirdpart, numfourpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Quarters of the span from readLength*60+30 up to fifthBase give the second,
                // third and fourth points.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 4.0) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 2.0) - 5 + Math.random() * 10);
                numfourpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) * 3.0 / 4.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 + 5 + Math.random() * 5);
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 4) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 2) - 5 + Math.random() * 10);
                numfourpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) * 3 / 4) - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numthirdpart" + otcSn, numthirdpart);
            editor.putInt("numfourpart" + otcSn, numfourpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        }


    }

    /**
     * 音频
     */
    private void Audio(String accessAudioUrl) {
        // An empty url hides the audio section and stores nothing.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int otcSn = sp.getInt("otcSn", 0);
        int learnsn = sp.getInt("learnsn", 0);
        SharedPreferences.Editor editor = sp.edit();
        // The audio url key joins otcSn and learnsn directly, e.g. 12 and 3 give
        // "accessAudioUrl123".
        editor.putString("accessAudioUrl" + otcSn + "" + learnsn, accessAudioUrl);
        editor.commit();


    }

    /**
     * 视频
     */
    private void video(String accessVideoUrl2) {
        // An empty url hides the player and skips all setup, including the seek from saved
        // progress.
        if (TextUtils.isEmpty(accessVideoUrl2)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl2, "");
        // Every request for the video sends BASE_URL as its Referer header.
        jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        //获取之前的的分钟
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        double readLength = sp.getFloat("readLength", 0);
        jcVideoPlayerStandard.startVideo();
        // Resumes from saved progress, e.g. readLength 2.5 min gives 150000 ms.
        jcVideoPlayerStandard.seekToInAdvance = (long) (readLength * 60 * 1000);//分钟换成毫秒
        Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
        JzvdStd.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished=false;
    }

    /**
     * Shows a full-screen popup whose button opens TakefacePhotoActivity, with a 15-second
     * countdown. initDialog3 to initDialog6 repeat this and differ only in the request code. Each
     * call replaces mPopWindow and the text fields, so clicks and touch blocking act on the newest
     * popup.
     */
    private void initDialog() {
        // Pauses only when the trimmed button label is exactly "播放". Any other label leaves
        // playback untouched.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stopping the timer here ends the countdown messages once the popup is dismissed.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                // The user id names the preferences file read below, so a logged-in user is
                // required.
                String loginuser = UserManger.getUserInfo().getData().getUserId();


                // One preferences file per logged-in user, named by the class name plus the user
                // id, so one user's saved marks are not read for another.
                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                // Missing keys read as 0 and an empty string, which are passed on unchanged.
                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                // Request code 0 is shared with initDialog2, so the returned result cannot tell
                // these two dialogs apart by code.
                startActivityForResult(TakefacePhotoActivity.class, extras, 0);

            }
        });

        // These flags take effect only when set before showAtLocation. Overriding the focusable
        // value given to the constructor leaves key events, such as back, with the activity.
        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // A cancelled Timer cannot be scheduled again, so each dialog builds a new one. As a
        // daemon timer it does not keep the process alive.
        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            // Decrements before sending, so the first tick (1 s after scheduling) sends 14 and the
            // fifteenth sends 0. Every later tick keeps sending 0 until the timer is cancelled.
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                // run() executes on the timer's background thread, so the count reaches
                // mOffHandler only as a message. msg.what carries the remaining seconds.
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    /**
     * Same flow from test_popwindowlayout, but with no countdown and no timer cancelled on click.
     */
    private void initDialog2() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .test_popwindowlayout, null);
        mPopWindow2 = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        LinearLayout le_takepicture1 = (LinearLayout) view.findViewById(R
                .id.le_takepicture1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPopWindow2.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);

                startActivityForResult(TakefacePhotoActivity.class, extras, 0);

            }
        });

        mPopWindow2.setFocusable(false);// 不获取焦点
        mPopWindow2.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow2.showAtLocation(le_takepicture1, Gravity.CENTER, 0, 0);

    }

    private void initDialog3() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        // The countdown text is drawn in fake bold. The same view gets each value posted from the
        // timer.
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                // Request code 2 marks the result as coming from this dialog. initDialog4 to
                // initDialog6 use 3, 4 and 5.
                startActivityForResult(TakefacePhotoActivity.class, extras, 2);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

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
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog4() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 3);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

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
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog5() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 4);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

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
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog6() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();


                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 5);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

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
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false drops touches meant for the activity's own window while any popup is
        // showing. Each popup is a separate window and still receives its own touches. Only the
        // popup currently held in each field is checked.
        if (mPopWindow != null) {
            if (mPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mSorryPopWindow != null) {
            if (mSorryPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mStopPopWindow != null) {
            if (mStopPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mPopWindow2 != null) {
            if (mPopWindow2.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);

    }


    /**
     * Shows a full-screen popup. Its button clears the saved format entry, then posts a message to
     * mHandler chosen by the saved photoMark.
     */
    private void ShowSorryPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout
                .sorry_popwindowlayout, null);
        mSorryPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo1 = (ImageView) view.findViewById(R.id
                .sorry_img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSorryPopWindow.dismiss();


                String loginuser = UserManger.getUserInfo().getData().getUserId();

                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);

                int photoMark = s.getInt("photoMark", 0);
                SharedPreferences.Editor edit = s.edit();
                // The key is "format" followed by otcSn and learnsn with no separator. For
                // example, otcSn 12 and learnsn 3 give "format123". Missing values read as 0,
                // giving "format00".
                edit.remove("format" + s.getInt("otcSn", 0) + s.getInt
                        ("learnsn", 0));
                // commit() writes synchronously, so the entry is already removed when the message
                // below is sent.
                edit.commit();
                // photoMark 1 to 5 maps to messages 0, 3, 4, 5 and 6. Any other value, including a
                // missing mark read as 0, sends nothing.
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A Handler accepts messages from any thread. The message is handled
                            // on mHandler's own looper.
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }

            }
        });

        mSorryPopWindow.setFocusable(false);// 不获取焦点
        mSorryPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mSorryPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

  
    /**
     * Back press is a gate for this screen. It either asks before dropping a session shorter than
     * one minute, submits a finished course, or saves partial progress. Each path reads the state
     * that is kept in this user's preferences file.
     */
    @Override
    public void onBackPressed() {
        // When the player handles the back press itself (for example leaving full screen), it
        // returns true and the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // A logged-in user is assumed here, because the user id comes from the stored user info.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Progress is kept per user because the file name is the class simple name plus userId.
        // onSure below opens the same name, so the two must stay in step.
        SharedPreferences preferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class
                .getSimpleName() + userId, MODE_PRIVATE);
        // Both ids default to 0 when missing, and the keys built from them then use that 0.
        int otcSn = preferences.getInt("otcSn", 0);
        int learnsn = preferences.getInt("learnsn", 0);
        // The elapsed-time key is "format" followed by otcSn and then learnsn, with no separator.
        // Whatever writes it must build the key the same way.
        String readtime = preferences.getString("format" + otcSn + learnsn, "");
        int courseLength = preferences.getInt("courseLength", 0);
        // The stored time must have three colon-separated parts: hours, minutes and seconds. For
        // example "1:02:30" gives 3600 + 120 + 30 = 3750 seconds.
        String[] split = readtime.split(":");
        String h = split[0];
        String m = split[1];
        String s = split[2];
        //已学时间
        int TIME = Integer.valueOf(h) * 3600 + Integer.valueOf(m) * 60 + Integer.valueOf(s) * 1;
        //判断最后如果 学习时间小于1分钟,提示没有进度,重头开始 如果大于1分钟,保存播放信息
        if (TIME < 60) {
            // On confirm, the saved progress is wiped and the screen closes. "继续学习" goes to the
            // empty onFail, so the dialog just closes and learning carries on.
            HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习",
                    new DialogListener() {
                        @Override
                        public void onSure() {
                            //清空播放信息
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences
                                    (AccidentTrainingCourseDetalisActivity.class.getSimpleName
                                            () + userId, MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            // clear() removes every key in this user's file, not only this
                            // course's keys. commit() writes at once, so the data is gone before
                            // finish() runs.
                            edit.clear();
                            edit.commit();

                            // Both the task and the timer are cancelled before finish(), so no
                            // tick runs after the screen closes.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });

        } else {
            //如果播放时间大于了 课程总时间,就提交完课程
            if (TIME >= courseLength * 60) {
                // courseLength is in minutes and TIME is in seconds. For a 20-minute course this
                // branch needs TIME of at least 1200. If courseLength was never stored it reads 0,
                // so any session of 60 seconds or more lands here.
                if (rowscourseList.size() != 0) {
                    //判断测试题的是否都答完
                    for (int i = 0; i <  rowscourseList.size(); i++) {
                        if (rowscourseList.get(i).isSelect()) {//选中了
                            if (rowscourseList.get(i).isLOOP()) {//答对
                            } else {//答错
                                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        } else {//没选中
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                    }
                }
                //判断照片的张数,然后拼接照片参数,防止用户没有操作照片测试页面
                int photoMark = preferences.getInt("photoMark", 0);
                //拍照界面分别传递0,1,2,3,4,5 0代表不拍照,1-5代表上传几张
                int tcsn = preferences.getInt("tcsn", 0);
                // A missing orgId is sent as an empty string.
                String orgId = preferences.getString("orgId", "");
                if (photoMark == 1) {//上传一张
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    // Snap times sent with a photo go through HelpUtil.subStringFn with 3 and 8.
                    // The photoMark 0 branches send firsttime as stored instead.
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(firstpartstr);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                   
                    // With one photo the course is submitted only once its URL exists. Otherwise
                    // the full course length is saved through initsavedata and the course is not
                    // submitted.
                    if (!TextUtils.isEmpty(imgurl)) {
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // The spinner is shown and not cancelable before the request starts, so
                        // the user cannot act while it runs. This activity is passed as the
                        // callback target together with 1 and 3.
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 0) {//不拍照
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(firsttime);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    // This is the only completion path that submits without checking any photo
                    // URL.
                    mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                            strphotoList, this, 3);
                } else if (photoMark == 2) {//上传两张
                    //第一张参数
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    //第二张参数
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgUrl1str);
                    userTcPhoto.setSnapTime(firstpartstr);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl2str);
                    userTcPhoto1.setSnapTime(fifthpartstr);
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //判断最后的图片是否为空
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str)) {//提交的时候,两个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 3) {//上传三张

                    // With three photos the times come from firsttime, numsecondpartstr and
                    // numFifthpartstr. numthirdpartstr and numfourpartstr are not read here.
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    //都不为空的时候,提交
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils.isEmpty
                            (imgUrl3str)) {//提交的时候,三个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 4) {//上传四张

                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String imgUrl4str = preferences.getString("imgurl3" + otcSn + learnsn, "");

                    // With four photos numfourpartstr is skipped and the fourth photo takes
                    // numFifthpartstr.
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String thirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(thirdpartstr);

                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto4.setUrl(imgUrl4str);
                    userTcPhoto4.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils.isEmpty
                            (imgUrl3str) && !TextUtils.isEmpty(imgUrl4str)) {//提交的时候,四个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 5) {//上传五张
                    //当五张照片都拍完成后,这里的保存都可以完成照片保存了
                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String imgUrl4str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String imgUrl5str = preferences.getString("imgurl4" + otcSn + learnsn, "");

                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String numfourpartstr = preferences.getString("numfourpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String thirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    String fourthpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(thirdpartstr);

                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto4.setUrl(imgUrl4str);
                    userTcPhoto4.setSnapTime(fourthpartstr);
                    UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto5.setUrl(imgUrl5str);
                    userTcPhoto5.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    strphotoList.add(userTcPhoto5);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    //都不为空,则提交
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils
                            .isEmpty(imgUrl3str) && !TextUtils.isEmpty(imgUrl4str) && !TextUtils.isEmpty
                            (imgUrl5str)) {//提交的时候,五个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                }
            } else if (TIME < courseLength * 60) {//判断课程时间是否大于了播放时间
                // These re-reads use the same file and keys as above, so otcSn and learnsn keep
                // the values read at the top of the method.
                otcSn = preferences.getInt("otcSn", 0);
                learnsn = preferences.getInt("learnsn", 0);
                int tcsn = preferences.getInt("tcsn", 0);
                String orgId = preferences.getString("orgId", "");
                int photoMark = preferences.getInt("photoMark", 0);
                // The saved length is in minutes as a double, not the course length. For example
                // 725 seconds gives about 12.08. The completion branch instead passes the whole
                // courseLength.
                double length = TIME / 60.00;
                // The under-length path never submits. Each branch builds the photo list and saves
                // it with the partial length.
                if (photoMark == 1) {//上传一张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 0) {//不拍照
                    // As in the completion path, photoMark 0 sends the raw firsttime and possibly
                    // empty URL as a single entry.
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 2) {//上传两张
                    LogUtils.e("readLength", length + "");
                    //第一张参数
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //第二张参数
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // From the second photo on, an empty URL sends the stored time string as is. A
                    // present URL sends the subStringFn result. The first photo's time is always
                    // passed through subStringFn.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);

                } else if (photoMark == 3) {//上传三张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // Each slot pairs URL key imgurlN with the time key of the same position. Only
                    // the last slot uses numFifthpartstr.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }
                    strphotoList.add(userTcPhoto2);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 4) {//上传四张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String imgUrl3str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // Same rule with four photos: slots two and three use numsecondpartstr and
                    // numthirdpartstr, and the last slot uses numFifthpartstr.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring2);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring1);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }

                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl3str)) {
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        userTcPhoto3.setUrl(imgUrl3str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring);
                        userTcPhoto3.setUrl(imgUrl3str);
                    }
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 5) {//上传五张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String imgUrl3str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String numfourpartstr = preferences.getString("numfourpartstr" + otcSn, "");
                    String imgUrl4str = preferences.getString("imgurl4" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    //创建对象
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring2);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    //将当前第二张
                    strphotoList.add(userTcPhoto1);
                    //创建对象
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    ///判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring1 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring1);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }
                    //将当前第三张
                    strphotoList.add(userTcPhoto2);
                    //创建对象
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl3str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        userTcPhoto3.setUrl(imgUrl3str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring2 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring2);
                        userTcPhoto3.setUrl(imgUrl3str);
                    }
                    //将当前第四张
                    strphotoList.add(userTcPhoto3);
                    //创建对象
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl4str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        userTcPhoto4.setUrl(imgUrl4str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto4.setSnapTime(substring);
                        userTcPhoto4.setUrl(imgUrl4str);
                    }
                    //将当前第五张
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                }

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停视频播放，焦点丢失暂停
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // 3 = 正在播放
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        // The camera is released on every pause, whether or not a video was playing. The video
        // pause comes first.
        releaseCamera();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, so each trip to the background saves again from whatever is stored
        // at that moment.
        super.onStop();
        //Activity后台时
        Resave();
    }

    //保存
    public void Resave() {
        // Reads the time and snapshot data stored for the current course and learning record. When
        // enough time has passed, it builds the photo list for the current photoMark and hands it
        // to initsavedata1.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // 得到SharedPreferences
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
        // Missing values default to 0, so the lookup keys are then built with 0 in them.
        int otcSn = sp.getInt("otcSn", 0);
        int learnSn = sp.getInt("learnsn", 0);
        // An empty or missing value means no time was recorded for this otcSn and learnSn pair,
        // and nothing is saved.
        String str = sp.getString("format"+otcSn+learnSn, "");
        if(!TextUtils.isEmpty(str)){
            String[] strings = str.split(":");
            String hour = strings[0];
            String min = strings[1];
            String sec = strings[2];
            // The stored value is "H:M:S" and is turned into seconds. For example, "00:02:30"
            // gives 0*3600 + 2*60 + 30 = 150. The string must split into at least three parts, or
            // reading strings[2] throws. Each part must parse as an integer, or Integer.valueOf
            // throws NumberFormatException.
            int readLength = Integer.valueOf(hour)*3600+Integer.valueOf(min)*60+Integer.valueOf(sec)*1;

            // Only sessions of 60 seconds or more are saved. Anything shorter leaves nothing
            // written.
            if (readLength >= 60) {
                //保存
                int tcSn = sp.getInt("tcsn", 0);
                String orgId = sp.getString("orgId", "");
                int mark = sp.getInt("photoMark", 0);
                // Dividing by 60.0 keeps the fraction. 150 seconds gives 2.5 minutes, where 150 /
                // 60 would give 2.
                double reaLineglth = readLength / 60.0;
                // photoMark decides how many snapshot entries are sent. Marks 0 and 1 send one,
                // and marks 2 to 5 send that many. Any other value saves nothing, even when the
                // time is long enough.
                if (mark == 1){
                    LogUtils.e("readLength",""+reaLineglth);

                    // Image keys are suffixed with otcSn and learnSn, while the time keys below
                    // use otcSn alone. Keep the two key schemes apart when writing these values.
                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    // The JSON is only logged. initsavedata1 receives the list itself.
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 0) {
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photo1 = new UserTcPhoto();
                    // Unlike mark 1, mark 0 keeps the first time exactly as stored and does not
                    // pass it through subStringFn.
                    photo1.setSnapTime(firstTimeStr);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);
                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 2){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    // The entry is added even when its url is empty, so marks 2 to 5 always send
                    // exactly mark entries. With an empty url the time string is kept as stored.
                    // Only entries that have a url get their time cut with subStringFn(…, 3, 8).
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numFifthpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 3){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);

                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numFifthpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 4){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第三等分图片
                    String numthirdpartstr = sp.getString("numthirdpartstr"+otcSn, "");

                    String imageurl3 = sp.getString("imgurl3"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numthirdpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);

                    UserTcPhoto photo4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl3))
                    {
                        photo4.setSnapTime(numFifthpartstr);
                        photo4.setUrl(imageurl3);
                    }else {
                        String s4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo4.setSnapTime(s4);
                        photo4.setUrl(imageurl3);
                    }
                    strphotoList.add(photo4);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 5){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第三等分图片
                    String numthirdpartstr = sp.getString("numthirdpartstr"+otcSn, "");

                    String imageurl3 = sp.getString("imgurl3"+otcSn+learnSn, "");

                    //第四等分图片
                    String numfourpartstr = sp.getString("numfourpartstr"+otcSn, "");

                    String imageurl4 = sp.getString("imgurl4"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numthirdpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);

                    UserTcPhoto photo4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl3))
                    {
                        photo4.setSnapTime(numfourpartstr);
                        photo4.setUrl(imageurl3);
                    }else {
                        String s4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        photo4.setSnapTime(s4);
                        photo4.setUrl(imageurl3);
                    }
                    strphotoList.add(photo4);

                    UserTcPhoto photo5 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl4))
                    {
                        photo5.setSnapTime(numFifthpartstr);
                        photo5.setUrl(imageurl4);
                    }else {
                        String s5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo5.setSnapTime(s5);
                        photo5.setUrl(imageurl4);
                    }
                    strphotoList.add(photo5);

                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The file name is the class name plus the user id, so each user's progress is kept apart.
        // Every read and write here must use the same name.
        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+ UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        int otcSn = preferences.getInt("otcSn",0);
        // "tag" + otcSn controls the exit prompt. Only 0 shows a dialog. Any other value skips it
        // once and is reset to 0, so the next restart prompts again.
        int tag = preferences.getInt("tag"+otcSn,0);
        if (0 == tag){
            int learnsn1 = preferences.getInt("learnsn",0);
            // The key is a plain concatenation, e.g. otcSn 12 and learnsn 3 give "format123". The
            // empty-string default stands for no stored time.
            String format1 = preferences.getString("format"+otcSn+learnsn1,"");

            // Stored study time is "hh:mm:ss"
            String[] split = format1.split(":");
            // Each field is parsed as an integer and weighted by 3600, 60 and 1, e.g. "01:02:03"
            // gives 3600 + 120 + 3 = 3723 seconds.
            String h = split[0];
            String m = split[1];
            String s = split[2];
            int hh = Integer.valueOf(h) * 60 * 60;
            int mm = Integer.valueOf(m) * 60;
            int ss = Integer.valueOf(s) * 1;
            int diffSeconds = hh+mm+ss;
            // Under 60 seconds the session is not saved. Confirming discards it and leaves the
            // course.
            if (diffSeconds<60){
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。",
                        "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();
                                // clear() wipes every key in this user's file, covering all
                                // courses and lessons, not just the current otcSn.
                                edit.clear();
                                edit.commit();
                                // The timer task and timer are cancelled and nulled before
                                // finish(), so the task stops firing once the activity is gone.
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }

                            @Override
                            public void onFail() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn = preferences.getInt("otcSn",0);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                // "Continue studying" writes tag 0 so that the next restart asks
                                // again. otcSn is re-read here rather than taken from the outer
                                // scope.
                                edit1.putInt("tag" + otcSn, 0);
                                edit1.commit();
                            }
                        });
            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。",
                        "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn1 = preferences1.getInt("otcSn",0);
                                int learnsn1 = preferences1.getInt("learnsn",0);
                                String format1 = preferences1.getString("format"+otcSn1+learnsn1,"");

                                // The seconds are parsed again from a fresh read of the
                                // preferences when Confirm is pressed, so values written while the
                                // dialog was open are used.
                                String[] split = format1.split(":");
                                String h = split[0];
                                String m = split[1];
                                String s = split[2];
                                int hh = Integer.valueOf(h) * 60 * 60;
                                int mm = Integer.valueOf(m) * 60;
                                int ss = Integer.valueOf(s) * 1;
                                int diffSeconds = hh+mm+ss;
                                int tcsn1 = preferences1.getInt("tcsn",0);
                                String orgId1 = preferences1.getString("orgId","");
                                int photoMark = preferences1.getInt("photoMark",0);
                                // readLength is in minutes as a double, e.g. 3723 s / 60.0 =
                                // 62.05.
                                double readLength = diffSeconds/60.0d;
                                // photoMark sets how many photos are sent. 0 and 1 send one, 2
                                // sends two, 3 three, 4 four and 5 five. Any other value sends
                                // nothing and saves no progress.
                                if (photoMark == 1){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl"+otcSn1+learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);

                                    // The JSON string is only logged. initsavedata receives the
                                    // list itself, and all branches pass the same other arguments.
                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==0){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    // Unlike every other branch, photoMark 0 passes the first time
                                    // unchanged instead of through subStringFn(…, 3, 8).
                                    userTcPhotoFirst.setSnapTime(firstTime);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==2){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    // Keys for later photos: URLs are "imgurl1" to "imgurl4" plus
                                    // otcSn plus learnsn, while snap times use only otcSn
                                    // ("numsecondpartstr", "numthirdpartstr", "numfourpartstr").
                                    // The last photo in every branch reads "numFifthpartstr",
                                    // whatever the count.
                                    String fivepartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    // When a photo URL is empty, its entry is still added with the
                                    // raw stored time and the empty URL, so the list always holds
                                    // photoMark entries. Only entries that have a URL get their
                                    // time passed through subStringFn(…, 3, 8).
                                    if (TextUtils.isEmpty(fivepartstr)){
                                        userTcPhotoSecond.setSnapTime(numFifthpartstr);
                                        userTcPhotoSecond.setUrl(fivepartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numFifthpartstrStr);
                                        userTcPhotoSecond.setUrl(fivepartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==3){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numFifthpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numFifthpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==4){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numthirdpartstr = preferences1.getString("numthirdpartstr"+otcSn1, "");
                                    String fourpartstr = preferences1.getString("imgurl3" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numthirdpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numthirdpartstrStr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numthirdpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);
                                    UserTcPhoto userTcPhotof = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fourpartstr)){
                                        userTcPhotof.setSnapTime(numFifthpartstr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotof.setSnapTime(numFifthpartstrStr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }
                                    photoList.add(userTcPhotof);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==5){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numthirdpartstr = preferences1.getString("numthirdpartstr"+otcSn1, "");
                                    String fourpartstr = preferences1.getString("imgurl3" + otcSn1+ learnsn1, "");
                                    String numfourpartstr = preferences1.getString("numfourpartstr"+otcSn1, "");
                                    String fivepartstr = preferences1.getString("imgurl4" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numthirdpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numthirdpartstrStr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numthirdpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);
                                    UserTcPhoto userTcPhotof = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fourpartstr)){
                                        userTcPhotof.setSnapTime(numfourpartstr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }else {
                                        String numfourpartstrStr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                        userTcPhotof.setSnapTime(numfourpartstrStr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }
                                    photoList.add(userTcPhotof);
                                    UserTcPhoto userTcPhotof1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fivepartstr)){
                                        userTcPhotof1.setSnapTime(numFifthpartstr);
                                        userTcPhotof1.setUrl(fivepartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotof1.setSnapTime(numFifthpartstrStr);
                                        userTcPhotof1.setUrl(fivepartstr);
                                    }
                                    photoList.add(userTcPhotof1);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }
                            }

                            @Override
                            public void onFail() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn = preferences.getInt("otcSn",0);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                edit1.putInt("tag" + otcSn, 0);
                                edit1.commit();
                            }
                        });
            }
        }else {
            // A nonzero tag skips the dialog for this restart only.
            SharedPreferences.Editor edit1 = preferences.edit();
            edit1.putInt("tag" + otcSn, 0);
            edit1.commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the default camera only when the device has camera hardware and none is held yet.
        // The preview starts only if the surface holder already exists.
        if (checkCameraHardware(this)){
            if (mCamera == null){
                mCamera = getCamera();
                if (mHolder != null)
                    setStartPreview(mCamera,mHolder);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every front-facing camera found replaces the current one, so the last front-facing index
        // wins. The camera opened in onStart is released here.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // releaseCamera is called before each Camera.open(i), because Camera.open throws
                // while the camera is still held.
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera,mHolder);
            }
        }
    }

    /**
     * Camera.open() opens the first back-facing camera and returns null if there is none. An open
     * failure is logged and also yields null, so callers must accept null.
     */
    private Camera getCamera()
    {
        Camera camera = null;
        try{
            camera = Camera.open();
        }catch (Exception e){
            LogUtils.e(TAG,"Camera is not available (in use or does not exist)");
        }
        return camera;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if(mPopWindow != null)
            mPopWindow.dismiss();
        if(mPopWindow2 != null)
            mPopWindow2.dismiss();
        if(mSorryPopWindow != null)
            mSorryPopWindow.dismiss();
        if(mStopPopWindow != null)
            mStopPopWindow.dismiss();
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // A null token removes every pending callback and message, so none runs against the
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        Jzvd.resetAllVideos();
        // Only messages with what == 0 are removed from musicHandler.
        musicHandler.removeMessages(0);
        // After release() this player cannot be used again.
        mediaPlayer.release();
        // The "CameraSwitchView" file is emptied on every destroy, so its state never carries over
        // to the next launch.
        SharedPreferences preferences1 = getSharedPreferences("CameraSwitchView" , Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences1.edit();
        edit.clear();
        edit.commit();
    }


	private void showTakePhotoPopupWindow() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View mView2 = View.inflate(this, R.layout.diolog_photo_layout, null);
		String userId = UserManger.getUserInfo().getData().getUserId();
		SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
		String photoUrl = sp.getString("photoUrl", "");
		ImageView imgPhoto = (ImageView) mView2.findViewById(R.id.img_photo2);
		if (!TextUtils.isEmpty(photoUrl)) {
			Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(imgPhoto);
		}
		TextView btn_truely_photo2 = (TextView) mView2.findViewById(R.id.tv_photo6);
		TextView tv_photo5 = (TextView) mView2.findViewById(R.id.tv_photo5);
		final AlertDialog dialog = builder.create();
		dialog.show();
		dialog.getWindow().setContentView(mView2);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(false);
		btn_truely_photo2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String userId = UserManger.getUserInfo().getData().getUserId();
				SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				int otcSn = sp.getInt("otcSn", 0);
				editor.putInt("tag" + otcSn, 1);
				editor.commit();
				startActivityForResult(TakePersonPictureActivity.class, null, 1);
				dialog.dismiss();
			}
		});


	}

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
		setStartPreview(mCamera, mHolder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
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
		surfaceSv = null;
	}

	private boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		resultRequestCode = requestCode;
		String userId = UserManger.getUserInfo().getData().getUserId();
		SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
		int otcSn = sp.getInt("otcSn", 0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("tag" + otcSn, 1);
		editor.commit();//提交修改
		if (requestCode == 0) {
			if (resultCode == 1) {//配合弹窗提示层,如果点击了弹窗上的重新拍照
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 1) {
			if (resultCode == 1) {
				String url = data.getStringExtra("url");
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("photoUrl", url);
				edit.commit();
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View mView2 = View.inflate(this, R.layout.diolog_learn_person_layout, null);
				TextView sure = (TextView) mView2.findViewById(R.id.positiveButton);
				TextView cancel = (TextView) mView2.findViewById(R.id.negativeButton);
				TextView messageTxt = (TextView) mView2.findViewById(R.id.message);
				TextView titleTxt = (TextView) mView2.findViewById(R.id.title);
				titleTxt.setVisibility(View.INVISIBLE);
				messageTxt.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
				cancel.setText("我的头像");
				final AlertDialog dialog = builder.create();
				dialog.show();
				dialog.getWindow().setContentView(mView2);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				//弹窗-人脸识别认证开启.重新拍照.我的头像
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String userId = UserManger.getUserInfo().getData().getUserId();
						SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
						int faceRecgMark = sp.getInt("faceRecgMark", 0);
						Bundle bundle = new Bundle();
						bundle.putInt("faceRecgMark", faceRecgMark);
						bundle.putString("photoUrl", url);
						startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						showTakePhotoPopupWindow();
					}
				});
			} else if (resultCode == 2) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View mView2 = View.inflate(this, R.layout.diolog_learn_person_layout, null);
				TextView sure = (TextView) mView2.findViewById(R.id.positiveButton);
				TextView cancel = (TextView) mView2.findViewById(R.id.negativeButton);
				TextView messageTxt = (TextView) mView2.findViewById(R.id.message);
				TextView titleTxt = (TextView) mView2.findViewById(R.id.title);
				TextView titleTxt1 = (TextView) mView2.findViewById(R.id.title1);
				titleTxt.setVisibility(View.INVISIBLE);
				titleTxt1.setText("请点我的头像！");
				messageTxt.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
				cancel.setText("我的头像");
				final AlertDialog dialog = builder.create();
				dialog.show();
				dialog.getWindow().setContentView(mView2);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				//弹窗-人脸识别认证开启.重新拍照.我的头像
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String userId = UserManger.getUserInfo().getData().getUserId();
						SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
						int faceRecgMark = sp.getInt("faceRecgMark", 0);
						String photoUrl = sp.getString("photoUrl", "");
						Bundle bundle = new Bundle();
						bundle.putInt("faceRecgMark", faceRecgMark);
						bundle.putString("photoUrl", photoUrl);
						startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						showTakePhotoPopupWindow();
					}
				});
			}

		} else if (requestCode == 2) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 3) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 4) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		} else if (requestCode == 5) {
			if (resultCode == 1) {
				if (data == null) {
					return;
				}
				String url = data.getStringExtra("url");
				File file = new File(url);
				uploadFile(AccidentTrainingCourseDetalisActivity.this, file, 0, url, faceRecgMark, photoUrl);
			}
		}
	}

	private void setStartPreview(Camera camera, SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.setDisplayOrientation(90);
			camera.startPreview();
		} catch (IOException e) {
			Log.d(TAG, "Error starting camera preview: " + e.getMessage());
		}
	}

	private void showAlertDialog(String url) {
		//创建Popupwindow对象
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
		mDownloadPopWindow = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, true);
		mDownloadPopWindow.setContentView(contentView);
		mDownloadPopWindow.setFocusable(false);
		mDownloadPopWindow.setOutsideTouchable(false);
		mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0); //显示Popupwindow弹窗
		CircularProgressView circularProgressView = contentView.findViewById(R.id.circleProgress);
		TextView progressTxt = contentView.findViewById(R.id.progressTxt);//下载进度百分比
		TextView hintTxt = contentView.findViewById(R.id.hintTxt);
		jumpingBeans2 = JumpingBeans.with(hintTxt).makeTextJump(0, hintTxt.getText().length()).
				setIsWave(true).setLoopDuration(3000).build();
		//开始加载网络资源
		downLoadFromNet(url, circularProgressView, progressTxt);
	}

	private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView textView) {
		//下载函数
		File cacheFile = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);
		//将网络资源转成文件
		if (cacheFile.exists() && cacheFile.length() <= 0) {
			cacheFile.delete();
		}
		//获取OkHttpClient对象
		OkHttpClient httpClient = new OkHttpClient.Builder()
				.connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
				.readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
				.build();
		//新建一个请求对象
		Request request = new Request.Builder()
				.get()
				.url(url)//下载地址
				.build();
		Call call = httpClient.newCall(request);
		call.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				//下载失败
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
				TiShiDialog.Builder dialogBuilder = new TiShiDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
				dialogBuilder.setMessage("文件下载失败");
				dialogBuilder.setTitle("提示:");
				dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mDownloadPopWindow.dismiss();
					}
				});
				dialogBuilder.create().show();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				//下载成功
				//1、将获取到的结果转成文件  （ResponseBody --> File）
				ResponseBody responseBody = response.body();//得到body
				if (!response.isSuccessful()) {
					response.close();
					onFailure(call, new IOException("HTTP " + response.code()));
					return;
				}
				int totalLength = (int) responseBody.contentLength();//文件总大小
				InputStream inputStream = responseBody.byteStream();//将body转输入流
				//得到文件
				final File file = FileParseUtil.getCacheFile(AccidentTrainingCourseDetalisActivity.this, url);
				FileOutputStream fileOutputStream = new FileOutputStream(file);//创建文件的输出流对象
				int len = 0;
				//写文件的过程
				byte[] buffer = new byte[1024];
				int sum = 0;
				double index = 0;
				//1.2 循环读取inputStream里面所有内容
				try {
				while ((len = inputStream.read(buffer)) != -1) {
					fileOutputStream.write(buffer, 0, len);
					sum += len; //读取之后，得到下载的进度
					index = sum;
					index = index * 100d;
					index = totalLength > 0 ? index / totalLength : 0;
					//在循环里更新进度条
					final int progress = (int) index;
					//更新进度
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							circularProgressView.setProgress(progress);
							textView.setText(progress + "%");
						}
					});
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				} catch (IOException e) {
					file.delete();
					onFailure(call, e);
					return;
				} finally {
					fileOutputStream.close();
					responseBody.close();
				}
				//循环结束，表示下载完毕
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mDownloadPopWindow.dismiss();
						displayFromFile(file);//显示下载好的pdf文件
					}
				});
			}
		});
	}

	public void uploadFile(Context context, File file, int what, String url, int faceRecgMark, String photoUrl) {
		LogUtils.e("测试", "uploadFile: " + context + " " + faceRecgMark);
		HelpUtil.uploadFile(context, file, what, new OSSUpFileListener() {
			@Override
			public void onSuccess(WriterBean bean) {
				String objectAcsUrl = bean.getData().getObjectAcsUrl();
				if (faceRecgMark == 0) {
					LogUtils.e("测试", "onSuccess: ");
					judgeIsUpload(objectAcsUrl, url, true, bean.getCode(), bean.getMsg());
				} else {
					compareFace(objectAcsUrl, photoUrl, faceRecgMark, url);
				}
			}

			@Override
			public void onFail(String message, WriterBean writerBean) {
				LogUtils.e("测试", "onFail: 上传图片失败");
			}
		});
	}

	public void compareFace(String imgUrl, String header, int faceRecgMark, String url) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("imgPath", imgUrl);
			jsonObject.put("headImg", header);
			jsonObject.put("faceRecgMark", faceRecgMark);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
		params.setAsJsonContent(true);
		params.setBodyContent(jsonObject.toString());
		XUtil.http().post(params, new Callback1.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				LogUtils.e("测试", "onSuccess: " + result);
				CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
				judgeIsUpload(compareFaceBean.getData(), url, compareFaceBean.isResult(), compareFaceBean.getCode(), compareFaceBean.getMsg());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				judgeIsUpload("", url, true, 4, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
				LogUtils.e("测试", "onError: ");
			}

			@Override
			public void onCancelled(Callback1.CancelledException cex) {
				LogUtils.e("测试", "onCancelled: ");
			}

			@Override
			public void onFinished() {
				LogUtils.e("测试", "onFinished: ");
			}
		});
	}

    // Handles the result of a photo upload / face check on the UI thread.
    private void judgeIsUpload(String imgurl, String messageurl, boolean isphoto, int code,String msg) {
        // All view and dialog work runs inside this runnable, so the method can be called from any
        // thread. The parameters are captured unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // faceRecgMark 0 means capture and upload only, and 1 or 2 means capture with a
                // face check. Any other value falls through both tests, so nothing is shown and
                // capture is not restarted.
                if (faceRecgMark != 1 && faceRecgMark != 2) {
                    if (faceRecgMark == 0) {
                        //图片抓拍和图片拍拍吗上传
                        if (isphoto) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            // The preference file name ends in the user id, so each user keeps
                            // separate progress and photo keys on a shared device.
                            SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                            int photoMark = myshare.getInt("photoMark", 0);
                            learnPicUrl.add(imgurl);
                            // The list size after the add picks the slot: the first URL goes to
                            // show_camera_iv and the fifth to show_camera_iv4. A sixth or later
                            // URL stays in learnPicUrl but is neither shown nor saved, and capture
                            // still restarts.
                            if (learnPicUrl.size() ==1) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                // Keys are built by string concatenation, not addition: otcSn 12
                                // and learnsn 3 give "imgurl123". The first slot has no digit
                                // suffix, while slots two to five use "imgurl1" to "imgurl4".
                                edit.putString("imgurl"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 2) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl1"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 3) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl2"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 4) {
                                // The le_course1 row is hidden for the first three photos and
                                // shown from the fourth, since show_camera_iv3 and show_camera_iv4
                                // sit in it.
                                le_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl3"+otcSn + learnsn, imgurl);
                                edit.commit();
                            }else if (learnPicUrl.size() == 5) {
                                le_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl4"+otcSn + learnsn, imgurl);
                                edit.commit();
                            }
                           // Capture restarts after every successful result, whichever slot was
                           // filled.
                           startPhotoThread();
                        } else {
                            // A failed upload adds nothing to learnPicUrl, so it uses no slot, and
                            // capture is still rescheduled.
                            Toast.makeText(AccidentTrainingCourseDetalisActivity.this,"照片上传失败",Toast.LENGTH_LONG).show();
                            startPhotoThread();
                        }
                    }
                } else if (isphoto){
                    // This path repeats the slot logic of mode 0 for face-check modes and adds a
                    // success toast.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                    int photoMark = myshare.getInt("photoMark", 0);
                    learnPicUrl.add(imgurl);
                    if (learnPicUrl.size()==1){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size()==2){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv1.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv1.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl1"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size()==3){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv2.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv2.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl2"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv3.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv3.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl3"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv4.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv4.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl4"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }
                    // Only the face-check modes show a success toast; mode 0 stays silent on a
                    // good upload.
                    Toasty.success(AccidentTrainingCourseDetalisActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    startPhotoThread();
                }
                else {
                    // A failed face check stops the pending capture task, and this branch never
                    // calls startPhotoThread. Capture stays stopped while any of these dialogs is
                    // open.
                    timerTask.cancel();
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                    int photoMark = myshare.getInt("photoMark", 0);
                    if (code == 1) {
                        final AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        final View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = views.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("上传头像");
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        // The custom view is set after show(), because AlertDialog installs its
                        // own layout when it is first shown and would replace a view set earlier.
                        // ColorDrawable(0) makes the window background transparent so only the
                        // inflated layout is drawn.
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // The dialog cannot be cancelled, so the only way out is its button. For
                        // code 1 that means cleanup followed by finish().
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                timer1.cancel();
                                // A cancelled Timer cannot schedule again and throws
                                // IllegalStateException, so both fields are cleared rather than
                                // reused.
                                timerTask = null;
                                timer1 = null;
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = myshare.edit();
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                // This removes all five photo slots for the current otcSn/learnsn
                                // pair. "firsttime", "num" and "intfirsttime" are keyed by otcSn
                                // alone, so they are cleared for every learnsn under that otcSn.
                                edit.remove("imgurl"+otcSn + learnsn);
                                edit.remove("imgurl1"+otcSn + learnsn);
                                edit.remove("imgurl2"+otcSn + learnsn);
                                edit.remove("imgurl3"+otcSn + learnsn);
                                edit.remove("imgurl4"+otcSn + learnsn);
                                edit.remove("format"+otcSn + learnsn);
                                edit.remove("firsttime"+otcSn );
                                edit.remove("num"+otcSn );
                                edit.remove("accessAudioUrl"+otcSn + learnsn);
                                edit.remove("intfirsttime"+otcSn);
                                // commit() writes synchronously, so the removals are stored before
                                // finish() ends the activity.
                                edit.commit();
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        // The code 2 dialog follows the same pattern as code 1: one button, not
                        // cancellable, then the same cleanup and finish().
                        AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = views.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = myshare.edit();
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                edit.remove("imgurl"+otcSn + learnsn);
                                edit.remove("imgurl1"+otcSn + learnsn);
                                edit.remove("imgurl2"+otcSn + learnsn);
                                edit.remove("imgurl3"+otcSn + learnsn);
                                edit.remove("imgurl4"+otcSn + learnsn);
                                edit.remove("format"+otcSn + learnsn);
                                edit.remove("firsttime"+otcSn );
                                edit.remove("num"+otcSn );
                                edit.remove("accessAudioUrl"+otcSn + learnsn);
                                edit.remove("intfirsttime"+otcSn);
                                edit.commit();
                                finish();
                            }
                        });
                    } else {
                        // This branch does not cancel timer1 or finish, so it leaves the activity
                        // running and lets the user retry through one of the two buttons.
                        timerTask.cancel();
                        AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        // This dialog uses diolog_learn_person_layout and shows the msg passed in.
                        // The positive button opens TakefacePhotoActivity, and the relabelled
                        // negative button opens the photo popup.
                        View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        TextView title= views.findViewById(R.id.title);
                        TextView messageTv = views.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        messageTv.setText(msg);
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                                int photoMark = myshare.getInt("faceRecgMark", 0);
                                String photoUrl = myshare.getString("photoUrl", "");
                                Bundle mbundle = new Bundle();
                                mbundle.putInt("faceRecgMark", photoMark);
                                mbundle.putString("photoUrl", photoUrl);
                                // Request code 0 marks this return in onActivityResult. The stored
                                // "faceRecgMark" and "photoUrl" are passed on, defaulting to 0 and
                                // "" when never saved.
                                startActivityForResult(TakefacePhotoActivity.class, mbundle, 0);
                            }
                        });
                        negativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accident_training_course_detalis;
    }


    /**
     * Each call adds exactly one second to the stored watch time for the current course and
     * lesson, then decides whether to stop the timer or send a mark message. The stored "format"
     * value must already be hours:minutes:seconds with two colons. If it is empty or has no colon,
     * indexOf returns -1 and the substring/parseInt calls throw.
     */
    private void startPhotoThread() {

        if (!android.text.TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
        // All keys live in one preferences file per user, named with this activity name plus the
        // user id. The lesson key is "learnsn" in lower case.
        int otcSn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("otcSn", 0);
        int learnSn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("learnsn", 0);
        String format = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getString("format" + otcSn + learnSn, "");
        int i = format.indexOf(":");
        int i1 = format.indexOf(":", i + 1);
        //将时分秒算出总秒数进行保存1小时=60分钟=60*60秒,1分钟=60秒
        //将之前取出的format格式时间根据“：”拆分时分秒运用算法算成总秒数并加一秒，下次取出再++
        subformatTurnSecond = (Integer.parseInt(format.substring(0, i)) * 60 * 60) + (Integer.parseInt(format.substring(i + 1, i1)) * 60) + Integer.parseInt(format.substring(i1 + 1)) + 1;
        //用新的被加过一秒的总秒数，再转换成format格式的时：分：秒
        String stringTimeSecond = getStringTime(subformatTurnSecond);

        //新建变量存储format格式时间
        SharedPreferences.Editor editor1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).edit();
        // The incremented time is saved before the limit check, so it is persisted even on the
        // call that cancels the timer.
        editor1.putString("format" + otcSn + learnSn, stringTimeSecond);
        editor1.commit();
        //取出上次的视频播放标记
        int photoMark = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("photoMark", 0);
        // courseLength is in minutes and compared as courseLength * 60 seconds, for example 30
        // gives 1800. With no stored value it is 0, so the first call cancels the timer.
        int courseLength = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("courseLength", 0);
        // resultRequestCode sets the lowest photoMark that still triggers a message. Case N only
        // reacts to photoMark from N up to 5. Case 1 neither cancels the timer nor sends anything.
        switch (resultRequestCode) {
            case 0:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    // In case 0, photoMark 1 sends message 0. Marks 2 to 5 send mark + 1, which is
                    // 3 to 6, the same as in the later cases.
                    if (photoMark == 1) {
                        // The thread only posts a message; the work runs wherever mHandler handles
                        // it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(0);
                            }
                        }).start();

                    } else if (photoMark == 2) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(3);
                            }
                        }).start();
                    } else if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 1:
                break;
            case 2:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 2) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(3);
                            }
                        }).start();
                    } else if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 3:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 4:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 5:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;

        }

    }

    @Override
    public void loadComplete(int i) {
    }

    /**
     * Binds one question per row. qType 2 shows six checkboxes for multiple choice, and any other
     * type shows six radio buttons. Answer state is written into the row item through setSelect
     * and setLOOP.
     */
    public class SpecifiedCourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {
        private  Context context;
        private final List<CourseDetailSubjectBean.RowsBean> mList;
        private CheckBox checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF;
        private LinearLayout checkbox_ll;
        private RadioButton radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF;
        private LiumRadioGroup radioGroup;


        public SpecifiedCourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList=mList;
        }

        @Override
        public void convert(ViewHolder holder, CourseDetailSubjectBean.RowsBean item,  int position) {
            //显示题目
            TextView tv_course2 = holder.getView(R.id.tv_course2);
            ImageView img = holder.getView(R.id.img_course_item);
            // Questions are numbered from 1 in list order.
            tv_course2.setText((position + 1) + ". " + mList.get(position).getQuestionDesc());

            //显示图片
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                // URLs containing "aliyuncs.com" are loaded as given. Any other URL is first
                // passed through AppInterfaceConfig.getRequestUrl.
                if (mList.get(position).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(img);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(img);
                }
            }
            //找checkBox控件
            checkbox_ll = holder.getView(R.id.checkbox_ll);
            checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course0);
            checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course1);
            checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course2);
            checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course3);
            checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course4);
            checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course5);
            //        找Radio控件
            radioGroup=holder.getView(R.id.course_rg);
            radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
            radioButtonE = (RadioButton) radioGroup.findViewById(R.id.radioButton_course4);
            radioButtonF = (RadioButton) radioGroup.findViewById(R.id.radioButton_course5);

            // The three arrays are matched by index, so slot 0 is option A through slot 5 option
            // F. They must stay the same length and order.
            final CheckBox[] checkBoxs = {checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF};
            RadioButton[]radioButtons= {radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF};
            String[] optionA = {mList.get(position).getOptionA(),mList.get(position).getOptionB(),mList.get(position).getOptionC(),
                    mList.get(position).getOptionD(),mList.get(position).getOptionE(),mList.get(position).getOptionF()};
            String[] numberA = {"A", "B", "C", "D", "E", "F"};
            if (mList.get(position).getqType() == 2) {
                checkbox_ll.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                buttonShow(checkBoxs,optionA,numberA);//内部方法，目的是显示或隐藏6个多选按钮
            } else {
                checkbox_ll.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                buttonShow(radioButtons,optionA,numberA);//内部方法，目的是显示或隐藏6个单选按钮
            }

        /*设置学生试题作答监听----------------------------------------------------------------------------------------------*/
            final List<String> answers = new ArrayList<>();
            for (int i = 0; i < checkBoxs.length; i++) {
                final int finalI = i;
                checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecking removes the letter, and the question counts as unselected
                        // only once no letters remain.
                        if (!checkBoxs[finalI].isChecked()) {
                            answers.remove(numberA[finalI]);
                            if (answers.size() <= 0) {
                                item.setSelect(false);
                            }

                        } else {
                            // A wrong letter is unchecked and removed again at once, so answers
                            // only ever holds correct letters. The item stays marked selected even
                            // if the list ends up empty.
                            item.setSelect(true);
                            answers.add(numberA[finalI]);
                            //如果有一个错误答案选项被选中，取消选中，且不添加该选项
                            if (!mList.get(position).getRightOption().contains(numberA[finalI])) {
                                showToastDialog(numberA[finalI]);
                                checkBoxs[finalI].setChecked(false);
                                answers.remove(numberA[finalI]);
                            }
                        }
                        LogUtils.e("测试", "AccidentTrainingCourseDetalisActivity: " + listToStr(answers));
                        // The answer counts as right only when the sorted, joined letters equal
                        // getRightOption exactly. For example, picking C then A gives "AC", which
                        // matches "AC" but not "A,C" or "CA".
                        if (mList.get(position).getRightOption().equals(listToStr(answers))) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                        }
                    }
                });
            }

            // Single choice: any change marks the question selected. A wrong pick shows the dialog
            // but stays checked, unlike the checkboxes.
            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                    item.setSelect(true);
                    switch (checkedId) {
                        case R.id.radioButton_course:
                            // Exact match against one letter, so a multi-letter right option never
                            // counts as correct here.
                            if ("A".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("A");
                            }
                            break;
                        case R.id.radioButton_course1:
                            if ("B".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("B");
                            }
                            break;
                        case R.id.radioButton_course2:
                            if ("C".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("C");
                            }
                            break;
                        case R.id.radioButton_course3:
                            if ("D".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("D");
                            }
                            break;
                        case R.id.radioButton_course4:
                            if ("E".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("E");
                            }
                            break;
                        case R.id.radioButton_course5:

                            if ("F".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("F");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

        }

        /**
         * Takes Button[] so the same loop serves both CheckBox and RadioButton, which are both
         * Button subclasses. Options with empty text are hidden, and the rest read like "A. text".
         * optionA and numberA need at least button.length entries.
         */
        private void buttonShow(Button[] button, String[] optionA, String[] numberA) {
            for (int i = 0; i < button.length; i++) {
                if (TextUtils.isEmpty(optionA[i])) {
                    button[i].setVisibility(View.GONE);
                } else {
                    button[i].setVisibility(View.VISIBLE);
                    button[i].setText(numberA[i] + ". " + optionA[i]);
                }
            }

        }
//显示"不是正确答案"dialog框
        private void showToastDialog(String msg) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
            builder.setMessage(msg+"不是正确答案");
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        /**
         * Sorts the passed list in place, so the caller's answers list is reordered as a side
         * effect. An empty list gives "".
         */
        private String listToStr(List<String> list){
            Collections.sort(list);
            String str="";
            for (int i = 0; i < list.size(); i++) {
                str+=list.get(i);
            }
            return str;
        }
    }}
