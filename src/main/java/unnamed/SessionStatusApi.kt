package unnamed

import org.json.JSONObject

/**
 * Asks the selected analytics server whether the signed-in user may still use the app: the data
 * is true when an administrator took the user's mobile access away (MobileAccess "None") or the
 * server no longer accepts the user's session (401, 403).
 */
class SessionStatusApi(private val container: AppContainer) : ServerStatusApi {
    override suspend fun fetchStatus(): ApiResult<Boolean> = try {
        val response = HttpUtils.doGetRequest(container, TraceLog.buildUrl(container, "/SMIWeb/rest/user"))
        val mobileAccess = JSONObject(response).optString("MobileAccess")
        ApiResult(true, false, mobileAccess == "None")
    } catch (e: NetworkException) {
        // HttpUtils hands a refused answer on as the cause of its NetworkException.
        val status = (e.error as? HttpStatusException)?.statusCode
        ApiResult(status != null, false, status?.let { it == 401 || it == 403 })
    } catch (e: Exception) {
        // No answer (a network error, a garbled answer): nothing is decided.
        ApiResult(false, false, null)
    }
}
