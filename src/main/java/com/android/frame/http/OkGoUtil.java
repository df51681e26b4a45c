package com.android.frame.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * OkGo 的入口封装。调用方的写法是先 getInstance()，再 get(url).tag(..).execute(callback)，
 * 页面销毁时 getInstance().cancelTag(tag) 取消该页面发出的请求。
 */
public class OkGoUtil {

    private static volatile OkGoUtil instance;

    private OkGoUtil() {
    }

    public static OkGoUtil getInstance() {
        if (instance == null) {
            synchronized (OkGoUtil.class) {
                if (instance == null) {
                    instance = new OkGoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 新建一个 GET 请求（OkGo 的 GetRequest），由调用方继续设置 tag/headers/params 并 execute。
     */
    @SuppressWarnings("rawtypes")
    public static GetRequest get(String url) {
        return OkGo.get(url);
    }

    /**
     * 取消所有以 tag 标记、尚未完成的请求。
     */
    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
