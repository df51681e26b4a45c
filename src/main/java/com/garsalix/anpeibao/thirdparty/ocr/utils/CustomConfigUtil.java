/*
 * Lazily created singleton for the whole process, holding one mutable CustomConfigUi. getInstance
 * is synchronized, so concurrent first calls still create one instance. Any change made to the
 * returned config is seen by every later caller of getSwitchConfig.
 */
package com.garsalix.anpeibao.thirdparty.ocr.utils;

import com.tencent.ocr.sdk.common.CustomConfigUi;

/**
 * 证件识别拍摄界面的设置，所有识别共用一份。
 */
public class CustomConfigUtil {

    private static CustomConfigUtil instance;
    private final CustomConfigUi switchConfig = new CustomConfigUi();

    private CustomConfigUtil() {
    }

    public static synchronized CustomConfigUtil getInstance() {
        if (instance == null) {
            instance = new CustomConfigUtil();
        }
        return instance;
    }

    /**
     * 拍摄界面的设置（传给 OcrSDKKit 的识别方法）
     */
    public CustomConfigUi getSwitchConfig() {
        return switchConfig;
    }
}
