package unnamed

/**
 * The error is wrapped in an error event (the managed servers error, whose payload is the
 * exception) and sent through the view model's events.
 */
suspend fun MdmRestrictionsViewModel2.emitError(error: Exception) {
    mutableEvents.emit(
        KeyedEvent(KeyedEvent.MANAGED_SERVERS_ERROR, error),
    )
}
