package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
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

/**
 * Collects [flow] while this owner is at least started, as [LifecycleFlows.collect] does.
 */
fun <T> LifecycleOwner.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) =
    LifecycleFlows.collect(this, flow, action)

/**
 * Collects [flow] while [owner] is at least started; a new value cancels the action still running
 * for the previous one.
 */
fun <T> collectLatestIn(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { action(it) }
        }
    }
}
