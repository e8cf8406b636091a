package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrinix.android.bookmarks.data.model.GarrinixBookmarkRenameData
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The bookmarks of the dashboard the host shows: loads, renames and deletes them on the server
 * (the dashboard page creates them) and reports each outcome on bookmarksSharedActionFlow.
 * Bookmarks belong to a collection on the server; a dashboard's are those of its page.
 */
class BookmarksViewModel(
    private val bookmarkService: BookmarkCoroutineWrapper,
    private val userPrefs: UserPrefsRepository,
) : ViewModel() {

    private val actions = MutableSharedFlow<ListRequest>(extraBufferCapacity = 16)
    val bookmarksSharedActionFlow: SharedFlow<ListRequest> = actions.asSharedFlow()

    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Emits after every change of the bookmark list. */
    val bookmarkUpdates: SharedFlow<Unit> = updates.asSharedFlow()

    suspend fun isBookmarksEnabled(): Boolean = userPrefs.hasBookmarkAccess()

    private fun spaceId(): String =
        userPrefs.getCurrentSpace()?.spaceId ?: throw IllegalStateException("Current space not available!")

    fun loadBookmarks(collectionId: String, dashboardId: String) {
        viewModelScope.launch { load(collectionId, dashboardId) }
    }

    private suspend fun load(collectionId: String, dashboardId: String) {
        try {
            val bookmarks = bookmarkService.getBookmarks(spaceId(), collectionId)
                .filter { it.dashboardPageId == dashboardId && !it.hidden }
                .map { BookmarkItem(it.id, it.name, it.state) }
            actions.emit(BookmarksLoaded(bookmarks, dashboardId, null, false))
        } catch (e: IOException) {
            actions.emit(BookmarksLoadFailed(e.message))
        }
        updates.emit(Unit)
    }

    fun renameBookmark(collectionId: String, dashboardId: String, bookmarkId: String, name: String) {
        viewModelScope.launch {
            try {
                val spaceId = spaceId()
                val bookmark = bookmarkService.getBookmark(spaceId, collectionId, bookmarkId)
                bookmarkService.renameBookmark(
                    spaceId, collectionId, bookmarkId,
                    GarrinixBookmarkRenameData(spaceId, name, bookmark.state ?: "", bookmark.hidden),
                )
            } catch (e: IOException) {
                actions.emit(RenameFailed(e.message))
            }
            load(collectionId, dashboardId)
        }
    }

    fun deleteBookmarks(collectionId: String, dashboardId: String, bookmarkIds: List<String>) {
        viewModelScope.launch {
            val spaceId = spaceId()
            for (bookmarkId in bookmarkIds) {
                try {
                    bookmarkService.deleteBookmark(spaceId, collectionId, bookmarkId)
                } catch (e: IOException) {
                    actions.emit(DeleteFailed(e.message))
                }
            }
            load(collectionId, dashboardId)
        }
    }
}
