// Part of the stand-in server (see StandInServer.java): the analytics server's log-in side.
// TokenGenerator.aspx and SSO.aspx as GarrinixAuthenticator.doLoginRequest/ssoLogin and LoginApi
// send them (form fields garrinix.*), the SMIWeb and Scheduler log-ins (space id in a request
// header, as HttpUtils.doPostRequest sends its pairs), the .asmx SOAP services as SoapClient
// calls them, the SAML web log-in, ResetPassword.aspx and LinkServiceHandler.ashx.
package standin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.StandInServer.Req;
import standin.StandInServer.Resp;

final class AnalyticsLogin {
    /** The namespace SoapClient.callSoap puts its requests in. */
    static final String SOAP_NS = "http://www.analytics.example/";

    private final State state;

    AnalyticsLogin(State state) {
        this.state = state;
    }

    /**
     * Issues an SSO token for a user name plus password, refresh token or (OAuth servers, user name
     * "tenant_cloudUserId") a bearer access token. garrinix.type MOBILE answers JSON with ssoToken
     * and refreshToken (TokenGeneratorResponseData); LOGIN answers the bare SSO token.
     */
    Resp tokenGenerator(Req req) {
        if (!req.method.equals("POST")) {
            return Resp.error(405, "POST only");
        }
        String userName = req.param("garrinix.username");
        String password = req.param("garrinix.password");
        String refreshToken = req.param("garrinix.refreshToken");
        String type = req.param("garrinix.type");
        if (type == null || type.isEmpty()) {
            type = "MOBILE";
        }
        if (!type.equals("MOBILE") && !type.equals("LOGIN")) {
            return Resp.text(400, "Unknown garrinix.type " + type);
        }
        synchronized (state) {
            State.User user = null;
            boolean newRefreshToken = true;
            if (password != null && !password.isEmpty()) {
                State.User named = state.user(userName);
                if (named != null && named.password.equals(password)) {
                    user = named;
                }
            } else if (refreshToken != null && !refreshToken.isEmpty()) {
                String owner = state.loginRefreshTokens.get(refreshToken);
                if (owner != null && owner.equalsIgnoreCase(String.valueOf(userName).trim())) {
                    user = state.user(owner);
                    newRefreshToken = false;
                }
            } else {
                State.AccessToken token = state.accessToken(req);
                if (token != null && (token.grant.tenant + "_" + token.grant.user.guid).equalsIgnoreCase(String.valueOf(userName))) {
                    user = token.grant.user;
                }
            }
            if (user == null) {
                return Resp.text(401, "The user name or password is not correct.");
            }
            String ssoToken = state.issueSsoToken(user);
            Resp resp;
            if (type.equals("LOGIN")) {
                resp = Resp.text(200, ssoToken);
            } else {
                if (newRefreshToken) {
                    refreshToken = State.newToken();
                    state.loginRefreshTokens.put(refreshToken, user.name);
                }
                resp = Resp.json(200, Json.object("ssoToken", ssoToken, "refreshToken", refreshToken));
            }
            // LoginRepository keeps this as the notification base URL; plain http means no redirect
            // in GarrinixAuthenticator.doLoginRequest.
            return resp.header("GarrinixURL", req.origin());
        }
    }

    /** Redeems a one-time SSO token (garrinix.SSOToken) for a session and its cookies. */
    Resp sso(Req req) {
        String token = req.param("garrinix.SSOToken");
        synchronized (state) {
            State.User user = state.redeemSsoToken(token);
            if (user == null) {
                return Resp.text(401, "The SSO token is not valid.");
            }
            State.Session session = state.newSession(user);
            String formsAuth = State.newToken();
            state.sessions.put(formsAuth, session);
            return Resp.page(200, "Signed in", "<p>Signed in as " + StandInServer.html(user.displayName) + "</p>")
                    .cookie("ASP.NET_SessionId", session.id)
                    .cookie(".ASPXFORMSAUTH", formsAuth)
                    .cookie("XSRF-TOKEN", State.newToken());
        }
    }

    /** GarrinixAuthenticator.launchSmiWebLogin: POST with header GARRINIX-SPACEID chooses the SMIWeb space. */
    Resp smiWebLogin(Req req) {
        return spaceLogin(req, true);
    }

    /** GarrinixAuthenticator.schedulerLogin: POST with header garrinix-spaceid chooses the Scheduler space. */
    Resp schedulerLogin(Req req) {
        return spaceLogin(req, false);
    }

