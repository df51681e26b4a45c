/* Stand-in for Tencent Cloud OCR SDK's capture-screen settings (vendor SDK, not the real one): the third argument of OcrSDKKit.startProcessOcr / startProcessOcrResultEntity, which the app's CustomConfigUtil.getSwitchConfig() builds. Not the real library. */
package com.tencent.ocr.sdk.common;

/**
 * Stand-in for Tencent Cloud OCR SDK's capture-screen settings (vendor SDK, not the real one): the
 * third argument of OcrSDKKit.startProcessOcr / startProcessOcrResultEntity, which the app's
 * CustomConfigUtil.getSwitchConfig() builds. The stand-in has no capture screen, so it carries no
 * settings.
 */
public class CustomConfigUi {

    public CustomConfigUi() {
    }
}
