package unnamed

/**
 * Closes the navigation menu that an option was selected in.
 */
fun interface MenuCloser {
    fun close()
}
