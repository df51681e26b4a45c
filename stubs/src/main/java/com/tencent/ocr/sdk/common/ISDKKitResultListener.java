/* Stand-in for Tencent Cloud OCR SDK's ISDKKitResultListener (vendor SDK, not the real one): the result as JSON text. Not the real library. */
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

/**
 * Stand-in for Tencent Cloud OCR SDK's ISDKKitResultListener (vendor SDK, not the real one): the
 * result as JSON text.
 */
public interface ISDKKitResultListener {
    void onProcessSucceed(String response, OcrProcessResult result);

    void onProcessFailed(String errorCode, String message, OcrProcessResult result);
}
