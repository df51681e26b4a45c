/*
 * Runs one update described by an AppUpdate. startUpdate stores the update and the page listener,
 * then either downloads at once in silent mode or shows a dialog built from the caller's layout,
 * whose sure button starts the download. The download runs on an OkHttp worker thread and streams
 * the APK into a fixed file in the cache directory. Progress, completion and failure are posted to
 * the main thread, which updates the dialog, the downloading and downloaded flags and the install
 * step. On Android 8.0 and above, installing needs the unknown-sources permission, so the flow can
 * stop at applyAndroidOInstall and resumes only when the page calls installAppAgain.
 */
package com.garsalix.anpeibao.updata.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.updata.library.entity.AppUpdate;
import com.garsalix.anpeibao.updata.library.listener.MainPageExtraListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：弹出更新对话框（布局为 AppUpdate.updateResourceId），确认后下载安装包并显示进度，
 * 下载完成后安装。强制更新时对话框不能取消，取消即退出应用。Android 8.0 以上没有安装未知应用
 * 的权限时交给页面申请（MainPageExtraListener.applyAndroidOInstall），授权后页面调用 installAppAgain。
 * 下载失败时在浏览器里打开 downBrowserUrl。
 * <p>
 * 对话框布局里用到的控件 id：dialog_update_version（版本）、dialog_update_msg（说明）、
 * dialog_update_progress（进度条）、dialog_update_cancel（取消）、dialog_update_sure（更新）。
 */
public class AppUpdateUtils {

    /**
     * A fixed name, so each download overwrites the previous one and installAppAgain finds the
     * file without any extra state.
     */
    private static final String APK_NAME = "anpeibao_update.apk";

    private final Context context;
    /**
     * OkHttp callbacks arrive on a background thread, so every UI or flag change from them is
     * posted through this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppUpdate appUpdate;
    private MainPageExtraListener listener;
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView tvSure;
    private TextView tvCancel;
    /**
     * downloading blocks a second download while one is running. downloaded makes the sure button
     * install instead of downloading again.
     */
    private boolean downloading;
    private boolean downloaded;

