package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.R.styleable as ResourceStyleable
import unnamed.OffsetScaleType
import unnamed.ScaleAndOffset
import kotlin.math.roundToInt

/**
 * @suppress
 * An image view that positions its drawable using configurable crop and fit offsets.
 */
internal class CUIOffsetImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaleAndOffsetHolder = MutableLiveData(ScaleAndOffset())

    /**
     * The current scale and offset values
     */
    val scaleAndOffsetData: LiveData<ScaleAndOffset> = scaleAndOffsetHolder

    /**
     * The percent of extra horizontal space of the cropped image to be hidden to the left and
     * to the right relative to the width container
     */
    var horizontalCropOffset: Float = 0.5f

    /**
     * The percent of extra horizontal space of the center fitted image to be hidden to the left and
     * to the right relative to the original image dimension and the width container
     */
    var horizontalFitOffset: Float = 0.5f

    /**
     * The percent of extra vertical space of the cropped image to be hidden to the top and to
     * the bottom relative to the height container
     */
    var verticalCropOffset: Float = 0.5f

    /**
     * The percent of extra vertical space of the center fitted image to be hidden to the top and to
     * the bottom relative to the original image dimension and the width container
     */
    var verticalFitOffset: Float = 0.5f

    private var scaleType: OffsetScaleType = OffsetScaleType.CROP

    init {
        // The matrix computed below only takes effect under the MATRIX scale type.
        super.setScaleType(ImageView.ScaleType.MATRIX)
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                ResourceStyleable.CUIOffsetImageView,
                defStyleAttr,
                0
            ).run {
                readOffsetAttr(
                    this,
                    ResourceStyleable.CUIOffsetImageView_verticalCropOffset
                )?.let { value -> verticalCropOffset = value }
                readOffsetAttr(
                    this,
                    ResourceStyleable.CUIOffsetImageView_horizontalCropOffset
                )?.let { value -> horizontalCropOffset = value }
                readOffsetAttr(
                    this,
                    ResourceStyleable.CUIOffsetImageView_verticalFitOffset
                )?.let { value -> verticalFitOffset = value }
                readOffsetAttr(
                    this,
                    ResourceStyleable.CUIOffsetImageView_horizontalFitOffset
                )?.let { value -> horizontalFitOffset = value }
                if (hasValue(ResourceStyleable.CUIOffsetImageView_offsetScaleType)) {
                    val valueByInt = getInt(ResourceStyleable.CUIOffsetImageView_offsetScaleType, -1)
                    if (valueByInt != -1) {
                        // Unknown values leave the CROP default.
                        OffsetScaleType.values().firstOrNull { it.intValue == valueByInt }?.let {
                            scaleType = it
                        }
                    }
                }
                recycle()
            }
        }
    }

    private fun updateImageMatrix() {
        val imgMatrix = imageMatrix
        val availWidth = width - paddingLeft - paddingRight
        val availHeight = height - paddingTop - paddingBottom
        // Without a drawable the matrix is left unchanged.
        val drawableWidth = drawable?.intrinsicWidth ?: run {
            return
        }
        val drawableHeight = drawable?.intrinsicHeight ?: run {
            return
        }
        val scale = when (scaleType) {
            // Aspect ratios are compared by cross-multiplying, avoiding division. CROP takes the
            // larger scale so the image covers the area; FIT takes the smaller so it fits inside.
            // Example: a 200x100 drawable in a 100x100 area gets scale 1 under CROP and 0.5 under
            // FIT.
            OffsetScaleType.CROP -> if (drawableWidth * availHeight <= drawableHeight * availWidth) {
                availWidth.toFloat() / drawableWidth
            } else {
                availHeight.toFloat() / drawableHeight
            }

            OffsetScaleType.FIT -> if (drawableWidth * availHeight >= drawableHeight * availWidth) {
                availWidth.toFloat() / drawableWidth
            } else {
                availHeight.toFloat() / drawableHeight
            }

            OffsetScaleType.FIT_WIDTH -> availWidth.toFloat() / drawableWidth
            OffsetScaleType.FIT_HEIGHT -> availHeight.toFloat() / drawableHeight
        }

        // The available size in drawable pixels; scale is 0 when there is no space yet, which
        // would otherwise divide by zero.
        val scaledWidth = if (scale == 0f) 0f else availWidth / scale
        val scaledHeight = if (scale == 0f) 0f else availHeight / scale
        val xOffset: Float
        val yOffset: Float
        // Crop branch: the drawable overflows the area on both axes. In the CROP example,
        // scaledWidth is 100 and the overflow is 100; an offset of 0.5 hides 50 px on each side,
        // so drawable x 50..150 is shown.
        if (drawableWidth >= scaledWidth && drawableHeight >= scaledHeight) {
            val xOverflow = drawableWidth - scaledWidth
            val yOverflow = drawableHeight - scaledHeight

            val xCrop = xOverflow * horizontalCropOffset
            val yCrop = yOverflow * verticalCropOffset

            // Negative view pixels: the hidden part is shifted out past the left and top edges.
            xOffset = -xCrop * scale
            yOffset = -yCrop * scale

            imgMatrix.setRectToRect(
                RectF(xCrop, yCrop, scaledWidth + xCrop, scaledHeight + yCrop),
                RectF(0f, 0f, availWidth.toFloat(), availHeight.toFloat()),
                Matrix.ScaleToFit.FILL
            )
        } else {
            // Fit branch: the drawable is smaller on at least one axis, and the spare space is
            // shared out by the fit offsets. In the FIT example, scaledHeight is 200, so yOffset =
            // (200 - 100) * 0.5 * 0.5 = 25 and the image is drawn from y 25 to 75.
            xOffset = (scaledWidth - drawableWidth) * horizontalFitOffset * scale
            yOffset = (scaledHeight - drawableHeight) * verticalFitOffset * scale

            imgMatrix.setRectToRect(
                RectF(0f, 0f, drawableWidth.toFloat(), drawableHeight.toFloat()),
                RectF(
                    xOffset,
                    yOffset,
                    xOffset + (drawableWidth * scale),
                    yOffset + (drawableHeight * scale)
                ),
                Matrix.ScaleToFit.FILL
            )
        }
        // Rounded offsets and the scale are stored in the same holder exposed as
        // scaleAndOffsetData.
        scaleAndOffsetHolder.setValue(ScaleAndOffset(xOffset.roundToInt(), scale, yOffset.roundToInt()))
        super.setImageMatrix(imgMatrix)
    }

    /**
     * The matrix is recomputed only here and in setOffsets; assigning the offset properties
     * directly takes effect at the next of these calls.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageMatrix()
    }

    /**
     * Set offset details
     *
     * @param horizontalCropOffsetPercent the percent of extra horizontal space of the cropped image to be hidden to the left and to the right relative to the width container
     * @param verticalCropOffsetPercent   the percent of extra vertical space of the cropped image to be hidden to the top and to the bottom relative to the height container
     * @param horizontalFitOffsetPercent  the percent of extra horizontal space of the center fitted image to be hidden to the left and to the right relative to the original image dimension and the width container
     * @param verticalFitOffsetPercent    the percent of extra vertical space of the center fitted image to be hidden to the top and to the bottom relative to the original image dimension and the width container
     * @param scaleType the scaleType to use when calculating the crop offset
     */
    fun setOffsets(
        horizontalCropOffsetPercent: Float,
        verticalCropOffsetPercent: Float,
        horizontalFitOffsetPercent: Float, verticalFitOffsetPercent: Float,
        scaleType: OffsetScaleType
    ) {
        if (horizontalCropOffsetPercent < 0 || verticalCropOffsetPercent < 0 || horizontalFitOffsetPercent < 0 || verticalFitOffsetPercent < 0 || horizontalCropOffsetPercent > 1 || verticalCropOffsetPercent > 1 || horizontalFitOffsetPercent > 1 || verticalFitOffsetPercent > 1) {
            throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
        }
        horizontalCropOffset = horizontalCropOffsetPercent
        verticalCropOffset = verticalCropOffsetPercent
        horizontalFitOffset = horizontalFitOffsetPercent
        verticalFitOffset = verticalFitOffsetPercent
        this.scaleType = scaleType
        updateImageMatrix()
    }

    private companion object {
        // reads a non-negative float or fraction attribute, or null if it is missing or invalid
        fun readOffsetAttr(
            typedArray: TypedArray,
            @StyleableRes attributeIndex: Int
        ): Float? = try {
            // Tries a plain float first, then a fraction with base 1, so "50%" reads as 0.5.
            // Negatives count as missing, which lets the -1 default mark absence.
            if (typedArray.hasValue(attributeIndex)) {
                val defaultValue = -1f
                runCatching { typedArray.getFloat(attributeIndex, defaultValue) }
                    .getOrDefault(defaultValue).let { attrValue ->
                    if (attrValue >= 0) {
                        attrValue
                    } else {
                        typedArray.getFraction(attributeIndex, 1, 1, defaultValue)
                            .takeIf { it >= 0 }
                    }
                }
            } else null
        } catch (e: RuntimeException) {
            // An attribute of the wrong type is treated as missing rather than failing inflation.
            null
        }
    }
}
