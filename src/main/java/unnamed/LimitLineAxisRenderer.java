/*
 * Renders a horizontal chart axis. It maps axis entries to pixel x positions, draws labels above
 * the top or below the bottom of the content rect, draws the axis line on the same edge and draws
 * a vertical grid line per entry. getTransformedPositions fills a reused buffer of x,y pairs, and
 * drawLabels, drawLabelsAt and generateLinePath read it by even index. Paint colour, size and
 * alignment are set again on every draw, so each draw is independent of the paint's earlier state.
 * computeAxis narrows the axis range to the visible area before the axis values are computed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class LimitLineAxisRenderer extends AxisRenderer {
    /**
     * limitPath and limitPoints are scratch buffers reused across calls. resetLimitLines clears
     * them.
     */
    public final Path limitPath = new Path();
    public final float[] limitPoints = new float[4];

    public LimitLineAxisRenderer(ChartViewPort chartViewPort, AxisSettings axisSettings, ViewModelDelegate viewModelDelegate) {
        super(chartViewPort, axisSettings, viewModelDelegate);
        new Path();
        // Limit-line labels are left-aligned once here. drawLabels later centres labelPaint, which
        // is a separate paint.
        this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final void computeAxis(float min, float max) {
        ChartViewPort chartViewPort = (ChartViewPort) this.viewPort;
        // When the content area is taller than 10 px and the chart is zoomed in, the visible x
        // range replaces the given min and max. Otherwise min and max pass through unchanged to
        // computeAxisValues.
        if (chartViewPort.contentRect.height() > 10.0f && !chartViewPort.isFullyZoomedOut()) {
            RectF rect = chartViewPort.contentRect;
            float left = rect.left;
            float top = rect.top;
            ViewModelDelegate viewModelDelegate = this.transformer;
            // The new range comes from the x components of the values at the top-left and
            // top-right corners of the content rect.
            PointD leftPoint = viewModelDelegate.pixelToValue(left, top);
            RectF contentRect = chartViewPort.contentRect;
            PointD rightPoint = viewModelDelegate.pixelToValue(contentRect.right, contentRect.top);
            float newMin = (float) leftPoint.x;
            float newMax = (float) rightPoint.x;
            // Both points go back through recycle once their x is read, so neither may be used
            // after these lines.
            PointD.recycle(leftPoint);
            PointD.recycle(rightPoint);
            max = newMax;
            min = newMin;
        }
        computeAxisValues(min, max);
    }

    @Override
    public final void drawLabelsAt(Canvas canvas, float position, float[] positions, float offset) {
        Paint paint = this.labelPaint;
        AxisSettings axisSettings = this.axis;
        axisSettings.getClass();
        paint.setTypeface(null);
        paint.setTextSize(axisSettings.textSize);
        paint.setColor(axisSettings.textColor);
        // Each end label can be skipped. For example, with entryCount 5, showFirstLabel false and
        // showLastLabel false, first is 1 and end is 4, so labels 1 to 3 are drawn.
        int first = !axisSettings.showFirstLabel ? 1 : 0;
        int end = axisSettings.showLastLabel ? axisSettings.entryCount : axisSettings.entryCount - 1;
        for (int i = first; i < end; i++) {
            // positions holds x,y pairs, so entry i's x sits at index 2i. The y value comes from
            // position minus offset, not from the array.
            canvas.drawText(axisSettings.formattedLabel(i), positions[i * 2], position - offset, paint);
        }
    }

    @Override
    public final RectF getGridClippingRect() {
        RectF rect = this.gridClippingRect;
        rect.set(((ChartViewPort) this.viewPort).contentRect);
        // The negative inset widens the clip rect by unitInfo.lineWidth on each side horizontally
        // and leaves its height unchanged.
        rect.inset(-this.unitInfo.lineWidth, 0.0f);
        return rect;
    }

    @Override
    public final float[] getTransformedPositions() {
        // The buffer is reallocated only when the entry count changes; for example, 6 entries need
        // 12 floats. Otherwise the same array is returned each time, so the next call overwrites
        // an earlier result.
        if (this.transformedPositions.length != this.axis.entryCount * 2) {
            this.transformedPositions = new float[this.axis.entryCount * 2];
        }
        float[] positions = this.transformedPositions;
        int i = 0;
        while (i < positions.length) {
            // Only the even slots receive entry values. valuesToPixels then converts the pairs to
            // pixels in place.
            positions[i] = this.axis.entries[i / 2];
            i += 2;
        }
        this.transformer.valuesToPixels(positions);
        return positions;
    }

    @Override
    public final Path generateLinePath(Path path, int i, float[] positions) {
        // The line is vertical at the x of slot i and spans the content rect from its top to its
        // bottom.
        float x = positions[i];
        ChartViewPort chartViewPort = (ChartViewPort) this.viewPort;
        path.moveTo(x, chartViewPort.contentRect.top);
        path.lineTo(positions[i], chartViewPort.contentRect.bottom);
        return path;
    }

    @Override
    public final void drawLabels(Canvas canvas) {
        float labelY;
        float edge;
        AxisSettings axisSettings = this.axis;
        if (axisSettings.enabled && axisSettings.labelsEnabled) {
            float[] transformedPositions = getTransformedPositions();
            Paint paint = this.labelPaint;
            paint.setTypeface(null);
            paint.setTextSize(axisSettings.textSize);
            paint.setColor(axisSettings.textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            float padding = RenderUtils.dpToPx(2.5f);
            float labelHeight = RenderUtils.textHeight(paint, "Q");
            AxisPosition axisPosition = axisSettings.position;
            int placement = axisSettings.labelPlacement;
            AxisPosition leftPosition = AxisPosition.LEFT;
            ChartViewPort chartViewPort = (ChartViewPort) this.viewPort;
            // A LEFT position places labels padding px above the content top. Any other position
            // places them below the bottom, adding labelHeight because drawText uses y as the
            // baseline. For example, a bottom of 400, a text height of 12 and a padding of 5 give
            // a y of 417.
            if (axisPosition == leftPosition) {
                if (placement == 1) {
                    edge = chartViewPort.contentRect.top;
                } else {
                    edge = chartViewPort.contentRect.top;
                }
                labelY = edge - padding;
            } else if (placement == 1) {
                labelY = chartViewPort.contentRect.bottom + labelHeight + padding;
            } else {
                labelY = chartViewPort.contentRect.bottom + labelHeight + padding;
            }
            drawLabelsAt(canvas, labelY, transformedPositions, axisSettings.labelOffset);
        }
    }

    @Override
    public final void drawAxisLine(Canvas canvas) {
        AxisSettings axisSettings = this.axis;
        if (axisSettings.enabled && axisSettings.axisLineEnabled) {
            Paint paint = this.linePaint;
            paint.setColor(axisSettings.axisLineColor);
            paint.setStrokeWidth(axisSettings.axisLineWidth);
            ChartViewPort chartViewPort = (ChartViewPort) this.viewPort;
            RectF rect = chartViewPort.contentRect;
            // The axis line follows the same rule as the labels: the top edge for LEFT and the
            // bottom edge otherwise.
            if (axisSettings.position == AxisPosition.LEFT) {
                canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
            } else {
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
            }
        }
    }

    @Override
    public final void resetLimitLines() {
        // With a null or empty limit-line list this method does nothing. Otherwise it zeroes the
        // four scratch points and resets the path first.
        ArrayList limitLines = this.axis.limitLines;
        if (limitLines != null && limitLines.size() > 0) {
            float[] points = this.limitPoints;
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = 0.0f;
            points[3] = 0.0f;
            Path path = this.limitPath;
            path.reset();
            if (limitLines.size() > 0) {
                limitLines.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }
}
