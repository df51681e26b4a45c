/*
 * File helpers shared by the app. Directory creation is used by the other path builders for their
 * cache folders. A picked Uri is turned into a readable path, copying the content into the cache
 * when no direct path works. A bitmap is written as JPEG and registered with MediaStore.
 */
package com.garsalix.anpeibao.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：目录检查、Uri 转文件路径、保存图片到相册。
 */
public class FileUtil {

    /**
     * 目录不存在时创建（含上级目录），返回同一个路径。
     */
    public static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeded.
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * Uri 对应的本地文件路径。file:// 直接取路径；content:// 先查媒体库的 DATA 列，查不到时
     * （如其他应用的 FileProvider）把内容复制到本应用缓存目录并返回副本路径。取不到时为 null。
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content, such as http, return null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        Cursor cursor = null;
        try {
            // Only the DATA column is requested. If a provider does not expose it, or throws for
            // this projection, path stays null and the code falls through to copying.
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e("FileUtil", "getRealFilePathFromUri: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A DATA path is used only if it can be read, because scoped storage can report paths the
        // app has no access to.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(checkDirPath(context.getCacheDir() + "/uri/"));
        // Each copy gets a new name based on the current millisecond and a .jpg extension,
        // whatever the content type.
        File target = new File(dir, System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream returns null when the provider has no data, which is treated as a
            // failure rather than an empty file.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("FileUtil", "copyToCache: " + e.getMessage());
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 把图片存为 JPEG（图片目录/anpeibao/时间.jpg）并加入系统相册，返回是否成功。
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The app-specific pictures directory, falling back to internal files when external
        // storage is unavailable. Writing there needs no storage permission.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(checkDirPath(base.getAbsolutePath() + "/anpeibao/"));
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps as much detail as JPEG allows, at the cost of file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            LogUtils.e("FileUtil", "saveImageToGallery: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fos);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        // DATA points MediaStore at the file already written. DATE_ADDED is in seconds, hence the
        // division by 1000.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // 媒体库不可写时文件仍然保存在本地
            LogUtils.e("FileUtil", "saveImageToGallery insert: " + e.getMessage());
        }
        // True means the file was written; the gallery insert above may still have failed.
        return true;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
