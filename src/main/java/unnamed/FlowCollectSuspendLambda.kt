package unnamed

/**
 * Collects wipeState, wrapped with -1, into onWipeStateChanged and suspends until that flow
 * completes.
 */
suspend fun RemoteWipeHandler.collectWipeState() =
    wipeState.wrap(-1).collect(this::onWipeStateChanged)
