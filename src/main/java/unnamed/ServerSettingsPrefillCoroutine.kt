/*
 * Suspending task that builds the server sections through the prefill use case, but only for the
 * prefill-servers action.
 */
package unnamed

import com.garrinix.android.R
import kotlinx.coroutines.CoroutineScope

class ServerSettingsPrefillCoroutine(
        private val owner: ServerSetupPresenter,
        private val actionId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefiller = owner.onCustomAddServerActionClickedUseCase
        val actionId: Int = actionId
        // Any other action id leaves the task doing nothing.
        if (actionId == R.id.server_settings_prefill_servers_action) {
            prefiller.prefillUseCase.buildServerSections()
        }
    }
}
