package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

/**
 * Starts the PIN screen of [activity] for each request of [viewModel].
 */
class PinActionHandler(
    private val viewModel: PinViewModel,
    private val activity: ComponentActivity,
    private val launcher: ActivityResultLauncher<PinScreenRequest>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        launcher.launch(action as PinScreenRequest)
    }
}
