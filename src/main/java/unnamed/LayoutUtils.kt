/*
 * Estimates scrollbar offset, extent and range from the first and last boundary views. Each
 * function returns 0 when layoutManager.w() is 0, when there are no items or when either view is
 * null. When isVertical is false the functions count item positions from j.M; otherwise they scale
 * by the average decorated size of the laid-out items. Two small helpers read the current thread
 * id and run a composable.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.j
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun computeScrollOffset(controller: FamilyToken, state: UtilityArity, controlContentView: View?, viewToolbarView: View?, layoutManager: j, isVertical: Boolean): Int {
    if (layoutManager.w() != 0) {
        if (controller.getItemCount() == 0 ||
            controlContentView == null ||
            viewToolbarView == null
        ) {
            return 0
        }
        if (!isVertical) {
            val viewStart = j.M(controlContentView)
            val viewEnd = j.M(viewToolbarView)
            val visibleStart = min(viewStart, viewEnd)
            val visibleEnd = max(viewStart, viewEnd)
            // Positions 3 and 7 give 5, counted inclusively whichever view comes first.
            val visibleItems = abs(visibleEnd - visibleStart) + 1
            return visibleItems
        }
        val elementStartOffset = state.getDecoratedEnd(viewToolbarView) - state.getDecoratedStart(controlContentView)
        val scrollbarSize = state.getTotalSpace()
        // The result is the pixel span between the two views, capped at getTotalSpace().
        return min(scrollbarSize, elementStartOffset)
    } else {
        return 0
    }
}

fun computeScrollExtent(controller: FamilyToken, state: UtilityArity, controlContentView: View?, viewToolbarView: View?, layoutManager: j, isVertical: Boolean, reverseLayout: Boolean): Int {
    if (layoutManager.w() != 0) {
        if (controller.getItemCount() == 0 ||
            controlContentView == null ||
            viewToolbarView == null
        ) {
            return 0
        }
        val firstItem = min(j.M(controlContentView), j.M(viewToolbarView))
        val lastItem = max(j.M(controlContentView), j.M(viewToolbarView))
        // Never negative
        val scrolledAmount = if (reverseLayout) {
            // In reverse layout the items after the last laid-out one count as scrolled, so 20
            // items with last position 14 give 5.
            max(0, controller.getItemCount() - lastItem - 1)
        } else {
            max(0, firstItem)
        }
        if (!isVertical) {
            return scrolledAmount
        }

        // For example, 5 scrolled items, a 400 pixel span over positions 5 to 9 (80 each) and a
        // first view starting 30 pixels before the start padding give 400 + 30 = 430.
        val proposedScrollExtent = scrolledAmount *
                // Average size of a laid out item
                (abs(state.getDecoratedEnd(viewToolbarView) - state.getDecoratedStart(controlContentView)).toFloat()
                        / (abs(j.M(controlContentView) - j.M(viewToolbarView)) + 1)) +
                // Distance from the start padding to the first laid out item
                (state.getStartAfterPadding() - state.getDecoratedStart(controlContentView))
        return proposedScrollExtent.roundToInt()
    } else {
        return 0
    }
}

fun computeScrollRange(controller: FamilyToken, state: UtilityArity, controlContentView: View?, viewToolbarView: View?, layoutManager: j, isVertical: Boolean): Int {
    if (layoutManager.w() != 0) {
        if (controller.getItemCount() == 0 ||
            controlContentView == null ||
            viewToolbarView == null
        ) {
            return 0
        }
        if (!isVertical) {
            return controller.getItemCount()
        }
        val totalHeight = state.getDecoratedEnd(viewToolbarView) - state.getDecoratedStart(controlContentView)
        val heightVisible = abs(j.M(controlContentView) - j.M(viewToolbarView)) + 1
        // For example, 20 items with a 400 pixel span over 5 positions give 1600, truncated toward
        // zero.
        val scrollHeight = (controller.getItemCount()
                // Approximation of the scroll range based on view holders size.
                * (totalHeight.toFloat() / heightVisible)).toInt()
        return scrollHeight
    } else {
        return 0
    }
}

fun currentThreadId(): Long = Thread.currentThread().id

@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, composable: Function2<*, *, *>?) {
    val content = composable as Function2<Composer, Int, Unit>
    // The composable is called with the given composer and the fixed Int 1.
    content(composer, 1)
}
