package unnamed

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The analytics server's sign-in API (TokenGenerator.aspx, SSO.aspx) of the selected server:
 * Retrofit on OkHttp, JSON read by Moshi. The selected server's address is read anew on each call
 * (the user may pick another server before signing in); the calls carry no session, they make it.
 */
object LoginApiClient {

    /** Stands for the server until a call is made; each call goes to the selected server. */
    private const val PLACEHOLDER_URL = "http://localhost/"

    @JvmStatic
    fun login(container: AppContainer): LoginApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val server = container.server.toString()
                val url = (if (server.endsWith("/")) server else "$server/").toHttpUrl().newBuilder()
                    .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
                    .encodedQuery(request.url.encodedQuery)
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(PLACEHOLDER_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(LoginApi::class.java)
    }
}
