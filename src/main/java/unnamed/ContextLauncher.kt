/*
 * Initializes the job, then collects the scope's flow only while the job's lifecycle is at least
 * STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class ContextLauncher(private val scope: CoroutineScopeHolder, private val job: LaunchJob, private val callback: Callback) {
    suspend fun run() {
        job.initialize()
        val lifecycle = job.lifecycleRegistry
        val lifecycleFlow = scope.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        // Each collected value goes to one state machine that wraps the callback.
        lifecycleFlow.collect(CoroutineStateMachine(callback, 10))
    }
}
