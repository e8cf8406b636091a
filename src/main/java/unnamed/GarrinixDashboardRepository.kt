package unnamed

import com.garrinix.android.dashboard.data.model.GarrinixDashboardCollectionData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.AppLog as LoggerHolder
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.withContext

/**
 * Repository for Garrinix dashboard collections and the stored per-dashboard
 * and per-user view data.
 */
class GarrinixDashboardRepository(
    private val remoteSource: RemoteDashboardSource,
    private val garrinixDashboardDbdDataSource: GarrinixDataDao,
    private val garrinixUserDbDataSource: GarrinixDataDao,
    private val userPrefsRepository: UserPrefsRepository,
    val configStore: ConfigStore,
    moshiFactory: Moshi
) {

    /**
     * Computed on first getRowLimit call and reused afterwards.
     */
    private val rowLimitLazy: Lazy<Int> = lazy { TaskDispatcher(this, 4).invoke() as Int }

    private var cachedDashboards: List<DashboardCollection>? = null

    private val collectionAdapter: JsonAdapter<List<GarrinixDashboardCollectionData>> =
        moshiFactory.adapter(Types.newParameterizedType(List::class.java, GarrinixDashboardCollectionData::class.java))

    // ----- Dashboard listing -----

    /**
     * Returns the cached dashboard collections, reading them from the user
     * preferences on first use. Empty when nothing is stored or it can't be parsed.
     */
    suspend fun loadDashboards(key: String): List<DashboardCollection> {
        val existing = cachedDashboards
        // Any earlier result, even an empty one, is returned without reading storage again; only
        // syncDashboards replaces it.
        if (existing != null) return existing

        var result: List<DashboardCollection> = emptyList()
        val json: String? = withContext(userPrefsRepository.dispatchers.io) {
            userPrefsRepository.getString(key)
        }
        if (json != null) {
            try {
                val rawData = collectionAdapter.fromJson(json)
                if (rawData != null) {
                    val mapped = ArrayList<DashboardCollection>(rawData.size)
                    var i = 0
                    while (i < rawData.size) {
                        mapped.add(rawData[i].toDashboard())
                        i++
                    }
                    result = mapped
                }
            } catch (e: IOException) {
                // Parse errors surfacing as IOException leave the empty list, which is then
                // cached.
                LoggerHolder.logger.error(e)
            } catch (e: JsonDataException) {
                // Well-formed JSON of the wrong shape also leaves the empty list.
                LoggerHolder.logger.error(e)
            }
        }
        cachedDashboards = result
        return result
    }

    fun getRowLimit(): Int = rowLimitLazy.value

    // ----- Content / cache operations -----

    /**
     * Queries the dashboard metadata row for a dashboard, or null if absent.
     */
    suspend fun queryDashboard(key: String, dashboardId: String): DashboardDbData? {
        return withContext(garrinixDashboardDbdDataSource.dispatcher) {
            garrinixDashboardDbdDataSource.findDashboard(key, dashboardId)
        }
    }

    /**
     * The `total` value of the user's stored statistics, or 0 when there is no entry.
     */
    suspend fun loadCacheSize(): Long {
        val size = garrinixUserDbDataSource.loadSize(getRowLimit())
        return if (size != null) size.total else 0L
    }

    /**
     * Last-viewed time of a dashboard in epoch milliseconds, or 0 if not found.
     */
    suspend fun getRemoteSize(key: String, dashboardId: String): Long {
        val dashboard = queryDashboard(key, dashboardId)
        return if (dashboard != null) dashboard.dashboardLastViewedTime else 0L
    }

    /**
     * Returns true if the dashboard is stored and marked favorite.
     */
    suspend fun hasCachedFile(key: String, dashboardId: String): Boolean {
        val dashboard = queryDashboard(key, dashboardId)
        return dashboard != null && dashboard.isDashboardFavorite
    }

    /**
     * Compares the dashboard's view count with the user's stored view statistics.
     * False when the dashboard has no views.
     */
    suspend fun shouldEvict(key: String, dashboardId: String): Boolean {
        val dashboard = queryDashboard(key, dashboardId)
        val viewCount = if (dashboard != null) dashboard.dashboardViewCount else 0L
        // A missing entry also yields 0, so unknown dashboards never reach the statistics lookup.
        if (viewCount == 0L) return false

        var currentRowCount = 0L
        var cacheSizeBytes = 0L
        var remotePasswordLength = 0L

        val entry2 = garrinixUserDbDataSource.loadSize(getRowLimit())
        if (entry2 != null) {
            currentRowCount = entry2.used
            cacheSizeBytes = entry2.threshold
            remotePasswordLength = entry2.total
        }

        var utilizationRatio = 0L
        if (remotePasswordLength != 0L) {
            // Integer division, so used below total gives 0; skipped when total is 0 to avoid
            // ArithmeticException.
            utilizationRatio = currentRowCount / remotePasswordLength
        }

        // True unless all four hold: the view count differs from both used and threshold, is at
        // most a third of threshold, and at most half of the ratio. Example: used 10, total 5
        // gives ratio 2, so any view count above 1 returns true.
        return !(viewCount != currentRowCount
                && viewCount != cacheSizeBytes
                && viewCount <= cacheSizeBytes / 3L
                && viewCount <= utilizationRatio / 2L)
    }

    /**
     * True when the dashboard's last-viewed timestamp lies within the past month.
     */
    suspend fun isOutdated(key: String, dashboardId: String): Boolean {
        val timestamp = getRemoteSize(key, dashboardId)
        // Stored value is in milliseconds; sub-second precision is dropped. A missing dashboard
        // gives 0, the epoch start, which always falls outside the past month.
        val dateTime = LocalDateTime.ofEpochSecond(timestamp / 1000L, 0, ZoneOffset.UTC)
        val oneMonthAgo = LocalDateTime.now().minusMonths(1L)
        return dateTime.compareTo(oneMonthAgo) > 0
    }

    /**
     * Fetches the dashboard collections from the remote source and stores them
     * in the user preferences under [key].
     *
     * @return the list of collections with their dashboards
     */
    suspend fun syncDashboards(key: String): CollectionsResult<List<DashboardCollection>> {
        // The success path returns from inside the try, so this value is only ever the caught
        // exception; its message may be null.
        val thrown = try {
            val rawCollections = remoteSource.fetchDashboards()
            val dashboards = ArrayList<DashboardCollection>(rawCollections.size)
            var i = 0
            val count: Int = rawCollections.size
            while (i < count) {
                dashboards.add(rawCollections[i].toDashboard())
                i++
            }
            // Cache is set before persisting, so an IOException from the write still leaves the
            // new list in memory while the result reports failure.
            cachedDashboards = dashboards
            val json = collectionAdapter.toJson(rawCollections)
            withContext(userPrefsRepository.dispatchers.io) {
                userPrefsRepository.putString(key, json)
            }
            return CollectionsResult(dashboards, true, null)
        } catch (e: IOException) {
            e
        }
        return CollectionsResult(null, false, thrown.message)
    }

    /**
     * For each dashboard in the given collections that is stored and marked
     * favorite, updates its stored entry.
     */
    suspend fun refreshFiles(
        key: String, collections: ArrayList<DashboardCollection>
    ) {
        var ci = 0
        val collectionCount = collections.size
        while (ci < collectionCount) {
            var di = 0
            val dashboards = collections[ci].dashboards
            val dashboardCount = dashboards.size
            while (di < dashboardCount) {
                val dashboard = dashboards[di]
                // One database query per dashboard, run one after another.
                if (hasCachedFile(key, dashboard.id)) {
                    garrinixDashboardDbdDataSource.refresh(key, dashboard.id, DashboardViewUpdates.touchLastViewed)
                }
                di++
            }
            ci++
        }
    }

    /**
     * Updates the stored dashboard entry and the user's view statistics
     * for the dashboard.
     */
    suspend fun purgeOldEntries(key: String, dashboardId: String) {
        var viewCount = 0L
        val entry = queryDashboard(key, dashboardId)
        if (entry != null) {
            viewCount = entry.dashboardViewCount
        }

        // Uses the view count read before this update.
        garrinixDashboardDbdDataSource.refresh(key, dashboardId, DashboardViewUpdates.countView(viewCount))

        val limit = getRowLimit()

        // Also runs when no stored entry exists.
        if (viewCount == 0L) {
            withContext(garrinixUserDbDataSource.dispatcher) {
                garrinixUserDbDataSource.updateUser(limit, DashboardViewUpdates.countDashboard)
            }
        }

        // Example: view count 4 gives 5, trimmed when the threshold is below 5.
        val nextIndex = viewCount + 1L

        val sizeEntry = garrinixUserDbDataSource.loadSize(limit)
        // With no stored statistics the threshold counts as 0, so any non-negative view count
        // triggers the trim.
        if (nextIndex > (if (sizeEntry != null) sizeEntry.threshold else 0L)) {
            withContext(garrinixUserDbDataSource.dispatcher) {
                garrinixUserDbDataSource.updateUser(limit, DashboardViewUpdates.raiseMostViews(nextIndex))
            }
        }

        withContext(garrinixUserDbDataSource.dispatcher) {
            // Runs on every call, after the conditional steps.
            garrinixUserDbDataSource.updateUser(limit, DashboardViewUpdates.countViewInAll)
        }
    }
}
