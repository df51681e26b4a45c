/*
 * Static helpers used across the app's screens: dialogs, permission prompts, HTTP uploads, and
 * small string, time and image conversions. Every dialog method first passes canShow, then builds
 * a TiShiDialog or TakePhotoDialog whose buttons dismiss and then call the listener.
 * checkPermission maps a type to permission names, shows an explanatory popup, and requests with
 * code 1000 + type; the caller keeps the returned popup and dismisses it when the result arrives.
 * Both upload methods post multipart forms through one lazily built OkHttpClient, which is the
 * only shared mutable state, and report back on OkHttp's worker thread.
 */
package com.garsalix.anpeibao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 公共帮助类：提示框、权限申请、文件上传、时间和字符串的小工具。
 */
public class HelpUtil {

    /**
     * 权限类型：0 相机，1 相册（读存储），2 定位。申请时的 requestCode 为 1000 + 类型，
     * 调用方在 onRequestPermissionsResult 里按 1000/1001/1002 区分。
     */
    public static final int PERMISSION_CAMERA = 0;
    public static final int PERMISSION_ALBUM = 1;
    public static final int PERMISSION_LOCATION = 2;
    /**
     * Adding the type to this base gives camera 1000, album 1001 and location 1002, so one
     * callback can tell the three requests apart.
     */
    public static final int PERMISSION_REQUEST_BASE = 1000;

    /**
     * 发送验证码请求的签名密钥：sign = md5(手机号 + 时间戳 + 密钥)，32 位小写十六进制。
     */
    private static final String CODE_SIGN_KEY = "anpeibao@sms#code";

    /**
     * 文件上传（原为上传到 OSS）的接口：multipart 表单，文件放在 "file"，目录编号放在 "folderCode"。
     */
    private static final String UPLOAD_FILE_PATH = "app/oss/uploadFile";

    /**
     * The generic stream type labels the part sent by uploadFile; the JPEG type labels every part
     * sent by uploadImage.
     */
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Only client() writes this field, and it does so under the class lock.
     */
    private static OkHttpClient uploadClient;

