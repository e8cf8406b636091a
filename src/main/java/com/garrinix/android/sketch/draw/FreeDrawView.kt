package com.garrinix.android.sketch.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import unnamed.DrawnPath
import unnamed.PathDrawnListener
import unnamed.RedoUndoCountListener
import unnamed.ResizeBehaviour
import unnamed.TextBoxListener
import kotlin.math.abs

/**
 * Free-hand drawing surface of the sketch screen. Each finger stroke becomes a DrawnPath in paths;
 * undone strokes wait in redoPaths. In eraser mode strokes clear what is under them.
 */
class FreeDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val paths = ArrayList<DrawnPath>()

    @JvmField
    val redoPaths = ArrayList<DrawnPath>()

    /** Set by the host while it takes the last stroke back; the next draw clears it. */
    @JvmField
    var undoing = false

    private var paintColor = Color.BLACK
    private var paintAlpha = 255
    private var paintWidthPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
    )
    private var eraserMode = false
    private var resizeBehaviour = ResizeBehaviour.CLEAR
    private var currentPath: Path? = null
    private var currentPaint: Paint? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var pathDrawnListener: PathDrawnListener? = null
    private var countListener: RedoUndoCountListener? = null
    private var textBoxListener: TextBoxListener? = null

    init {
        // Erasing clears pixels of this view only, so it needs its own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun getPaintColor(): Int = paintColor

    fun setPaintColor(color: Int) {
        paintColor = color
    }

    fun getPaintAlpha(): Int = paintAlpha

    fun getPaintWidth(): Float = paintWidthPx

    fun setPaintWidthPx(widthPx: Int) {
        paintWidthPx = widthPx.toFloat()
    }

    fun setEraserMode(enabled: Boolean) {
        eraserMode = enabled
    }

    fun setPaintToDraw(color: Int, alpha: Int) {
        eraserMode = false
        paintColor = color
        paintAlpha = alpha
    }

    fun setPaintToErase() {
        eraserMode = true
    }

    fun setResizeBehaviour(behaviour: ResizeBehaviour) {
        resizeBehaviour = behaviour
    }

    fun setOnPathDrawnListener(listener: PathDrawnListener?) {
        pathDrawnListener = listener
    }

    fun setPathRedoUndoCountChangeListener(listener: RedoUndoCountListener?) {
        countListener = listener
    }

    fun setTextBoxListener(listener: TextBoxListener?) {
        textBoxListener = listener
    }

    /**
     * Tells the count listener how many strokes can be undone and redone now.
     */
    fun notifyRedoUndoCountChanged() {
        countListener?.onUndoCountChanged(paths.size)
        countListener?.onRedoCountChanged(redoPaths.size)
    }

    private fun newPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = paintWidthPx
        if (eraserMode) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            paint.color = Color.TRANSPARENT
        } else {
            paint.color = paintColor
            paint.alpha = paintAlpha
        }
        return paint
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                moved = false
                val path = Path()
                path.moveTo(x, y)
                currentPath = path
                currentPaint = newPaint()
                pathDrawnListener?.onPathStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val path = currentPath ?: return false
                if (abs(x - downX) > TOUCH_SLOP_PX || abs(y - downY) > TOUCH_SLOP_PX) {
                    moved = true
                }
                path.lineTo(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val path = currentPath ?: return false
                val paint = currentPaint ?: return false
                currentPath = null
                currentPaint = null
                if (!moved) {
                    // A tap draws a dot, or asks for a text box where one is wanted.
                    val listener = textBoxListener
                    if (listener != null && !eraserMode) {
                        listener.onTextBoxRequested(x, y)
                        invalidate()
                        return true
                    }
                    path.lineTo(x + 0.1f, y + 0.1f)
                } else {
                    path.lineTo(x, y)
                }
                paths.add(DrawnPath(path, paint))
                // A new stroke starts a new history: what was undone can no longer be redone.
                redoPaths.clear()
                invalidate()
                notifyRedoUndoCountChanged()
                pathDrawnListener?.onNewPathDrawn()
            }
            MotionEvent.ACTION_CANCEL -> {
                currentPath = null
                currentPaint = null
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        undoing = false
        for (drawnPath in paths) {
            canvas.drawPath(drawnPath.path, drawnPath.paint)
        }
        val path = currentPath
        val paint = currentPaint
        if (path != null && paint != null) {
            canvas.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldw == 0 || oldh == 0) {
            return
        }
        if (resizeBehaviour == ResizeBehaviour.CLEAR) {
            paths.clear()
            redoPaths.clear()
            notifyRedoUndoCountChanged()
        } else {
            val matrix = Matrix()
            matrix.setScale(w.toFloat() / oldw, h.toFloat() / oldh)
            for (drawnPath in paths) drawnPath.path.transform(matrix)
            for (drawnPath in redoPaths) drawnPath.path.transform(matrix)
        }
    }

    companion object {
        private const val TOUCH_SLOP_PX = 4f
    }
}
