package unnamed

import android.app.Application
import android.content.SharedPreferences
import javax.inject.Provider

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
    @JvmField val globalDataRepository: RecordQueries,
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

    // cache: the user's switches for the memory, disk and media caches.
    @JvmField
    val cacheSettings = CacheSettings(dashboardCachePrefs, mediaCachePrefs, memoryCachePrefs)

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
