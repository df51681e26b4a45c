/*
 * Handles a single permission request for MainActivity. getPermissionWithCheck calls getPermission
 * at once when camera, fine location and external storage read and write are all held, and
 * otherwise requests them under code 0. MainActivity forwards every result to
 * onRequestPermissionsResult, which calls getPermission for code 0 only when every requested
 * permission was granted.
 */
package com.garsalix.anpeibao.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    private static final int REQUEST_GETPERMISSION = 0;

    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MainActivityPermissionsDispatcher() {
    }

    static void getPermissionWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPERMISSION:
                // With a target SDK below 23 and permissions still missing, nothing is called.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {

                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                }
                break;

            default:
                break;
        }
    }
}
