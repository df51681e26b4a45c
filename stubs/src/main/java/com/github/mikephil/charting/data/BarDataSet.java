/* Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting), which the registry does not serve. Not the real library. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A series of bars with its label and colour. */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = 0xFF888888;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<BarEntry>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public List<BarEntry> getValues() {
        return entries;
    }
}
