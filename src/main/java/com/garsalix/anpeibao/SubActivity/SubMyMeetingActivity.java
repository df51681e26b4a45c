/*
 * Shows one meeting's details and lets the user sign, upload a face photo, read attachments and
 * reach live streaming. requestData reads the launch extras, seeds the "SubMyMeetingActivity"
 * preferences with photo state and starts requests for details, pictures, documents and the video
 * list. Results arrive through OkGo callbacks or through the base class onSuccess, keyed by
 * request code. A reading countdown built from minMi blocks saving the signature; when it reaches
 * zero and no photo is forced, it sends the attendance request. Face-photo outcomes arrive as
 * MessageEvent over EventBus and update the preferences that onClick reads, and onDestroy cancels
 * requests and timers and clears them.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MeetResourceBean;
import com.garsalix.anpeibao.bean.MeetVideoListBean;
import com.garsalix.anpeibao.bean.MeetingCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.live.LivePlayActivity;
import com.garsalix.anpeibao.live.LivePushCameraActivity;
import com.garsalix.anpeibao.live.VideoListActivity;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.OpenFileUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.CircularProgressView;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The screen is itself the PDF viewer's page-change and load listener, so displayFromFile can pass
 * this for both.
 */
public class SubMyMeetingActivity extends TwoBaseAty implements OnPageChangeListener,OnLoadCompleteListener {

    /**
     * Request code for the video-list call. onSuccess dispatches on request codes, so it must stay
     * distinct from 1, 2, MOD_MEETING_MARK (3) and COURSE_ORGMEET_ATTEND (5).
     */
    private static final int GET_VIDEOLIST = 4;

    /**
     * The view fields below are filled by the generated ViewBinder and set to null again when it
     * unbinds.
     */
    ImageView imgMeetback;
    //点击进入参会人员界面
    TextView tv_meet21;
    TextView tv_meetingName;
    TextView tv_beginDate;
    TextView tv_endDate;
    TextView tv_mtName;
    TextView tv_mfName;
    TextView tv_meetingAddr;
    TextView tv_moderator;
    TextView tv_recorder;
    TextView tv_setNo;
    TextView tv_actualNo;
    //会议内容
    WebView wb_meetingContent;
    TextView tv_comments;
    ShowGridView meet_gv;
    MyListView listview_meetting;
    //会议签字区域
    LinearLayout le_sign;
    TextView tv_meet27;
    TextView tv_meet28;
    LinePathView signatureview;
    /**
     * img_sign1 is hidden when tapped or when the pad is cleared. img_sign2 shows an earlier
     * signature loaded from signPicUrl.
     */
    TextView img_sign1;
    ImageView img_sign2;
    // 上传人脸拍照
    TextView tv_meet32;
    ImageView show_camera_iv1;
    TextView tv_title;
    TextView acMyMeetingTvToLive;
    TextView acMyMeetingTvToLivePush;
    TextView acMyMeetingTvToEndLive;
    LinearLayout acMyMeetingLl;
    TextView acMyMeetingTvToVideoList;
    TextView acSubMeetingTvMiniRead;
    LinearLayout acSubMeetingLlMiniRead;
    LinearLayout acSubMyMeetingLlTakePhoto;
    PDFView pdfView;
    /**
     * Created in initData and cancelled in onDestroy. The reading countdown task runs on this
     * timer's thread.
     */
    private Timer timer1;
    /**
     * Last page reported by onPageChanged. displayFromFile opens at it, so a reload resumes where
     * the reader was.
     */
    private int pageNumber = 0;
    /**
     * Remaining reading time in seconds. requestData sets it to minMi * 60 and each timer tick
     * decrements it. While it is above zero and no earlier signature exists, saving is refused.
     */
    private int countDownTime = 0;
    private TimerTask timerTask;
    /**
     * Created without a Looper argument, so it is tied to the looper of the thread that builds the
     * activity, which is the main thread. A 0x00 message starts the countdown.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x00) {//刷新
                // A new task is built for each start message and kept in timerTask, so both the
                // tick itself and onDestroy can cancel it.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks run on the timer's own thread. The body is posted to the UI
                        // thread because it touches views, which also keeps every change to
                        // countDownTime on that thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                countDownTime--;
                                acSubMeetingTvMiniRead.setText(countDownTime + "");
                                // Example: minMi 1 gives 60. The first tick runs at once and shows
                                // 59, and about 59 seconds later the count shows 0. The row is
                                // then hidden, the task is cancelled and, if no photo is forced,
                                // attendance is reported.
                                if (countDownTime <= 0) {
                                    acSubMeetingLlMiniRead.setVisibility(View.GONE);
                                    // Only the task is cancelled, not timer1, so the timer stays
                                    // usable until onDestroy.
                                    timerTask.cancel();
                                    if (forcePhotoMark == 0) {
                                        courseOrgMeetAttend();
                                    }
                                }
                            }
                        });
                    }
                };
                // Zero initial delay and a one-second period.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * Shared by the picture viewer and the download-progress popup. Each one replaces the field,
     * so a later dismiss acts on whichever popup was shown last.
     */
    private PopupWindow mPopWindow;
    /**
     * File under the external cache "image" folder, named from the time of initData. save receives
     * it.
     */
    private File fileDir;
    private MeetImgAdapter meetImgAdapter;

