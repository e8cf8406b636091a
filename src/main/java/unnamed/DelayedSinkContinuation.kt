package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayedSink(holder: DelayedSinkHolder, sink: ResumableJob): Unit {
    delay(holder.delayMillis)
    // Only the instance lookup is made here; its result is not used.
    Diagnostics.getInstance()
    // Posted only after the delay; cancellation during the delay skips it.
    sink.post(DelayedCallback(7))
}
