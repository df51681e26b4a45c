/*
 * Lets the permission check hand control back to the caller's pending operation.
 */
package com.garsalix.anpeibao.utils.interfacepack;

/**
 * 权限检查的回调：所需权限已经授予时调用 isGrantPermission，调用方在这里继续原来的操作。
 */
public interface PermissionListener {

    void isGrantPermission();
}
