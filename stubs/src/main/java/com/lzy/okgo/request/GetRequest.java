/* Stand-in for OkGo's GetRequest (not the real library). Not the real library. */
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for OkGo's GetRequest (not the real library). The params go into the query string.
 * T is only the result type the caller has in mind (callers write both raw GetRequest and
 * GetRequest&lt;String&gt;); the callback given to execute decides the real type. The chained
 * setters return the raw GetRequest, so their result can be cast to either form.
 */
@SuppressWarnings("rawtypes")
public class GetRequest<T> extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : getParams().entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        return baseBuilder().url(urlBuilder.build()).get().build();
    }
}
