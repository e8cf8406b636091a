package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in the MDM view model's scope when a screen binds it (SwitchableDelegate.bindMdmViewModel):
 * the restrictions are processed again for the new screen, so that the MDM actions they call for
 * reach the screen that now collects them.
 */
class MdmViewModelCoroutine(
    private val viewModel: MdmRestrictionsViewModel2,
    private val activity: AppCompatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) {
            viewModel.processRestrictions()
        }
    }
}
