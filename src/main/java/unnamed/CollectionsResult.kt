package unnamed

/**
 * Outcome of a server call: the value on success, or success false with the error message.
 */
data class CollectionsResult<T>(
    val result: T?,
    val success: Boolean,
    val error: String?,
)
