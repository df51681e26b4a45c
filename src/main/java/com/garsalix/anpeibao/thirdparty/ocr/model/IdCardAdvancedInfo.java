/*
 * Gson target for the warning block of an ID-card result; warnInfos stays null when the key is
 * absent.
 */
package com.garsalix.anpeibao.thirdparty.ocr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 身份证识别的扩展信息：告警码列表（如复印件、翻拍、遮挡），见 ResultDataUtils.showWarnCode。
 */
public class IdCardAdvancedInfo {

    @SerializedName("WarnInfos")
    private List<Integer> warnInfos;

    public List<Integer> getWarnInfos() {
        return warnInfos;
    }
}
