/*
 * Gives callers one error type for bookmark calls: each of the four suspend methods awaits the
 * matching service call with the same arguments and rethrows any HttpException as the result of
 * toErrorResult(). ApiException is only an import alias for ErrorWithCode. The wrapper holds no
 * state besides the service, so calls need no particular order.
 */
package unnamed

import com.garrinix.android.bookmarks.data.model.GarrinixBookmarkData
import com.garrinix.android.bookmarks.data.model.GarrinixBookmarkRenameData
import retrofit2.HttpException
import unnamed.ErrorWithCode as ApiException

// Forwards bookmark calls to the service and turns its failures into ApiException.
class BookmarkCoroutineWrapper(val service: BookmarkService) {

    @Throws(ApiException::class)
    suspend fun deleteBookmark(spaceId: String, dashboardId: String, bookmarkId: String) {
        // Only HttpException is converted; any other exception passes through unchanged.
        try {
            service.deleteBookmark(spaceId, dashboardId, bookmarkId)
        } catch (error: HttpException) {
            throw error.toErrorResult()
        }
    }

    @Throws(ApiException::class)
    suspend fun getBookmark(spaceId: String, dashboardId: String, bookmarkId: String): GarrinixBookmarkData {
        try {
            return service.getBookmark(spaceId, dashboardId, bookmarkId)
        } catch (error: HttpException) {
            throw error.toErrorResult()
        }
    }

    @Throws(ApiException::class)
    suspend fun getBookmarks(spaceId: String, dashboardId: String): List<GarrinixBookmarkData> {
        try {
            // An empty list from the service is returned as is, not raised as an error.
            return service.getBookmarks(spaceId, dashboardId)
        } catch (error: HttpException) {
            throw error.toErrorResult()
        }
    }

    @Throws(ApiException::class)
    suspend fun renameBookmark(
        spaceId: String,
        dashboardId: String,
        bookmarkId: String,
        renameData: GarrinixBookmarkRenameData
    ) {
        try {
            service.renameBookmark(spaceId, dashboardId, bookmarkId, renameData)
        } catch (error: HttpException) {
            throw error.toErrorResult()
        }
    }
}
