/*
 * Dispatches the task, then notifies the optional callback after dispatch returns.
 */
package unnamed

class DeferredRunner(
    private val runner: ResourceDispatcher,
    private val task: ReactiveEvent,
    private val callback: CompletionCallback?
) {

    suspend fun run() {
        runner.dispatch(task)
        callback?.onComplete()
    }
}
