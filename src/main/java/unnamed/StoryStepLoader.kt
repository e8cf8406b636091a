package unnamed

class StoryStepLoader(
    private val owner: ViewModelOwner,
    private val storyId: String,
    private val stepId: String
) {

    /**
     * Always returns Unit. Results are reported only through emitted events.
     */
    suspend fun run(): Any {
        // Nothing is loaded unless the setting is enabled.
        val isCacheLoadEnabled = owner.settings.isEnabled()
        if (!isCacheLoadEnabled) {
            return Unit
        }

        // First emit the cached steps, so they stay shown even if the remote load fails.
        owner.stepCache.store.getSteps(storyId, stepId)?.let { cachedData ->
            val storyAndSteps = StepsLoaded(cachedData, storyId, stepId, true)
            // The final flag is true here for cached data and false for remote data below.
            owner.events.emit(storyAndSteps)
        }

        // Now try to fetch the data from the remote
        val it = owner.stepSource.api.loadSteps(storyId, stepId)
        if (it.isSuccess) {
            val data = it.data
            if (data != null) {
                val storyAndSteps = StepsLoaded(data as List<*>, storyId, stepId, false)
                owner.events.emit(storyAndSteps)

                return Unit
            }
        }

        // A failed load, or one without data, is reported as an error
        val storyAndSteps = StepsLoadFailed(it.error)
        owner.events.emit(storyAndSteps)

        return Unit
    }
}
