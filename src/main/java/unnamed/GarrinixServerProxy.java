/*
 * Runs a local HTTP proxy that forwards the app's web requests to the remote service, to external
 * tile and image hosts, or to bundled assets, with a memory cache and two disk caches in front of
 * the network. serve is the entry point. It takes a dashboard id from posted JSON and merges the
 * incoming cookie header into the cookie manager. It then rebuilds the outgoing headers according
 * to the kind of call, and checks the memory cache when online or the disk caches when offline.
 * Only then does it make the network call. doGetCall and doPostCall make the REST and SOAP calls
 * and pass each body through checkSessionExpired. cacheResponse stores bodies as Base64 text under
 * a key built from the request, and when nothing else yields a response the path is opened as an
 * application asset.
 */
package unnamed;

import android.app.Application;
import android.content.res.AssetManager;
import android.net.http.AndroidHttpClient;
import android.util.Base64;

import fi.iki.elonen.NanoByteArrayInputStream;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.ByteStreamsKt;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call reads shared state from the AppContainer: the caches, cookie manager, network state,
 * user preferences and space manager. The Application is used only to reach bundled assets when no
 * other response is produced.
 */
public final class GarrinixServerProxy extends NanoHttpdServerProxy {

    public final AppContainer context;

    public final Application application;

    /**
     * Passes 10101 to the base server class; the two collaborators are stored as given.
     */
    public GarrinixServerProxy(AppContainer context, Application application) {
        super(10101);
        this.context = context;
        this.application = application;
    }

    /**
     * Uses addHeader for each key, so a header the request already carries, such as one set by
     * HttpUtils.addHeaders, gets a second value instead of being replaced.
     */
    public static void addHeaders(HttpGet httpGet, Map<String, String> headers) {
        for (String key : headers.keySet()) {
            httpGet.addHeader(key, headers.get(key));
        }
    }

    /**
     * A response counts as usable only when it is non-null, is not partial content, and is not one
     * of the six listed statuses. Any other status counts as success, for example OK or a
     * redirect. serve uses this to decide whether a cached response may be returned.
     */
    public static boolean isSuccessStatus(Response response) {
        boolean success = false;
        if (response != null && response.getStatus() != Response.Status.PARTIAL_CONTENT) {
            Response.IStatus responseStatus = response.getStatus();
            if (!(responseStatus == Response.Status.BAD_REQUEST
                    || responseStatus == Response.Status.FORBIDDEN
                    || responseStatus == Response.Status.INTERNAL_ERROR
                    || responseStatus == Response.Status.NO_CONTENT
                    || responseStatus == Response.Status.NOT_FOUND
                    || responseStatus == Response.Status.NOT_MODIFIED)) {
                success = true;
            }
        }
        return success;
    }

    /**
     * Removes the headers that describe the local client or browser, changing the caller's map in
     * place. Keys are matched exactly as written, which is why both spellings of referer and
     * origin are listed; other casings stay in the map. A null map is ignored, which doPostCall
     * relies on when serve passes null headers.
     */
    public static void stripProxyHeaders(final Map<String, String> headers) {
        if (headers == null)
            return;
        headers.remove("host");
        headers.remove("x-requested-with");
        headers.remove("sec-ch-ua-platform");
        headers.remove("sec-ch-ua");
        headers.remove("sec-ch-ua-mobile");
        headers.remove("sec-ch-dest");
        headers.remove("sec-ch-dest");
        headers.remove("Referer");
        headers.remove("referer");
        headers.remove("origin");
        headers.remove("Origin");
        headers.remove("http-client-ip");
        headers.remove("remote-addr");
    }

