package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects wipeState into onWipeStateChanged, dropping the run for the previous state when a new
 * one comes, and suspends until that flow completes.
 */
suspend fun RemoteWipeHandler.collectWipeState() =
    wipeState.collectLatest(this::onWipeStateChanged)
