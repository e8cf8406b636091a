package unnamed

import android.view.MenuItem

/**
 * Told which item of a popup menu was picked.
 */
fun interface MenuActionListener2 {
    fun onMenuItemClick(item: MenuItem)
}
