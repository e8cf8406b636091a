// Part of the stand-in server (see StandInServer.java): its in-memory state. Users come from
// users.properties; spaces, dashboards and a first bookmark, story and notification are seeded here
// (the app can't create spaces or dashboards); everything else is made by the calls.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

final class State {
    /** Idle time after which a server session is gone (the app then sees 401 / error 3008). */
    static final long SESSION_MILLIS = Long.getLong("standin.sessionMinutes", 30L) * 60_000L;
    static final long SSO_TOKEN_MILLIS = 5 * 60_000L;
    static final long ACCESS_TOKEN_SECONDS = 3600L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String name;
        String password;
        String displayName;
        String firstName;
        String lastName;
        String email;
        String title;
        String mobileAccess;
        List<String> roles = new ArrayList<>();
        boolean download;
        boolean notifications;
        boolean expired;
        /** The cloud user id (usermgt "id", Mingle "UserGUID"), fixed per user name. */
        String guid;
    }

    /** A server session, made by SSO.aspx; SMIWeb and Scheduler logins choose its spaces. */
    static final class Session {
        String id;
        User user;
        String smiWebSpace;
        String schedulerSpace;
        long lastUsed;
    }

    static final class SsoToken {
        User user;
        long expires;
    }

    static final class AuthCode {
        User user;
        String clientId;
        String redirectUri;
        String scope;
        String tenant;
        String challenge;
        long expires;
    }

    /** An OAuth grant: one refresh token and the access tokens issued from it. */
    static final class Grant {
        User user;
        String clientId;
        String scope;
        String tenant;
        String refreshToken;
        boolean revoked;
    }

    static final class AccessToken {
        Grant grant;
        long expires;
    }

    final Map<String, User> users;
    final Map<String, SsoToken> ssoTokens = new LinkedHashMap<>();
    /** Refresh tokens of TokenGenerator.aspx: token -> user name. */
    final Map<String, String> loginRefreshTokens = new LinkedHashMap<>();
    /** Sessions by each of their cookie values (ASP.NET_SessionId, .ASPXFORMSAUTH, JSESSIONID, BSJSESSIONID). */
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, AuthCode> authCodes = new LinkedHashMap<>();
    final Map<String, Grant> grants = new LinkedHashMap<>();
    final Map<String, AccessToken> accessTokens = new LinkedHashMap<>();

    /** Spaces: id -> {ID, Name, Owner}. */
    final Map<String, Map<String, Object>> spaces = new LinkedHashMap<>();
    /** Dashboard collections per space id, in the shape of GarrinixDashboardCollectionData. */
    final Map<String, List<Map<String, Object>>> dashboards = new LinkedHashMap<>();
    /** Bookmarks by id, in the shape of GarrinixBookmarkData. */
    final Map<String, Map<String, Object>> bookmarks = new LinkedHashMap<>();
    /** Stories by id; "owner" is the user name. */
    final Map<String, Map<String, Object>> stories = new LinkedHashMap<>();
    /** Story steps per story id, in order, in the shape of GarrinixStoryStepData. */
    final Map<String, List<Map<String, Object>>> steps = new LinkedHashMap<>();
    /** Notifications (scheduled reports) by id. */
    final Map<String, Map<String, Object>> notifications = new LinkedHashMap<>();
    /** Deep links of LinkServiceHandler.ashx: link id -> dashboard path. */
    final Map<String, String> links = new LinkedHashMap<>();

    State(Map<String, User> users) {
        this.users = users;
        seed();
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    /** The file the system property names, else the given path in the working directory or a parent. */
    static Path stubFile(String property, String path) throws IOException {
        String configured = System.getProperty(property);
        Path file = configured != null ? Paths.get(configured) : null;
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve(path);
            if (Files.isRegularFile(candidate)) {
                file = candidate;
            }
        }
        if (file == null) {
            throw new IOException(path + " not found (set -D" + property + "=FILE)");
        }
        return file;
    }

    /** Reads -Dstandin.users, else stubs/server/users.properties in the working directory or a parent. */
    static Map<String, User> loadUsers() throws IOException {
        Path file = stubFile("standin.users", "stubs/server/users.properties");
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, User> users = new LinkedHashMap<>();
        for (String key : new java.util.TreeSet<>(properties.stringPropertyNames())) {
            if (key.endsWith(".password")) {
                String name = key.substring(0, key.length() - ".password".length());
                User user = new User();
                user.name = name;
                user.password = properties.getProperty(key);
                user.displayName = properties.getProperty(name + ".name", name);
                String[] parts = user.displayName.split(" ", 2);
                user.firstName = parts[0];
                user.lastName = parts.length > 1 ? parts[1] : "";
                user.email = properties.getProperty(name + ".email", name + "@example.com");
                user.title = properties.getProperty(name + ".title");
                user.mobileAccess = properties.getProperty(name + ".mobileAccess", "Mobile_online_offline");
                for (String role : properties.getProperty(name + ".roles", "").split(",")) {
                    if (!role.isBlank()) {
                        user.roles.add(role.trim());
                    }
                }
                user.download = Boolean.parseBoolean(properties.getProperty(name + ".download", "false"));
                user.notifications = Boolean.parseBoolean(properties.getProperty(name + ".notifications", "false"));
                user.expired = Boolean.parseBoolean(properties.getProperty(name + ".expired", "false"));
                user.guid = UUID.nameUUIDFromBytes(("standin:" + name).getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
                users.put(name, user);
            }
        }
        return users;
    }

    /** The user with this name (case-insensitive, as the servers' log-ins are), or null. */
    User user(String name) {
        if (name == null) {
            return null;
        }
        for (User user : users.values()) {
            if (user.name.equalsIgnoreCase(name.trim())) {
                return user;
            }
        }
        return null;
    }

    User userByGuid(String guid) {
        for (User user : users.values()) {
            if (user.guid.equalsIgnoreCase(guid)) {
                return user;
            }
        }
        return null;
    }

    String issueSsoToken(User user) {
        String token = newToken();
        SsoToken sso = new SsoToken();
        sso.user = user;
        sso.expires = System.currentTimeMillis() + SSO_TOKEN_MILLIS;
        ssoTokens.put(token, sso);
        return token;
    }

    /** Takes a one-time SSO token: its user, or null when unknown, used or expired. */
    User redeemSsoToken(String token) {
        SsoToken sso = token == null ? null : ssoTokens.remove(token);
        return sso != null && sso.expires > System.currentTimeMillis() ? sso.user : null;
    }

    Session newSession(User user) {
        Session session = new Session();
        session.id = newToken();
        session.user = user;
        session.lastUsed = System.currentTimeMillis();
        sessions.put(session.id, session);
        return session;
    }

    /** The live session named by one of the request's session cookies, or null. */
    Session session(StandInServer.Req req) {
        long now = System.currentTimeMillis();
        for (String cookie : new String[] {"ASP.NET_SessionId", ".ASPXFORMSAUTH", "JSESSIONID", "BSJSESSIONID"}) {
            String value = req.cookies.get(cookie);
            Session session = value == null ? null : sessions.get(value);
            if (session != null && now - session.lastUsed <= SESSION_MILLIS) {
                session.lastUsed = now;
                return session;
            }
        }
        return null;
    }

    /** The live access token of the request's "Authorization: Bearer", or null. */
    AccessToken accessToken(StandInServer.Req req) {
        String bearer = req.bearer();
        AccessToken token = bearer == null ? null : accessTokens.get(bearer);
        if (token == null || token.grant.revoked || token.expires < System.currentTimeMillis()) {
            return null;
        }
        return token;
    }

    private void seed() {
        // The first user of the file (by name) owns the seeded spaces and items.
        String owner = users.isEmpty() ? "admin" : users.keySet().iterator().next();
        addSpace("5f3c1a52-0001-4c6e-9d1a-000000000001", "Sales", owner);
        addSpace("5f3c1a52-0002-4c6e-9d1a-000000000002", "Operations", owner);
        for (String spaceId : spaces.keySet()) {
            String name = (String) spaces.get(spaceId).get("Name");
            List<Map<String, Object>> collections = new ArrayList<>();
            collections.add(collection(name + " Overview", "shared", spaceId,
                    page("Revenue", "shared/" + name + "/Revenue.page", Arrays.asList("Region", "Year"),
                            dashlet("Revenue by Region", "shared/" + name + "/RevenueByRegion.viz.dashlet", null),
                            dashlet("Revenue Total", "shared/" + name + "/RevenueTotal.kpi", Json.object("measure", "Revenue"))),
                    page("Pipeline", "shared/" + name + "/Pipeline.page", Arrays.asList("Region"),
                            dashlet("Open Deals", "shared/" + name + "/OpenDeals.ADHOCREPORT", null))));
            Map<String, Object> personal = collection("My Dashboards", "personal", spaceId,
                    page("Notes", "private/" + owner + "/Notes.page", new ArrayList<>(),
                            dashlet("Targets", "private/" + owner + "/Targets.viz.dashlet", null)));
            personal.put("owner", owner);
            collections.add(personal);
            dashboards.put(spaceId, collections);
        }
        String firstSpace = spaces.keySet().iterator().next();
        Map<String, Object> firstCollection = dashboards.get(firstSpace).get(0);
        Map<String, Object> firstPage = pages(firstCollection).get(0);
        Map<String, Object> bookmark = Json.object("id", newId(), "spaceId", firstSpace,
                "dashboardCollectionId", firstCollection.get("uuid"), "dashboardPageId", firstPage.get("uuid"),
                "name", "West region", "creator", owner, "accountId", owner, "lastModifiedTimestamp", now(),
                "state", "{\"prompts\":[{\"name\":\"Region\",\"values\":[\"West\"]}]}", "hidden", false);
        bookmarks.put((String) bookmark.get("id"), bookmark);
        Map<String, Object> story = Json.object("id", newId(), "name", "Quarterly review", "description", "",
                "spaceId", firstSpace, "isShared", true, "owner", owner, "lastModified", now());
        stories.put((String) story.get("id"), story);
        List<Map<String, Object>> storySteps = new ArrayList<>();
        int order = 0;
        for (Map<String, Object> page : pages(firstCollection)) {
            storySteps.add(Json.object("id", newId(), "bookmarkId", "", "order", order++, "dashboardId", page.get("uuid"),
                    "name", page.get("name"), "collectionId", firstCollection.get("uuid"),
                    "storyId", story.get("id"), "notes", "Talk about " + page.get("name")));
        }
        steps.put((String) story.get("id"), storySteps);
        String notificationId = newId();
        // The page's export URL as the app's dashboard schedule form writes it, once in the render
        // parameters and once per dashboard in the render list.
        String renderUrl = "http://127.0.0.1/apps/#/dashboards/" + firstCollection.get("uuid") + "/pages/" + firstPage.get("uuid")
                + "?exportView=true&showExportDetails=false";
        Map<String, Object> notification = Json.object("id", notificationId, "name", "Weekly revenue", "spaceID", firstSpace,
                "userID", owner, "createdDate", now(), "modifiedDate", now(), "modifiedBy", owner,
                "createdUser", owner, "comments", null, "summary", null, "executionStatus", false, "run", false,
                // report as the server keeps what the app's dashboard schedule form writes
                // (/shared/<collection>/<dashboard>), cron as the form writes and reads it: days of
                // the week as numbers (2 = Monday).
                "exportType", "COLLATED", "report", "/shared/" + firstCollection.get("name") + "/" + firstPage.get("name"),
                "reportType", "PDF", "reportSource", "DASHBOARD", "fileName", "Weekly revenue", "compression", "NONE",
                "csvSeparator", ",", "csvExtension", "csv", "createdAdminMode", false, "bookmarkId", "",
                "toReport", "", "triggerReport", "",
                "renderParams", Json.object("renderUrl", renderUrl, "height", 768, "width", 1024),
                "toList", Json.object("email", new ArrayList<>(Arrays.asList(owner + "@example.com")), "subject", "Weekly revenue",
                        "body", "", "from", "reports@example.com"),
                "scheduleList", new ArrayList<>(Arrays.asList(Json.object("scheduleId", newId(), "jobId", notificationId,
                        "cron", "0 0 8 ? * 2 *", "timeZone", "UTC", "enable", true))),
                "scheduleRenderInfoList", new ArrayList<>(Arrays.asList(Json.object("id", null, "scheduleId", null,
                        "renderId", 1, "renderUrl", renderUrl))),
                "prompts", Json.object("prompt", new ArrayList<>(), "applyAllPrompts", "false"));
        notifications.put((String) notification.get("id"), notification);
        for (List<Map<String, Object>> collections : dashboards.values()) {
            for (Map<String, Object> collection : collections) {
                for (Map<String, Object> page : pages(collection)) {
                    links.put(Integer.toString(links.size() + 1), "apps/#/dashboards/" + collection.get("uuid") + "/pages/" + page.get("uuid"));
                }
            }
        }
    }

    private void addSpace(String id, String name, String owner) {
        spaces.put(id, Json.object("ID", id, "Name", name, "Owner", owner));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> pages(Map<String, Object> collection) {
        return (List<Map<String, Object>>) collection.get("pages");
    }

    @SafeVarargs
    private static Map<String, Object> collection(String name, String type, String spaceId, Map<String, Object>... pages) {
        String uuid = newId();
        return Json.object("_id", uuid, "uuid", uuid, "name", name, "dashType", "dashboard", "collectionType", type,
                "spaceId", spaceId, "pages", new ArrayList<>(Arrays.asList(pages)));
    }

    @SafeVarargs
    private static Map<String, Object> page(String name, String dir, List<String> prompts, Map<String, Object>... dashlets) {
        List<Object> layout = new ArrayList<>();
        for (Map<String, Object> dashlet : dashlets) {
            layout.add(Json.object("dashlet", dashlet));
        }
        return Json.object("uuid", newId(), "dir", dir, "name", name, "prompts", prompts, "LayoutV2", layout, "Invisible", false);
    }

    private static Map<String, Object> dashlet(String title, String path, Object kpi) {
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        return Json.object("uuid", newId(), "Title", title,
                "file", Json.object("fileName", fileName, "fullPath", path, "reportName", title),
                "drillAcross", Json.object("includePathValues", false, "isEnabled", false, "sendAdditionalColumns", null,
                        "additionalColumns", null),
                "kpi", kpi);
    }
}
