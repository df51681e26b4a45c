/*
 * Callback for a one-button dialog, called once that button is pressed.
 */
package com.garsalix.anpeibao.utils.interfacepack;

/**
 * 只有一个按钮的提示框的回调：按下按钮时调用 onSure。
 */
public interface DialogSingleListener {

    void onSure();
}
