/*
 * Records about 14 seconds of video with MediaRecorder driving the rear camera through the
 * android.hardware.Camera API, previewed on a SurfaceView. init opens the camera, starts a rotated
 * preview, unlocks the camera and configures the recorder. The record button toggles isStarting,
 * calls start() and, once isRecording is true, schedules EndTimerThread, whose countdown posts 291
 * to the handler. That message stops recording and returns the output path as "localurl" with
 * result code 1; the recorder's max-file-size event and message 292 stop recording with a toast
 * instead.
 */
package com.garsalix.anpeibao.Video;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecordVideoActivity extends Activity {

    private static final String TAG="测试";

    SharedPreferences sharedPreferences;
    // 开始、停止按钮
    private Button record, stop;
    TextView currentFileSizeTextView;
    TextView currentTimeLengthTextView;

    private MediaRecorder mRecorder;
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * True only between a successful MediaRecorder.start() and stop(); stop() uses it to decide
     * whether to release the recorder and camera.
     */
    private boolean isRecording = false;
    /**
     * Tracks the record button's toggle, separate from isRecording; the click handler sets it back
     * when start() fails.
     */
    private boolean isStarting = false;
    private boolean needPaint = true;

    private File videoFile;
    private Camera camera;

    private SeekBar timeLengthSeekBar;
    private SeekBar fileSizeSeekBar;
    private Timer timer_timeLength;
    private Timer timer_fileSize;


    SurfaceView sView;
    private TextView acRecorderTvTime;

    private Handler handler;
    /**
     * Seconds left; EndTimerThread decrements before displaying, so the first label reads 14.
     */
    private int downTime=15;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_recorder);

        // 设置按钮监听
        record = (Button) findViewById(R.id.record);
        stop = (Button) findViewById(R.id.stop);
        acRecorderTvTime = (TextView) findViewById(R.id.ac_recorder_tv_time);
        record.setOnClickListener(new OnButtonClick());
        stop.setOnClickListener(new OnButtonClick());

        sView = (SurfaceView) findViewById(R.id.sView);


        // Keeps the display on while the preview surface is shown.
        sView.getHolder().setKeepScreenOn(true);
        // 设置回调函数
        surfaceCallback = new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Builds the recorder only when none exists yet; the record button removes this
                // callback when recording starts, so later rebuilds come from start().
                if (mRecorder == null) {
                    init();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }
        };
        sView.getHolder().addCallback(surfaceCallback);

        // init() runs from surfaceCreated once the surface exists, and again from start() after
        // stop() has set the recorder and camera to null.

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Countdown finished: stop() ends and releases the recorder and camera before the
                // file's path is returned with result code 1.
                if(msg.what == 291){//倒计时结束，停止录制
                    acRecorderTvTime.setVisibility(View.GONE);
                    record.setBackgroundResource(R.drawable.img_recorder_start);

                    stop();

                    Intent intent=new Intent();
                    intent.putExtra("localurl", videoFile.getAbsolutePath());
                    setResult(1,intent);
                    RecordVideoActivity.this.finish();
                }else if(msg.what == 292){//超容量录制中止
                    stop();
                    Toast.makeText(RecordVideoActivity.this,"录制视频由于已超过设置的最大文件大小，自动停止！",200).show();
                }
            }
        };
    }

    /**
     * Order matters here: the camera is opened, previewing and unlocked before setCamera, and
     * MediaRecorder needs its sources before the output format, encoders after it, and the output
     * file and preview surface before prepare() in start().
     */
    private void init() {
        File externalFilesDir = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);

        // Fixed name, so every recording targets the same myvideo.mp4 path in the app's external
        // Downloads dir.
        videoFile = new File(externalFilesDir + "/myvideo.mp4");

        // 创建mediarecorder对象
        mRecorder = new MediaRecorder();

        mRecorder.reset();



        //将现有的预览镜头停掉释放掉 由于其拥有该镜头的控制权
        Camera.CameraInfo info = new Camera.CameraInfo();
        int counts = Camera.getNumberOfCameras();

        // Each back-facing camera found releases the one opened before it, so with several back
        // cameras the last one listed is kept and previewed.
        for (int i = 0; i < counts; i++) {
            Camera.getCameraInfo(i, info);

            // 判断是否为后置摄像头
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                releaseCamera();
                camera= Camera.open(i);
                setStartPreview(camera,sView.getHolder());
            }

        }
        // Parameters are read while the app still holds the camera lock; after unlock() the
        // recorder takes control of the camera.
        Camera.Parameters myParam = camera.getParameters();
        camera.unlock();
        mRecorder.setCamera(camera);



        // 设置音频录入源
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置视频图像的录入源
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // 设置录入媒体的输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置音频的编码格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

        // 设置视频图像的编码格式
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);



        // Uses the first supported video size; a null or empty list leaves the size unset and the
        // limit at 204800 bytes (200 × 1024, the 200K in the toast), otherwise the limit becomes
        // 52428800 bytes (50 × 1024 × 1024).
        List<Camera.Size> list=myParam.getSupportedVideoSizes();
        long lMaxFileSize = Long.parseLong("204800");
        if(list==null||list.size()<=0){
            Toast.makeText(this,"无法获取视频分辨率信息，此处默认最大200K。",200).show();
        }else{
            mRecorder.setVideoSize(list.get(0).width, list.get(0).height);
            lMaxFileSize = Long.parseLong("52428800");
        }


        int rate=15;
           mRecorder.setVideoFrameRate(rate);

        System.out.println("maxFileSize:"+lMaxFileSize);
        mRecorder.setMaxFileSize(lMaxFileSize);



        // When the output reaches the setMaxFileSize limit the recorder reports
        // MAX_FILESIZE_REACHED; stop() then releases the recorder and camera and the activity
        // stays open with the file recorded so far.
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                if( what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED ){
                    stop();
                    Toast.makeText(RecordVideoActivity.this,"录制视频由于已超过设置的最大文件大小，自动停止！",200).show();
                }
            }
        });


        // 设置视频文件输出的路径
        mRecorder.setOutputFile(videoFile.getAbsolutePath());
        // 设置mediarecorder 预览的 surface
       mRecorder.setPreviewDisplay(sView.getHolder().getSurface());

    }



    /**
     * 释放系统摄像头
     */
    private void releaseCamera(){
        // Does nothing when no camera is open; afterwards camera is null, which init relies on
        // before opening the next one.
        if(camera != null){
            camera.setPreviewCallback(null);
            camera.stopPreview();/* 停掉原来摄像头的预览 */
            camera.release();
            camera = null;
        }
    }


    private void setStartPreview(Camera camera,SurfaceHolder holder){
        try {
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview for portrait display; this call does not rotate
            // the recorded video.
            camera.setDisplayOrientation(90);//将预览旋转90度

            camera.startPreview();
        } catch (IOException e) {
           // A failure to attach the preview is only logged, so init goes on without a preview.
           Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }



    /**
     * 开始录制视频
     */
    private void start() {
        // isRecording becomes true only when prepare() and start() both succeed.
        if (!isRecording) {
            // A failure in prepare() or start() is only printed; isRecording then stays false,
            // which the click handler checks.
            try {
                if (mRecorder == null) {
                    init();
                }
                // 准备、开始
                mRecorder.prepare();
                mRecorder.start();
                isRecording = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText( RecordVideoActivity.this,"您正在录制，请先停止录制视频！",200).show();
        }
    }

    /**
     * 停止视频录制
     */
    private void stop() {
        // 如果正在录制
        if (isRecording) {
            // 停止
            try {
                // MediaRecorder.stop() throws a RuntimeException when stopped too soon or with no
                // valid data; the exception is logged and release still runs.
                mRecorder.stop();
            } catch (Exception e) {
                Log.d(TAG, "Error starting camera preview: " + e.getMessage());
            }
            // 释放资源
            mRecorder.release();
            mRecorder = null;
            // The camera is released along with the recorder, so the preview stays stopped until
            // init runs again.
            camera.stopPreview();
            camera.release();
            camera = null;
            isRecording = false;
        }
        // Timers are cancelled even when nothing is recording, so a countdown never runs past a
        // stop.
        if (timer_timeLength != null) {
            timer_timeLength.cancel();
        }
        if (timer_fileSize != null) {
            timer_fileSize.cancel();
        }
    }

    /**
     * stop() releases resources only while recording; the checks after it release a recorder and
     * camera that init prepared but that never started.
     */
    @Override
    protected void onDestroy() {
        stop();
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        releaseCamera();
        super.onDestroy();
    }

    /**
     * One listener serves both buttons, dispatched by view id.
     */
    class OnButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // 开始录制
                case R.id.record:
                    // Flipping isStarting makes the record button alternate between starting and
                    // stopping; when starting, the surface callback is removed first, so from then
                    // on only start() calls init.
                    isStarting = !isStarting;
                    if (isStarting) {
                        // 开始录制
                        record.setBackgroundResource(R.drawable.img_recorder_stop);

                        // 移除callback
                        sView.getHolder().removeCallback(surfaceCallback);
                        // 判断是否存在sd卡
                        boolean sdExist = android.os.Environment
                                .getExternalStorageState().equals(
                                        android.os.Environment.MEDIA_MOUNTED);
                        // Without mounted external storage the method returns before start(), so
                        // no recording is made.
                        if (!sdExist) {
                            Toast.makeText(RecordVideoActivity.this,"SD卡不存在，请插入SD卡！", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        // 开始录制
                        start();
                        // start() swallows its exceptions, so isRecording is the only sign of
                        // failure; the toggle and icon are reset so the next press tries again.
                        if (!isRecording) {
                            isStarting = false;
                            record.setBackgroundResource(R.drawable.img_recorder_start);
                            return;
                        }

                        acRecorderTvTime.setVisibility(View.VISIBLE);
                        timer_timeLength = new Timer();
                        // Delay 0 runs the first tick at once, so ticks at 0 through 14 seconds
                        // show 14 down to 0 and message 291 arrives about 14 seconds after
                        // recording began.
                        timer_timeLength.schedule(new EndTimerThread(), 0, 1000);//时间间隔1秒

                    } else {
                        // 停止录制
                        acRecorderTvTime.setVisibility(View.GONE);
                        // Manual stop keeps the activity open and sets no result; the logs show
                        // the path and, after stop(), the file length in bytes.
                        LogUtils.e(TAG,"onClick: "+videoFile.getAbsolutePath());
                        record.setBackgroundResource(R.drawable.img_recorder_start);
                        stop();
                        LogUtils.e(TAG,"TakePictureActivityonPictureTaken: "+videoFile.length());
                    }
                    break;
                // 停止录制
                case R.id.stop:
                    stop();
                    break;
            }

        }

    }

    /**
     * Runs on the Timer thread; it changes only downTime there and sends label updates through
     * runOnUiThread and the stop request through the handler.
     */
    class EndTimerThread extends TimerTask {
        @Override
        public void run() {
            // A final copy is captured so the Runnable shows this tick's value even if it runs
            // after the next tick, e.g. 9 is shown as "00:09".
            final int left = --downTime;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    acRecorderTvTime.setText("00"+":"+(left < 10?"0"+left:left ));
                }
            });

            // At zero the count is reset to 15 for the next recording, 291 is posted, and the task
            // cancels itself so no more ticks run.
            if (downTime <= 0) {
                downTime = 15;
                handler.sendEmptyMessage(291);
                cancel();
            }
            LogUtils.e(TAG,"run: "+downTime);
        }

    }
}
