package unnamed

/**
 * Turns the shared story view model's step events into the writer's state: loaded steps go out on
 * dashboardChannel (the first one shown), a failed load as a message on collectionsChannel.
 */
suspend fun DashboardCollectionsViewModel2.onStoryAction(event: ItemEvent) {
    when (event) {
        is StoryStepsLoaded -> {
            val steps = event.storySteps.filterIsInstance<GarrinixStoryStep>()
            dashboardChannel.send(StoryStepsState(steps, if (steps.isEmpty()) -1 else 0))
        }
        StoryStepsFailed -> collectionsChannel.send("The steps of the story could not be loaded")
        else -> {}
    }
}
