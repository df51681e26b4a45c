/* Stand-in for the Baidu face SDK's FaceSDKManager, a vendor SDK that needs its native models, the camera and a licence checked against the vendor. Not the real library. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Stand-in for the Baidu face SDK's FaceSDKManager, a vendor SDK that needs its native models,
 * the camera and a licence checked against the vendor. Not the real SDK. Holds the FaceConfig;
 * initialize always reports, on the main thread, that the face SDK is not available on this
 * device, so the app falls back to its own photo capture.
 */
public class FaceSDKManager {

    /** Error code reported by initialize. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initFailure(ERROR_NOT_AVAILABLE, "此设备不支持人脸识别SDK");
            }
        });
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) {
            this.faceConfig = config;
        }
    }
}
