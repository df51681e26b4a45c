/*
 * Dialog subclass showing a spinner with an optional message. The static show method builds,
 * configures and displays one in a single call, and returns it so the caller can dismiss it later.
 */
package com.garsalix.anpeibao.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.R;

/**
 * 加载框：转圈加一行文字，用在保存、上传等耗时操作期间。
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.Dialog);
        // The layout is set in the constructor, so findViewById in setMessage works as soon as the
        // dialog exists.
        setContentView(R.layout.dialog_custom_progress);
    }

    /**
     * 设置提示文字，空时隐藏文字只留转圈
     */
    public void setMessage(CharSequence message) {
        TextView tvMessage = (TextView) findViewById(R.id.dialog_progress_tv_message);
        // Null and empty text both hide the message view rather than leaving an empty line under
        // the spinner.
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
    }

    /**
     * 创建并显示加载框。cancelable 为 true 时可按返回键关闭，关闭时回调 cancelListener。
     */
    public static CustomProgressDialog show(Context context, CharSequence message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside taps never close it. When cancelable is false, the back key does not close it
        // either, so the caller has to dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
