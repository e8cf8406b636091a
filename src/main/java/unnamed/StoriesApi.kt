/*
 * Retrofit service for stories and their steps: listing, fetching, creating, updating and deleting
 * stories, and creating, updating, deleting and reordering steps. Every method suspends, so
 * Retrofit runs the request from the calling coroutine and throws HttpException on a non-2xx
 * response.
 */
package unnamed

import com.garrinix.android.stories.data.model.GarrinixCreateOrUpdateStoryStepData
import com.garrinix.android.stories.data.model.GarrinixStoryData
import com.garrinix.android.stories.data.model.GarrinixStoryStepData
import com.garrinix.android.stories.data.model.CreateOrRenameStoryData
import com.garrinix.android.stories.data.model.ReorderStoryStepsData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface StoriesApi {

    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/stories/")
    @ApiEndpoint
    suspend fun getStories(): List<GarrinixStoryData>

    /**
     * Retrofit URL-encodes the storyId value before putting it into the path.
     */
    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/stories/{storyId}")
    @ApiEndpoint
    suspend fun getStory(@Path("storyId") storyId: String): GarrinixStoryData

    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/stories/{storyId}/steps")
    @ApiEndpoint
    suspend fun getStorySteps(@Path("storyId") storyId: String): List<GarrinixStoryStepData>

    @Headers("Accept: application/json")
    @POST("SMIWeb/rest/v1/stories/")
    @ApiEndpoint
    suspend fun createStory(@Body createStoryData: CreateOrRenameStoryData): GarrinixStoryData

    @Headers("Accept: application/json")
    @PUT("SMIWeb/rest/v1/stories/{storyId}")
    @ApiEndpoint
    suspend fun updateStory(
        @Path("storyId") storyId: String,
        @Body updateStoryData: CreateOrRenameStoryData,
    ): GarrinixStoryData

    @Headers("Accept: application/json")
    @POST("SMIWeb/rest/v1/stories/{storyId}/steps/")
    @ApiEndpoint
    suspend fun createStoryStep(
        @Path("storyId") storyId: String,
        @Body createStoryStepData: GarrinixCreateOrUpdateStoryStepData,
    ): GarrinixStoryStepData

    @ApiEndpoint
    @PUT("SMIWeb/rest/v1/stories/{storyId}/steps/{stepId}")
    suspend fun updateStoryStep(
        @Path("storyId") storyId: String,
        @Path("stepId") stepId: String,
        @Body updateStoryStepData: GarrinixCreateOrUpdateStoryStepData,
    ): GarrinixStoryStepData

    /**
     * The delete calls declare no return type, so a successful response body is discarded.
     */
    @DELETE("SMIWeb/rest/v1/stories/{storyId}")
    @ApiEndpoint
    suspend fun deleteStory(
        @Path("storyId") storyId: String,
    )

    /**
     * Sends the whole new order as one list in a single PUT and returns the step list from the
     * response.
     */
    @Headers("Accept: application/json")
    @PUT("SMIWeb/rest/v1/stories/{storyId}/steps")
    @ApiEndpoint
    suspend fun reorderStorySteps(
        @Path("storyId") storyId: String,
        @Body reorderStepsList: List<ReorderStoryStepsData>,
    ): List<GarrinixStoryStepData>

    @ApiEndpoint
    @DELETE("SMIWeb/rest/v1/stories/{storyId}/steps/{stepId}")
    suspend fun deleteStoryStep(
        @Path("storyId") storyId: String,
        @Path("stepId") stepId: String,
    )
}
