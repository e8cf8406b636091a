/*
 * Finds the bar highlight for a touch point by converting it through the chart's left-axis object
 * and asking for the closest highlight. Candidates are ranked by vertical distance only.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;

public final class BarHighlighter extends Highlighter {
   @Override
   public final HighlightResult getHighlight(float x, float y) {
      ((BarDataSource) this.chart).getBarData();
      AxisSide side = AxisSide.LEFT;
      float xValue = (float) ((BarLineChartBase) this.chart).n(side).G(y, x).c;
      HighlightResult highlight = getClosestHighlight(xValue, y, x);
      if (highlight != null) {
         return highlight;
      } else {
         return null;
      }
   }

   @Override
   public final float getDistance(float x1, float y1, float x2, float y2) {
      // Only the y gap counts, so entries at the same y are equally close whatever their x.
      return Math.abs(y1 - y2);
   }

   public BarHighlighter(ChartProvider chart) {
      super(chart);
   }
}
