package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网络请求回调。HttpUtils 把每个回调都放到主线程执行，requestCode 原样带回，用来区分同一个监听者发出的多个请求。
 * <p>
 * 分发规则（HttpUtils.doCall1）：
 * <ul>
 *     <li>服务器返回 JSON 信封且 result 为 true（没有 result 字段时 code 为 0）→ onSuccess；</li>
 *     <li>信封 result 为 false → 先 onError（原始报文），再 onFail（拆开的 code 与 msg）；</li>
 *     <li>连接失败、超时、HTTP 非 2xx → onFailure；</li>
 *     <li>报文不是 JSON → onParseFail。</li>
 * </ul>
 */
public interface HttpListener {

    /**
     * 请求成功
     *
     * @param result      服务器返回的原始报文
     * @param call        本次请求
     * @param response    本次应答（报文已读出，不能再读 body）
     * @param requestCode 发请求时传入的请求码
     */
    void onSuccess(String result, Call call, Response response, int requestCode);

    /**
     * 服务器返回了失败的信封（result 为 false），result 为原始报文，可按 CheckBean 等解析 code/msg。
     */
    void onError(String result, Call call, Response response, int requestCode);

    /**
     * 网络失败：连接不上、超时、HTTP 状态码不是 2xx。
     *
     * @param errorMsg 失败原因
     */
    void onFailure(Call call, String errorMsg, int requestCode);

    /**
     * 服务器返回了失败的信封，紧跟在 onError 之后调用。
     *
     * @param code        信封里的 code
     * @param result      原始报文
     * @param url         请求地址
     * @param msg         信封里的 msg，给用户看的提示
     * @param requestCode 发请求时传入的请求码
     */
    void onFail(int code, String result, String url, String msg, int requestCode);

    /**
     * 报文不是 JSON，无法解析。
     */
    void onParseFail();
}
