package unnamed

import com.garrinix.android.dashboard.data.model.GarrinixDashboardCollectionData
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit service for the dashboard collections of the current space, each with its dashboards
 * (the collection's pages). Paths have no leading slash, so they resolve under the server URL.
 */
interface RemoteDashboardSource {

    @Headers("Accept: application/json")
    @GET("SMIWeb/rest/v1/dashboards?detailed=true&includePages=true")
    suspend fun fetchDashboards(): List<GarrinixDashboardCollectionData>
}
