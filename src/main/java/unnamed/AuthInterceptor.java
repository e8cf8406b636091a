/*
 * OkHttp interceptor that logs each outgoing request and, when the request has no Authorization
 * header, adds a Bearer header built from the access token of the stored session. The token itself
 * never reaches the log.
 */
package unnamed;

import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final LogcatLogger logger;
    public final SessionRepository2 tokenStore;

    public AuthInterceptor(SessionRepository2 tokenStore, LogcatLogger logger) {
        this.tokenStore = tokenStore;
        this.logger = logger;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String accessToken;
        OAuthLoginInfo session;
        LogcatLogger logger = this.logger;
        Request request = chain.request();
        logger.logWarning("Request: " + request);
        // A header already set by the caller wins; a missing session or a null token leaves the
        // request untouched and it proceeds without authorization.
        if (request.header("Authorization") == null && (session = this.tokenStore.getSession()) != null && (accessToken = session.accessToken) != null) {
            // Arrays.copyOf only wraps the token as the single format argument, so the result is
            // "Bearer " followed by the token.
            String authorization = String.format("Bearer %s", Arrays.copyOf(new Object[]{accessToken}, 1));

            logger.logWarning("Injecting header: Authorization: Bearer [redacted]");
            Request.Builder builder = request.newBuilder();
            builder.header("Authorization", authorization);
            // chain.proceed receives the rebuilt request, so the header is present downstream.
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
