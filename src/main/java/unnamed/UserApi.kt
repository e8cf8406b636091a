/*
 * Retrofit service whose suspending fetchUser sends a GET to SMIWeb/rest/user.
 */
package unnamed

import retrofit2.http.GET

interface UserApi {
    @GET("SMIWeb/rest/user")
    suspend fun fetchUser()
}
