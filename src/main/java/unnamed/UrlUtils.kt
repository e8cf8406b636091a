package unnamed

/**
 * The url with a trailing slash: unchanged when it already ends in one.
 */
fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
