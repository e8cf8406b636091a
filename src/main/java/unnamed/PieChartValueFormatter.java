package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class PieChartValueFormatter extends ValueFormatter {
    public DecimalFormat format;
    public PieChart chart;

    @Override
    public final String getFormattedValue(float f) {
        return this.format.format(f) + " %";
    }

    @Override
    public final String getPieLabel(float f) {
        PieChart pieChart = this.chart;
        // The percent sign is added only when the chart uses percent values. A null chart gives the
        // bare number.
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return getFormattedValue(f);
        }
        return this.format.format(f);
    }
}
