package unnamed

/**
 * The result of reading or parsing something: its value, or the message that says why there is
 * none.
 */
class LoadResult(val value: Any? = null, val error: String? = null) {

    /**
     * A file's text.
     */
    constructor(text: String) : this(text as Any?, null)

    companion object {
        fun error(message: String): LoadResult = LoadResult(null, message)

        fun of(message: String): LoadResult = error(message)
    }
}
