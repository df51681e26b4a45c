/*
 * Helpers for the liveness-check screen. One sets the window brightness. The other shows a result
 * prompt that offers a retry or leaves the page.
 */
package com.garsalix.anpeibao.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * 活体检测页面用的工具：屏幕亮度、检测失败或超时的提示框。
 */
public class FaceLiveUtil {

    /**
     * 设置当前窗口亮度，0 到 1（1 为最亮，检测时补光用）
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped, so 1.5 becomes 1 and -0.2 becomes 0. WindowManager's -1, meaning
        // no override, also becomes 0, the dimmest setting.
        lp.screenBrightness = Math.max(0f, Math.min(1f, brightness));
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 检测结果提示框：positive 按钮执行 positiveListener（如重试），negative 按钮关闭页面回到上一页。
     * 只能通过按钮关闭。
     */
    public static void showDialog(final Activity activity, String title, String message, String positiveText,
                                  String negativeText, final DialogInterface.OnClickListener positiveListener) {
        // A null or finishing Activity cannot show a dialog, so the call does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TiShiDialog.Builder builder = new TiShiDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The prompt is dismissed before positiveListener runs, so a retry started by the
                // listener does not have the prompt still on screen.
                dialog.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, which);
                }
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishes the Activity that was passed in, so the page closes along with the
                // prompt.
                activity.finish();
            }
        });
        TiShiDialog dialog = builder.create();
        // With cancelable false, the back key does nothing.
        dialog.setCancelable(false);
        dialog.show();
    }
}
