/* Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which the registry does not serve. Not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which the registry does
 * not serve. Not the real library: the app only declares fields of this type, so it is an empty
 * View.
 */
public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
