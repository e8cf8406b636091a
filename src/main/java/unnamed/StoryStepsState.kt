package unnamed

/**
 * The writer's steps as the story view model loaded them, with the step to show (-1 for none).
 */
class StoryStepsState(@JvmField val steps: List<GarrinixStoryStep>, @JvmField val selectedIndex: Int)
