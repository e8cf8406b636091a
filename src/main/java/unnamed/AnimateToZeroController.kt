/*
 * Eases currentValue toward zero one frame at a time on the coroutine's frame clock, and runs
 * initialAnimationScale after each frame. The frame actions receive this controller and share its
 * velocity, lastFrameTime and currentValue fields. Only one call to animateToZero may run at a
 * time. currentValue is not reset afterward, so the next call starts from wherever the value
 * ended.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroController(spec: MotionSpec) {

    companion object {
        val ZERO_VEC = am(0f)
    }

    val vectorizedSpec: VectorizedMotion = spec.toVectorized(floatConverter)
    var velocity: am = ZERO_VEC
    /**
     * Long.MIN_VALUE is the value restored after every animation, whether it finishes or fails.
     */
    var lastFrameTime = Long.MIN_VALUE
    var currentValue = 0f
    var isAnimating = false

    suspend fun animateToZero(
        resetPageBehavior: ResetLayoutPresetAction,
        initialAnimationScale: ReorderAnimationScaler
    ) {
        // The fields are shared, so a second concurrent call throws IllegalStateException instead
        // of interleaving frames.
        check(!isAnimating) { "animateToZero called while previous animation is running" }

        val durationScale = coroutineContext[DurationScaleKey]
        // With no DurationScaleKey in the context, the scale defaults to 1f.
        val scale = durationScale?.getFrameScale() ?: 1f

        isAnimating = true
        try {
            // Step frame by frame until the value is near zero; with a zero scale only one step runs
            do {
                // A value already below 0.01, such as 0.005, exits before any frame is awaited.
                if (abs(currentValue) < 0.01f) {
                    break
                }
                frameClockOf(coroutineContext).awaitFrame(ScaledFrameStep(this, scale, resetPageBehavior))
                initialAnimationScale.execute()
            } while (scale != 0f)

            // Settle whatever remainder is left in one more frame
            if (abs(currentValue) != 0f) {
                frameClockOf(coroutineContext).awaitFrame(SettleFrameAction(26, this, resetPageBehavior))
                initialAnimationScale.execute()
            }
        } finally {
            // Runs on normal exit, on exception and on cancellation.
            resetState()
        }
    }

    private fun resetState() {
        lastFrameTime = Long.MIN_VALUE
        velocity = ZERO_VEC
        isAnimating = false
    }

}
