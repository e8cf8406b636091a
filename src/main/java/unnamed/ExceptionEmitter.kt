package unnamed

/**
 * The error is wrapped in MdmState.Error and sent through pendingState.
 */
suspend fun MdmRestrictionsViewModel2.emitError(error: Exception) {
    pendingState.send(
        MdmState.Error(error = error),
    )
}
