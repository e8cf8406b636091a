package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.CUIAlphaStateHelper

/**
 * An [android.widget.ImageView] subclass whose alpha is applied through a [CUIAlphaStateHelper].
 */
class CUIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The lambda calls the base View setter directly; going through this class's setAlpha would
     * loop back into the helper.
     */
    private val alphaHelper: CUIAlphaStateHelper = CUIAlphaStateHelper(this, {super.setAlpha(it)}).also { it.requestedAlpha = alpha }

    override fun setAlpha(alpha: Float) {
        @Suppress("SENSELESS_COMPARISON")
        if (alphaHelper == null) {
            super.setAlpha(alpha)
            return
        }
        alphaHelper.requestedAlpha = alpha
        alphaHelper.refresh()
    }

    /**
     * Refreshed after super so the helper sees the updated drawable state.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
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
        fun applyAnimatedValue(view: CUIImageView, alpha: Float) = view.setBaseAlpha(alpha)
    }

}
