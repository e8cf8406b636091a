/*
 * Suspends while the animatable value animates to a PackedDimensions built from delayMillis, using
 * the default transition spec.
 */
package unnamed

class TimedRequestCoroutine(
    private val repository: AnimatableValue,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        val requestInfo = PackedDimensions(delayMillis)
        val responseBuilder = TransitionSpecs.default
        repository.animateTo(requestInfo, responseBuilder)
    }
}