    /**
     * The method is synchronized so two uploads started at once on different threads cannot each
     * build a client. Connecting gives up after 30 s; reading and writing give up after 60 s each.
     */
    private static synchronized OkHttpClient client() {
        if (uploadClient == null) {
            uploadClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return uploadClient;
    }

    // ------------------------------------------------------------------ 提示框

    /**
     * 只有"确定"按钮的提示框，点击后关闭。
     */
    public static void showTiShiDialog(Context context, String message) {
        // Returns without a dialog when the context is null or is a finishing Activity, because no
        // live window could host the dialog then.
        if (!canShow(context)) {
            return;
        }
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setTitle("提示:");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 只有"确定"按钮的提示框，点击后关闭并回调 onSure。
     */
    public static void showTiShiDialog(Context context, String message, final DialogSingleListener listener) {
        if (!canShow(context)) {
            return;
        }
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setTitle("提示:");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        TiShiDialog dialog = builder.create();
        // 只能通过按钮关闭，保证 onSure 一定被调用
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 确认框：sure 按钮回调 onSure，cancel 按钮回调 onFail，两者都会先关闭对话框。
     * cancel 传空字符串时只显示确认按钮。
     */
    public static void showTiShiDialog(Context context, String message, String sure, String cancel,
                                       final DialogListener listener) {
        if (!canShow(context)) {
            return;
        }
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setTitle("提示:");
        builder.setMessage(message);
        builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
        builder.create().show();
    }

    /**
     * 选择照片来源：拍照回调 onSure，从相册选择回调 onFail，取消只关闭。
     */
    public static void showTakePhotoDialog(Activity activity, final DialogListener listener) {
        if (!canShow(activity)) {
            return;
        }
        // The builder takes three buttons: the positive one for the camera, positive1 for the
        // album and the negative one, which only closes the dialog.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(activity);
        builder.setTitle("上传照片");
        builder.setMessage("请选择照片来源");
        builder.setPositiveButton("拍照", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onSure();
            }
        });
        builder.setPositiveButton1("从相册选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onFail();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 全屏查看一张照片（本地路径或网络地址），点击任意处关闭。没有地址时不显示。
     */
    public static void showPopwindow(Activity activity, String path) {
        if (TextUtils.isEmpty(path) || !canShow(activity)) {
            return;
        }
        // A black background with FIT_CENTER letterboxes the photo and keeps its aspect ratio
        // inside the full-screen popup.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        // The last argument makes the popup focusable, so it takes the touches and the back key
        // until it is dismissed.
        final PopupWindow popupWindow = new PopupWindow(imageView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.setOutsideTouchable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        String source = path.startsWith("file://") ? path.substring("file://".length()) : path;
        if (source.startsWith("http")) {
            Glide.with(activity).load(source).into(imageView);
        } else {
            Glide.with(activity).load(new File(source)).into(imageView);
        }
        try {
            // The Activity's decor view serves as the anchor window token, and the popup is
            // centred on it.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (RuntimeException e) {
            // 窗口还没有附着（页面正在关闭），不显示
            LogUtils.e("HelpUtil", "showPopwindow: " + e.getMessage());
        }
    }

    /**
     * Contexts that are not Activities (for example the application context) always pass, because
     * there is no finishing state to check.
     */
    private static boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing();
        }
        return true;
    }

    // ------------------------------------------------------------------ 权限

    /**
     * 检查某类权限：已全部授予时直接回调 listener 并返回 null；否则在页面顶部弹出权限用途说明，
     * 并以 1000 + type 申请权限，返回说明弹窗（调用方在 onRequestPermissionsResult 里关闭它）。
     */
    public static PopupWindow checkPermission(Activity activity, int type, PermissionListener listener) {
        // An unknown type makes permissionsOf throw IllegalArgumentException before anything is
        // checked or shown.
        String[] permissions = permissionsOf(type);
        // Every permission in the group must already be granted; location needs both the fine and
        // the coarse permission.
        if (hasAll(activity, permissions)) {
            if (listener != null) {
                listener.isGrantPermission();
            }
            return null;
        }
        // The description popup opens before the request, so the explanation is on screen while
        // the system prompt waits for an answer.
        PopupWindow desc = showPermissionDesc(activity, type);
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_BASE + type);
        return desc;
    }

    /**
     * 同上，由 Fragment 申请，结果回到该 Fragment 的 onRequestPermissionsResult。
     */
    public static PopupWindow checkPermission(Fragment fragment, int type, PermissionListener listener) {
        // When the fragment has no Activity, the method also returns null, but it neither calls
        // the listener nor requests anything.
        Activity activity = fragment.getActivity();
        // The permissions are resolved before the Activity null check, so an unknown type throws
        // even for a detached fragment.
        String[] permissions = permissionsOf(type);
        if (activity == null) {
            return null;
        }
        if (hasAll(activity, permissions)) {
            if (listener != null) {
                listener.isGrantPermission();
            }
            return null;
        }
        PopupWindow desc = showPermissionDesc(activity, type);
        // Requesting through the fragment sends the result to the fragment's
        // onRequestPermissionsResult instead of the Activity's.
        fragment.requestPermissions(permissions, PERMISSION_REQUEST_BASE + type);
        return desc;
    }

    /**
     * 某类权限是否都已授予；没有时提示用户到设置里开启。
     */
    public static boolean isGrantPermission(Context context, int type) {
        if (context == null) {
            return false;
        }
        // Only checks; nothing is requested here, and the toast is the user's only notice of a
        // missing permission.
        boolean granted = hasAll(context, permissionsOf(type));
        if (!granted) {
            Toast.makeText(context, "未获得" + permissionName(type) + "权限，请在手机设置中开启", Toast.LENGTH_SHORT).show();
        }
        return granted;
    }

    /**
     * Types 0 to 2 map to arrays that are never empty; any other type throws.
     */
    private static String[] permissionsOf(int type) {
        switch (type) {
            case PERMISSION_CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case PERMISSION_ALBUM:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case PERMISSION_LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                throw new IllegalArgumentException("unknown permission type " + type);
        }
    }

    /**
     * Any type other than camera or album gets the location wording; unlike permissionsOf, this
     * method never throws.
     */
    private static String permissionName(int type) {
        switch (type) {
            case PERMISSION_CAMERA:
                return "相机";
            case PERMISSION_ALBUM:
                return "相册";
            default:
                return "定位";
        }
    }

    private static String permissionDesc(int type) {
        switch (type) {
            case PERMISSION_CAMERA:
                return "用于拍摄照片、人脸识别和学习过程中的拍照核验";
            case PERMISSION_ALBUM:
                return "用于从相册选择照片上传";
            default:
                return "用于安全检查时记录检查地点";
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty array would return true, but
     * permissionsOf never produces one.
     */
    private static boolean hasAll(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layout is inflated without a parent, so the popup's own size governs it: full width, and
     * as tall as its content.
     */
    private static PopupWindow showPermissionDesc(Activity activity, int type) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_permission_desc, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.pw_permission_tv_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.pw_permission_tv_desc);
        tvTitle.setText(permissionName(type) + "权限使用说明");
        tvDesc.setText(permissionDesc(type));
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The popup is not focusable and outside touches do not close it, so it stays on screen
        // until the caller dismisses it.
        popupWindow.setOutsideTouchable(false);
        try {
            // If the window is not attached yet, the failure is logged and the unshown popup is
            // still returned, so the caller's later dismiss stays harmless.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        } catch (RuntimeException e) {
            LogUtils.e("HelpUtil", "showPermissionDesc: " + e.getMessage());
        }
        return popupWindow;
    }

    // ------------------------------------------------------------------ 上传

    /**
     * 上传一个文件（签名、身份证照片等）。folderCode 是存放目录的编号，由服务器决定目录。
     * 回调在网络线程执行：成功时 WriterBean.data.objectAcsUrl 为文件地址，失败时带上原因。
     */
    public static void uploadFile(Context context, File file, int folderCode, final OSSUpFileListener listener) {
        // A missing file is reported synchronously on the caller's thread with code 1. Network
        // outcomes arrive later on an OkHttp thread. The listener must not be null.
        if (file == null || !file.isFile()) {
            WriterBean bean = new WriterBean();
            bean.setCode(1);
            bean.setMsg("文件不存在");
            listener.onFail("文件不存在", bean);
            return;
        }
        // The folder code travels as its decimal text; for example 3 becomes "3".
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file))
                .addFormDataPart("folderCode", String.valueOf(folderCode))
                .build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.getRequestUrl(UPLOAD_FILE_PATH))
                .post(body)
                .build();
        // enqueue returns at once; exactly one of the two callbacks below runs later.
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WriterBean bean = new WriterBean();
                bean.setCode(-1);
                bean.setMsg(e.getMessage());
                listener.onFail("网络连接错误", bean);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    // The whole body is read as a string here. A read error is routed to
                    // onFailure, so the listener still receives exactly one callback.
                    json = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // The body is parsed even on HTTP error codes, so a server message can reach
                // onFail.
                WriterBean bean = toWriterBean(json);
                // Four checks must all pass: HTTP 2xx, code 0, data present and a non-empty URL.
                // For example, a 200 reply {"code":0,"data":""} fails and reports "上传失败".
                if (response.isSuccessful() && bean.getCode() == 0 && bean.getData() != null
                        && !TextUtils.isEmpty(bean.getData().getObjectAcsUrl())) {
                    listener.onSuccess(bean);
                } else {
                    listener.onFail(TextUtils.isEmpty(bean.getMsg()) ? "上传失败" : bean.getMsg(), bean);
                }
            }
        });
    }

    /**
     * 上传回复：data 是文件地址，或带 objectAcsUrl 的对象。
     */
    private static WriterBean toWriterBean(String json) {
        // The code starts at 1, so any reply that cannot be read counts as a failure.
        WriterBean bean = new WriterBean();
        bean.setCode(1);
        JSONObject reply;
        try {
            // Malformed text throws and is caught here; a null result from either path becomes a
            // failure with a fixed message.
            reply = JSON.parseObject(json);
        } catch (RuntimeException e) {
            reply = null;
        }
        if (reply == null) {
            bean.setMsg("上传失败");
            return bean;
        }
        Integer code = reply.getInteger("code");
        bean.setCode(code == null ? (reply.getBooleanValue("result") ? 0 : 1) : code);
        bean.setMsg(reply.getString("msg"));
        // data may be an object carrying objectAcsUrl, or a bare value that is turned into text
        // and used as the URL itself.
        Object data = reply.get("data");
        String url = null;
        if (data instanceof JSONObject) {
            url = ((JSONObject) data).getString("objectAcsUrl");
        } else if (data != null) {
            url = String.valueOf(data);
        }
        // A DataBean is attached only when a URL was found, so a null getData() means no address
        // came back.
        if (!TextUtils.isEmpty(url)) {
            WriterBean.DataBean dataBean = new WriterBean.DataBean();
            dataBean.setObjectAcsUrl(url);
            bean.setData(dataBean);
        }
        return bean;
    }

    /**
     * 以 multipart 表单上传一张图片到 BASE_URL + path：图片放在 fileName 字段，params 为
     * 依次排列的键值（"oprType", "6" …）。回调在网络线程执行：code 为 0 时 onSuccess，其余 onFail。
     */
    public static void uploadImage(String path, String fileName, File file, final UploadFileListener listener,
                                   String... params) {
        // As in uploadFile, a missing file fails at once on the caller's thread, before any
        // request is built.
        if (file == null || !file.isFile()) {
            listener.onFail("文件不存在");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is always labelled image/jpeg, whatever the file actually holds.
        builder.addFormDataPart(fileName, file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        if (params != null) {
            // params are taken two at a time: a trailing key without a value is dropped, and a
            // null value is sent as "". For example ("oprType", "6", "x") sends only oprType=6.
            for (int i = 0; i + 1 < params.length; i += 2) {
                builder.addFormDataPart(params[i], params[i + 1] == null ? "" : params[i + 1]);
            }
        }
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.getRequestUrl(path))
                .post(builder.build())
                .build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception detail is not passed on; the listener only receives the fixed
                // text.
                listener.onFail("网络连接错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    json = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                UpPhotoBean bean;
                try {
                    // A body that fastjson cannot map to UpPhotoBean leaves bean null, which the
                    // check below treats as a failure.
                    bean = JSON.parseObject(json, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (response.isSuccessful() && bean != null && bean.getCode() == 0) {
                    listener.onSuccess(bean);
                } else {
                    listener.onFail(bean == null || TextUtils.isEmpty(bean.getMsg()) ? "上传失败" : bean.getMsg());
                }
            }
        });
    }

    // ------------------------------------------------------------------ 图片

    /**
     * 读取资源图片
     */
    public static Bitmap getBitmap(Context context, int resId) {
        // BitmapFactory returns null when the resource is not a decodable image.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 读取本地图片文件（缩小到长边不超过 1280 像素），文件不存在时返回 null。
     */
    public static Bitmap getBitmapByUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String filePath = path.startsWith("file://") ? path.substring("file://".length()) : path;
        if (!new File(filePath).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass reads the image size without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // The sample size doubles until the long side fits. A 4000×3000 photo gives 4000, then
        // 2000, then 1000, so sampleSize 4 and about 1000×750. An unreadable header leaves the
        // size at -1, so the sample size stays 1.
        while (longSide / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The second pass returns null if the file is not an image.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 下载网络图片（需在子线程调用），失败返回 null。
     */
    public static Bitmap returnBitMap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            // Connecting and reading each give up after 10 s; a timeout is an IOException and ends
            // in the null return below.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            // Any status other than 200, redirects included, returns null; the outer finally still
            // disconnects.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            try {
                // The inner finally closes the stream and the outer one disconnects, so both are
                // released on every path. decodeStream gives null for non-image data.
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            LogUtils.e("HelpUtil", "returnBitMap: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // ------------------------------------------------------------------ 字符串、时间

    /**
     * 发送验证码的签名：md5(手机号 + 时间戳(秒) + 密钥) 的 32 位小写十六进制。
     */
    public static String getCodeSign(String mobile, String timestamp) {
        // A null part counts as "", and the three parts are joined with no separator before
        // hashing with the class's fixed key.
        return md5((mobile == null ? "" : mobile) + (timestamp == null ? "" : timestamp) + CODE_SIGN_KEY);
    }

    /**
     * Each of the 16 digest bytes is masked to 0–255 and printed as two lowercase hex digits, for
     * 32 characters; byte -1 becomes "ff". MD5 and UTF-8 are required on every Java platform, so
     * the wrapped exceptions should not occur.
     */
    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 本机 WLAN 网卡的 MAC 地址（如 "AA:BB:CC:DD:EE:FF"），取不到时为 "02:00:00:00:00:00"。
     */
    public static String getNewMac() {
        // Any failure, such as a null interface list making Collections.list throw, is logged and
        // falls through to the fallback value.
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; all others are skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // An empty address ends the whole scan at once, so the fallback is returned.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Bytes become uppercase hex pairs joined by colons, so six bytes give 17
                    // characters.
                    sb.append(String.format(Locale.US, "%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtils.e("HelpUtil", "getNewMac: " + e.getMessage());
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 把 "a=1&b=2"（或带 ? 的地址）拆成键值表，例如扫码得到 "qpSn=12&orgQpSn=3"。
     */
    public static Map<String, String> getSplitResult(String value) {
        // The map keeps first-seen key order; a repeated key keeps its first position but takes
        // the later value.
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(value)) {
            return map;
        }
        String query = value.trim();
        // Everything up to and including the first '?' is dropped.
        int q = query.indexOf('?');
        if (q >= 0) {
            query = query.substring(q + 1);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return map;
    }

    /**
     * 秒数转文字：type 0 为 "时:分:秒"（3725 → "01:02:05"），type 1 为 "分:秒"（3725 → "02:05"）。
     */
    public static String getStringTime(int seconds, int type) {
        // Negative input is treated as 0. Hours are not capped, so 360000 seconds gives
        // "100:00:00". Any type other than 1 uses the three-field form.
        int cnt = Math.max(seconds, 0);
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        // The short form drops whole hours: 3725 keeps only the 2 minutes and 5 seconds.
        if (type == 1) {
            return String.format(Locale.CHINA, "%02d:%02d", min, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 按 pattern 格式化日期
     */
    public static String getTime(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间是否在禁止学习的时段内。forbidHour 为 "开始小时,结束小时"，可以跨午夜：
     * "23,6" 表示 23:00 到次日 6:00。格式不对时不禁止。
     */
    public static boolean judgeIsForbidHour(String forbidHour) {
        if (TextUtils.isEmpty(forbidHour)) {
            return false;
        }
        String[] parts = forbidHour.split(",");
        if (parts.length != 2) {
            return false;
        }
        int start;
        int end;
        try {
            start = Integer.parseInt(parts[0].trim());
            end = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // The hour comes from the device's default time zone, as a value from 0 to 23.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Equal bounds describe an empty window, so nothing is ever forbidden.
        if (start == end) {
            return false;
        }
        if (start < end) {
            // The end hour is exclusive: "8,12" forbids 8:00 through 11:59.
            return hour >= start && hour < end;
        }
        // A start after the end wraps midnight: "23,6" forbids hour 23 and hours 0 to 5.
        return hour >= start || hour < end;
    }

    /**
     * 空值（null、""、"null"）时返回 ""，否则原样返回。
     */
    public static String judgeStrNull(String value) {
        return judgeStrNull(value, "");
    }

    /**
     * 空值（null、""、"null"）时返回 defaultValue，否则原样返回。
     */
    public static String judgeStrNull(String value, String defaultValue) {
        // The value is returned untrimmed; trimming is used only for the emptiness test.
        return nullValue(value) ? defaultValue : value;
    }

    /**
     * 是否为空值：null、空白或 "null"。
     */
    public static boolean nullValue(String value) {
        // The check trims first and ignores case, so " NULL " also counts as empty.
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    /**
     * value 是否等于 candidates 中的某一个
     */
    public static boolean moreEqu(int value, int... candidates) {
        // With no candidates the loop never runs, so the result is false.
        for (int candidate : candidates) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对象转 JSON 字符串（用于存入 SharedPreferences）
     */
    public static String objToString(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * 姓名是否不合理：合理的姓名为 2 到 15 个汉字，少数民族姓名可用 "·" 分隔。
     */
    public static boolean unRealName(String name) {
        if (name == null) {
            return true;
        }
        String trimmed = name.trim();
        // The length is measured on the trimmed text and counts the separator, so "张" is rejected
        // as too short.
        if (trimmed.length() < 2 || trimmed.length() > 15) {
            return true;
        }
        // The pattern needs one or more characters from U+4E00 to U+9FA5, optionally followed by
        // groups of a middle dot or bullet plus more such characters. "张三A" and "·张" fail.
        return !trimmed.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    }

    /**
     * The device's payment sign, as the pay screens build it: "a" then "imei"+IMEI, else
     * "sn"+SIM serial, else "id"+ a UUID kept in the "uuid" preferences.
     */
    public static String getPhoneSign(Context context) {
        // Every result starts with "a"; a source tag and its value follow.
        StringBuilder sb = new StringBuilder("a");
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception from the telephony lookup, such as a missing permission, falls through
            // to the stored UUID.
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                return sb.append("imei").append(imei).toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                return sb.append("sn").append(sn).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The UUID is created once and written with a synchronous commit, so later calls return
        // the same "aid…" sign.
        android.content.SharedPreferences preference = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = preference.getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = java.util.UUID.randomUUID().toString();
            preference.edit().putString("uuid", uuid).commit();
        }
        return sb.append("id").append(uuid).toString();
    }

    /**
     * A picture as Base64 text of its JPEG (quality 100), without line breaks.
     */
    public static String encodeImage(Bitmap bitmap) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels lose their transparency; NO_WRAP keeps
        // the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * 保留两位小数的金额文字，如 12.5 显示为 "12.50"。
     */
    public static String getTwoDecimal(double value) {
        // Locale.CHINA fixes '.' as the decimal separator, whatever the device language.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * 文件大小（字节），文件不存在时为 0。
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * 视频时长（秒），读不出时为 0。
     */
    public static int getDuration(String path) {
        // Any RuntimeException, from a bad path or a non-numeric duration, gives 0. The retriever
        // is released in every case, and errors on release are ignored.
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata holds milliseconds and integer division truncates, so 59999 becomes 59.
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 读取 assets 下的文本文件（UTF-8），读不到时为空串。
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the asset stream. An unreadable asset is logged and leaves the
        // builder empty.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buf = new byte[4096];
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // The text is decoded only after every byte is buffered, so a multi-byte UTF-8
            // character split across two 4096-byte reads stays intact.
            sb.append(out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 时间段的边界：date 为 "yyyy年MM月dd日"（段的起始日）。flag 1 得起始日的 "yyyy-MM-dd 00:00:00"，
     * flag 0 得今天的 "yyyy-MM-dd 23:59:59"（段到今天为止）。date 无法解析时起始日取今天。
     */
    public static String getFirstLastDay(String date, int flag) {
        // Any flag other than 1, or a null date, uses today. The time digits and colons in the
        // patterns are not pattern letters, so they are copied literally.
        Date day = new Date();
        if (flag == 1 && date != null) {
            try {
                day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(date);
            } catch (java.text.ParseException e) {
                day = new Date();
            }
        }
        return new SimpleDateFormat(flag == 1 ? "yyyy-MM-dd 00:00:00" : "yyyy-MM-dd 23:59:59", Locale.CHINA).format(day);
    }

    /**
     * 星期几，如 "星期一"。
     */
    public static String getWeekDay(Date date) {
        // "EEEE" with Locale.CHINA gives the full Chinese weekday name.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    /**
     * 同 showTakePhotoDialog(Activity, …)，页面以 Context 传入时用（须是 Activity）。
     */
    public static void showTakePhotoDialog(Context context, final DialogListener listener) {
        // A non-Activity context is silently ignored, so no dialog appears.
        if (context instanceof Activity) {
            showTakePhotoDialog((Activity) context, listener);
        }
    }

    /**
     * 同 showPopwindow(Activity, …)，页面以 Context 传入时用（须是 Activity）。
     */
    public static void showPopwindow(Context context, String path) {
        if (context instanceof Activity) {
            showPopwindow((Activity) context, path);
        }
    }

    /**
     * 输入框只读：不能获得焦点，不能编辑。
     */
    public static void setUnEditAble(List<EditText> editTexts) {
        // A null key listener blocks typing, and the three focus and cursor calls keep the
        // keyboard from opening. The list must not be null.
        for (EditText editText : editTexts) {
            editText.setKeyListener(null);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
        }
    }

    /**
     * 签名图片的保存路径：dir 下以当前时间（到秒）命名的 jpg
     */
    public static String getFilePath(File dir) {
        // Names only go down to the second, so two calls within the same second return the same
        // path.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        return new File(dir, fileName).getAbsolutePath();
    }

    // ---------------------------------------------------------------- vehicle repair

    /**
     * 保留一位小数的文字（四舍五入），如 0.30000000000000004 为 "0.3"。
     */
    public static String getOneDecimal(double value) {
        // Going through Double.toString makes BigDecimal start from the shortest decimal text, so
        // 1.15 rounds up to "1.2" instead of down from its binary value. NaN or infinity makes the
        // constructor throw NumberFormatException. toPlainString avoids exponent notation.
        return new java.math.BigDecimal(Double.toString(value)).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * value 的 [start, end) 段；value 不够长时取到末尾，为空时返回 ""
     */
    public static String subStringFn(String value, int start, int end) {
        // An end past the length is clipped: ("abcdef", 2, 10) gives "cdef", and ("abc", 3, 5)
        // gives "".
        if (value == null || value.length() <= start) {
            return "";
        }
        return value.substring(start, Math.min(end, value.length()));
    }

    /**
     * 带标题的确认框：sure 为空时按钮为“确定”；sure 回调 onSure，cancel 回调 onFail
     */
    public static void showAlertDialog(Context context, String title, String message, String sure, String cancel,
                                       final DialogListener listener) {
        if (!canShow(context)) {
            return;
        }
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        // Unlike showTiShiDialog, an empty title falls back to the default heading; the cancel
        // text is passed through unchanged.
        builder.setTitle(TextUtils.isEmpty(title) ? "提示:" : title);
        builder.setMessage(message);
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? "确定" : sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
        builder.create().show();
    }

    /**
     * The texts from position {@code from} on, each null as "" (a photo slot per text).
     */
    public static List<String> strToList(int from, String... texts) {
        List<String> list = new ArrayList<>();
        // A start at or beyond the end yields an empty list: strToList(1, "a", null, "c") gives
        // ["", "c"], and strToList(3, "a") gives [].
        for (int i = from; i < texts.length; i++) {
            list.add(texts[i] == null ? "" : texts[i]);
        }
        return list;
    }

    /**
     * Compares the days (not the times) of two dates: 1 when {@code second} falls on a later day
     * than {@code first}, -1 when on an earlier one, 0 on the same day.
     */
    public static int compareTwoDate(Date first, Date second) {
        // Fixed-width yyyyMMdd strings sort in date order for four-digit years, so string
        // comparison orders the days. signum turns the difference into -1, 0 or 1.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return Integer.signum(day.format(second).compareTo(day.format(first)));
    }

    /**
     * 空值（null）时返回 0，否则原样返回。
     */
    public static Integer judgeIntNull(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Whole calendar days from start to end (0 the same day, negative when end is earlier).
     */
    public static int judgeDays(java.util.Date start, java.util.Date end) {
        java.util.Calendar startDay = java.util.Calendar.getInstance();
        startDay.setTime(start);
        java.util.Calendar endDay = java.util.Calendar.getInstance();
        endDay.setTime(end);
        // Both calendars are cut to midnight in the default time zone, so the time of day never
        // affects the count.
        for (java.util.Calendar c : new java.util.Calendar[]{startDay, endDay}) {
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            c.set(java.util.Calendar.SECOND, 0);
            c.set(java.util.Calendar.MILLISECOND, 0);
        }
        // Dividing by the milliseconds in a day and rounding makes a 23- or 25-hour day at a
        // daylight-saving change still count as one. Late Monday to early Wednesday gives 2.
        return (int) Math.round((endDay.getTimeInMillis() - startDay.getTimeInMillis()) / 86400000.0);
    }

    /**
     * 是否有空值：任一为 null、空白或 "null"。
     */
    public static boolean nullValue(String... values) {
        // An empty argument list returns false; the first empty value found returns true.
        for (String value : values) {
            if (nullValue(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 身份证号校验（同 Utils.IsIDcard）
     */
    public static boolean IsIDcard(String idCard) {
        return Utils.IsIDcard(idCard);
    }
}
