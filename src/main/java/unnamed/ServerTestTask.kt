package unnamed

import androidx.lifecycle.MutableLiveData
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * The server detail's connection test: tests the [server] as edited ([modifications]) through the
 * presenter's test use case and reports into [result]: running while it tests, then done (true)
 * or failed with the test's message (empty when it gave none).
 */
class ServerTestTask(
    private val result: MutableLiveData<CUIAsynchronousData>,
    private val presenter: ServerSetupPresenter,
    private val server: AcIServer?,
    private val modifications: ServerFieldState,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.value = CUIAsynchronousData.running(scope.coroutineContext[Job])
        val outcome = presenter.testConnectionOfServerWithModificationsUseCase.isServerAvailable(server, modifications)
        result.value = if (outcome.isValid) {
            CUIAsynchronousData.done(true)
        } else {
            CUIAsynchronousData.failed(outcome.errorMessage ?: "")
        }
    }
}
