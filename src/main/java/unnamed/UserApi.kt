package unnamed

import retrofit2.http.GET as Jz0

interface UserApi {
    /**
     * Declared without a return value, so callers see only completion or an exception.
     */
    @Jz0("SMIWeb/rest/user")
    suspend fun fetchUser()
}
