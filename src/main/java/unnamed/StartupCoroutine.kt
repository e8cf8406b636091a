/*
 * Collects this source, passing each value to a ForwardingCollector bound to the consumer.
 */
package unnamed

suspend fun StateSource.collectInto(consumer: StateConsumer) {
    collect(ForwardingCollector(consumer, 27))
}
