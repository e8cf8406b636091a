package unnamed

/**
 * Builds server-scoped components of the application component.
 */
open class ServerComponentFactory(@JvmField val appComponent: AppComponent2) {
    fun create(): ServerComponent = ServerComponent(appComponent)
}
