package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.CUIAlphaStateHelper
import unnamed.ResourceStyleable
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A View which displays an ImageView along with customizable circular background and border shapes.
 *
 * @see ResourceStyleable.CUIImageViewInCircle
 */
class CUIImageViewInCircle : ConstraintLayout {

    /**
     * Hands the final alpha to the base setter directly, avoiding a loop through the setAlpha
     * override below.
     */
    private val alphaHelper: CUIAlphaStateHelper = CUIAlphaStateHelper(this, {super.setAlpha(it)}).also { it.requestedAlpha = alpha }
    /**
     * Assigned in initView, which every constructor calls; the tintColor setter dereferences it,
     * so it must exist before any tint is applied.
     */
    private lateinit var imageView: ImageView
    private val fillPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()

    /**
     * The border width for this CUI ImageView in Circle.
     */
    var borderWidth: Float = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    /**
     * The border color for this CUI ImageView in Circle. No border is drawn when null or transparent.
     */
    var borderColor: Int? = Color.BLACK
        set(value) {
            field = value
            // A null color leaves the paint untouched; onDraw skips the border instead.
            value?.let { borderPaint.color = it }
            invalidate()
        }

    /**
     * The fill color for this CUI ImageView in Circle. No fill is drawn when null or transparent.
     */
    var fillColor: Int? = null
        set(value) {
            field = value
            value?.let { fillPaint.color = it }
            invalidate()
        }

    /**
     * Sets the color of the image in this [CUIImageViewInCircle]. Note that because [CUIImageViewInCircle] has a background,
     * this tint color will appear directly on top of the previous one. For example, if you set fillColor to
     * red and tintColor to blue, the result will be a blue image displayed on a red background.
     */
    var tintColor: Int? = null
        set(value) {
            field = value
            value?.let { imageView.imageTintList = ColorStateList.valueOf(it) }
        }

    /**
     * Each constructor runs initView so the image view, paints and constraints are ready on every
     * inflation path.
     */
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setAlpha(alpha: Float) {
        // The base constructor may call this before alphaHelper is assigned.
        if (alphaHelper == null) return super.setAlpha(alpha)
        alphaHelper.requestedAlpha = alpha
        alphaHelper.refresh()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (alphaHelper == null) return
        alphaHelper.refresh()
    }

    /** The base View alpha setter that the alpha helper's lambda calls. */
    private fun setBaseAlpha(alpha: Float) = super.setAlpha(alpha)

    companion object {
        /**
         * What the alpha helper's lambda does (kept as a function for the shared lambda class):
         * the base View setter, not this class's setAlpha.
         */
        @JvmStatic
        fun applyAnimatedValue(view: CUIImageViewInCircle, alpha: Float) = view.setBaseAlpha(alpha)
    }

    override fun onDraw(canvas: Canvas) {
        fillColor?.let {
            if (it != Color.TRANSPARENT) canvas.drawCircle(
                width / 2f,
                height / 2f,
                min(width / 2f, height / 2f),
                fillPaint
            )
        }
        // The stroke is centred on the circle's path, so half the border width is taken off the
        // radius to keep the outer edge inside the view. For a 100x80 view with a 6 px border:
        // radius min(47, 37) = 37, outer edge 37 + 3 = 40, half the height.
        borderColor?.let {
            if (it != Color.TRANSPARENT) canvas.drawCircle(
                width / 2f,
                height / 2f,
                min((width - borderWidth) / 2f, (height - borderWidth) / 2f),
                borderPaint
            )
        }
        // Circles are painted in onDraw, before children are dispatched, so the image stays on top
        // of them.
        super.onDraw(canvas)
    }

    /**
     * Sets the image in this [CUIImageViewInCircle] to [resId], tinted using
     * [tintColor] if a value is present. If [ResourceStyleable.CUIImageViewInCircle_image_drawable]
     * is specified, that drawable will not be used when calling this method.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        // mutate() keeps the tint from spreading to other users of the same resource drawable.
        // With no tint, or when the drawable can't be loaded, the plain resource is set.
        tintColor?.let { color ->
            context?.getDrawable(resId)?.mutate()?.let { drawable ->
                drawable.setTint(color)
                imageView.setImageDrawable(drawable)
            } ?: imageView.setImageResource(resId)
        } ?: imageView.setImageResource(resId)
    }

    /**
     * Sets the image [Drawable] to be displayed in this [CUIImageViewInCircle].
     * This method will override the drawable given by [ResourceStyleable.CUIImageViewInCircle_image_drawable].
     */
    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Sets the [Bitmap] image to be displayed in this [CUIImageViewInCircle].
     * This method will override the drawable given by [ResourceStyleable.CUIImageViewInCircle_image_drawable].
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        // Created before attributes are read, because the tintColor setter below writes into it.
        imageView = ImageView(context)

