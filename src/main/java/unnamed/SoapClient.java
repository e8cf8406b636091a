/*
 * Sends SOAP calls through ksoap2. callSoap turns a parameter map into request properties and
 * sends the request over HTTP or HTTPS, depending on the session server's protocol. It then merges
 * any Set-Cookie response headers into the session cookie store. callAdminService builds bearer,
 * cookie, XSRF and session headers, calls the admin endpoint with no parameters, and turns an
 * ErrorType of "-8" into an AuthenticationException. With @SneakyThrows, checked exceptions pass
 * out undeclared.
 */
package unnamed;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import net.openid.appauth.Preconditions;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.KeepAliveHttpTransportSE;
import org.ksoap2.transport.KeepAliveHttpsTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * use soap protocol to do api
 * all the result is based on the response xml file
 * if you have any of the above result question, please check the xml response from those api.
 */
public abstract class SoapClient {

  /**
   * @param method SOAP method name
   * @param url endpoint of api
   * @return envelope holding the soap response.
   */
  @SneakyThrows
  public static SoapSerializationEnvelope callSoap(final AppContainer session,
                                                      final String method,
                                                      final String url,
                                                      final HashMap parameters,
                                                      final ArrayList headers) {

    // The same namespace is used as the prefix of the SOAPAction, so the action is the namespace
    // followed by the method name.
    SoapObject request = new ServiceSoapObject("http://www.analytics.example/", method);

    // A null map sends no properties; otherwise properties follow HashMap iteration order.
    if (parameters != null) {
      Set<Map.Entry<String,Object>> lst = parameters.entrySet();

      for (Map.Entry<String,Object> entry : lst) {
        PropertyInfo info=new PropertyInfo();
        info.setName(entry.getKey());
        Object value = entry.getValue();
        info.setValue(value);
        request.addProperty(info);
      }

    }

    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(100);
    // Envelope settings for a .NET-style service: implicit types and no adornments.
    envelope.dotNet = true;
    envelope.implicitTypes = true;
    envelope.setAddAdornments(false);
    envelope.setOutputSoapObject(request);

    String SOAPAction = "http://www.analytics.example/".concat(method);

    try {
      // get token cookie & update session cookie
      CookieStore cookieStore = session.cookieManager;

      // callSoap SoapSerializationEnvelope
      List<HeaderProperty> respHeaders;
      // Any protocol other than exactly "http" uses the HTTPS transport.
      if ("http".equals(session.getServer().getProtocol())) {
        KeepAliveHttpTransportSE headersoapHttpTransport = callHttpTransport(session, url);
        respHeaders = headersoapHttpTransport.call(SOAPAction, envelope, headers);
      } else {
        KeepAliveHttpsTransportSE headersoapHttpsTransport = callHttpsTransport(session, url);
        respHeaders = headersoapHttpsTransport.call(SOAPAction, envelope, headers);
      }

      // fetch all cookies from header response
      List cookies = new ArrayList<>();
      // With no response headers the cookie store is left alone; otherwise it is updated even when
      // no Set-Cookie header was found.
      if (respHeaders != null) {
        int length = respHeaders.size();
        for (int i=0; i < length; i++) {
          HeaderProperty property = respHeaders.get(i);
          String key = property.getKey();
          if(!FilterUtils.isBlankString(key)) {
            if (key.equalsIgnoreCase("set-cookie")) {
              cookies.addAll(cookieStore.parseCookieHeader(property.getValue()));
            }
          }
        }
        cookieStore.updateCookiesFrom(
                "SOAP REQUEST WITH NAME " + method, cookies);
      }
    } catch (Exception e) {
      // If the network error handler returns true, the exception is absorbed and the envelope is
      // returned as-is. Otherwise, with the feature off, an XML parse failure whose envelope holds
      // no response becomes an AuthenticationException carrying the SoapFault message or "Login
      // Failed". Every other case becomes a SoapCallException.
      if (!ErrorHandler.handleNetworkError(session, e, -1)) {
        // different error type indicates different error
        if (!session.garrinixAuthenticator.isFeatureEnabled() && e instanceof XmlPullParserException) {
          SoapObject response = null;
          String errMsg = "Login Failed";
          try {
            response = (SoapObject) envelope.getResponse();
          } catch (SoapFault soapFault) {
            errMsg = soapFault.getMessage();
          }
          if (response == null) {
            throw new AuthenticationException(errMsg);
          }
        }
        throw new SoapCallException();
      }
    }
    return envelope;
  }

