package com.garsalix.anpeibao.TwoBarChat;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts two series of day counts into a bar chart (the alarm chart): bar i of each series is day
 * i of xValues; the first series (the total) blue, the second (the alarms) red.
 */
public class TwoBarChart {

    public static void setTwoBarChart(BarChart chart, List<String> xValues, List<Integer> first, List<Integer> second,
                                      String firstLabel, String secondLabel) {
        setTwoBarChart(chart, xValues, first, second, firstLabel, secondLabel, Color.parseColor("#1F80C4"), Color.parseColor("#E5534B"));
    }

    static void setTwoBarChart(BarChart chart, List<String> xValues, List<Integer> first, List<Integer> second,
                               String firstLabel, String secondLabel, int firstColor, int secondColor) {
        if (chart == null) {
            return;
        }
        BarDataSet firstSet = new BarDataSet(entries(xValues, first), firstLabel);
        firstSet.setColor(firstColor);
        BarDataSet secondSet = new BarDataSet(entries(xValues, second), secondLabel);
        secondSet.setColor(secondColor);
        chart.setData(new BarData(firstSet, secondSet));
        chart.invalidate();
    }

    private static List<BarEntry> entries(List<String> xValues, List<Integer> values) {
        List<BarEntry> entries = new ArrayList<>();
        int n = Math.min(xValues.size(), values.size());
        for (int i = 0; i < n; i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        return entries;
    }
}
