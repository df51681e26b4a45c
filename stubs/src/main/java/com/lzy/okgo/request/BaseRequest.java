/* Stand-in for OkGo 2.x's BaseRequest (not the real library). Not the real library. */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x's BaseRequest (not the real library). Holds url, tag, headers and params,
 * and runs the request on the shared okhttp3 client. R is the concrete request type, so the
 * chained setters keep it.
 *
 * Callback order: onBefore on the caller's thread before the request goes out; convertSuccess on
 * the network thread; then onSuccess, or onError, on the main thread. A 2xx reply is a success,
 * any other code (or a transport failure, or a convert failure) an error. A request cancelled
 * through its tag gets no callback at all.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    /**
     * Adds a parameter. isReplace (default true) replaces earlier values of the same key; false
     * keeps them, so the key is sent several times.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key == null) {
            return (R) this;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** Builds the okhttp3 request (method, url with or without params, headers, tag). */
    protected abstract Request generateRequest();

    protected Request.Builder baseBuilder() {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    protected Map<String, List<String>> getParams() {
        return params;
    }

    /** Sends the request asynchronously and reports through callback on the main thread. */
    public <T> void execute(final AbsCallback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        if (callback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.onBefore(this);
            } else {
                final BaseRequest request = this;
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBefore(request);
                    }
                });
            }
        }
        final Request request;
        try {
            request = generateRequest();
        } catch (final RuntimeException e) {
            // A missing or malformed url ends here instead of throwing at the caller.
            if (callback != null) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, null, e);
                    }
                });
            }
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled() || callback == null) {
                    return;
                }
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (call.isCanceled() || callback == null) {
                    response.close();
                    return;
                }
                if (!response.isSuccessful()) {
                    final Exception e = new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    response.close();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                    return;
                }
                try {
                    final T data = callback.convertSuccess(response);
                    response.close();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!call.isCanceled()) {
                                callback.onSuccess(data, call, response);
                            }
                        }
                    });
                } catch (final Exception e) {
                    response.close();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                }
            }
        });
    }
}
