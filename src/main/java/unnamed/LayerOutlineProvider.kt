/*
 * Supplies view outlines chosen by type. Types 0 and 1 set a rectangle matching the view's size
 * with zero alpha. Type 2 leaves the outline untouched. Any other type copies an outline obtained
 * from the view, which must be a ViewLayer.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class LayerOutlineProvider(
    val type: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        when (type) {
            0 -> {
                val height = view!!.height
                val width = view.width
                outline!!.setRect(0, 0, width, height)
                outline.setAlpha(0f)
            }
            1 -> {
                val height2 = view!!.height
                val width2 = view.width
                outline!!.setRect(0, 0, width2, height2)
                outline.setAlpha(0f)
            }
            2 -> {
                // Leaves the outline unchanged
            }
            else -> {
                // A view that is not a ViewLayer throws ClassCastException here.
                val outline2 = (view as androidx.compose.ui.platform.ViewLayer).e0.b()!!
                outline!!.set(outline2)
            }
        }
    }
}
