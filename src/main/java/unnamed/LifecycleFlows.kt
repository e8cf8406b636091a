package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collecting flows in a screen's lifecycle.
 */
object LifecycleFlows {
    /**
     * Collects [flow] while [owner] is at least started, and stops when it is destroyed.
     */
    @JvmStatic
    fun <T> collect(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }
}
