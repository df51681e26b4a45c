/*
 * Maps a document's download URL to a fixed file in the app cache, so a second open can skip the
 * download. getCacheFile derives the file name from the URL alone, and getFilePath checks whether
 * that file already has content. Callers download into getCacheFile(url), and later calls to
 * getFilePath then return the local path.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.Locale;

/**
 * 课程、通知里的文档（PDF 等）的本地缓存：下载地址对应缓存目录里的一个文件。
 * 页面先用 getFilePath 看有没有缓存，没有时下载到 getCacheFile 给出的文件。
 */
public class FileParseUtil {

    /** 文档预览用的文件视图，页面销毁时由 releaseFileView 释放。 */
    private static View fileView;

    /**
     * 缓存里已有完整文件时返回它的本地路径，否则原样返回下载地址（调用方据 "http" 判断要不要下载）。
     * fileName 是文档的显示名，只用于日志。
     */
    public static String getFilePath(Context context, String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        File cacheFile = getCacheFile(context, url);
        // Any non-empty file counts as cached, so a download must finish writing before the file
        // is treated as complete.
        if (cacheFile.isFile() && cacheFile.length() > 0) {
            LogUtils.e("FileParseUtil", "getFilePath: " + fileName + " -> " + cacheFile.getAbsolutePath());
            return cacheFile.getAbsolutePath();
        }
        return url;
    }

    /**
     * 下载地址对应的缓存文件（不一定存在）：缓存目录/file/地址散列_文件名。
     * 同一地址总是得到同一个文件。
     */
    public static File getCacheFile(Context context, String url) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(FileUtil.checkDirPath(base.getAbsolutePath() + "/file/"));
        String name = null;
        if (!TextUtils.isEmpty(url)) {
            // getLastPathSegment ignores the query string, so the name comes from the path only. A
            // URL ending in "/" or with no path falls back to "file".
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "file";
        }
        // Characters not allowed in file names are replaced; for example, "a:b|c.pdf" becomes
        // "a_b_c.pdf".
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        // The hash prefix separates URLs that end in the same file name. It is the uppercase hex
        // of String.hashCode, so a negative hash prints as eight hex digits.
        String prefix = Integer.toHexString(url == null ? 0 : url.hashCode()).toUpperCase(Locale.US);
        return new File(dir, prefix + "_" + name);
    }

    /**
     * 释放文档预览视图（从界面上移除并丢弃引用），页面销毁或切换课程时调用。
     */
    public static void releaseFileView() {
        View view = fileView;
        // The field is cleared before the removal, so a second call does nothing.
        fileView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
