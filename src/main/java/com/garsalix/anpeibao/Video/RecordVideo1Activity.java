/*
 * Shows a camera preview on a SurfaceView through CameraUtils and toggles recording with a single
 * button, with a countdown that ends it. A press starts recording into a video folder under the
 * app's external cache dir. It also schedules EndTimerThread, which counts downTime down once a
 * second and, at zero, posts message 291 to the main-thread handler. Either a second press or that
 * message stops recording, returns the path from stopRecord as the "localurl" extra with result
 * code 1, and finishes the activity; back returns code 0 with an empty extra.
 */
package com.garsalix.anpeibao.Video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RecordVideo1Activity extends AppCompatActivity {
    private CameraUtils cameraUtils;
    private SurfaceView surfaceView;
    private Button optionBtn;
    /**
     * 0 means idle and 1 means recording; the click listener and the handler both read it, so only
     * one of them stops a given recording.
     */
    int recordState=0;
    private String path;
    private String name;
    private static final String TAG = "PlayActivity";
    private TextView acRecorderTvTime;
    private Handler handler;
    private Timer timer_timeLength;
    /**
     * Seconds left in the countdown; EndTimerThread decrements before displaying, so the first
     * label reads 14.
     */
    private int downTime=15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_recorder);
        Log.d(TAG, "onCreate: ");

        optionBtn = (Button) findViewById(R.id.record);
        acRecorderTvTime = (TextView) findViewById(R.id.ac_recorder_tv_time);
        surfaceView = (SurfaceView) findViewById(R.id.sView);


        //this代表context
        cameraUtils =  new CameraUtils();
        cameraUtils.create(surfaceView,this);
        //path为录像生成的文件夹地址
        path = FileUtil.checkDirPath(getExternalCacheDir()+"/video/");
        //name为生成mp4的文件名称
        name = "Video";

        optionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recordState==0){
                    cameraUtils.startRecord(path,name);
                    optionBtn.setBackgroundResource(R.drawable.img_recorder_stop);
                    recordState=1;
                    acRecorderTvTime.setVisibility(View.VISIBLE);

                    timer_timeLength = new Timer();
                    // Delay 0 runs the first tick at once: ticks at 0, 1, ..., 14 seconds show 14
                    // down to 0, so recording ends about 14 seconds after the press.
                    timer_timeLength.schedule(new RecordVideo1Activity.EndTimerThread(), 0, 1000);//时间间隔1秒

                }else if(recordState==1){
                    // Manual stop; the timer is cancelled so no further ticks run for a recording
                    // that has already ended.
                    String localUrl = cameraUtils.stopRecord();
                    optionBtn.setBackgroundResource(R.drawable.img_recorder_start);
                    recordState=0;
                    acRecorderTvTime.setVisibility(View.GONE);
                    if (timer_timeLength != null) {
                        timer_timeLength.cancel();
                    }
                    Intent intent=new Intent();
                    intent.putExtra("localurl",localUrl);
                    setResult(1,intent);
                    RecordVideo1Activity.this.finish();
                }
            }
        });

        // Created on the UI thread in onCreate, so handleMessage runs there and may touch views;
        // it exists before any click can start the timer that posts to it.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // The recordState check ignores a 291 that arrives after a button press has
                // already stopped recording.
                if(msg.what == 291 && recordState == 1){//倒计时结束，停止录制
                    String localUrl = cameraUtils.stopRecord();
                    optionBtn.setBackgroundResource(R.drawable.img_recorder_start);
                    recordState=0;
                    acRecorderTvTime.setVisibility(View.GONE);
                    if (timer_timeLength != null) {
                        timer_timeLength.cancel();
                    }
                    Intent intent=new Intent();
                    intent.putExtra("localurl",localUrl);
                    setResult(1,intent);
                    RecordVideo1Activity.this.finish();
                }
            }
        };


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("localurl","");
        // Code 0 with an empty "localurl" lets the caller tell a cancelled screen from code 1,
        // which carries the file path.
        setResult(0,intent);
        super.onBackPressed();
        RecordVideo1Activity.this.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        // Leaving the screen stops the camera and the countdown so neither keeps running in the
        // background.
        cameraUtils.stop();
        if (timer_timeLength != null) {
            timer_timeLength.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        cameraUtils.destroy();
    }

    /**
     * Runs on the Timer's own thread, so it only changes downTime there and hands view updates to
     * the UI thread.
     */
    class EndTimerThread extends TimerTask {
        @Override
        public void run() {
            // Copied into a final local because the Runnable runs later on the UI thread and must
            // show this tick's value, not one changed by a later tick.
            final int left = --downTime;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Formats as "00:SS" with a leading zero below ten, e.g. left 7 gives "00:07".
                    acRecorderTvTime.setText("00"+":"+(left < 10?"0"+left:left ));
                }
            });

            // At zero the count is reset for a later use, the handler is told to stop, and the
            // task cancels itself so no more ticks run.
            if (downTime <= 0) {
                downTime = 15;
                handler.sendEmptyMessage(291);
                cancel();
            }
            LogUtils.e("测试","run: "+downTime);
        }

    }
}