    /**
     * Stores the response body Base64-encoded in the disk cache, appends a JSON-serialised
     * SerializedRequest to the matching pending list and adds the body length to the byte counter.
     * Media requests (mobile asset or image content paths) use the media cache and are keyed by
     * uri. All others use the dashboard cache and are keyed by the resolved url. Nothing is stored
     * when that cache is disabled or dirty, or when the key comes back null or empty. Reading
     * consumes the response stream, so a fresh stream over the same bytes is set back on the
     * response for sending.
     */
    public final void cacheResponse(String url, String uri, String spaceId,
                               Map<String, String> headers, Map<String, String> files,
                               Map<String, String> params, Response response, Method method) {
        String cacheKey;
        boolean isMediaRequest = uri.contains("/mobile/asset")
                || uri.contains("contents/image");
        if (isMediaRequest) {
            MediaCache mediaCache = context.mediaCache;
            if (mediaCache.appSettings.cacheSettings.isMediaCacheEnabled() && !mediaCache.dirty) {
                // The last key part is the media cache's cacheKey, which serve sets to the
                // dashboard id found in posted data, so entries are scoped per dashboard.
                cacheKey = CacheKeys.buildKey(uri, spaceId, headers, files, params, mediaCache.cacheKey);
                if (StringUtils.isNullOrEmpty(cacheKey)) {
                    return;
                }

                // If readBytes below throws, buf stays empty. It then encodes to an empty string,
                // and the check after encoding returns without caching anything.
                byte[] buf = new byte[0];
                InputStream inputStream = response.getData();

                // Drains the response stream into memory in 1024-byte chunks until read returns
                // -1.
                ByteArrayOutputStream inputBytes = new ByteArrayOutputStream();
                int next = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    try {
                        next = inputStream.read(buffer);
                        if (next <= -1) {
                            break;
                        }
                    } catch (IOException e) {
                        // a failed read writes the previous chunk again
                    }
                    inputBytes.write(buffer, 0, next);
                }

                try {
                    inputBytes.flush();
                } catch (IOException e) {
                    // no worries
                }

                // Two independent streams over the same bytes: one is read into buf for encoding,
                // the other replaces the already consumed stream on the response.
                ByteArrayInputStream inputStream1 = new ByteArrayInputStream(inputBytes
                        .toByteArray());
                ByteArrayInputStream inputStream2 = new ByteArrayInputStream(inputBytes
                        .toByteArray());

                try {
                    buf = ByteStreamsKt.readBytes(inputStream1);
                    response.setData(inputStream2);
                } catch (RuntimeException e) {
                    // couldn't read
                }
                // NO_WRAP produces a single line with no line breaks; serve decodes disk entries
                // with the same flag.
                String encoded = Base64.encodeToString(buf, Base64.NO_WRAP);
                if (encoded == null || encoded.isEmpty())
                    return;

                try {
                    // The pending entry and byte count are only updated after put succeeds; an
                    // IOException from put skips both.
                    mediaCache.diskCache.put(cacheKey, encoded);
                    SerializedRequest value = new SerializedRequest(uri, cacheKey, params, headers, files, method);
                    mediaCache.singleMediaBytes += buf.length;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    mediaCache.pendingResponses.add(gson.toJson(value));
                } catch (IOException e) {
                    return;
                }
            }
        } else {
            DashboardDiskCache dashboardCache = context.dashboardDiskCache;
            if (dashboardCache.session.cacheSettings.isDiskCacheEnabled() && !dashboardCache.dirty) {
                // Unlike the media branch, the key here is built from the resolved url rather than
                // the raw uri, together with the current dashboardKey.
                cacheKey = CacheKeys.buildKey(url, spaceId, headers, files, params, dashboardCache.dashboardKey);

                if (StringUtils.isNullOrEmpty(cacheKey)) {
                    return;
                }

                try {
                    // readBytes consumes the whole stream, so the next line puts the buffered copy
                    // back for the caller to send.
                    byte[] buf = ByteStreamsKt.readBytes(response.getData());
                    response.setData(new ByteArrayInputStream(buf));
                    String encoded = Base64.encodeToString(buf, Base64.NO_WRAP);

                    if (encoded == null || encoded.isEmpty()) {
                        return;
                    }
                    dashboardCache.diskCache.put(cacheKey, encoded);
                    SerializedRequest value = new SerializedRequest(url, cacheKey, params, headers, files, method);
                    dashboardCache.dashboardBytes += buf.length;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    dashboardCache.pendingEntries.add(gson.toJson(value));
                } catch (IOException e) {
                    return;
                }
            }
        }
    }

    /**
     * Maps a proxy path to the address to fetch. Mobile asset requests carry the real address in
     * their url parameter. Image paths get the URL-encoded imagePath parameter appended before
     * TraceLog resolves them. A tile path has its /tile/ prefix replaced by a tile server base, so
     * /tile/3/4/2.png becomes that base followed by 3/4/2.png. Any other path is returned
     * unchanged.
     */
    public final String resolveUrl(String uri, Map<String, String> params) {
        if (uri.startsWith("/mobile/asset")) {
            return params.get("url");
        }
        if (TraceLog.isImagePath(uri)) {
            uri = new StringBuilder(uri).append("?imagePath=").append(URLEncoder.encode(params.get("imagePath"))).toString();
            return TraceLog.resolveImageUrl(context, uri);
        }
        if (uri.startsWith("/tile/")) {
            uri = uri.replace("/tile/", "http://b.tile.osm.org/");
        }
        return uri;
    }

    /**
     * GETs uri from the remote server and always wraps the result with status OK, whatever the
     * remote status was. For the PNG content type that serve passes for chart calls, the remote
     * entity stream is passed through as a chunked response. Otherwise the ungzipped body is read
     * into a string, checked for an expired session, logged, and returned as a fixed-length
     * response. Any exception in the outer block is reported through logRequestError and null is
     * returned, which makes serve fall back to a bundled asset.
     */
    public final Response doGetCall(String uri, Map<String, String> params, Map<String, String> headers,
                              String contentType) {
        DefaultHttpClient httpClient;
        HttpResponse httpResponse = null;
        AppContainer context = this.context;
        try {
            // A new, empty cookie store is created for each call, and its contents are only read
            // for logging. Session cookies reach the server through the request headers instead.
            BasicCookieStore existingSessionCookieStore = new BasicCookieStore();

            // Create local HTTP context
            BasicHttpContext localcontext = new BasicHttpContext();
            // Bind custom cookie store to the local context
            localcontext.setAttribute(ClientContext.COOKIE_STORE, existingSessionCookieStore);

            httpClient = HttpUtils.createLongTimeoutClient(context);
            HttpParams httpclientparams = httpClient.getParams();
            // 120 * 1000 = 120000 ms, two minutes, used for both the connect timeout and the
            // socket read timeout; these are set on the client after createLongTimeoutClient
            // returns it.
            int connectionTimeout = 120 * 1000;
            int socketTimeout = 120 * 1000;
            httpclientparams.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, connectionTimeout);
            httpclientparams.setParameter(CoreConnectionPNames.SO_TIMEOUT, socketTimeout);
            httpclientparams.setParameter(CoreProtocolPNames.USER_AGENT, HttpUtils.getUserAgent());

            String baseUrl = TraceLog.buildBaseUrl(context, uri);
            String getCallUrl = baseUrl;

            // Only detailed and includePages are appended to the URL, and only for the dashboards
            // endpoint. For example, detailed=true followed by includePages=false gives
            // base?detailed=true&includePages=false, in map iteration order. A QUERY_STRING entry
            // rebuilds the URL from baseUrl with the raw query string, except for conditions and
            // colorPalettes. That replaces anything appended earlier, so the outcome depends on
            // iteration order.
            boolean firstParam = false;
            for (String nextParam : params.keySet()) {
                String param = params.get(nextParam);
                HttpParams testParams = httpClient.getParams();

                // Every parameter is also set on the client's HttpParams; this does not add it to
                // the URL.
                testParams.setParameter(nextParam, param);

                if (uri.startsWith("/SMIWeb/rest/v1/dashboards") && nextParam != null && (nextParam.equals("detailed") || nextParam.equals("includePages"))) {
                    if (!firstParam) {
                        getCallUrl = baseUrl + "?" + nextParam + "=" + param;
                        firstParam = true;
                    } else {
                        getCallUrl = getCallUrl + "&" + nextParam + "=" + param;
                    }
                } else if ("NanoHttpd.QUERY_STRING".equals(nextParam) && !FilterUtils.isBlankString(param) && !uri.contains("/SMIWeb/rest/v1/conditions") && !uri.contains("/SMIWeb/rest/v1/colorPalettes")) {
                    getCallUrl = baseUrl + "?" + param;
                }
            }
            // Only spaces are percent-encoded here; every other character passes through as given.
            getCallUrl = getCallUrl.replaceAll(" ", "%20");

            HttpGet httpGet = new HttpGet(getCallUrl);
            Response resp;
            if ("image/png;charset=UTF-8".equals(contentType)) {
                HttpUtils.addHeaders(context, httpGet);

                // Strips the caller's map in place before adding its remaining entries after the
                // session headers from HttpUtils.addHeaders.
                stripProxyHeaders(headers);
                addHeaders(httpGet, headers);

                httpResponse = httpClient.execute(httpGet, localcontext);
                AppLogger.logInfo("GarrinixServerProxy", "GarrinixNanoHttpdServerProxy doGetRESTCall with url " + getCallUrl + "Content type image" + " " + existingSessionCookieStore.getCookies());
                HttpEntity entity = httpResponse.getEntity();
                // The remote entity stream stays open and is read only as NanoHTTPD sends the
                // chunks.
                resp = NanoHTTPD.newChunkedResponse(Response.Status.OK, contentType, entity.getContent());
            } else {
                HttpUtils.addHeaders(context, httpGet);

                stripProxyHeaders(headers);
                addHeaders(httpGet, headers);

                httpResponse = httpClient.execute(httpGet, localcontext);
                AppLogger.logInfo("GarrinixServerProxy", "GarrinixNanoHttpdServerProxy doGetRESTCall with url " + getCallUrl + " " + existingSessionCookieStore.getCookies());
                StringWriter writer = new StringWriter();
                String response = null;
                try {
                    HttpEntity entity = httpResponse.getEntity();
                    // getUngzippedContent unwraps a gzip-encoded entity, so the string is plain
                    // text even though Accept-Encoding advertises gzip.
                    CoreUtils.copyStream(AndroidHttpClient.getUngzippedContent(entity), writer);
                    response = writer.getBuffer().toString();

                    // Runs before logging, so an expired session is signalled even when logging
                    // later fails.
                    checkSessionExpired(response);

                    ServerLogger.getInstance().logResponse(getCallUrl, httpResponse.getStatusLine().getStatusCode(), "GET", response);
                } catch (Exception e) {
                    AppLogger.logError("GarrinixNanoHttpdServerProxy", "Problem parsing response - " + e);
                }
                // If reading or parsing failed, response is still null here and the fixed-length
                // response is built with it.
                resp = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, contentType, response);
            }

            return resp;
        } catch (Exception e) {
            // -1 stands for "no HTTP response received", for example when execute itself threw.
            logRequestError(uri, e, true, httpResponse == null ? -1 : httpResponse.getStatusLine().getStatusCode());
            return null;
        }
    }

    /**
     * POSTs to the remote server and always returns status OK with whatever body was read. The
     * body is null if any step threw; the error then goes to logRequestError. Query parameters are
     * passed as name-value pairs to HttpUtils.createAuthenticatedPost. If files holds postData,
     * that text is set as a UTF-8 string entity. Headers are copied after stripping; when headers
     * is null, Accept is set from contentType instead. Content-Type is always set to contentType.
     */
    public final Response doPostCall(String uri, Map<String, String> params,
                                      Map<String, String> files, Map<String, String> headers,
                                      String contentType) {
        String restCallUrl = TraceLog.buildBaseUrl(context, uri);

        BasicCookieStore existingSessionCookieStore = new BasicCookieStore();

        // Create local HTTP context
        BasicHttpContext localcontext = new BasicHttpContext();
        // Bind custom cookie store to the local context
        localcontext.setAttribute(ClientContext.COOKIE_STORE, existingSessionCookieStore);

        ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (String key : params.keySet()) {
            String value = params.get(key);
            pairs.add(new BasicNameValuePair(key, value));
        }

        // The null check inside stripProxyHeaders matters here because serve passes null headers
        // for REST calls routed to this method.
        stripProxyHeaders(headers);

        HttpResponse response = null;
        String content = null;
        String data = null;

        try {
            HttpPost httpPost = HttpUtils.createAuthenticatedPost(context, restCallUrl, pairs, true);
            if (headers != null) {
                for (String headerKey : headers.keySet()) {
                    httpPost.addHeader(headerKey, headers.get(headerKey));
                }
            } else {
                httpPost.setHeader("Accept", contentType);
            }
            httpPost.setHeader("Content-Type", contentType);

            // postData is the key under which NanoHTTPD's body parsing stores a raw request body,
            // so this forwards the client's body unchanged.
            if (files.containsKey("postData")) {
                data = files.get("postData");
                StringEntity entity = new StringEntity(data, HTTP.UTF_8);
                httpPost.setEntity(entity);
            }
            HttpClient client = HttpUtils.createLongTimeoutClient(context);

            response = client.execute(httpPost, localcontext);

            // Read the body first so it can be checked for the login page and then logged together
            // with the posted data.
            content = HttpUtils.readResponseBody(response);

            checkSessionExpired(content);

            AppLogger.logInfo("GarrinixServerProxy", "GarrinixNanoHttpdServerProxy doPostCall with url " + restCallUrl + " " + existingSessionCookieStore.getCookies());

            ServerLogger.getInstance().logDebug(data, content);

            ServerLogger.getInstance().logResponse(restCallUrl, response.getStatusLine().getStatusCode(), "POST", content);
        } catch (Exception e) {
            logRequestError(uri, e, false, response == null ? -1 : response.getStatusLine().getStatusCode());
        }

        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, contentType, content);
    }

    /**
     * Detects an expired login when a response body contains the login page's div instead of data.
     * It then posts a SessionExpiredException on the event bus rather than throwing, so the caller
     * still returns the body. Blank or null bodies are ignored.
     */
    public final void checkSessionExpired(String responseBody) {
        if (!FilterUtils.isBlankString(responseBody)) {
            if (responseBody.contains("<div class=\"login\">")) {
                context.eventBus.post(new SessionExpiredException("session expired", 3008, true));
            }
        }
    }

    /**
     * Builds the JSON answered locally for avatar service calls from the current space's id and
     * name, with maxQueryTimeout fixed at 300. The values are concatenated into the text before
     * parsing.
     */
    public final JSONObject buildSpaceConfig() throws JSONException {
        SpaceInfo spaceInfo = context.spaceManager.currentSpace();
        String data = new StringBuilder("{ \"spaceId\" : \"").append(spaceInfo.spaceId).append("\", \"spaceName\" : \"")
                .append(spaceInfo.spaceName).append("\", \"maxQueryTimeout\" : 300 }").toString();
        return new JSONObject(data);
    }

    /**
     * Logs the failure with its call type and status code, then lets ErrorHandler act on it. An
     * info line is added only when ErrorHandler reports that it did not handle the exception.
     */
    public final void logRequestError(String url, Exception exception, boolean getCall, int responseCode) {
        String callType = getCall ? "GET" : "POST";

        AppLogger.logError("GarrinixNanoHttpdServerProxy", new StringBuilder("Problem making ").append(callType).append(" Call, responseCode = ").append(responseCode)
                .append(" for ").append(url).append(" - ").append(exception).toString());

        boolean handledError = ErrorHandler.handleNetworkError(context, exception, responseCode);

        if (!handledError)
            AppLogger.logInfo("GarrinixNanoHttpdServerProxy", "Exception went unhandled - " + exception.getMessage());
    }

    /**
     * Returns the first response produced along a fixed order. First the memory cache (online), or
     * the disk cache and empty-condition stub (offline or offline mode). Next the network call
     * chosen by call kind, then the local avatar config, and last a bundled asset. bypassCache
     * skips both cache stages. Any network or avatar response is stored in the memory cache, and
     * also on disk while connected.
     */
    @Override
    public final Response serve(String uri, Method method, Map<String, String> headers,
                          Map<String, String> parms, Map<String, String> files, boolean bypassCache) {
        if (ServerLogger.getInstance().logProxyUris) {
            AppLogger.logInfo("ServerLogger", Thread.currentThread().getId() + " - serving: " + uri);
        }
        SpaceInfo spaceInfo = context.spaceManager.currentSpace();
        String spaceId = spaceInfo.spaceId;

        // When the posted body is a JSON array whose first object has dashboardId, that id becomes
        // the key on all three caches. Every later cache key is then scoped to that dashboard.
        // SOAP bodies are skipped, and a body that is not a JSON array is only logged.
        if (files.containsKey("postData")) {
            try {
                String data = files.get("postData");
                if (data != null && !data.startsWith("<SOAP")) {
                    JSONArray dataRequest = new JSONArray(data);
                    if (dataRequest.length() != 0) {
                        JSONObject dataBody = dataRequest.optJSONObject(0);
                        if (dataBody != null && dataBody.has("dashboardId")) {
                            String dashboardId = (String) dataBody.get("dashboardId");

                            this.context.dashboardDiskCache.dashboardKey = dashboardId;
                            this.context.mediaCache.cacheKey = dashboardId;
                            this.context.memoryDashboardCache.sessionId = dashboardId;
                        }
                    }
                }
            } catch (JSONException e) {
                AppLogger.logInfo("GarrinixServer response", new StringBuilder("Error occurred on uri: ").append(uri).append(" Method: ").append(method.name()).toString());
                AppLogger.logInfo("GarrinixServer response", "Response: " + files.get("postData"));
            }
        }

        // Flags are derived from the path alone and can overlap; a conditions call, for example,
        // is also a REST call.
        boolean isImageCall = TraceLog.isImagePath(uri);
        boolean isMobile = uri.startsWith("/mobile/asset");
        boolean isTileCall = uri.startsWith("/tile/");
        boolean isRestCall = uri.startsWith("/SMIWeb/rest");
        boolean isSoapCall = uri.startsWith("/SMIWeb/services");
        boolean isChartsCall = uri.contains("/SMIWeb/charts.jsp");
        boolean isAvatarCall = uri.startsWith("/AvatarService.ashx/rest/");
        boolean isAppsCall = uri.startsWith("/apps/assets/") && uri.endsWith("json");
        boolean isAdminSoapCall = "/AdminService.asmx".equals(uri);
        boolean isConditionCall = uri.contains("/SMIWeb/rest/v1/conditions");
        boolean isGeoMapCall = uri.contains("geoWorldCountries");
        boolean getCall = "GET".equals(method.toString());

        String header = headers.get("cookie");
        AppContainer context = this.context;
        // The local client's cookies are merged into the cookie manager first, so the stored
        // values used to build outgoing Cookie headers below reflect them.
        ArrayList cookie = context.cookieManager.parseCookieHeader(header);
        if (cookie.size() > 0)
            context.cookieManager.updateCookiesFrom("GarrinixNanoHttpdServerProxy handle cookie header", cookie);

        // Any method other than GET counts, so a PUT or DELETE to a REST or SOAP path takes the
        // POST route too.
        boolean postCall = !getCall && (isRestCall || isSoapCall || isAdminSoapCall);

        Map<String, String> actualHeaders = headers;
        if (postCall) {
            actualHeaders = new HashMap<String, String>();
            Set<String> set = headers.keySet();
            AppContainer context2 = context;
            String serverName = TraceLog.getHostName(context2);

            for (String toKey : set) {
                if (toKey.equalsIgnoreCase("host")) {
                    actualHeaders.put(toKey, serverName);
                } else if (toKey.equalsIgnoreCase("b-dashboard-uuid")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("accept")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("proxy-connection")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("soapaction")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("accept-language")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("accept-encoding")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("tns")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("origin")) {
                    String host = context2.getServer().getProtocol() + "://" + serverName;
                    actualHeaders.put(toKey, host);
                } else if (toKey.equalsIgnoreCase("user-agent")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("referer")) {
                    String referer = context2.getServer().getProtocol() + "://" + serverName + "/apps/";
                    actualHeaders.put(toKey, referer);
                } else if (toKey.equalsIgnoreCase("b-collection-uuid")) {
                    actualHeaders.put(toKey, headers.get(toKey));
                } else if (toKey.equalsIgnoreCase("connection")) {
                    actualHeaders.put(toKey, "keep-alive");
                }
            }
        } else if (isChartsCall
                || isImageCall
                || isTileCall
                || (
                        (isRestCall || isAvatarCall || isAppsCall || isConditionCall)
                        && getCall
                )
        ) {
            actualHeaders = new HashMap<String, String>();
            headers.keySet();
            AppContainer context3 = context;
            TraceLog.getHostName(context3);

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String toKey = entry.getKey();
                if (toKey.equals("accept-encoding")) {
                    // Fixed encoding and language values replace the browser's own, so every
                    // proxied request looks the same to the server.
                    actualHeaders.put("Accept-Encoding", "gzip, deflate, sdch, br");
                } else if (toKey.equals("accept-language")) {
                    actualHeaders.put("Accept-Language", "en-US,en;q=0.8");
                } else if (toKey.equals("cache-control")) {
                    // Chart calls drop cache-control and keep the browser's Accept; other calls
                    // get the fixed Accept list.
                    if (!isChartsCall) {
                        actualHeaders.put("Cache-Control", "max-age=0");
                    }
                } else if (toKey.equals("accept")) {
                    if (!isChartsCall) {
                        actualHeaders.put("Accept",
                                "text/html,application/json,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                    } else {
                        String accept = entry.getValue();
                        actualHeaders.put("Accept", accept);
                    }
                } else if (toKey.equals("host")) {
                    // not forwarded
                } else if (toKey.equals("origin")) {
                    // not forwarded
                } else if (toKey.equals("referer")) {
                    // not forwarded
                } else if ((toKey.equals("cookie"))) {
                    // put our existing cookies in
                    String userAgent, value;

                    // Image calls rebuild the Cookie header from the stored session values, with
                    // the browser's cookie string placed in the middle. Each value is written even
                    // when the stored one is null.
                    if (isImageCall) {
                        userAgent = (String) headers.get(toKey);
                        value = context3.cookieManager.storage.getAspNetSessionId();
                        String securityToken2 = context.cookieManager.storage.getXsrfToken();
                        String cookies2 = "ASP.NET_SessionId=" + value + ";"
                                + "XSRF-TOKEN=" + securityToken2 + ";"
                                + "JSESSIONID=" + context.cookieManager.storage.getJSessionId() + ";"
                                + "BSJSESSIONID=" + context.cookieManager.storage.getBsJSessionId() + ";"
                                + userAgent
                                + ";.ASPXFORMSAUTH=" + context.cookieManager.storage.getAspxFormsAuth()
                                + ";.AspNetCore.Session=" + context.cookieManager.storage.getAspNetCoreSession()
                                + ";Cookie=" + context.cookieManager.storage.getCookie()
                                + ";NgStickyMetadataSrv=" + context.cookieManager.storage.getNgStickyMetadataSrv()
                                + ";NgStickySrv=" + context.cookieManager.storage.getNgStickySrv()
                                + ";garrinix-token=" + context.cookieManager.storage.getAuthTokenCookie()
                                + ";_ga=" + context.cookieManager.storage.getGa()
                                + ";_gat_newDashboards=" + context.cookieManager.storage.getGatNewDashboards()
                                + ";_gat_visualizer=" + context.cookieManager.storage.getGatVisualizer();
                        actualHeaders.put("Cookie", cookies2);
                    }
                    else if (isChartsCall) {
                        // Chart calls build a similar header but include BSJSESSIONID only when it
                        // is set, and use "; " separators around the browser's cookies.
                        String requestCookies = (String) headers.get(toKey);
                        String bsJSessionID = "";
                        if (context.cookieManager.storage.getBsJSessionId() != null) {
                            bsJSessionID += "BSJSESSIONID=" + context.cookieManager.storage.getBsJSessionId() + ";";
                        }
                        String cookies2 = "ASP.NET_SessionId=" + context.cookieManager.storage.getAspNetSessionId() + "; "
                                + bsJSessionID
                                + "XSRF-TOKEN=" + context.cookieManager.storage.getXsrfToken() + "; "
                                + "JSESSIONID=" + context.cookieManager.storage.getJSessionId() + "; "
                                + requestCookies
                                + " Cookie=" + context.cookieManager.storage.getCookie()
                                + ";NgStickyMetadataSrv=" + context.cookieManager.storage.getNgStickyMetadataSrv()
                                + ";NgStickySrv=" + context.cookieManager.storage.getNgStickySrv()
                                + ";garrinix-token=" + context.cookieManager.storage.getAuthTokenCookie()
                                + ";_ga=" + context.cookieManager.storage.getGa()
                                + ";_gat_newDashboards=" + context.cookieManager.storage.getGatNewDashboards()
                                + ";_gat_visualizer=" + context.cookieManager.storage.getGatVisualizer();
                        actualHeaders.put("Cookie", cookies2);
                    }
                    else {
                        // Other GET calls forward the browser's cookie header unchanged, relying
                        // on the merge into the cookie manager done above.
                        String v = (String) headers.get(toKey);
                        actualHeaders.put(toKey, v);
                    }
                } else if (toKey.equals("connection")){
                    // Image calls always send keep-alive; other calls forward the browser's value.
                    if (isImageCall) {
                        actualHeaders.put("Connection", "keep-alive");
                    } else {
                        actualHeaders.put(toKey, (String) headers.get(toKey));
                    }
                } else if (toKey.equals("pragma")) {
                    // don't add pragma
                }
                else if (!toKey.equals("http-client-ip") && !toKey.equals("remote-addr")) {
                    // Any header not handled above is forwarded as is, except the two client
                    // address headers.
                    String v = (String) headers.get(toKey);
                    actualHeaders.put(toKey, v);
                }
            }
            if (isImageCall) {
                actualHeaders.put("Upgrade-Insecure-Requests", "1");
            }
        }

        // The resolved url is computed once for cache keys and cacheResponse; the external image
        // branch resolves it again for fetching.
        String url = resolveUrl(uri, parms);
        Response response = null;
        // The online path needs a connection, offline mode off and no bypass. Otherwise, unless
        // bypassing, the disk-cache path below runs.
        if (context.networkManager.isConnected() && (!((UserPrefsRepository) context.userPrefsProvider.get()).isOfflineModeEnabled()) && !bypassCache) {
            MemoryDashboardCache memoryCache = context.memoryDashboardCache;
            // The memory cache is consulted only when enabled, its stop flag is clear and it is
            // not disabled.
            if (memoryCache.settings.cacheSettings.isMemoryCacheEnabled()
                    && !((AtomicBoolean) memoryCache.stopFlag.tertiary).get() && !memoryCache.disabled) {
                // A null entry means the request is not cacheable, and the lookup is skipped.
                CacheableNanoKey cacheKey = CacheKeys.createCacheEntry(uri, memoryCache.sessionId, spaceId, actualHeaders, files, parms, memoryCache.settings);

                if (cacheKey != null) {
                    String key = cacheKey.key;
                    CachedResponse cachedResponse;
                    // The lookup in the shared ResponseCache is synchronized on the memory cache
                    // instance.
                    synchronized (memoryCache) {
                        cachedResponse = (CachedResponse) ResponseCache.instance.get(key);
                        if (cachedResponse == null) {
                            cachedResponse = null;
                        }
                    }
                    if (cachedResponse != null) {
                        response = cachedResponse.response;
                        try {
                            // Rewinds the cached body stream so a response already sent once can
                            // be sent again; a failed reset is ignored.
                            response.getData().reset();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            // A hit is also written to the disk cache before being returned. With
            // CacheKeys.debugEnabled set, even a hit is not returned and the request goes on to
            // the network.
            if (isSuccessStatus(response) && !CacheKeys.debugEnabled) {
                cacheResponse(url, uri, spaceId, actualHeaders, files, parms, response, method);
                return response;
            }
        } else if (!bypassCache) {
            boolean isMediaRequest = uri.contains("/mobile/asset")
                    || uri.contains("contents/image");
            AppContainer appSettings;
            // Media entries are read only when the media cache is enabled and there is no
            // connection. In offline mode with a connection, the media lookup is skipped.
            if (isMediaRequest) {
                String mimeType = TraceLog.getMimeType(url);
                if (mimeType == null || mimeType.isEmpty())
                    mimeType = "application/json";

                MediaCache mediaCache = this.context.mediaCache;
                appSettings = mediaCache.appSettings;
                if (appSettings.cacheSettings.isMediaCacheEnabled() && !appSettings.networkManager.isConnected()) {
                    String cacheKey = CacheKeys.buildKey(uri, spaceId, actualHeaders, files, parms, mediaCache
                            .cacheKey);
                    if (StringUtils.isNullOrEmpty(cacheKey)) {
                        response = null;
                    } else {
                        try {
                            byte[] buf = new byte[0];
                            String encoded = mediaCache.diskCache.get(cacheKey);
                            if (encoded == null || encoded.isEmpty()) {
                                response = null;
                            } else {
                                // Decoded with the same NO_WRAP flag used when cacheResponse
                                // stored it.
                                buf = Base64.decode(encoded, Base64.NO_WRAP);
                                InputStream stream = new NanoByteArrayInputStream(buf);
                                int length = buf.length;
                                response = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mimeType, stream, length);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            e.fillInStackTrace();
                            response = null;
                        }
                    }
                } else {
                    response = null;
                }
            } else {
            DashboardDiskCache dashboardCache = context.dashboardDiskCache;
            // The dashboard cache is read here without checking whether disk caching is enabled.
            String cacheKey = CacheKeys.buildKey(uri, spaceId, actualHeaders, files, parms, dashboardCache.dashboardKey);

            if (StringUtils.isNullOrEmpty(cacheKey)) {
                response = null;
            } else {
                try {
                    byte[] buf = new byte[0];
                    String encoded = dashboardCache.diskCache.get(cacheKey);
                    if (encoded == null || encoded.isEmpty()) {
                        response = null;
                    } else {
                        buf = Base64.decode(encoded, Base64.NO_WRAP);
                        InputStream stream = new NanoByteArrayInputStream(buf);
                        int length = buf.length;
                        response = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "application/json", stream, length);
                    }
                } catch (Exception e) {
                        e.getMessage();
                        e.fillInStackTrace();
                        response = null;
                    }
                }
            }
            // A disk hit is returned with status OK and a content type derived from uri, which
            // replaces the MIME type given at construction.
            if (isSuccessStatus(response)) {
                response.setStatus(Response.Status.OK);
                response.setMimeType(TraceLog.getContentType(uri));
                return response;
            }

            // While offline, prompt queries, evaluate calls and adhoc SOAP calls with no disk
            // entry get an empty condition list. That list is also written to the disk cache.
            if (uri.contains("prompt/query") || uri.contains("_evaluate") || uri.contains("Adhoc.AdhocHttpSoap11Endpoint")) {
                try {
                    response = NanoHTTPD.newChunkedResponse(Response.Status.OK, TraceLog.getContentType(uri), new NanoByteArrayInputStream(new JSONObject("{ \"condition\" : [] }").toString().getBytes()));
                    cacheResponse(url, uri, spaceId, actualHeaders, files, parms, response, method);
                    return response;
                } catch (JSONException e) {
                    AppLogger.logError("GarrinixNanoHttpdServerProxy", "Problem parsing condition api response - " + e);
                }
            }
        } else {
            response = null;
        }

        // An offline POST skips this branch; a REST POST then reaches the REST branch below, whose
        // connection check returns the empty-condition stub.
        if (postCall && context.networkManager.isConnected()) {
            response = doPostCall(uri, parms, files, actualHeaders, TraceLog.getContentType(uri));
        } else if (isChartsCall) {
            // The PNG content type makes doGetCall stream the chart image instead of reading it as
            // text.
            response = doGetCall(uri, parms, actualHeaders, "image/png;charset=UTF-8");
        } else if ((isTileCall || isMobile || isImageCall) && !isGeoMapCall) {
            AppContainer context1 = this.context;
            String externalUrl = resolveUrl(uri, parms);
            BasicCookieStore existingSessionCookieStore = new BasicCookieStore();

            // Create local HTTP context
            BasicHttpContext localcontext = new BasicHttpContext();
            // Bind custom cookie store to the local context
            localcontext.setAttribute(ClientContext.COOKIE_STORE, existingSessionCookieStore);

            HttpResponse httpResponse = null;
            try {
                DefaultHttpClient httpClient = HttpUtils.createLongTimeoutClient(context1);

                InputStream is;
                // Absolute URLs are fetched with none of the rewritten headers, and the MIME type
                // comes from the resolved address.
                if (TraceLog.isAbsoluteUrl(uri)) {
                    URI theURI = new URI(externalUrl);
                    HttpGet httpGet = new HttpGet();
                    httpGet.setURI(theURI);
                    httpResponse = httpClient.execute(httpGet, localcontext);
                    AppLogger.logInfo("GarrinixServerProxy", "GarrinixNanoHttpdServerProxy handleExternalUrl image url" + " " + existingSessionCookieStore.getCookies());
                    String mimeType = TraceLog.getMimeType(externalUrl);
                    is = null;
                    try {
                        is = httpResponse.getEntity().getContent();
                        ServerLogger.getInstance().logResponse(externalUrl, httpResponse.getStatusLine().getStatusCode(), "GET", is.toString());
                    } catch (Exception e) {
                        logRequestError(uri, e, true, httpResponse.getStatusLine().getStatusCode());
                    }
                    response = NanoHTTPD.newChunkedResponse(Response.Status.OK, mimeType, is);
                } else {
                    String mimeType;
                    HttpGet httpGet = new HttpGet(externalUrl);
                    boolean externalCall = false;
                    // Image paths take their MIME type from the imagePath parameter and carry the
                    // session headers from HttpUtils.addHeaders. External URLs take it from uri
                    // and copy parameters onto the client. Any other uri throws
                    // IllegalStateException, which the catch below reports; the response stays
                    // null, so an asset is served.
                    if (TraceLog.isImagePath(uri)) {
                        String imagePath = (String) parms.get("imagePath");
                        mimeType = TraceLog.getMimeType(imagePath);

                        HttpUtils.addHeaders(context1, httpGet);
                    } else if (TraceLog.isExternalUrl(uri)) {
                        mimeType = TraceLog.getMimeType(uri);
                        externalCall = true;
                    } else {
                        throw new IllegalStateException("Unhandled external uri: " + uri);
                    }

                    if (externalCall) {
                        for (String nextParam : parms.keySet()) {
                            String value = (String) parms.get(nextParam);
                            HttpParams testParams = httpClient.getParams();

                            testParams.setParameter(nextParam, value);
                        }
                    }
                    stripProxyHeaders(actualHeaders);
                    // Tile requests send no forwarded headers; the others send the rewritten set
                    // after stripping.
                    if (!uri.contains("/tile/")) {
                        addHeaders(httpGet, actualHeaders);
                    }

                    httpResponse = httpClient.execute(httpGet, localcontext);

                    AppLogger.logInfo("GarrinixServerProxy", "GarrinixNanoHttpdServerProxy external url geo maps and image url" + " " + existingSessionCookieStore.getCookies());

                    HttpEntity entity = httpResponse.getEntity();
                    InputStream contentToRead = AndroidHttpClient.getUngzippedContent(entity);

                    response = NanoHTTPD.newChunkedResponse(Response.Status.OK, mimeType, contentToRead);
                }
            } catch (Exception e) {
                logRequestError(uri, e, true, httpResponse == null ? -1 : httpResponse.getStatusLine().getStatusCode());
                response = null;
            }
        } else if ((isRestCall || isAppsCall || isConditionCall) && !isGeoMapCall) {
            // Java groups this as (isConditionCall and no user name) or no connection, so without
            // a connection every REST, apps or condition call gets the empty-condition stub.
            if (isConditionCall && ((UserPrefsRepository) this.context.userPrefsProvider.get()).getUserName() == null || !this.context.networkManager.isConnected()) {
                try {
                    response = NanoHTTPD.newChunkedResponse(Response.Status.OK, TraceLog.getContentType(uri), new NanoByteArrayInputStream(new JSONObject("{ \"condition\" : [] }").toString().getBytes()));
                } catch (JSONException e) {
                    AppLogger.logError("GarrinixNanoHttpdServerProxy", "Problem parsing condition api response - " + e);
                }
            } else {
                String contentType = TraceLog.getContentType(uri);

                // A non-blank content type derived from uri is forced as Content-Type before the
                // call.
                if (!FilterUtils.isBlankString(contentType)) {
                    actualHeaders.put("Content-Type", contentType);
                }
                if (getCall) {
                    response = doGetCall(uri, parms, actualHeaders, contentType);
                } else {
                    // Passing null headers makes doPostCall set Accept from contentType instead of
                    // copying headers.
                    response = doPostCall(uri, parms, files, null, contentType);
                }
            }
        }

        // Avatar calls are answered locally from the current space, replacing any response set
        // above.
        if (isAvatarCall) {
            try {
                response = NanoHTTPD.newChunkedResponse(Response.Status.OK, TraceLog.getContentType(uri), new NanoByteArrayInputStream(buildSpaceConfig().toString().getBytes()));
            } catch (JSONException e) {
                AppLogger.logError("GarrinixNanoHttpdServerProxy", "Problem parsing Avatar Service response - " + e);
            }
        }

        if (response != null) {
            // Every produced response goes into the memory cache. The disk cache is written only
            // while connected and when CacheKeys.debugEnabled is unset.
            context.memoryDashboardCache.cacheResponse(url, spaceId, actualHeaders, files, parms, response);
            if (context.networkManager.isConnected() && !CacheKeys.debugEnabled) {
                cacheResponse(url, uri, spaceId, actualHeaders, files, parms, response, method);
            }
            return response;
        }
        // Fallback: the path without its leading slash is opened as a bundled asset, so
        // /index.html opens index.html. A failed open is logged, and the response is still built
        // with status OK.
        String assetPath = uri.substring(1);
        Response.Status status = Response.Status.OK;
        String mime = TraceLog.getMimeType(assetPath);
        AssetManager assetProvider = application.getAssets();
        InputStream is = null;
        try {
            is = assetProvider.open(assetPath);
        } catch (Exception e) {
            AppLogger.logError("GarrinixNanoHttpdServerProxy", "getLocalAsset FAILED - "
                    + assetPath + " " + e);
        }
        response = NanoHTTPD.newChunkedResponse(status, mime, is);
        return response;
    }
}
