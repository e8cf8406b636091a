package unnamed

import android.net.Uri

/**
 * The address the dashboard web view opens: the dashboard page served by the local proxy
 * (GarrinixServerProxy on 127.0.0.1), routed to the collection's dashboard, with the bookmark to
 * apply and the compact (phone) layout flag.
 */
object DashboardUrlBuilder {
    const val PROXY_BASE_URL = "http://127.0.0.1:10101"

    @JvmStatic
    fun buildUrl(
        container: AppContainer,
        collectionId: String?,
        dashboardId: String,
        bookmarkId: String?,
        compact: Boolean,
    ): String? {
        if (collectionId.isNullOrEmpty()) {
            return null
        }
        val url = StringBuilder(PROXY_BASE_URL)
            .append("/apps/index.html#/dashboards/").append(Uri.encode(collectionId))
            .append("/pages/").append(Uri.encode(dashboardId))
            .append("?compact=").append(compact)
        if (!bookmarkId.isNullOrEmpty()) {
            url.append("&bookmark=").append(Uri.encode(bookmarkId))
        }
        return url.toString()
    }
}
