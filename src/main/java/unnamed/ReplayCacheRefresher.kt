package unnamed

import kotlinx.coroutines.delay

class ReplayCacheRefresher(
    private val config: TimeoutConfig // Configuration for the two delays used below
) {
    /**
     * Turns the number of active subscribers into commands for a shared flow.
     *
     * While there are subscribers, it signals the START phase. Without subscribers it waits
     * for the first delay, then, if a second delay is configured, signals STOP and waits again,
     * and finally signals STOP_AND_RESET_REPLAY_CACHE.
     */
    suspend fun invoke(
        commands: suspend (Phase) -> Unit, // Callback to notify phase changes (START/STOP/RESET)
        subscriberCount: Int               // Number of active subscribers for the flow
    ) {
        // Case: Subscribers exist
        if (subscriberCount > 0) {
            // Returning here skips both delays, so no STOP or reset follows while subscribers
            // exist.
            commands(Phase.START) // Notify the flow/owner to start producing values
            return
        }

        // Case: No active subscribers
        delay(config.startDelay)

        // If a stop delay is configured, notify STOP, wait, then notify RESET.
        if (config.stopDelay > 0) {
            // STOP is only signalled for a positive stop delay; with zero or less, the reset
            // follows the start delay directly.
            commands(Phase.STOP)
            delay(config.stopDelay) // Wait before clearing cached data
        }

        commands(Phase.STOP_AND_RESET_REPLAY_CACHE) // Clear any replayed values
    }
}
