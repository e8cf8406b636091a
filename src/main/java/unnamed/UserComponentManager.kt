package unnamed

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * Holds the user-scoped component of the current user: the user of the auth state, or the
 * default user when no user is signed in. A new component is built when the current user
 * changes.
 */
class UserComponentManager(
    val applicationScope: ApplicationScope,
    val userSession: AuthManager,
    val userScopeProvider: Provider<*>,
) : GeneratedComponentManager<UserComponentImpl> {
    private var current: UserComponentImpl? = null

    override fun generatedComponent(): UserComponentImpl {
        val userId = userSession.getAuthState().navigationArgs?.id
            ?: runBlocking { checkNotNull(userSession.loadUserId(true)) { "There is no default user." } }
        synchronized(this) {
            val component = current
            if (component != null && component.userId == userId) {
                return component
            }
            return (userScopeProvider.get() as AccountMonitorFactory).create(userId).also { current = it }
        }
    }
}
