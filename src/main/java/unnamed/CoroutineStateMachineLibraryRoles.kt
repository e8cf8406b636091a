package unnamed

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

/*
 * Library code that R8 merged into CoroutineStateMachine, parked here so that the app class builds
 * without it: Compose's stylus handwriting start (variant 7), SlidingPaneLayout's folding feature
 * listener (variant 21; its fields are private) and Firebase sessions' data store cache (variant
 * 26). Only the library copies that are left out of the build create these variants.
 */
internal suspend fun CoroutineStateMachine.emitLibraryVariant(value: Any?) {
    when (variant) {
            7 -> {
                val task = target as ActionModeCallback
                // Handwriting starts only on API 34 and later; older versions do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    StylusHelper.startHandwriting(
                        task.hostContext(),
                        task.anchor as View
                    )
                }
            }
            21 -> {
                val feature = value as FoldFeature
                val listener = (target as FoldObserver).listener
                if (listener != null) {
                    val layout: SlidingPaneLayout = listener.paneLayout
                    layout.u0 = feature
                    val transition: Transition = ChangeBounds()
                    // Duration is in milliseconds.
                    transition.setDuration(300L)
                    // Cubic Bézier easing with control points (0.2, 0) and (0, 1).
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // The transition captures the current bounds here and animates the layout pass
                    // that requestLayout triggers.
                    TransitionManager.beginDelayedTransition(layout, transition)
                    layout.requestLayout()
                }
            }
            26 -> {
                (target as StateTracker).latest.set(value as TrackedState)
            }
    }
}
