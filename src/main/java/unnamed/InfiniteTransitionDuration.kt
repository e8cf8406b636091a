/*
 * Finds the longest single iteration, duration plus delay, among an infinite transition's
 * animations and compares it with a provided duration. Each animation is measured in nanoseconds,
 * the maximum is rounded up to milliseconds, and maxDuration returns the larger of that and the
 * provider's value.
 */
package unnamed

class InfiniteTransitionDuration(
    private val animationClock: InfiniteAnimationHolder,
    private val maxDurationProvider: DurationProvider,
) : MaxDurationClock {

    override fun maxDuration(): Long {
        val rawMaxDurationNanos = getMaxDurationNanos()
        val maxDurationMillis = maxDurationProvider.provide().toLong()

        // Both operands are in milliseconds, since getMaxDurationNanos already converts back from
        // nanoseconds.
        return maxOf(rawMaxDurationNanos, maxDurationMillis)
    }

    fun getMaxDurationNanos(): Long {
        // With no states the maximum defaults to 0.
        val maxNs = animationClock.transition.states.snapshot()
            .maxOfOrNull { getIterationDurationNanos(it) }
            ?: 0L
        // Rounds nanoseconds up to whole milliseconds
        return (maxNs + 999_999) / 1_000_000
    }

    fun getIterationDurationNanos(
        animation: AnimationState
    ): Long {
        // The cast throws if an animation's spec is not a RepeatableSpec.
        val keyframes = (animation.spec as RepeatableSpec).animation.vectorize(animation.converter)
        val durationNs = keyframes.durationMillis().toLong()
        val delayNs = keyframes.delayMillis()
        // Duration and delay are milliseconds here: 300 ms plus 50 ms gives 350_000_000 ns, which
        // rounds back to 350 ms.
        return (durationNs + delayNs) * 1_000_000
    }
}
