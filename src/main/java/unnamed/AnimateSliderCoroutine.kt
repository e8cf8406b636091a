/*
 * Passes value and one of two animation specs, picked by m0, to n0.c, and returns at once when n0
 * is null.
 */
package unnamed

internal suspend fun cS1.animateSlider(
    value: Float,
) {
    val animatable = n0
    if (animatable != null) {
        val animationSpec =
            if (m0) {
                androidx.compose.material3.a.f
            } else {
                androidx.compose.material3.a.g
            }
        animatable.c(
            value,
            animationSpec,
        )
    }
}
