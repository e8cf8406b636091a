/*
 * Runs a decay animation from 0 with startValue as its velocity, passes each frame's change in
 * value to the listener, and returns the velocity left when the animation ends or is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

private class AnimatedFloatCoroutine(
    private val startValue: Float,
    private val animationParams: FlingAnimator,
    private val listener: ScrollConsumer
) {

    suspend fun run(): Float {
        // Velocities of magnitude 1 or less skip the animation and come back unchanged, so 0.5
        // returns 0.5 with no listener call.
        if (abs(startValue) > 1f) {
            var remainingVelocity = startValue
            var lastValue = 0f

            val converter = floatVectorConverter
            val animationState = AnimationStateHolder(
                converter,
                0f,
                SingleValueVector(startValue),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )

            try {
                val decayAnimation = DecayAnimationRun(
                    animationParams.decaySpec,
                    converter,
                    animationState.valueState.value,
                    animationState.velocityVector
                )
                runAnimation(animationState, decayAnimation, Long.MIN_VALUE) {
                    // The listener gets per-frame deltas, not totals: values 3 then 7 send 3 then
                    // 4.
                    val delta = value - lastValue
                    listener.invoke(delta)
                    lastValue = value
                    remainingVelocity = velocity
                }
            } catch (e: CancellationException) {
                // Velocity left in the animation state when it was cancelled
                remainingVelocity = (animationState.converter.fromVector(
                    animationState.velocityVector
                ) as Number).toFloat()
            }

            return remainingVelocity
        }

        return startValue
    }
}
