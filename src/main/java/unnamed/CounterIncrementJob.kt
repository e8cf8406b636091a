/*
 * Producer step that increments a shared AtomicInteger, stores the new count and sends the key
 * downstream. When notify is set, it also publishes an event carrying the key's hash, the count
 * and the key.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope

internal class CounterIncrementJob(
    private val counter: IntHolder,
    private val dispatcherHolder: PagingController,
    private val key: Any?,
    private val notify: Boolean
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val lazy = dispatcherHolder.keySequence()
        counter.value = ((lazy.state.current) as AtomicInteger).incrementAndGet()

        scope.send(key)

        if (notify) {
            // A null key is published with hash 0.
            dispatcherHolder.events.publish(StoryInput(key?.hashCode() ?: 0, counter.value, key))
        }
    }
}
