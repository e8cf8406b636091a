package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Library code that R8 merged into FlowOperatorWrapper, parked here so that the app class builds
 * without it: kotlinx.coroutines' own flow operators (onStart, catch, retryWhen, takeWhile, onEach;
 * their SafeCollector, catchImpl and AbortFlowException are internal), SlidingPaneLayout's folding
 * feature flow (kind 8) and Firebase sessions' data store flow (kind 9). Only the library copies
 * that are left out of the build create these kinds.
 */
/**
 * Kind 7 maps each upstream value through transform.
 */
fun FlowOperatorWrapper(flow: Flow<Any?>, transform: suspend (Any?) -> Any?): FlowOperatorWrapper =
    FlowOperatorWrapper(7, flow, transform)

internal suspend fun FlowOperatorWrapper.collectLibraryKind(collector: FlowCollector<Any?>) {
    when (kind) {
            2 -> {
                // Run the start action through a checked collector, then collect the upstream flow
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
                } finally {
                    // Released even when the start action throws. The upstream then runs with the
                    // plain collector.
                    safeCollector.releaseIntercepted()
                }
                (argument as ApiService).collect(collector)
            }
            3 -> {
                val e = catchImpl(source as Flow<Any?>, collector)
                // The handler runs only when a throwable comes back, and it gets the same
                // collector.
                if (e != null) {
                    (argument as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, e)
                }
            }
            4 -> {
                // Collect again as long as the predicate allows another attempt
                var attempt = 0L
                // Ends when a collection returns no throwable. attempt is 0 for the first failure.
                // Example: if the predicate refuses at attempt 2, the third failure is thrown.
                while (true) {
                    val t = catchImpl(source as ApiService, collector) ?: break
                    val continueRetry =
                        (argument as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean)(collector, t, attempt)
                    if (!continueRetry) throw t
                    attempt++
                }
            }
            5 -> {
                val state = CollectState()
                val continuationState = argument as ContinuationState
                (source as SourceFlow).collect(StatefulCollector(state, collector, continuationState))
            }
            6 -> {
                val stopCollector = MultiplexCollector(argument as StopCondition, collector)
                try {
                    (source as HotFlow).collect(stopCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the collection quietly
                    if (e.owner !== stopCollector) {
                        // Aborts raised by other collectors still propagate.
                        throw e
                    }
                }
            }
            7 -> {
                (source as Flow<Any?>).collect(
                    MultiplexCollector(collector, argument as suspend (Any?) -> Any?)
                )
            }
            8 -> {
                val executorHolder = argument as TaskExecutorHolder
                (source as Flow<Any?>).collect(
                    MultiplexCollector(9, collector, executorHolder)
                )
            }
            else -> {
                // Any kind outside 0–8 lands here.
                val settingsRepository = argument as SettingsRepository
                (source as FlowOperatorWrapper).collect(
                    MultiplexCollector(13, collector, settingsRepository)
                )
            }
    }
}
