/*
 * Implements the Apache HttpClient RedirectHandler contract: isRedirectRequested decides from the
 * status code whether to follow, and getLocationURI then turns the Location header into the next
 * URI. Both methods read the request's HttpContext for the cookie store, target host, request and
 * cookie origin, and getLocationURI keeps a RedirectLocations set there across hops. Accepted
 * locations, and one dashboard redirect, copy the context's cookies into the client's cookie
 * manager. A 503 test flag on the network manager makes every response count as unreachable and
 * stops redirects.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ProtocolException;
import org.apache.http.client.CircularRedirectException;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.RedirectLocations;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * Redirect handler that refuses redirects to plain http URIs.
 */
public final class SecureRedirectHandler implements RedirectHandler {

    /** Client whose cookies and test settings are used while handling redirects. */
    public final AppContainer httpClientContract;

    public SecureRedirectHandler(final AppContainer fc) {
        this.httpClientContract = fc;
    }

    @Override
    public final URI getLocationURI(final HttpResponse response, final HttpContext context)
            throws ProtocolException {
        if (response == null) {
            throw new IllegalArgumentException("HTTP response may not be null");
        }

        // get the location header to find out where to redirect to
        final Header locationHeader = response.getFirstHeader("location");
        if (locationHeader == null) {
            throw new ProtocolException("Received redirect response " + response.getStatusLine()
                    + " but no location header");
        }

        // Spaces are encoded so URI parsing accepts them, e.g. "/a b" becomes "/a%20b".
        String location = locationHeader.getValue().replaceAll(" ", "%20");
        if (location.contains("#")) {
            // drop the '#' fragment of the redirect location
            location = location.split("#")[0];
        }
        URI uri;
        try {
            uri = new URI(location);
            // The scheme is refused when it equals "http" in any letter case. A location with no scheme gets
            // past this check and is resolved against the request target further down.
            if (uri.getScheme() != null && uri.getScheme().equalsIgnoreCase("http")) {
                throw new ProtocolException("Must redirect only to a secure URI. Redirect URI is not secure: " + location);
            }

            // The context must hold a BasicCookieStore; otherwise the cast or getCookies fails.
            final BasicCookieStore cookieStore =
                    (BasicCookieStore) context.getAttribute(ClientContext.COOKIE_STORE);

            // Cookies are copied as soon as the location parses and passes the scheme check,
            // before the relative and circular checks run, so a redirect refused below has still
            // updated them.
            httpClientContract.cookieManager
                    .updateCookiesFrom("HttpUtils-Redirect", cookieStore.getCookies());

        } catch (URISyntaxException ex) {
            // Any parse failure is reported as a ProtocolException carrying the space-encoded,
            // fragment-free location.
            throw new ProtocolException("Invalid redirect URI: " + location, ex);
        }

        final HttpParams params = response.getParams();
        // Relative locations are refused if the client forbids them; otherwise they are resolved
        // against the absolute form of the current request.
        if (!uri.isAbsolute()) {
            if (params.isParameterTrue(ClientPNames.REJECT_RELATIVE_REDIRECT)) {
                throw new ProtocolException("Relative redirect location '"
                        + uri + "' not allowed");
            }
            // Adjust location URI
            final HttpHost target = (HttpHost) context.getAttribute(
                    ExecutionContext.HTTP_TARGET_HOST);
            // The target host is needed to make the request line URI absolute.
            if (target == null) {
                throw new IllegalStateException("Target host not available " +
                        "in the HTTP context");
            }

            final HttpRequest request = (HttpRequest) context.getAttribute(
                    ExecutionContext.HTTP_REQUEST);

            try {
                final URI requestURI = new URI(request.getRequestLine().getUri());
                final URI absoluteRequestURI = URIUtils.rewriteURI(requestURI, target, true);
                uri = URIUtils.resolve(absoluteRequestURI, uri);
            } catch (URISyntaxException ex) {
                throw new ProtocolException(ex.getMessage(), ex);
            }
        }

        // isParameterFalse holds only when the parameter is explicitly set to false, so an unset
        // parameter skips the loop check.
        if (params.isParameterFalse(ClientPNames.ALLOW_CIRCULAR_REDIRECTS)) {

            RedirectLocations redirectLocations = (RedirectLocations)
                    context.getAttribute("http.protocol.redirect-locations");

            if (redirectLocations == null) {
                redirectLocations = new RedirectLocations();
                // Stored in the context so that later hops of the same execution see the URIs
                // already visited.
                context.setAttribute("http.protocol.redirect-locations", redirectLocations);
            }

            URI redirectURI;
            if (uri.getFragment() != null) {
                try {
                    final HttpHost target = new HttpHost(
                            uri.getHost(),
                            uri.getPort(),
                            uri.getScheme());
                    // rewriteURI with true drops the fragment, so URIs that differ only in their
                    // fragment count as the same stop.
                    redirectURI = URIUtils.rewriteURI(uri, target, true);
                } catch (URISyntaxException ex) {
                    throw new ProtocolException(ex.getMessage(), ex);
                }
            } else {
                redirectURI = uri;
            }

            // A URI seen earlier in this chain throws CircularRedirectException; otherwise it is
            // recorded.
            if (redirectLocations.contains(redirectURI)) {
                throw new CircularRedirectException("Circular redirect to '"
                        + redirectURI + "'");
            } else {
                redirectLocations.add(redirectURI);
            }

        }

        return uri;
    }

