package com.android.frame.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用的 Application 基类：onCreate 时记下全局 Context（mContext），供 SPUtils 等不持有 Context 的地方使用。
 */
public class BaseApplication extends Application {

    /** 全局 Application Context，onCreate 之后可用 */
    public static Context mContext;

    /** 登记过的页面，按名字保存（同名后登记的覆盖先登记的） */
    private static final Map<String, Activity> destroyMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    /**
     * 把页面按名字登记到待销毁列表中。
     */
    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }
}
