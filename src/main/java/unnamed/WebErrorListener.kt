package unnamed

/**
 * Receives the errors of a web page: its message, the code (HTTP status or the server's error
 * code) and whether it ends the page.
 */
interface WebErrorListener {
    fun onWebError(message: String?, errorCode: Int, isFatal: Boolean)
}
