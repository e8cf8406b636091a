/*
 * Loops over gesture events held in a shared ref, passing each delta to the receiver and pulling
 * the next event from the control's channel.
 */
package unnamed

class SharedStateCollector(
    private val state: ValueRef,
    private val collector: MutableControl,
) : suspend (EventReceiver) -> Unit {

    // Forwards delta events until a stopped or cancelled event arrives
    override suspend fun invoke(scope: EventReceiver) {
        while (true) {
            // The first pass handles whatever value the ref already holds, before any receive.
            val result = state.value
            when (result) {
                is GestureStopped -> return
                is GestureCancelled -> return
                is GestureDelta -> {
                    scope.logError(result)
                }

                else -> {}
            }
            state.value = collector.eventChannel?.receive() as GestureEvent?
        }
    }
}
