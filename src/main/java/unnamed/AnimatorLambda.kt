package unnamed

/**
 * Animates the holder's value back to zero.
 */
private object AnimatorLambda {

    suspend fun StateHolder.resetAnimation(spec: MotionSpec) {
        // The cast throws if the holder's animation is not an AnimatedValue.
        val animation = this.animation as AnimatedValue
        animation.animateTo(0f, spec)
    }
}
