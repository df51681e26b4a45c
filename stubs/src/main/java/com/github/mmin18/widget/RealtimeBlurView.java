/* Stand-in for RealtimeBlurView (com.github.mmin18.widget), which the registry does not serve. Not the real library. */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget), which the registry does not serve. Not
 * the real library: it does not blur what lies behind it; it covers it with a frosted white veil.
 */
public class RealtimeBlurView extends View {

    private static final int OVERLAY = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY);
    }
}
