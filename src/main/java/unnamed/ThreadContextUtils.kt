/*
 * Saves and restores per-thread state for context elements. An update returns a marker for a count
 * of zero, fills a buffer for any other count, or calls a single element directly. A restore
 * undoes whichever of these shapes it receives.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noThreadElements: EmptyMarker3 = EmptyMarker3("NO_THREAD_ELEMENTS", 6)

@JvmField
val threadStateKey = FoldStep(9, 0.toByte())

@JvmField
val updateCountKey = FoldStep(10, 0.toByte())

@JvmField
val countKey = FoldStep(11, 0.toByte())

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // A zero count means nothing was updated, so there is nothing to restore.
    if (oldState === noThreadElements) return

    if (oldState is ParamsBuffer) {
        val handles = oldState.handles
        var index = handles.size - 1
        if (index >= 0) {
            var i = index
            // Restore in reverse order of the updates
            while (true) {
                // With three handles, restores run on indices 2, 1 and 0, and then valueIndex
                // becomes -1 and the loop ends.
                val valueIndex = i - 1
                val handle = handles[i]!!
                handle.restoreThreadContext(context, oldState.values[i])
                if (valueIndex < 0) break
                i = valueIndex
            }
        }
        return
    }

    // In this case oldState came from a single element, and that element's handle is found again
    // by folding the context.
    val valueHandle = context.fold(null, updateCountKey) as ThreadContextElement<Any?>
    valueHandle.restoreThreadContext(context, oldState)
}

fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, threadStateKey)!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass a precomputed count or element to skip the counting fold.
    val state = oldState ?: countThreadElements(context)

    if (state == 0) {
        return noThreadElements
    }

    return if (state is Int) {
        context.fold(ParamsBuffer(state, context), countKey)
    } else {
        (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
