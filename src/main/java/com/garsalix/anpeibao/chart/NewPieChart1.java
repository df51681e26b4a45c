package com.garsalix.anpeibao.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pie chart of the statistics screens: the same view as NewPieChart (setDataList,
 * startAnimation), under the name their layouts and fields use.
 */
public class NewPieChart1 extends NewPieChart {

    public NewPieChart1(Context context) {
        super(context);
    }

    public NewPieChart1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPieChart1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
