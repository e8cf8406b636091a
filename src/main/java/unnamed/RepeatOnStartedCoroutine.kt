/*
 * Collects the given flow into block only while the activity is at least STARTED, restarting
 * collection each time the activity starts again.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class RepeatOnStartedCoroutine(
        private val flow: Flow<Any?>,
        private val activity: ComponentActivity,
        private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val a = flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        // collectLatest cancels a block call still in progress when a newer value is emitted.
        a.collectLatest(block)
    }
}
