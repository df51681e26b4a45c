/*
 * Lazily created singleton that holds one QualityConfig. readQualityFile replaces it and getConfig
 * returns the last choice, so getConfig returns null until a valid level has been read.
 */
package com.garsalix.anpeibao.thirdparty.facerecognition.manager;

import android.content.Context;

import com.garsalix.anpeibao.thirdparty.facerecognition.model.QualityConfig;

/**
 * 按质量等级给出人脸采集的阈值：readQualityFile 选定等级，getConfig 取结果（等级无效时为 null）。
 */
public class QualityConfigManager {

    private static QualityConfigManager instance;
    private QualityConfig config;

    private QualityConfigManager() {
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * 读取某个等级的阈值：正常、宽松（光线暗、角度大也能通过）、严格。
     */
    public void readQualityFile(Context context, int qualityLevel) {
        // Arguments are blur, minIllum, maxIllum, occlusion, pitch, yaw, roll. LOW widens normal's
        // 0.6 blur, 40–220 light and 0.5 occlusion to 0.8, 30–240 and 0.8 with 30° angles. HIGH
        // narrows them to 0.5, 60–200 and 0.3 with 15° angles.
        switch (qualityLevel) {
            case QualityConfig.QUALITY_NORMAL:
                config = new QualityConfig(0.6f, 40f, 220f, 0.5f, 20, 18, 20);
                break;
            case QualityConfig.QUALITY_LOW:
                config = new QualityConfig(0.8f, 30f, 240f, 0.8f, 30, 30, 30);
                break;
            case QualityConfig.QUALITY_HIGH:
                config = new QualityConfig(0.5f, 60f, 200f, 0.3f, 15, 15, 15);
                break;
            default:
                // An unknown level also clears any config read before.
                config = null;
                break;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
