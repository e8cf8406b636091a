/*
 * Yields the selected server's serverVersion, or an empty string when either is missing.
 */
package unnamed

internal class NotificationTitleLoader(private val viewModel: NotificationViewModel) {

    suspend fun load(): String {
        return viewModel.apiHolder.service.getSelectedServer()?.serverVersion.orEmpty()
    }

}
