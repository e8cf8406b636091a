/*
 * Fetches the ApiService from the facade's provider and sends it an update that carries the
 * enabled flag.
 */
package unnamed

class ApplyUserPrefsCoroutine(
    private val appFacade: AppFacade,
    private val enabled: Boolean
) {
    suspend fun run() {
        val provider = appFacade.payload as SwitchingProvider<*>
        val api = provider.get() as ApiService
        api.updatePreferences(api.store, EnabledFlagUpdate(enabled, null))
    }
}
