package unnamed

import android.net.Uri

/**
 * A dashboard deep link as the server resolved it (LinkServiceHandler.ashx): the full link, or null
 * when it could not be resolved. The link names the server and, after "#/dashboards/", the
 * collection and the dashboard page, e.g. https://acme.vendor.example/apps/#/dashboards/c1/pages/d1
 * (an optional "?bookmark=<id>" names a bookmark to apply).
 */
class DeepLinkEvent(@JvmField val url: String?) {
    constructor(uri: Uri?) : this(uri?.toString())

    /** False when the server could not resolve the link. */
    @JvmField
    val resolved: Boolean = url != null

    private val parsed: Uri? = url?.let { Uri.parse(it) }

    /** Scheme, host and port of the server the link points at. */
    @JvmField
    val baseUrl: String? = parsed?.let { uri ->
        val port = if (uri.port != -1) ":" + uri.port else ""
        uri.scheme + "://" + uri.host + port
    }

    /** The first label of the link's host: the tenant's sub domain. */
    @JvmField
    val resolvedSubDomain: String? = parsed?.host?.substringBefore('.')

    private val routeSegments: List<String> =
        parsed?.fragment?.substringBefore('?')?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()

    @JvmField
    val collectionId: String? = segmentAfter("dashboards")

    @JvmField
    val dashboardId: String? = segmentAfter("pages")

    @JvmField
    val bookmarkId: String? = parsed?.fragment?.substringAfter('?', "")?.split('&')
        ?.firstOrNull { it.startsWith("bookmark=") }?.substringAfter('=')

    /** The link itself, opened as it is when the dashboard lives on another server. */
    @JvmField
    val embeddedUrl: String? = url

    /** The collection (tab) and the dashboard page the link names. */
    @JvmField
    val tabName: String? = collectionId

    @JvmField
    val dashboardName: String? = dashboardId

    private fun segmentAfter(name: String): String? {
        val index = routeSegments.indexOf(name)
        return if (index >= 0 && index + 1 < routeSegments.size) routeSegments[index + 1] else null
    }
}
