/*
 * Suspending two-argument job whose mode picks the action. Mode 0 emits an error state to a flow
 * collector and returns Unit, and any other mode returns a fetcher's result. The second argument
 * is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ResultHandlerJob(
    private val mode: Int
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?, extra: Any?): Any? {
        when (mode) {
            0 -> {
                val collector = input as FlowCollector<ErrorState>
                collector.emit(ErrorState(true))
                return Unit
            }
            else -> {
                val fetcher = input as ResultFetcher
                return fetcher.fetch()
            }
        }
    }
}
