/* Stand-in for NetEase Yidun's AliveDetector, a vendor liveness SDK that needs the camera, its native engine and the vendor's service. Not the real library. */
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for NetEase Yidun's AliveDetector, a vendor liveness SDK that needs the camera, its
 * native engine and the vendor's service. Not the real SDK. It reports, on the main thread, that
 * the engine could not start: init ends in onReady(false), and each startDetect in
 * onError(ERROR_NOT_AVAILABLE, message, "") — never onPassed, never a token.
 */
public class AliveDetector {

    /** Error code of startDetect on this device. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final AliveDetector INSTANCE = new AliveDetector();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private int sensitivity;
    private long timeOut = 30000;
    private boolean detecting;

    private AliveDetector() {
    }

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReady(false);
                }
            }
        });
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    /** Time allowed for the actions, in ms. */
    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void startDetect() {
        detecting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (detecting && listener != null) {
                    detecting = false;
                    listener.onError(ERROR_NOT_AVAILABLE, "此设备无法使用活体检测", "");
                }
            }
        });
    }

    public void stopDetect() {
        detecting = false;
    }

    public void destroy() {
        detecting = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
