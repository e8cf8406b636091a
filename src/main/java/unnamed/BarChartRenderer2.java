/*
 * Draws a bar chart through the BarChart passed in. The constructor keeps that chart and sets up a
 * filled black shadow paint. drawData, drawHighlighted and drawExtras each read the chart's bar
 * data first. drawValues draws nothing, and drawExtras acts only when isDrawingAllowed accepts the
 * chart.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

public class BarChartRenderer2 extends ChartRendererBase {
    public final BarChart chart;

    public BarChartRenderer2(BarChart barDataProvider, ChartAnimator animator, ChartViewPort viewPortHandler) {
        super(animator, viewPortHandler);
        new RectF();
        new RectF();
        this.chart = barDataProvider;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; alpha 120 of 255 leaves the black shadow a little over
        // half transparent.
        this.mShadowPaint = new Paint(1);
        this.mShadowPaint.setStyle(Paint.Style.FILL);
        this.mShadowPaint.setColor(Color.rgb(0, 0, 0));
        this.mShadowPaint.setAlpha(120);
        new Paint(1).setStyle(Paint.Style.FILL);
        new Paint(1).setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        chart.getBarData();
        throw null;
    }

    @Override
    public final void drawData(Canvas canvas) {
        chart.getBarData();
        throw null;
    }

    @Override
    public final void drawValues(Canvas c) {
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        chart.getBarData();
        if (indices.length > 0) {
            throw null;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // The chart is used through its BarDataHolder type, so BarChart must be assignable to that
        // type.
        BarDataHolder provider = chart;
        if (isDrawingAllowed(provider)) {
            provider.getBarData();
            throw null;
        }
    }
}
