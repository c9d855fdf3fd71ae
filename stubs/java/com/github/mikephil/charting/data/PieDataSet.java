// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// The slices of a pie chart with the options AccountsActivity sets on them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> values;
    private float sliceSpace;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private float selectionShift;
    private List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;

    public PieDataSet(List<PieEntry> values, String label) {
        // The label is dropped, unlike MPAndroidChart, where the data set keeps it.
        this.values = values == null ? new ArrayList<>() : values;
    }

    public PieEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    // Values are drawn by the real chart only.
    public void setDrawValues(boolean enabled) {
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        // Kept as given; MPAndroidChart clamps it to 0–20 dp and converts it to pixels.
        this.sliceSpace = sliceSpace;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setIconsOffset(MPPointF iconsOffset) {
        this.iconsOffset = iconsOffset;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
