// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// The chart's data: one data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {

    private final List<PieDataSet> dataSets = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }

    // The values' text is drawn by the real chart only.
    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
