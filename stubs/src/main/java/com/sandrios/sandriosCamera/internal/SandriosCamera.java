/* Stand-in for SandriosCamera (com.sandrios.sandriosCamera), a camera screen library the registry does not serve. Not the real library. */
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for SandriosCamera (com.sandrios.sandriosCamera), a camera screen library the registry
 * does not serve. Not the real library: it has no camera code. launchCamera tells the user, with a
 * Toast, that there is no camera here and a placeholder is used, and hands the callback a plain
 * placeholder frame (one grey JPEG in the activity's cache folder) as the captured photo, so the
 * app's own flow goes on; as with the real one, the callback comes after launchCamera returns.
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

    public void launchCamera(final CameraCallback callback) {
        Toast.makeText(activity, "此设备无法使用相机，使用占位图片", Toast.LENGTH_SHORT).show();
        final File frame = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            FileOutputStream out = new FileOutputStream(frame);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new CameraOutputModel(mediaAction, frame.getAbsolutePath()));
            }
        });
    }

    public interface CameraCallback {
        void onComplete(CameraOutputModel cameraOutputModel);
    }
}
