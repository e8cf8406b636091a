package unnamed

/**
 * Publishes the broadcaster's availability into the state.
 */
private object StateUpdateLambda {

    suspend fun PermissionState.updateAvailability() {
        // The cast throws if the held broadcaster is not an AvailabilityBroadcaster.
        stateFlow.value = (broadcasterHolder.broadcaster as AvailabilityBroadcaster).broadcastAvailability()
    }
}
