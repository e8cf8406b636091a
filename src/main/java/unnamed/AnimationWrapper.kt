/*
 * Adapts an animatable value to the Compose tooling animation interface, always reporting it as an
 * animate-as-state animation whose set of possible states is taken from the value it holds when
 * the wrapper is built.
 */
package unnamed

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class AnimationWrapper(
    val animationState: AnimatableValue<*, *>,
    val animationRepository: AnimationRepository,
    val animationSource: AnimationSource
) : ComposeAnimation {
    companion object {
        /**
         * True only when the tooling library's enum has that constant, since valueOf throws for an
         * unknown name.
         */
        val hasAnimateXAsState = runCatching { ComposeAnimationType.valueOf("ANIMATE_X_AS_STATE") }.isSuccess
    }
    override val animationObject: Any = animationState
    override val type: ComposeAnimationType
    override val states: Set<Any>
    init {
        type = ComposeAnimationType.ANIMATE_X_AS_STATE
        val currentValue = animationState.value as Any
        // Enum values expose all their constants, any other value only itself
        states = currentValue.javaClass.enumConstants?.toSet() ?: setOf(currentValue)
    }
}
