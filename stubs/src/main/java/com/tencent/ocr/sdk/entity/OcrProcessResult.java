/* Stand-in for Tencent Cloud OCR SDK's OcrProcessResult (vendor SDK, not the real one): the id of one recognition request and the card image as base64 (null when there is none). Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's OcrProcessResult (vendor SDK, not the real one): the id of
 * one recognition request and the card image as base64 (null when there is none).
 */
public class OcrProcessResult {

    public String requestId;
    public String imageBase64Str;

    public OcrProcessResult(String requestId, String imageBase64Str) {
        this.requestId = requestId;
        this.imageBase64Str = imageBase64Str;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getImageBase64Str() {
        return imageBase64Str;
    }
}
