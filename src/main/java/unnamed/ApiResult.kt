package unnamed

/**
 * What a call to a server gave: whether it went through, whether the device was offline, and the
 * answer (null when there is none).
 */
data class ApiResult<T>(val success: Boolean, val offline: Boolean, val data: T?)
