/*
 * A subclass of pu built from a BarChart and two more arguments, all passed straight to pu. Its
 * checks compare the data's a() count with the provider's max visible count scaled by the j field
 * of X, cast to q22.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarChart;

public final class ZD0 extends pu {
    public ZD0(BarChart barChart, qX chartAnimator, q22 chartViewPort) {
        super(barChart, chartAnimator, chartViewPort);
    }

    @Override
    public final void j1(Canvas canvas) {
        ru barChartDataProvider = this.c0;
        if (barChartDataProvider.getData().a() < barChartDataProvider.getMaxVisibleCount() * ((q22) this.X).j) {
            barChartDataProvider.getBarData();
            throw null;
        }
    }

    @Override
    public final void k1() {
        this.c0.getBarData();
        throw null;
    }

    @Override
    public final boolean l1(tX chartDataProvider) {
        // Example: a() of 50 with a max visible count of 100 and j of 1 gives 50 < 100, so true.
        // j1 tests this same condition.
        return chartDataProvider.getData().a() < chartDataProvider.getMaxVisibleCount() * ((q22) this.X).j;
    }
}
