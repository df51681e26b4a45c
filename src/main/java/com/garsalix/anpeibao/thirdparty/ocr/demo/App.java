package com.garsalix.anpeibao.thirdparty.ocr.demo;

import android.content.Context;

import com.android.frame.application.BaseApplication;

/**
 * 证件识别页面取应用 Context 的入口（应用本身是 VEApplication）。
 */
public class App {

    /**
     * 应用的 Context（Application 创建后可用）
     */
    public static Context getApp() {
        return BaseApplication.mContext;
    }
}
