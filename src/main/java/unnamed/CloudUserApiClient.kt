package unnamed

import com.branerix.android.appcore.login.clouduser.data.datasource.AcCloudUserIfsJsonAdapter
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The cloud gateway's user service ([CloudUserApi]) of an OAuth server: Retrofit on OkHttp at the
 * server's ION gateway (its ION host, then its tenant), each call with the OAuth session's access
 * token as it stands when the call is made (AuthInterceptor).
 */
object CloudUserApiClient {

    @JvmStatic
    fun create(server: AcIServer, sessionRepository: SessionRepository2, logger: LogcatLogger): CloudUserApi {
        val oAuthData = server.oAuthData as AcServerOAuthData
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(sessionRepository, logger))
            .build()
        return Retrofit.Builder()
            .baseUrl(oAuthData.ionHostUrl + oAuthData.tenantId + "/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(AcCloudUserIfsJsonAdapter()).build()))
            .build()
            .create(CloudUserApi::class.java)
    }
}
