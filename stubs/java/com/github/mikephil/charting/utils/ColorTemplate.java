// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// Three colour sets for the pie chart's slices (plain colours of our own).
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5};
    public static final int[] LIBERTY_COLORS = {0xFF546E7A, 0xFF78909C, 0xFF90A4AE, 0xFFB0BEC5, 0xFFCFD8DC};
    public static final int[] PASTEL_COLORS = {0xFFF8BBD0, 0xFFD1C4E9, 0xFFB3E5FC, 0xFFC8E6C9, 0xFFFFF9C4};

    private ColorTemplate() {
    }
}
