package com.garsalix.anpeibao.updata.library.listener;

/**
 * 更新流程需要宿主页面做的事：强制更新无法完成时退出应用；Android 8.0 以上申请安装未知应用的权限
 * （授权后页面调用 AppUpdateUtils.installAppAgain 继续安装）。
 */
public interface MainPageExtraListener {

    /**
     * 强制更新被取消或无法安装时关闭应用
     */
    void forceExit();

    /**
     * 申请安装未知来源应用的权限
     */
    void applyAndroidOInstall();
}
