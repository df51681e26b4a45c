/*
 * Forces every compound drawable to a 24 dp square, both after construction and whenever drawables
 * are set with intrinsic bounds, so the icon image sizes don't change the button's layout.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 底部导航的按钮：图标在文字上方，图标统一缩放到 24dp 见方，不受图片原始尺寸影响。
 */
public class MyRadioButton extends RadioButton {

    private static final int DRAWABLE_SIZE_DP = 24;

    public MyRadioButton(Context context) {
        super(context);
        resizeDrawables();
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeDrawables();
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        resizeDrawables();
    }

    private void resizeDrawables() {
        // Rounded to the nearest pixel: at density 1.33, 31.92 + 0.5 truncates to 32.
        int size = (int) (DRAWABLE_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        Drawable[] drawables = getCompoundDrawables();
        boolean changed = false;
        for (Drawable drawable : drawables) {
            if (drawable != null && (drawable.getBounds().width() != size || drawable.getBounds().height() != size)) {
                // Non-square icons are squeezed into the square.
                drawable.setBounds(0, 0, size, size);
                changed = true;
            }
        }
        if (changed) {
            // setCompoundDrawables applies the bounds just set, unlike the intrinsic-bounds
            // variant, which would reset them. It runs only when a bound changed.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
