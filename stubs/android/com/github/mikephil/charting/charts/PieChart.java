// Stand-in for MPAndroidChart (not served by any registry): a pie chart view. It keeps the data
// set it is given and draws one plain slice per entry, sized by its share of the total, in the
// data set's colours, with the entry's value (or percentage) as text. A tap selects a slice and
// tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    public Highlight[] mIndicesToHighlight;

    private PieData data;
    private Highlight lastHighlighted;
    private boolean usePercentValues;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coefficient, 0.999f));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setData(PieData data) {
        this.data = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    private PieDataSet dataSet() {
        return data == null ? null : data.getDataSet();
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        float d = density();
        float left = getPaddingLeft() + offsetLeft * d;
        float top = getPaddingTop() + offsetTop * d;
        float right = getWidth() - getPaddingRight() - offsetRight * d;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * d;
        float diameter = Math.min(right - left, bottom - top);
        if (diameter <= 0f) {
            return;
        }
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        circle.set(centerX - diameter / 2f, centerY - diameter / 2f, centerX + diameter / 2f, centerY + diameter / 2f);
        float total = set.getYValueSum();
        float phase = mAnimator.getPhaseY();
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry == null || total == 0f) {
                continue;
            }
            float sweep = Math.abs(entry.y) / total * 360f * phase;
            slicePaint.setColor(set.getColor(i));
            RectF sliceRect = circle;
            if (isHighlighted(i)) {
                float shift = set.selectionShift;
                sliceRect = new RectF(circle.left - shift, circle.top - shift, circle.right + shift, circle.bottom + shift);
            }
            canvas.drawArc(sliceRect, angle, sweep, true, slicePaint);
            if (set.drawValues && set.valueFormatter != null) {
                float value = usePercentValues ? Math.abs(entry.y) / total * 100f : entry.y;
                String text = set.valueFormatter.getPieLabel(value);
                double middle = Math.toRadians(angle + sweep / 2f);
                float radius = diameter / 2f * 0.6f;
                float textX = centerX + (float) (Math.cos(middle) * radius);
                float textY = centerY + (float) (Math.sin(middle) * radius);
                textPaint.setTextSize(set.labelTextSize);
                textPaint.setColor(set.valueTextColors == null || set.valueTextColors.isEmpty()
                        ? entryLabelColor : set.valueTextColors.get(i % set.valueTextColors.size()));
                canvas.drawText(text, textX, textY, textPaint);
            }
            angle += sweep;
        }
        if (description.isEnabled() && description.text != null) {
            textPaint.setTextSize(entryLabelTextSize * d);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), textPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            if (highlight != null && highlight.index == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice under (x, y), or -1 outside the pie. */
    public int getIndexForPoint(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || circle.isEmpty()) {
            return -1;
        }
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > circle.width() / 2f) {
            return -1;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float total = set.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry == null || total == 0f) {
                continue;
            }
            float sweep = Math.abs(entry.y) / total * 360f;
            if (relative >= start && relative < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return highlightPerTapEnabled && dataSet() != null;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || !highlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        int index = getIndexForPoint(event.getX(), event.getY());
        boolean deselect = index < 0 || (lastHighlighted != null && lastHighlighted.index == index);
        if (deselect) {
            mIndicesToHighlight = null;
            lastHighlighted = null;
        } else {
            lastHighlighted = new Highlight(0, index);
            mIndicesToHighlight = new Highlight[]{lastHighlighted};
        }
        invalidate();
        if (selectionListener != null) {
            Entry entry = index < 0 ? null : dataSet().getEntryForIndex(index);
            String label = entry instanceof com.github.mikephil.charting.data.PieEntry
                    ? ((com.github.mikephil.charting.data.PieEntry) entry).label : null;
            selectionListener.onValueSelected(label, index, deselect);
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
