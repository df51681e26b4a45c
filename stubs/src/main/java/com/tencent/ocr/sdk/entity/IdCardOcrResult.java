/* Stand-in for Tencent Cloud OCR SDK's IdCardOcrResult (vendor SDK, not the real one): the ID card fields the app reads. Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's IdCardOcrResult (vendor SDK, not the real one): the ID card
 * fields the app reads.
 */
public class IdCardOcrResult {

    private String IdNum;

    public String getIdNum() {
        return IdNum;
    }
}
