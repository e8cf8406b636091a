/*
 * Retrofit endpoint that fetches user detail as JSON; the Response wrapper gives both status and
 * body, without throwing on HTTP errors.
 */
package unnamed

import com.branerix.android.appcore.login.clouduser.data.model.AcUserDetailListMingleData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.Response

interface UserDetailApi {
    @GET(value = "Mingle/SocialService.Svc/User/Detail")
    @Headers("Accept: application/json")
    suspend fun getUserDetail(): Response<AcUserDetailListMingleData>
}
