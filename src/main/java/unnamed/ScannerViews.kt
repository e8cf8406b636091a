package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the view's click listener.
 */
fun View.bind(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/**
 * Hands each tap on the camera preview to [onTap] (tap to focus).
 */
@SuppressLint("ClickableViewAccessibility")
fun PreviewView.bindCamera(context: Context, onTap: (MotionEvent) -> Any?) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            onTap(event)
        }
        true
    }
}

/**
 * Keeps the scanner's content clear of the system bars.
 */
class InsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}

/**
 * The scanner uses the whole screen: the system bars hide while it has the focus and come back
 * with a swipe.
 */
object WindowFocusHelper {
    fun update(activity: Activity) {
        if (!activity.hasWindowFocus()) {
            return
        }
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * The text under the scanner that tells where to get a code.
 */
object HowToGetCodeTexts {
    fun getTitleText(configuration: BarcodeScannerConfiguration, context: Context): String =
        context.getString(R.string.cui_barcode_how_to_get_code, configuration.getTitle(context))
}
