/* Stand-in for the Baidu face SDK's FaceDetectActivity, the vendor's camera screen for face detection (no liveness action). Not the real library. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's FaceDetectActivity, the vendor's camera screen for
 * face detection (no liveness action). Not the real SDK: it needs the vendor's native models and the camera.
 *
 * This screen gets no camera frames. While the screen is resumed, after a short "capture"
 * (PlaceholderFace.CAPTURE_DELAY) the detection ends with OK and a plain placeholder frame as the
 * captured face in both image maps, mIsCompletion set, and the tip says that a placeholder is used.
 * onPause stops it; onResume starts a new detection (subclasses call both directly to pause and
 * retry).
 */
public class FaceDetectActivity extends Activity {

    /** Veil over the camera area; subclasses show it behind their dialogs. */
    protected View mViewBg;
    /** True once a detection has ended. */
    protected boolean mIsCompletion;

    private FaceScreen screen;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            mIsCompletion = true;
            onDetectCompletion(FaceStatusNewEnum.OK, PlaceholderFace.MESSAGE,
                    PlaceholderFace.frame(), PlaceholderFace.frame());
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
        handler.removeCallbacks(capture);
        handler.postDelayed(capture, PlaceholderFace.CAPTURE_DELAY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(capture);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(capture);
        super.onDestroy();
    }

    /** How the detection ended; this base shows the message as the tip. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        if (screen != null && message != null) {
            screen.tips.setText(message);
        }
    }
}
