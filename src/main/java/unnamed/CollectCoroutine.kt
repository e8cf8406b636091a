/*
 * Runs the source's collect with a sink writing into target.
 */
package unnamed

class CollectCoroutine(
    private val source: StoryCollector,
    private val target: ActivityState
) {
    suspend fun run() {
        source.collect(SetValueSink(target, 1))
    }
}
