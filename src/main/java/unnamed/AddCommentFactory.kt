package unnamed

/**
 * Outcome of a repository call: the payload on success, or success false with the error.
 */
data class AddCommentFactory<T, E>(
    val success: Boolean,
    val payload: T? = null,
    val error: E? = null,
)
