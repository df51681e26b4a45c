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
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.google.gson.Gson;
import java.util.Locale;
import android.content.DialogInterface;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.githang.statusbar.StatusBarCompat;
import java.io.IOException;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.bean.CourseQuesQueryBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import java.io.File;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;
import com.squareup.picasso.Picasso;
import cn.jzvd.Jzvd;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.util.Log;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import es.dmoral.toasty.Toasty;
import com.garsalix.anpeibao.utils.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

	/**
	 * mHandler is created with the implicit-Looper constructor, so it binds to the Looper of the
	 * thread that builds this activity, normally the main thread. The msg.what value picks how
	 * many photo checkpoints the session has. Every branch either starts counting from zero or
	 * resumes from the saved "format".
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Handled codes are 2 (no photos), 0 (one photo with up to two checkpoints) and 3–6
			// (two to five photos). Any other value does nothing.
			switch (msg.what) {
				case 2:
					SharedPreferences mySharedPreferences2 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format = mySharedPreferences2.getString("format", "");
					if (TextUtils.isEmpty(format)) {
						// Fresh start with no saved "format": the counter begins at 1, so the
						// first displayed value is "00:00:01". Cases 0 and 3–6 begin at 0.
						timerTask = new TimerTask() {
							int cnt = 1;

							@Override
							public void run() {
								// TimerTask.run executes on the Timer's background thread. The
								// TextView update, and the cnt / formattimecnt increments, are
								// posted to the UI thread, so all of them happen on that one
								// thread.
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										LogUtils.e("format", time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										Editor editor2 = mySharedPreferences.edit();
										// Elapsed time is saved on every tick with a synchronous
										// commit, so that a later message resumes from it through
										// the else-branch parser.
										editor2.putString("format", time);
										editor2.commit();

										int courseLength = mySharedPreferences.getInt("courseLength",0);


										// Completion target is courseLength minutes, e.g. 45 gives
										// getStringTime(2700) = "00:45:00". A counter that starts
										// past this value never equals it, so the task never ends.
										String stringtime = getStringTime(courseLength*60);


										// Equal strings mean equal second counts, since both sides
										// come from getStringTime.
										if (time.equals(stringtime)) {
											// cancel() acts on the timerTask field, not on this
											// anonymous task. The field holds whatever the most
											// recent schedule call in this handler assigned.
											timerTask.cancel();


											// With no setYm, completion only shows the view-only
											// notice ("仅查看,不能自动提交") and submits nothing. The task
											// is already cancelled at this point.
											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
												return;
											}
											// An empty rowsList skips quiz validation and goes
											// straight to submission with the same photo list.
											if (rowsList.size()!=0){
												// Every question must be both answered (isSelect)
												// and correct (isLOOP). The first failure stops
												// submission and is reported with a 1-based number.
												for (int i = 0; i < rowsList.size(); i++) {
													boolean isSelect = rowsList.get(i).isSelect();
													if (!isSelect){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
														return;
													}
													boolean isloop = rowsList.get(i).isLOOP();
													if (!isloop){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
														return;
													}
												}

												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												// In this case the saved "firsttime" string is the
												// snap time as it stands. The resumed branches of
												// cases 0 and 3–6 pass it through
												// HelpUtil.subStringFn(…, 3, 8) first.
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												// Sent only after the timer hits the course length,
												// setYm is non-empty and every quiz row passes.
												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}else{
												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}



										}
									}
								});
							}
						};
						// The first tick runs at once, then once per second. A cancelled TimerTask
						// cannot be scheduled again, which is why every branch builds a fresh
						// anonymous task before calling schedule.
						timer1.schedule(timerTask, 0, 1000);
					} else {
						// Resume path: parse the saved "HH:MM:SS" back into seconds, e.g.
						// "00:12:30" gives 0*3600 + 12*60 + 30 = 750. A value not written by
						// getStringTime makes this throw, either ArrayIndexOutOfBounds or
						// NumberFormatException.
						String formatfirsttime = format;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						// formattimecnt is a field, shared by every resumed task in this handler,
						// unlike the per-task cnt of the fresh branches.
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										String time = getStringTime(formattimecnt++);
										tv_cumulativeLength.setText(time);

										LogUtils.e("format", time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.commit();

										int courseLength = mySharedPreferences.getInt("courseLength",0);


										String stringtime = getStringTime(courseLength*60);


										if (time.equals(stringtime)) {
											timerTask.cancel();


											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
												return;
											}
											if (rowsList.size()!=0){
												for (int i = 0; i < rowsList.size(); i++) {
													boolean isSelect = rowsList.get(i).isSelect();
													if (!isSelect){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
														return;
													}
													boolean isloop = rowsList.get(i).isLOOP();
													if (!isloop){
														HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
														return;
													}
												}

												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}else{
												String id = UserManger.getUserInfo().getData().getUserId();
												SharedPreferences mSharedPreferences1 = getSharedPreferences(
														"CourseDetailsActivity", Activity.MODE_PRIVATE);
												int ecosn = mSharedPreferences1.getInt("tcsn",0);
												int shosn = mSharedPreferences1.getInt("learnsn",0);
												String college = mSharedPreferences1.getString("orgId","");
												String firsttimestr = mSharedPreferences1.getString("firsttime", "");
												String imgurl = mSharedPreferences1.getString("imgurl", "");

												List<UserTcPhoto> photoList = new ArrayList<>();
												UserTcPhoto userTcPhoto = new UserTcPhoto();
												userTcPhoto.setUrl(imgurl);
												userTcPhoto.setSnapTime(firsttimestr);
												photoList.add(userTcPhoto);
												Gson gson = new Gson();
												String strphotoList = gson.toJson(photoList);
												LogUtils.e("strphotoList",strphotoList);


												initsuredata(id,college,ecosn,shosn,courseLength,photoList);
											}



										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					}
					break;
				// Case 0 on a fresh start only runs up to the first photo checkpoint (firsttime
				// seconds) and never checks for course completion.
				case 0:

					SharedPreferences mySharedPreferences1 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format1 = mySharedPreferences1.getString("format", "");
					if (TextUtils.isEmpty(format1)) {
						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// firsttime is in seconds, formatted the same way as the
										// counter so the two strings can be compared.
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										// "firsttime" is rewritten on every tick, so the stored
										// snap time is always the checkpoint string, not the
										// moment of capture.
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											// The guard comes before cancel(): with an empty setYm
											// the checkpoint is passed silently and the timer
											// keeps counting.
											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						// Each fresh branch schedules on the same timer1. A cancelled Timer would
						// make schedule throw IllegalStateException.
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format1;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										String time = getStringTime(formattimecnt++);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										// firsttime1 is a second checkpoint in seconds, checked
										// only while no photo has been saved.
										String firsttimeormat1 = getStringTime(firsttime1);
										LogUtils.e("format", time);
										LogUtils.e("firsttimestr", firsttimeormat);
										LogUtils.e("firsttimestr1", firsttimeormat1);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										// A saved "imgurl" marks the checkpoint photo as taken.
										// Until then, only the two checkpoints are checked. After
										// it, only course completion is checked.
										String preexisturl = mySharedPreferences.getString("imgurl","");
										if (TextUtils.isEmpty(preexisturl)){
											if (time.equals(firsttimeormat)) {

												if (TextUtils.isEmpty(setYm))return;

												editor2.putString("firsttime", firsttimeormat);
												editor2.commit();
												timerTask.cancel();
												initDialog();
											} else if (time.equals(firsttimeormat1)) {

												if (TextUtils.isEmpty(setYm))return;

												editor2.putString("firsttime", firsttimeormat1);
												editor2.commit();
												timerTask.cancel();
												initDialog();
											}
										}else {

									int courseLength = mySharedPreferences.getInt("courseLength",0);
									int num = mySharedPreferences.getInt("num",0);

									// Converts the display string back to seconds for an integer
									// comparison with courseLength*60. It gives the same count as
									// formattimecnt-1.
									String[] split = time.split(":");
									String strHour = split[0];
									String strMou = split[1];
									String strSeon = split[2];

									int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
									int timesecondMin = Integer.valueOf(strMou) * 60;// 分
									int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
									int secondall = timesecondHour + timesecondMin + timesecondSeon;
									LogUtils.e("退出拍照后计时", time + "/" + num);

									// The completion check is exact equality, so it fires on one
									// tick only. With courseLength 0 it matches only a counter
									// value of 0.
									if (secondall == (courseLength*60)){
										timerTask.cancel();

										if (TextUtils.isEmpty(setYm)) {
											HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"仅查看,不能自动提交");
											return;
										}

										if (rowsList.size()!=0){
											for (int i = 0; i < rowsList.size(); i++) {
												boolean isSelect = rowsList.get(i).isSelect();
												if (!isSelect){
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
													return;
												}
												boolean isloop = rowsList.get(i).isLOOP();
												if (!isloop){
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
													return;
												}
											}


											String id = UserManger.getUserInfo().getData().getUserId();
											SharedPreferences mSharedPreferences1 = getSharedPreferences(
													"CourseDetailsActivity", Activity.MODE_PRIVATE);
											int ecosn = mSharedPreferences1.getInt("tcsn",0);
											int shosn = mSharedPreferences1.getInt("learnsn",0);
											String college = mSharedPreferences1.getString("orgId","");
											String firsttimestr = mSharedPreferences1.getString("firsttime", "");
											String imgurl = mSharedPreferences1.getString("imgurl", "");

											// The snap time passed is HelpUtil.subStringFn applied
											// to the saved "HH:MM:SS" with positions 3 and 8.
											String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);

											List<UserTcPhoto> photoList = new ArrayList<>();
											UserTcPhoto userTcPhoto = new UserTcPhoto();
											userTcPhoto.setUrl(imgurl);
											userTcPhoto.setSnapTime(snapTime);
											photoList.add(userTcPhoto);


											Gson gson = new Gson();
											String strphotoList = gson.toJson(photoList);
											LogUtils.e("strphotoList",strphotoList);

											initsuredata(id,college,ecosn,shosn,courseLength,photoList);
										}else{
											String id = UserManger.getUserInfo().getData().getUserId();
											SharedPreferences mSharedPreferences1 = getSharedPreferences(
													"CourseDetailsActivity", Activity.MODE_PRIVATE);
											int ecosn = mSharedPreferences1.getInt("tcsn",0);
											int shosn = mSharedPreferences1.getInt("learnsn",0);
											String college = mSharedPreferences1.getString("orgId","");
											String firsttimestr = mSharedPreferences1.getString("firsttime", "");
											String imgurl = mSharedPreferences1.getString("imgurl", "");

											String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);

											List<UserTcPhoto> photoList = new ArrayList<>();
											UserTcPhoto userTcPhoto = new UserTcPhoto();
											userTcPhoto.setUrl(imgurl);
											userTcPhoto.setSnapTime(snapTime);
											photoList.add(userTcPhoto);


											Gson gson = new Gson();
											String strphotoList = gson.toJson(photoList);
											LogUtils.e("strphotoList",strphotoList);

											initsuredata(id,college,ecosn,shosn,courseLength,photoList);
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
				// Case 3 checks two photo checkpoints: firsttime, then the stored "numFifthpart"
				// seconds.
				case 3:

					SharedPreferences mySharedPreferences4 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format4 = mySharedPreferences4.getString("format", "");
					if (TextUtils.isEmpty(format4)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format4;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										// timecnt is taken before the increment, so the checkpoint
										// comparisons and the displayed time refer to the same
										// second.
										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										// Checkpoint offsets in seconds are read from prefs on
										// every tick. A missing key reads as 0, which can only
										// match on a tick whose counter is 0.
										int fifthtime = mySharedPreferences.getInt("numFifthpart", 0);
										String fifthtimestr = getStringTime(fifthtime);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numFifthpartstr", fifthtimestr);


										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										// All checkpoint strings are re-saved each tick, so the
										// submission code can read them back later without this
										// task's locals.
										editor.putString("numFifthpartstr", fifthtimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											// A checkpoint only prompts if its preview ImageView
											// has no drawable yet. A checkpoint whose photo is
											// already shown is passed without cancelling.
											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == fifthtime) {

											// The later checkpoint pairs with show_camera_iv1 and
											// initDialog3. The ImageView index follows the
											// checkpoint order, not the pref key name.
											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numFifthpartstr", fifthtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else {

											// The completion check runs only on ticks that match
											// no checkpoint. If a checkpoint equals
											// courseLength*60, completion is skipped on that exact
											// tick.
											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/" );
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											// Same exact-second completion rule as case 0. setYm
											// is checked after cancel(), so the timer stops even
											// in view-only mode.
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");


														// Each snap time is HelpUtil.subStringFn applied to
														// the stored checkpoint string with positions 3 and
														// 8.
														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														// List order pairs imgurl with firsttime and imgurl1
														// with numFifthpartstr. The last photo always pairs
														// with the fifth-part checkpoint in every case.
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);


														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);

														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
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
				// Case 4 has three checkpoints: firsttime, "numsecondpart" and "numFifthpart",
				// with previews show_camera_iv to show_camera_iv2.
				case 4:
					SharedPreferences mySharedPreferences5 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format5 = mySharedPreferences5.getString("format", "");
					if (TextUtils.isEmpty(format5)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format5;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Checkpoints are tested in the order first, second,
										// fifth. If two stored offsets are equal, only the first
										// match on that tick can prompt.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int fivetimeint = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String fivetimestr = getStringTime(fivetimeint);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numFifthpartstr", fivetimestr);


										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numFifthpartstr", fivetimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == fivetimeint) {

												// The third prompt uses show_camera_iv2 and
												// initDialog4, although its pref key is
												// "numFifthpart".
												if (show_camera_iv2.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fivetimestr);
													editor.commit();
													timerTask.cancel();
													initDialog4();
												}
										} else {

											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/");
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Photos map as imgurl→firsttime,
														// imgurl1→numsecondpartstr, imgurl2→numFifthpartstr.
														// Submitting keeps that order.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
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
				// Case 5 adds "numthirdpart", giving four checkpoints with previews show_camera_iv
				// to show_camera_iv3.
				case 5:
					SharedPreferences mySharedPreferences6 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format6 = mySharedPreferences6.getString("format", "");
					if (TextUtils.isEmpty(format6)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format6;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Offsets are in seconds. "numthirdpart" is the third
										// checkpoint, and "numFifthpart" stays the last one.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int thirdtime = mySharedPreferences.getInt("numthirdpart", 0);
										int fifthtimeint = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String thirdtimestr = getStringTime(thirdtime);
										String fifthtimestr = getStringTime(fifthtimeint);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numthirdpartstr", thirdtimestr);
										LogUtils.e("numFifthpartstr", fifthtimestr);

										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numthirdpartstr", thirdtimestr);
										editor.putString("numFifthpartstr", fifthtimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == thirdtime) {

											if (show_camera_iv2.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numthirdpartstr", thirdtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog4();
											}
										} else if (timecnt == fifthtimeint) {

												// The fourth prompt uses show_camera_iv3 and
												// initDialog5.
												if (show_camera_iv3.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fifthtimestr);
													editor.commit();
													timerTask.cancel();
													initDialog5();
												}
										} else {

											String id = UserManger.getUserInfo().getData().getUserId();
											int courseLength = mySharedPreferences.getInt("courseLength",0);
											LogUtils.e("退出拍照后计时", time + "/");
											String[] formatfirsttimecnt = time.split(":");
											String strHour = formatfirsttimecnt[0];
											String strMou = formatfirsttimecnt[1];
											String strSeon = formatfirsttimecnt[2];
											int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
											int timesecondMin = Integer.valueOf(strMou) * 60;// 分
											int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
											int secondall = timesecondHour + timesecondMin + timesecondSeon;
											if (secondall == (courseLength*60)) {
												timerTask.cancel();
												if (TextUtils.isEmpty(setYm)) {
													HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
													return;
												}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Order is imgurl, imgurl1, imgurl2, imgurl3, paired
														// with the first, second, third and fifth-part
														// times.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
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
				// Case 6 has five checkpoints, using every show_camera_iv field and initDialog to
				// initDialog6.
				case 6:
					SharedPreferences mySharedPreferences7 = getSharedPreferences("CourseDetailsActivity",
							Activity.MODE_PRIVATE);
					String format7 = mySharedPreferences7.getString("format", "");
					if (TextUtils.isEmpty(format7)) {

						timerTask = new TimerTask() {
							int cnt = 0;

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {


										String time = getStringTime(cnt++);
										tv_cumulativeLength.setText(time);

										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										String firsttimeormat = getStringTime(firsttime);
										LogUtils.e("format", time);
										LogUtils.e("firsttime", firsttimeormat);

										Editor editor2 = mySharedPreferences.edit();
										editor2.putString("format", time);
										editor2.putString("firsttime", firsttimeormat);
										editor2.commit();

										if (time.equals(firsttimeormat)) {

											if (TextUtils.isEmpty(setYm))return;

											timerTask.cancel();
											initDialog();
										}
									}
								});
							}
						};
						timer1.schedule(timerTask, 0, 1000);
					} else {
						String formatfirsttime = format7;
						String[] formatfirsttimecnt = formatfirsttime.split(":");
						String strHour = formatfirsttimecnt[0];
						String strMou = formatfirsttimecnt[1];
						String strSeon = formatfirsttimecnt[2];
						int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
						int timesecondMin = Integer.valueOf(strMou) * 60;// 分
						int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
						int firsttimesecondall = timesecondHour + timesecondMin + timesecondSeon;
						formattimecnt = firsttimesecondall;
						timerTask = new TimerTask() {

							@Override
							public void run() {
								runOnUiThread(new Runnable() {//可对UI控件修改

									@Override
									public void run() {

										int timecnt = formattimecnt++;

										String time = getStringTime(timecnt);
										tv_cumulativeLength.setText(time);
										SharedPreferences mySharedPreferences = getSharedPreferences(
												"CourseDetailsActivity", Activity.MODE_PRIVATE);
										// Five offsets in seconds, tested strictly in this order
										// each tick.
										int secondtime = mySharedPreferences.getInt("numsecondpart", 0);
										int thirdtime = mySharedPreferences.getInt("numthirdpart", 0);
										int fourtime = mySharedPreferences.getInt("numfourpart", 0);
										int fivetime = mySharedPreferences.getInt("numFifthpart", 0);
										String firsttimeormat = getStringTime(firsttime);
										String firsttimeormat1 = getStringTime(secondtime);
										String thirdtimestr = getStringTime(thirdtime);
										String fourtimestr = getStringTime(fourtime);
										String fivetimestr = getStringTime(fivetime);

										LogUtils.e("format", time);
										LogUtils.e("firsttime1", firsttimeormat);
										LogUtils.e("numsecondpartstr", firsttimeormat1);
										LogUtils.e("numthirdpartstr", thirdtimestr);
										LogUtils.e("numfourpartstr", fourtimestr);
										LogUtils.e("numFifthpartstr", fivetimestr);
										Editor editor = mySharedPreferences.edit();
										editor.putString("format", time);
										editor.putString("firsttime", firsttimeormat);
										editor.putString("numsecondpartstr", firsttimeormat1);
										editor.putString("numthirdpartstr", thirdtimestr);
										editor.putString("numfourpartstr", fourtimestr);
										editor.putString("numFifthpartstr", fivetimestr);
										editor.commit();

										// 判断终止时间
										if (timecnt == firsttime) {

											if (show_camera_iv.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("firsttime", firsttimeormat);
												editor.commit();
												timerTask.cancel();
												initDialog();
											}

										} else if (timecnt == secondtime) {

											if (show_camera_iv1.getDrawable() == null) {


												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numsecondpartstr", firsttimeormat1);
												editor.commit();
												timerTask.cancel();
												initDialog3();
											}
										} else if (timecnt == thirdtime) {
											if (show_camera_iv2.getDrawable() == null) {

												if (TextUtils.isEmpty(setYm))return;

												editor.putString("numthirdpartstr", thirdtimestr);
												editor.commit();
												timerTask.cancel();
												initDialog4();
											}
										} else if (timecnt == fourtime) {
												if (show_camera_iv3.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numfourpartstr", fourtimestr);
													editor.commit();
													timerTask.cancel();
													initDialog5();
												}
										} else if (timecnt == fivetime) {
												// The last checkpoint pairs with show_camera_iv4 and
												// initDialog6.
												if (show_camera_iv4.getDrawable() == null) {

													if (TextUtils.isEmpty(setYm))return;

													editor.putString("numFifthpartstr", fivetimestr);
													editor.commit();
													timerTask.cancel();
													initDialog6();
												}
										} else {

										// Reached only on ticks that match none of the five
										// checkpoints.
										String id = UserManger.getUserInfo().getData().getUserId();
										int courseLength = mySharedPreferences.getInt("courseLength",0);
										LogUtils.e("退出拍照后计时", time + "/");
										String[] formatfirsttimecnt = time.split(":");
										String strHour = formatfirsttimecnt[0];
										String strMou = formatfirsttimecnt[1];
										String strSeon = formatfirsttimecnt[2];
										int timesecondHour = Integer.valueOf(strHour) * 60 * 60;// 时
										int timesecondMin = Integer.valueOf(strMou) * 60;// 分
										int timesecondSeon = Integer.valueOf(strSeon) * 1;// 1秒
										int secondall = timesecondHour + timesecondMin + timesecondSeon;
										if (secondall == (courseLength*60)) {
											timerTask.cancel();
											if (TextUtils.isEmpty(setYm)) {
												HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能自动提交");
												return;
											}
													if (rowsList.size()!=0){
														for (int i = 0; i < rowsList.size(); i++) {
															boolean isSelect = rowsList.get(i).isSelect();
															if (!isSelect){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题未答，请答题");
																return;
															}
															boolean isloop = rowsList.get(i).isLOOP();
															if (!isloop){
																HelpUtil.showTiShiDialog(CourseDetailsActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
																return;
															}
														}
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fourstimestr = mSharedPreferences1.getString("numfourpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");
														String imgurl4 = mSharedPreferences1.getString("imgurl4", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fourstimestr, 3,8);
														String snapTime4 = HelpUtil.subStringFn(fifthtimestr1, 3,8);

														// Five photos in checkpoint order: imgurl to imgurl4
														// paired with the first, second, third, four-part
														// and fifth-part times.
														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														UserTcPhoto userTcPhoto4 = new UserTcPhoto();
														userTcPhoto4.setUrl(imgurl4);
														userTcPhoto4.setSnapTime(snapTime4);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);
														photoList.add(userTcPhoto4);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);


														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
													}else{
														SharedPreferences mSharedPreferences1 = getSharedPreferences(
																"CourseDetailsActivity", Activity.MODE_PRIVATE);
														int ecosn = mSharedPreferences1.getInt("tcsn",0);
														String college = mSharedPreferences1.getString("orgId","");
														int shosn = mSharedPreferences1.getInt("learnsn",0);
														String firsttimestr = mSharedPreferences1.getString("firsttime", "");
														String secondstimestr = mSharedPreferences1.getString("numsecondpartstr", "");
														String thirdstimestr = mSharedPreferences1.getString("numthirdpartstr", "");
														String fourstimestr = mSharedPreferences1.getString("numfourpartstr", "");
														String fifthtimestr1 = mSharedPreferences1.getString("numFifthpartstr", "");
														String imgurl = mSharedPreferences1.getString("imgurl", "");
														String imgurl1 = mSharedPreferences1.getString("imgurl1", "");
														String imgurl2 = mSharedPreferences1.getString("imgurl2", "");
														String imgurl3 = mSharedPreferences1.getString("imgurl3", "");
														String imgurl4 = mSharedPreferences1.getString("imgurl4", "");


														String snapTime = HelpUtil.subStringFn(firsttimestr, 3,8);
														String snapTime1 = HelpUtil.subStringFn(secondstimestr, 3,8);
														String snapTime2 = HelpUtil.subStringFn(thirdstimestr, 3,8);
														String snapTime3 = HelpUtil.subStringFn(fourstimestr, 3,8);
														String snapTime4 = HelpUtil.subStringFn(fifthtimestr1, 3,8);


														List<UserTcPhoto> photoList = new ArrayList<>();
														UserTcPhoto userTcPhoto = new UserTcPhoto();
														userTcPhoto.setUrl(imgurl);
														userTcPhoto.setSnapTime(snapTime);
														UserTcPhoto userTcPhoto1 = new UserTcPhoto();
														userTcPhoto1.setUrl(imgurl1);
														userTcPhoto1.setSnapTime(snapTime1);
														UserTcPhoto userTcPhoto2 = new UserTcPhoto();
														userTcPhoto2.setUrl(imgurl2);
														userTcPhoto2.setSnapTime(snapTime2);
														UserTcPhoto userTcPhoto3 = new UserTcPhoto();
														userTcPhoto3.setUrl(imgurl3);
														userTcPhoto3.setSnapTime(snapTime3);
														UserTcPhoto userTcPhoto4 = new UserTcPhoto();
														userTcPhoto4.setUrl(imgurl4);
														userTcPhoto4.setSnapTime(snapTime4);
														photoList.add(userTcPhoto);
														photoList.add(userTcPhoto1);
														photoList.add(userTcPhoto2);
														photoList.add(userTcPhoto3);
														photoList.add(userTcPhoto4);

														Gson gson = new Gson();
														String strphotoList = gson.toJson(photoList);
														LogUtils.e("strphotoList",strphotoList);

														initsuredata(id,college,ecosn,shosn,courseLength,photoList);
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
	 * Converts a count of seconds to "HH:MM:SS", e.g. 3725 gives "01:02:05". Hours are not wrapped
	 * at 24, and past 99 they take three digits. Every "format" value saved below comes from here,
	 * so the split(":") parsers can rely on exactly three numeric parts.
	 */
	private String getStringTime(int cnt) {
		int hour = cnt / 3600;
		int min = cnt % 3600 / 60;
		int second = cnt % 60;
		// A fixed locale keeps the digits ASCII, so the string comparisons against targets built
		// by this same method stay exact.
		return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
	}
	private boolean isloob = true;
	private boolean ishave = false;
	private String utcSn = "0";
	/**
	 * Renders HTML sent in the message's "value" extra. A missing extra is concatenated as the
	 * text "null".
	 */
	Handler handler = new Handler() {

	    public void handleMessage(Message msg) {
	    	super.handleMessage(msg);
	    	String val = "<html><body>"+msg.getData().getString("value")+"</body></html>";

	    	// A null base URL means relative links in the content have no base to resolve against.
	    	// The body is passed through getNewContent before loading.
	    	web.loadDataWithBaseURL(null, getNewContent(val), "text/html", "utf-8", null);
	    }
	};
	private int pageNumber = 0;


    /**
     * Single click handler for the whole screen, dispatched by view id. Exit, back and submit all
     * read the same preference file. They differ in the time thresholds they apply and in whether
     * they ask first.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // 提问按钮
            case R.id.ac_main_ll_isShow:
                // Opening the question panel also starts the polling cycle; the panel and the
                // countdown are meant to live together.
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                // Queries once immediately; TimeCount repeats the query every 60 s after that.
                userTcQuestionQuery();    //查询提问
                // 1000 * 60 = 60000 ms total with 1000 ms ticks. Only onFinish does any work.
                time = new TimeCount(1000 * 60, 1000);//构造CountDownTimer对象
                time.start();
                break;

            // 取消按钮
            case R.id.ac_main_iv_cancel:
                // Stops the current polling countdown before hiding the panel. Any countdown
                // started by onFinish is the one held in time.
                time.cancel(); //取消
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            // 发送按钮
            case R.id.ac_main_iv_send:
                // 判断输入是否为空
                String string = acMainEtInputStr.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input counts as empty. The message
                // reads "content to send cannot be empty". The field keeps its text on this
                // return.
                if (TextUtils.isEmpty(string)) {
                    showToast("发送内容不能为空");
                    return;
                }
                // The field is cleared before the request goes out, so the text is not kept if the
                // request fails.
                acMainEtInputStr.setText("");
                userTcQestionAdd(string);    //用户提问
                break;
            case R.id.img_Courseback:
                // View-only exit: the dialog says the record cannot be saved and offers "confirm
                // exit" or "continue studying".
                if (TextUtils.isEmpty(setYm)) {

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Wipes the entire "CourseDetailsActivity" file, not just this
                            // course's keys. The next open of any course starts from empty state.
                            SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                            edit2.clear();
                            // commit() writes synchronously, so the file is cleared before
                            // finish() runs.
                            edit2.commit();
                            // The task is cancelled before its timer and both are set to null.
                            // Exit paths reached later see them as already released.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    // "Continue studying" only closes the dialog; timers and stored state are
                    // untouched.
                    builder.setNegativeButton("继续学习",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {

                    // Non-view-only exit: behaviour depends on elapsed seconds versus courseLength
                    // minutes. Under 60 s it asks and then wipes. At exactly full length it checks
                    // the quiz and submits. Between the two it saves partial progress with no
                    // prompt.
                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    String tickTimeFormat = sharedPreferences.getString("format", "");
                    int courseLength = sharedPreferences.getInt("courseLength", 0);
                    // split(":") on the stored time; the expected shape is three fields such as
                    // "00:12:30".
                    String str[] = tickTimeFormat.split(":");
                    String busforentime1 = str[0];
                    String busforentime2 = str[1];
                    String busforentime3 = str[2];
                    // Elapsed study time in whole seconds from "format", read as
                    // hours:minutes:seconds. Example: "01:02:05" gives 1*3600 + 2*60 + 5 = 3725.
                    // The stored value must hold three colon-separated integer fields, because
                    // str[1] and str[2] are read without a length check.
                    int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                    // Under one minute nothing is recorded. The dialog says progress cannot be
                    // saved and the course restarts after exit. Confirming wipes the preference
                    // file and the timers exactly like the view-only exit.
                    if (all < 60) {
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                            // Same teardown as the view-only exit: clear the file, commit, cancel
                            // and null both timers, then finish.
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                                edit2.clear();
                                edit2.commit();
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }

                            // Choosing to keep studying leaves the session running as it was.
                            @Override
                            public void onFail() {

                            }
                        });
                    } else if (all == courseLength * 60) {
                        // Reached only when elapsed seconds equal courseLength minutes exactly.
                        // With courseLength 20, all must be 1200; 1199 goes to the partial-save
                        // branch below. With 1201 or more, no branch of this chain matches and the
                        // press does nothing. With no quiz rows, the check is skipped and the else
                        // branch sends the same payload.
                        if (rowsList.size() != 0) {
                            // Stops at the first failing row. Index i is shown 1-based, so row 0
                            // is reported as question 1.
                            for (int i = 0; i < rowsList.size(); i++) {
                                if (!rowsList.get(i).isSelect()) {
                                    // Message: question N is unanswered, please answer it. A row
                                    // with isSelect() false is reported here even if isLOOP()
                                    // would be false too.
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else {
                                    // Message: question N was answered wrongly, please answer
                                    // again. Only answered rows reach this check.
                                    if (!rowsList.get(i).isLOOP()) {
                                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                        return;
                                    }
                                }
                            }
                            // Missing keys read as 0 or ""; no check is made before they are sent.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            // One photo: URL from "imgurl", time from "firsttime" passed through
                            // subStringFn(…, 3, 8), like every formatted snap time in this class.
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                // The int passed to the ProgressDialog constructor selects its
                                // theme. setProgressStyle(0) is ProgressDialog.STYLE_SPINNER.
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                // Not cancelable, so back does not dismiss it while the submit is
                                // in flight.
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                // Submits with courseLength as the length argument, not the
                                // measured time; this branch only runs when the two are equal. The
                                // partial-save path below instead passes readLength in minutes to
                                // initsavedata.
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                // photoMark 0 still sends one entry. It holds "imgurl" and the raw
                                // "firsttime" string without subStringFn, so it differs from
                                // photoMark 1 only in the snap time format.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = "";
                                // An empty "numFifthpartstr" leaves the snap time as "" instead of
                                // passing "" to subStringFn. The photo entry is still sent, with
                                // whatever "imgurl1" holds.
                                if (!numFifthpartstr.equals("")) {
                                    substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                // The second photo's time is "" when numFifthpartstr is empty; see
                                // the guard above.
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 3) {    //3张图片
                                // Three photos: imgurl/firsttime, imgurl1/numsecondpartstr,
                                // imgurl2/numFifthpartstr. Only the last time is guarded against
                                // being empty.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                // Four photos: imgurl3 is the last, so it takes numFifthpartstr.
                                // numthirdpartstr belongs to imgurl2.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                // Five photos: the only set that reads numfourpartstr, for
                                // imgurl3. imgurl4 takes numFifthpartstr.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        } else {
                            // Same payloads as the quiz branch above, sent when the course has no
                            // quiz rows.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = "";
                                // Without quiz rows, the empty fifth-part time still gives ""
                                // rather than a subStringFn result.
                                if (!numFifthpartstr.equals("")) {
                                    substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }

                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                // The third photo's time is guarded the same way as in the quiz
                                // branch.
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        }
                    } else if (all < courseLength * 60) {
                        // Partial progress: 60 s or more but under courseLength minutes. From this
                        // button it is saved at once, with no confirmation dialog.
                        String userid = UserManger.getUserInfo().getData().getUserId();
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgid = sharedPreferences.getString("orgId", "");
                        // Elapsed minutes as a double, handed to initsavedata. Example: all = 750
                        // gives 12.5 and all = 60 gives 1.0. Because of the all < 60 check above,
                        // this is always at least 1.0 here.
                        double readLength = all / 60.0;
                        // One photo, partial save: the entry is sent even if "imgurl" is empty.
                        if (photoMark == 1) {    //一张图片
                            LogUtils.e("readLength", readLength + "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            // initsavedata gets elapsed minutes (readLength), not courseLength.
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 0) {
                            // photoMark 0: raw firsttime, no subStringFn, same as the full submit.
                            LogUtils.e("readLength", readLength + "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 2) {    //2张图片

                            // Two photos, partial save: the second slot's time comes from
                            // "numFifthpartstr".
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");

                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            // For a partial save an empty URL is allowed: the raw
                            // "numFifthpartstr" is stored as the snap time, unformatted. Only a
                            // present URL gets its time passed through subStringFn. The list
                            // always holds photoMark entries, filled or not.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numFifthpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhoto1.setUrl(imgurl1);
                            }

                            userTcPhotos.add(userTcPhoto1);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 3) {    //3张图片
                            // Three photos, partial save: slots 2 and 3 use numsecondpartstr and
                            // numFifthpartstr, each formatted only when its URL is present.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            // The second photo is not taken yet, so the raw numsecondpartstr is
                            // kept and the URL stays empty.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            // The last slot takes numFifthpartstr. It is formatted only when
                            // imgurl2 is present.
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numFifthpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 4) {
                            // Four photos, partial save: each of slots 2 to 4 is handled
                            // separately, so a gap in the middle still yields four entries.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);


                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            // The fourth slot is the last, so it is paired with numFifthpartstr.
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                userTcPhoto3.setUrl(imgurl3);
                            } else {
                                String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhoto3.setUrl(imgurl3);
                            }
                            userTcPhotos.add(userTcPhoto3);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 5) {
                            // Five photos, partial save: times pair as firsttime,
                            // numsecondpartstr, numthirdpartstr, numfourpartstr, numFifthpartstr.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);


                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto3.setSnapTime(numfourpartstr);
                                userTcPhoto3.setUrl(imgurl3);
                            } else {
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhoto3.setUrl(imgurl3);
                            }
                            userTcPhotos.add(userTcPhoto3);


                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            // The fifth slot takes numFifthpartstr, raw when imgurl4 is empty.
                            if (TextUtils.isEmpty(imgurl4)) {
                                userTcPhoto4.setSnapTime(numFifthpartstr);
                                userTcPhoto4.setUrl(imgurl4);
                            } else {
                                String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhoto4.setUrl(imgurl4);
                            }
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        }
                    }
                }
                break;
            case R.id.img_course1:
                // Toggles the photo strip. The label switches between "collapse photos" and
                // "expand photos", and the arrow icon follows.
                if (isloob == true) {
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
            // Play and pause are handled by toggle().
            case R.id.img_playorpause:
                toggle();
                break;
            // Submit: debounced, refused in view-only mode and refused under "num" seconds. It
            // then requires every quiz row to be answered and correct, and every expected photo to
            // be present.
            case R.id.tv_course10: {
                // Ignores rapid repeat taps so one press does not send two submits.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Message: view only, cannot submit.
                if (TextUtils.isEmpty(setYm)) {
                    HelpUtil.showTiShiDialog(this, "仅查看,不能提交");
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String tickTimeFormat = sharedPreferences.getString("format", "");
                String imgurl = sharedPreferences.getString("imgurl", "");
                // "imgurl" is read once here for the photo-presence checks below.
                int num = sharedPreferences.getInt("num", 0);
                int tcsn = sharedPreferences.getInt("tcsn", 0);
                int learnsn = sharedPreferences.getInt("learnsn", 0);
                String orgid = sharedPreferences.getString("orgId", "");
                int courseLength = sharedPreferences.getInt("courseLength", 0);
                String str[] = tickTimeFormat.split(":");
                String busforentime1 = str[0];
                String busforentime2 = str[1];
                String busforentime3 = str[2];
                int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                // "num" is compared against seconds, so it is a minimum in seconds. Example: num
                // 600 with format "00:09:59" (599 s) is refused; "00:10:00" passes. A missing
                // "num" reads as 0, so any parsed time passes.
                if (all < num) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                    return;
                } else {
                    // No quiz rows skips straight to the photo checks in the else branch.
                    if (rowsList.size() != 0) {
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else {
                                if (!rowsList.get(i).isLOOP()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                        }
                        // One photo: refuses with "please wait for the photo" until "imgurl" is
                        // stored.
                        if (photoMark == 1) {    //一张图片
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            if (TextUtils.isEmpty(imgurl)) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            // Reads key "imgurl" again, the same key as imgurl above, despite the
                            // local name.
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 0) {
                            // photoMark 0 has no photo check and sends the raw firsttime.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 2) {    //2张图片
                            // Two photos: both URLs must be present before anything is sent.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            // Photos are checked in capture order and only the first missing one
                            // is reported. initDialog covers the first slot, and initDialog3,
                            // initDialog4, initDialog5 and initDialog6 cover the later ones. The
                            // method returns after it, so nothing is submitted with a gap in the
                            // set.
                            if (TextUtils.isEmpty(imgurl)) {
                                // A java.util.TimerTask cannot be scheduled again once cancelled,
                                // because Timer.schedule throws IllegalStateException for it.
                                // Resuming after this prompt needs a fresh TimerTask. Only the
                                // task is cancelled here; timer1 itself stays alive.
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            // A missing second photo shows initDialog3.
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            // All photos exist by this point, so numFifthpartstr is formatted
                            // without the empty guard used on the exit paths.
                            String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();

                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(substring);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(substring2);
                            userTcPhotos.add(userTcPhoto);
                            userTcPhotos.add(userTcPhoto1);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 3) {    //3张图片
                            // Three photos: slots checked in order imgurl, imgurl1, imgurl2.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            // A missing third photo shows initDialog4.
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            // Times pair as firsttime, numsecondpartstr, numFifthpartstr,
                            // following the class-wide rule.
                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 4) {
                            // Four photos: initDialog5 covers the fourth slot.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            // Fourth photo missing: the task is cancelled and the prompt shown.
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 5) {
                            // Five photos: initDialog6 covers the fifth slot.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            // Fifth photo missing: the task is cancelled and the prompt shown.
                            if (TextUtils.isEmpty(imgurl4)) {
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String substring5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl4);
                            userTcPhoto5.setSnapTime(substring5);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            userTcPhotos.add(userTcPhoto5);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        }
                    } else {
                        // No quiz rows: the same photo checks and payloads as the branch above.
                        if (photoMark == 1) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            if (TextUtils.isEmpty(imgurl)) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhoto.setSnapTime(substring);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 0) {
                            // photoMark 0 without quiz rows: sent unconditionally with the raw
                            // firsttime.
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 2) {
                            // Two photos without quiz rows: both must be present, as above.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(substring);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(substring2);
                            userTcPhotos.add(userTcPhoto);
                            userTcPhotos.add(userTcPhoto1);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 3) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 4) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 5) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl4)) {
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String substring5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl4);
                            userTcPhoto5.setSnapTime(substring5);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            userTcPhotos.add(userTcPhoto5);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        }

                    }
                }
                break;
            }
            // Exit button: same thresholds as the back image. It adds a debounce and asks before a
            // partial save.
            case R.id.tv_course12:
                // Ignores rapid repeat taps so the dialogs and submits are not doubled.
                if (Utils.isFastClicker()) {
                    return;
                }
                // View-only exit: identical to the back image's dialog and teardown.
                if (TextUtils.isEmpty(setYm)) {

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    // Confirming wipes the preference file and both timers, then finishes.
                    builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                            edit2.clear();
                            edit2.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    builder.setNegativeButton("继续学习",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {

                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    String tickTimeFormat = sharedPreferences.getString("format", "");
                    int courseLength = sharedPreferences.getInt("courseLength", 0);
                    String str[] = tickTimeFormat.split(":");
                    String busforentime1 = str[0];
                    String busforentime2 = str[1];
                    String busforentime3 = str[2];
                    // Same hours:minutes:seconds to seconds conversion as the other handlers.
                    // "00:00:59" gives 59, which is under the one-minute threshold.
                    int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                    // Under 60 s nothing is saved; confirming wipes and exits.
                    if (all < 60) {
                        // Message: this session was under one minute, so progress cannot be saved
                        // and the course restarts after exit.
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                                edit2.clear();
                                edit2.commit();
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
                    } else if (all == courseLength * 60) {

                        // Exact full length: quiz rows, if any, must all be answered and correct
                        // before submitting.
                        if (rowsList.size() != 0) {
                            for (int i = 0; i < rowsList.size(); i++) {
                                if (!rowsList.get(i).isSelect()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else {
                                    if (!rowsList.get(i).isLOOP()) {
                                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                        return;
                                    }
                                }
                            }
                            // Same record keys as every other submit path.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");

                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                // Empty fifth-part time stays "" instead of being formatted.
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();

                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);

                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        } else {
                            // Without quiz rows, the full-length submit goes out directly.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }

                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }

                        }
                    } else if (all < courseLength * 60) {
                        //未学完,确认退出时保存学习进度
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                // Runs only after the user confirms the dialog, whose text says
                                // progress is saved and the next visit continues this course. The
                                // save happens here, not when the dialog appears.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                // Re-reads "format" when the user confirms, instead of reusing the
                                // outer all. Progress is then taken from the stored value at
                                // confirmation time, not from when the dialog opened.
                                String tickTimeFormat = sharedPreferences.getString("format", "");
                                String str[] = tickTimeFormat.split(":");
                                String busforentime1 = str[0];
                                String busforentime2 = str[1];
                                String busforentime3 = str[2];
                                int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                                int tcsn = sharedPreferences.getInt("tcsn", 0);
                                int learnsn = sharedPreferences.getInt("learnsn", 0);
                                String orgid = sharedPreferences.getString("orgId", "");
                                // Elapsed minutes from the value re-read above; 90 s gives 1.5.
                                double readLength = all / 60.0;
                                // One photo: sent even if the URL is empty, as in the other
                                // partial saves.
                                if (photoMark == 1) {    //一张图片
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    LogUtils.e("readLength", readLength + "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 0) {
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    LogUtils.e("readLength", readLength + "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(firsttime);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 2) {    //2张图片

                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");

                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    // Empty URL keeps the raw numFifthpartstr as the snap time.
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numFifthpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring2 = "";
                                        // With a URL present, an empty fifth-part time still stays
                                        // "" rather than going through subStringFn.
                                        if (!numFifthpartstr.equals("")) {
                                            substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto1.setSnapTime(substring2);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }

                                    userTcPhotos.add(userTcPhoto1);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 3) {    //3张图片
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numFifthpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        // The last slot of three: guarded the same way against an
                                        // empty fifth-part time.
                                        String substring2 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 4) {
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                    String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numthirdpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);


                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl3)) {
                                        userTcPhoto3.setSnapTime(numFifthpartstr);
                                        userTcPhoto3.setUrl(imgurl3);
                                    } else {
                                        // The last slot of four: guarded the same way.
                                        String substring3 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto3.setSnapTime(substring3);
                                        userTcPhoto3.setUrl(imgurl3);
                                    }
                                    userTcPhotos.add(userTcPhoto3);

                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 5) {
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                    String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                    String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                    String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numthirdpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);


                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl3)) {
                                        userTcPhoto3.setSnapTime(numfourpartstr);
                                        userTcPhoto3.setUrl(imgurl3);
                                    } else {
                                        String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                        userTcPhoto3.setSnapTime(substring3);
                                        userTcPhoto3.setUrl(imgurl3);
                                    }
                                    userTcPhotos.add(userTcPhoto3);


                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl4)) {
                                        userTcPhoto4.setSnapTime(numFifthpartstr);
                                        userTcPhoto4.setUrl(imgurl4);
                                    } else {
                                        // The last slot of five: guarded the same way.
                                        String substring4 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto4.setSnapTime(substring4);
                                        userTcPhoto4.setUrl(imgurl4);
                                    }
                                    userTcPhotos.add(userTcPhoto4);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                }
                            }

                            // "Continue studying": nothing is saved and the session keeps running.
                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Request id 4 marks this as the leave-and-save request. onFailure uses it to dismiss this
     * dialog and show the save-failed message. Note that the argument order differs from
     * initsuredata.
     */
    private void initsavedata(String c, String setYm, int learnSn, int examResult, double norm, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled by the user, so it stays up until code dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureCosrseAndLearn1(0, c, setYm, learnSn, examResult, 0, norm, 0, userTcPhotos, CourseDetailsActivity.this, 4);
    }

    /**
     * Request id 3 marks the automatic submit. onFailure matches it to show the submit-failed
     * message.
     */
    private void initsuredata(String c, String setYm, int learnSn, int positivePer, int examResult, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureCosrseAndLearn1(0, c, setYm, learnSn, positivePer, 0, examResult, 1, userTcPhotos, CourseDetailsActivity.this, 3);
    }

    /**
     * Converts seconds to text. For example, 3725 gives 1 hour, 2 minutes, 5 seconds, shown as
     * "01小时02分05秒". 125 has no hours, so it gives "02分05秒".
     */
    private String getNumTime(int time) {
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", minute,
                    second);
        }
        return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, minute,
                second);
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        musicHandler = new MusicHandler();
        // 限制本机存储内容通过浏览器访问
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);

        web.getSettings().setJavaScriptEnabled(true);//开启javascript

        web.setHorizontalScrollBarEnabled(false);//水平滚动条
        web.setVerticalScrollBarEnabled(false);//垂直滚动条
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true without loading keeps link clicks from navigating away from the
                // page.
                return true;
            }
        });

        EventBus.getDefault().register(this);
        timer1 = new Timer();
        // Math.random() is in [0,1), so times 11 it is in [0,11). The cast truncates, giving an
        // int from 20 to 30. The next line gives 80 to 90 the same way.
        firsttime = (int) (20 + Math.random() * (30 - 20 + 1));
        firsttime1 = (int) (80 + Math.random() * (90 - 80 + 1));

        Bundle mBundle = getIntent().getExtras();
        evaluationLevel = mBundle.getInt("evaluationLevel", 0);
        int tcSn = mBundle.getInt("tcsn");
        minPer = mBundle.getInt("minPer");
        String orgId = mBundle.getString("orgId");
        setYm = mBundle.getString("setYm");
        photoMark = mBundle.getInt("photoMark");
        signMark = mBundle.getInt("signMark");
        int learnSn = mBundle.getInt("learnsn");
        faceRecgMark = mBundle.getInt("faceRecgMark");
        int qpSn = mBundle.getInt("qpSn");
        photoUrl = mBundle.getString("photoUrl");
        // The intent values are written to the same preferences file that musicPrepared later
        // reads accessAudioUrl from. commit writes them synchronously.
        SharedPreferences spp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = spp.edit();
        edit.putString("orgId", orgId);
        edit.putInt("learnsn", learnSn);
        edit.putInt("tcsn", tcSn);
        edit.putString("photoUrl", photoUrl);
        edit.putInt("faceRecgMark", faceRecgMark);
        edit.putInt("qpSn", qpSn);
        edit.commit();

        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        tcAnser = sp.getString("tc_anser", "0");


        // "1" shows the rating rows. The default "0", used when the key is absent, hides them.
        if (tcAnser.equals("1")) {
            acMainLlIsShow.setVisibility(View.VISIBLE);
            acMainLlShowStar.setVisibility(View.VISIBLE);
        } else {
            acMainLlIsShow.setVisibility(View.GONE);
            acMainLlShowStar.setVisibility(View.GONE);
        }
        // 按拍照标记向 mHandler 发送对应消息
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
                    mHandler.sendEmptyMessage(2);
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
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        int cameraCount = 0;
        // 获取摄像头的数量。 同时检查摄像头的方向
        cameraCount = Camera.getNumberOfCameras();  //得到摄像头个数
        // releaseCamera runs before each open, so only one camera is held at a time. If there are
        // several front cameras, the last one found is kept.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, camInfo);  //获取摄像头信息  ，   camInfo 存入一个数据
            if (camInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) { //看当前方向，是前摄像头还是后摄像头
                //确定摄像头的方向
                releaseCamera();
                mCamera = Camera.open(camIdx);
                setStartPreview(mCamera, mHolder);   //开启传输带当前方向的摄像头信息

            }
        }
        mHolder = surfaceSv.getHolder();
        /** 注册 Surface 回调 */
        mHolder.addCallback(this);
        initSeekba();

        /**
         * 评价
         */
        for (int i = 0; i < ratingStr.length; i++) {
            RatingItem ratingItem = new RatingItem(R.mipmap.start_off, ratingStr[i], false);
            // The first evaluationLevel stars are lit. For example, level 3 lights three. Level 0,
            // the default, lights none, and anything of 5 or more lights all five.
            if (i + 1 <= evaluationLevel) {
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
     * 拖动改变歌曲的进度
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                // Durations below zero other than -1 are shown as zero for both times.
                if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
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
                int progress = seekBar.getProgress();
                // Jumps to the dragged position and resumes playback, even if it was paused
                // before.
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }
        });
        initMusicPlayer();
    }

    public void initMusicPlayer() {
        /**
         * 播放音乐
         */
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * The label text holds the playback state. "播放" means it is playing, so a tap pauses; "暂停"
     * means it is paused, so a tap starts. Any other text does nothing.
     */
    public void toggle() {
        String playOrpauseString = tv_playorpause.getText().toString().trim();
        if (playOrpauseString.equals("播放")) {
            pause();
        } else if (playOrpauseString.equals("暂停")) {
            start();
        }
    }

    /**
     * 播放图标，和滚动条操作 正在播放中。要播放start(),跟换播放暂停，滚动条暂停刷新（添加滚动条）,
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.play);
        tv_playorpause.setText("播放");
    }

    /**
     * 分析暂停图标的显示，滚动条的操作 暂停播放。要播放pause();跟换播放暂停，滚动条暂停刷新（移除滚动条）
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }
        int musicCurrentProgress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(musicCurrentProgress);
        // The bar's max is the duration in milliseconds, so progress values are millisecond
        // positions that can be passed straight to seekTo.
        musicSeekBar.setMax(musicDuration);
    }

    /**
     * 播放准备音乐 还要重新设置监听，配置进度条
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The old player is reset before its reference is dropped. Each call builds a
                // fresh MediaPlayer.
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences spp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
            String accessUrl = spp.getString("accessAudioUrl", "");

            // With no stored audio URL, the new player gets no data source and the progress
            // refresh is not started.
            if (TextUtils.isEmpty(accessUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessUrl);
            mediaPlayer.setDataSource(this, uri);
            // prepareAsync returns at once, and playback begins only in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            // The progress refresh starts before preparation finishes. Ticks that come while the
            // duration is still -1 return early in updateProgress.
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
     * 播放完成
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.stop);
        tv_playorpause.setText("暂停");
        // The player is rebuilt here, and onPrepared starts it again from the beginning.
        // musicPrepared also resets the label to "播放", so the paused state set just above lasts
        // only until then.
        musicPrepared();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false makes MediaPlayer call the OnCompletionListener. So an error also goes
        // through complete() and reloads the audio.
        return false;
    }

    @Override
    public void onPageChanged(int pageNumber, int pageCount) {
        this.pageNumber = pageNumber;
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        // Only ids 3 and 4 dismiss the progress dialog here. Other ids get only the base class
        // handling.
        switch (id) {

            case 3:
                mProgressDialog.dismiss();
                Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
                break;
            case 4:
                mProgressDialog.dismiss();
                Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
                break;
        }

    }



    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Request 3 is the course submission. Each finishMark branch stops the learning timer
        // before leaving, so no tick runs after finish(); these branches expect timer1 and
        // timerTask to be set.
        if (requestType == 3) {
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            int sn = data.getSn();
            // Keeps the record number returned by the server as a string; it starts as "0" before
            // any submission.
            utcSn = sn + "";
            int finishMark = data.getFinishMark();
            if (finishMark == 0) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //学习完成标识是0,清除缓存并退出.
                SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 1) {
                mProgressDialog.dismiss();//学习完成标识是1,根据签名标志决定是否去签名.
                // A negative signMark matches neither branch, so the dialog closes but the timer
                // keeps running and the screen stays open.
                if (signMark >= 1) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    //需要签名,跳转到SignActivity.

                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    // learnsn is read before the file is cleared below; reversing the order would
                    // pass 0 to the signing screen.
                    int learnsn = sp.getInt("learnsn", 0);

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", learnsn);
                    bundle.putString("signPicUrl", "");
                    bundle.putInt("signMark", signMark); //需要签名MARK
                    startActivity(SignActivity.class, bundle);
                    finish();
                    showToast("该课程提交成功");
                    SharedPreferences.Editor edit = sp.edit();
                    edit.clear();
                    edit.commit();
                } else if (signMark == 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                    edit.clear();
                    edit.commit();
                    //不需要签名,直接结束当前界面.
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (finishMark == 2) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //学习完成标识是2,清除缓存并退出.
                SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();

                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 3) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //如果学习完成标识是3,则提示"去考试"
                AlertDialog.Builder android_styled_dialog = new AlertDialog.Builder(this);
                final View view = View.inflate(this, R.layout.diolog_learn_layout, null);
                TextView tv_message = view.findViewById(R.id.message);
                tv_message.setText("您已完成本月学习，是否进行考试？");
                TextView positiveButton = view.findViewById(R.id.positiveButton);
                TextView negativeButton = view.findViewById(R.id.negativeButton);
                positiveButton.setText("去考试");
                negativeButton.setText("离开");

                final AlertDialog dialog = android_styled_dialog.create();
                dialog.show();
                // The custom view is set after show(), since the dialog builds its own layout when
                // shown and would cover a view set earlier.
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);

                positiveButton.setOnClickListener(new View.OnClickListener() {//"去考试"按钮的监听事件
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Exam parameters are read from this screen's file before it is cleared;
                        // after the clear every key falls back to its default.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                        String orgId = sp.getString("orgId", "");
                        int learnsn = sp.getInt("learnsn", 0);
                        int qpSn = sp.getInt("qpSn", 0);
                        int faceRecgMark = sp.getInt("faceRecgMark", 0);
                        String photoUrl = sp.getString("photoUrl", "");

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
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Leaving goes back to the learning home with settings from StaticData
                        // rather than this screen's file. faceRecgMark 1 or 2 passes the stored
                        // person photo; 0 passes an empty one. Any other value does nothing, and
                        // the dialog is already gone.
                        SharedPreferences sp_staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
                        String orgName = sp_staticData.getString("orgName", "");
                        String orgId = sp_staticData.getString("orgId", "");
                        String forbidHour = sp_staticData.getString("forbidHour", "");
                        int minPer = sp_staticData.getInt("minPer", 0);
                        int readInterval = sp_staticData.getInt("readInterval", 0);
                        int mark = sp_staticData.getInt("Mark", 0);
                        int signMark = sp_staticData.getInt("signMark", 0);
                        int photoMark = sp_staticData.getInt("photoMark", 0);
                        int faceRecgMark = sp_staticData.getInt("faceRecgMark", 0);
                        int feeType = sp_staticData.getInt("feeType", 0);
                        String personphotoUrl = sp_staticData.getString("personphotoUrl", "");
                        int mtSeqMark = sp_staticData.getInt("mtSeqMark", 0);
                        int allowMuT = sp_staticData.getInt("allowMuT", 0);
                        if (faceRecgMark == 1 || faceRecgMark == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("readInterval", readInterval);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("Mark", mark);
                            bundle.putString("orgId", orgId);
                            bundle.putString("forbidHour", forbidHour);
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("faceRecgMark", faceRecgMark);//0代表不用人脸识别1,2代表需要人脸识别
                            bundle.putString("personphotoUrl", personphotoUrl);
                            bundle.putInt("feeType", feeType);
                            bundle.putString("orgName", orgName);
                            bundle.putInt("mtSeqMark", mtSeqMark);
                            bundle.putInt("allowMuT", allowMuT);
                            startActivity(SpecifiedLearningHomeActivity.class, bundle);
                            finish();

                        } else if (faceRecgMark == 0) {
                            //这里是不用人脸识别
                            Bundle bundle = new Bundle();
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("readInterval", readInterval);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("Mark", mark);
                            bundle.putString("orgId", orgId);
                            bundle.putString("forbidHour", forbidHour);
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("faceRecgMark", 0);//0代表不用人脸识别1,2代表需要人脸识别
                            bundle.putString("personphotoUrl", "");
                            bundle.putInt("feeType", feeType);
                            bundle.putString("orgName", orgName);
                            bundle.putInt("mtSeqMark", mtSeqMark);
                            bundle.putInt("allowMuT", allowMuT);
                            startActivity(SpecifiedLearningHomeActivity.class, bundle);
                            finish();
                        }
                    }
                });
            }
        }
        // Request 4 ends the session: clears the cached course state and stops the timer before
        // closing.
        if (requestType == 4) {
            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.commit();
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;

            finish();
        } else if (requestType == 9) {
            userTcQuestionQuery();
        }else if(requestType==10){
            CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> rowsList = courseQuesQueryBean.getRows();
            LinearLayoutManager layoutmanager=new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(layoutmanager);
            ChatAdapter chatAdapter = new ChatAdapter(this, rowsList);
            acMainRvChat.setAdapter(chatAdapter);
            // Scrolls to the newest entry so the latest question is visible.
            acMainRvChat.scrollToPosition(chatAdapter.getItemCount()-1);
        }
        super.onSuccess(result, call, response, requestType);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only request 3 is tied to the progress dialog here; every failure still shows the
        // detailed error text.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();

        // Submits with a single photo record built from the stored snap time and image URL. Keys
        // combine otcSn and learnsn, so a record saved under other numbers is not found and empty
        // strings are sent. The result comes back as request 3.
        if (TextUtils.isEmpty(utcSn)) {
            //本地保存数据的id
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences spdr = getSharedPreferences("SpecifiedLearningCourseDetailsActivity" + userId, MODE_PRIVATE);
            int otcSn = spdr.getInt("otcSn", 0);
            int learnsnFacetrain = spdr.getInt("learnsn", 0);
            String orgId = spdr.getString("orgId", "");//机构id
            String chuan = spdr.getString("imgurl" + otcSn + learnsnFacetrain, "");//图片url..
            String cc = spdr.getString("firsttime" + otcSn, "");
            spdr.getInt("sn", 0);
            int tcsn2 = spdr.getInt("tcsn", 0);//课程Sn.
            String snapTime = cc;//拍照时间.
            String imgUrl = chuan;

            List<UserTcPhoto> usertcPhotoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime(snapTime);
            userTcPhoto.setUrl(imgUrl);
            usertcPhotoList.add(userTcPhoto);
            new Gson().toJson(usertcPhotoList);

            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn2, learnsnFacetrain, 0, 0.0, 1, usertcPhotoList, CourseDetailsActivity.this, 3);
        }
    }

    private void initcoursesubject() {

        // A missing tcsn falls back to 0 and is still sent in the path.
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        int tcsn = sp.getInt("tcsn", 0);
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
                // An empty question list hides the question header instead of showing an empty
                // list.
                if (rowsList.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                } else {
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(CourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(layoutmanager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(CourseDetailsActivity.this, rowsList);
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

    private void initcourseData() {
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        int tcsn = sp.getInt("tcsn", 0);
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                final String courseName = data.getCourseName();
                // An empty course name leaves whatever text the view already had.
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                int courseLength = data.getCourseLength();//单位为分钟
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                //判断如果有视频,做对应准备.
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                //计算拍照时间点.
                photo(courseLength);
                final String fileUrl = data.getFileUrl();
                final String fileName = data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(CourseDetailsActivity.this, fileUrl, fileName);
                    // A path still holding "http" means no local copy exists, so the user is asked
                    // about the remote file; otherwise the cached file opens directly.
                    if (filePath.contains("http")) {
                        //本地没有缓存
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                }else{
                    pdfView.setVisibility(View.GONE);
                }
                String courseContent = data.getCourseContent();

                if (!TextUtils.isEmpty(courseContent)) {
                    // The HTML content is handed to a thread that posts it back through the
                    // handler instead of being set here.
                    new Thread(new runn(courseContent)).start();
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

    public void displayFromFile(File file) {
        // Opens at pageNumber, so a remembered page is restored; this activity receives
        // page-change and load-complete callbacks.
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

    //让内容中的图片宽度自适应
    private String getNewContent(String htmltext) {
        // Forces every image to the view width with proportional height, so wide pictures do not
        // overflow the screen.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    public class runn implements Runnable {
        String value;

        public runn(String value) {
            this.value = value;
        }

        @Override
        public void run() {

            // The content travels in the message bundle under the key "value".
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", value);
            msg.setData(data);
            handler.sendMessage(msg);

        }
    }

    /**
     * An empty audio URL hides the audio row; otherwise the URL is stored in this screen's file
     * for later playback.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
            edit.putString("accessAudioUrl", accessAudioUrl);
            edit.commit();

        }

    }

    /**
     * Stores the photo schedule for the chosen course. photoMark and minPer must already be set
     * when the course detail arrives, because they are read here rather than passed in.
     */
    private void photo(int courseLength) {
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
//      courseLength单位是分钟.所以courseLength*60是总秒数;
        if (photoMark == 1) {
            // Seconds of the course that must be studied before it counts, multiplied before
            // dividing so integer truncation happens once: 30 minutes at minPer 80 gives
            // 30*60*80/100 = 1440. photoMark 0 and 1 store only this total and the length; a
            // photoMark outside 0 to 5 writes nothing, so earlier values in the file stay.
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();

        } else if (photoMark == 0) {
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 2) {
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            // Photo point near four fifths of the required time, moved by a random whole offset
            // from -5 to +4 seconds: 1440*4/5 = 1152, so the point lands between 1147 and 1156.
            // With a very short required time the point can fall at or below zero.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 3) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            // Second photo point near halfway, with the same jitter: 1440/2 = 720 gives 715 to
            // 724.
            int secondsecondpart = (int) (totalSeconds / 2 - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//二分之一处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 4) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            // The key numsecondpart here holds the one-third point (480 ± jitter for 1440) and
            // numthirdpart the two-thirds point, so the same keys mean different fractions
            // depending on photoMark.
            int secondsecondpart = (int) (totalSeconds / 3 - 5 + Math.random() * 10);
            int secondsthirdpart = (int) (totalSeconds * 2 / 3 - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//三分之一处的时间点.
            edit.putInt("numthirdpart", secondsthirdpart);//三分之二处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 5) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);

            // Quarter, half and three-quarter points (360, 720 and 1080 for 1440 seconds), each
            // jittered by -5 to +4, plus the four-fifths point.
            int secondsecondpart = (int) (totalSeconds / 4 - 5 + Math.random() * 10);
            int secondsthirdpart = (int) (totalSeconds / 2 - 5 + Math.random() * 10);
            int secondsfourpart = (int) ((totalSeconds * 3 / 4) - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//四分之一处的时间点.
            edit.putInt("numthirdpart", secondsthirdpart);//二分之一处的时间点.
            edit.putInt("numfourpart", secondsfourpart);//四分之三处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        }
    }


    /**
     * A null or empty URL hides the player and sets nothing up. Otherwise the source is loaded
     * with a Referer header of AppInterfaceConfig.BASE_URL.
     */
    private void video(String mediaUrlStr) {
        if (TextUtils.isEmpty(mediaUrlStr)){
            jcVideoPlayerStandard.setVisibility(View.GONE);
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(
                    mediaUrlStr,"");
            jzDataSource.headerMap.put("Referer",AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, 0);

            Picasso.with(getApplicationContext()).load(R.mipmap.video)
                    .into(jcVideoPlayerStandard.thumbImageView);

            // progressBar is static on JzvdStd, so this enables it for every player instance, not
            // just this one.
            JzvdStd.progressBar.setEnabled(true);
            // isFinished is reset so a newly loaded source does not start out marked as finished.
            jcVideoPlayerStandard.isFinished = false;
        }
    }



    private void  initDialog(){

        // When the toggle label reads 播放 the player is paused before the popup covers the screen.
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }

        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is stopped before leaving, so no further ticks reach mOffHandler
                // once the popup is gone.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                // Both values come from the shared "CourseDetailsActivity" preferences. photoUrl
                // is "" and faceRecgMark is 0 when they were never stored. They are passed on to
                // TakefacePhotoActivity unchanged.
                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 0 is shared with initDialog2. A result with code 0 cannot tell
                // these two popups apart.
                startActivityForResult(TakefacePhotoActivity.class, bundle,0);

            }


        });
        // The constructor made the window focusable. This call turns that off again before
        // showing, and the value set last is the one in force at showAtLocation.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        // Countdown: one tick per second after a one-second delay. countTime starts at 15, drops
        // by one per tick and is clamped at 0. For example, after 3 s msg.what is 12, and from 15
        // s on it stays 0. Ticks keep coming until mOffTime is cancelled. Timer(true) uses a
        // daemon thread, which does not keep the process alive.
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                // run() executes on the Timer's own thread, not the UI thread, so the value is
                // handed to mOffHandler as a Message instead of touching views here.
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    /**
     * Same pause-and-redirect popup as initDialog but with its own layout, its own window field
     * and no countdown timer. Its click only dismisses the popup and launches the photo screen.
     */
    private void  initDialog2(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){
            pause();

        }

        View pupView = LayoutInflater.from(this).inflate(R.layout.test_popwindowlayout, null);
        mPopWindow2 = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);

        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);

        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture1);




        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopWindow2.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle,0);

            }


        });
        mPopWindow2.setFocusable(false);
        mPopWindow2.setOutsideTouchable(false);
        mPopWindow2.showAtLocation(l, Gravity.CENTER, 0, 0);



    }

    private void  initDialog3(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();

               mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 2 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,2);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog4(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();

                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 3 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,3);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog5(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 4 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,4);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog6(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 5 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,5);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    /**
     * While any of the four popups is showing, every touch on the activity is dropped by returning
     * false. The popup's own button is then the only way forward. A newly added popup field must
     * be checked here too, or the screen behind it stays usable.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // mPopWindow holds only the latest popup made by initDialog, 3, 4, 5 or 6. This check and
        // its click handler act on that instance alone.
        if(mPopWindow!=null&&mPopWindow.isShowing()){
            return false;
        }
        if(mSorryPopWindow!=null&&mSorryPopWindow.isShowing()){
            return false;
        }
        if(mStopPopWindow!=null&&mStopPopWindow.isShowing()){
            return false;
        }
        if(mPopWindow2!=null&&mPopWindow2.isShowing()){
            return false;
        }


        return super.dispatchTouchEvent(event);
    }



    /**
     * Popup shown after a failed attempt. Its button clears the stored "format" entry, then asks
     * mHandler to repeat the step selected by photoMark.
     */
    private void ShowSorryPopwindow() {
        View pupView = LayoutInflater.from(this).inflate(R.layout.sorry_popwindowlayout, null);
        mSorryPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_sorry);
        ImageView sorry_img_photo1 = (ImageView) pupView.findViewById(R.id.sorry_img_photo1);

        sorry_img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mSorryPopWindow.dismiss();

                SharedPreferences.Editor editor = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                // commit() writes synchronously, so "format" is already gone when the follow-up
                // message is handled.
                editor.remove("format");
                editor.commit();

                // photoMark 1 to 5 maps to message 0, 3, 4, 5 and 6. Any other value sends
                // nothing, and the popup just closes.
                if (photoMark==1){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                }else if (photoMark==2){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                }else if (photoMark==3){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                }else if (photoMark==4){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                }else if (photoMark==5){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }

            }
        });
        mSorryPopWindow.setFocusable(false);
        mSorryPopWindow.setOutsideTouchable(false);
        mSorryPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);
    }



    /**
     * bgAlpha is the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Handles the back key in three stages. The video player gets the press first. View-only mode
     * can only leave without saving. Otherwise the stored progress decides the outcome: discard a
     * session under a minute, submit a finished course after its quiz passes, or save partial
     * progress.
     */
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the video player has consumed the press. No dialog
        // is shown and nothing is saved on that press.
        if (Jzvd.backPress()) {
            return;
        }
        // TextUtils.isEmpty treats null the same as "", so a null setYm is also view-only.
        if (TextUtils.isEmpty(setYm)) {//如果该参数为空就是仅查看
            TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //清除所有数据
                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    // This wipes the whole "CourseDetailsActivity" file, including progress,
                    // course length, photo URLs and their times, so the course starts over next
                    // time. commit() writes synchronously, so the file is already empty when
                    // finish() runs.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                    // timerTask and timer1 are dereferenced without a check and must be non-null
                    // here. Timer.cancel() ends the timer's thread, so no further ticks run after
                    // the activity finishes.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }
            });
            // Only dismisses the dialog. Nothing is cleared and the timers keep running.
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
            // Read from the same file that the discard paths clear, so after a discard the default
            // "" is returned.
            String format = sharedPreferences.getString("format", "");//当前课程进度
            int courseLength = sharedPreferences.getInt("courseLength", 0);//课程总时长
            // The stored progress must be three colon-separated integers, hours:minutes:seconds.
            // With the default "" the split yields a single element, so split[1] throws
            // ArrayIndexOutOfBoundsException. A non-numeric field makes Integer.valueOf throw
            // NumberFormatException.
            String[] split = format.split(":");//获取了上次的时间
            String setHour = split[0];
            String setMin = split[1];
            String setSec = split[2];
            // Converts the stored progress to total seconds. For example, "01:02:03" gives 1*3600
            // + 2*60 + 3 = 3723, and "00:30:00" gives 1800.
            int second = Integer.valueOf(setHour) * 60 * 60 + Integer.valueOf(setMin) * 60 + Integer.valueOf(setSec) * 1;
            // Exactly 60 seconds is saved; 59 or less is not.
            if (second < 60) {//本次学习不足一分钟，不保存学习情况
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清除所有数据
                        SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // This uses the same discard sequence as view-only mode: clear the whole
                        // preferences file synchronously, stop both timers, then finish.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        finish();
                    }

                    // Choosing to keep learning does nothing. The stored progress and the running
                    // timers are left as they are.
                    @Override
                    public void onFail() {

                    }
                });
            } else {
                // courseLength is in minutes and second is in seconds, so a 30-minute course
                // counts as finished only at exactly 1800 seconds. Only exact equality counts. A
                // value above courseLength * 60 also fails the "< courseLength * 60" test further
                // down, and then nothing is submitted and no dialog appears.
                if (second == courseLength * 60) {//表示学习完了
                    // When there are no quiz rows, the check is skipped and the else branch below
                    // builds the same photo lists and sends the same request. rowsList must be
                    // non-null by this point.
                    if (rowsList.size() != 0) {
                        // Every quiz row must be answered (isSelect) and correct (isLOOP) before
                        // anything is submitted. The scan stops at the first failing row and
                        // reports it as i + 1, so the first row shows as 1. Nothing is cleared and
                        // the screen stays open, so the user can answer and press back again.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        // A finished course reports readLength as the whole courseLength in
                        // minutes, an int. The unfinished path below sends fractional minutes
                        // instead.
                        int readLength = courseLength;
                        // These values come from the same preferences file as the progress. A
                        // missing key gives 0 for tcsn and learnsn and "" for orgId, and those
                        // defaults are sent as they are.
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        // photoMark decides how many stored photos go into the list and which
                        // parts they come from. Marks 0 and 1 send one photo; 2 sends the first
                        // and fifth; 3 sends the first, second and fifth; 4 sends the first,
                        // second, third and fifth; 5 sends all five. Any other value falls through
                        // every branch, so nothing is submitted and the screen stays open.
                        if (photoMark == 1) {
                            // The user id is read through a chain with no null checks, so user
                            // info must already be loaded before a finished course can be
                            // submitted.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            //把照片上传上去 照片格式List<UserTcPhoto>
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            // On the finished path every snap time goes through
                            // HelpUtil.subStringFn(…, 3, 8), even when its URL is empty. The
                            // unfinished path below treats empty URLs differently.
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                            // The dialog is non-cancelable, so the back key cannot dismiss it
                            // while the request runs. mProgressDialog is the only reference to it
                            // once this method returns.
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            // Only userId, orgId, tcsn, learnsn, readLength and the photo list
                            // vary; every path here passes the other arguments unchanged. This
                            // path neither clears the stored progress, nor cancels the timers, nor
                            // calls finish().
                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                        } else {
                            // Unlike mark 1, mark 0 passes "firsttime" exactly as stored rather
                            // than through HelpUtil.subStringFn(…, 3, 8).
                            if (photoMark == 0) {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                //把照片上传上去 照片格式List<UserTcPhoto>
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                            } else {
                                // The numbered URL keys do not follow part numbers. Here "imgurl1"
                                // holds the fifth-part photo and pairs with "numFifthpartstr".
                                // Each URL key has to stay paired with its own time key, and list
                                // order is first part first.
                                if (photoMark == 2) {
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    //把照片上传上去 照片格式List<UserTcPhoto>
                                    String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");//第五部分
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    userTcPhoto1.setUrl(imgurl1);
                                    userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                    mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                } else {
                                    // For this mark, "imgurl1" pairs with "numsecondpartstr" and
                                    // "imgurl2" with "numFifthpartstr". Parts three and four are
                                    // not sent.
                                    if (photoMark == 3) {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        //把照片上传上去 照片格式List<UserTcPhoto>
                                        String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                        String firsttime = sharedPreferences.getString("firsttime", "");
                                        String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                        String imgurl2 = sharedPreferences.getString("imgurl2", "");//第五张
                                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondImanameNumstr);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthImanameNumstr);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                        mProgressDialog.setMessage("提交中...");
                                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mProgressDialog.setCancelable(false);
                                        mProgressDialog.show();
                                        new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                    } else {
                                        // For this mark, "imgurl1", "imgurl2" and "imgurl3" pair
                                        // with the second, third and fifth part times. Part four
                                        // is skipped.
                                        if (photoMark == 4) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            //把照片上传上去 照片格式List<UserTcPhoto>
                                            String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                            String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                            String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                            String imgurl3 = sharedPreferences.getString("imgurl3", "");//第五张
                                            String firsttime = sharedPreferences.getString("firsttime", "");
                                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                            String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            userTcPhoto1.setUrl(imgurl1);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            userTcPhoto2.setUrl(imgurl2);
                                            userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            userTcPhoto3.setUrl(imgurl3);
                                            userTcPhoto3.setSnapTime(fifthhImanameNumstr);
                                            strphotoList.add(userTcPhoto);
                                            strphotoList.add(userTcPhoto1);
                                            strphotoList.add(userTcPhoto2);
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                            mProgressDialog.setMessage("提交中...");
                                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mProgressDialog.setCancelable(false);
                                            mProgressDialog.show();
                                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                        } else {
                                            if (photoMark == 5) {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                //把照片上传上去 照片格式List<UserTcPhoto>
                                                String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                                String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                                String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                                String imgurl3 = sharedPreferences.getString("imgurl3", "");//第四张
                                                String imgurl4 = sharedPreferences.getString("imgurl4", "");//第五张

                                                String firsttime = sharedPreferences.getString("firsttime", "");
                                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                                // The fourth-part time is stored under the key
                                                // "numfourpartstr". The local variable's spelling
                                                // differs from the key.
                                                String numfourthpartstr = sharedPreferences.getString("numfourpartstr", "");
                                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                String fourhImanameNumstr = HelpUtil.subStringFn(numfourthpartstr, 3, 8);
                                                String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(fourhImanameNumstr);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(fifthhImanameNumstr);
                                                strphotoList.add(userTcPhoto);
                                                strphotoList.add(userTcPhoto1);
                                                strphotoList.add(userTcPhoto2);
                                                strphotoList.add(userTcPhoto3);
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                                mProgressDialog.setMessage("提交中...");
                                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.show();
                                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // This branch matches the quiz branch above, only without the quiz check.
                        // Changes to the photo lists or the request arguments have to be made in
                        // both places.
                        int readLength = courseLength;
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            //把照片上传上去 照片格式List<UserTcPhoto>
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                        } else {
                            if (photoMark == 0) {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                //把照片上传上去 照片格式List<UserTcPhoto>
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                            } else {
                                if (photoMark == 2) {
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    //把照片上传上去 照片格式List<UserTcPhoto>
                                    String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");//第五部分
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    userTcPhoto1.setUrl(imgurl1);
                                    userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                    mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                } else {
                                    if (photoMark == 3) {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        //把照片上传上去 照片格式List<UserTcPhoto>
                                        String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                        String firsttime = sharedPreferences.getString("firsttime", "");
                                        String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                        String imgurl2 = sharedPreferences.getString("imgurl2", "");//第五张
                                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondImanameNumstr);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthImanameNumstr);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                        mProgressDialog.setMessage("提交中...");
                                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mProgressDialog.setCancelable(false);
                                        mProgressDialog.show();
                                        new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                    } else {
                                        if (photoMark == 4) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            //把照片上传上去 照片格式List<UserTcPhoto>
                                            String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                            String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                            String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                            String imgurl3 = sharedPreferences.getString("imgurl3", "");//第五张

                                            String firsttime = sharedPreferences.getString("firsttime", "");
                                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                            String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            userTcPhoto1.setUrl(imgurl1);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            userTcPhoto2.setUrl(imgurl2);
                                            userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            userTcPhoto3.setUrl(imgurl3);
                                            userTcPhoto3.setSnapTime(fifthhImanameNumstr);
                                            strphotoList.add(userTcPhoto);
                                            strphotoList.add(userTcPhoto1);
                                            strphotoList.add(userTcPhoto2);
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                            mProgressDialog.setMessage("提交中...");
                                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mProgressDialog.setCancelable(false);
                                            mProgressDialog.show();
                                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                        } else {
                                            if (photoMark == 5) {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                //把照片上传上去 照片格式List<UserTcPhoto>
                                                String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                                String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                                String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                                String imgurl3 = sharedPreferences.getString("imgurl3", "");//第四张
                                                String imgurl4 = sharedPreferences.getString("imgurl4", "");//第五张

                                                String firsttime = sharedPreferences.getString("firsttime", "");
                                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                                String numfourthpartstr = sharedPreferences.getString("numfourpartstr", "");
                                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                String fourhImanameNumstr = HelpUtil.subStringFn(numfourthpartstr, 3, 8);
                                                String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(fourhImanameNumstr);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(fifthhImanameNumstr);
                                                strphotoList.add(userTcPhoto);
                                                strphotoList.add(userTcPhoto1);
                                                strphotoList.add(userTcPhoto2);
                                                strphotoList.add(userTcPhoto3);
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                                mProgressDialog.setMessage("提交中...");
                                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.show();
                                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when second is at least 60 and differs from courseLength * 60.
                    // A value above the course length also lands in this else and is not handled.
                    if (second < courseLength * 60) {//未学完
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // This reopens the same "CourseDetailsActivity" preferences file as
                        // sharedPreferences above, under another name. Both read the same stored
                        // values.
                        SharedPreferences sharedPreferences1 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        int learnsn = sharedPreferences1.getInt("learnsn", 0);
                        int tcsn = sharedPreferences1.getInt("tcsn", 0);
                        String orgId = sharedPreferences1.getString("orgId", "");
                        // Seconds become fractional minutes; for example, 90 seconds gives 1.5.
                        // Since sessions under 60 seconds were handled above, readLength is at
                        // least 1.0 here.
                        double readLength = second / 60.0;
                        if (photoMark == 1) {
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = sharedPreferences1.getString("imgurl", "");//需要上传照片的第一张
                            String firsttime = sharedPreferences1.getString("firsttime", "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            userTcPhoto.setUrl(imgurl);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                            // Unfinished progress is saved through initsavedata with the
                            // fractional readLength, not through the request used for a finished
                            // course. No progress dialog is shown on this path.
                            initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                        } else {
                            // Mark 0 sends "firsttime" as stored, with no subStringFn step and no
                            // empty-URL check.
                            if (photoMark == 0) {
                                LogUtils.e("readLength", "" + readLength);
                                String firsttime = sharedPreferences1.getString("firsttime", "");//第一部分
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String imgurl = sharedPreferences1.getString("imgurl", "");//第一张
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhoto.setUrl(imgurl);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                            } else {
                                // The first photo pairs with "firsttime". "imgurl1" is the
                                // fifth-part photo and pairs with "numFifthpartstr".
                                if (photoMark == 2) {
                                    LogUtils.e("readLength", "" + readLength);
                                    //第一张相机
                                    String imgurl = sharedPreferences1.getString("imgurl", "");
                                    String firsttime = sharedPreferences1.getString("firsttime", "");
                                    //第五部分的相机
                                    String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                    String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    userTcPhoto.setUrl(imgurl);
                                    strphotoList.add(userTcPhoto);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    // A photo with an empty or null URL is still added to the
                                    // list. It carries its raw stored time rather than the
                                    // subStringFn form, so the list length always matches
                                    // photoMark. The first photo gets no such check and is always
                                    // sent with the subStringFn time.
                                    if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                        userTcPhoto1.setSnapTime(numFifthpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }

                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                    initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                } else {
                                    // "imgurl1" pairs with "numsecondpartstr" and "imgurl2" with
                                    // "numFifthpartstr". Each later photo gets the empty-URL
                                    // fallback.
                                    if (photoMark == 3) {
                                        LogUtils.e("readLength", "" + readLength);
                                        //第一张相片
                                        String imgurl = sharedPreferences1.getString("imgurl", "");
                                        String firsttime = sharedPreferences1.getString("firsttime", "");
                                        //第二张相机
                                        String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                        //第二张相机
                                        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");
                                        //第五张相机
                                        String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        userTcPhoto.setUrl(imgurl);
                                        strphotoList.add(userTcPhoto);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                            userTcPhoto1.setSnapTime(numsecondpartstr);
                                            userTcPhoto1.setUrl(imgurl1);
                                        } else {
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            userTcPhoto1.setUrl(imgurl1);
                                        }
                                        strphotoList.add(userTcPhoto1);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                            userTcPhoto2.setSnapTime(numFifthpartstr);
                                            userTcPhoto2.setUrl(imgurl2);
                                        } else {
                                            String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            userTcPhoto2.setSnapTime(secondImanameNumstr);
                                            userTcPhoto2.setUrl(imgurl2);
                                        }
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                        initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                    } else {
                                        // "imgurl1", "imgurl2" and "imgurl3" pair with the second,
                                        // third and fifth part times. Part four is skipped for
                                        // this mark.
                                        if (photoMark == 4) {
                                            LogUtils.e("readLength", "" + readLength);
                                            //第一张相片
                                            String imgurl = sharedPreferences1.getString("imgurl", "");
                                            String firsttime = sharedPreferences1.getString("firsttime", "");
                                            //第二张相片
                                            String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                            String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");

                                            //第三张相机
                                            String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                            String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr", "");

                                            //第五张相机
                                            String imgurl3 = sharedPreferences1.getString("imgurl3", "");
                                            String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            userTcPhoto.setUrl(imgurl);
                                            strphotoList.add(userTcPhoto);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                                userTcPhoto1.setUrl(imgurl1);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                userTcPhoto1.setUrl(imgurl1);
                                            }
                                            strphotoList.add(userTcPhoto1);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                                userTcPhoto2.setUrl(imgurl2);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                userTcPhoto2.setSnapTime(secondImanameNumstr);
                                                userTcPhoto2.setUrl(imgurl2);
                                            }
                                            strphotoList.add(userTcPhoto2);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl3)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                                userTcPhoto3.setUrl(imgurl3);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                                userTcPhoto3.setSnapTime(secondImanameNumstr);
                                                userTcPhoto3.setUrl(imgurl3);
                                            }
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                        } else {
                                            // All five parts are sent. "imgurl1" through "imgurl4"
                                            // pair with the second through fifth part times, in
                                            // that order.
                                            if (photoMark == 5) {
                                                LogUtils.e("readLength", "" + readLength);
                                                //第一张相片
                                                String imgurl = sharedPreferences1.getString("imgurl", "");
                                                String firsttime = sharedPreferences1.getString("firsttime", "");
                                                //第二张相片
                                                String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                                String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");

                                                //第三张相机
                                                String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                                String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr", "");
                                                //第四张相机
                                                String imgurl3 = sharedPreferences1.getString("imgurl3", "");
                                                // The fourth-part time key is "numfourpartstr".
                                                String numfourpartstr = sharedPreferences1.getString("numfourpartstr", "");

                                                //第五张相机
                                                String imgurl4 = sharedPreferences1.getString("imgurl4", "");
                                                String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                userTcPhoto.setUrl(imgurl);
                                                strphotoList.add(userTcPhoto);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                                    userTcPhoto1.setUrl(imgurl1);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                    userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto1.setUrl(imgurl1);
                                                }
                                                strphotoList.add(userTcPhoto1);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                                    userTcPhoto2.setUrl(imgurl2);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                    userTcPhoto2.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto2.setUrl(imgurl2);
                                                }
                                                strphotoList.add(userTcPhoto2);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl3)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto3.setSnapTime(numfourpartstr);
                                                    userTcPhoto3.setUrl(imgurl3);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                                    userTcPhoto3.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto3.setUrl(imgurl3);
                                                }
                                                strphotoList.add(userTcPhoto3);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl4)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto4.setSnapTime(numFifthpartstr);
                                                    userTcPhoto4.setUrl(imgurl4);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                                    userTcPhoto4.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto4.setUrl(imgurl4);
                                                }
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The camera is released here while the page is hidden; onStart and onResume open it again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        //视频正在播放时(状态3)暂停播放
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Each return to the page asks whether to leave. The answer decides whether the stored session
     * is saved, kept or wiped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (TextUtils.isEmpty(setYm)) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Clearing the whole store drops the session data, so nothing from this visit
                    // carries over to the next one.
                    SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.clear();
                    editor.commit();

                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;

                    finish();
                }
            });

            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Setting tag to 0 keeps the dialog armed for the next return.
                    SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("tag", 0);
                    editor.commit();

                }
            });
            builder.create().show();
            // View-only mode stops here, so none of the save logic below runs.
            return;
        }

        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
        // A missing tag reads as 0, so the dialog shows by default.
        int tag = settings.getInt("tag", 0);
        if (tag == 0) {
            String format = settings.getString("format", "");

            // "format" must hold three colon-separated integer fields, hours:minutes:seconds.
            // Fewer fields or non-digits make this parse throw.
            String[] split1 = format.split(":");
            String s1 = split1[0];
            String s2 = split1[1];
            String s3 = split1[2];
            int i1 = Integer.valueOf(s1) * 60 * 60;
            int i2 = Integer.valueOf(s2) * 60;
            int i3 = Integer.valueOf(s3) * 1;
            // For "00:00:59" this gives 59 seconds, which is under the one-minute bar below.
            int num = i1 + i2 + i3;

            // Sessions under a full minute are never saved, and confirming exit wipes them.
            if (num < 60) {
                HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.clear();
                        editor.commit();

                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;

                        finish();
                    }

                    @Override
                    public void onFail() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("tag", 0);
                        editor.commit();
                    }
                });

            } else {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        String UserId = UserManger.getUserInfo().getData().getUserId();

                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        String format = settings.getString("format", "");

                        String[] split1 = format.split(":");
                        String s1 = split1[0];
                        String s2 = split1[1];
                        String s3 = split1[2];
                        int i1 = Integer.valueOf(s1) * 60 * 60;
                        int i2 = Integer.valueOf(s2) * 60;
                        int i3 = Integer.valueOf(s3) * 1;
                        // The sum is worked out again from the stored value at the moment of
                        // confirming. For example, "01:02:03" gives 3600 + 120 + 3 = 3723 seconds,
                        // which becomes a readLength of 62.05 minutes.
                        int num = i1 + i2 + i3;

                        // A missing tcsn or learnsn reads as 0, and a missing orgId reads as an
                        // empty string. They are passed on unchecked.
                        int tcsn = settings.getInt("tcsn", 0);
                        int learnsn = settings.getInt("learnsn", 0);
                        String orgId = settings.getString("orgId", "");
                        //学习时长(分钟)
                        double readLength = (double) num / 60;

                        // Every branch puts the snapshot from "imgurl" and "firsttime" first.
                        // Later snapshots come from "imgurl1" to "imgurl4".
                        if (photoMark == 1) {
                            String imgurl1 = settings.getString("imgurl", "");

                            LogUtils.e("readLength", "" + readLength);

                            String firsttime = settings.getString("firsttime", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);
                            // The JSON is built only for the log; initsavedata receives the list
                            // itself.
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);

                        } else if (photoMark == 0) {

                            String imgurl1 = settings.getString("imgurl", "");

                            LogUtils.e("readLength", "" + readLength);

                            String firsttime = settings.getString("firsttime", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();

                            UserTcPhoto photo = new UserTcPhoto();
                            // Only photoMark 0 sends firsttime as stored, without passing it
                            // through subStringFn.
                            photo.setSnapTime(firsttime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);

                        } else if (photoMark == 2) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            // In every branch the last snapshot takes its time from
                            // "numFifthpartstr", while the ones before it use their own part key.
                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            // A part with no image still adds an entry, with its raw time and an
                            // empty url, so the list length stays fixed by photoMark. The time
                            // goes through subStringFn only when an image exists.
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numthirdpartstr", "");

                            String firfourpartimg = settings.getString("imgurl3", "");
                            String firfourpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            UserTcPhoto photo3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(firfourpartimg)) {
                                photo3.setSnapTime(firfourpartstr);
                                photo3.setUrl(firfourpartimg);
                            } else {
                                String firthPhotoTime = HelpUtil.subStringFn(firfourpartstr, 3, 8);

                                photo3.setSnapTime(firthPhotoTime);
                                photo3.setUrl(firfourpartimg);
                            }
                            photoList.add(photo3);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numthirdpartstr", "");

                            String firfourpartimg = settings.getString("imgurl3", "");
                            String firfourpartstr = settings.getString("numfourpartstr", "");

                            String numfifthpartimg = settings.getString("imgurl4", "");
                            String nnumfifthpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            UserTcPhoto photo3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(firfourpartimg)) {
                                photo3.setSnapTime(firfourpartstr);
                                photo3.setUrl(firfourpartimg);
                            } else {
                                String firthPhotoTime = HelpUtil.subStringFn(firfourpartstr, 3, 8);

                                photo3.setSnapTime(firthPhotoTime);
                                photo3.setUrl(firfourpartimg);
                            }
                            photoList.add(photo3);

                            UserTcPhoto photo4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numfifthpartimg)) {
                                photo4.setSnapTime(nnumfifthpartstr);
                                photo4.setUrl(numfifthpartimg);
                            } else {
                                String fifthPhotoTime = HelpUtil.subStringFn(nnumfifthpartstr, 3, 8);

                                photo4.setSnapTime(fifthPhotoTime);
                                photo4.setUrl(numfifthpartimg);
                            }
                            photoList.add(photo4);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        }
                    }

                    @Override
                    public void onFail() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("tag", 0);
                        editor.commit();
                    }
                });
            }

        } else {
            // A non-zero tag skips the dialog for this one return and re-arms it for the next.
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("tag", 0);
            editor.commit();
        }
    }

    /**
     * Opens the default camera if the device reports one. onResume runs next and swaps it for a
     * front camera when there is one.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 打开摄像头
        if (checkCameraHardware(this) && (mCamera == null)) {

            // May be null when the camera is busy or absent.
            mCamera = getCamera();
            // Without a holder, the preview is started later from surfaceCreated.
            if (mHolder != null){
                // 开启预览
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loop does not stop at the first match, so on a device with several front cameras the
        // last one found stays open.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        //获取摄像头的个数
        int cameraCount = Camera.getNumberOfCameras();
        //遍历摄像头的个数
        for (int i = 0; i < cameraCount; i++) {
            //获取摄像头信息
            Camera.getCameraInfo(i, cameraInfo);
            int cameraId = cameraInfo.facing; // 摄像头方位
            //前置摄像头
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Any open handle, including the one from onStart, is closed first because a
                // camera already in use cannot be opened again.
                releaseCamera();
                mCamera = Camera.open(i);   //打开当前选中的摄像头
                //通过surfaceview显示取景画面
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /*
     * 摄像头开启
     * */
    private Camera getCamera() {
        // With no argument, Camera.open() takes the first back-facing camera and yields null on a
        // device without one.
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            // The failure is only logged; the caller gets null.
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // 如果摄像头不可用则返回null
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null)
            mPopWindow.dismiss();

        if (mSorryPopWindow != null)
            mSorryPopWindow.dismiss();

        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        //移除所有消息,避免内存泄露
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);

        //取消EventBus注册
        EventBus.getDefault().unregister(this);

        // Pending message 0 is dropped before the media player is released.
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        // The "CameraSwitchView" store is wiped so the next launch starts without its saved
        // values.
        SharedPreferences settings = getSharedPreferences("CameraSwitchView", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The frame callback is detached before stopping so no frame reaches it during
            // release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();// 停掉原来摄像头的预览
            mCamera.release();//释放相机资源
            // Nulling the field makes later calls no-ops and lets onStart open a new camera.
            mCamera = null;//取消原来摄像头
        }
    }

    //SurfaceHolder.Callback方法实现
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses the field mHolder and the current mCamera, not the holder argument.
        setStartPreview(mCamera, mHolder);
    }

    //当Surface的状态（大小和格式）发生变化的时候会调用该函数，在surfaceCreated调用后该函数至少会被调用一次
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Checks the field mHolder rather than the holder argument; with no surface, nothing is
        // restarted.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            // Errors here are swallowed so the restart below still runs when no preview was
            // active.
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }

        setStartPreview(mCamera, mHolder);

    }

    //当Surface被摧毁的时候会调用该函数
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview surface is gone, so the camera is released here rather than waiting for
        // onPause.
        releaseCamera();
        surfaceSv = null;
        //销毁的时候关闭相机资源
    }

    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports only a back-facing camera, so a device with just a front camera
        // returns false and onStart skips opening. onResume still finds the front one.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 设备上具有摄像头
            return true;
        } else {
            // 设备上没有摄像头
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultRequestCode = requestCode;
        SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity"
                + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcsnss=courseDetailsActivitys.getInt("tcsn", 0);
        SharedPreferences.Editor edit = courseDetailsActivitys.edit();
        edit.putInt("tag"+tcsnss, 1);
        edit.commit();
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 1:
                if (resultCode == 1) {
                    String imgUrl = data.getStringExtra("url");
                    final SharedPreferences.Editor edit1 = courseDetailsActivitys.edit();
                    edit1.putString("photoUrl",imgUrl);
                    edit1.commit();
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
                    View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    final TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
                    final TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
                    final TextView messager = (TextView) inflate.findViewById(R.id.message);
                    TextView title = (TextView) inflate.findViewById(R.id.title);
                    title.setVisibility(View.INVISIBLE);
                    messager.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    negativeButton.setText("我的头像");
                    final android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                            int faceRecgMark = courseDetailsActivitys.getInt("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", imgUrl);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
                    View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                    final TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
                    final TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
                    final TextView messager = (TextView) inflate.findViewById(R.id.message);
                    TextView title = (TextView) inflate.findViewById(R.id.title);
                    TextView title1 = (TextView) inflate.findViewById(R.id.title1);
                    title.setVisibility(View.INVISIBLE);
                    title1.setText("请点我的头像！");
                    messager.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    negativeButton.setText("我的头像");
                    final android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                            int faceRecgMark = courseDetailsActivitys.getInt("faceRecgMark", 0);
                            String imgPatchCode = courseDetailsActivitys.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", imgPatchCode);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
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
                break;
            case 2:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 3:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 4:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
            case 5:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getStringExtra("url");
                    uploadFile(this, new File(imgUrl), 0, imgUrl, faceRecgMark, photoUrl);
                }
                break;
        }
    }
    private void showTakePhotoPopupWindow() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CourseDetailsActivity.this);
        View inflate = View.inflate(CourseDetailsActivity.this, R.layout.diolog_photo_layout, null);
        SharedPreferences courseDetailsActivitys = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
        final String photoUrl = courseDetailsActivitys.getString("photoUrl", "");
        ImageView img_photo2 = (ImageView) inflate.findViewById(R.id.img_photo2);
        if (!TextUtils.isEmpty(photoUrl)){
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(img_photo2);
        }
        TextView tv_photo6 = (TextView) inflate.findViewById(R.id.tv_photo6);
        TextView tv_photo5 = (TextView) inflate.findViewById(R.id.tv_photo5);
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        //去拍照
        tv_photo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences.Editor edit = courseDetailsActivitys.edit();
                edit.putInt("tag", 1);
                edit.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();

            }
        });
    }
    private void setStartPreview(Camera camera, SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException ioe) {
            Log.d(TAG, "Error starting camera preview: " + ioe.getMessage());
        }
    }

    private void showAlertDialog(String url) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        mDownloadPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(inflate);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        // 居中显示
        mDownloadPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) inflate.findViewById(R.id.circleProgress);
        final TextView progressTxt = (TextView) inflate.findViewById(R.id.progressTxt);
        TextView jumpingBean = (TextView) inflate.findViewById(R.id.hintTxt);
        jumpingBeans2 = JumpingBeans.with(jumpingBean)
                .makeTextJump(0, jumpingBean.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url,circularProgressView,progressTxt);
    }




    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressTxt) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(url).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // 回调在后台线程，对话框需在主线程显示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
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
            public void onResponse(final Call call, final Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final int total = (int) responseBody.contentLength();
                InputStream is = responseBody.byteStream();

                //创建输出流
                File file = FileParseUtil.getCacheFile(CourseDetailsActivity.this, url);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0, sum = 0;
                try {
                while ((len = is.read(bytes)) != -1) {
                    //stream-》fileOutputStream
                    fileOutputStream.write(bytes, 0, len);
                    sum += len;
                    final double percent = (double) sum * 100.0 / total;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress((int) percent);
                            progressTxt.setText((int) percent+"%");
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
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 下载完成
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }


    /**
     * 上传图片
     */
    public void uploadFile(final Context activity, File file, int isPublic, final String url, final int faceRecgMark, final String photoUrl) {
        LogUtils.e("测试","uploadFile: "+activity+" "+faceRecgMark);
        HelpUtil.uploadFile(activity, file, isPublic, new OSSUpFileListener() {

            @Override
            public void onSuccess(final WriterBean body) {
                String imgPatchCode = body.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e("测试","onSuccess: ");
                     judgeIsUpload(imgPatchCode, url, true, body.getCode(), body.getMsg());
                } else {
                    compareFace(imgPatchCode, photoUrl, faceRecgMark, url);
                }
            }

            @Override
            public void onFail(String msg, WriterBean body) {
                LogUtils.e("测试", "onFail: 上传图片失败");
            }
        });
    }

    public void compareFace(String imgId,String imgMobileId, int faceRecgMark, final String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("imgPath",imgId);
            object.put("headImg",imgMobileId);
            object.put("faceRecgMark",faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试","onSuccess: "+result);
                CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
                judgeIsUpload(compareFaceBean.getData(), url, compareFaceBean.isResult(),compareFaceBean.getCode(), compareFaceBean.getMsg());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                judgeIsUpload("", url, true,4,"请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                LogUtils.e("测试","onError: ");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
                LogUtils.e("测试","onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试","onFinished: ");
            }
        });
    }

    /**
     * Applies the result of one photo upload to the next free slot. imgurl is stored in
     * preferences and messageurl is shown. isphoto tells success from failure. code and msg are
     * read only when a face-recognition check fails. Slots count as taken once their ImageView has
     * a drawable, and they fill strictly in order: show_camera_iv, then show_camera_iv1, and so on
     * up to photoMark slots.
     */
    @SuppressLint("WrongConstant")
    private void judgeIsUpload(String imgurl, String messageurl, boolean isphoto, int code, String msg) {
        // Views, toasts and dialogs may only be touched on the UI thread, so all the work is
        // posted there. photoMark and faceRecgMark are read when the Runnable runs, not when
        // judgeIsUpload is called.
        runOnUiThread(new Runnable() {
            // The literal 1 passed as the Toast duration is Toast.LENGTH_LONG, and the lint
            // suppression covers that int argument.
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // Plain upload mode: a failed upload shows a toast and nothing more.
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        // Mode 0 is Context.MODE_PRIVATE. The same file name is used for every
                        // read and write in this method.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        // With a single slot the first view is overwritten on every success,
                        // without checking whether it already shows a picture. Only the "imgurl"
                        // key is ever written.
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            // The slot is allowed to draw again, in case an earlier failure turned
                            // drawing off for this same view.
                            show_camera_iv.setWillNotDraw(false);
                            // The view's content description carries the display URL alongside the
                            // bitmap loaded from it.
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", imgurl);
                            // commit() writes synchronously and blocks the UI thread until the
                            // value is stored, unlike apply(). Each slot's key is therefore
                            // persisted before the Runnable moves on.
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                // Filling the fourth slot is the point where the extra container
                                // becomes visible.
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", imgurl);
                                edit.commit();
                            }
                        }
                        // This runs after every success, including when all slots were already
                        // full and nothing was shown or stored.
                        startPhotoThread();
                    } else {
                        // On failure the first empty slot is matched the same way. Its view is set
                        // not to draw and its key is blanked. No drawable is set, so the view's
                        // drawable stays null and the next upload targets the same slot.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            // Only drawing is turned off here. The preference key for this slot is
                            // set to an empty string rather than removed.
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", "");
                            edit.commit();
                            // The toast appears only when some slot matched. With every slot full
                            // the failure passes silently.
                            Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    if (isphoto) {
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", imgurl);
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", imgurl);
                                edit.commit();
                            }
                        }
                        // The success toast is shown after the slot update, even if no slot was
                        // free and nothing was stored.
                        Toasty.success(CourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        startPhotoThread();
                    } else {
                        // Failed recognition resets the first empty slot exactly as plain mode
                        // does, but without the toast, and then dispatches on code.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", "");
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", "");
                                edit.commit();
                            }
                        }
                        // code 1: the message says no personal avatar has been uploaded, so
                        // recognition cannot run. Both timers are stopped before the dialog opens,
                        // so neither fires while it is up.
                        if (code == 1) {
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            // The builder has no content of its own. The inflated layout is put
                            // into the window after show().
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            ((TextView) view.findViewById(R.id.message)).setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            ((TextView) view.findViewById(R.id.negativeButton)).setVisibility(View.GONE);
                            diss.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            // show() must come first. AlertDialog installs its own content when it
                            // is first shown, and that would replace a view set earlier.
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            // The window background is transparent, so only the inflated layout's
                            // own background and shape are visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Back and outside taps cannot close the dialog. The positive button
                            // is the only way out.
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    SharedPreferences.Editor edit = sp.edit();
                                    // Confirming wipes every key in this preference file,
                                    // including all slot URLs and the stored faceRecgMark and
                                    // photoUrl, then closes the screen.
                                    edit.clear();
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else if (code == 2) {
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            ((TextView) view.findViewById(R.id.message)).setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            ((TextView) view.findViewById(R.id.negativeButton)).setVisibility(View.GONE);
                            diss.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else {
                            // Any other code: only timerTask is cancelled and timer1 stays set.
                            // The dialog shows the title and the msg text passed in by the caller.
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            TextView continues = (TextView) view.findViewById(R.id.negativeButton);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            // The negative button is relabelled and kept visible, so this dialog
                            // offers two choices.
                            continues.setText("我的头像");
                            message.setText(msg);
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Here as well, the dialog can only be left through one of its two
                            // buttons.
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    // This local shadows the field. The value comes from
                                    // preferences, defaulting to 0 and an empty URL, not from the
                                    // field in memory.
                                    int faceRecgMark = sp.getInt("faceRecgMark", 0);
                                    String photoUrl = sp.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Opens TakefacePhotoActivity for a result, passing the stored
                                    // recognition mode and photo URL. The preferences are left
                                    // intact here.
                                    startActivityForResult(TakefacePhotoActivity.class,bundle,0);
                                }
                            });
                            // The negative button does not open another screen. It dismisses the
                            // dialog and opens the take-photo popup instead.
                            continues.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
     * 开启拍照线程
     */
    private void startPhotoThread() {
        //以下是播放视频的过程

        if (!TextUtils.isEmpty(accessVideoUrl)) {//当视频url不为空时，继续播放视频
            // The player is resumed only when a video URL has been set.
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }

        //保存播放时间，每次加一秒
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        // The value defaults to "" when nothing is saved yet.
        String format = preferences.getString("format", "");
        int firstIndex = format.indexOf(":");
        int secondIndex = format.indexOf(":", firstIndex + 1);
        // The stored value must be "H:M:S" with two colons, or the substring calls throw. It is
        // turned into seconds and one is added. For example, "01:02:03" gives 3600 + 120 + 3 + 1 =
        // 3724.
        subformatTurnSecond = Integer.parseInt(format.substring(0, firstIndex)) * 60 * 60 + Integer.parseInt(format.substring(firstIndex + 1, secondIndex)) * 60 + Integer.parseInt(format.substring(secondIndex + 1, format.length())) + 1;
        // This writes the value back in the same "H:M:S" form, so the next call can parse it
        // again.
        String subformat = getStringTime(subformatTurnSecond);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("format", subformat);
        // commit() writes synchronously before the messages below are sent.
        editor.commit();
        // resultRequestCode sets the lowest photoMark acted on, and photoMark picks the message.
        // Mark 1 sends 0, and marks 2 to 5 send mark + 1. Codes 1 and any code not listed send
        // nothing, and so does a mark below the code.
        switch (resultRequestCode) {
            case 0:
                if (photoMark == 1) {
                    // Each send runs on a short-lived thread, and mHandler delivers the message on
                    // its own looper.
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
                break;
            case 2:
                if (photoMark == 2) {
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
                break;
            case 3:
                if (photoMark == 3) {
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
                break;
            case 4:
                if (photoMark == 4) {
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
                break;
            case 5:
                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * 修改课程等级
     *
     * @param level
     */
    private void modLevel(int level) {
        // The level is sent as a decimal string.
        new Login().courseUcModLevel(utcSn, level + "", this, 6);
    }


    private void userTcQestionAdd(String qaDesc) {
        // The literal 2 is sent as a string along with the question text.
        new Login().courseUtcQaAdd(utcSn, 2 + "", qaDesc, this, 9);
    }

    private void userTcQuestionQuery() {
        new Login().courseUtcQaQuery(utcSn, this, 10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    /**
     * Lists question-and-answer entries as chat bubbles.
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
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both bubbles get the text on every bind, so a recycled holder always shows this
            // row's text, whichever side is visible.
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            // A QaUserMark of 2 shows the right bubble; any other value shows the left one.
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

            private TextView tvLeft, tvRight;
            private RelativeLayout rlLeft, rlRight;

            public ViewHolder(View view) {
                super(view);
                rlLeft = view.findViewById(R.id.item_chat_rl_left);
                rlRight = view.findViewById(R.id.item_chat_rl_right);
                tvLeft = view.findViewById(R.id.item_chat_tv_left);
                tvRight = view.findViewById(R.id.item_chat_tv_right);
            }
        }
    }

    /**
     * Renders a star rating; tapping a star sends level position + 1 through modLevel.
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
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            // This overrides the image set just above, so only the chosen flag decides which star
            // image shows.
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.start_on);
            } else {
                holder.imageView.setImageResource(R.mipmap.start_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lists.get(position).isChoosed()) {
                        // A chosen star clears every star after it. An unchosen star lights every
                        // star up to and including itself. If the lit stars start as a leading
                        // run, they stay one: tapping position 2 leaves stars 1 to 3 lit.
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    // Levels are 1-based, so position 2 is sent as level 3. The level is sent on
                    // every tap, even if the selection did not change.
                    modLevel(position + 1);
                    RatingAdapter.this.notifyDataSetChanged();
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

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.item_ratingbar_iv);
                textView = view.findViewById(R.id.item_ratingbar_tv);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }}
