package com.garsalix.anpeibao.utils;

import android.util.Log;

/**
 * 日志工具：isDebug 为 false 时不输出。消息为 null 时输出 "null"（Log 本身不接受 null）。
 */
public class LogUtils {

    public static boolean isDebug = true;

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag == null ? "LogUtils" : tag, String.valueOf(msg));
        }
    }
}
