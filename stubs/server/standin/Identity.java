// Part of the stand-in server (see StandInServer.java): the identity provider of OAuth servers and
// the cloud gateway. Discovery (.well-known/openid-configuration; the app reads scopes_supported),
// oauth2/authorize (a sign-in form that redirects to the app's redirect URI with a code),
// oauth2/token (authorization_code with the PKCE S256 check when a challenge was sent,
// refresh_token), oauth2/revoke, ionapi/info (AcIonGatewayInfoData), usermgt/v2/users/me (the
// "response"/"userlist" shape AcCloudUserIfsJsonAdapter reads) and
// Mingle/SocialService.Svc/User/Detail (AcUserDetailListMingleData). The endpoint paths are the
// stand-in's own: a server's .ionapi data names them (pu = base URL, oa = "oauth2/authorize",
// ot = "oauth2/token", or = "oauth2/revoke").
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Req;
import standin.StandInServer.Resp;

final class Identity {
    static final List<String> SCOPES = Arrays.asList("openid", "profile", "email", "offline_access");
    private static final long CODE_MILLIS = 10 * 60_000L;
    private static final String[] AUTHORIZE_FIELDS = {"response_type", "client_id", "redirect_uri", "scope", "state",
            "nonce", "code_challenge", "code_challenge_method", "prompt", "TenantId"};

    private final State state;
    private final String started = State.now();

    Identity(State state) {
        this.state = state;
    }

    Resp discovery(Req req) {
        String base = req.basePath(".well-known");
        return Resp.json(200, Json.object("issuer", base,
                "authorization_endpoint", base + "oauth2/authorize",
                "token_endpoint", base + "oauth2/token",
                "revocation_endpoint", base + "oauth2/revoke",
                "scopes_supported", SCOPES,
                "response_types_supported", Arrays.asList("code"),
                "grant_types_supported", Arrays.asList("authorization_code", "refresh_token"),
                "code_challenge_methods_supported", Arrays.asList("S256"),
                "token_endpoint_auth_methods_supported", Arrays.asList("client_secret_basic", "client_secret_post", "none")));
    }

    Resp oauth(Req req, String endpoint) {
        switch (endpoint) {
            case "authorize": return authorize(req);
            case "token": return token(req);
            case "revoke": return revoke(req);
            default: return Resp.notFound();
        }
    }

