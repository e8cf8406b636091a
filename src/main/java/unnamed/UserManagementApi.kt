package unnamed

import com.branerix.android.appcore.login.clouduser.data.datasource.AcIfsAvatar
import com.branerix.android.appcore.login.clouduser.data.datasource.AcWrappedIfsCloudUser
import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData
import retrofit2.http.GET as Jz0
import retrofit2.http.Headers as ZC0
import retrofit2.Response as TypedResult

/**
 * Both calls request usermgt/v2/users/me and differ only in their first annotation and result
 * type.
 */
interface UserManagementApi {
    @AcIfsAvatar
    @ZC0("Accept: application/json")
    @Jz0("usermgt/v2/users/me")
    suspend fun getAvatar(): TypedResult<Model>

    @AcWrappedIfsCloudUser
    @ZC0("Accept: application/json")
    @Jz0("usermgt/v2/users/me")
    suspend fun getCloudUser(): TypedResult<AcCloudUserData>
}
