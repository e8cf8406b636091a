// Stand-in for MPAndroidChart (not served by any registry): a pie chart's data, one data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    /** The one data set of a pie chart, or null while there is none. */
    public PieDataSet getDataSet() {
        return getDataSetCount() == 0 ? null : dataSets.get(0);
    }
}
