/*
 * Stores the login flag through SPUtils. Each call builds a new SPUtils for the file name, so this
 * class holds no state of its own.
 */
package com.android.frame.config;

import com.android.frame.util.SPUtils;

/**
 * 用户管理的基类，保存登录状态。与 UserManger 的用户信息存在同一个 "userConfig" 文件里，
 * 所以清空该文件（退出登录）也会清掉登录状态。
 */
public class BaseUserManger {

    private static final String SP_NAME = "userConfig";
    private static final String KEY_IS_LOGIN = "isLogin";

    /**
     * 记录是否已登录。
     */
    public static void setIsLogin(boolean isLogin) {
        new SPUtils(SP_NAME).put(KEY_IS_LOGIN, isLogin);
    }

    /**
     * 是否已登录，没有记录时为 false。
     */
    public static boolean isLogin() {
        // The cast works when get hands back a Boolean, such as the false default passed here.
        return (Boolean) new SPUtils(SP_NAME).get(KEY_IS_LOGIN, false);
    }
}
