/*
 * Takes the ConfigRepository out of the holder's provider and returns its fetchConfig result.
 */
package unnamed

class FetchConfigContinuation(private val owner: ConfigProviderHolder) {

    suspend fun run(): Any? {
        // Both casts throw ClassCastException if the provider or its instance has another type.
        val store = owner.provider as InstanceProvider<*>
        val environment = store.get() as ConfigRepository
        return environment.fetchConfig()
    }
}
