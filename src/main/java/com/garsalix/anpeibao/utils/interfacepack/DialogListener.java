package com.garsalix.anpeibao.utils.interfacepack;

/**
 * 确认对话框的回调：onSure 为确认按钮，onFail 为取消按钮（或对话框的第二个选项）。
 */
public interface DialogListener {

    void onSure();

    void onFail();
}
