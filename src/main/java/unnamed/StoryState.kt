package unnamed

/**
 * The story writer's state: the story being written, its steps in order and the step the writer
 * shows. One instance lives in the app container, so the writer's screens share it.
 */
class StoryState {
    @JvmField
    var story: DashboardStory? = null

    @JvmField
    var steps: ArrayList<GarrinixStoryStep>? = null

    @JvmField
    var currentStep: GarrinixStoryStep? = null

    /**
     * -1 means no step is selected.
     */
    @JvmField
    var selectedStepIndex: Int = -1

    @JvmField
    var bookmarkId: Int = 0

    /**
     * True once the story was changed since it was opened.
     */
    @JvmField
    var hasChanges: Boolean = false

    fun markChanged() {
        hasChanges = true
    }

    fun deselectAll() {
        currentStep = null
        selectedStepIndex = -1
    }
}
