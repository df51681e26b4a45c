/* Stand-in for Tencent Cloud OCR SDK's OcrSDKKit, a vendor SDK that shoots the card with the camera and reads it in the vendor's cloud. Not the real library. */
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

/**
 * Stand-in for Tencent Cloud OCR SDK's OcrSDKKit, a vendor SDK that shoots the card with the
 * camera and reads it in the vendor's cloud. Not the real SDK. Every recognition ends, on the main
 * thread, in onProcessFailed with code ERROR_NOT_AVAILABLE and a result that carries a request id
 * and no image.
 */
public class OcrSDKKit {

    /** Error code of every recognition here. */
    public static final String ERROR_NOT_AVAILABLE = "OcrSdk.NotAvailable";
    private static final String MESSAGE = "此设备无法使用卡证识别";

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OcrSDKConfig config;
    private int requestCount;

    private OcrSDKKit() {
    }

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
        this.config = config;
    }

    public void startProcessOcr(Activity activity, OcrType type, CustomConfigUi configUi,
                                final ISDKKitResultListener listener) {
        final OcrProcessResult result = newResult();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProcessFailed(ERROR_NOT_AVAILABLE, MESSAGE, result);
                }
            }
        });
    }

    public <T> void startProcessOcrResultEntity(Activity activity, OcrType type, CustomConfigUi configUi,
                                                Class<T> resultClass, final ISdkOcrEntityResultListener<T> listener) {
        final OcrProcessResult result = newResult();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProcessFailed(ERROR_NOT_AVAILABLE, MESSAGE, result);
                }
            }
        });
    }

    private synchronized OcrProcessResult newResult() {
        requestCount++;
        return new OcrProcessResult("local-" + System.currentTimeMillis() + "-" + requestCount, null);
    }
}
