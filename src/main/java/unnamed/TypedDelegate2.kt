package unnamed

import kotlinx.coroutines.runBlocking

/**
 * The garrinix server settings as the login screen reads them: the selected server's address.
 */
class TypedDelegate2(private val serverRepository: ServerRepository) {
    /** The selected server's address, or null when none is selected; blocks the caller. */
    fun currentServer(): String? = runBlocking { serverRepository.getSelectedServerName() }

    suspend fun serverUrl(): String? = serverRepository.getSelectedServerName()

    /** Makes [url] the selected server's API address (a SAML configuration link names it). */
    suspend fun setServerUrl(url: String) = serverRepository.setSelectedServerApiUrl(url)
}
