/*
 * Runs a TaskState's task inside an EventHandler built for the given scope, then calls its
 * completion callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoryPipeline(
    private val runner: TaskState
) {
    lateinit var scope: CoroutineScope

    suspend fun run(scope: CoroutineScope) {
        this.scope = scope
        EventHandler(runner.runner, scope.coroutineContext).apply {
            runner.task(this)
            // Reached only if task returns normally; an exception from task skips onCompleted.
            runner.onCompleted.invoke()
        }
    }
}
