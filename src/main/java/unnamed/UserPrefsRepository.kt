package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's preferences for the space they work in: which space that is, the lists the
 * app keeps per space (the dashboard collections as the server last sent them, by key), and the
 * user's switches. Kept in the app's private preferences.
 */
class UserPrefsRepository(context: Context) {

    class AppDispatchers(
        @JvmField val main: CoroutineDispatcher,
        @JvmField val default: CoroutineDispatcher,
        @JvmField val io: CoroutineDispatcher,
    )

    @JvmField
    val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // ----- the current space -----

    /**
     * Stores the space the user works in from now on; null forgets it.
     */
    fun setCurrentSpace(space: SpaceInfo?) {
        val editor = preferences.edit()
        if (space == null) {
            editor.remove(KEY_SPACE_ID).remove(KEY_SPACE_NAME).remove(KEY_SPACE_OWNER).remove(KEY_SPACE_DEFAULT)
        } else {
            editor.putString(KEY_SPACE_ID, space.spaceId)
                .putString(KEY_SPACE_NAME, space.spaceName)
                .putString(KEY_SPACE_OWNER, space.ownerUserName)
                .putBoolean(KEY_SPACE_DEFAULT, space.isDefault)
        }
        editor.commit()
    }

    /**
     * The space the user works in, or null before one is chosen.
     */
    fun getCurrentSpace(): SpaceInfo? {
        val spaceId = preferences.getString(KEY_SPACE_ID, null) ?: return null
        return SpaceInfo(
            spaceId,
            preferences.getString(KEY_SPACE_NAME, null),
            preferences.getString(KEY_SPACE_OWNER, null),
            preferences.getBoolean(KEY_SPACE_DEFAULT, false),
        )
    }

    suspend fun getSpaceInfo(): SpaceInfo? = withContext(dispatchers.io) { getCurrentSpace() }

    suspend fun getSelectedSpace(): SpaceInfo? = getSpaceInfo()

    // ----- values stored by key -----

    fun getString(key: String): String? = preferences.getString(KEY_VALUE_PREFIX + key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(KEY_VALUE_PREFIX + key, value).commit()
    }

    // ----- favourite and home dashboards of a space -----

    fun isDashboardFavorite(spaceId: String, dashboardId: String): Boolean =
        preferences.getStringSet(KEY_FAVORITES_PREFIX + spaceId, emptySet())!!.contains(dashboardId)

    fun getFavoriteDashboards(spaceId: String): Set<String> =
        HashSet(preferences.getStringSet(KEY_FAVORITES_PREFIX + spaceId, emptySet())!!)

    fun setDashboardFavorite(spaceId: String, dashboardId: String, favorite: Boolean) {
        val favorites = getFavoriteDashboards(spaceId).toMutableSet()
        if (favorite) favorites.add(dashboardId) else favorites.remove(dashboardId)
        preferences.edit().putStringSet(KEY_FAVORITES_PREFIX + spaceId, favorites).commit()
    }

    /** The dashboard the user marked as home in the space, or null. */
    fun getHomeDashboard(spaceId: String): String? = preferences.getString(KEY_HOME_PREFIX + spaceId, null)

    fun isDashboardHome(spaceId: String, dashboardId: String): Boolean = getHomeDashboard(spaceId) == dashboardId

    fun setHomeDashboard(spaceId: String, dashboardId: String?) {
        preferences.edit().putString(KEY_HOME_PREFIX + spaceId, dashboardId).commit()
    }

    // ----- the user's switches -----

    fun isOfflineModeEnabled(): Boolean = preferences.getBoolean(KEY_OFFLINE_MODE, false)

    suspend fun isForceOffline(): Boolean = isOfflineModeEnabled()


    /**
     * True while changes made offline wait to be sent to the server.
     */
    fun hasPendingWork(): Boolean = preferences.getBoolean(KEY_PENDING_WORK, false)

    suspend fun isNotificationsEnabled(): Boolean = preferences.getBoolean(KEY_NOTIFICATIONS, true)

    suspend fun isAnnotateAndShareEnabled(): Boolean = preferences.getBoolean(KEY_ANNOTATE_AND_SHARE, true)

    suspend fun isShareRestricted(): Boolean = preferences.getBoolean(KEY_SHARE_RESTRICTED, false)

    /**
     * Whether the user may edit dashboards in the current space (and so sees invisible ones).
     */
    fun hasDashboardEditAccess(): Boolean = preferences.getBoolean(KEY_DASHBOARD_EDIT_ACCESS, false)

    /**
     * Whether the user may create and change bookmarks in the current space.
     */
    fun hasBookmarkAccess(): Boolean = preferences.getBoolean(KEY_BOOKMARK_ACCESS, false)

    /** Whether the user may not open dashboards on the device at all. */
    fun hasNoDashboardAccess(): Boolean = getMobileAccess() == 1

    /** Whether dashlets may be filtered by drawing over them (the visual filter). */
    fun isVisualFilterEnabled(): Boolean = preferences.getBoolean(KEY_VISUAL_FILTER, true)

    /** The sketch's paint colour the user chose last; -1 before the first choice. */
    fun getDefaultPaintColor(): Int = preferences.getInt(KEY_PAINT_COLOR, -1)

    fun setDefaultPaintColor(color: Int) {
        preferences.edit().putInt(KEY_PAINT_COLOR, color).apply()
    }

    /** The colour picker's palette the user chose last; -1 before the first choice. */
    fun getSelectedPaletteIndex(): Int = preferences.getInt(KEY_PALETTE_INDEX, -1)

    fun setSelectedPaletteIndex(index: Int) {
        preferences.edit().putInt(KEY_PALETTE_INDEX, index).apply()
    }

