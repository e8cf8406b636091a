package unnamed

import com.garrinix.android.bookmarks.data.model.GarrinixBookmarkData
import com.garrinix.android.bookmarks.data.model.GarrinixBookmarkRenameData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for the bookmarks of one dashboard. A bookmark is created by the dashboard page
 * itself; the app lists, renames and deletes them. Each call throws HttpException on a non-2xx
 * response.
 */
interface BookmarkService {

    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/spaces/{spaceId}/dashboards/{dashboardId}/bookmarks")
    suspend fun getBookmarks(
        @Path("spaceId") spaceId: String,
        @Path("dashboardId") dashboardId: String,
    ): List<GarrinixBookmarkData>

    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/spaces/{spaceId}/dashboards/{dashboardId}/bookmarks/{bookmarkId}")
    suspend fun getBookmark(
        @Path("spaceId") spaceId: String,
        @Path("dashboardId") dashboardId: String,
        @Path("bookmarkId") bookmarkId: String,
    ): GarrinixBookmarkData

    @Headers("Accept: application/json")
    @PUT("SMIWeb/rest/v1/spaces/{spaceId}/dashboards/{dashboardId}/bookmarks/{bookmarkId}")
    suspend fun renameBookmark(
        @Path("spaceId") spaceId: String,
        @Path("dashboardId") dashboardId: String,
        @Path("bookmarkId") bookmarkId: String,
        @Body renameData: GarrinixBookmarkRenameData,
    )

    @DELETE("SMIWeb/rest/v1/spaces/{spaceId}/dashboards/{dashboardId}/bookmarks/{bookmarkId}")
    suspend fun deleteBookmark(
        @Path("spaceId") spaceId: String,
        @Path("dashboardId") dashboardId: String,
        @Path("bookmarkId") bookmarkId: String,
    )
}
