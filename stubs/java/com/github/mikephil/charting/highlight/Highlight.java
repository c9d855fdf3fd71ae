// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// The element type of PieChart.highlightValues' parameter; AccountsActivity passes null.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