    /**
     * Whether phones show dashboards in their desktop layout rather than the compact one.
     */
    fun isDesktopLayoutEnabled(): Boolean = preferences.getBoolean(KEY_DESKTOP_LAYOUT, false)

    /**
     * Whether the user may keep dashboards on the device for offline use (the download access the
     * server reports at sign-in).
     */
    fun isAvailableOffline(): Boolean = preferences.getBoolean(KEY_OFFLINE_ACCESS, false)

    fun setOfflineAccess(available: Boolean) {
        preferences.edit().putBoolean(KEY_OFFLINE_ACCESS, available).commit()
    }

    /**
     * Whether dashboards of the current space are kept on the device for offline use.
     */
    fun hasLocalCopy(): Boolean = preferences.getBoolean(KEY_LOCAL_COPY, false)

    fun setLocalCopy(kept: Boolean) {
        preferences.edit().putBoolean(KEY_LOCAL_COPY, kept).commit()
    }

    /**
     * Stores the user's rights in the current space, as the server reports them at sign-in.
     */
    fun setSpaceRights(hasBookmarkAccess: Boolean, hasDashboardEditAccess: Boolean) {
        preferences.edit()
            .putBoolean(KEY_BOOKMARK_ACCESS, hasBookmarkAccess)
            .putBoolean(KEY_DASHBOARD_EDIT_ACCESS, hasDashboardEditAccess)
            .commit()
    }

    // ----- login: the signed-in user's profile, as the server reports it at sign-in -----

    /** The name the user signed in with (the user's own stories and spaces carry it as owner). */
    fun getUserName(): String? = preferences.getString(KEY_USER_NAME, null)

    fun setUserName(userName: String?) {
        preferences.edit().putString(KEY_USER_NAME, userName).commit()
    }

    fun getUserId(): String? = preferences.getString(KEY_USER_ID, null)

    fun setUserId(userId: String?) {
        preferences.edit().putString(KEY_USER_ID, userId).commit()
    }

    /** The name the user's notifications are kept under while notifications are on. */
    fun getNotificationUserName(): String? = preferences.getString(KEY_NOTIFICATION_USER_NAME, null)

    fun setNotificationUserName(userName: String?) {
        preferences.edit().putString(KEY_NOTIFICATION_USER_NAME, userName).commit()
    }

    /** Whether the user may see and schedule notifications. */
    fun setNotificationsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS, enabled).commit()
    }

    /** The mobile access mode: 1 none, 2 online only, 3 online and offline; 0 before a sign-in. */
    fun getMobileAccess(): Int = preferences.getInt(KEY_MOBILE_ACCESS, 0)

    fun setMobileAccess(mode: Int) {
        preferences.edit().putInt(KEY_MOBILE_ACCESS, mode).commit()
    }

    fun setBookmarkAccess(hasBookmarkAccess: Boolean) {
        preferences.edit().putBoolean(KEY_BOOKMARK_ACCESS, hasBookmarkAccess).commit()
    }

    fun setDashboardEditAccess(hasDashboardEditAccess: Boolean) {
        preferences.edit().putBoolean(KEY_DASHBOARD_EDIT_ACCESS, hasDashboardEditAccess).commit()
    }

    /** Whether the user may write and present stories in the current space. */
    fun hasStorytellingAccess(): Boolean = preferences.getBoolean(KEY_STORYTELLING_ACCESS, false)

    fun setStorytellingAccess(hasStorytellingAccess: Boolean) {
        preferences.edit().putBoolean(KEY_STORYTELLING_ACCESS, hasStorytellingAccess).commit()
    }

    // stories block: the storyteller hides its step bar on tablets while this is on (off unless set).
    fun isNavigationEnabled(): Boolean = preferences.getBoolean(KEY_STORYTELLER_NAVIGATION, false)
    // end of stories block

    companion object {
        const val PREFERENCES_NAME = "garrinix_user_prefs"
        private const val KEY_SPACE_ID = "current_space_id"
        private const val KEY_SPACE_NAME = "current_space_name"
        private const val KEY_SPACE_OWNER = "current_space_owner"
        private const val KEY_SPACE_DEFAULT = "current_space_default"
        private const val KEY_VALUE_PREFIX = "value_"
        private const val KEY_OFFLINE_MODE = "offline_mode"
        private const val KEY_PENDING_WORK = "pending_work"
        private const val KEY_NOTIFICATIONS = "notifications_enabled"
        private const val KEY_ANNOTATE_AND_SHARE = "annotate_and_share_enabled"
        private const val KEY_SHARE_RESTRICTED = "share_restricted"
        private const val KEY_DASHBOARD_EDIT_ACCESS = "dashboard_edit_access"
        private const val KEY_BOOKMARK_ACCESS = "bookmark_access"
        private const val KEY_OFFLINE_ACCESS = "offline_access"
        private const val KEY_DESKTOP_LAYOUT = "desktop_layout"
        private const val KEY_VISUAL_FILTER = "visual_filter_enabled"
        private const val KEY_PAINT_COLOR = "sketch_paint_color"
        private const val KEY_PALETTE_INDEX = "sketch_palette_index"
        private const val KEY_LOCAL_COPY = "local_copy"
        private const val KEY_FAVORITES_PREFIX = "favorite_dashboards_"
        private const val KEY_HOME_PREFIX = "home_dashboard_"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_NOTIFICATION_USER_NAME = "notification_user_name"
        private const val KEY_MOBILE_ACCESS = "mobile_access"
        private const val KEY_STORYTELLING_ACCESS = "storytelling_access"
        private const val KEY_STORYTELLER_NAVIGATION = "storyteller_navigation_enabled"
    }
}
