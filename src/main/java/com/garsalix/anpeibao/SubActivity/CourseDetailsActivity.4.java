package com.garsalix.anpeibao.SubActivity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.RatingItem;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;
    @BindView(R.id.ac_main_ll_show_star)
    LinearLayout acMainLlShowStar;
    @BindView(R.id.ac_main_ll_is_show)
    LinearLayout acMainLlIsShow;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    private Camera mCamera;
    private MediaPlayer mediaPlayer;
    private MusicHandler musicHandler;
    private SurfaceHolder mHolder;
    private String[] ratingStr = new String[]{"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    private int pageNumber = 0;
    private int evaluationLevel;
    private String tcAnser;
    private int firsttime;
    private int firsttime1;
    private ProgressDialog mProgressDialog;
    private int photoMark;
    private String photoUrl;
    private Timer timer1;
    private int faceRecgMark;
    private int minPer;
    private String setYm;
    private int signMark;

    /**
     * 歌曲进度
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Every dispatched message, whatever its what value, refreshes the progress and posts
            // message 0 again one second later. The refresh keeps running until removeMessages(0)
            // is called in pause() or complete().
            sendEmptyMessageDelayed(0, 1000);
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
    public void onFailure(Call call, String e, int id) {
        super.onFailure(call, e, id);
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

}
