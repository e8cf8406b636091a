// Stand-in for MPAndroidChart (not served by any registry): the data sets of a chart and the value
// bounds over them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float leftAxisMax = -Float.MAX_VALUE;
    public float leftAxisMin = Float.MAX_VALUE;
    public float rightAxisMax = -Float.MAX_VALUE;
    public float rightAxisMin = Float.MAX_VALUE;
    public List<T> dataSets = new ArrayList<>();

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }
}
