/* Stand-in for SandriosCamera (com.sandrios.sandriosCamera), a camera screen library the registry does not serve. Not the real library. */
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.widget.Toast;

import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

/**
 * Stand-in for SandriosCamera (com.sandrios.sandriosCamera), a camera screen library the registry
 * does not serve. Not the real library: it has no camera code. launchCamera tells the user, with a
 * Toast, that the camera is not available here, and the callback is never called (the real one is
 * called only after a capture).
 */
public class SandriosCamera {

    private static SandriosCamera instance;

    private final Activity activity;
    private boolean showPicker;
    private int showPickerType;
    private int videoFileSize;
    private int mediaAction;
    private boolean imageCropping;

    private SandriosCamera(Activity activity) {
        this.activity = activity;
    }

    public static SandriosCamera with(Activity activity) {
        instance = new SandriosCamera(activity);
        return instance;
    }

    /** Drops the builder kept from the last with(...). */
    public static void sandriosCameraClear() {
        instance = null;
    }

    public SandriosCamera setShowPicker(boolean showPicker) {
        this.showPicker = showPicker;
        return this;
    }

    public SandriosCamera setShowPickerType(int type) {
        this.showPickerType = type;
        return this;
    }

    /** Largest video in MB. */
    public SandriosCamera setVideoFileSize(int size) {
        this.videoFileSize = size;
        return this;
    }

    public SandriosCamera setMediaAction(int mediaAction) {
        this.mediaAction = mediaAction;
        return this;
    }

    public SandriosCamera enableImageCropping(boolean enable) {
        this.imageCropping = enable;
        return this;
    }

    public void launchCamera(CameraCallback callback) {
        Toast.makeText(activity, "此设备无法使用相机", Toast.LENGTH_SHORT).show();
    }

    public interface CameraCallback {
        void onComplete(CameraOutputModel cameraOutputModel);
    }
}
