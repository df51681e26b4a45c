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

}
