/*
 * Turns ID-card warning codes into display text, one line per code.
 */
package com.garsalix.anpeibao.thirdparty.ocr.utils;

import java.util.List;

/**
 * 识别结果的显示文字
 */
public class ResultDataUtils {

    /**
     * 身份证告警码转成说明，多个用换行分开，如 -9102 → "复印件告警"
     */
    public static String showWarnCode(List<Integer> warnInfos) {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string, the same result as an empty list.
        if (warnInfos == null) {
            return "";
        }
        for (Integer code : warnInfos) {
            if (code == null) {
                continue;
            }
            // The newline goes before every entry except the first. So [-9102, -9103] becomes two
            // lines with no trailing newline, and null entries are skipped without leaving a blank
            // line.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(warnText(code));
        }
        return sb.toString();
    }

    private static String warnText(int code) {
        switch (code) {
            case -9100:
                return "身份证有效日期不合法告警";
            case -9101:
                return "身份证边框不完整告警";
            case -9102:
                return "身份证复印件告警";
            case -9103:
                return "身份证翻拍告警";
            case -9104:
                return "临时身份证告警";
            case -9105:
                return "身份证框内遮挡告警";
            case -9106:
                return "身份证 PS 告警";
            case -9107:
                return "身份证反光告警";
            // Unknown codes are still shown with their raw number; for example, -9999 becomes "告警码
            // -9999".
            default:
                return "告警码 " + code;
        }
    }
}
