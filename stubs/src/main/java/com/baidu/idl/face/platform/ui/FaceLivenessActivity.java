/* Stand-in for the Baidu face SDK's FaceLivenessActivity, the vendor's camera screen for liveness detection (blink and other actions). Not the real library. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's FaceLivenessActivity, the vendor's camera screen for
 * liveness detection (blink and other actions). Not the real SDK: it needs the vendor's native models and the camera.
 *
 * This screen gets no camera frames, so no face is ever found: while the screen is resumed, the
 * detection time limit (FaceConfig.setTimeDetectModule, 15 s by default) runs, and then the
 * detection ends with DetectRemindCodeTimeout and empty image maps, mIsCompletion set. onPause
 * stops the clock; onResume starts a new detection (subclasses call both directly to pause and
 * retry).
 */
public class FaceLivenessActivity extends Activity {

    static final String NO_FACE_MESSAGE = "未检测到人脸（此设备无法使用人脸检测）";

    /** Veil over the camera area; subclasses show it behind their dialogs. */
    protected View mViewBg;
    /** True once a detection has ended. */
    protected boolean mIsCompletion;

    private FaceScreen screen;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            mIsCompletion = true;
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, NO_FACE_MESSAGE,
                    new HashMap<String, ImageInfo>(), new HashMap<String, ImageInfo>(), 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new FaceScreen(this);
        mViewBg = screen.viewBg;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsCompletion = false;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, Math.max(0, FaceSDKManager.getInstance().getFaceConfig().getTimeDetectModule()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeout);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }

    /** How the detection ended; this base shows the message as the tip. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        if (screen != null && message != null) {
            screen.tips.setText(message);
        }
    }
}
