/*
 * Builds a StoryInput from a newly created server, using the server's hash code as the title and
 * the server itself as bitmapUrl.
 */
package unnamed

class DelayedRetryCoroutine(
    val logger: DatabaseProvider,
    val fallbackCount: Int
) {
    suspend operator fun invoke(isInitialLoad: Boolean): StoryInput {
        val server = logger.createServer()
        return StoryInput(
            title = server.hashCode(),
            src = if (isInitialLoad) {
                logger.pagingHooks().current()
            } else fallbackCount,
            bitmapUrl = server
        )
    }
}
