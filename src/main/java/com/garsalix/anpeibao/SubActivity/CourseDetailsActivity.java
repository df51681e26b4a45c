package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailRvSubjectApt;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.RatingItem;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * Hosts audio through SurfaceView and MediaPlayer, and PDF viewing, and receives their callbacks
 * itself.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    private static final String TAG = CourseDetailsActivity.class.getSimpleName();

    private static final int MOD_LEVEL = 6;
    TextView tv_courseName, tv_courseLength, tv_cumulativeLength;
    ImageView img_Courseback;
    //计时
    private TimerTask timerTask;
    private Timer timer1;
    private static final int COURSE_ADD_BEGIN = 7;
    private static final int COURSE_ADD_END = 8;
    private static final int COURSE_QA_ADD = 9;
    private static final int COURSE_QA_QUERY = 10;

    RelativeLayout re_course;
    LinearLayout re_course1;
    RelativeLayout re_course2;
    TextView progress_tv;
    TextView total_tv;
    TextView img_course;
    ImageView img_course2;
    LinearLayout le_parement;
    TextView tv_course11;
    TextView tv_course12;
    LinearLayout totalle_course;
    RecyclerView lv_coursedetail;
    SeekBar musicSeekBar;
    SurfaceView surfaceSv;
    TextView tv_sure;
    WebView web;
    private int subformatTurnSecond;
    private int firsttime;
    private int firsttime1;
    PDFView pdfView;

    private List<CourseDetailSubjectBean.RowsBean> rowsList;//科目list集合
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    //播放、暂停
    ImageView playOrPauseFab;
    private MediaPlayer mediaPlayer;
    private JumpingBeans jumpingBeans2;
    private MusicHandler musicHandler;
    private int formattimecnt;
    private String accessVideoUrl;
    private int evaluationLevel;
    private int minPer;
    private int photoMark;
    private String photoUrl;
    private long rangeTime;
    private String setYm;
    private String tcAnser;

    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Every dispatched message, of any kind, refreshes the progress and queues another in
            // one second, so one message starts a loop that runs until the queue is cleared. A
            // second message starts a second loop.
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    TextView tv_playorpause;

    //拍照
    private PopupWindow mDownloadPopWindow, mPopWindow, mStopPopWindow, mSorryPopWindow, mPopWindow2;
    private TextView tv_photo, tv_photo1, tv_photo2, tv_photo4;
    private ImageView img_photo;
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3
            , show_camera_iv4;
    private AlertDialog mDialog;
    private ProgressDialog mProgressDialog;
    private long mRecordTime;
    private TextView mOffTextView;
    private Timer mOffTime;
    private int faceRecgMark;
    private TextView downtime;
    private int resultRequestCode;
    private int signMark;

    private String[] ratingStr = new String[]{"不太满意", "一般", "满意", "比较满意", "非常满意",};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    private static final int MEDIA_TYPE_IMAGE = 1;
    LinearLayout acMainLlIsShow;//内容
    LinearLayout acMainLlShowStar;
    LinearLayout acMainLlChatPanel;//聊天布局
    RecyclerView acMainRvChat;//评论展示的布局
    EditText acMainEtInputStr;//输入框
    ImageView acMainIvSend;//发送
    ImageView acMainIvCancel;//返回
    RecyclerView acMainRvStar;


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Each finish queries, then starts a fresh 60-second timer (1 * 60 * 1000 = 60000 ms),
            // so the query repeats every minute. Because the field is replaced each round,
            // stopping the cycle must cancel the timer now held in time, not an earlier one.
            userTcQuestionQuery();
            time = new TimeCount(1 * 60 * 1000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    private TimeCount time;

    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A positive what is the number of seconds left and is shown as the countdown. Zero or
            // below means time ran out.
            if (msg.what > 0) {
                downtime.setText(msg.what + "");

            } else {
                // The popup views are touched only when the popup exists, turning it into its
                // timed-out state.
                if (mPopWindow != null) {


                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.sorry);

                }
                // This runs whether or not the popup exists, so mOffTime must already be set
                // before a message with what of zero or less arrives.
                mOffTime.cancel();


            }
            super.handleMessage(msg);
        }

    };
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private FileInputStream fStream;
}
