/*
 * Animates the holder's animatable to 1 over 225 milliseconds with the standard easing curve,
 * suspending until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class FadeInCoroutine(private val holder: AnimatableHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.animatable.animateTo(1f, tween(225, easing = EasingCurves.standard))
    }
}
