package unnamed

import dagger.internal.Provider

/**
 * The switching provider of the server-scoped component (ServerComponent's numbered providers).
 * The bindings behind its ids came with the server component's factory code, which nothing in the
 * app reads; the server component's named providers (ServerComponentImpl) are the ones the app
 * uses. Like SwitchingProvider, an id without a binding throws AssertionError(id).
 */
class SwitchingFactory(
    val module: AppComponent2,
    val component: ServerComponent,
    val id: Int,
    val group: Int,
) : Provider<Any?> {
    override fun get(): Any? = throw AssertionError(id)
}
