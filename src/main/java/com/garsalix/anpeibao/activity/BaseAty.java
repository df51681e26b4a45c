/*
 * Base for activities that cancel any toast shown through the shared ToastUtil whenever the user
 * backs out or the activity finishes.
 */
package com.garsalix.anpeibao.activity;

import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.utils.ToastUtil;

/**
 * activity的基类
 */
public abstract class BaseAty extends BaseActivity {

    /**
     * Empty, so subclasses that load nothing need not override it.
     */
    @Override
    public void requestData() {

    }

    /**
     * 提示当前的activity退出
     */
    @Override
    public void onBackPressed() {
        // 取消到activity退出的同时，关闭指定Toast的显示操作
        ToastUtil.getInstance().cancelToast();
        super.onBackPressed();
    }


    @Override
    public void finish() {
        ToastUtil.getInstance().cancelToast();//关闭吐司
        super.finish();
    }


}
