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
}
