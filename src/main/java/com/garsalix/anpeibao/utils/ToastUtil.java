/*
 * Shows short messages through two cached Toast objects, so repeated calls update one visible
 * toast instead of queueing new ones. mToast serves showShortToast and cancelToast. sToast serves
 * updateToast and is built from the application context.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.frame.application.BaseApplication;

public class ToastUtil {

    /**
     * Lazily created, without synchronization; it holds no state, because every field is static.
     */
    private static ToastUtil instance = null;
    private static Toast mToast;
    /*
     * 防止吐司排队的方法
     */
    private static Toast sToast;
    private static Context mContext;

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }
    /*
     * 复用同一个Toast，避免排队显示；Toast已存在时更新内容并以Toast.LENGTH_LONG显示
     */
    public static void showShortToast(Context context, String message) {
        // The first call shows for LENGTH_SHORT, but every later call changes the duration to
        // LENGTH_LONG and keeps the context from the first call.
        if(null == mToast){
            mToast = Toast.makeText(context, message,
                    Toast.LENGTH_SHORT);
        }else{
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * Cancels only mToast; a toast shown through updateToast is not affected.
     */
    public void cancelToast() {

        if (mToast != null) {
            mToast.cancel();
        }
    }
    /**
     * 轻量级更新Toast内容，使用了缓存的Toast，如果频繁调用可用显著减少View创建的次数
     * @param msg 需要显示的内容
     * @param duration Toast显示时间（Toast.LENGTH_SHORT / Toast.LENGTH_LONG）
     */
    public static void updateToast(String msg, int duration) {
        if (sToast == null) {
            mContext = BaseApplication.mContext;
            // Takes the standard toast view from makeText so that setText on the hand-built Toast
            // finds the text view it expects.
            View toastView = Toast.makeText(mContext, "", Toast.LENGTH_SHORT)
                    .getView();
            sToast = new Toast(mContext);
            sToast.setView(toastView);
        }
        // Reusing sToast replaces the text of a toast that is still showing rather than queueing a
        // second one.
        sToast.setText(msg);
        sToast.setDuration(duration);
        sToast.show();
    }


}
