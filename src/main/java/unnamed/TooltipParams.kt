package unnamed

import android.graphics.Point
import android.view.View
import android.view.ViewGroup

/**
 * What a tooltip shows and where: [text] in the colours of [severity], in [container], pointing
 * at [anchorView] (or at the point [anchor] of the container when there is no anchor view), on
 * the side [direction] asks for (1 north to 6, 0 lets the tooltip choose); it closes by itself
 * after [duration] milliseconds (0: it stays until dismissed).
 */
class TooltipParams {
    @JvmField
    var container: ViewGroup? = null

    @JvmField
    var anchorView: View? = null

    @JvmField
    var anchor: Point? = null

    @JvmField
    var direction: Int = 0

    @JvmField
    var severity: Severity = Severity.DEFAULT

    @JvmField
    var text: String = ""

    @JvmField
    var duration: Int = 0
}
