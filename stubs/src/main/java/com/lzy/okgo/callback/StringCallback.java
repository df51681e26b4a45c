/* Stand-in for OkGo 2.x's StringCallback (not the real library): the reply body as a String. Not the real library. */
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 2.x's StringCallback (not the real library): the reply body as a String.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
