/*
 * Renders bubble chart content through the drawing hooks of ChartRendererBase, reading bubble data
 * from the bubbleChart field. That field must be assigned before any draw call, because every draw
 * method dereferences it.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BubbleChart;

public final class BubbleChartRenderer extends ChartRendererBase {
    public BubbleChart bubbleChart;

    /**
     * Only the animator and viewport reach the base class; bubbleChart stays null until assigned
     * separately.
     */
    public BubbleChartRenderer(ChartAnimator animator, ChartViewPort viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override // unnamed.ChartRendererBase
    public final void drawData(Canvas canvas) {
        this.bubbleChart.getBubbleData();
        throw null;
    }

    @Override // unnamed.ChartRendererBase
    public final void drawExtras(Canvas canvas) {}

    @Override // unnamed.ChartRendererBase
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        this.bubbleChart.getBubbleData();
        this.paint.getClass();
        // With an empty highlight array the method only fetches the data and touches the paint,
        // then returns normally.
        if (highlightArr.length > 0) {
            highlightArr[0].getClass();
            throw null;
        }
    }

    @Override // unnamed.ChartRendererBase
    public final void drawValues(Canvas canvas) {
        this.bubbleChart.getBubbleData();
    }

    @Override // unnamed.ChartRendererBase
    public final void initBuffers() {}
}
