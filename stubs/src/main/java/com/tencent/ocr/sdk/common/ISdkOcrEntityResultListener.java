/* Stand-in for Tencent Cloud OCR SDK's ISdkOcrEntityResultListener (vendor SDK, not the real one): the result as an entity of the class the caller names. Not the real library. */
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

/**
 * Stand-in for Tencent Cloud OCR SDK's ISdkOcrEntityResultListener (vendor SDK, not the real
 * one): the result as an entity of the class the caller names.
 */
public interface ISdkOcrEntityResultListener<T> {
    void onProcessSucceed(T response, OcrProcessResult result);

    void onProcessFailed(String errorCode, String message, OcrProcessResult result);
}
