/*
 * Runs the producer's scheduler and returns whatever its execute call yields.
 */
package unnamed

class ScheduleContinuation(
    private val producer: Producer
) {
    suspend fun run(): Any? {
        return producer.scheduler.execute()
    }
}
