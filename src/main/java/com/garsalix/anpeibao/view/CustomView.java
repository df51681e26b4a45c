/*
 * Splits its height into count equal rows labelled 1 to count and maps the finger's vertical
 * position to one of them. While the finger is down, the listener hears about each new row once.
 * It hears up when the gesture ends or is cancelled. lastSeqNo is reset at the end of every
 * gesture and keeps repeated moves within one row from calling the listener again.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 题号索引条：竖排显示 1 到 count，手指按住或滑动时回调所在的题号（onTouch），抬起时回调 up，
 * 用于在答题记录里快速跳到某一题。
 */
public class CustomView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int lastSeqNo = -1;
    private OnTouchLister onTouchLister;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#1F80C4"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 触摸回调
     */
    public interface OnTouchLister {
        /** 手指抬起 */
        void up();

        /** 手指所在的题号（从 1 开始） */
        void onTouch(int seqNo);
    }

    public void setOnTouchMyLister(OnTouchLister lister) {
        this.onTouchLister = lister;
    }

    /**
     * 题目数量
     */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float cell = (float) getHeight() / count;
        float maxText = 12 * getResources().getDisplayMetrics().scaledDensity;
        // Labels are capped at 12 sp but shrink to 80% of a row when rows are small: 600 pixels
        // over 100 questions gives 6-pixel rows and 4.8-pixel text.
        paint.setTextSize(Math.min(maxText, cell * 0.8f));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < count; i++) {
            float centerY = cell * i + cell / 2;
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres each number in its row.
            canvas.drawText(String.valueOf(i + 1), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With height 600, count 20 and y 95: 95 / 600 × 20 = 3.17, truncated to 3,
                // clamped, then reported as question 4. Touches above or below the view clamp to
                // the first or last question.
                int index = (int) (event.getY() / getHeight() * count);
                int seqNo = Math.max(0, Math.min(count - 1, index)) + 1;
                if (seqNo != lastSeqNo) {
                    lastSeqNo = seqNo;
                    if (onTouchLister != null) {
                        onTouchLister.onTouch(seqNo);
                    }
                }
                // Returning true on DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastSeqNo = -1;
                if (onTouchLister != null) {
                    onTouchLister.up();
                }
                return true;
            default:
                return true;
        }
    }
}
