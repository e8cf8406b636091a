package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The URL of the selected server, from the server settings the schedule form's view model holds.
 */
class ServerUrlCoroutine(private val serverSettings: ScopedHolder) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String =
        ((serverSettings.value as Provider<*>).get() as ServerRepository).getSelectedServerApiUrl() ?: ""
}
