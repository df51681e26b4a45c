/* Stand-in for OkGo 2.x's AbsCallback (not the real library). Not the real library. */
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x's AbsCallback (not the real library). convertSuccess runs on the network
 * thread; onBefore, onSuccess and onError run on the main thread. response may be null in onError
 * (no reply arrived).
 */
public abstract class AbsCallback<T> {

    /** Called before the request goes out. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns the reply into T; runs off the main thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
