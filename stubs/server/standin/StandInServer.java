// STAND-IN SERVER, not part of the app. It stands for the servers the app talks to and that do not
// exist here: the analytics server (the server URL typed into the app's server settings; the app's
// paths are relative to it: TokenGenerator.aspx, SSO.aspx, SMIWeb, Scheduler, the .asmx SOAP
// services, SAMLSSO, ResetPassword.aspx), the identity provider of OAuth servers (discovery,
// authorization, token and revoke endpoints) and the cloud gateway (ionapi/info, usermgt, Mingle).
// JDK only (com.sun.net.httpserver), state in memory, one process on 127.0.0.1. Users and passwords
// come from stubs/server/users.properties (or -Dstandin.users=FILE). The tests and the start
// command run it in-process; `main` runs it alone: port from the first argument or -Dstandin.port
// (default 8099). A second, HTTPS listener (a free port, tlsPort()) answers the same for links to
// https://link.vendor.example:<tlsPort>/ (test certificate stubs/server/standin-tls.p12; the test JVM maps
// the host to 127.0.0.1 and trusts that file). See README.md, "Stand-in server".
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /**
     * The first path segments the dispatcher knows. Anything in front of them is a base path the
     * app put there (an OAuth server's "<tenant>/ACME/mobile/", an ION host path) and is skipped.
     */
    private static final List<String> ROOTS = Arrays.asList(
            "tokengenerator.aspx", "sso.aspx", "userservice.asmx", "adminservice.asmx", "samlsso",
            "resetpassword.aspx", "linkservicehandler.ashx", "smiweb", "scheduler", ".well-known",
            "oauth2", "ionapi", "usermgt", "mingle");

    private final HttpServer server;
    private final HttpsServer tls;
    private final ExecutorService executor;
    private final State state;
    private final AnalyticsLogin login;
    private final AnalyticsRest rest;
    private final Identity identity;

    private StandInServer(HttpServer server, HttpsServer tls, State state) {
        this.server = server;
        this.tls = tls;
        this.state = state;
        this.login = new AnalyticsLogin(state);
        this.rest = new AnalyticsRest(state);
        this.identity = new Identity(state);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-http");
            thread.setDaemon(true);
            return thread;
        });
        for (HttpServer listener : new HttpServer[] {server, tls}) {
            listener.setExecutor(executor);
            listener.createContext("/", this::handle);
        }
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. The HTTPS listener takes a free port. */
    public static StandInServer start(int port) throws IOException {
        State state = new State(State.loadUsers());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        StandInServer standIn = new StandInServer(http, https, state);
        http.start();
        https.start();
        return standIn;
    }

    /** The test certificate: stubs/server/standin-tls.p12 (or -Dstandin.keystore=FILE), password "standin". */
    private static SSLContext tlsContext() throws IOException {
        Path file = State.stubFile("standin.keystore", "stubs/server/standin-tls.p12");
        try (InputStream in = Files.newInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, "standin".toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, "standin".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("The stand-in's test certificate " + file + " could not be loaded", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The port of the HTTPS listener. */
    public int tlsPort() {
        return tls.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** An administrator signs the user out: the user's server sessions end (the app then gets 401). */
    public void endSessions(String user) {
        synchronized (state) {
            state.sessions.values().removeIf(session -> session.user.name.equals(user));
        }
    }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8099);
        StandInServer standIn = start(port);
        System.out.println(standIn.baseUrl());
        System.out.println("https://link.vendor.example:" + standIn.tlsPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Resp resp;
        Req req = null;
        try {
            req = new Req(exchange);
            resp = dispatch(req);
        } catch (Exception e) {
            resp = Resp.json(e instanceof IllegalArgumentException ? 400 : 500,
                    Json.object("error", e instanceof IllegalArgumentException ? "bad_request" : "server_error",
                            "message", String.valueOf(e.getMessage())));
        }
        if (Boolean.getBoolean("standin.log")) {
            System.err.println("stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + resp.status);
        }
        for (String[] header : resp.headers) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        if (resp.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", resp.contentType);
        }
        boolean noBody = resp.body.length == 0 || resp.status == 204 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(resp.body);
            }
        }
        exchange.close();
    }

    private Resp dispatch(Req req) {
        List<String> segments = req.segments;
        int start = -1;
        for (int i = 0; i < segments.size() && start < 0; i++) {
            if (ROOTS.contains(segments.get(i).toLowerCase(Locale.ROOT))) {
                start = i;
            }
        }
        if (start < 0) {
            // GatewayInfoApi asks for "info" relative to the gateway base the app holds.
            if (!segments.isEmpty() && segments.get(segments.size() - 1).equals("info")) {
                return identity.gatewayInfo(req);
            }
            return Resp.notFound();
        }
        List<String> route = segments.subList(start, segments.size());
        String rest1 = route.size() > 1 ? route.get(1).toLowerCase(Locale.ROOT) : "";
        switch (route.get(0).toLowerCase(Locale.ROOT)) {
            case "tokengenerator.aspx": return login.tokenGenerator(req);
            case "sso.aspx": return login.sso(req);
            case "userservice.asmx": return login.userService(req);
            case "adminservice.asmx": return login.adminService(req);
            case "samlsso": return login.saml(req);
            case "resetpassword.aspx": return login.resetPassword(req);
            case "linkservicehandler.ashx": return login.link(req);
            case "smiweb":
                if (rest1.equals("services")) {
                    return Resp.notFound();
                }
                return rest1.equals("rest") ? rest.smiWeb(req, route.subList(2, route.size())) : login.smiWebLogin(req);
            case "scheduler":
                return rest1.equals("rest") ? rest.scheduler(req, route.subList(2, route.size())) : login.schedulerLogin(req);
            case ".well-known":
                return is(route, ".well-known", "openid-configuration") ? identity.discovery(req) : Resp.notFound();
            case "oauth2": return identity.oauth(req, rest1);
            case "ionapi": return is(route, "ionapi", "info") ? identity.gatewayInfo(req) : Resp.notFound();
            case "usermgt": return is(route, "usermgt", "v2", "users", "me") ? identity.usersMe(req) : Resp.notFound();
            case "mingle":
                return is(route, "Mingle", "SocialService.Svc", "User", "Detail") ? identity.mingleUserDetail(req) : Resp.notFound();
            default: return Resp.notFound();
        }
    }

    private static boolean is(List<String> route, String... expected) {
        if (route.size() != expected.length) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            if (!route.get(i).equalsIgnoreCase(expected[i])) {
                return false;
            }
        }
        return true;
    }

    /** One request: method, path segments, query, headers, cookies and body. */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query;
        final String body;
        final Map<String, String> cookies = new LinkedHashMap<>();
        private Map<String, String> form;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String part : header.split(";")) {
                        int eq = part.indexOf('=');
                        if (eq > 0) {
                            cookies.putIfAbsent(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                        }
                    }
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The form fields of a url-encoded body. */
        Map<String, String> form() {
            if (form == null) {
                String type = header("Content-Type");
                form = type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")
                        ? parseForm(body) : new LinkedHashMap<>();
            }
            return form;
        }

        /** A field of the query or the form body. */
        String param(String name) {
            String value = query.get(name);
            return value != null ? value : form().get(name);
        }

        Object json() {
            return body.isBlank() ? null : Json.parse(body);
        }

        /** "http://host:port/" as the client addressed this server. */
        String origin() {
            String host = header("Host");
            return (exchange instanceof HttpsExchange ? "https://" : "http://") + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        }

        /** The base the app used for this call: the origin plus any path in front of the route. */
        String basePath(String routeRoot) {
            StringBuilder sb = new StringBuilder(origin());
            for (String segment : segments) {
                if (segment.equalsIgnoreCase(routeRoot)) {
                    break;
                }
                sb.append(encode(segment)).append('/');
            }
            return sb.toString();
        }

        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One answer: status, content type, headers, body. */
    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final List<String[]> headers = new ArrayList<>();

        Resp(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }

        static Resp json(int status, Object value) {
            return new Resp(status, "application/json; charset=utf-8", Json.write(value));
        }

        static Resp text(int status, String text) {
            return new Resp(status, "text/plain; charset=utf-8", text);
        }

        static Resp page(int status, String title, String bodyHtml) {
            return new Resp(status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + html(title)
                    + "</title></head><body>" + bodyHtml + "</body></html>");
        }

        static Resp noContent() {
            return new Resp(204, null, null);
        }

        static Resp notFound() {
            return error(404, "No such resource");
        }

        static Resp error(int status, String message) {
            String error = status == 401 ? "unauthorized" : status == 403 ? "forbidden" : status == 404 ? "not_found"
                    : status == 405 ? "method_not_allowed" : status == 409 ? "conflict" : "bad_request";
            return json(status, Json.object("error", error, "message", message));
        }

        static Resp redirect(String location) {
            return new Resp(302, null, null).header("Location", location);
        }

        /**
         * What an expired or unknown session gets: 401, and the login page body that
         * GarrinixServerProxy.checkSessionExpired looks for (error 3008).
         */
        static Resp sessionExpired() {
            return page(401, "Sign in", "<div class=\"login\">Your session has expired. Please sign in again.</div>");
        }

        Resp header(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }

        Resp cookie(String name, String value) {
            return header("Set-Cookie", name + "=" + value + "; Path=/");
        }
    }
}
