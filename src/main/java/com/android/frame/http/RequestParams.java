/*
 * Collects form fields for HttpUtils.buildFormBody. getParams is package-private, and null values
 * are kept here until the body is built, where they are skipped.
 */
package com.android.frame.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HttpUtils.doCall1 的表单参数，按加入顺序保存；同名参数后加的覆盖先加的。
 */
public class RequestParams {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * 添加一个表单参数。value 为 null 时该参数不发送。
     */
    public void addParam(String key, String value) {
        params.put(key, value);
    }

    Map<String, String> getParams() {
        return params;
    }
}
