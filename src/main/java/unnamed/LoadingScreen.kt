package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Covers a screen with a progress indicator while it signs in by itself.
 */
object LoadingScreen {
    @JvmStatic
    fun show(activity: Activity, style: LoadingStyle) {
        val overlay = FrameLayout(activity)
        overlay.isClickable = true
        overlay.addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            ),
        )
        activity.addContentView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }
}
