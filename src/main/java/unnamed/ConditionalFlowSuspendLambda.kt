package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Collects in place when no context is given, otherwise switches to it first.
suspend fun <T> Flow<T>.collectConditionally(context: CoroutineContext, target: FlowCollector<T>) {
    // Only a context equal to EmptyCoroutineContext skips withContext; any other context causes a
    // switch.
    if (context == EmptyCoroutineContext) {
        collect { target.emit(it) }
    } else {
        withContext(context) { collect { target.emit(it) } }
    }
}
