/*
 * Formats millisecond timestamps as text and closes the on-screen keyboard.
 */
package com.garsalix.anpeibao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式工具
 */
public class ToolsUtils {

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"（本机时区）
     */
    public static String millis2String(long millis) {
        // Each call builds its own formatter, since SimpleDateFormat is not thread-safe, and
        // formats in the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 收起当前获得焦点的输入框的软键盘
     */
    public static void hideSoftInput(android.app.Activity activity) {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        android.view.View view = activity.getCurrentFocus();
        if (view != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
