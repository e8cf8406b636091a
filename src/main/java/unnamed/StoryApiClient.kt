package unnamed

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The stories API of a server (SMIWeb/rest/v1/stories and their steps): Retrofit on OkHttp, each
 * call carrying the signed-in session's headers, JSON read and written by Moshi with the story
 * models' generated adapters.
 */
object StoryApiClient {

    /**
     * The story data source of the server at [baseUrl] (its address); [sessionHeaders] gives the
     * headers of the signed-in session (CookieStore.headersMap()) at each call.
     */
    fun create(baseUrl: String, sessionHeaders: () -> Map<String, String?>): StoryDataSource {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                for ((name, value) in sessionHeaders()) {
                    if (value != null) {
                        request.header(name, value)
                    }
                }
                chain.proceed(request.build())
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        return StoryDataSource(retrofit.create(StoriesApi::class.java))
    }
}
