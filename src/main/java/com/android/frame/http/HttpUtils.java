/*
 * Sends form POSTs, GETs and multipart uploads on one shared OkHttp client and reports every
 * outcome to an HttpListener on the main thread. Each public method builds a Request and passes it
 * to enqueue. enqueue reads and closes the body on OkHttp's thread and then posts deliver to the
 * main looper. deliver checks the HTTP status and parses the body as JSON. Only doCall1 sets
 * checkEnvelope, so only doCall1 has isSuccess choose between onSuccess and onError plus onFail.
 * XUtil reuses CLIENT and mainHandler, so changing the timeouts here changes them for both
 * classes.
 */
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 基于 OkHttp 的请求工具。请求在 OkHttp 的线程池里执行，所有回调都回到主线程。
 * <ul>
 *     <li>doCall1：把 RequestParams 以 multipart/form-data POST 到 url，按 JSON 信封分发（见 HttpListener）；</li>
 *     <li>xUtilRequest：GET url，2xx 的报文原样交给 onSuccess；</li>
 *     <li>uploadImg：POST 调用方拼好的 multipart 表单（上传文件），2xx 的报文原样交给 onSuccess。</li>
 * </ul>
 */
public class HttpUtils {

    private static final String TAG = "HttpUtils";

    /** 全局共用一个客户端，连接池和线程池可以复用 */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /** 主线程 Handler，回调都经它投递 */
    static Handler mainHandler() {
        // A new Handler is built on each call, but every one posts to the same main looper, so
        // callers need no looper of their own.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * 表单 POST，应答按 JSON 信封的 result 分发。
     *
     * @param url         完整地址
     * @param params      表单参数，可为 null
     * @param listener    回调
     * @param requestCode 原样带回的请求码
     */
    public void doCall1(final String url, RequestParams params, final HttpListener listener, final int requestCode) {
        // Null params, or params whose every entry has a null key or value, produce an empty
        // urlencoded body.
        RequestBody body = buildFormBody(params);
        Request request = new Request.Builder().url(url).post(body).build();
        enqueue(url, request, listener, requestCode, true);
    }

    /**
     * GET 请求，2xx 应答的报文不经信封判断直接交给 onSuccess，由调用方自己解析。
     */
    public void xUtilRequest(String url, HttpListener listener, int requestCode) {
        Request request = new Request.Builder().url(url).get().build();
        enqueue(url, request, listener, requestCode, false);
    }

    /**
     * 上传文件：POST 调用方拼好的 multipart 表单，2xx 应答的报文直接交给 onSuccess，由调用方判断 result。
     * 表单里一个部件都没有时（例如文件为空）不发请求，回调 onFailure。
     */
    public void uploadImg(String url, MultipartBody.Builder builder, final HttpListener listener, final int requestCode) {
        final RequestBody body;
        try {
            // MultipartBody.Builder.build throws IllegalStateException when no part was added. The
            // exception becomes an onFailure with a null Call, so listeners must accept a null
            // call.
            body = builder.build();
        } catch (IllegalStateException e) {
            final String msg = e.getMessage();
            // The failure is posted, not called directly, so it arrives on the main thread like
            // every other callback.
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(null, msg, requestCode);
                }
            });
            return;
        }
        Request request = new Request.Builder().url(url).post(body).build();
        enqueue(url, request, listener, requestCode, false);
    }

    /**
     * 有参数时用 multipart/form-data；没有参数时 multipart 不允许空表单，改发一个空的 urlencoded 表单。
     */
    static RequestBody buildFormBody(RequestParams params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int count = 0;
        if (params != null) {
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                // addParam stores null values, so they are dropped here and not counted.
                if (e.getKey() == null || e.getValue() == null) {
                    continue;
                }
                builder.addFormDataPart(e.getKey(), e.getValue());
                count++;
            }
        }
        // Example: params holding only ("a", null) give count 0 and an empty FormBody. Building a
        // multipart body with no parts would throw.
        if (count == 0) {
            return new FormBody.Builder().build();
        }
        return builder.build();
    }

    private void enqueue(final String url, Request request, final HttpListener listener,
                         final int requestCode, final boolean checkEnvelope) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                Log.w(TAG, "request failed: " + url, e);
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Some IOExceptions carry no message, so toString is used to give at least
                        // the exception's class name.
                        listener.onFailure(call, e.getMessage() == null ? e.toString() : e.getMessage(), requestCode);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String body;
                try {
                    // The body is read here on OkHttp's thread because reading it does network
                    // I/O. A null body becomes an empty string.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A failure while reading the body takes the same onFailure path as a
                    // connection failure.
                    onFailure(call, e);
                    return;
                } finally {
                    // finally closes the response on both paths. deliver then uses only the status
                    // and message of the closed response, plus the string already read.
                    response.close();
                }
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(url, call, response, body, listener, requestCode, checkEnvelope);
                    }
                });
            }
        });
    }

    /**
     * 在主线程里按应答分发到 listener。
     */
    static void deliver(String url, Call call, Response response, String body, HttpListener listener,
                        int requestCode, boolean checkEnvelope) {
        // Status is checked before parsing, so a JSON error page with a non-2xx code still goes to
        // onFailure, e.g. "HTTP 500 Internal Server Error".
        if (!response.isSuccessful()) {
            listener.onFailure(call, "HTTP " + response.code() + " " + response.message(), requestCode);
            return;
        }
        Object parsed;
        try {
            // Malformed text throws and is treated like a null result, so both end in onParseFail.
            parsed = JSON.parse(body);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null) {
            Log.w(TAG, "reply is not JSON: " + url + " -> " + body);
            listener.onParseFail();
            return;
        }
        // A JSON array or bare value has no envelope to inspect, so it counts as success even for
        // doCall1.
        if (!checkEnvelope || !(parsed instanceof JSONObject)) {
            listener.onSuccess(body, call, response, requestCode);
            return;
        }
        JSONObject envelope = (JSONObject) parsed;
        if (isSuccess(envelope)) {
            listener.onSuccess(body, call, response, requestCode);
        } else {
            listener.onError(body, call, response, requestCode);
            // getIntValue gives 0 and getString gives null when code or msg is missing, so onFail
            // can receive code 0 with a null msg.
            listener.onFail(envelope.getIntValue("code"), body, url, envelope.getString("msg"), requestCode);
        }
    }

    /**
     * 信封成功的判断：有 result 字段按 result；没有 result 字段时 code 为 0（或没有 code）算成功。
     */
    static boolean isSuccess(JSONObject envelope) {
        if (envelope.containsKey("result")) {
            return envelope.getBooleanValue("result");
        }
        // Examples: {"code":0} and {} succeed, {"code":1} fails. A result field, when present,
        // overrides code completely.
        return !envelope.containsKey("code") || envelope.getIntValue("code") == 0;
    }
}