    @Override
    public final boolean isRedirectRequested(final HttpResponse response, final HttpContext context) {
        if (response == null) {
            throw new IllegalArgumentException("HTTP response may not be null");
        }
        String origURL;
        int responseCode = response.getStatusLine().getStatusCode();

        // In this test mode, every response is reported as an unreachable server with code 503 and
        // no redirect is followed.
        if (httpClientContract.networkManager.http503Enabled) {
            AppLogger.log("HttpUtils", "TESTING httpResponse 503, original responseCode = " + responseCode);
            // simulate 503 Service Unavailable handling
            responseCode = HttpStatus.SC_SERVICE_UNAVAILABLE;
            ErrorHandler.reportUnreachableServer(httpClientContract, response.getStatusLine().getReasonPhrase(), responseCode);
            return false;
        }

        // Any status other than 200 is logged with its origin before the redirect decision.
        if (responseCode != HttpStatus.SC_OK) {
            try {
                // A missing origin attribute throws on toString, and the method falls back to a
                // placeholder.
                origURL = context.getAttribute(ClientContext.COOKIE_ORIGIN).toString();
            } catch (Exception e) {
                AppLogger.log("HttpUtils", "Problem in getting attribute from httpContext");
                origURL = "<unknown url>";
            }
            AppLogger.log("HttpUtils", "REDIRECT? httpResponse = " + responseCode + " for " + origURL);
            if (responseCode == HttpStatus.SC_SERVICE_UNAVAILABLE) {
                ErrorHandler.reportUnreachableServer(httpClientContract, response.getStatusLine().getReasonPhrase(), responseCode);
            }
            // For an origin containing /FlexModule.aspx, the first Location header pointing at
            // /apps/#/dashboards copies the context's cookies and ends handling with false.
            if (origURL.contains("/FlexModule.aspx")) {

                if (response.containsHeader("Location")) {
                    Header[] allLocHeaders = response.getHeaders("Location");
                    for (Header locHeader : allLocHeaders) {
                        if (locHeader.getValue()
                                .contains("/apps/#/dashboards")) {
                            final BasicCookieStore cookieStore =
                                    (BasicCookieStore) context.getAttribute(ClientContext.COOKIE_STORE);

                            httpClientContract.cookieManager
                                    .updateCookiesFrom("HttpUtils url contains FlexModule.aspx", cookieStore.getCookies());

                            return false;
                        }
                    }
                }
            }

        }

        // Only 301, 302, 303 and 307 are followed; 200 and every other code return false.
        switch (responseCode) {
            case HttpStatus.SC_MOVED_TEMPORARILY:
            case HttpStatus.SC_MOVED_PERMANENTLY:
            case HttpStatus.SC_TEMPORARY_REDIRECT:
            case HttpStatus.SC_SEE_OTHER:
                return true;
            default:
                return false;
        } //end of switch
    }

}
