package unnamed

/**
 * Publishes the broadcaster's availability into the state.
 */
private object StateUpdateLambda {

    suspend fun PermissionState.updateAvailability() {
        stateFlow.value = broadcaster.broadcastAvailability()
    }
}
