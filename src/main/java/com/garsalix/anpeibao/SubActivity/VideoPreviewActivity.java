/*
 * Plays a video from the "videoUrl" extra in a JZ video player, starting playback from initData
 * with a Referer header added to the request. onResume registers an accelerometer listener for
 * automatic fullscreen and resumes playback. onPause unregisters that listener, clears saved
 * progress and pauses. onDestroy resets all players. A separate MediaPlayer uses the activity as
 * its completion, error and prepared listener and is released in onDestroy.
 */
package com.garsalix.anpeibao.SubActivity;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.BaseAty;

/**
 * @function 视频播放界面
 */

public class VideoPreviewActivity extends BaseAty implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Kept separate from the video view; created in musicPrepared and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private SensorManager mSensorManager;
    /**
     * Both the sensor manager and this listener are set in initData and then used in onResume and
     * onPause, so initData has to run before the first onResume.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Bind(R.id.videoplayer)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @Bind(R.id.pw_picpreview_cancel)
    ImageView pwPicpreviewCancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

        // The caller must put a "videoUrl" String in the extras; if the extras Bundle is missing,
        // the getString call throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        initMusicPlayer();
        String videoUrl = bundle.getString("videoUrl");

        jcVideoPlayerStandard.setVisibility(View.VISIBLE);

        // The second argument is the title, left empty here.
        JZDataSource jzDataSource = new JZDataSource(videoUrl, "");
        jzDataSource.headerMap.put("Referer", "https://app-host.example/");

        // SCREEN_NORMAL sets the player up inline, and startVideo begins loading the source
        // immediately.
        jcVideoPlayerStandard.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        jcVideoPlayerStandard.startVideo();

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 当前播放视频退出全屏或者退出播放
        Jzvd.resetAllVideos();
        //　释放MediaPlayer控制播放暂停的对象
        mediaPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Accelerometer readings drive JZAutoFullscreenListener, which switches the player to
        // fullscreen as the device tilts.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Passing null as the URL clears saved positions for all videos, so playback is not
        // resumed from a stored position.
        Jzvd.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the event, for example by leaving
        // fullscreen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and the event is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.pw_picpreview_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * 当MediaPlayer播放完成的监听
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // After stop, the player needs another prepare before it can start again.
        mp.stop();
    }

    /**
     * 当MediaPlayer播放错误的监听
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion.
        return false;
    }

    /**
     * 当MediaPlayer播放准备完成的监听
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as asynchronous preparation finishes.
        mp.start();
    }

    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);//设置播放完成的监听
        mediaPlayer.setOnErrorListener(this);//设置播放错误的监听
    }
    /**
     * Any existing player is reset and dropped before a new one is made. Exceptions are only
     * printed, leaving mediaPlayer as last assigned before the failure.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once, and the result arrives later through onPrepared or
            // onError.
            mediaPlayer.prepareAsync();// prepare之后自动播放
            mediaPlayer.setOnPreparedListener(this);// 设置当MediaPlayer资源缓冲完成的监听
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
