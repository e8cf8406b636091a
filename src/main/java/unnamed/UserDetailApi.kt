package unnamed

import com.branerix.android.appcore.login.clouduser.data.model.AcUserDetailListMingleData
import retrofit2.http.GET as GetEndpoint
import retrofit2.http.Headers as RequestHeaders
import retrofit2.Response as TypedResult

/**
 * Requests user details from the social service, asking for a JSON reply.
 */
interface UserDetailApi {
    @GetEndpoint(value = "Mingle/SocialService.Svc/User/Detail")
    @RequestHeaders("Accept: application/json")
    suspend fun getUserDetail(): TypedResult<AcUserDetailListMingleData>
}
