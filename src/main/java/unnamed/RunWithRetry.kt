/*
 * Hands operation and count to TaskExecutor.execute on every invocation.
 */
package unnamed

class RunWithRetry<T>(
    private val executor: TaskExecutor,
    private val count: Int,
    private val operation: suspend (T) -> Unit,
) {
    suspend operator fun invoke() {
        executor.execute(count, operation)
    }
}
