package unnamed

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    /**
     * Pixels for the given density-independent pixels on this screen.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
