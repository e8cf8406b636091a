package unnamed

/**
 * Posted when requests failed on the network several times in a row; reaches the
 * SessionExpiredException subscribers as an API error.
 */
class NetworkErrorEvent(errorMessage: String?, errorCode: Int, errorDetails: Boolean) :
    SessionExpiredException(errorMessage, errorCode, errorDetails)
