package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture cropped to a rounded shape (a circle until a corner radius
 * is set) with a border of the given width around it; the user details avatar.
 */
class CUICroppedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Corner radius in pixels; null crops to a circle. */
    var cornerRadius: Float? = null
        set(value) {
            field = value
            invalidate()
        }

    private var borderWidth = 0
    private val clipPath = Path()
    private val bounds = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = cornerRadius ?: (minOf(width, height) / 2f)
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            val inset = borderWidth / 2f
            bounds.inset(inset, inset)
            canvas.drawRoundRect(bounds, radius, radius, borderPaint)
        }
    }

    companion object {
        /**
         * Sets the corner radius in pixels (null: a circle).
         */
        @JvmStatic
        fun setViewCornerRadiusInPixels(view: CUICroppedImageView, radius: Float?) {
            view.cornerRadius = radius
        }
    }
}
