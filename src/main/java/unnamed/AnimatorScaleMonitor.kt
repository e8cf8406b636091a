/*
 * Registers the observer on the URI. For each signal the iterator over changes yields, it reads
 * the global animator duration scale, defaulting to 1, and sends the value to the producer.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimatorScaleMonitor(
    val resolver: ContentResolver,
    val uri: Uri,
    val observer: ContentChangeObserver,
    val changes: ChangeSignalChannel,
    val context: Context
) {
    suspend fun monitor(producer: ValueProducer) {
        // false means changes to descendants of this URI do not notify the observer.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = ChangeSignalIterator(changes)
            // Re-reads the scale every time the observed setting changes
            while (iterator.hasNext()) {
                iterator.next()
                producer.send(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                    )
                )
            }
        } finally {
            // Runs even if send or the iterator throws or the coroutine is cancelled, so the
            // observer is released.
            resolver.unregisterContentObserver(observer)
        }
    }
}
