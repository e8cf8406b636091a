package unnamed

import android.app.Application
import android.content.SharedPreferences
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

/**
 * The Garrinix app container: the analytics app's services, built once per application by the
 * application component (SwitchingProvider id 0) and read by the analytics screens. Each part adds
 * the services it owns as a block of fields built here from the constructor's arguments.
 */
class AppContainer(
    @JvmField val application: Application,
    @JvmField val buildFlags: BuildFlags,
    @JvmField val snapshotPrefs: SharedPreferences,
    @JvmField val dashboardCachePrefs: SharedPreferences,
    @JvmField val mediaCachePrefs: SharedPreferences,
    @JvmField val memoryCachePrefs: SharedPreferences,
    @JvmField val storiesPrefs: SharedPreferences,
    @JvmField val userPrefsProvider: Provider<*>,
    @JvmField val globalDataRepository: DashboardApi,
    @JvmField val serverRepository: Any?,
    @JvmField val credentialsRepository: Any?,
    @JvmField val serverSwitcher: GarrinixServerSwitcher,
    @JvmField val loginRequirementChecker: GarrinixLoginRequirementChecker,
    @JvmField val dashboardRepositoryProvider: Provider<*>,
    @JvmField val loginStateRepository: Any?,
    @JvmField val loadDashboardCollections: ProviderDelegate,
) {
    // start: connectivity.
    @JvmField
    val networkManager = NetworkManager(application)

    // cache: the user's switches for the memory, disk, media and snapshot caches.
    @JvmField
    val cacheSettings = CacheSettings(snapshotPrefs, dashboardCachePrefs, mediaCachePrefs, memoryCachePrefs)

    // cache: the dashboard disk cache, the media cache, the in-memory response cache and the
    // dashboard snapshots (the cache manager's caches).
    @JvmField
    val dashboardDiskCache = DashboardDiskCache(application, this, dashboardCachePrefs)

    @JvmField
    val mediaCache = MediaCache(application, this, mediaCachePrefs)

    @JvmField
    val memoryDashboardCache = MemoryDashboardCache().also {
        it.settings = this
        it.prefs = memoryCachePrefs
        it.cache = ConcurrentHashMap()
        it.expiryMillis = memoryCachePrefs.getLong("EXP_TIME_MILLI", 0)
        it.stopFlag = TypedHolder2(null, null, AtomicBoolean(false))
    }

    @JvmField
    val snapshotManager = SnapshotManager(application, this, snapshotPrefs)

    // login: the analytics server sign-in (event bus, session cookies, authenticator, spaces).
    @JvmField
    val eventBus: EventBus = AppEventBus()

    @JvmField
    val deviceInfo = DeviceInfo(application)

    @JvmField
    val cookieManager = CookieStore(TaskDispatcher(this, 2), SwitchableDelegate(globalDataRepository))

    @JvmField
    val garrinixAuthenticator = GarrinixAuthenticator(
        this,
        cookieManager,
        credentialsRepository as CredentialsRepository,
        serverSwitcher,
        TaskDispatcher(loginRequirementChecker, 3),
    )

    @JvmField
    val spaceManager = SpaceManager(this)

    /** The servers the app knows (the login screen's server info). */
    @JvmField
    val serverInfo = ServerInfoManager(serverRepository as ServerRepository)

    // stories: the story writer's state and the stories disk cache (STORIES_CACHE_PREFS).
    @JvmField
    val storyState = StoryState()

    @JvmField
    val taggedHolder = StoryDiskCacheManager(storiesPrefs)

    // home: the local proxy the dashboard pages load through (MainActivity starts it).
    @JvmField
    val serverProxy = GarrinixServerProxy(this, application)

    /** The signed-in user's preferences (kind 13), where the sign-in stores the user's profile. */
    @JvmField
    val appFacade = AppFacade(userPrefsProvider, 13)

    /**
     * The address of the selected server, read anew on each call.
     */
    val server: URL
        get() = URL(runBlocking { (serverRepository as ServerRepository).getSelectedServerName() })

    init {
        instance = this
    }

    companion object {
        /**
         * The container of the running application, set when the application component builds it.
         */
        @JvmStatic
        var instance: AppContainer? = null
    }
}
