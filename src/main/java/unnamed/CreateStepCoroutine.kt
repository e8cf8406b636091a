package unnamed

/**
 * Adds a step that shows the bookmark on the dashboard to the end of the story. On success the
 * writer's state holds the new step as its last and current step.
 */
suspend fun StoryOpener.createStep(
    bookmarkId: String,
    dashboardId: String,
    dashboardName: String,
    collectionId: String,
    storyId: String,
) {
    val result = analyticsTracker.updateStoryStep(bookmarkId, dashboardId, dashboardName, collectionId, "", storyId)
    val step = result.result
    if (result.success && step != null) {
        val state = storyRepository.stepCache
        val steps = state.steps ?: ArrayList()
        steps.add(step)
        state.steps = steps
        state.currentStep = step
        state.selectedStepIndex = steps.size - 1
        storyChannel.emit(AddStepSucceeded)
    } else {
        storyChannel.emit(AddStepFailed)
    }
}

/**
 * Gives the step at position the bookmark and dashboard of request. On success the writer's state
 * holds the saved step at that position.
 */
suspend fun StoryOpener.completeStep(request: StoryStepRequest, stepId: String, position: Int) {
    val result = storyFlow.saveStoryItem(request, stepId, position)
    val step = result.result
    val steps = storyRepository.stepCache.steps
    if (result.success && step != null && steps != null && position in steps.indices) {
        steps[position] = step
        storyChannel.emit(AddStepSucceeded)
    } else {
        storyChannel.emit(AddStepFailed)
    }
}
