package unnamed

/**
 * What the shared story view model (StoryOpener) reports to the story screens: the result of each
 * story and step action.
 */
abstract class ItemEvent

/** Asks the story list to load the stories again. */
object StoryLoadingEvent : ItemEvent()

class StoriesLoadedEvent(@JvmField val stories: List<DashboardStory>, @JvmField val replace: Boolean) : ItemEvent()

object GetStoriesFailedEvent : ItemEvent()

class StoryDeletedEvent(@JvmField val storyId: String) : ItemEvent()

class StoryDeleteFailedEvent(@JvmField val storyId: String) : ItemEvent()

class StoryRenamedEvent(@JvmField val story: DashboardStory) : ItemEvent()

class StoryRenameFailedEvent(@JvmField val story: DashboardStory) : ItemEvent()

/** A story's sharing was saved. */
class StoryUpdatedEvent(@JvmField val story: DashboardStory) : ItemEvent()

object StoryUpdateFailedEvent : ItemEvent()

/** A copy of a story was made; error tells whether steps of private dashboards were left out. */
class StoryClonedEvent(@JvmField val error: StoryCloneResult?) : ItemEvent()

object StoryCloneFailedEvent : ItemEvent()

object StoryStepsFailed : ItemEvent()

/** The page of the story step shown started loading (the story teller's web view). */
object StoryStepLoadStarted : ItemEvent()

object AddStepSucceeded : ItemEvent()

object AddStepFailed : ItemEvent()

/** A step was deleted (name is the story id, value the step id). */
class SaveSucceeded(@JvmField val name: String, @JvmField val value: String) : ItemEvent()

class SaveFailed(@JvmField val name: String, @JvmField val value: String) : ItemEvent()

/** The steps could not be reordered. */
object EmptyPage : ItemEvent()

/**
 * The result of copying a story: the copied story's creator and whether steps that show another
 * creator's private dashboards were left out.
 */
class StoryCloneResult(@JvmField val creator: String?, @JvmField val containsPrivateDashboards: Boolean)
