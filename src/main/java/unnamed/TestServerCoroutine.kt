package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The server detail's connection test of [server] at the address that was loaded for it
 * ([address], taken into the draft): the test status goes to testing, then succeeded or failed,
 * and a failure's message becomes the URL's error (PropertyBinder kind 16).
 */
class TestServerCoroutine(
    private val viewModel: ServerSettingsViewModel,
    private val server: AcIServer,
    private val address: String,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.nameLiveData.value = ConnectionTestStatus.TESTING
        val result = viewModel.availabilityChecker.isServerAvailable(server, viewModel.serverDraft.copy(url = address))
        viewModel.nameLiveData.value = if (result.isValid) ConnectionTestStatus.SUCCEEDED else ConnectionTestStatus.FAILED
        viewModel.urlErrorLive.value = result.errorMessage
    }
}