    /**
     * Meeting end in epoch milliseconds, taken from the extras. The play and push buttons refuse
     * to start after it.
     */
    private long endTime;
    /**
     * Starts from the extras and is overwritten by every MessageEvent. It is sent with the
     * signature upload and the attendance request.
     */
    private int omuSn;
    /**
     * Stays 0 until the meeting details arrive. A value of 1 requires a stored photo before saving
     * and stops the automatic attendance call.
     */
    private int forcePhotoMark = 0;
    private String userName = "";
    private int sn;
    /**
     * Read from the "StaticData" preferences in initData and sent unchanged as a form field of the
     * signature upload.
     */
    private int tSignMark = 0;
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed on the permission result and in
     * onDestroy.
     */
    private PopupWindow pwPermissDesc;
    private int mfId;
    private String livePushUserId;
    private String livePlayUrl;
    private String livePushUrl;
    private String userId;
    private int minMi;
    /**
     * URL of an earlier signature. When it is empty the user has not signed yet, which turns on
     * the reading countdown and its save check.
     */
    private String signPicUrl;
    private String orgId;
    /**
     * Finish flag from the extras, used only for the live-button choice. The meeting-details
     * callback reads its own local copy from the server.
     */
    private int finishMark;

    @Override
    public void onClick(View view) {
        // These preferences hold photoUrl, personphotoUrl and faceRecgMark. requestData and
        // onEventMainThread write them and onDestroy clears them.
        SharedPreferences sp = getSharedPreferences("SubMyMeetingActivity", Context.MODE_PRIVATE);
        switch (view.getId()) {
            case R.id.tv_meet21:
                // When Utils.isFastClicker() reports true the click is dropped without action. The
                // same guard appears on the other navigation cases.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle21 = new Bundle();
                bundle21.putInt("sn", sn);
                startActivity(ParticipateMeetingActivity.class, bundle21);
                break;
            case R.id.img_meetback:
                finish();
                break;
            case R.id.img_sign1:
                img_sign1.setVisibility(View.GONE);
                break;
            case R.id.show_camera_iv1:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Shows the stored photoUrl, the value last written by requestData or by a photo
                // event, in the full-screen viewer.
                String personPhotoUrl = sp.getString("photoUrl", "");
                showimgviewPopwindow(personPhotoUrl);
                break;
            case R.id.tv_meet27://清空
                img_sign2.setVisibility(View.GONE);
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_meet28://保存
                // Example: countDownTime 125 with no earlier signature shows a toast containing
                // getStringTime(125), which is 0 hours, 2 minutes and 5 seconds. Nothing is saved.
                if (countDownTime > 0 && TextUtils.isEmpty(signPicUrl)) {
                    showToast("您还需查看" + getStringTime(countDownTime) + "才可以提交");
                    break;
                }
                String photoUrl = sp.getString("photoUrl", "");
                // With a forced photo, saving also needs a non-empty photoUrl in the preferences.
                // Otherwise a dialog asks for the photo.
                if (forcePhotoMark == 1 && TextUtils.isEmpty(photoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请您上传个人拍照！");
                    break;
                } else {
                    save(fileDir);
                }
                break;
            case R.id.tv_meet32:
                if (Utils.isFastClicker()) {
                    return;
                }
                // The listener opens MymeetphotoActivity with request code 0. It passes omuSn, the
                // stored personphotoUrl and faceRecgMark, and the meeting sn as omSn.
                pwPermissDesc = HelpUtil.checkPermission(SubMyMeetingActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        String personPhotoUrl = sp.getString("personphotoUrl", "");
                        int faceRecgMark = sp.getInt("faceRecgMark", 0);
                        Bundle bundle = new Bundle();
                        bundle.putInt("omuSn", omuSn);
                        bundle.putString("personphotoUrl", personPhotoUrl);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putInt("omSn", sn);
                        startActivityForResult(MymeetphotoActivity.class, bundle, 0);
                    }
                });
                break;
            case R.id.ac_myMeeting_tv_toLive:
               // Compares the current time in milliseconds with endTime. After the end a dialog is
               // shown and the player is not opened.
               if(new Date().getTime()>endTime){
                   HelpUtil.showTiShiDialog(this,"已超出会议所设时间段，暂不能观看");
                   return;
               }
                // The player receives the play URL, the meeting sn as a string, userId and orgId.
                Intent liveIntent = new Intent(SubMyMeetingActivity.this, LivePlayActivity.class);
                liveIntent.putExtra("playURL", livePlayUrl);
                liveIntent.putExtra("omSn", sn + "");
                liveIntent.putExtra("userId", userId);
                liveIntent.putExtra("orgId", orgId);
                startActivity(liveIntent);
                break;
            case R.id.ac_myMeeting_tv_toEndLive://结束会议
                finishMeeting();
                break;
            case R.id.ac_myMeeting_tv_toLivePush:
                if(new Date().getTime()>endTime){
                    HelpUtil.showTiShiDialog(this,"已超出会议所设时间段，暂不能直播");
                    return;
                }
                // The pusher gets the same extras as the player, with the push URL in place of the
                // play URL.
                Intent livePushIntent = new Intent(SubMyMeetingActivity.this, LivePushCameraActivity.class);
                livePushIntent.putExtra("pushUrl", livePushUrl);
                livePushIntent.putExtra("omSn", sn + "");
                livePushIntent.putExtra("userId", userId);
                livePushIntent.putExtra("orgId", orgId);
                startActivity(livePushIntent);
                break;
            case R.id.ac_myMeeting_tv_toVideoList:
                // This button is visible only when getVideoList returned at least one row.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("sn", sn);
                startActivity(VideoListActivity.class, bundle1);
                break;
        }
    }

    /**
     * Example: 3725 seconds gives h 1, m (3725 % 3600) / 60 = 2 and s 5, each padded to two
     * digits. Hours are not capped, so 360000 gives 100.
     */
    private String getStringTime(int mTimer) {
        int h = mTimer / 3600;
        int m = (mTimer % 3600) / 60;
        int s = mTimer % 60;
        return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", h, m, s);
    }

    /**
     * EventBus delivers this on the main thread once initData has registered the screen. The
     * event's omuSn always replaces the field. faceRecgMark 1 or 2 takes the face-recognition path
     * and 0 the plain-photo path; any other value changes nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        String messageurl = messageEvent.getMessageurl();
        String message = messageEvent.getMessage();
        omuSn = messageEvent.getOmuSn();
        boolean isphoto = messageEvent.isIsphoto();
        int faceRecgMark = messageEvent.getFaceRecgMark();
        int code = messageEvent.getCode();
        String msg = messageEvent.getMsg();
        if (faceRecgMark == 1 || faceRecgMark == 2) {
            // On success the image is decoded from messageurl, but the stored photoUrl is the
            // event's message field. The save check and the photo viewer read that stored value.
            if (isphoto) {
                Toasty.success(this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                show_camera_iv1.setVisibility(View.VISIBLE);
                show_camera_iv1.setWillNotDraw(false);
                show_camera_iv1.setContentDescription(messageurl);
                Bitmap print = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv1.setImageBitmap(print);
                SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor.putString("photoUrl", message);
                editor.commit();
            } else {
                // On failure photoUrl is cleared, so a forced-photo meeting cannot be saved until
                // a new photo succeeds.
                show_camera_iv1.setVisibility(View.GONE);
                show_camera_iv1.setWillNotDraw(true);
                SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor.putString("photoUrl", "");
                editor.commit();
                // Codes 1 and 2 show a non-cancelable dialog whose only button closes this screen.
                // Any other code shows the server's msg, and its button reopens the photo screen
                // with the same extras as tv_meet32.
                if (code == 1) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SubMyMeetingActivity.this);
                    View inflate = View.inflate(SubMyMeetingActivity.this, R.layout.diolog_learn_layout, null);
                    TextView tvMessage = (TextView) inflate.findViewById(R.id.message);
                    tvMessage.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                    TextView tv_sure2 = (TextView) inflate.findViewById(R.id.positiveButton);
                    TextView tv_cancel2 = (TextView) inflate.findViewById(R.id.negativeButton);
                    tv_cancel2.setVisibility(View.GONE);
                    tv_sure2.setText("上传头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // setContentView is called after show() so the custom layout replaces the
                    // content the dialog installs when it is first shown.
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_sure2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 确定按钮
                            dialog.dismiss();
                            SubMyMeetingActivity.this.finish();
                        }
                    });
                } else if (code == 2) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SubMyMeetingActivity.this);
                    View inflate = View.inflate(SubMyMeetingActivity.this, R.layout.diolog_learn_layout, null);
                    TextView tvMessage = (TextView) inflate.findViewById(R.id.message);
                    tvMessage.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                    TextView tv_sure2 = (TextView) inflate.findViewById(R.id.positiveButton);
                    TextView tv_cancel2 = (TextView) inflate.findViewById(R.id.negativeButton);
                    tv_cancel2.setVisibility(View.GONE);
                    tv_sure2.setText("确定");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_sure2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 确定按钮
                            dialog.dismiss();
                            SubMyMeetingActivity.this.finish();
                        }
                    });
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SubMyMeetingActivity.this);
                    View inflate = View.inflate(SubMyMeetingActivity.this, R.layout.diolog_learn_person_layout, null);
                    TextView tv_sure2 = (TextView) inflate.findViewById(R.id.positiveButton);
                    TextView title = (TextView) inflate.findViewById(R.id.title);
                    TextView tvMessage = (TextView) inflate.findViewById(R.id.message);
                    title.setVisibility(View.VISIBLE);
                    tvMessage.setText(msg);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_sure2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 确定按钮
                            dialog.dismiss();
                            SharedPreferences sp = getSharedPreferences("SubMyMeetingActivity", Context.MODE_PRIVATE);
                            String personPhotoUrl = sp.getString("personphotoUrl", "");
                            int faceRecgMark = sp.getInt("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putInt("omuSn", omuSn);
                            bundle.putString("personphotoUrl", personPhotoUrl);
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putInt("omSn", sn);
                            startActivityForResult(MymeetphotoActivity.class, bundle, 0);
                        }
                    });
                }
            }
        } else if (faceRecgMark == 0) {
            // Without face recognition the photo is stored in the same way, and a failure only
            // shows a long toast.
            if (isphoto) {
                show_camera_iv1.setVisibility(View.VISIBLE);
                show_camera_iv1.setWillNotDraw(false);
                show_camera_iv1.setContentDescription(messageurl);
                Bitmap print = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv1.setImageBitmap(print);
                SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor.putString("photoUrl", message);
                editor.commit();
            } else {
                show_camera_iv1.setVisibility(View.GONE);
                show_camera_iv1.setWillNotDraw(true);
                SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor.putString("photoUrl", "");
                editor.commit();
                Toast.makeText(SubMyMeetingActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // tSignMark comes from a separate preferences file that this screen never clears.
        SharedPreferences state = getSharedPreferences("StaticData", MODE_PRIVATE);
        tSignMark = state.getInt("tSignMark", 0);
        timer1 = new Timer();
        // FileUtil.checkDirPath is given the cache image folder. The file name is the current
        // epoch milliseconds plus ".jpg".
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Registration must match the unregister call in onDestroy, which is also what lets
        // onEventMainThread receive events.
        EventBus.getDefault().register(this);
        meet_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // meetImgAdapter is set only when the picture list is non-empty. Before that the
                // grid has no items to click.
                String imgUrl = meetImgAdapter.itemGridList.get(position).getUrl();
                showimgviewPopwindow(imgUrl);
            }
        });
        // File access and password and form saving are turned off and three named JavaScript
        // interfaces are removed before JavaScript is enabled for the meeting HTML.
        wb_meetingContent.getSettings().setAllowFileAccess(false);
        wb_meetingContent.getSettings().setSavePassword(false);
        wb_meetingContent.getSettings().setSaveFormData(false);
        wb_meetingContent.removeJavascriptInterface("searchBoxJavaBridge_");
        wb_meetingContent.removeJavascriptInterface("accessibility");
        wb_meetingContent.removeJavascriptInterface("accessibilityTraversal");
        wb_meetingContent.getSettings().setAllowFileAccessFromFileURLs(false);
        wb_meetingContent.getSettings().setJavaScriptEnabled(true);
        wb_meetingContent.setHorizontalScrollBarEnabled(false);
        wb_meetingContent.setVerticalScrollBarEnabled(false);
        // 拦截页面内的链接跳转
        wb_meetingContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the URL, so a tap on a link
                // inside the content loads nothing.
                return true;
            }
        });
    }

    // 开启阅读倒计时
    private void initchronometer() {
        // The worker thread only posts 0x00. mHandler then builds and schedules the timer task on
        // the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(0x00);
            }
        }).start();
    }

    /**
     * The given File is used as a folder, created with its parents if missing. The signature goes
     * inside it under a fourteen-digit year-to-second stamp plus ".jpg". If the pad was never
     * touched, a dialog asks the user to sign and nothing is written or uploaded.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 创建文件夹下的文件名称
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String format = sdf.format(date);
        String filename = format + ".jpg";
        File file = new File(fileDir, filename);
        //签名图片的保存路径
        String filePath = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                // A failed write is logged and shown to the user, and nothing is uploaded.
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("签名保存失败");
                return;
            }
            // The upload starts only after the image was written without an IOException.
            uploadImg(file);
        } else {
            HelpUtil.showTiShiDialog(this, "请先签名或修改签名");
        }
    }

    /**
     * Content type of the signImg part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per screen instance, used only for the signature upload.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Progress dialog shown by uploadImg and dismissed in both of its callbacks.
     */
    private CustomProgressDialog dialog;

    // 上传签名
    private void uploadImg(File file) {

        //上传文件
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //表单类型
        if (file != null) {
            // The form carries the image as signImg plus omuSn, userName and tSignMark as text
            // parts.
            builder.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("omuSn", omuSn + "");
            builder.addFormDataPart("userName", userName + "");
            builder.addFormDataPart("tSignMark", tSignMark + "");
        }
        MultipartBody requestBody = builder.build();
        // The dialog is shown before the call is queued and stays up until a callback dismisses
        // it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/meet/signForA")
                .post(requestBody)
                .build();
        // Both callbacks run on an OkHttp background thread. A successful HTTP response closes
        // this screen; an error status or a network failure only closes the dialog and keeps the
        // screen open.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole reply and closes the body, so the reply can be logged
                // only once.
                LogUtils.e("上传成功", response.body().string());
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("签名保存失败");
                        }
                    });
                    return;
                }
                SubMyMeetingActivity.this.finish();
            }
        });
    }

    /**
     * Builds an absolute path inside fileDir without creating anything. The name has one-second
     * resolution, so two calls within the same second give the same path.
     */
    private String getFilePath(File fileDir) {
        // 创建文件夹下的文件名称
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String format = sdf.format(date);
        String filename = format + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(fileDir, filename);
        return file.getAbsolutePath();
    }

    /**
     * Reads the extras first because the countdown, the live buttons and the photo all depend on
     * them. A missing int or long extra reads as 0 and a missing string as null. countDownTime is
     * set before the details request, whose callback checks it.
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        userId = data.getUserId();
        userName = data.getUserName();
        Bundle bundle = getIntent().getExtras();
        endTime = bundle.getLong("endTime");
        omuSn = bundle.getInt("omuSn");
        sn = bundle.getInt("sn");
        minMi = bundle.getInt("minMi");
        signPicUrl = bundle.getString("signPicUrl");
        mfId = bundle.getInt("mfId");
        finishMark = bundle.getInt("finishMark");
        orgId = bundle.getString("orgId");
        String photoUrl = bundle.getString("photoUrl");
        String personphotoUrl = bundle.getString("personphotoUrl");
        int faceRecgMark = bundle.getInt("faceRecgMark");
        livePushUserId = bundle.getString("livePushUserId");
        livePushUrl = bundle.getString("livePushUrl");
        livePlayUrl = bundle.getString("livePlayUrl");
        // Example: minMi 3 gives 180 seconds.
        countDownTime = minMi * 60;
        // With an earlier signature the countdown is not started, so countDownTime keeps minMi *
        // 60. Saving still passes its check because signPicUrl is set, and the automatic
        // attendance call in the details callback does not fire.
        if (countDownTime > 0 && TextUtils.isEmpty(signPicUrl)) {
            acSubMeetingLlMiniRead.setVisibility(View.VISIBLE);
            initchronometer();
        } else {
            acSubMeetingLlMiniRead.setVisibility(View.GONE);
        }
        // Live controls appear only for this mfId while finishMark is 0. The user matching
        // livePushUserId gets the push and end row; everyone else gets the play button.
        if (mfId == 112003 && finishMark == 0) {
            if (userId.equals(livePushUserId)) {
                acMyMeetingTvToLive.setVisibility(View.GONE);
                acMyMeetingLl.setVisibility(View.VISIBLE);
            } else {
                acMyMeetingTvToLive.setVisibility(View.VISIBLE);
                acMyMeetingLl.setVisibility(View.GONE);
            }
        } else {
            acMyMeetingTvToLive.setVisibility(View.GONE);
            acMyMeetingLl.setVisibility(View.GONE);
        }
        // Seeds the preferences that onClick and onEventMainThread share. commit writes
        // synchronously, so the values are in place before any click.
        SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
        editor.putString("photoUrl", photoUrl);
        editor.putString("personphotoUrl", personphotoUrl);
        editor.putInt("faceRecgMark", faceRecgMark);
        editor.commit();
        if (TextUtils.isEmpty(photoUrl)) {
            show_camera_iv1.setVisibility(View.GONE);
        } else {
            show_camera_iv1.setVisibility(View.VISIBLE);
            Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
        }
        getVideoList();
        // The request is tagged with this screen, so cancelTag in onDestroy drops it if the screen
        // closes first.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/orgMeeting/find/" + sn).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MeetingCourseBean meetingCourseBean = JSON.parseObject(s, MeetingCourseBean.class);
                MeetingCourseBean.DataBean data = meetingCourseBean.getData();
                // When the reply has no data, every field keeps its layout default and no
                // attendance or attachment step runs.
                if (data == null) {
                    return;
                }
                String meetingName = data.getMeetingName();
                long beginDate = data.getBeginDate();
                long endDate = data.getEndDate();
                String mtName = data.getMtName();
                String mfName = data.getMfName();
                String meetingAddr = data.getMeetingAddr();
                String moderator = data.getModerator();
                String recorder = data.getRecorder();
                int setNo = data.getSetNo();
                int actualNo = data.getActualNo();
                String meetingContent = data.getMeetingContent();
                String comments = data.getComments();
                forcePhotoMark = data.getForcePhotoMark();
                // When no photo is forced and no reading time is left, attendance is reported at
                // once. The timer task also reads forcePhotoMark when it reaches zero, so the
                // value set here decides that later call too.
                if (forcePhotoMark == 0 && countDownTime <= 0) {
                    courseOrgMeetAttend();
                }
                if (forcePhotoMark == 1) {
                    acSubMyMeetingLlTakePhoto.setVisibility(View.VISIBLE);
                } else {
                    acSubMyMeetingLlTakePhoto.setVisibility(View.GONE);
                }
                tv_meetingName.setText(meetingName);
                // Timestamps above zero are formatted as year-month-day, two spaces, then
                // hour:minute. Zero or less shows an empty string.
                if (beginDate > 0) {
                    Date date = new Date(beginDate);
                    SimpleDateFormat sdf = null;
                    String beginfomat = "";
                    try {
                        sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                        beginfomat = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_beginDate.setText(beginfomat);
                } else {
                    tv_beginDate.setText("");
                }
                if (endDate > 0) {
                    Date date = new Date(endDate);
                    SimpleDateFormat sdf = null;
                    String endformat = "";
                    try {
                        sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                        endformat = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_endDate.setText(endformat);
                } else {
                    tv_endDate.setText("");
                }
                tv_mtName.setText(mtName);
                tv_mfName.setText(mfName);
                tv_meetingAddr.setText(meetingAddr);
                tv_moderator.setText(moderator);
                tv_recorder.setText(recorder);
                tv_setNo.setText(setNo + "");
                tv_comments.setText(comments);
                // An actual count of 0 is shown as blank rather than "0".
                if (actualNo == 0) {
                    tv_actualNo.setText("");
                } else {
                    tv_actualNo.setText(actualNo + "");
                }
                if (!TextUtils.isEmpty(meetingContent)) {
                    // The HTML is handed to a runn thread, which passes it through handler to the
                    // WebView on the main thread.
                    new Thread(new runn(meetingContent)).start();
                }
                // This finishMark comes from the server. 0 keeps signing open and shows any
                // earlier signature in img_sign2. 1 disables the photo button and shows the
                // signing area read-only, and only if a signature exists. INVISIBLE keeps the
                // buttons' space. Other values leave the layout's visibility.
                int finishMark = data.getFinishMark();
                if (finishMark == 0) {
                    le_sign.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(signPicUrl)) {//没有签字
                        tv_meet27.setVisibility(View.VISIBLE);
                        tv_meet28.setVisibility(View.VISIBLE);
                    } else {
                        tv_meet27.setVisibility(View.VISIBLE);
                        tv_meet28.setVisibility(View.VISIBLE);
                        img_sign1.setVisibility(View.GONE);
                        img_sign2.setVisibility(View.VISIBLE);
                        Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
                    }
                } else if (finishMark == 1) {
                    tv_meet32.setEnabled(false);
                    tv_meet32.setBackgroundResource(R.drawable.notestbutton);
                    if (TextUtils.isEmpty(signPicUrl)) {
                        le_sign.setVisibility(View.GONE);
                    } else {
                        le_sign.setVisibility(View.VISIBLE);
                        tv_meet27.setVisibility(View.INVISIBLE);
                        tv_meet28.setVisibility(View.INVISIBLE);
                        img_sign1.setVisibility(View.GONE);
                        img_sign2.setVisibility(View.VISIBLE);
                        Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
                    }
                }
                String fileUrl = data.getFileUrl();
                String fileName=data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // A result containing "http" sends the URL to the download popup. Any other
                    // result is treated as a local path and opened straight away.
                    String filePath = FileParseUtil.getFilePath(SubMyMeetingActivity.this, fileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
        //会议图片
        new Login().getMeetingPhotoandDoc(sn, 1, this, 1);
        //会议文件，（文档）
        new Login().getMeetingPhotoandDoc(sn, 2, this, 2);
    }

    /**
     * This screen receives page changes and load completion. The viewer opens at pageNumber with
     * 10 dp between pages and FitPolicy.BOTH fitting each page to width and height.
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

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Dispatches on request code: 1 pictures, 2 documents, MOD_MEETING_MARK closes the screen,
        // GET_VIDEOLIST toggles its button. COURSE_ORGMEET_ATTEND matches no branch, so only the
        // base class sees it.
        if (requestCode == 1) {
            MeetResourceBean meetImgBean = JSON.parseObject(result, MeetResourceBean.class);
            List<MeetResourceBean.RowsBean> data = meetImgBean.getRows();
            //会议图片
            if (data.size() == 0) {
                return;
            }
            meetImgAdapter = new MeetImgAdapter(SubMyMeetingActivity.this, data);
            meet_gv.setAdapter(meetImgAdapter);
        } else if (requestCode == 2) {
            MeetResourceBean meetDocBean = JSON.parseObject(result, MeetResourceBean.class);
            List<MeetResourceBean.RowsBean> data = meetDocBean.getRows();
            //会议文件，（文档）
            if (data.size() == 0) {
                return;
            }
            MeetDocAdapter meetDocAdapter = new MeetDocAdapter(SubMyMeetingActivity.this, data);
            listview_meetting.setAdapter(meetDocAdapter);
        } else if (requestCode == MOD_MEETING_MARK) {
            // A successful end-meeting call from finishMeeting closes this screen.
            finish();
        } else if (requestCode == GET_VIDEOLIST) {
            MeetVideoListBean meetVideoListBean = JSON.parseObject(result, MeetVideoListBean.class);
            List<MeetVideoListBean.RowsBean> rows = meetVideoListBean.getRows();
            if (rows.size() > 0) {
                acMyMeetingTvToVideoList.setVisibility(View.VISIBLE);
            } else {
                acMyMeetingTvToVideoList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(int requestCode, String result, String where, String text, int type) {
        super.onFail(requestCode, result, where, text, type);
    }

    /**
     * Carries the meeting HTML from a worker thread to handler. Its only work is sending the
     * message.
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
     * Created with the activity, so it runs on the main thread and may touch the WebView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = msg.getData().getString("value");
            // The fragment is wrapped in html and body, then every img is widened by
            // getNewContent. It is loaded with a null base URL as UTF-8 HTML.
            String s = "<html><body>" + data + "</body></html>";
            wb_meetingContent.loadDataWithBaseURL(null, getNewContent(s), "text/html", "utf-8", null);
        }
    };

    //弹出查看大图
    private void showimgviewPopwindow(String imageUrl) {
        View contentView = LayoutInflater.from(SubMyMeetingActivity.this).inflate(
                R.layout.photo_view_layout, null);
        // A focusable full-screen popup, so it receives key events.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        PhotoView photo_view = (PhotoView) contentView.findViewById(R.id.photoview);
        // URLs containing the domain string tested here are loaded as given. Any other value goes
        // through AppInterfaceConfig.getRequestUrl first.
        if (imageUrl.contains("aliyuncs.com")) {
            Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(imageUrl)).placeholder(R.mipmap.no_data).into(photo_view);
        } else {
            Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(imageUrl))).placeholder(R.mipmap.no_data).into(photo_view);
        }
        // 显示PopupWindow
        mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
        // Tapping the image closes the viewer.
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_my_meeting;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending OkGo requests and the PDF download, stops the download hint's animation
        // and drops the event subscription. It also clears this screen's preferences, so the next
        // meeting opened starts with empty photo state.
        super.onDestroy();
        OkGoUtil.getInstance().cancelTag(this);
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        if (jumpingBeans2 != null) {
            jumpingBeans2.stopJumping();
        }
        EventBus.getDefault().unregister(this);
        FileParseUtil.releaseFileView();
        SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        // The timer and its task are both cancelled and set to null, so no tick can run after the
        // views are gone.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    //会议图片适配器
    public class MeetImgAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Keeps the list it was given. initData's grid click listener reads it directly by
         * position.
         */
        private List<MeetResourceBean.RowsBean> itemGridList;

        public MeetImgAdapter(Context mContext, List<MeetResourceBean.RowsBean> itemGridList) {
            this.mContext = mContext;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item ID.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is. Visibility is set on every call, so an old image
            // state does not carry over.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.two_gridview_item, null);
            }
            ImageView iv_head = (ImageView) convertView.findViewById(R.id.img_twomainitem);
            String imgUrl = itemGridList.get(position).getUrl();
            //网络请求图片

            if (!TextUtils.isEmpty(imgUrl)) {
                iv_head.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(Uri.parse(imgUrl)).placeholder(R.mipmap.no_data).into(iv_head);
            } else {
                iv_head.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    //会议文件（文档）
    public class MeetDocAdapter extends BaseAdapter {
        private Context mContext;
        private List<MeetResourceBean.RowsBean> itemGridList;
        /**
         * The app's external Downloads folder plus a separator, fixed when the adapter is built.
         * Downloads are saved here and reopened from here.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;

        public MeetDocAdapter(Context mContext, List<MeetResourceBean.RowsBean> itemGridList) {
            this.mContext = mContext;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.meetdoc_item_layout, null);
            }
            TextView tvmeetdoc = (TextView) convertView.findViewById(R.id.tv_meetdoc);
            // Final so the download callbacks can update this row's label: in progress, done, or
            // error.
            final TextView tvmeetdoc1 = (TextView) convertView.findViewById(R.id.tv_meetdoc1);
            final String url = itemGridList.get(position).getUrl();
            final String resName = itemGridList.get(position).getResName();
            if (TextUtils.isEmpty(resName)) {
                tvmeetdoc.setText("");
            } else {
                tvmeetdoc.setText(resName);
            }
            //网络请求
            tvmeetdoc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called with an empty file name. A result containing "http" downloads the
                    // document, and any other result opens it as a local file.
                    String filePath = FileParseUtil.getFilePath(SubMyMeetingActivity.this, url, "");
                    if (filePath.contains("http")) {
                        // Tagged with the activity, so cancelTag in onDestroy also drops downloads
                        // started from this list.
                        OkGo.get(url)//
                                .tag(SubMyMeetingActivity.this)//
                                .headers("header1", "headerValue1")//
                                .params("param1", "paramValue1")//
                                .execute(new FileCallback(download, resName) {

                                    @Override
                                    public void onSuccess(final File file, Call call, Response response) {
                                        // After success the label resets and a dialog offers to
                                        // open download + file name.
                                        tvmeetdoc1.setText("下载");
                                        HelpUtil.showTiShiDialog(SubMyMeetingActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件", new DialogSingleListener() {
                                            @Override
                                            public void onSure() {
                                                OpenFileUtil.openFiles(SubMyMeetingActivity.this, new File(download + file.getName()));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        LogUtils.e("测试", "onError: " + e.getMessage());
                                        tvmeetdoc1.setText("错误");
                                    }

                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        super.onBefore(request);
                                        // onBefore runs before the request is sent, so the label
                                        // changes as soon as the row is tapped.
                                        tvmeetdoc1.setText("下载中");
                                    }
                                });
                    } else {
                        OpenFileUtil.openFiles(SubMyMeetingActivity.this, new File(filePath));
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * 处理图片自适应屏幕宽度的问题
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        // Every img gets width "100%" and height "auto", replacing any existing values. Example:
        // an img with width 800 becomes width 100% and height auto, so it scales to the WebView
        // width.
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        // toString returns the whole parsed document, including the html and body wrapper added
        // before parsing.
        return doc.toString();
    }

    /**
     * 弹出下载对话框
     **/
    private void showAlertDialog(String url) {
        View view = LayoutInflater.from(SubMyMeetingActivity.this).inflate(R.layout.dialog_circle, null);
        // Full-screen, not focusable and ignoring outside touches, so the user waits until the
        // download finishes or fails.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        // Stopping the text animation on dismiss covers both the failure dialog and the success
        // path.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (jumpingBeans2 != null) {
                    jumpingBeans2.stopJumping();
                }
            }
        });
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.circleProgress);
        final TextView progressText = (TextView) view.findViewById(R.id.progressTxt);
        final TextView tvDialogText = (TextView) view.findViewById(R.id.hintTxt);
        // Animates every character of the hint in a wave that loops every 3000 ms, until dismissal
        // or onDestroy stops it.
        jumpingBeans2 = JumpingBeans.with(tvDialogText)
                .makeTextJump(0, tvDialogText.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url, circularProgressView, progressText);
    }

    /**
     * Kept in fields so onDestroy can stop the animation and cancel the download.
     */
    private JumpingBeans jumpingBeans2;
    private Call downloadCall;

    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView progressText) {
        File cacheFile = FileParseUtil.getCacheFile(SubMyMeetingActivity.this, url);
        // A zero-length cache file from an earlier attempt is deleted before downloading again.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        // A separate client for each download, with 20-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(url)
                .build();
        downloadCall = client.newCall(request);
        downloadCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled by onDestroy ends silently, so no dialog appears on a closing
                // screen.
                if (call.isCanceled()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubMyMeetingActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        // The failure dialog's button closes the progress popup,
                                        // which also stops its animation.
                                        mPopWindow.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // An error status closes the body and reuses the failure path with an "HTTP" and
                // status-code message, showing the same dialog.
                if (!response.isSuccessful()) {
                    responseBody.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server gives no length, and the progress formula
                // then reports 0.
                final int totalLength = (int) responseBody.contentLength();
                InputStream is = responseBody.byteStream();
                final File file = FileParseUtil.getCacheFile(SubMyMeetingActivity.this, url);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int sum = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        sum += len;
                        // Example: with totalLength 4096, three 1024-byte reads give sum 3072 and
                        // 3072 * 100.0 / 4096 = 75. With an unknown length every update shows 0.
                        final int progress = totalLength > 0 ? (int) (sum * 100.0 / totalLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                progressText.setText(progress + "%");
                            }
                        });
                        // Pauses 1 ms after each 1 KB chunk.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A partial file is deleted so a later attempt does not find a truncated
                    // cache. The error then goes to onFailure, which shows the dialog unless the
                    // call was cancelled.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The nested finally closes the response body even if closing the file throws.
                    // Both also run on the return from the catch.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        responseBody.close();
                    }
                }
                // On success the popup is closed, which stops the animation, and the downloaded
                // file is opened in the PDF viewer.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }

    /**
     * Sends sn, "1" and userId with MOD_MEETING_MARK, so onSuccess closes the screen once the
     * server accepts.
     */
    private void finishMeeting() {
        //会议结束
        new Login().modMeetingMark("" + sn, "1", userId, this, MOD_MEETING_MARK);
    }

    /**
     * Its reply, under GET_VIDEOLIST, decides whether the video-list button is shown.
     */
    private void getVideoList() {
        new Login().courseMeetVideoFind("" + sn, this, GET_VIDEOLIST);
    }


    /**
     * Request codes routed through onSuccess. Each must differ from the others and from 1, 2 and
     * GET_VIDEOLIST.
     */
    private static final int COURSE_ORGMEET_ATTEND = 5;
    private static final int MOD_MEETING_MARK = 3;
    private static final String TAG = "测试";

    /**
     * Reports attendance with the current omuSn and the meeting sn. Its reply matches no branch in
     * onSuccess.
     */
    private void courseOrgMeetAttend() {
        new Login().courseOrgMeetAttend(omuSn, sn, this, COURSE_ORGMEET_ATTEND);
    }
}
