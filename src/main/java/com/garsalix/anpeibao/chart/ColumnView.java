package com.garsalix.anpeibao.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bar chart of one series: setColor(int), setItemX(top of the axis), setData(int[]) and
 * startAnimation, drawn as ColumnView1 draws a single series.
 */
public class ColumnView extends ColumnView1 {

    public ColumnView(Context context) {
        super(context);
    }

    public ColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
