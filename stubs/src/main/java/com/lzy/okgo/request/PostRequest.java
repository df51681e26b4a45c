/* Stand-in for OkGo's PostRequest (not the real library). Not the real library. */
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for OkGo's PostRequest (not the real library). The params are sent as a
 * form-urlencoded body.
 */
@SuppressWarnings("rawtypes")
public class PostRequest<T> extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : getParams().entrySet()) {
            for (String value : entry.getValue()) {
                body.add(entry.getKey(), value);
            }
        }
        return baseBuilder().url(parsed).post(body.build()).build();
    }
}
