/* Stand-in for the OkGo 2.x HTTP library (com.lzy.okgo), which the registry does not serve. Not the real library. */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.okgo), which the registry does not serve. This
 * is NOT the real library: it is written from the app's calls and keeps only the members they use.
 * It does real work: requests go out through one shared okhttp3 client, and the callbacks run on
 * the main thread.
 */
public class OkGo {

    /** OkGo 2.x waits up to 60 s for connect, read and write. */
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    /** A GET request; T only names the result type the caller expects. */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }

    /** A POST request whose params are sent as a form body. */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Handler of the main thread, where every callback is delivered. */
    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels every queued or running request that was made with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
