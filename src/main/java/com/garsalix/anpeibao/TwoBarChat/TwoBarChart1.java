/*
 * Sets up the warning chart by delegating to TwoBarChart with the same blue first series and an
 * orange second series.
 */
package com.garsalix.anpeibao.TwoBarChat;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * The warning chart: as TwoBarChart, the second series (the warnings) orange.
 */
public class TwoBarChart1 {

    public static void setTwoBarChart(BarChart chart, List<String> xValues, List<Integer> first, List<Integer> second,
                                      String firstLabel, String secondLabel) {
        // Bars and labels are built exactly as in TwoBarChart.
        TwoBarChart.setTwoBarChart(chart, xValues, first, second, firstLabel, secondLabel, Color.parseColor("#1F80C4"), Color.parseColor("#F0A030"));
    }
}
