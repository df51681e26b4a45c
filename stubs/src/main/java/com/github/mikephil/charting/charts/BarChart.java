/* Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which the registry does not serve. Not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which the registry does
 * not serve. Not the real library: setData/getData and a plain drawing of the series as grouped
 * bars (one group per x position), with the series labels as a legend.
 */
public class BarChart extends View {

    private BarData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        // This stub repaints on setData, while with MPAndroidChart the caller calls invalidate()
        // after setting data.
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while MPAndroidChart shows its no-data text.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float text = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(text);
        float max = 0;
        int groups = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                max = Math.max(max, e.getY());
                groups = Math.max(groups, (int) e.getX() + 1);
            }
        }
        float top = text * 2;
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int n = data.getDataSets().size();
        float legendX = getPaddingLeft();
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, text * 0.3f, legendX + text, text * 1.3f, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), legendX + text * 1.3f, text * 1.2f, paint);
            legendX += text * 1.5f + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + text;
        }
        if (groups == 0 || max <= 0) {
            return;
        }
        float groupWidth = width / groups;
        float barWidth = groupWidth * 0.8f / n;
        for (int s = 0; s < n; s++) {
            BarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float x = getPaddingLeft() + e.getX() * groupWidth + groupWidth * 0.1f + s * barWidth;
                // A negative value gives an empty bar here, while MPAndroidChart draws it below
                // the zero line.
                float h = (bottom - top) * Math.max(e.getY(), 0) / max;
                canvas.drawRect(x, bottom - h, x + barWidth, bottom, paint);
            }
        }
    }
}
