/*
 * Holds one set of face-capture thresholds, set once by the constructor and only read after that.
 * The constructor takes a single occlusion limit and copies it into all seven face-part fields, so
 * the seven occlusion getters return the same value.
 */
package com.garsalix.anpeibao.thirdparty.facerecognition.model;

/**
 * 人脸采集的质量阈值：模糊度、光照范围、各部位遮挡、头部角度。
 * 等级：QUALITY_NORMAL 正常，QUALITY_LOW 宽松，QUALITY_HIGH 严格。
 */
public class QualityConfig {

    /**
     * These ids are the cases QualityConfigManager.readQualityFile switches on. Any other value
     * gives a null config there.
     */
    public static final int QUALITY_NORMAL = 0;
    public static final int QUALITY_LOW = 1;
    public static final int QUALITY_HIGH = 2;

    /** 模糊度上限（0 到 1，越小越清晰） */
    private float blur;
    /** 最小光照 */
    private float minIllum;
    /** 最大光照 */
    private float maxIllum;
    /** 各部位遮挡上限（0 到 1） */
    private float leftEyeOcclusion;
    /**
     * These six always hold the same value as leftEyeOcclusion, set from the one occlusion
     * argument.
     */
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    /** 头部角度上限（度）：俯仰、左右偏转、平面旋转 */
    private int pitch;
    private int yaw;
    private int roll;

    /**
     * The order matters because the floats and ints are not named at the call site. Example:
     * (0.6f, 40f, 220f, 0.5f, 20, 18, 20) gives blur 0.6, light from 40 to 220, every part 0.5,
     * pitch 20, yaw 18 and roll 20.
     */
    public QualityConfig(float blur, float minIllum, float maxIllum, float occlusion, int pitch, int yaw, int roll) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = occlusion;
        this.rightEyeOcclusion = occlusion;
        this.noseOcclusion = occlusion;
        this.mouseOcclusion = occlusion;
        this.leftContourOcclusion = occlusion;
        this.rightContourOcclusion = occlusion;
        this.chinOcclusion = occlusion;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
