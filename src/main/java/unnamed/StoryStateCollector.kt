package unnamed

/**
 * The storyteller's handling of the dashboard events: the collections loaded for the space become
 * the ones the steps are looked up in.
 */
class StoryStateCollector(@JvmField val fragment: StoryTellerFragment) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        val activity = fragment.storyTellerActivity ?: return
        if (event is List<*>) {
            activity.allCollections = ArrayList(event.filterIsInstance<DashboardCollection>())
            fragment.updateActivityState()
        }
    }
}
