/*
 * Holds the face liveness settings in static fields for the whole process and resets the action
 * list when the process starts. A change made by any code stays in effect until the process ends.
 */
package com.garsalix.anpeibao.application;

import com.android.frame.application.BaseApplication;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.garsalix.anpeibao.thirdparty.facerecognition.model.QualityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的 Application。保存人脸识别（活体检测）的全局设置，学习页面按课程要求修改：
 * isActionLive 为 true 时用动作活体（livenessList 里的动作），否则只做人脸采集。
 */
public class VEApplication extends BaseApplication {

    /** 是否做动作活体检测 */
    public static boolean isActionLive = false;
    /** 活体检测要做的动作 */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /** 动作是否随机排序 */
    public static boolean isLivenessRandom = false;
    /** 是否播放语音提示 */
    public static boolean isOpenSound = true;
    /** 默认的人脸质量等级（用户没有设置过时使用） */
    public static int qualityLevel = QualityConfig.QUALITY_NORMAL;

    @Override
    public void onCreate() {
        // The base class's setup runs before the defaults below are written.
        super.onCreate();
        // 默认动作：眨眼
        livenessList.clear();
        // The list is cleared first, so it always holds exactly one default action here even
        // though the static list already exists from class loading.
        livenessList.add(LivenessTypeEnum.Eye);
    }
}
