package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.FractionUtils

/**
 * CoordinatorLayout which can be moved around the X axis
 */
class CUISlidingCoordinatorLayout : CoordinatorLayout {
    /**
     * The three constructors match the platform view constructors, so the layout can be created in
     * code or inflated from XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Set the layout slide fraction, see
     * [FractionUtils] for more info
     */
    var xFraction: Float
        /**
         * Get the layout slide fraction,
         * see [FractionUtils] for more info
         *
         * @return The layout slide fraction
         */
        get() = FractionUtils.toFraction(
            x,
            width
        )
        set(value) {
            // Works from the current width, which is 0 until the view has been laid out, so set a
            // fraction only after layout.
            x = FractionUtils.fromFraction(
                value,
                width
            )
        }
}
