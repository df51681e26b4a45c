/* Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting), which the registry does not serve. Not the real library. */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The series a bar chart shows. */
public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
