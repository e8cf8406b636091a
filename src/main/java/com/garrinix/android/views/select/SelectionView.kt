package com.garrinix.android.views.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import unnamed.SelectionMode
import unnamed.SelectionViewListener

/**
 * The view over a dashboard page that marks the selected dashlet (SELECTED) or lets the user draw a
 * rectangle on it (DRAW, the visual filter), which goes to [selectionListener].
 */
class SelectionView(context: Context) : View(context) {
    var startX = 0
    var startY = 0
    private var endX = 0
    private var endY = 0
    var mode: SelectionMode? = null
    var selectionListener: SelectionViewListener? = null
    var screenSize: Point? = null

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#FF468CC8")
    }
    private val shadePaint = Paint().apply { color = Color.parseColor("#33000000") }

    /** Sets the right edge of the box (px). */
    fun setWidthOfSelectionBox(right: Int) {
        endX = right
        invalidate()
    }

    /** Sets the bottom edge of the box (px). */
    fun setHeightOfSelectionBox(bottom: Int) {
        endY = bottom
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = Math.min(startX, endX).toFloat()
        val right = Math.max(startX, endX).toFloat()
        val top = Math.min(startY, endY).toFloat()
        val bottom = Math.max(startY, endY).toFloat()
        // The page outside the box is shaded.
        canvas.drawRect(0f, 0f, width.toFloat(), top, shadePaint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), shadePaint)
        canvas.drawRect(0f, top, left, bottom, shadePaint)
        canvas.drawRect(right, top, width.toFloat(), bottom, shadePaint)
        canvas.drawRect(left, top, right, bottom, boxPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mode != SelectionMode.DRAW) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x.toInt()
                startY = event.y.toInt()
                endX = startX
                endY = startY
            }
            MotionEvent.ACTION_MOVE -> {
                endX = event.x.toInt()
                endY = event.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                endX = event.x.toInt()
                endY = event.y.toInt()
                val density = resources.displayMetrics.density
                selectionListener?.onSelectionDrawn(
                    Math.min(startX, endX) / density, Math.min(startY, endY) / density,
                    Math.abs(endX - startX) / density, Math.abs(endY - startY) / density,
                )
                performClick()
            }
        }
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
