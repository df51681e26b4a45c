/*
 * Opens a local file in another app with an ACTION_VIEW intent. The file is wrapped in a content
 * URI from the FileProvider, or in a file URI when that fails, and typed by its extension. A short
 * toast reports a missing file or an activity that cannot be started.
 */
package com.garsalix.anpeibao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用手机里的其他应用打开下载好的文件（按扩展名选择类型，如 pdf、doc、xls）。
 */
public class OpenFileUtil {

    /**
     * 打开文件。文件不存在或没有能打开它的应用时给出提示。
     * 通过 FileProvider（授权名 包名.fileProvider）把文件交给其他应用。
     */
    public static void openFiles(Context context, File file) {
        if (file == null || !file.isFile()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        try {
            // The authority is the package name plus ".fileProvider", so it must match the
            // provider declared for this app.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            // 清单里没有配置 FileProvider 或文件不在它共享的目录下
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the call work from a context that is not an Activity; the read grant lets
        // the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeTypeOf(file));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有找到可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            // 低版本直接传 file:// 地址被系统拒绝时
            Toast.makeText(context, "无法打开此文件", Toast.LENGTH_SHORT).show();
        }
    }

    private static String mimeTypeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "*/*";
        }
        // Lower-casing with a fixed locale makes "Report.PDF" map to "pdf"; a name that ends in a
        // dot gives an empty extension.
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type != null) {
            return type;
        }
        switch (ext) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt":
                return "text/plain";
            default:
                return "*/*";
        }
    }
}
