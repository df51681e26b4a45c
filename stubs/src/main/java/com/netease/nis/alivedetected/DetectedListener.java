/* Stand-in for NetEase Yidun's DetectedListener (vendor liveness SDK, not the real one). Not the real library. */
package com.netease.nis.alivedetected;

/**
 * Stand-in for NetEase Yidun's DetectedListener (vendor liveness SDK, not the real one).
 */
public interface DetectedListener {
    void onReady(boolean init);

    void onActionCommands(ActionType[] actionTypes);

    void onStateTipChanged(ActionType actionType, String stateTip);

    void onPassed(boolean isPassed, String token);

    void onCheck();

    void onError(int code, String msg, String token);

    void onOverTime();
}
