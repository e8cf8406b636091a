/*
 * Ties a task's jobs to start and stop: a start cancels any pending cancellation job and launches
 * the task if none is running, and a stop launches a cancellation job on the immediate main
 * dispatcher.
 */
package unnamed

class ScheduledTaskRunner2: ScaleOffsetState() {
    var taskJob: TaskState? = null

    override fun onStart() {
        super.onStart()
        val m = taskJob
        if (m != null) {
            val cancellationJob = m.cancellationJob
            (cancellationJob as LaunchedJob<*>?)?.cancel(null)
            m.cancellationJob = null
            // Checking runningJob keeps a repeated start from launching a second copy of the task.
            if (m.runningJob == null) {
                m.runningJob = (m.scope as TaskScope).launchJob(
                    block = RunBlock(m, null)
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val m = taskJob
        if (m != null) {
            // A second stop with no start in between finds the cancellation job still set and
            // throws.
            if (m.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            val dispatcher = DispatchersHolder.defaultDispatcher
            m.cancellationJob = (m.scope as TaskScope).launchJob(
                MainDispatcherHolder.dispatcher.immediate,
                block = CancelBlock(m, null)
            )
        }
    }

    suspend fun runTask() {

    }
}
