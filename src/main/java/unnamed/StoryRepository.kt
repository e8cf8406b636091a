/*
 * Wraps each story and story-step call to the data source in a CollectionsResult, converting the
 * returned data through StoryMapper or StoryStepMapper. A call that throws IOException becomes a
 * result with success false, a null result and the exception message. Exceptions of other types
 * are not caught and reach the caller. getStorySteps also picks between the network and the disk
 * cache, based on connectivity and the force-offline preference, and reports which source it used.
 */
package unnamed

import com.garrinix.android.stories.data.model.GarrinixCreateOrUpdateStoryStepData
import com.garrinix.android.stories.data.model.CreateOrRenameStoryData
import com.garrinix.android.stories.data.model.ReorderStoryStepsData
import java.io.IOException
import unnamed.StoryStepRequest as StoryRequest

/**
 * Only getStorySteps reads networkState, userPrefsRepository and storyStepCache; every other
 * method goes straight to garrinixStoryDataSource.
 */
class StoryRepository(
    val garrinixStoryDataSource: StoryDataSource,
    val networkState: NetworkManager,
    val userPrefsRepository: UserPrefsRepository,
    val storyStepCache: StoryDiskCacheManager,
) {
    suspend fun createStory(storyName: String, spaceId: String): CollectionsResult<DashboardStory> {
        return try {
            // New stories are always sent with isShared false; renameStory and copyStory are where
            // a sharing value is passed through.
            val story = garrinixStoryDataSource.createStory(CreateOrRenameStoryData(storyName, spaceId, isShared = false))
            CollectionsResult(
                result = StoryMapper.toDashboardStory(story),
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }

    }

    /**
     * storyId goes to the data source as its own argument, while dashboardId and name may be null
     * and are placed in the request body unchanged.
     */
    suspend fun updateStoryStep(
        bookmarkId: String,
        dashboardId: String?,
        name: String?,
        collectionId: String,
        notes: String,
        storyId: String
    ): CollectionsResult<GarrinixStoryStep> {
        return try {
            // The arguments are positional, so their order must match the constructor parameters
            // of GarrinixCreateOrUpdateStoryStepData.
            val request = GarrinixCreateOrUpdateStoryStepData(
                bookmarkId,
                dashboardId,
                name,
                collectionId,
                notes
            )
            val step = garrinixStoryDataSource.createOrUpdateStoryStep(storyId, request)
            CollectionsResult(
                result = StoryStepMapper.toGarrinixStoryStep(step),
                success = true,
                error = null
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }
    }

    /**
     * Unit is the result on success, so callers only need to check success.
     */
    suspend fun deleteStory(storyId: String): CollectionsResult<Unit> =
        try {
            garrinixStoryDataSource.deleteStory(storyId)
            CollectionsResult(
                result = Unit,
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }

    suspend fun deleteStoryStep(storyId: String, storyStepId: String): CollectionsResult<Unit> =
        try {
            garrinixStoryDataSource.deleteStoryStep(storyId, storyStepId)
            CollectionsResult(
                result = Unit,
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }

    /**
     * The Boolean in the returned pair is true exactly when the steps came from the disk cache
     * rather than the data source.
     */
    suspend fun getStorySteps(spaceId: String): Pair<CollectionsResult<List<GarrinixStoryStep>>, Boolean> {
        val steps: CollectionsResult<List<GarrinixStoryStep>>
        val isFromCache: Boolean
        if (networkState.isConnected() && !userPrefsRepository.isForceOffline()) {
            // A network IOException gives a failed result with isFromCache still false; the cache
            // is not tried as a fallback.
            steps = try {
                CollectionsResult(
                    result = garrinixStoryDataSource.getStoryList(spaceId).map {
                        StoryStepMapper.toGarrinixStoryStep(
                            it
                        )
                    },
                    success = true,
                    error = null,
                )
            } catch (e: IOException) {
                CollectionsResult(
                    result = null,
                    success = false,
                    error = e.message,
                )
            }
            isFromCache = false
        } else {
            // The whole cache map is loaded, and only the entry for spaceId is read from it.
            val cache = storyStepCache.loadStoriesCache()
            steps = CollectionsResult(
                result = (cache[spaceId] as StoryCacheEntry?)?.steps ?: ArrayList(),
                success = true,
                error = null,
            )
            isFromCache = true
        }
        return Pair(steps, isFromCache)
    }

    suspend fun getStory(storyId: String): CollectionsResult<DashboardStory> =
        try {
            val story = garrinixStoryDataSource.getStory(storyId)
            CollectionsResult(
                result = StoryMapper.toDashboardStory(story),
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }

    /**
     * Stories are mapped one by one, in the order the data source returns them.
     */
    suspend fun getStories(): CollectionsResult<List<DashboardStory>> =
        try {
            CollectionsResult(
                result = garrinixStoryDataSource.getStories().map { StoryMapper.toDashboardStory(it) },
                success = true,
                error = null,
            )
        } catch (e: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = e.message,
            )
        }

    /**
     * Name, space and sharing flag are always sent together in one request, even when only the
     * name differs.
     */
    suspend fun renameStory(
        storyId: String,
        name: String,
        spaceId: String,
        isShared: Boolean
    ): CollectionsResult<DashboardStory> {
        return try {
            val story =
                garrinixStoryDataSource.updateStory(
                    storyId,
                    CreateOrRenameStoryData(name, spaceId, isShared = isShared)
                )
            CollectionsResult(
                result = StoryMapper.toDashboardStory(story),
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }
    }

    /**
     * Each id becomes its own ReorderStoryStepsData, in stepOrderIds order; for example, ids [b,
     * a] send b's item first. The returned steps keep the data source's order.
     */
    suspend fun reorderStorySteps(
        spaceId: String,
        stepOrderIds: ArrayList<String>
    ): CollectionsResult<List<GarrinixStoryStep>> {
        return try {
            CollectionsResult(
                result = garrinixStoryDataSource.getStoriesByIds(spaceId, stepOrderIds.map {
                    ReorderStoryStepsData(it)
                }).map { StoryStepMapper.toGarrinixStoryStep(it) },
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }
    }

    /**
     * Calls updateStory on the existing story's id, keeping its name and sharing flag but giving
     * selectedSpaceId as the space. The result is the story exactly as that update returns it.
     */
    suspend fun copyStory(
        dashboardStory: DashboardStory,
        selectedSpaceId: String
    ): CollectionsResult<DashboardStory> {
        return try {
            val story =
                garrinixStoryDataSource.updateStory(
                    dashboardStory.id,
                    CreateOrRenameStoryData(
                        dashboardStory.name,
                        selectedSpaceId,
                        isShared = dashboardStory.isShared
                    )
                )

            CollectionsResult(
                result = StoryMapper.toDashboardStory(story),
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }
    }

    /**
     * Targets an existing step by stepId through the data source's updateStoryStep, unlike
     * updateStoryStep above, which calls createOrUpdateStoryStep with only storyId.
     */
    suspend fun createStoryStepFromData(
        storyId: String,
        stepId: String,
        storyStep: StoryRequest,
    ): CollectionsResult<GarrinixStoryStep> {
        return try {
            // The five request fields are copied positionally, so their order must match the
            // GarrinixCreateOrUpdateStoryStepData constructor, just as in updateStoryStep.
            val updateStep = garrinixStoryDataSource.updateStoryStep(
                storyId, stepId, GarrinixCreateOrUpdateStoryStepData(
                    storyStep.bookmarkId,
                    storyStep.dashboardId,
                    storyStep.name,
                    storyStep.collectionId,
                    storyStep.notes
                )
            )
            CollectionsResult(
                result = StoryStepMapper.toGarrinixStoryStep(updateStep),
                success = true,
                error = null,
            )
        } catch (exception: IOException) {
            CollectionsResult(
                result = null,
                success = false,
                error = exception.message,
            )
        }
    }
}
