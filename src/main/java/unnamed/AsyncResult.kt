package unnamed

/**
 * One-shot event for LiveData: the content is handed out once, so an observer that comes back
 * (after a configuration change) does not act on the same event again.
 */
open class AsyncResult<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once it was handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Returns the content whether or not it was handled (a binding reads the current state). */
    fun peekContent(): T = content
}
