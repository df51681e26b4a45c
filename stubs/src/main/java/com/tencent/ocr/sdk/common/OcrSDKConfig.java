/* Stand-in for Tencent Cloud OCR SDK's OcrSDKConfig (vendor SDK, not the real one): the keys and capture options the app sets through newBuilder(. Not the real library. */
package com.tencent.ocr.sdk.common;

/**
 * Stand-in for Tencent Cloud OCR SDK's OcrSDKConfig (vendor SDK, not the real one): the keys and
 * capture options the app sets through newBuilder(...)...build().
 */
public class OcrSDKConfig {

    final String secretId;
    final String secretKey;
    final String tempToken;
    OcrType ocrType;
    OcrModeType modeType;
    boolean reflectWarn;
    int autoTimeout;
    boolean reshootWarn;
    boolean copyWarn;
    boolean borderCheckWarn;

    private OcrSDKConfig(String secretId, String secretKey, String tempToken) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.tempToken = tempToken;
    }

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder(new OcrSDKConfig(secretId, secretKey, tempToken));
    }

    public static final class Builder {
        private final OcrSDKConfig config;

        Builder(OcrSDKConfig config) {
            this.config = config;
        }

        public Builder setOcrType(OcrType type) {
            config.ocrType = type;
            return this;
        }

        public Builder setModeType(OcrModeType type) {
            config.modeType = type;
            return this;
        }

        public Builder setReflectWarn(boolean warn) {
            config.reflectWarn = warn;
            return this;
        }

        /** Time for automatic capture, in ms. */
        public Builder setAutoTimeout(int timeout) {
            config.autoTimeout = timeout;
            return this;
        }

        public Builder setReshootWarn(boolean warn) {
            config.reshootWarn = warn;
            return this;
        }

        public Builder setCopyWarn(boolean warn) {
            config.copyWarn = warn;
            return this;
        }

        public Builder setBorderCheckWarn(boolean warn) {
            config.borderCheckWarn = warn;
            return this;
        }

        public OcrSDKConfig build() {
            return config;
        }
    }
}