    private Resp spaceLogin(Req req, boolean smiWeb) {
        if (!req.method.equals("POST")) {
            return Resp.notFound();
        }
        synchronized (state) {
            State.Session session = state.session(req);
            if (session == null) {
                return Resp.sessionExpired();
            }
            String spaceId = req.header("GARRINIX-SPACEID");
            if (spaceId == null || spaceId.isBlank()) {
                return Resp.error(400, "No space id");
            }
            Map<String, Object> space = state.spaces.get(spaceId.trim());
            if (space == null) {
                return Resp.error(404, "No space " + spaceId);
            }
            String cookieValue = State.newToken();
            state.sessions.put(cookieValue, session);
            if (smiWeb) {
                session.smiWebSpace = spaceId.trim();
            } else {
                session.schedulerSpace = spaceId.trim();
            }
            return Resp.json(200, Json.object("spaceId", space.get("ID"), "spaceName", space.get("Name")))
                    .cookie(smiWeb ? "JSESSIONID" : "BSJSESSIONID", cookieValue);
        }
    }

    /** UserService.asmx: isPasswordExpired and changePassword(oldpassword, newpassword). */
    Resp userService(Req req) {
        Map<String, String> call = soapCall(req);
        String method = call.remove("");
        synchronized (state) {
            State.Session session = state.session(req);
            switch (method) {
                case "isPasswordExpired":
                    if (session == null) {
                        return soapFault("soap:Client", "The session is not valid.");
                    }
                    return soapResult(method, "<isPasswordExpiredResult>" + session.user.expired + "</isPasswordExpiredResult>");
                case "changePassword": {
                    if (session == null) {
                        return soapResult(method, "<changePasswordResult>" + soapError("-8", "The session is not valid.") + "</changePasswordResult>");
                    }
                    String oldPassword = call.get("oldpassword");
                    String newPassword = call.get("newpassword");
                    String error = null;
                    if (!session.user.password.equals(oldPassword)) {
                        error = "The old password is not correct.";
                    } else if (newPassword == null || newPassword.isBlank()) {
                        error = "The new password is empty.";
                    } else if (newPassword.equals(oldPassword)) {
                        error = "The new password must differ from the old one.";
                    }
                    if (error != null) {
                        return soapResult(method, "<changePasswordResult>" + soapError("-1", error) + "</changePasswordResult>");
                    }
                    session.user.password = newPassword;
                    session.user.expired = false;
                    return soapResult(method, "<changePasswordResult><Success>true</Success></changePasswordResult>");
                }
                default:
                    return soapFault("soap:Client", "Unknown method " + method);
            }
        }
    }

    /**
     * AdminService.asmx, called through SoapClient.callAdminService (no parameters; an invalid
     * session answers ErrorType -8). getAllSpaces lists the spaces the log-in flow chooses from.
     * The method name and the Space element names are the stand-in's choice: no caller names them.
     */
    Resp adminService(Req req) {
        Map<String, String> call = soapCall(req);
        String method = call.get("");
        synchronized (state) {
            State.Session session = state.session(req);
            if (!method.equals("getAllSpaces")) {
                return soapFault("soap:Client", "Unknown method " + method);
            }
            StringBuilder result = new StringBuilder("<getAllSpacesResult>");
            if (session == null) {
                result.append(soapError("-8", "The session is not valid."));
            } else {
                for (Map<String, Object> space : state.spaces.values()) {
                    State.User owner = state.user((String) space.get("Owner"));
                    result.append("<Space><ID>").append(space.get("ID")).append("</ID><Name>")
                            .append(xml((String) space.get("Name"))).append("</Name><Owner>")
                            .append(xml(owner != null ? owner.displayName : (String) space.get("Owner")))
                            .append("</Owner></Space>");
                }
            }
            return soapResult(method, result.append("</getAllSpacesResult>").toString());
        }
    }

