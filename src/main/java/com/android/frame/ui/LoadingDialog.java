/*
 * Builds the loading dialog's view in code: a vertical panel with a rounded, translucent black
 * background holds a 40dp spinner with a message line below it. BaseActivity and BaseFragment each
 * create one when first needed and control it with setMessage, show and dismiss.
 */
package com.android.frame.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求进行中显示的加载框：一个转圈加一行提示文字。点外面不关闭，返回键可以关闭。
 * 视图用代码构建，不依赖布局资源。
 */
class LoadingDialog extends Dialog {

    private final TextView messageView;

    LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // dp converts to pixels by screen density, e.g. 20dp on a density-2.0 screen gives 40
        // pixels of padding.
        int padding = dp(context, 20);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(dp(context, 120));
        GradientDrawable bg = new GradientDrawable();
        // The CC alpha byte makes the black background about 80 percent opaque.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 10);
        root.addView(messageView, lp);

        setContentView(root);
        if (getWindow() != null) {
            // The dialog window's own background is made transparent so only the rounded panel
            // shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置提示文字；为空时只显示转圈。
     */
    void setMessage(String message) {
        messageView.setText(message);
        // GONE rather than INVISIBLE drops the text and its top margin from the layout, so the
        // panel shrinks around the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context, int dp) {
        // applyDimension returns a float that the cast truncates, e.g. 8dp at density 1.5 gives 12
        // pixels and 10dp at density 1.75 gives 17.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
