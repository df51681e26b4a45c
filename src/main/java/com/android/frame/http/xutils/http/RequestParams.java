/*
 * A plain holder read by XUtil: get uses only uri, while post also uses bodyContent and
 * asJsonContent. uri can only be set through the constructor, so an instance made with the no-arg
 * constructor keeps a null uri.
 */
package com.android.frame.http.xutils.http;

/**
 * XUtil 请求参数：请求地址，外加 POST 时的报文体。
 */
public class RequestParams {

    private String uri;
    private boolean asJsonContent;
    private String bodyContent;

    public RequestParams() {
    }

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * true 时报文体按 application/json 发送，否则按 text/plain。
     */
    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public boolean isAsJsonContent() {
        return asJsonContent;
    }

    /**
     * POST 的报文体（例如 JSON 字符串）。
     */
    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public String getBodyContent() {
        return bodyContent;
    }
}
