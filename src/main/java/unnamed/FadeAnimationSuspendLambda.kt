/*
 * One suspending call on the view model's animatable, passing 0.0f.
 */
package unnamed

/**
 * Animates [FadeAnimationViewModel.animatable] to 0.
 */
suspend fun FadeAnimationViewModel.fadeAnimation() {
    animatable.c(0.0f, Uj2.c(1, 0.5f))
}
