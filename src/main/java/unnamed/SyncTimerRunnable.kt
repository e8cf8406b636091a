package unnamed

import android.os.Handler
import android.widget.TextView
import com.garrinix.android.R

/**
 * Keeps a synced value current during the first minute after the sync (kind 1 a story card, kind 0 a
 * dashboard of the home grid): it
 * shows the seconds since syncedAt and runs again each second, then shows one minute.
 */
class SyncTimerRunnable(
    @JvmField val owner: Any?,
    @JvmField val syncedAt: Long,
    @JvmField val valueView: TextView,
    @JvmField val handler: Handler,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val context = valueView.context
        val elapsed = System.currentTimeMillis() - syncedAt
        if (elapsed < 60000) {
            valueView.text = (elapsed / 1000).toString() + " " + context.getString(R.string.cd_seconds_ago)
            handler.postDelayed(this, 1000)
        } else {
            valueView.text = "1 " + context.getString(R.string.cd_minute_ago)
        }
    }
}
