/*
 * A surface callback drives the camera: surface creation opens the camera and starts preview, and
 * surface destruction stops any recording and releases the camera. startRecord reuses that open
 * camera, or opens it itself, and hands it to a MediaRecorder. The fields camera, recorder,
 * recording and filePath are shared by all paths, so stopRecord and stop can each end a recording
 * safely.
 */
package com.garsalix.anpeibao.Video;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

/**
 * 用后置摄像头录像：create 时把预览放到 SurfaceView 上，startRecord 开始录到 path/name.mp4，
 * stopRecord 停止并返回文件路径（没有录下任何内容时返回空串）。设备没有摄像头或打不开时不录制。
 */
public class CameraUtils {

    private static final String TAG = "CameraUtils";

    private Camera camera;
    private MediaRecorder recorder;
    private SurfaceHolder holder;
    private String filePath = "";
    private boolean recording;

    /**
     * Only registers the callback; the camera opens later, when the surface is created.
     */
    public void create(SurfaceView surfaceView, Context context) {
        holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                stop();
            }
        });
    }

    private void openCamera() {
        // Keeps surfaceCreated and startRecord from opening the camera twice.
        if (camera != null) {
            return;
        }
        try {
            // With no argument this opens the first back-facing camera, or returns null when there
            // is none.
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.w(TAG, "camera not available", e);
            camera = null;
        }
    }

    public void startRecord(String path, String name) {
        openCamera();
        if (camera == null) {
            return;
        }
        try {
            // Unlocking must come before setCamera so MediaRecorder can take over the camera.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then the output format, then the encoders,
            // all before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // For example, path "/x" and name "a" give "/x/a.mp4".
            filePath = new File(path, name + ".mp4").getAbsolutePath();
            recorder.setOutputFile(filePath);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            Log.w(TAG, "recording not available", e);
            releaseRecorder();
            // Cleared so the next stopRecord returns an empty string.
            filePath = "";
        }
    }

    public String stopRecord() {
        if (recording && recorder != null) {
            try {
                // stop throws when nothing valid was recorded, for example right after start; the
                // path is then dropped.
                recorder.stop();
            } catch (RuntimeException e) {
                filePath = "";
            }
        }
        releaseRecorder();
        String result = filePath;
        // Reset so a second call without a new recording returns an empty string.
        filePath = "";
        return result;
    }

    private void releaseRecorder() {
        // Cleared first so a later stop or stopRecord skips recorder.stop.
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** 停止录制和预览，放开摄像头。 */
    public void stop() {
        if (recording && recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                filePath = "";
            }
        }
        releaseRecorder();
        // Releasing the camera lets the next surfaceCreated open it again.
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.release();
            } catch (RuntimeException ignored) {
            }
            camera = null;
        }
    }

    public void destroy() {
        stop();
        // After this, create must run again before recording.
        holder = null;
    }
}
