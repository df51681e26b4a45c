/*
 * Draws a pie on a plain View. setDataList copies the entries into the view's own list. onDraw
 * adds up their non-negative values, centres the largest circle that fits inside the padding, and
 * draws each entry as a filled wedge with a two-line label. While animating, animatedFraction of
 * 360 degrees is handed out to the wedges in list order, so earlier wedges fill before later ones
 * appear. Entries with a value of zero or less take no space and get no label.
 */
package com.garsalix.anpeibao.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 饼图：按数值比例从 12 点方向顺时针画出各块，每块标上名称和百分比。
 * startAnimation(毫秒) 让饼图在这段时间里从 0 度展开到整圆。
 */
public class NewPieChart extends View {

    /**
     * Holds its own copy of the entries passed in, so later changes to the caller's list do not
     * reach the chart until the next setDataList.
     */
    private final List<PieDataEntity> dataList = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounding square of the circle, reused and reset on every draw.
     */
    private final RectF rect = new RectF();
    /** 已展开的比例，0 到 1 */
    private float animatedFraction = 1f;
    private ValueAnimator animator;

    public NewPieChart(Context context) {
        this(context, null);
    }

    public NewPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置各块数据并重画
     */
    public void setDataList(List<PieDataEntity> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    /**
     * 在 duration 毫秒内从 0 展开到整圆
     */
    public void startAnimation(int duration) {
        // Cancelling the old animator leaves one writer of animatedFraction; a negative duration
        // becomes 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(duration, 0));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Set to 0 before start so the next frame shows an empty pie.
        animatedFraction = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // A cancel can leave the pie half open, so it is set back to whole for the case where
            // the view is attached again.
            animator.cancel();
            animatedFraction = 1f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieDataEntity entity : dataList) {
            total += Math.max(entity.getValue(), 0);
        }
        // An empty list also ends here, which keeps the divisions by total below from dividing by
        // zero.
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is half the shorter side of the padded area. Content of 400 by 300 gives a
        // radius of 150 with the centre at (200, 150) plus the padding.
        float radius = Math.min(width, height) / 2;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float sweepLimit = 360f * animatedFraction;
        // In Canvas, -90 degrees is the 12 o'clock position and angles grow clockwise.
        float start = -90f;
        float drawn = 0f;
        for (PieDataEntity entity : dataList) {
            float value = Math.max(entity.getValue(), 0);
            if (value == 0) {
                continue;
            }
            float sweep = 360f * value / total;
            // Mid-animation a wedge is cut to whatever is left of the budget. At fraction 0.5 the
            // budget is 180 degrees, so of two 120-degree wedges the first is drawn whole and the
            // second only 60 degrees.
            float visible = animatedFraction >= 1f ? sweep : Math.min(sweep, sweepLimit - drawn);
            if (visible <= 0) {
                // Once the budget is spent no later wedge can show, so the loop stops.
                break;
            }
            arcPaint.setColor(entity.getColor());
            canvas.drawArc(rect, start, visible, true, arcPaint);
            // Only a wedge drawn whole gets a label, so a wedge that is still growing stays
            // unlabelled.
            if (visible == sweep) {
                // 标签画在这一块中线上、半径 0.6 处
                double mid = Math.toRadians(start + sweep / 2);
                float tx = (float) (cx + radius * 0.6 * Math.cos(mid));
                float ty = (float) (cy + radius * 0.6 * Math.sin(mid));
                // One decimal place: a value of 1 out of a total of 3 gives 33.3%.
                String percent = String.format(Locale.CHINA, "%.1f%%", value * 100 / total);
                canvas.drawText(entity.getName(), tx, ty, textPaint);
                canvas.drawText(percent, tx, ty + textPaint.getTextSize(), textPaint);
            }
            // start and drawn move on by the full sweep, so each wedge's place does not depend on
            // how far the animation has run.
            start += sweep;
            drawn += sweep;
        }
    }
}
