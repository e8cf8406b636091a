package unnamed

/**
 * The outcome of reading a scanned or imported server: the value, or the message that tells why it
 * was refused.
 */
class ParseResult(val value: Any?, val errorMessage: String? = null) {

    companion object {
        @JvmStatic
        fun error(errorMessage: String): ParseResult = ParseResult(null, errorMessage)
    }
}
