package unnamed

/**
 * Starts collecting the settings flow into the repository lambda.
 */
class FlowCollectContinuation2(
    private val repository: SettingsRepository
) {
    suspend fun run() {
        val flow = repository.settingsFlow
        // Suspends while settingsFlow is collected into a CoroutineStateMachine for repository.
        flow.collect(CoroutineStateMachine(repository, 26))
    }
}
