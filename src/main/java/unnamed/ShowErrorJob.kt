package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows an error on the home screen (MainScreenViewModel.errors), launched in the view model's scope.
 */
class ShowErrorJob(
    private val viewModel: MainScreenViewModel,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showError(message)
    }
}
