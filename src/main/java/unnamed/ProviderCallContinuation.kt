/*
 * Gets the callable from the session provider's container and awaits call().
 */
package unnamed

class ProviderCallContinuation(
    private val sessionProvider: AppFacade,
) {
    suspend operator fun invoke(): Any? = ((sessionProvider.container as SwitchingProvider<*>)
        .get() as SuspendCallable).call()
}
