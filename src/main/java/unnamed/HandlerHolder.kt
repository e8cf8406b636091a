package unnamed

import android.os.Handler

/** The handler of work a screen has posted and that a new layout makes stale; null when none. */
object HandlerHolder {
    @JvmField
    var pendingHandler: Handler? = null
}
