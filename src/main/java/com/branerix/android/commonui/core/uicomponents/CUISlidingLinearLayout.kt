package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.FractionUtils

/**
 * Linear layout with support for sliding across the X axis.
 */
class CUISlidingLinearLayout : LinearLayout {
    /**
     * The three constructors match the platform view constructors, so the layout can be created in
     * code or inflated from XML.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Set the layout slide fraction, see [FractionUtils] for
     * more info
     */
    /**
     * Get the layout slide fraction, see [FractionUtils] for
     * more info
     *
     * @return The layout slide fraction
     */
    var xFraction: Float
        get() = FractionUtils.toFraction(x, width)
        set(value) {
            // Works from the current width, which is 0 until layout, so the fraction is only
            // meaningful once measured.
            x = FractionUtils.fromFraction(value, width)
        }
}