    /** GET shows the sign-in form for the request; its POST (with username, password) gives the code. */
    private Resp authorize(Req req) {
        String clientId = req.param("client_id");
        String redirectUri = req.param("redirect_uri");
        if (clientId == null || clientId.isEmpty() || redirectUri == null || redirectUri.isEmpty()) {
            return Resp.page(400, "Error", "<p class=\"error\">client_id and redirect_uri are required.</p>");
        }
        String state = req.param("state");
        if (!"code".equals(req.param("response_type"))) {
            return redirectError(redirectUri, "unsupported_response_type", state);
        }
        String scope = req.param("scope");
        if (scope != null) {
            for (String item : scope.trim().split("\\s+")) {
                if (!item.isEmpty() && !SCOPES.contains(item)) {
                    return redirectError(redirectUri, "invalid_scope", state);
                }
            }
        }
        String challenge = req.param("code_challenge");
        if (challenge != null && !"S256".equals(req.param("code_challenge_method"))) {
            return redirectError(redirectUri, "invalid_request", state);
        }
        String error = null;
        if (req.method.equals("POST") && req.form().containsKey("password")) {
            synchronized (this.state) {
                State.User user = this.state.user(req.form().get("username"));
                if (user != null && user.password.equals(req.form().get("password"))) {
                    State.AuthCode code = new State.AuthCode();
                    code.user = user;
                    code.clientId = clientId;
                    code.redirectUri = redirectUri;
                    code.scope = scope;
                    code.tenant = req.param("TenantId");
                    code.challenge = challenge;
                    code.expires = System.currentTimeMillis() + CODE_MILLIS;
                    String value = State.newToken();
                    this.state.authCodes.put(value, code);
                    return Resp.redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + StandInServer.encode(value)
                            + (state != null ? "&state=" + StandInServer.encode(state) : ""));
                }
            }
            error = "The user name or password is not correct.";
        }
        StringBuilder form = new StringBuilder("<h1>Sign in</h1>");
        if (error != null) {
            form.append("<p class=\"error\">").append(error).append("</p>");
        }
        form.append("<form method=\"post\" action=\"").append(req.basePath("oauth2")).append("oauth2/authorize\">");
        for (String field : AUTHORIZE_FIELDS) {
            String value = req.param(field);
            if (value != null) {
                form.append("<input type=\"hidden\" name=\"").append(field).append("\" value=\"")
                        .append(StandInServer.html(value)).append("\">");
            }
        }
        form.append("<input name=\"username\"><input name=\"password\" type=\"password\">")
                .append("<button type=\"submit\">Sign in</button></form>");
        return Resp.page(200, "Sign in", form.toString());
    }

    private static Resp redirectError(String redirectUri, String error, String state) {
        return Resp.redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "error=" + error
                + (state != null ? "&state=" + StandInServer.encode(state) : ""));
    }

    private Resp token(Req req) {
        if (!req.method.equals("POST")) {
            return Resp.error(405, "POST only");
        }
        String clientId = req.form().get("client_id");
        String basic = req.header("Authorization");
        if (basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            clientId = StandInServer.parseForm("id=" + pair.substring(0, Math.max(0, pair.indexOf(':')))).get("id");
        }
        String grantType = String.valueOf(req.form().get("grant_type"));
        synchronized (state) {
            State.Grant grant;
            if (grantType.equals("authorization_code")) {
                State.AuthCode code = state.authCodes.remove(String.valueOf(req.form().get("code")));
                if (code == null || code.expires < System.currentTimeMillis() || !code.clientId.equals(clientId)
                        || !code.redirectUri.equals(req.form().get("redirect_uri"))) {
                    return oauthError("invalid_grant");
                }
                if (code.challenge != null && !code.challenge.equals(s256(req.form().get("code_verifier")))) {
                    return oauthError("invalid_grant");
                }
                grant = new State.Grant();
                grant.user = code.user;
                grant.clientId = clientId;
                grant.scope = code.scope;
                grant.tenant = code.tenant;
                grant.refreshToken = State.newToken();
                state.grants.put(grant.refreshToken, grant);
            } else if (grantType.equals("refresh_token")) {
                grant = state.grants.get(String.valueOf(req.form().get("refresh_token")));
                if (grant == null || grant.revoked || !grant.clientId.equals(clientId)) {
                    return oauthError("invalid_grant");
                }
            } else {
                return oauthError("unsupported_grant_type");
            }
            State.AccessToken access = new State.AccessToken();
            access.grant = grant;
            access.expires = System.currentTimeMillis() + State.ACCESS_TOKEN_SECONDS * 1000L;
            String accessToken = State.newToken();
            state.accessTokens.put(accessToken, access);
            // No id_token: the app reads none, and an unsigned one would not pass a client's check.
            return Resp.json(200, Json.object("access_token", accessToken, "token_type", "Bearer",
                    "expires_in", State.ACCESS_TOKEN_SECONDS, "refresh_token", grant.refreshToken,
                    "scope", grant.scope != null ? grant.scope : "")).header("Cache-Control", "no-store");
        }
    }

    /** RFC 7009: a refresh token ends its grant and all access tokens from it; unknown tokens are fine. */
    private Resp revoke(Req req) {
        if (!req.method.equals("POST")) {
            return Resp.error(405, "POST only");
        }
        String token = String.valueOf(req.form().get("token"));
        synchronized (state) {
            State.Grant grant = state.grants.remove(token);
            if (grant != null) {
                grant.revoked = true;
                state.accessTokens.values().removeIf(access -> access.grant == grant);
            } else {
                state.accessTokens.remove(token);
            }
        }
        return new Resp(200, null, null);
    }

    private static Resp oauthError(String error) {
        return Resp.json(400, Json.object("error", error)).header("Cache-Control", "no-store");
    }

    static String s256(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Resp gatewayInfo(Req req) {
        return Resp.json(200, Json.object("versionNumber", "1.0.0", "buildNumber", "1",
                "applicationName", "Stand-in gateway", "buildDate", started));
    }

    /** usermgt/v2/users/me for the bearer token's user. */
    Resp usersMe(Req req) {
        synchronized (state) {
            State.AccessToken token = state.accessToken(req);
            if (token == null) {
                return Resp.error(401, "A valid bearer token is required");
            }
            State.User user = token.grant.user;
            Map<String, Object> entry = Json.object("id", user.guid, "userName", user.name,
                    "name", Json.object("givenName", user.firstName, "familyName", user.lastName),
                    "emails", Arrays.asList(Json.object("value", user.email, "primary", true)));
            if (user.title != null) {
                entry.put("title", user.title);
            }
            List<Object> list = new ArrayList<>();
            list.add(entry);
            return Resp.json(200, Json.object("response", Json.object("userlist", list)));
        }
    }

    /** Mingle/SocialService.Svc/User/Detail for the bearer token's user. */
    Resp mingleUserDetail(Req req) {
        synchronized (state) {
            State.AccessToken token = state.accessToken(req);
            if (token == null) {
                return Resp.error(401, "A valid bearer token is required");
            }
            State.User user = token.grant.user;
            return Resp.json(200, Json.object("UserDetailList", Arrays.asList(Json.object("UserGUID", user.guid,
                    "FirstName", user.firstName, "LastName", user.lastName, "Email", user.email, "Title", user.title))));
        }
    }
}
