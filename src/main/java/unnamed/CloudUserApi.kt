package unnamed

import com.branerix.android.appcore.login.clouduser.data.datasource.AcWrappedIfsCloudUser
import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The cloud gateway's user service: the signed-in cloud user (the first entry of the wrapped user
 * list that AcCloudUserIfsJsonAdapter reads), or null when the list has none.
 */
interface CloudUserApi {
    @AcWrappedIfsCloudUser
    @Headers("Accept: application/json")
    @GET("usermgt/v2/users/me")
    suspend fun fetchUser(): AcCloudUserData?
}
