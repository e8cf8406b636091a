package unnamed

import androidx.drawerlayout.widget.DrawerLayout

/** Posted after the filter drawer has begun to open (kind 5): it stays open until closed by the screen. */
class DrawerRunnable(private val drawerLayout: DrawerLayout, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            else -> throw IllegalArgumentException("Unknown drawer kind $kind")
        }
    }
}
