/*
 * Checks the camera by opening it with the deprecated Camera API and writing its parameters back.
 * A RuntimeException from open, getParameters or setParameters means the camera cannot be used.
 */
package com.garsalix.anpeibao.utils;

import android.hardware.Camera;

/**
 * 相机是否可用：有的手机拒绝相机权限时不弹窗，只在打开相机时失败，所以试着打开一次。
 */
public class CameraCanUseUtils {

    /**
     * 能打开相机并读写参数时返回 true（随即释放），否则 false。
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            // Camera.open returns null on devices without a back-facing camera, which counts as
            // unusable.
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // The camera is released on every path, so the check never keeps it open.
            if (camera != null) {
                try {
                    camera.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
