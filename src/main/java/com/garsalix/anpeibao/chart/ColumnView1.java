/*
 * Draws bars on a plain View. The setters only store the series, colours or axis top and call
 * invalidate. onDraw works out the whole layout again from the view size and padding on every
 * pass, so only the stored inputs and the animation fraction carry from one frame to the next.
 * startAnimation moves that fraction from 0 to 1 with a ValueAnimator, and each update asks for a
 * redraw. Negative values draw as empty bars, and values above itemX are cut off at the height of
 * the axis.
 */
package com.garsalix.anpeibao.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped bar chart: setData takes one int array a series, all of the same length; slot i of
 * every series makes group i, one bar a series in the colour of the same index (setColor). The
 * bar heights are scaled to setItemX, the largest value the axis shows; startAnimation grows them
 * from 0 over the given milliseconds.
 */
public class ColumnView1 extends View {

    /**
     * One int array a series, in setData order; null arrays were swapped for empty ones, so onDraw
     * never meets a null entry.
     */
    private final List<int[]> series = new ArrayList<>();
    private int[] colors = new int[]{Color.GRAY};
    private int itemX;
    /**
     * Multiplier on every bar height; it stays 1 until startAnimation sets it to 0 and lets the
     * animator raise it back to 1.
     */
    private float fraction = 1f;
    private ValueAnimator animator;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColumnView1(Context context) {
        this(context, null);
    }

    public ColumnView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(Color.parseColor("#999999"));
        axisPaint.setStrokeWidth(2);
        // Text size is 10sp in pixels. onDraw uses it as the margin above and below the plot, and
        // twice it as room on the left for the label. At scaledDensity 3 the text is 30 px, so the
        // y axis sits 60 px in from the left padding.
        axisPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setColor(int... colors) {
        // A null or empty argument keeps the old colours, so colors always has at least one entry
        // and the modulo in onDraw never divides by zero.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    /** The value of the top of the axis; bars are drawn in proportion to it. */
    public void setItemX(int itemX) {
        this.itemX = itemX;
        invalidate();
    }

    public void setData(int[]... data) {
        series.clear();
        // A null argument leaves no series, so onDraw draws only the axes and the label.
        if (data != null) {
            for (int[] line : data) {
                series.add(line == null ? new int[0] : line);
            }
        }
        invalidate();
    }

    public void startAnimation(int duration) {
        // Cancelling the old animator leaves one writer of fraction at a time; a negative duration
        // is clamped to 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(duration, 0));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Set before start so the first frame after the call shows empty bars instead of the old
        // full height.
        fraction = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling can stop the bars part way; fraction is forced back to 1 so they are full
            // height if the view is attached again.
            animator.cancel();
            fraction = 1f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The plot area leaves two text heights on the left for the label, and one text height at
        // the top and at the bottom.
        float left = getPaddingLeft() + axisPaint.getTextSize() * 2;
        float bottom = getHeight() - getPaddingBottom() - axisPaint.getTextSize();
        float top = getPaddingTop() + axisPaint.getTextSize();
        float right = getWidth() - getPaddingRight();
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawText(String.valueOf(itemX), getPaddingLeft(), top, axisPaint);
        // The group count is the length of the longest series; a shorter series draws zero-height
        // bars in its missing slots.
        int groups = 0;
        for (int[] line : series) {
            groups = Math.max(groups, line.length);
        }
        if (groups == 0 || series.isEmpty()) {
            return;
        }
        // Each group gets an equal share of the width, and 80% of that share is split among the
        // series, leaving a 10% margin on each side. With 300 px, 3 groups and 2 series,
        // groupWidth is 100 and barWidth is 40, so group 1, series 1 starts at left + 100 + 10 +
        // 40 = left + 150.
        float groupWidth = (right - left) / groups;
        float barWidth = groupWidth * 0.8f / series.size();
        // If itemX is 0 or less, scale is 0 and every bar is flat.
        float scale = itemX > 0 ? (bottom - top) / itemX : 0;
        for (int g = 0; g < groups; g++) {
            for (int s = 0; s < series.size(); s++) {
                int[] line = series.get(s);
                int value = g < line.length ? Math.max(line[g], 0) : 0;
                float x = left + g * groupWidth + groupWidth * 0.1f + s * barWidth;
                // The height is capped at the plot height and only then multiplied by the
                // animation fraction.
                float h = Math.min(value * scale, bottom - top) * fraction;
                // Colours repeat from the start when there are more series than colours.
                barPaint.setColor(colors[s % colors.length]);
                canvas.drawRect(x, bottom - h, x + barWidth, bottom, barPaint);
            }
        }
    }
}