    public AppUpdateUtils(Context context) {
        this.context = context;
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    /**
     * 开始更新：静默模式直接后台下载，否则先弹出更新对话框。
     */
    public void startUpdate(AppUpdate update, MainPageExtraListener listener) {
        this.appUpdate = update;
        this.listener = listener;
        // Resetting downloaded makes a reused instance download again instead of offering to
        // install an old file.
        this.downloaded = false;
        if (update.isSilentMode()) {
            // Without a dialog, the view fields of a fresh instance are null, so the UI updates in
            // download and onProgress are skipped by their null checks.
            download();
        } else {
            showUpdateDialog();
        }
    }

    /**
     * 获得安装权限后再次安装已下载的安装包
     */
    public void installAppAgain() {
        File apk = apkFile();
        // Does nothing when the file is missing or has zero bytes, for example if the page calls
        // this before any download has written data.
        if (apk.isFile() && apk.length() > 0) {
            startInstall(apk);
        }
    }

    private boolean isForce() {
        // Any nonzero forceUpdate value counts as forced; before startUpdate this returns false.
        return appUpdate != null && appUpdate.getForceUpdate() != 0;
    }

    private void showUpdateDialog() {
        // A finishing Activity cannot host a new window, so the dialog is skipped and nothing
        // further happens until startUpdate is called again.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(appUpdate.getUpdateResourceId(), null);
        // Each view lookup may return null. A layout missing one of these ids just loses that
        // part, such as the progress bar or cancel button, because every later use is
        // null-checked.
        TextView tvVersion = (TextView) view.findViewById(R.id.dialog_update_version);
        TextView tvMsg = (TextView) view.findViewById(R.id.dialog_update_msg);
        progressBar = (ProgressBar) view.findViewById(R.id.dialog_update_progress);
        tvCancel = (TextView) view.findViewById(R.id.dialog_update_cancel);
        tvSure = (TextView) view.findViewById(R.id.dialog_update_sure);

        if (tvVersion != null) {
            tvVersion.setText(TextUtils.isEmpty(appUpdate.getNewVersionCode()) ? "" : "最新版本：" + appUpdate.getNewVersionCode());
        }
        if (tvMsg != null) {
            tvMsg.setText(appUpdate.getUpdateInfo() == null ? "" : appUpdate.getUpdateInfo());
        }
        if (progressBar != null) {
            progressBar.setMax(100);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
        }
        if (tvCancel != null) {
            // When the update is forced, the cancel button becomes an exit button. Its click
            // dismisses the dialog and then asks the page to close the app.
            tvCancel.setText(isForce() ? "退出应用" : "以后再说");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (isForce() && listener != null) {
                        listener.forceExit();
                    }
                }
            });
        }
        if (tvSure != null) {
            tvSure.setText("立即更新");
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a finished download the same button retries installation, which
                    // matters for forced updates where the dialog stays open. While a download is
                    // running, repeated taps are ignored.
                    if (downloaded) {
                        installAppAgainOrAsk();
                    } else if (!downloading) {
                        download();
                    }
                }
            });
        }

        dialog = new Dialog(context, R.style.Dialog);
        // The dialog is 80% of the screen width, for example 864 px on a screen 1080 px wide, and
        // as tall as its content.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A forced update cannot be dismissed with the back key. Outside taps never dismiss the
        // dialog, so a forced update leaves only the two buttons.
        dialog.setCancelable(!isForce());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // dismiss can throw once the hosting window is gone; the exception is swallowed
            // because the dialog is gone either way.
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // 页面已经关闭
            }
        }
    }

    private File apkFile() {
        // The external cache can be unavailable, for example when storage is not mounted, so the
        // internal cache is the fallback. The result is <cache>/update/anpeibao_update.apk, and
        // the directory is created if needed.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(FileUtil.checkDirPath(base.getAbsolutePath() + "/update/"));
        return new File(dir, APK_NAME);
    }

    /**
     * 下载安装包到缓存目录，进度显示在对话框的进度条和按钮上。
     */
    private void download() {
        // An empty URL goes straight to the failure path, which also opens the browser page or
        // exits the app for a forced update.
        if (TextUtils.isEmpty(appUpdate.getNewVersionUrl())) {
            onDownloadFailed("下载地址为空");
            return;
        }
        downloading = true;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (tvSure != null) {
            tvSure.setText("正在下载 0%");
        }
        // For a forced update the cancel label keeps saying exit, because pressing it still exits.
        // Otherwise pressing it only dismisses the dialog, and the enqueued download carries on in
        // the background.
        if (tvCancel != null && !isForce()) {
            tvCancel.setText("后台下载");
        }
        final File target = apkFile();
        // A new client is built for each download. The 60 s read timeout applies to each read, not
        // to the whole file, so a slow but steady download is not cut off.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(appUpdate.getNewVersionUrl()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("AppUpdateUtils", "download failed: " + e.getMessage());
                postFailed("网络连接错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status counts as a failure even though the network call worked; for
                // example, a 404 reports "下载失败（404）". The body is closed before reporting to
                // release the connection.
                if (!response.isSuccessful() || body == null) {
                    close(body);
                    postFailed("下载失败（" + response.code() + "）");
                    return;
                }
                // contentLength is -1 when the server sends no length. In that case no progress is
                // posted, and the bar stays at 0 until onDownloaded sets it to 100.
                long total = body.contentLength();
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = body.byteStream();
                    fos = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    int lastPercent = -1;
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The percent is computed as a long before the int cast, so large
                            // files do not overflow; for example, 52,428,800 of 104,857,600 bytes
                            // gives 50. A post happens only when the whole-number percent changes,
                            // so the main thread gets about 101 updates instead of one per 8 KB
                            // buffer.
                            final int percent = (int) (sum * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The partial file is deleted so that installAppAgain, which only checks that
                    // the file is not empty, cannot pick it up.
                    target.delete();
                    postFailed("下载失败");
                    return;
                } finally {
                    // The finally block closes both streams on every path, including the early
                    // return above, before onDownloaded is posted.
                    close(is);
                    close(fos);
                }
                // Reached only after the whole body has been written without an IOException.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloaded();
                    }
                });
            }
        });
    }

    /**
     * Moves background-thread failures onto the main thread, because onDownloadFailed touches the
     * dialog and shows a toast.
     */
    private void postFailed(final String reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onDownloadFailed(reason);
            }
        });
    }

    private void onProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        if (tvSure != null) {
            tvSure.setText("正在下载 " + percent + "%");
        }
    }

    /**
     * Runs on the main thread once the file is complete. It updates the flags, fills the bar,
     * relabels the button and moves straight on to installation.
     */
    private void onDownloaded() {
        downloading = false;
        downloaded = true;
        onProgress(100);
        if (tvSure != null) {
            tvSure.setText("立即安装");
        }
        // 非强制更新时关掉对话框；强制更新保留对话框，用户可以再次点安装
        if (!isForce()) {
            dismissDialog();
        }
        // Installation starts without another tap, whether or not the dialog was kept.
        installAppAgainOrAsk();
    }

    /**
     * 下载失败：提示后到浏览器下载；强制更新时随后退出应用。
     */
    private void onDownloadFailed(String reason) {
        downloading = false;
        // The dialog is dismissed even for a forced update, because forceExit follows below.
        dismissDialog();
        Toast.makeText(context, reason + "，请在浏览器中下载新版本", Toast.LENGTH_LONG).show();
        // Without a browser URL the toast still tells the user to use a browser, but nothing is
        // opened.
        if (!TextUtils.isEmpty(appUpdate.getDownBrowserUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUpdate.getDownBrowserUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.e("AppUpdateUtils", "no browser: " + e.getMessage());
            }
        }
        if (isForce() && listener != null) {
            listener.forceExit();
        }
    }

    /**
     * Android 8.0 以上先确认有安装未知应用的权限，没有时交给页面申请。
     */
    private void installAppAgainOrAsk() {
        // canRequestPackageInstalls exists only from API 26, hence the version check. Below that,
        // or once permission is granted, installation goes ahead directly. Without a listener, the
        // request is dropped and nothing is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()) {
            if (listener != null) {
                listener.applyAndroidOInstall();
            }
            return;
        }
        installAppAgain();
    }

    private void startInstall(File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        } catch (IllegalArgumentException e) {
            // 清单里没有配置 FileProvider 时
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the package installer open a content Uri served by this app's
        // provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
            if (isForce() && listener != null) {
                listener.forceExit();
            }
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
