package unnamed

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Holds the server-scoped component of the analytics server the user is signed in to.
 */
class ServerComponentManager(
    val applicationScope: ApplicationScope,
    val authManager: AuthManager,
    val serverRepository: Any?,
    val logger: AppLogger,
    val serverComponentProvider: Provider<*>,
) : GeneratedComponentManager<ServerComponent> {
    private val component: ServerComponent by lazy { (serverComponentProvider.get() as ServerComponentFactory).create() }

    override fun generatedComponent(): ServerComponent = component
}
