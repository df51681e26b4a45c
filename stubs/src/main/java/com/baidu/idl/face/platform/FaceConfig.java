/* Stand-in for the Baidu face SDK's FaceConfig (vendor SDK, not the real one): the detection settings the app writes. Not the real library. */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu face SDK's FaceConfig (vendor SDK, not the real one): the detection
 * settings the app writes. The stand-in screens read only the detection time limit. The quality
 * thresholds take a double so any numeric type of the app's quality file fits.
 */
public class FaceConfig {

    private double blurnessValue = 0.5;
    private double brightnessValue = 40;
    private double brightnessMaxValue = 220;
    private double occlusionLeftEyeValue = 0.8;
    private double occlusionRightEyeValue = 0.8;
    private double occlusionNoseValue = 0.8;
    private double occlusionMouthValue = 0.8;
    private double occlusionLeftContourValue = 0.8;
    private double occlusionRightContourValue = 0.8;
    private double occlusionChinValue = 0.8;
    private double headPitchValue = 20;
    private double headYawValue = 18;
    private double headRollValue = 20;
    private int minFaceSize = 200;
    private float notFaceValue = 0.6f;
    private float eyeClosedValue = 0.7f;
    private int cacheImageNum = 3;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound = true;
    private float scale = 1f;
    private int cropHeight = 640;
    private int cropWidth = 480;
    private float enlargeRatio = 1.5f;
    private int secType;
    /** Time allowed for a detection, in ms. */
    private long timeDetectModule = 15000;
    private float faceFarRatio = 0.4f;
    private float faceClosedRatio = 1.0f;

    public void setBlurnessValue(double v) {
        blurnessValue = v;
    }

    public void setBrightnessValue(double v) {
        brightnessValue = v;
    }

    public void setBrightnessMaxValue(double v) {
        brightnessMaxValue = v;
    }

    public void setOcclusionLeftEyeValue(double v) {
        occlusionLeftEyeValue = v;
    }

    public void setOcclusionRightEyeValue(double v) {
        occlusionRightEyeValue = v;
    }

    public void setOcclusionNoseValue(double v) {
        occlusionNoseValue = v;
    }

    public void setOcclusionMouthValue(double v) {
        occlusionMouthValue = v;
    }

    public void setOcclusionLeftContourValue(double v) {
        occlusionLeftContourValue = v;
    }

    public void setOcclusionRightContourValue(double v) {
        occlusionRightContourValue = v;
    }

    public void setOcclusionChinValue(double v) {
        occlusionChinValue = v;
    }

    public void setHeadPitchValue(double v) {
        headPitchValue = v;
    }

    public void setHeadYawValue(double v) {
        headYawValue = v;
    }

    public void setHeadRollValue(double v) {
        headRollValue = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFaceValue = v;
    }

    public void setEyeClosedValue(float v) {
        eyeClosedValue = v;
    }

    public void setCacheImageNum(int v) {
        cacheImageNum = v;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list == null ? new ArrayList<LivenessTypeEnum>() : new ArrayList<>(list);
    }

    public void setLivenessRandom(boolean v) {
        livenessRandom = v;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setScale(float v) {
        scale = v;
    }

    public void setCropHeight(int v) {
        cropHeight = v;
    }

    public void setCropWidth(int v) {
        cropWidth = v;
    }

    public void setEnlargeRatio(float v) {
        enlargeRatio = v;
    }

    public void setSecType(int v) {
        secType = v;
    }

    public void setTimeDetectModule(long v) {
        timeDetectModule = v;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    public void setFaceFarRatio(float v) {
        faceFarRatio = v;
    }

    public void setFaceClosedRatio(float v) {
        faceClosedRatio = v;
    }
}
