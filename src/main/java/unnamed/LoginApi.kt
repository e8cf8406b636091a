/*
 * Declares Retrofit suspend endpoints for login: a form-encoded single sign-on post, and a
 * form-encoded token request whose JSON body Retrofit converts to TokenGeneratorResponseData.
 */
package unnamed

import com.garrinix.android.login.domain.model.TokenGeneratorResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response

interface LoginApi {

    /**
     * Returns Response<Unit>, so callers can read only the status and headers, not a body.
     */
    @FormUrlEncoded
    @SsoRequest
    @POST("SSO.aspx")
    @SsoEndpoint
    suspend fun ssoLogin(@Field("garrinix.SSOToken") ssoToken: String,
                         @Field("garrinix.clientType") clientType: String): Response<Unit>

    /**
     * All seven parameters are non-null, so every form field is always sent; the Accept header
     * asks for JSON.
     */
    @FormUrlEncoded
    @POST("TokenGenerator.aspx")
    @Headers("Accept: application/json")
    suspend fun generateToken(@Field("garrinix.username") userName: String,
                              @Field("garrinix.deviceId") deviceId: String,
                              @Field("garrinix.deviceFamily") deviceFamily: String,
                              @Field("garrinix.deviceModel") deviceModel: String,
                              @Field("garrinix.type") loginType: String,
                              @Field("garrinix.password") password: String,
                              @Field("garrinix.refreshToken") refreshToken: String):
        Response<TokenGeneratorResponseData>
}
