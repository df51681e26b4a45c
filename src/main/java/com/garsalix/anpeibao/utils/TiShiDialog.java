/*
 * Builds a prompt dialog from the dialog_tishi layout. The Builder collects the texts, the colour
 * and the listeners. create() inflates the layout, hides empty title and button views, wires the
 * clicks and sets a content view 280 dp wide. Each create() call makes a new dialog.
 */
package com.garsalix.anpeibao.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.anpeibao.R;

/**
 * 提示对话框：标题、内容，一个确认按钮和可选的取消按钮。
 * 用 Builder 组装：没有设置文字的按钮不显示；按钮没有设置监听时，点击只关闭对话框。
 */
public class TiShiDialog extends Dialog {

    public TiShiDialog(Context context) {
        super(context);
    }

    public TiShiDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private int messageColor;
        /**
         * This flag is separate because any int, including 0, is a valid colour, so messageColor
         * alone can't show whether a colour was set.
         */
        private boolean hasMessageColor;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 对话框的内容
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 内容文字的颜色（不设置时用布局里的默认颜色）
         */
        public Builder setMessageColor(int color) {
            this.messageColor = color;
            this.hasMessageColor = true;
            return this;
        }

        /**
         * 对话框的标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 确认按钮的文字和点击事件
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * 取消按钮的文字和点击事件
         */
        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 创建对话框（不显示，调用方 show）
         */
        public TiShiDialog create() {
            final TiShiDialog dialog = new TiShiDialog(context, R.style.Dialog);
            View mainView = LayoutInflater.from(context).inflate(R.layout.dialog_tishi, null);
            // The back key can dismiss the dialog, but a touch outside it cannot.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);

            TextView tvTitle = (TextView) mainView.findViewById(R.id.dialog_tishi_tv_title);
            TextView tvMessage = (TextView) mainView.findViewById(R.id.dialog_tishi_tv_message);
            TextView tvPositive = (TextView) mainView.findViewById(R.id.dialog_tishi_tv_positive);
            TextView tvNegative = (TextView) mainView.findViewById(R.id.dialog_tishi_tv_negative);

            // An empty or null title removes the title view entirely (GONE), so no blank space is
            // kept for it.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            // A null message becomes empty text rather than a null passed to setText.
            tvMessage.setText(message == null ? "" : message);
            if (hasMessageColor) {
                tvMessage.setTextColor(messageColor);
            }

            if (TextUtils.isEmpty(positiveButtonText)) {
                tvPositive.setVisibility(View.GONE);
            } else {
                tvPositive.setText(positiveButtonText);
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read when the button is tapped, not when create()
                        // runs. A given listener receives the dialog and BUTTON_POSITIVE, and the
                        // dialog stays open unless that listener dismisses it; the dialog is
                        // closed here only when no listener was given.
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
            if (TextUtils.isEmpty(negativeButtonText)) {
                tvNegative.setVisibility(View.GONE);
            } else {
                tvNegative.setText(negativeButtonText);
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the confirm button, with BUTTON_NEGATIVE passed to the
                        // listener.
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
            // The width is fixed at 280 dp and the height wraps the content.
            dialog.setContentView(mainView, new ViewGroup.LayoutParams(
                    dpToPx(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private static int dpToPx(Context context, int dp) {
            // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is
            // 4.5, which becomes 5 instead of 4.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
