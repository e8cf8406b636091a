package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the server the user signed in to as identified nginx (the sign-in answered with the
 * cerberus login path), adding it to the garrinix servers when it is not there yet.
 */
class ServerAuthRequest(
    private val serverRepository: ServerRepository,
    private val serverUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        serverRepository.getOrCreateServerId(serverUrl)
    }
}
