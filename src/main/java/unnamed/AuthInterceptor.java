package unnamed;

import java.util.Arrays;

public final class AuthInterceptor implements oJ0 {
    public final Logger3 logger;
    public final SessionRepository2 tokenStore;

    public AuthInterceptor(SessionRepository2 tokenStore, Logger3 logger) {
        this.tokenStore = tokenStore;
        this.logger = logger;
    }

    @Override
    public final ju1 a(yp1 chain) {
        String accessToken;
        OAuthLoginInfo session;
        Logger3 logger = this.logger;
        F11 request = chain.e;
        String str = "Request: " + request;
        logger.logWarning(str);
        // The header is added only when none is set and a token exists, so an Authorization header
        // set by the caller takes precedence.
        if (((YC0) request.a0).b("Authorization") == null && (session = this.tokenStore.session) != null && (accessToken = session.accessToken) != null) {
            String format = String.format("Bearer %s", Arrays.copyOf(new Object[]{accessToken}, 1));

            // The log line leaves the token out.
            logger.logWarning("Injecting header: Authorization: Bearer [redacted]");
            cW0 builder = request.P();
            builder.J("Authorization", format);
            // chain.b receives the rebuilt request, so the header is present downstream.
            request = builder.o();
        }
        return chain.b(request);
    }
}
