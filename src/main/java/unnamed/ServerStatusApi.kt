package unnamed

/**
 * What the selected server says of the signed-in user: data true when the user was signed out
 * by an administrator.
 */
fun interface ServerStatusApi {
    suspend fun fetchStatus(): ApiResult<Boolean>
}
