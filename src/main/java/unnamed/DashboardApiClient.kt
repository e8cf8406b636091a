package unnamed

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The dashboards and bookmarks REST API of the selected server (SMIWeb/rest/v1/...): Retrofit on
 * OkHttp, each call carrying the signed-in session's headers, JSON read by Moshi.
 */
object DashboardApiClient {

    private fun retrofit(container: AppContainer): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                for ((name, value) in container.cookieManager.headersMap()) {
                    if (value != null) {
                        request.header(name, value)
                    }
                }
                chain.proceed(request.build())
            }
            .build()
        val baseUrl = container.server.toString()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
    }

    /** The dashboard collections of the signed-in user's space. */
    @JvmStatic
    fun dashboards(container: AppContainer): RemoteDashboardSource =
        retrofit(container).create(RemoteDashboardSource::class.java)

    /** The bookmarks of the dashboards. */
    @JvmStatic
    fun bookmarks(container: AppContainer): BookmarkService =
        retrofit(container).create(BookmarkService::class.java)
}
