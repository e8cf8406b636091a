// Stand-in for MPAndroidChart (not served by any registry): the slices of a pie chart with their
// colours and the settings the chart draws them with. Slice i takes colour i (wrapping round).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public ArrayList<Integer> colors = new ArrayList<>();
    public ArrayList<Integer> valueTextColors = new ArrayList<>();
    public String label = "DataSet";
    public YAxis.AxisDependency axisSide = YAxis.AxisDependency.LEFT;
    public boolean highlightEnabled = true;
    public int formStyle;
    public float formSize = Float.NaN;
    public float formLineWidth = Float.NaN;
    public boolean drawValues = true;
    public MPPointF iconsOffset = new MPPointF(0);
    public float labelTextSize = 17f;
    public boolean visible = true;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public List<? extends Entry> entries = new ArrayList<>();
    public float sliceSpace;
    public float selectionShift;
    public int xValuePosition;
    public int yValuePosition;
    public int valueLineColor;
    public float valueLineWidth;
    public float valueLinePart1Offset;
    public float valueLinePart1Length;
    public float valueLinePart2Length;
    public boolean valueLineVariableLength;
    public ValueFormatter valueFormatter;

    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The colour of slice index; with no colours set, grey. */
    public int getColor(int index) {
        if (colors == null || colors.isEmpty()) {
            return 0xFF888888;
        }
        return colors.get(index % colors.size());
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < getEntryCount(); i++) {
            Entry entry = getEntryForIndex(i);
            if (entry != null) {
                sum += Math.abs(entry.y);
            }
        }
        return sum;
    }
}
