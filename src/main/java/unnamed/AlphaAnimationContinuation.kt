package unnamed

class AlphaAnimationContinuation(
    private val animatable: AnimatableValue,
    private val enabled: Boolean,
    private val spec: ActionType
) {
    suspend fun run() {
        // When enabled it animates to fully opaque, otherwise it dims to 0.8 alpha.
        val target = if (enabled) 1.0f else 0.8f
        animatable.animateTo(target, spec)
    }
}