        // load custom attributes if present
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, ResourceStyleable.CUIImageViewInCircle, defStyle, 0)

            // Default border is 3dp: at densityDpi 480 that is 3 * 480 / 160 = 9 px.
            borderWidth = array.getDimensionPixelSize(
                ResourceStyleable.CUIImageViewInCircle_border_width,
                (3.0f * context.resources.configuration.densityDpi / DisplayMetrics.DENSITY_DEFAULT).roundToInt()
            ).toFloat()

            borderColor = array.getColor(ResourceStyleable.CUIImageViewInCircle_border_color, Color.BLACK)

            // Transparent doubles as "not set", so fillColor stays null; onDraw skips a
            // transparent fill either way.
            val optionalFillColor = array.getColor(ResourceStyleable.CUIImageViewInCircle_fill_color, Color.TRANSPARENT)
            if (optionalFillColor != Color.TRANSPARENT) {
                fillColor = optionalFillColor
            }

            val tintColorOpt = array.getColor(ResourceStyleable.CUIImageViewInCircle_tint_color, Color.TRANSPARENT)
            if (tintColorOpt != Color.TRANSPARENT) {
                tintColor = tintColorOpt
            }

            // -2 is WRAP_CONTENT, used when no size attribute is given.
            var width = array.getDimensionPixelSize(ResourceStyleable.CUIImageViewInCircle_image_width, -2)
            var height = array.getDimensionPixelSize(ResourceStyleable.CUIImageViewInCircle_image_height, -2)

            // explicit image sizes are shrunk to 60% of the given value
            val fraction = 0.6f
            // E.g. an image_width of 50 px becomes 30 px; WRAP_CONTENT is left as is.
            if (width != -2) {
                width = (width * fraction).roundToInt()
            }

            if (height != -2) {
                height = (height * fraction).roundToInt()
            }

            imageView.layoutParams = LayoutParams(width, height)

            // A missing attribute yields null, leaving the image empty.
            this.setImageDrawable(array.getDrawable(ResourceStyleable.CUIImageViewInCircle_image_drawable))

            // Recycled only after every attribute, including the drawable, has been read.
            array.recycle()
        } else {
            // Same 3dp default as above, but kept as an unrounded float.
            borderWidth = (3.0f * context.resources.configuration.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = borderWidth

        imageView.id = View.generateViewId()
        // Children are added before the ConstraintSet is cloned so their ids are part of the
        // clone.
        addView(imageView)

        val tl = Space(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(0, 0)
        }
        addView(tl)

        val tr = Space(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(0, 0)
        }
        addView(tr)

        val bl = Space(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(0, 0)
        }
        addView(bl)

        val br = Space(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(0, 0)
        }
        addView(br)

        val constraints = ConstraintSet().apply {
            // Cloning copies the current constraints of every child just added, so the connections
            // below edit existing entries.
            clone(this@CUIImageViewInCircle)
        }

        // chain the image between the spacers, horizontally and vertically
        constrainHorizontally(listOf(bl, imageView, br), constraints)
        constrainVertically(listOf(tl, imageView, tr), constraints)

        // tl and tr are centred horizontally on the parent and stacked vertically with the image
        // between them.
        constraints.connect(tl.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraints.connect(tl.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraints.connect(tr.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraints.connect(tr.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // bl and br sit vertically between tl and tr, so they flank the image on the left and
        // right.
        constraints.connect(bl.id, ConstraintSet.TOP, tl.id, ConstraintSet.BOTTOM)
        constraints.connect(bl.id, ConstraintSet.BOTTOM, tr.id, ConstraintSet.TOP)
        constraints.connect(br.id, ConstraintSet.TOP, tl.id, ConstraintSet.BOTTOM)
        constraints.connect(br.id, ConstraintSet.BOTTOM, tr.id, ConstraintSet.TOP)

        // size the spacer views relative to the layout
        val safePercent = 0.2f
        constraints.getConstraint(bl.id).layout.widthPercent = safePercent
        constraints.getConstraint(br.id).layout.widthPercent = safePercent
        constraints.getConstraint(tl.id).layout.heightPercent = safePercent
        constraints.getConstraint(tr.id).layout.heightPercent = safePercent

        constraints.applyTo(this)
        // enable onDraw so the circles get drawn
        setWillNotDraw(false)
    }

    // connect horizontally the given view list in a chain
    private fun constrainHorizontally(views: List<View>, constraints: ConstraintSet) {
        // use the default chain style
        constraints.getConstraint(views[0].id).layout.horizontalChainStyle = 0
        // constrain the first element to the parent
        constraints.connect(views[0].id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, -1)
        // Each neighbour pair is linked in both directions, as a ConstraintLayout chain requires.
        // views must be non-empty, since views[0] is read first.
        for (i in 1 until views.size) {
            constraints.connect(views[i].id, ConstraintSet.LEFT, views[i - 1].id, ConstraintSet.RIGHT, -1)
            constraints.connect(views[i - 1].id, ConstraintSet.RIGHT, views[i].id, ConstraintSet.LEFT, -1)
        }
        // constrain the last element to the parent
        constraints.connect(views[views.size - 1].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, -1)
    }

    // connect vertically the given view list in a chain
    private fun constrainVertically(views: List<View>, constraints: ConstraintSet) {
        // use the default chain style
        constraints.getConstraint(views[0].id).layout.verticalChainStyle = 0
        // constrain the first element to the parent
        constraints.connect(views[0].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        // Same chain pattern as constrainHorizontally, along the vertical axis with zero margins.
        for (i in 1 until views.size) {
            constraints.connect(views[i].id, ConstraintSet.TOP, views[i - 1].id, ConstraintSet.BOTTOM, 0)
            constraints.connect(views[i - 1].id, ConstraintSet.BOTTOM, views[i].id, ConstraintSet.TOP, 0)
        }
        // constrain the last element to the parent
        constraints.connect(views[views.size - 1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    }

}
