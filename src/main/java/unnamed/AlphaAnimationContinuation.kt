/*
 * Suspends while animating the held float toward 1.0 when enabled or 0.8 when disabled, using the
 * supplied animation spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class AlphaAnimationContinuation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val enabled: Boolean,
    private val spec: AnimationSpec<Float>
) {
    suspend fun run() {
        val target = if (enabled) 1.0f else 0.8f
        animatable.animateTo(target, spec)
    }
}
