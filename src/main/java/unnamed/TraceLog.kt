package unnamed

/**
 * The analytics server's addresses the sign-in calls: the selected server's address (AppContainer.server)
 * followed by the path of each service.
 */
object TraceLog {
    /** The server address without a trailing slash, followed by [path] (which starts with "/"). */
    @JvmStatic
    fun buildUrl(container: AppContainer, path: String): String = container.server.toString().trimEnd('/') + path

    @JvmStatic
    fun buildServerUrl(container: AppContainer, path: String): String = buildUrl(container, path)

    /** TokenGenerator.aspx, or the nginx (cerberus) login of servers that answered with it. */
    @JvmStatic
    fun baseUrl(container: AppContainer, nginx: Boolean): String =
        buildUrl(container, if (nginx) "/cerberus/rest/v1/login" else "/TokenGenerator.aspx")

    @JvmStatic
    fun ssoUrl(container: AppContainer): String = buildUrl(container, "/SSO.aspx")

    @JvmStatic
    fun smiWebUrl(container: AppContainer): String = buildUrl(container, "/SMIWeb/login")

    @JvmStatic
    fun schedulerUrl(container: AppContainer): String = buildUrl(container, "/Scheduler/login")

    // home: what the local proxy (GarrinixServerProxy) asks of the addresses it serves: which
    // requests are images, the server's address for a path, and the content types it answers with.

    /** Whether the page asked for an image of the server's contents (its path in "imagePath"). */
    @JvmStatic
    fun isImagePath(uri: String): Boolean = uri.contains("contents/image")

    /** The server's address of an image request ([uri] with its imagePath query). */
    @JvmStatic
    fun resolveImageUrl(container: AppContainer, uri: String): String = buildUrl(container, uri)

    /** The server's address of a request the page sent to the proxy at [uri]. */
    @JvmStatic
    fun buildBaseUrl(container: AppContainer, uri: String): String = buildUrl(container, uri)

    /** The selected server's host (with its port, when it has one): the Host the server expects. */
    @JvmStatic
    fun getHostName(container: AppContainer): String = container.server.authority

    /** Whether [uri] is an address of its own (http or https). */
    @JvmStatic
    fun isAbsoluteUrl(uri: String): Boolean = uri.startsWith("http://") || uri.startsWith("https://")

    /** Whether [uri] is served from outside the analytics server (map tiles, absolute addresses). */
    @JvmStatic
    fun isExternalUrl(uri: String): Boolean = uri.startsWith("/tile/") || isAbsoluteUrl(uri)

    /** The MIME type of a file path or address by its extension, or null when it has none known. */
    @JvmStatic
    fun getMimeType(path: String?): String? {
        if (path == null) return null
        val clean = path.substringBefore('?')
        val extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(clean)
        if (!extension.isNullOrEmpty()) {
            val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            if (type != null) return type
        }
        return java.net.URLConnection.guessContentTypeFromName(clean)
    }

    /** The content type of the server's answers at [uri]: XML for the SOAP services, else JSON. */
    @JvmStatic
    fun getContentType(uri: String): String =
        if (uri.startsWith("/SMIWeb/services") || uri.endsWith(".asmx")) "text/xml; charset=utf-8"
        else "application/json; charset=utf-8"
}
