/*
 * Static helpers shared across the app. The two click throttles keep the time of the last accepted
 * click in static fields, so one accepted click anywhere blocks a quick next click anywhere. The
 * rest are stateless text checks and formatting.
 */
package com.garsalix.anpeibao.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Pattern;

/**
 * 通用小工具：防重复点击、手机号校验、相对时间、去掉 HTML 标签。
 */
public class Utils {

    /** isFastClicker 的最短间隔：1 秒内的第二次点击被忽略（发请求、开页面等）。 */
    private static final long CLICK_INTERVAL = 1000;
    /** isFastDoubleClick 的最短间隔：0.5 秒内的第二次点击被忽略（列表条目、选择器）。 */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    /**
     * Zero means no click has been accepted yet; the times come from elapsedRealtime, which counts
     * from boot and does not change when the wall clock is set.
     */
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    /** 中国大陆手机号：1 开头，第二位 3 到 9，共 11 位。 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * A month is taken as 30 days and a year as 12 such months, that is, 360 days.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 12 * MONTH;

    /**
     * 距上一次放行的点击不到 1 秒时返回 true（调用方应忽略这次点击）；否则记下这次时间并返回 false。
     */
    public static synchronized boolean isFastClicker() {
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not update lastClickTime: a click at 5000 ms is accepted, one at
        // 5800 ms is rejected, and one at 6000 ms is accepted because 1000 is not below 1000.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 距上一次放行的点击不到 0.5 秒时返回 true；否则记下这次时间并返回 false。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastDoubleClickTime != 0 && now - lastDoubleClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }

    /**
     * 是否为中国大陆手机号（11 位，1 开头，第二位 3-9），前后空格不算。
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 相对现在的时间描述："刚刚"、"5分钟前"、"3小时前"、"2天前"、"4个月前"、"1年前"。
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives a negative diff and so also reads 刚刚.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < MONTH) {
            return diff / DAY + "天前";
        }
        // Example: 350 days gives 11个月前 (350/30), and 400 days gives 1年前 (400/360).
        if (diff < YEAR) {
            return diff / MONTH + "个月前";
        }
        return diff / YEAR + "年前";
    }

    /**
     * 去掉 HTML 标签（连同 script、style 的内容），还原常见的转义字符，去掉首尾空白。
     */
    public static String removeHtmlTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // The order matters: script and style blocks go first so their code does not stay behind
        // as text once the tags are stripped, and br becomes a newline before all other tags
        // vanish.
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "");
        text = text.replaceAll("(?i)<br\\s*/?>", "\n");
        text = text.replaceAll("<[^>]+>", "");
        // &amp; is decoded last, so "&amp;lt;" yields the literal "&lt;" instead of "<".
        text = text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
        return text.trim();
    }

    /**
     * True when the text is an identity-card number: 18 characters (six-digit area code, year
     * 18xx-3xxx, month, day, three digits, a digit or X) or the old 15-digit form.
     */
    public static boolean IsIDcard(String idCard) {
        return idCard != null && Pattern.matches("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)", idCard);
    }
}
