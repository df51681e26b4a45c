/*
 * Maps a screen width in pixels to a font size and applies half of it, in sp, to every text
 * control in a view tree.
 */
package com.garsalix.anpeibao.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 按屏幕大小调整文字：拍照页的文字和照片水印的字号随屏幕宽度变化。
 */
public class ChangeView {

    /**
     * 按屏幕宽度（像素）给出字号：宽度越大字号越大。屏幕高度只用来判断横竖屏，横屏时按短边算。
     */
    public static int adjustFontSize(int screenWidth, int screenHeight) {
        // Landscape uses the shorter side: 1920 by 1080 gives 1080, as does 1080 by 1920, and both
        // land in the last band for 35. A non-positive height keeps screenWidth as it is.
        int width = screenHeight > 0 && screenWidth > screenHeight ? screenHeight : screenWidth;
        if (width <= 240) {
            return 10;
        } else if (width <= 320) {
            return 14;
        } else if (width <= 480) {
            return 24;
        } else if (width <= 540) {
            return 26;
        } else if (width <= 800) {
            return 30;
        } else {
            return 35;
        }
    }

    /**
     * 把 viewGroup 里（含各层子布局）所有文字控件的字号换成 adjustFontSize 给出的大小的一半（sp），
     * 按钮再大 2sp，使不同分辨率下的文字看起来大小一致。
     */
    public static void changeViewSize(ViewGroup viewGroup, int screenWidth, int screenHeight) {
        if (viewGroup == null) {
            return;
        }
        // Integer halving: 35 gives 17 sp for text and 19 sp for buttons.
        int fontSize = adjustFontSize(screenWidth, screenHeight) / 2;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // Layouts are searched before the Button test, and Button is tested before TextView
            // because a Button is also a TextView.
            if (child instanceof ViewGroup) {
                changeViewSize((ViewGroup) child, screenWidth, screenHeight);
            } else if (child instanceof Button) {
                ((Button) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize + 2);
            } else if (child instanceof EditText || child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
        }
    }
}
