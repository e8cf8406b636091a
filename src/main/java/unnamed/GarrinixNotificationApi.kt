/*
 * Declares a Retrofit service for scheduled notification reports under one path prefix. Retrofit
 * generates the implementation, and each suspend method performs one HTTP request. Calls that
 * return a type give the parsed JSON body, and calls that return Unit discard the body. All
 * endpoints ask for JSON, and the write calls send their model as a serialized request body.
 */
package unnamed

import com.garrinix.android.notifications.data.WrappedNotifications
import com.garrinix.android.notifications.data.model.GarrinixNotificationCreateData
import com.garrinix.android.notifications.data.model.GarrinixNotificationData
import com.garrinix.android.notifications.data.model.GarrinixNotificationDetailData
import com.garrinix.android.notifications.data.model.GarrinixNotificationRunData
import com.garrinix.android.notifications.data.model.GarrinixNotificationTimeZoneListData

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GarrinixNotificationApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * any path segment the base URL already carries.
     */
    @Headers("Accept: application/json")
    @GET("Scheduler/rest/v1/notifications/reports")
    @ApiEndpoint
    @WrappedNotifications
    suspend fun getNotifications(): List<GarrinixNotificationData>

    @Headers("Accept: application/json")
    @GET("Scheduler/rest/v1/notifications/reports/{notificationId}")
    @ApiEndpoint
    suspend fun getNotificationDetail(@Path("notificationId") notificationId: String): GarrinixNotificationDetailData

    @Headers("Accept: application/json")
    @GET("Scheduler/rest/v1/notifications/timezones")
    @ApiEndpoint
    suspend fun getTimeZones(): GarrinixNotificationTimeZoneListData

    /**
     * With a Unit return type the response body is not read. Only the status matters, and a
     * non-2xx reply makes the suspend call throw.
     */
    @Headers("Accept: application/json")
    @POST("Scheduler/rest/v1/notifications/reports/run")
    @ApiEndpoint
    suspend fun runNotification(@Body notificationRunData: GarrinixNotificationRunData)

    /**
     * Only create and update add the Accept-Language and Accept-Encoding headers; the read, run
     * and delete calls send Accept alone.
     */
    @Headers("Accept-Language: en;q=1", "Accept: application/json", "Accept-Encoding: gzip, deflate, br")
    @POST("Scheduler/rest/v1/notifications/reports")
    @ApiEndpoint
    suspend fun createNotification(@Body garrinixNotificationCreateData: GarrinixNotificationCreateData)

    /**
     * Update takes the same body type as create and sends it with PUT to the existing report named
     * by the id.
     */
    @Headers("Accept-Language: en;q=1", "Accept: application/json", "Accept-Encoding: gzip, deflate, br")
    @PUT("Scheduler/rest/v1/notifications/reports/{notificationId}")
    @ApiEndpoint
    suspend fun updateNotification(
        @Path("notificationId") notificationId: String, @Body garrinixNotificationCreateData: GarrinixNotificationCreateData
    )

    /**
     * Delete needs only the id, and as with the other Unit calls, success is signalled simply by
     * returning without an exception.
     */
    @Headers("Accept: application/json")
    @DELETE("Scheduler/rest/v1/notifications/reports/{notificationId}")
    @ApiEndpoint
    suspend fun deleteNotification(@Path("notificationId") notificationId: String)
}
