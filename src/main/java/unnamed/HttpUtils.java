/*
 * Builds and runs Apache HttpClient requests against the server described by appContainer.
 * createClient and createLongTimeoutClient set the timeouts. createClientWithParams registers the
 * http and https schemes with ports from the server, installs a redirect handler and sets the user
 * agent. doGetRequest and doPostRequest add headers, execute with a per-request cookie store,
 * check the status with checkResponse, pass received cookies to the cookie manager (for POST only
 * when printCookies is set) and read the body with readResponseBody. Each request uses a new
 * client whose connection manager is shut down in a finally block, and checked exceptions are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Utility class for common network operations.
 */
public abstract class HttpUtils {

  /**
   * Writes to the debug log under the HttpUtils tag.
   */
  public static void logDebug(String message) {
    AppLogger.debug("HttpUtils", message);
  }

  /**
   * Returns a new client on each call. If Scheme rejects a port with IllegalArgumentException, the
   * error becomes a SessionException carrying the same message.
   */
  public static DefaultHttpClient createClientWithParams(AppContainer appContainer, BasicHttpParams httpParams) {
    try {
      SchemeRegistry clientConnectionManager = new SchemeRegistry();
      String scheme = appContainer.getServer().getProtocol();

      boolean isSchemeHttp = "http".equals(scheme);
      // The http scheme takes the server's port only when the server protocol is http. For any
      // other protocol it is registered on 80, so an https server still gets http on 80.
      int port = isSchemeHttp ? appContainer.getServer().getPort() : 80;
      try {
        clientConnectionManager.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), port));
      } catch (IllegalArgumentException e) {
        throw new SessionException(e.getMessage());
      }

      DefaultHttpClient defaultHttpClient = new DefaultHttpClient(httpParams);
      defaultHttpClient.setRedirectHandler(new SecureRedirectHandler(appContainer));

      boolean isSchemeHttps = "https".equals(scheme);
      // Same rule for https: the URI port when the server is https and names one, otherwise the
      // standard 443.
      port = isSchemeHttps && appContainer.getServer().getPort() != -1 ? appContainer.getServer().getPort() : 443;
      try {
        clientConnectionManager.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), port));
      } catch (IllegalArgumentException e) {
        throw new SessionException(e.getMessage());
      }

      // Set the User-Agent
      defaultHttpClient.getParams().setParameter("http.useragent", getUserAgent());

      return defaultHttpClient;
    } catch (Throwable throwable) {
      // Any throwable, checked or not, is rethrown as is. sneakyThrow itself throws, so its return
      // value is never used.
      throw sneakyThrow(throwable);
    }
  }

  public static String getUserAgent() {
    // Built from the device manufacturer and build host on each call. Request methods that replace
    // or reuse the client parameters set it again.
    return "Acme Android " + android.os.Build.MANUFACTURER + " - " + android.os.Build.HOST;
  }

  public static DefaultHttpClient createClient(AppContainer appContainer) {
    BasicHttpParams httpParameters = new BasicHttpParams();
    // Set the timeout in milliseconds until a connection is established.
    int timeoutConnection = 8000;

    // Both limits are 8 seconds, so a connect or read stall longer than that fails the request.
    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
    // Set the default socket timeout (SO_TIMEOUT)
    // in milliseconds which is the timeout for waiting for data.
    int timeoutSocket = 8000;
    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
    return createClientWithParams(appContainer, httpParameters);
  }

  public static DefaultHttpClient createLongTimeoutClient(AppContainer appContainer) {
    BasicHttpParams httpParameters = new BasicHttpParams();
    // Set the timeout in milliseconds until a connection is established.
    int timeoutConnection = 120000;
    // Both the connect and read limits are two minutes (120000 ms), 15 times the default client's
    // 8 seconds.
    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
    // Set the default socket timeout (SO_TIMEOUT)
    // in milliseconds which is the timeout for waiting for data.
    int timeoutSocket = 120000;
    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
    return createClientWithParams(appContainer, httpParameters);
  }

  /**
   * Adds the cookie manager's headers first. When encodeContent is true, params becomes a
   * URL-encoded form body; otherwise no body is set here.
   */
  public static HttpPost createAuthenticatedPost(AppContainer appContainer, String url, ArrayList params, boolean encodeContent) {
    try {
      HttpPost httpPost = new HttpPost(url);
      addHeaders(appContainer, httpPost);

      if (encodeContent) {
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
        try {
          ByteArrayOutputStream output = new ByteArrayOutputStream();
          entity.writeTo(output);
        } catch (IOException e) {
        }
        httpPost.setEntity(entity);
      }

      return httpPost;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static void addHeaders(AppContainer appContainer, HttpRequestBase httpMessage) {
    // Copies every header built by the cookie manager onto the request. An empty list adds
    // nothing.
    ArrayList<Header> headers = appContainer.cookieManager.buildHeaders();
    for (Header h : headers) {
      httpMessage.addHeader(h);
    }
  }

  /**
   * Like the authenticated post but without the cookie-manager headers, and params always becomes
   * the form body.
   */
  public static HttpPost createPostRequest(String url, ArrayList params) {
    try {
      HttpPost httpPost = new HttpPost(url);
      UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
      try {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        entity.writeTo(output);
      } catch (IOException e) {
      }
      httpPost.setEntity(entity);
      return httpPost;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The headers list serves two roles. With useEntityRequest it becomes a URL-encoded form body;
   * otherwise each pair is sent as a request header.
   */
  public static String doPostRequest(AppContainer appContainer, String tag, String url, boolean isAuthed, ArrayList headers, boolean useEntityRequest, boolean printCookies, boolean longTimeout)
  {
    try {
      HttpPost httpPost = null;

      if (isAuthed) {
        httpPost = HttpUtils.createAuthenticatedPost(appContainer, url, headers, false);
      }else {
        httpPost = HttpUtils.createPostRequest(url, headers);
      }

      BasicCookieStore cookieStore = new BasicCookieStore();
      BasicHttpContext localContext = new BasicHttpContext();
      // A fresh cookie store per request collects only the cookies set by this response. They are
      // passed on only when printCookies is true.
      localContext.setAttribute("http.cookie-store", cookieStore);

      if(useEntityRequest)
      {
        // Replaces any entity that createPostRequest has already set.
        httpPost.setEntity(new UrlEncodedFormEntity(headers));
      }
      else{	//add request headers
        // Each NameValuePair becomes a header. An element of any other type throws
        // ClassCastException at the loop.
        if(headers.size() > 0)
        {
          for(NameValuePair h : (ArrayList<NameValuePair>) headers)
          {
            httpPost.addHeader(h.getName(), h.getValue());
          }
        }
      }

      HttpResponse response = null;
      DefaultHttpClient httpClient = HttpUtils.createClient(appContainer);
      // Set the timeout in milliseconds until a connection is established.
      if (longTimeout)
      {
        // With longTimeout both limits become 60 seconds, between the 8-second default client and
        // the 120-second long client.
        BasicHttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 60000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = 60000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
        // setParams replaces the whole parameter set, so values placed there by createClient are
        // not kept; the user agent is set again here.
        httpParameters.setParameter("http.useragent", getUserAgent());
        httpClient.setParams(httpParameters);
      }

      try {
        // executeRequest has already rejected disallowed status codes, so the body is read only
        // for an accepted response.
        response = executeRequest(appContainer, httpClient, httpPost, localContext);

        if(printCookies) {
          appContainer.cookieManager.updateCookiesFrom("HttpUtils doHttpPostRequest of url " + url + " " + tag, cookieStore.getCookies());
        }
        return readResponseBody(response);
      } finally {
        try {
          // Shutting down releases the client's connections. A failure here is only logged, so it
          // does not replace the request's own result or exception.
          httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
          AppLogger.debug("HttpUtils", "error shutting down http client");
        }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Perform an HTTP request.
   *
   * @param url url to request
   * @return string containing the results of the request
   */
  public static String doGetRequest(AppContainer appContainer, String url) {
    try {
      HttpRequestBase httpRequestBase = new HttpGet(url);
      addHeaders(appContainer, httpRequestBase);
      Header[] tmpRequestHeader = httpRequestBase.getAllHeaders();
      logDebug("HTTP REQUEST " + httpRequestBase.getMethod() + " " + url);
      for (int i = 0; i < httpRequestBase.getAllHeaders().length; i++) {
        // only the header name is logged, values may carry session credentials
        logDebug("header " + i + " = " + tmpRequestHeader[i].getName());
      }

      BasicCookieStore cookieStore = new BasicCookieStore();
      HttpContext localContext = new BasicHttpContext();
      localContext.setAttribute("http.cookie-store", cookieStore);

      String n = "HttpUtils doHttpRequest " + httpRequestBase.getMethod() + " with url " + url;

      String responseString = null;
      DefaultHttpClient httpClient = HttpUtils.createClient(appContainer);
      HttpResponse response = null;
      try {
        // Set the User-Agent
        httpClient.getParams().setParameter("http.useragent", getUserAgent());

        // HTTP Get Request
        logDebug("start GET request for " + url);
        // The GET runs with the local context so the per-request cookie store collects the cookies
        // this response sets.
        response = httpClient.execute(httpRequestBase, localContext);
        // The status is checked before any cookies are stored or the body is read.
        checkResponse(appContainer, url, response);

        // Unlike doPostRequest, cookies are always passed to the cookie manager, tagged with the
        // method and URL.
        appContainer.cookieManager.updateCookiesFrom(n, cookieStore.getCookies());
        responseString = readResponseBody(response);

      } catch (Exception cause) {
        logDebug("FAILED GET request - " + cause);

        // Protocol errors become HttpProtocolException. Every other failure is wrapped in
        // NetworkException with the cause kept.
        if (cause instanceof ClientProtocolException) {
          String.valueOf(3012);
          throw new HttpProtocolException(cause.getMessage());
        } else {
          int statusCode = response != null ? response.getStatusLine().getStatusCode() : 0;
        }
        throw new NetworkException(cause);
      } finally {
        try {
          httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
          AppLogger.debug("HttpUtils", "error shutting down http client");
        }
      }

      // Reached only after the try has assigned the body, because every failure path throws.
      return responseString;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * A 204 has no body, so "" is returned without touching the entity. Otherwise the entity is
   * gzip-decoded when needed and copied into a string. Read errors become NetworkException, and
   * the stream and writer are closed either way.
   */
  public static String readResponseBody(HttpResponse response) {
    try {
      int resultCode = response.getStatusLine().getStatusCode();
      if (resultCode == 204)
      {
          return "";
      }
      StringWriter writer = new StringWriter();
      InputStream in = null;
      try {
          in = AndroidHttpClient.getUngzippedContent(response.getEntity());
          CoreUtils.copyStream(in, writer);
          return writer.getBuffer().toString();
      } catch (IOException e) {
          response.getStatusLine().getStatusCode();
          throw new NetworkException(e);
      } finally {
          CoreUtils.closeQuietly(in);
          CoreUtils.closeWriterQuietly(writer);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static void checkResponse(AppContainer appContainer, String url, HttpResponse response) {
    try {
      int statusCode = response.getStatusLine().getStatusCode();
      String msg = "response for url " + url + "\nnetwork request returned response code " + statusCode + ", msg = " + response.getStatusLine().getReasonPhrase();
      logDebug(msg);
      // The accepted codes are 200, 204, 206 and 302. Any other code, such as 404, throws
      // AuthException carrying that code. When the network manager's http503Enabled flag is set,
      // no code is rejected.
      if (statusCode != 200 && statusCode != 204 && statusCode != 206 && statusCode != 302 && !appContainer.networkManager.http503Enabled) {
        AppLogger.error("HttpUtils", "Response error with response code: " + statusCode);
        throw new AuthException(statusCode);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static HttpResponse executeRequest(AppContainer appContainer, DefaultHttpClient httpClient, HttpPost httpPost, HttpContext localContext) {
    try {
      HttpResponse response;
      try {
        // Protocol failures map to HttpProtocolException and all other failures to
        // NetworkException, before the status is examined.
        response = httpClient.execute(httpPost, localContext);
      } catch (Exception cause) {
        if (cause instanceof ClientProtocolException) {
          String.valueOf(3012);
          throw new HttpProtocolException(cause.getMessage());
        } else {
          throw new NetworkException(cause);
        }
      }

      // The URL used in the log and error message is taken from the request itself.
      checkResponse(appContainer, httpPost.getURI().toString(), response);

      return response;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
