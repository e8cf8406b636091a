/*
 * OkHttp interceptor that replaces the User-Agent header of each outgoing request with a fixed
 * string built once from the device manufacturer and build host.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
   public static final String userAgent = "Exampleco Android " + Build.MANUFACTURER + " - " + Build.HOST;

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      // Removing first keeps addHeader from leaving two User-Agent values on the request.
      builder.removeHeader("User-Agent");
      builder.addHeader("User-Agent", userAgent);
      return chain.proceed(builder.build());
   }
}
