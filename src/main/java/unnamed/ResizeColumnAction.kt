/*
 * Flings the viewport's scroll logic with a velocity packed from delayMillis and an orientation
 * flag, going through overscroll when the content can scroll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResizeColumnAction(
    private val viewport: MutableControl,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollLogic = viewport.scrollLogic
        val delta = if (scrollLogic.orientation == Orientation.Horizontal) {
            PackedVelocity.copyWith(delayMillis, 0f, 0f, 1)
        } else {
            PackedVelocity.copyWith(delayMillis, 0f, 0f, 2)
        }
        val performFling = FlingAction(scrollLogic)
        val overscroll = scrollLogic.overscroll
        // Without overscroll, or when neither direction can scroll, the fling runs directly.
        if (overscroll != null && (scrollLogic.scrollState.canScrollForward() || scrollLogic.scrollState.canScrollBackward())) {
            overscroll.applyToFling(delta, performFling)
        } else {
            performFling(delta)
        }
    }

}
