// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// The chart's data: one data set and the text size and colour of its values.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {

    private final List<PieDataSet> dataSets = new ArrayList<>();
    private float valueTextSize;
    private int valueTextColor;

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
