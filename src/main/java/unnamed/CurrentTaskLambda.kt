package unnamed

/**
 * Fetches from the API obtained through the facade's provider.
 */
private object CurrentTaskLambda {

    suspend fun Facade.currentTask(): Any? {
        // Either cast throws if the provider or what it supplies has another type.
        val api = (provider as Provider).get() as BackgroundTasksApi
        return api.fetch()
    }
}
