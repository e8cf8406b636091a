/*
 * Wraps a story repository and keeps steps in shared state: loads sort and replace the cache,
 * deletes drop the step from it for the current story only, and reorders replace it with the
 * returned order.
 */
package unnamed

import unnamed.GarrinixStoryStep as StoryStep

/**
 * Handles loading a story's steps and caching them in memory.
 */
class StoryStepRepository(
    val storyRepository: StoryRepository,
    val stepCache: StoryState
) {

    suspend fun loadStorySteps(storyId: String): Pair<CollectionsResult<*>, *> {
        var result: Pair<CollectionsResult<*>, *> = storyRepository.getStorySteps(storyId)

        // Sort the data
        val sorted = result.first
            .takeIf { it.success }
            ?.result
            ?.let { (it as List<StoryStep>).sortedWith(StepOrderComparator(18)) }

        // Only a successful result yields sorted, so this swaps in a successful result with the
        // sorted list and keeps the pair's second value.
        if (sorted != null) result = Pair(CollectionsResult(sorted, true, null), result.second)

        // Cache the data
        if (result.first.success) {
            (result.first.result as List<StoryStep>?)?.let { steps ->
                val cache = ArrayList<StoryStep>()
                // The cache is replaced, not merged, on each successful load.
                stepCache.steps = cache
                cache.addAll(steps)
            }
        }

        return result
    }

    suspend fun removeCachedStep(storyId: String, stepId: String): CollectionsResult<*> {
        val result = storyRepository.deleteStoryStep(storyId, stepId)
        if (result.success &&
            storyId == stepCache.story?.id
        ) {
            val arrayList = stepCache.steps
            if (arrayList != null) {
                // A step not in the cache leaves it unchanged; the delete result is still
                // returned.
                val step = arrayList.firstOrNull { it.id == stepId } ?: return result

                arrayList.remove(step)
            }

        }
        return result
    }

    /**
     * Saves the cached story's steps in the order of stepIds and caches them in that order.
     */
    suspend fun load(stepIds: ArrayList<String>): CollectionsResult<List<StoryStep>> {
        // Throws IllegalStateException when no story is cached, before any repository call.
        val storyId = checkNotNull(stepCache.story) { "Current story is null in StoryWriter!" }.id
        val result = storyRepository.reorderStorySteps(storyId, stepIds)
        val steps = result.result
        if (result.success && steps != null) {
            stepCache.steps = ArrayList(steps)
        }
        return result
    }
}
