package unnamed

/**
 * What a story step is created or changed with: the bookmark and dashboard it shows, its name,
 * the dashboard's collection and the step's notes.
 */
data class StoryStepRequest(
    val bookmarkId: String,
    val dashboardId: String?,
    val name: String?,
    val collectionId: String,
    val notes: String,
)
