/*
 * Stateless helpers for theme checks, screen size class, menu icon tinting, theme drawables, frame
 * animation length and immersive system bars.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Menu
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object UiUtils {
    @JvmStatic
    fun isLightTheme(context: Context): Boolean {
        val theme = context.theme
        val typedValue = TypedValue()
        // The custom attribute wins whenever the theme defines it, even as false. Only when it is
        // missing is isLightTheme consulted, and a theme with neither counts as dark.
        return if (theme.resolveAttribute(R.attr.isLightThemeCustom, typedValue, true)) {
            typedValue.data != 0
        } else theme.resolveAttribute(R.attr.isLightTheme, typedValue, true) && typedValue.data != 0
    }

    // Converts the maximum window size to dp and compares it with tablet thresholds.
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        val bounds = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds
        val metrics = Point(bounds.width(), bounds.height())
        // Pixels become dp as px / densityDpi * 160, rounded. For example, 1600 x 2560 at 320 dpi
        // gives 800 x 1280 dp, a tablet, while 1080 x 2400 at 420 dpi gives 411 x 914 dp, and 411
        // fails the 480 test.
        metrics.x = (metrics.x / context.resources.configuration.densityDpi.toFloat() * 160).roundToInt()
        metrics.y = (metrics.y / context.resources.configuration.densityDpi.toFloat() * 160).roundToInt()
        // Sorting the sides makes the result the same in both orientations.
        val min = min(metrics.x, metrics.y)
        val max = max(metrics.x, metrics.y)
        return min > 480 && max > 640
    }

    @JvmStatic
    fun wrapHolder(owner: ChartOwner): ChartHolder? {
        val currentValue = owner.host.currentValue() ?: return null
        val enumConstants = currentValue.javaClass.enumConstants
        if (enumConstants != null) {
            enumConstants.toList()
        } else {
            listOf(currentValue)
        }
        if (owner.cache == null) {
            currentValue::class.simpleName
        }
        return ChartHolder(owner)
    }

    @JvmStatic
    fun tintMenuIcons(menu: Menu, context: Context) {
        val textColor = context.resources.getColorStateList(R.color.cui_primary_text_color_state_list_dark, context.theme)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val drawable = item.icon
            // Mutating first keeps the tint off other users of the same drawable; items without an
            // icon keep none.
            val wrapped = drawable?.mutate()
            wrapped?.setTintList(textColor)
            item.icon = wrapped
        }
    }
    /** The drawable the theme's [attr] points at, or null when the theme does not set it. */
    @JvmStatic
    fun getAttrDrawable(context: Context, attr: Int): Drawable? {
        val typedValue = TypedValue()
        // A resourceId of 0 means the attribute resolved to a plain value rather than a resource,
        // so there is no drawable to load.
        if (!context.theme.resolveAttribute(attr, typedValue, true) || typedValue.resourceId == 0) {
            return null
        }
        return context.getDrawable(typedValue.resourceId)
    }

    /** The time one run of the frame animation takes, in milliseconds. */
    @JvmStatic
    fun getTotalDuration(drawable: AnimationDrawable): Long {
        var total = 0L
        // Sums the per-frame durations; an animation with no frames gives 0.
        for (i in 0 until drawable.numberOfFrames) {
            total += drawable.getDuration(i)
        }
        return total
    }

    /**
     * A full-screen window regains focus: the system bars hide again and come back for a while on
     * a swipe.
     */
    @JvmStatic
    fun onWindowFocused(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // The behavior is set before hiding, so the hidden bars already reappear on a swipe.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
