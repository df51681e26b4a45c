/* Stand-in for NetEase Yidun's ActionType (com.netease.nis.alivedetected), a vendor liveness SDK that needs the camera and the vendor's service. Not the real library. */
package com.netease.nis.alivedetected;

/**
 * Stand-in for NetEase Yidun's ActionType (com.netease.nis.alivedetected), a vendor liveness SDK
 * that needs the camera and the vendor's service. Not the real SDK. Each action has a
 * one-character id and a tip.
 */
public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0", "正面"),
    ACTION_TURN_HEAD_TO_RIGHT("1", "右转"),
    ACTION_TURN_HEAD_TO_LEFT("2", "左转"),
    ACTION_OPEN_MOUTH("3", "张嘴"),
    ACTION_BLINK_EYES("4", "眨眼"),
    ACTION_ERROR("5", "动作错误"),
    ACTION_PASSED("6", "动作通过");

    private final String actionID;
    public final String actionTip;

    ActionType(String actionID, String actionTip) {
        this.actionID = actionID;
        this.actionTip = actionTip;
    }

    public String getActionID() {
        return actionID;
    }
}
