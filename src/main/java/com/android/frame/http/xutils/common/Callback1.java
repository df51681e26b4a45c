package com.android.frame.http.xutils.common;

/**
 * XUtil 请求的回调类型（沿用 xUtils3 的 Callback 形状）。
 */
public interface Callback1 {

    /**
     * 普通请求回调，均在主线程执行：成功时 onSuccess，失败时 onError，最后总会调用 onFinished。
     *
     * @param <ResultType> 结果类型，这里都是 String（原始报文）
     */
    interface CommonCallback<ResultType> {
        /** HTTP 2xx，result 为原始报文 */
        void onSuccess(ResultType result);

        /**
         * 请求失败（连接失败、超时、HTTP 非 2xx）时 isOnCallback 为 false；
         * onSuccess 执行中抛出异常时，以该异常再调用一次本方法，isOnCallback 为 true。
         */
        void onError(Throwable ex, boolean isOnCallback);

        /** 请求被取消 */
        void onCancelled(CancelledException cex);

        /** 不论成功失败，最后都会调用 */
        void onFinished();
    }

    /**
     * 请求被取消时交给 onCancelled 的异常。
     */
    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
