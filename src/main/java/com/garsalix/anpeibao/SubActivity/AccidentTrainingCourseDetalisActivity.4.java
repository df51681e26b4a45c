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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Bind;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.List;
import java.util.Timer;

//事故提供课程详情界面
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements
        SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        OnPageChangeListener,
        OnLoadCompleteListener {

    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @Bind(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @Bind(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @Bind(R.id.progress_tv)
    TextView progress_tv;
    @Bind(R.id.total_tv)
    TextView total_tv;
    @Bind(R.id.tv_playorpause)
    TextView tv_playorpause;
    private int faceRecgMark;
    private Timer timer1;
    private int pageNumber = 0;
    private ProgressDialog mProgressDialog;

    private Camera mCamera;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder mHolder;
    private MusicHandler musicHandler;
    private String photoUrl;

    //监听滑动条
    public class MusicHandler extends Handler {
        /**
         * Each message 0 reschedules itself every second, so one sendEmptyMessage(0) starts a loop
         * that runs until removeMessages(0). Sending 0 while a loop is pending adds a second
         * chain; removeMessages(0) clears all of them.
         */
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            //每1000毫秒更新一次滑动条
            sendEmptyMessageDelayed(0, 1000);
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
    }
}
