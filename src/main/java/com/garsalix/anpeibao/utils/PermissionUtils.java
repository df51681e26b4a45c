/*
 * Declares the callback that fires once a requested runtime permission is granted.
 */
package com.garsalix.anpeibao.utils;

/**
 * 运行时权限相关的回调
 */
public class PermissionUtils {

    /**
     * 申请的权限被授予时回调，requestCode 为申请时的请求码
     */
    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }
}