    /**
     * SAMLSSO/Services.aspx: the identity provider's sign-in page that SsoLoginWebFragment shows
     * (opened with garrinix.username or garrinix.idpid). A right password redirects to a URL whose
     * GarrinixSSOToken parameter SsoLoginWebFragment.handleSsoToken takes; SSO.aspx redeems it.
     */
    Resp saml(Req req) {
        String token = req.query.get("GarrinixSSOToken");
        if (token != null) {
            return Resp.page(200, "Signed in", "<p>Signed in.</p>");
        }
        String userName = req.form().get("username");
        String password = req.form().get("password");
        String idpId = req.param("garrinix.idpid");
        String error = null;
        if (req.method.equals("POST") && password != null) {
            synchronized (state) {
                State.User user = state.user(userName);
                if (user != null && user.password.equals(password)) {
                    return Resp.redirect(req.basePath("SAMLSSO") + "SAMLSSO/Services.aspx?GarrinixSSOToken="
                            + StandInServer.encode(state.issueSsoToken(user)));
                }
            }
            error = "The user name or password is not correct.";
        } else {
            userName = req.param("garrinix.username");
        }
        return Resp.page(200, "Sign in", "<div class=\"signin\"><h1>Sign in</h1>"
                + (error != null ? "<p class=\"error\">" + StandInServer.html(error) + "</p>" : "")
                + "<form method=\"post\" action=\"" + req.basePath("SAMLSSO") + "SAMLSSO/Services.aspx" + (idpId != null ? "?garrinix.idpid=" + StandInServer.encode(idpId) : "") + "\">"
                + "<input id=\"user-signin\" name=\"username\" value=\"" + StandInServer.html(userName != null ? userName : "") + "\">"
                + "<input id=\"password\" name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></div>");
    }

    /**
     * ResetPassword.aspx, opened in the browser: a user name gets a new temporary password that
     * must be changed at the next log-in (shown on the page, as nothing here sends mail).
     */
    Resp resetPassword(Req req) {
        String form = "<form method=\"post\" action=\"ResetPassword.aspx\"><input name=\"username\">"
                + "<button type=\"submit\">Reset password</button></form>";
        if (!req.method.equals("POST")) {
            return Resp.page(200, "Reset password", "<h1>Reset password</h1>" + form);
        }
        synchronized (state) {
            State.User user = state.user(req.param("username"));
            if (user == null) {
                return Resp.page(404, "Reset password", "<p class=\"error\">No user has that name.</p>" + form);
            }
            user.password = State.newToken().substring(0, 12);
            user.expired = true;
            return Resp.page(200, "Password reset", "<p>The temporary password of " + StandInServer.html(user.name)
                    + " is <code id=\"temporary-password\">" + StandInServer.html(user.password)
                    + "</code>. It must be changed at the next sign-in.</p>");
        }
    }

    /** LinkServiceHandler.ashx?linkId=...: the dashboard URL a deep link stands for. */
    Resp link(Req req) {
        synchronized (state) {
            String path = state.links.get(String.valueOf(req.param("linkId")));
            return path == null ? Resp.text(404, "No link " + req.param("linkId")) : Resp.text(200, req.origin() + path);
        }
    }

    /** The SOAP call of the request: "" -> method name, then each parameter element's text. */
    static Map<String, String> soapCall(Req req) {
        Map<String, String> call = new LinkedHashMap<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element envelope = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(req.body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            Node body = envelope.getElementsByTagNameNS("*", "Body").item(0);
            Node method = body == null ? null : body.getFirstChild();
            while (method != null && !(method instanceof Element)) {
                method = method.getNextSibling();
            }
            if (method == null) {
                throw new IllegalArgumentException("no SOAP body");
            }
            call.put("", method.getLocalName());
            for (Node param = method.getFirstChild(); param != null; param = param.getNextSibling()) {
                if (param instanceof Element) {
                    call.put(param.getLocalName(), param.getTextContent());
                }
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("not a SOAP envelope: " + e.getMessage());
        }
        return call;
    }

    static Resp soapResult(String method, String resultXml) {
        return new Resp(200, "text/xml; charset=utf-8", envelope("<" + method + "Response xmlns=\"" + SOAP_NS + "\">"
                + resultXml + "</" + method + "Response>"));
    }

    static Resp soapFault(String code, String message) {
        return new Resp(500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>" + code
                + "</faultcode><faultstring>" + xml(message) + "</faultstring></soap:Fault>"));
    }

    /** The Error element SoapClient.checkForError and GarrinixAuthenticator.changePassword read. */
    static String soapError(String type, String message) {
        return "<Error><ErrorType>" + type + "</ErrorType><ErrorMessage>" + xml(message) + "</ErrorMessage></Error>";
    }

    private static String envelope(String bodyXml) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + bodyXml + "</soap:Body></soap:Envelope>";
    }

    static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