  @SneakyThrows
  public static SoapObject callAdminService(final AppContainer session, String method) {
      // prepare header for all web service calls
      CookieStore cookieStore = session.cookieManager;
      ArrayList headers = new ArrayList<>();
      // The Authorization header is added only when the auth session yields a token.
      String token = (String) cookieStore.authSession.invoke();
      if (token != null) {
          headers.add(new HeaderProperty("Authorization", String.format("Bearer %s", token)));
      }
      headers.add(new HeaderProperty("Cookie", cookieStore.cookieHeaderValue()));
      SwitchableDelegate sessionStorage = cookieStore.storage;
      headers.add(new HeaderProperty("X-XSRF-TOKEN", sessionStorage.getXsrfToken()));
      // The sticky-server headers and the token header are sent only when the auth token cookie is
      // not blank.
      if (!FilterUtils.isBlankString(sessionStorage.getAuthTokenCookie())) {
          headers.add(new HeaderProperty("NgStickyMetadataSrv", sessionStorage.getNgStickyMetadataSrv()));
          headers.add(new HeaderProperty("NgStickySrv", sessionStorage.getNgStickySrv()));
          headers.add(new HeaderProperty("garrinix-token", sessionStorage.getAuthTokenCookie()));
      }
      headers.add(new HeaderProperty("Accept-Language", "en-US;q=1"));
      headers.add(new HeaderProperty("Accept", "*/*"));
      headers.add(new HeaderProperty("Accept-Encoding", "gzip, deflate"));
      headers.add(new HeaderProperty("User-Agent", HttpUtils.getUserAgent()));
      headers.add(new HeaderProperty("Proxy-Connection", "keep-alive"));
      headers.add(new HeaderProperty("garrinix_acorn_cookie", sessionStorage.getAcornCookie()));
      headers.add(new HeaderProperty("qa_acorn_cookie", sessionStorage.getQaAcornCookie()));

      // No parameters
      HashMap parameters = null;

      SoapSerializationEnvelope se = callSoap(session, method, "/AdminService.asmx", parameters, headers);
      SoapObject response = null;
      try {
          response = (SoapObject) se.getResponse();
          // A null response returns null without the error check.
          if (response == null) {
              return null;
          }
          checkForError(response);
     } catch (SoapFault soapFault) {
          throw new SoapCallException();
     }
      return response;
  }

  @SneakyThrows
  public static void checkForError(SoapObject response) {
      boolean invalidSession = false;
      if (response.hasProperty("Error")) {
          SoapObject err = (SoapObject) response.getProperty("Error");
          SoapPrimitive errorType = (SoapPrimitive) err.getProperty("ErrorType");

          Object type = errorType.getValue();
          // ErrorType is compared as text; any value other than "-8", or no Error property,
          // returns normally.
          if ("-8".equals(type)) {
              invalidSession = true;
          }
      }

      // Invalid session
      if (invalidSession) {
          throw new AuthenticationException("-8");
      }
  }

    public static KeepAliveHttpTransportSE callHttpTransport(final AppContainer session, final String url) {
        int port = session.getServer().getPort();
        String baseUrl = "http://" + session.getServer().getHost() + ":" + port;
        String fullUrl = baseUrl + url;


        KeepAliveHttpTransportSE ht;

        ht = new KeepAliveHttpTransportSE(fullUrl, 30000);

        ht.debug = false;

        return ht;
    }

    public static KeepAliveHttpsTransportSE callHttpsTransport(final AppContainer session, final String url) {
        int port = session.getServer().getPort();
        String baseUrl = "https://" + session.getServer().getHost();
        URL sUrl;
        try {
            sUrl = new URL(baseUrl);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        KeepAliveHttpsTransportSE ht;
        // The base URL has no path, so the destination path is normally just the given url; the
        // port is passed to the transport separately.
        final String destUrl = sUrl.getPath() + url;

        ht = new KeepAliveHttpsTransportSE(sUrl.getHost(), port, destUrl, 30000);

        ht.debug = false;

        return ht;
    }

  /**
   * A null or empty list gives null. Duplicates are dropped in first-seen order, so ["a", "b",
   * "a"] gives "a b". A null or empty scope fails Preconditions.checkArgument.
   */
  public static String joinScopes(List scopes) {
    if (scopes == null) {
      return null;
    }
    Set scopeSet = new LinkedHashSet<>();
    for (String scope : (List<String>) scopes) {
      Preconditions.checkArgument(!TextUtils.isEmpty(scope), "individual scopes cannot be null or empty");
      scopeSet.add(scope);
    }
    return scopeSet.isEmpty() ? null : TextUtils.join(" ", scopeSet);
  }

}
