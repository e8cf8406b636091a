package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in the MDM view model's scope when a screen binds it (SwitchableDelegate.bindMdmViewModel):
 * once the screen is started (it collects the MDM actions from then on; the view model's events
 * are not replayed), the restrictions are processed for it, so that the actions they call for
 * reach this screen.
 */
class MdmViewModelCoroutine(
    private val viewModel: MdmRestrictionsViewModel2,
    private val activity: AppCompatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.withStarted { }
        viewModel.processRestrictions()
    }
}
