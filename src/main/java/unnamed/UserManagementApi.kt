/*
 * Declares a Retrofit service with two suspend GET calls to the same users/me path. Both ask for
 * JSON and return the full Response, and they differ only in their qualifier annotation and body
 * type.
 */
package unnamed

import com.branerix.android.appcore.login.clouduser.data.datasource.AcIfsAvatar
import com.branerix.android.appcore.login.clouduser.data.datasource.AcWrappedIfsCloudUser
import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.Response

interface UserManagementApi {
    @AcIfsAvatar
    @Headers("Accept: application/json")
    @GET("usermgt/v2/users/me")
    suspend fun getAvatar(): Response<Model>

    @AcWrappedIfsCloudUser
    @Headers("Accept: application/json")
    @GET("usermgt/v2/users/me")
    suspend fun getCloudUser(): Response<AcCloudUserData>
}
