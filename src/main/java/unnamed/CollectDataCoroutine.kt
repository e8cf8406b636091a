/*
 * Feeds every value in state.values, one at a time and in iteration order, to onValueChanged, and
 * wraps that loop as a block a coroutine builder can start with a ScopedViewModel receiver.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow

internal suspend fun ScopedViewModel.collectData() {
    state.values.asFlow().collect { value -> onValueChanged(value) }
}

/**
 * The coroutine body ScopedViewModel.launchCollectors starts for [collectData]. [completion] is the
 * launcher's and is not used.
 */
class CollectDataCoroutine(
    private val owner: ScopedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val block: suspend ScopedViewModel.() -> Unit = { collectData() }
        // The scope argument is ignored; the result is Unit or the suspension marker, as
        // startCoroutineUninterceptedOrReturn returns.
        return block.startCoroutineUninterceptedOrReturn(owner, continuation)
    }
}
