package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FractionUtils

/**
 * @suppress
 * ConstraintLayout whose horizontal position can be set relative to its own width
 */
internal class CUISlidingConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Horizontal position relative to the layout's width
     */
    var xFraction: Float
        get() = FractionUtils.toFraction(x, width)
        set(value) { x = FractionUtils.fromFraction(value, width) }

}
