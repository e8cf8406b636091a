package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the user may write and present stories in the space [tag] the sign-in works in
 * (the current space of the user's preferences).
 */
class FlowCollectCoroutine(
    @JvmField val viewModel: AppFacade,
    @JvmField val tag: String,
    @JvmField val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPrefs().setStorytellingAccess(enabled)
    }
}
