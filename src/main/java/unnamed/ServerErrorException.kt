package unnamed

/**
 * An API error the server caused (no mobile access, no dashboards, a failed task), posted like
 * SessionExpiredException and reaching the same subscribers.
 */
class ServerErrorException(errorMessage: String?, errorCode: Int, errorDetails: Boolean) :
    SessionExpiredException(errorMessage, errorCode, errorDetails)
