/* Stand-in for Tencent Cloud OCR SDK's OcrModeType (vendor SDK, not the real one): how the card is shot; the app uses automatic capture with manual fallback. Not the real library. */
package com.tencent.ocr.sdk.common;

/**
 * Stand-in for Tencent Cloud OCR SDK's OcrModeType (vendor SDK, not the real one): how the card is
 * shot; the app uses automatic capture with manual fallback.
 */
public enum OcrModeType {
    OCR_DETECT_AUTO_MANUAL
}
