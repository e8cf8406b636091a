/*
 * Fades the holder's alpha to zero with a 150 ms tween.
 */
package unnamed

suspend fun alphaAnimationCoroutine(values: AnimatableHolder) {
    values.alpha.animateTo(
        0f,
        tweenSpec(
            durationMillis = 150,
            easing = Easings.fadeEasing
        )
    )
}
