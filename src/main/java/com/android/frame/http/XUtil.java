/*
 * Serves Callback1-style callers with OkHttp. get and post turn a RequestParams into a Request and
 * hand it to send. send runs the request on HttpUtils' shared client and posts the outcome to the
 * main thread through HttpUtils.mainHandler. send copies the status and reads the body on OkHttp's
 * thread, then calls onSuccess or onError and afterwards onFinished. onCancelled is never called
 * from this class.
 */
package com.android.frame.http;

import android.util.Log;

import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * xUtils 风格的请求入口：XUtil.http().get(params, callback) / post(params, callback)。
 * 用 OkHttp 发送，2xx 的报文原样交给 onSuccess（不看 JSON 信封，由调用方自己解析），
 * 连接失败或 HTTP 非 2xx 交给 onError，最后调用 onFinished；回调都在主线程。
 */
public class XUtil {

    private static final String TAG = "XUtil";
    /**
     * Both media types name utf-8, so RequestBody.create encodes the string content as UTF-8.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType TEXT_TYPE = MediaType.parse("text/plain;charset=utf-8");

    /**
     * XUtil has no fields, so a single eagerly built instance serves all callers.
     */
    private static final XUtil INSTANCE = new XUtil();

    private XUtil() {
    }

    public static XUtil http() {
        return INSTANCE;
    }

    /**
     * GET params 的地址。
     */
    public void get(RequestParams params, Callback1.CommonCallback<String> callback) {
        // A null or malformed uri makes Request.Builder throw here, on the caller's thread, before
        // any callback runs.
        Request request = new Request.Builder().url(params.getUri()).get().build();
        send(request, callback);
    }

    /**
     * POST params 的报文体（setBodyContent），setAsJsonContent(true) 时按 JSON 发送。
     */
    public void post(RequestParams params, Callback1.CommonCallback<String> callback) {
        // A missing body becomes an empty string, so the POST still carries a body of the chosen
        // type.
        String content = params.getBodyContent() == null ? "" : params.getBodyContent();
        RequestBody body = RequestBody.create(params.isAsJsonContent() ? JSON_TYPE : TEXT_TYPE, content);
        Request request = new Request.Builder().url(params.getUri()).post(body).build();
        send(request, callback);
    }

    private void send(final Request request, final Callback1.CommonCallback<String> callback) {
        HttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.w(TAG, "request failed: " + request.url(), e);
                HttpUtils.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e, false);
                        callback.onFinished();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Status, message and success flag are copied before the body is read and closed.
                // The posted Runnable uses these copies, not the response.
                final int code = response.code();
                final String message = response.message();
                final boolean ok = response.isSuccessful();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A failure while reading the body goes through onFailure, so the caller gets
                    // onError with isOnCallback false and then onFinished.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                HttpUtils.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            // An exception thrown by the caller's own onSuccess is caught and
                            // reported through onError with isOnCallback true, and onFinished
                            // still follows.
                            try {
                                callback.onSuccess(body);
                            } catch (Throwable t) {
                                Log.e(TAG, "onSuccess threw for " + request.url(), t);
                                callback.onError(t, true);
                            }
                        } else {
                            callback.onError(new IOException("HTTP " + code + " " + message), false);
                        }
                        // Runs after either branch, so callers can do their cleanup in one place.
                        callback.onFinished();
                    }
                });
            }
        });
    }
}
