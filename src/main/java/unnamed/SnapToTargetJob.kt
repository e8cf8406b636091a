/*
 * Acts on a fraction. A positive one is passed to n1 along with Y's current value. Exactly zero
 * schedules a ValueUpdateJob through h0, but only when b0 is set and Z or Y differs from the
 * target. Negative fractions do nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SnapToTargetJob(
    private val fraction: Float,
    private val animator: yA1,
    private val targetValue: T41
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fraction > 0.0f) {
            animator.n1(fraction, animator.Y.value)
        }
        if (fraction == 0.0f) {
            val owner = animator.b0
            if (owner != null) {
                if (animator.Z.value != targetValue || animator.Y.value != targetValue) {
                    animator.h0.a(ValueUpdateJob(animator, targetValue, owner))
                }
            }
        }
    }
}
