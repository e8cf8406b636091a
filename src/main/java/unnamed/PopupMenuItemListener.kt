package unnamed

import android.view.MenuItem

/**
 * Told which item of a popup menu was picked.
 */
fun interface PopupMenuItemListener {
    fun onMenuItemClick(item: MenuItem)
}
