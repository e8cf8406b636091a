package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard host's state: the collections of the current space and the one being shown (from
 * the host's "collection_uuid" extra), the shown dashboard's bookmarks, the page's loading state and
 * the selected dashlet, and the renewal of a session the server refused.
 */
class DashboardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val collectionLoader: DashboardCollectionLoader,
    private val reLoginHandler: BasicAuthReLoginHandler,
) : ViewModel() {

    class CollectionState {
        /** The collection the host shows; empty until the collections are loaded. */
        var current: DashboardCollection = DashboardCollection("", null, null, null, emptyList(), false)
    }

    val collectionState = CollectionState()

    /** The collections of the current space, as last loaded. */
    @Volatile
    var collections: List<DashboardCollection> = emptyList()
        private set

    val sessionScope: CoroutineScope
        get() = viewModelScope

    private val bookmarkList = MutableStateFlow<List<ExpandableChild>>(emptyList())
    val bookmarks: StateFlow<List<ExpandableChild>> = bookmarkList.asStateFlow()

    val bookmarkActionsObserved = AtomicBoolean(false)

    private val reAuth = MutableSharedFlow<AuthResult>(extraBufferCapacity = 4)
    val reAuthResults: SharedFlow<AuthResult> = reAuth.asSharedFlow()

    private val expired = MutableSharedFlow<Unit>(extraBufferCapacity = 4)

    /** Emits when the session ended and the host has to close. */
    val sessionExpired: SharedFlow<Unit> = expired.asSharedFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The dashboard the host shows, or null before one is chosen and after the host closed. */
    var currentDashboard: Dashboard? = null
        private set

    fun setDashboard(dashboard: Dashboard?) {
        currentDashboard = dashboard
    }

    /** The dashlet the page reported last, and its actions as the host offers them. */
    var dashletInfo: DashletInfoData? = null
    var menuItems: ArrayList<DashboardItem>? = null

    /** The dashlet actions the user chose (or NoEvent when the actions were closed). */
    val menuEvents = MutableSharedFlow<MenuEvent>(extraBufferCapacity = 4)

    /**
     * Loads the collections of the current space and makes the host's collection the current one.
     */
    suspend fun getCollections(): List<DashboardCollection> {
        val loaded = collectionLoader.getVisibleDashboards()
        collections = loaded
        DashboardVisibility.update(loaded)
        val collectionId = savedStateHandle.get<String>("collection_uuid")
        loaded.firstOrNull { it.id == collectionId }?.let { collectionState.current = it }
        return loaded
    }

    /**
     * Makes the collection that holds the dashboard the current one.
     */
    suspend fun selectDashboard(spaceId: String, dashboardUuid: String) {
        if (collections.isEmpty()) {
            getCollections()
        }
        collections.firstOrNull { collection -> collection.dashboards.any { it.id == dashboardUuid } }
            ?.let { collectionState.current = it }
    }

    /**
     * Signs in again with the stored credentials; the host reloads the page on success and sends the
     * user to the sign-in screen otherwise.
     */
    suspend fun refreshSession() {
        val result = reLoginHandler.reLoginBasicAuth()
        if (result.authSuccess) {
            reAuth.emit(AuthSuccess)
        } else if (result.shouldShowLoginScreen) {
            reAuth.emit(AuthSignedOut)
        } else {
            reAuth.emit(AuthFailure(result.errorMessage))
        }
    }

    /**
     * Keeps the shown dashboard's bookmarks from the bookmarks view model's reports.
     */
    suspend fun observeBookmarkActions(actions: SharedFlow<ListRequest>) {
        actions.collect { action ->
            if (action is BookmarksLoaded) {
                bookmarkList.value = action.bookmarks.map { ExpandableChild(it.id, it.name) }
            }
        }
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun onLoadStarted() = showLoading()
}
