/*
 * Chart highlighter whose behavior is fixed by its constructor. Variant 0, built from a chart
 * provider, measures distance on x alone and resets without calling the base reset. Variant 1,
 * built from a combined chart, defers highlight lookup, reset and distance to the base class.
 * Every override switches on the variant field.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;

import java.util.List;

public class Highlighter extends HighlighterBase {
    /**
     * Is 0 or 1 and is set only by the two constructors.
     */
    public final int variant;

    public Highlighter(ChartProvider provider) {
        super(provider);
        this.variant = 0;
    }

    public Highlighter(CombinedChart chart, CombinedChart barChart) {
        super(chart);
        this.variant = 1;
        barChart.getBarData();
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        switch (this.variant) {
            case 0:
                Highlight highlight = super.getHighlight(x, y);
                if (highlight != null) {
                    // A highlight found by the base goes through the left-axis lookup before it is
                    // returned, while a null from the base is returned as null.
                    AxisPosition axis = AxisPosition.LEFT;
                    ((BarLineChartBase) this.chart).n(axis).G(x, y);
                    ((BarDataSource) this.chart).getBarData();
                    // The base highlight is returned as found; a stacked bar is not narrowed to
                    // one of its stack entries.
                    return highlight;
                }

                return null;
            default:
                return super.getHighlight(x, y);
        }
    }

    @Override
    public void reset() {
        switch (this.variant) {
            // In variant 0, reset reads the bar data and skips the base reset.
            case 0:
                ((BarDataSource) this.chart).getBarData();
                break;
            default:
                super.reset();
        }

    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        switch (this.variant) {
            case 0:
                // Distance ignores y, so the points (2, 5) and (3, 100) are 1 apart.
                return Math.abs(x1 - x2);
            default:
                return super.getDistance(x1, y1, x2, y2);
        }
    }

    @Override
    public List getCandidates() {
        switch (this.variant) {
            case 1:
                this.candidates.clear();
                ((CombinedDataProvider) this.chart).getCombinedData();
                throw null;
            default:
                return super.getCandidates();
        }
    }
}
