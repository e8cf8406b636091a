package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the user may edit dashboards in the space [name] the sign-in works in (the current
 * space of the user's preferences).
 */
class SubmitCoroutine(
    val gateway: AppFacade,
    val name: String,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gateway.userPrefs().setDashboardEditAccess(enabled)
    }
}
