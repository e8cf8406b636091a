package unnamed

import com.branerix.android.appcore.login.clouduser.data.model.AcUserDetailListMingleData

/**
 * Requests user details from the social service, asking for a JSON reply.
 */
interface UserDetailApi {
    @GetEndpoint(value = "Mingle/SocialService.Svc/User/Detail")
    @RequestHeaders("Accept: application/json")
    suspend fun getUserDetail(): TypedResult<AcUserDetailListMingleData>
}
