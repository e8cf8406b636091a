package unnamed

import android.view.View
import android.view.WindowInsets

/**
 * Window insets listener that hands the insets to [function] and applies what it returns.
 */
class InsetsListenerAdapter(private val function: (WindowInsets) -> Any?) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = function(insets) as WindowInsets
}
