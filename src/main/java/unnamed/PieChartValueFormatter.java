package unnamed;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public final class PieChartValueFormatter extends ValueFormatter {
    public DecimalFormat format;
    public PieChart chart;

    @Override // unnamed.ValueFormatter
    public final String getFormattedValue(float f) {
        return this.format.format(f) + " %";
    }

    @Override // unnamed.ValueFormatter
    public final String getPieLabel(float f) {
        PieChart pieChart = this.chart;
        // The percent sign is added only when the chart's P0 flag is set. A null chart gives the
        // bare number.
        if (pieChart != null && pieChart.P0) {
            return getFormattedValue(f);
        }
        return this.format.format(f);
    }
}
