package com.garrinix.android.views.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.BaseSeekBarAdapter

/**
 * A slider standing upright, with one thumb (android:tag="single_thumb" in the layout) or two
 * that select a range. Positions count from 0 to the adapter's range; a move of a thumb is told to
 * the adapter. The selected part of the track is highlighted, or the part outside it when the
 * colours are inverted.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    @JvmField
    val singleThumb: Boolean = "single_thumb" == tag

    var adapter: BaseSeekBarAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    private var selectedMin = 0
    private var selectedMax = 0
    private var inverseColors = false
    private var singleColor = false
    private var singleColorInverted = false
    private var highlightEnabled = true
    private var draggingMin = true

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFBDBDBD")
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF468CC8")
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1E5A8C") }

    private val range: Int
        get() = adapter?.let { it.maxValue - it.minValue }?.coerceAtLeast(0) ?: 0

    fun setSelectedMinRangeValue(progress: Int) {
        selectedMin = progress.coerceIn(0, range)
        if (!singleThumb && selectedMin > selectedMax) selectedMax = selectedMin
        invalidate()
    }

    fun setSelectedMaxRangeValue(progress: Int) {
        selectedMax = progress.coerceIn(0, range)
        if (selectedMax < selectedMin) selectedMin = selectedMax
        invalidate()
    }

    fun setInverseColors(inverse: Boolean, redraw: Boolean) {
        inverseColors = inverse
        if (redraw) invalidate()
    }

    fun setSingleColorForSlider(useSingleColor: Boolean, inverted: Boolean, redraw: Boolean) {
        singleColor = useSingleColor
        singleColorInverted = inverted
        if (redraw) invalidate()
    }

    fun setHighlightEnabled(enabled: Boolean, redraw: Boolean) {
        highlightEnabled = enabled
        if (redraw) invalidate()
    }

    private fun positionOf(progress: Int): Float {
        val top = paddingTop + THUMB_RADIUS
        val bottom = height - paddingBottom - THUMB_RADIUS
        val span = range
        // The lowest value sits at the bottom.
        return if (span == 0) bottom else bottom - (bottom - top) * progress / span
    }

    private fun progressAt(y: Float): Int {
        val top = paddingTop + THUMB_RADIUS
        val bottom = height - paddingBottom - THUMB_RADIUS
        if (bottom <= top) return 0
        val fraction = ((bottom - y) / (bottom - top)).coerceIn(0f, 1f)
        return Math.round(fraction * range)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val low = positionOf(0)
        val high = positionOf(range)
        val minY = positionOf(selectedMin)
        val maxY = positionOf(if (singleThumb) selectedMin else selectedMax)
        canvas.drawLine(x, low, x, high, trackPaint)
        if (highlightEnabled) {
            if (singleColor) {
                if (singleColorInverted) canvas.drawLine(x, low, x, high, highlightPaint)
            } else if (singleThumb) {
                // The part below the thumb is selected, or the part above it when inverted.
                if (inverseColors) canvas.drawLine(x, minY, x, high, highlightPaint)
                else canvas.drawLine(x, low, x, minY, highlightPaint)
            } else if (inverseColors) {
                canvas.drawLine(x, low, x, minY, highlightPaint)
                canvas.drawLine(x, maxY, x, high, highlightPaint)
            } else {
                canvas.drawLine(x, minY, x, maxY, highlightPaint)
            }
        }
        canvas.drawCircle(x, minY, THUMB_RADIUS, thumbPaint)
        if (!singleThumb) canvas.drawCircle(x, maxY, THUMB_RADIUS, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || adapter == null) return false
        val progress = progressAt(event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                draggingMin = singleThumb || if (selectedMin == selectedMax) progress <= selectedMin
                    else Math.abs(progress - selectedMin) <= Math.abs(progress - selectedMax)
                moveThumb(progress)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(progress)
            MotionEvent.ACTION_UP -> {
                moveThumb(progress)
                performClick()
                // A single thumb selects up to its value.
                if (singleThumb) adapter?.onRangeChanged(0, selectedMin)
                else adapter?.onRangeChanged(selectedMin, selectedMax)
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(progress: Int) {
        if (draggingMin) {
            selectedMin = if (singleThumb) progress else Math.min(progress, selectedMax)
        } else {
            selectedMax = Math.max(progress, selectedMin)
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize((THUMB_RADIUS * 4).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize((resources.displayMetrics.density * 200).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    companion object {
        private const val THUMB_RADIUS = 18f
    }
}
