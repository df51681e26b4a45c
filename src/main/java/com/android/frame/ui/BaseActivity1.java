package com.android.frame.ui;

/**
 * 主页（带底部标签的 MainActivity）的基类，行为与 BaseActivity 相同。
 */
public abstract class BaseActivity1 extends BaseActivity {
}
