/*
 * Wraps each StoriesApi call in a suspend method that returns the repository's result unchanged
 * and rethrows a retrofit HttpException as the value of toErrorResult(). Callers therefore see
 * ApiCallException, an import alias of ErrorWithCode, for HTTP error responses. No method adds
 * retries, caching or state of its own.
 */
package unnamed

import com.garrinix.android.stories.data.model.GarrinixCreateOrUpdateStoryStepData
import com.garrinix.android.stories.data.model.GarrinixStoryData
import com.garrinix.android.stories.data.model.GarrinixStoryStepData
import com.garrinix.android.stories.data.model.CreateOrRenameStoryData
import com.garrinix.android.stories.data.model.ReorderStoryStepsData
import retrofit2.HttpException
import unnamed.ErrorWithCode as ApiCallException

// Each call maps a failed request to the app's API error type.
class StoryDataSource(val repository: StoriesApi) {
    /**
     * Only HttpException is mapped to ApiCallException. Any other exception thrown by the
     * repository passes through unchanged, and this holds for every method below.
     */
    @Throws(ApiCallException::class)
    suspend fun createStory(body: CreateOrRenameStoryData): GarrinixStoryData {
        try {
            return repository.createStory(body)
        } catch (e: HttpException) {
            // The HttpException is replaced by the toErrorResult value, so throw needs that value
            // to be a Throwable.
            throw e.toErrorResult()
        }
    }

    /**
     * The name says create or update, but this always calls createStoryStep with the id and body.
     */
    @Throws(ApiCallException::class)
    suspend fun createOrUpdateStoryStep(id: String, body: GarrinixCreateOrUpdateStoryStepData): GarrinixStoryStepData {
        try {
            return repository.createStoryStep(id, body)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * Returns Unit, so success is signalled only by the absence of an exception.
     */
    @Throws(ApiCallException::class)
    suspend fun deleteStory(id: String) {
        try {
            repository.deleteStory(id)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    @Throws(ApiCallException::class)
    suspend fun deleteStoryStep(stepId: String, id: String) {
        // Arguments reach deleteStoryStep in the same order, stepId first and then id, whereas
        // updateStoryStep below takes id before stepId.
        try {
            repository.deleteStoryStep(stepId, id)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    @Throws(ApiCallException::class)
    suspend fun getStory(id: String): GarrinixStoryData {
        try {
            return repository.getStory(id)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    @Throws(ApiCallException::class)
    suspend fun getStories(): List<GarrinixStoryData> {
        try {
            return repository.getStories()
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }
    /**
     * Despite its name, this returns the steps of the story with this id, fetched through
     * getStorySteps.
     */
    @Throws(ApiCallException::class)
    suspend fun getStoryList(id: String): List<GarrinixStoryStepData> {
        try {
            return repository.getStorySteps(id)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * This calls reorderStorySteps, passing ids through unchanged. The order of
     * ids is the order sent.
     */
    @Throws(ApiCallException::class)
    suspend fun getStoriesByIds(storyId: String, ids: List<ReorderStoryStepsData>): List<GarrinixStoryStepData> {
        try {
            return repository.reorderStorySteps(storyId, ids)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * Takes the same CreateOrRenameStoryData body as createStory, plus the id of the story to
     * change.
     */
    @Throws(ApiCallException::class)
    suspend fun updateStory(id: String, body: CreateOrRenameStoryData): GarrinixStoryData {
        try {
            return repository.updateStory(id, body)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }

    /**
     * Here the story id comes before stepId, matching the parameter order of the repository's
     * updateStoryStep.
     */
    @Throws(ApiCallException::class)
    suspend fun updateStoryStep(id: String, stepId: String, body: GarrinixCreateOrUpdateStoryStepData): GarrinixStoryStepData {
        try {
            return repository.updateStoryStep(id, stepId, body)
        } catch (e: HttpException) {
            throw e.toErrorResult()
        }
    }
}
