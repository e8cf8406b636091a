package unnamed

import com.garrinix.android.notifications.data.GarrinixNotificationsJsonAdapter
import com.garrinix.android.utils.moshi.adapters.NotificationApplyAllPromptsCustomMoshiAdapter
import com.garrinix.android.utils.moshi.adapters.NotificationScheduleEnabledCustomMoshiAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Scheduler API of a server: Retrofit on OkHttp, each call carrying the signed-in session's
 * headers (cookies, XSRF token, bearer token), JSON read and written by Moshi with the
 * notifications adapters.
 */
object NotificationApiClient {

    /**
     * The notification repository of the server at [baseUrl] (its address; the API's paths start
     * with "Scheduler/rest"); [sessionHeaders] gives the headers of the signed-in session
     * (CookieStore.headersMap()) at each call.
     */
    internal fun create(baseUrl: String, sessionHeaders: () -> Map<String, String?>): NotificationRepository {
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
        val moshi = Moshi.Builder()
            .add(GarrinixNotificationsJsonAdapter())
            .add(NotificationApplyAllPromptsCustomMoshiAdapter())
            .add(NotificationScheduleEnabledCustomMoshiAdapter())
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return NotificationRepository(NotificationService(retrofit.create(GarrinixNotificationApi::class.java)))
    }
}
