package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * A view model whose instances are numbered by a counter they share: each takes the counter's next
 * value as its [version], so a later holder always has a higher version than an earlier one.
 */
abstract class VersionedStateHolder(versionSeq: AtomicInteger) : ViewModel() {

    @JvmField
    val version: Int = versionSeq.incrementAndGet()

    /** The values the holder keeps, by key; each one is handed to [onValueChanged] when collected. */
    abstract val state: Map<*, *>

    abstract fun onValueChanged(value: Any?)

    /** Called with each auth state of the user session the holder follows. */
    abstract fun onSessionChanged(authState: AuthState)
}
