package unnamed

/**
 * An error of the analytics server API, posted on the app's event bus: ApiErrorHandler hands the
 * message, the error code (HTTP status or the app's 3xxx codes) and whether it is fatal to the
 * screen that shows it.
 */
open class SessionExpiredException(
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: Int,
    @JvmField val errorDetails: Boolean,
) : Exception(errorMessage)
