/*
 * Returns the selected server version, falling back to the notification base URL, else null.
 */
package unnamed

class SessionTokenFetcher(private val serverRepository: ServerRepository) {

    suspend operator fun invoke(): String? {
        return serverRepository.getSelectedServerVersion()
            ?: serverRepository.getSelectedServerNotificationBaseUrl()
    }
}
