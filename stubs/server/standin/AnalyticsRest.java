// Part of the stand-in server (see StandInServer.java): the analytics server's REST side, for the
// session's space. SMIWeb/rest: user (GarrinixAuthenticator.loadUserProfile), v1/stories and their
// steps (StoriesApi), v1/dashboards (the path GarrinixServerProxy names; collections in the shape
// of GarrinixDashboardCollectionData), bookmarks (GarrinixBookmarkData). Scheduler/rest:
// v1/notifications/reports, .../run and timezones (GarrinixNotificationApi).
package standin;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import standin.StandInServer.Req;
import standin.StandInServer.Resp;

final class AnalyticsRest {
    private final State state;

    AnalyticsRest(State state) {
        this.state = state;
    }

    /** SMIWeb/rest/...; needs a session that did the SMIWeb log-in. */
    Resp smiWeb(Req req, List<String> route) {
        synchronized (state) {
            State.Session session = state.session(req);
            if (session == null || session.smiWebSpace == null) {
                return Resp.sessionExpired();
            }
            String first = at(route, 0);
            if (first.equals("user") && route.size() == 1 && req.method.equals("GET")) {
                return user(session.user);
            }
            if (!first.equals("v1")) {
                return Resp.notFound();
            }
            switch (at(route, 1)) {
                case "stories": return stories(req, session, route.subList(2, route.size()));
                case "dashboards": return dashboards(req, session, route.subList(2, route.size()));
                case "spaces": return bookmarks(req, session, route.subList(2, route.size()));
                default: return Resp.notFound();
            }
        }
    }

    /** Scheduler/rest/...; needs a session that did the Scheduler log-in. */
    Resp scheduler(Req req, List<String> route) {
        synchronized (state) {
            State.Session session = state.session(req);
            if (session == null || session.schedulerSpace == null) {
                return Resp.sessionExpired();
            }
            if (!at(route, 0).equals("v1") || !at(route, 1).equals("notifications")) {
                return Resp.notFound();
            }
            if (at(route, 2).equals("timezones") && route.size() == 3 && req.method.equals("GET")) {
                return timeZones();
            }
            if (at(route, 2).equals("reports")) {
                return reports(req, session, route.subList(3, route.size()));
            }
            return Resp.notFound();
        }
    }

    /**
     * The user's rights as loadUserProfile reads them; hasNotificationsAccess is read by its presence.
     * "name" is the sign-in name: the app keeps it as the user name it signs in again with.
     */
    private Resp user(State.User user) {
        Map<String, Object> json = Json.object("name", user.name, "userId", user.name, "email", user.email,
                "MobileAccess", user.mobileAccess, "roles", user.roles, "hasDownloadAccess", user.download);
        if (user.notifications) {
            json.put("hasNotificationsAccess", true);
        }
        return Resp.json(200, json);
    }

    // ----- stories -----

    private Resp stories(Req req, State.Session session, List<String> route) {
        String storyId = at(route, 0);
        if (storyId.isEmpty()) {
            if (req.method.equals("GET")) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> story : state.stories.values()) {
                    if (visible(story, session)) {
                        list.add(storyJson(story));
                    }
                }
                return Resp.json(200, list);
            }
            if (req.method.equals("POST")) {
                if (!session.user.roles.contains("storytellingAccess")) {
                    return Resp.error(403, "No storytelling access");
                }
                Map<String, Object> story = Json.object("id", State.newId(), "description", "", "owner", session.user.name);
                Resp invalid = putStory(story, object(req));
                if (invalid != null) {
                    return invalid;
                }
                state.stories.put((String) story.get("id"), story);
                state.steps.put((String) story.get("id"), new ArrayList<>());
                return Resp.json(201, storyJson(story));
            }
            return Resp.error(405, "Method not allowed");
        }
        Map<String, Object> story = state.stories.get(storyId);
        if (story == null || !visible(story, session)) {
            return Resp.error(404, "No story " + storyId);
        }
        boolean owner = session.user.name.equals(story.get("owner"));
        if (route.size() == 1) {
            switch (req.method) {
                case "GET":
                    return Resp.json(200, storyJson(story));
                case "PUT": {
                    if (!owner) {
                        return Resp.error(403, "Only the owner changes a story");
                    }
                    Resp invalid = putStory(story, object(req));
                    return invalid != null ? invalid : Resp.json(200, storyJson(story));
                }
                case "DELETE":
                    if (!owner) {
                        return Resp.error(403, "Only the owner deletes a story");
                    }
                    state.stories.remove(storyId);
                    state.steps.remove(storyId);
                    return Resp.noContent();
                default:
                    return Resp.error(405, "Method not allowed");
            }
        }
        if (!at(route, 1).equals("steps")) {
            return Resp.notFound();
        }
        List<Map<String, Object>> steps = state.steps.get(storyId);
        String stepId = at(route, 2);
        if (req.method.equals("GET") && stepId.isEmpty()) {
            return Resp.json(200, steps);
        }
        if (!owner) {
            return Resp.error(403, "Only the owner changes a story");
        }
        story.put("lastModified", State.now());
        if (stepId.isEmpty() && req.method.equals("POST")) {
            // GarrinixCreateOrUpdateStoryStepData: no class in the code names its keys; these are
            // the step's own names (GarrinixStoryStepData), in the order StoryRepository passes them.
            Map<String, Object> body = object(req);
            Map<String, Object> step = Json.object("id", State.newId(), "bookmarkId", text(body, "bookmarkId"),
                    "order", steps.size(), "dashboardId", body.get("dashboardId"), "name", body.get("name"),
                    "collectionId", text(body, "collectionId"), "storyId", storyId, "notes", text(body, "notes"));
            steps.add(step);
            return Resp.json(201, step);
        }
        if (stepId.isEmpty() && req.method.equals("PUT")) {
            // ReorderStoryStepsData: every step id once, in the new order.
            List<?> order = req.json() instanceof List ? (List<?>) req.json() : null;
            List<Map<String, Object>> reordered = new ArrayList<>();
            for (Object item : order != null ? order : new ArrayList<>()) {
                Object id = item instanceof Map ? ((Map<?, ?>) item).get("id") : null;
                Map<String, Object> step = find(steps, id);
                if (step == null || reordered.contains(step)) {
                    return Resp.error(400, "Unknown or repeated step id " + id);
                }
                reordered.add(step);
            }
            if (order == null || reordered.size() != steps.size()) {
                return Resp.error(400, "The order must name every step once");
            }
            steps.clear();
            steps.addAll(reordered);
            renumber(steps);
            return Resp.json(200, steps);
        }
        Map<String, Object> step = find(steps, stepId);
        if (step == null) {
            return Resp.error(404, "No step " + stepId);
        }
        if (req.method.equals("PUT")) {
            Map<String, Object> body = object(req);
            for (String key : new String[] {"bookmarkId", "dashboardId", "name", "collectionId", "notes"}) {
                if (body.get(key) != null) {
                    step.put(key, body.get(key));
                }
            }
            return Resp.json(200, step);
        }
        if (req.method.equals("DELETE")) {
            steps.remove(step);
            renumber(steps);
            return Resp.noContent();
        }
        return Resp.error(405, "Method not allowed");
    }

    /** Takes a CreateOrRenameStoryData body into the story, or answers 400. */
    private Resp putStory(Map<String, Object> story, Map<String, Object> body) {
        if (!(body.get("name") instanceof String) || ((String) body.get("name")).isBlank()) {
            return Resp.error(400, "A story needs a name");
        }
        if (!(body.get("spaceId") instanceof String) || !state.spaces.containsKey(body.get("spaceId"))) {
            return Resp.error(400, "No space " + body.get("spaceId"));
        }
        if (!(body.get("isShared") instanceof Boolean)) {
            return Resp.error(400, "isShared must be true or false");
        }
        for (String key : new String[] {"name", "spaceId", "isShared", "description"}) {
            if (body.get(key) != null) {
                story.put(key, body.get(key));
            }
        }
        story.put("lastModified", State.now());
        return null;
    }

    private static boolean visible(Map<String, Object> story, State.Session session) {
        return session.smiWebSpace.equals(story.get("spaceId"))
                && (session.user.name.equals(story.get("owner")) || Boolean.TRUE.equals(story.get("isShared")));
    }

    /**
     * The story as the app reads it. GarrinixStoryData is not in the code; these keys are the
     * stand-in's choice from what the app shows (DashboardStory: id, title, isShared, lastModified
     * in "yyyy-MM-dd'T'hh:mm:ss'Z'", ownerName) plus CreateOrRenameStoryData's own names. owner and
     * ownerName are the owner's user name, as SMIWeb/rest/user reports it ("name"): the app compares
     * them with the user name it keeps from there (the story menu's owner check, a copy's creator,
     * the tablet list's own group).
     */
    private Map<String, Object> storyJson(Map<String, Object> story) {
        return Json.object("id", story.get("id"), "name", story.get("name"), "description", story.get("description"),
                "spaceId", story.get("spaceId"), "isShared", story.get("isShared"), "owner", story.get("owner"),
                "ownerName", story.get("owner"),
                "lastModified", story.get("lastModified"));
    }

    private static void renumber(List<Map<String, Object>> steps) {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).put("order", i);
        }
    }

    // ----- dashboards and bookmarks -----

    /** v1/dashboards[?detailed&includePages]: the space's collections; v1/dashboards/{uuid}: one. */
    private Resp dashboards(Req req, State.Session session, List<String> route) {
        if (!req.method.equals("GET")) {
            return Resp.error(405, "Method not allowed");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> collection : state.dashboards.get(session.smiWebSpace)) {
            Object owner = collection.get("owner");
            if (owner == null || owner.equals(session.user.name)) {
                if (route.isEmpty()) {
                    list.add(collection);
                } else if (route.get(0).equals(collection.get("uuid"))) {
                    return Resp.json(200, collection);
                }
            }
        }
        return route.isEmpty() ? Resp.json(200, list) : Resp.error(404, "No dashboard " + route.get(0));
    }

    /**
     * v1/spaces/{spaceId}/dashboards/{dashboardId}/bookmarks[/{bookmarkId}], dashboardId being the
     * collection uuid. BookmarkService is not in the code; the path is the stand-in's choice after
     * the three ids it takes (BookmarkCoroutineWrapper). GET lists the user's own bookmarks, POST
     * creates one (name, state, hidden, dashboardPageId), PUT renames (GarrinixBookmarkRenameData),
     * DELETE deletes; GET of one id answers any user of the space.
     */
    private Resp bookmarks(Req req, State.Session session, List<String> route) {
        String spaceId = at(route, 0);
        if (!at(route, 1).equals("dashboards") || !at(route, 3).equals("bookmarks") || route.size() > 5) {
            return Resp.notFound();
        }
        if (!state.spaces.containsKey(spaceId)) {
            return Resp.error(404, "No space " + spaceId);
        }
        String dashboardId = at(route, 2);
        String bookmarkId = at(route, 4);
        boolean mayChange = session.user.roles.contains("bookmarksAccess");
        if (bookmarkId.isEmpty()) {
            if (req.method.equals("GET")) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> bookmark : state.bookmarks.values()) {
                    if (spaceId.equals(bookmark.get("spaceId")) && dashboardId.equals(bookmark.get("dashboardCollectionId"))
                            && session.user.name.equals(bookmark.get("creator"))) {
                        list.add(bookmark);
                    }
                }
                return Resp.json(200, list);
            }
            if (!req.method.equals("POST")) {
                return Resp.error(405, "Method not allowed");
            }
            if (!mayChange) {
                return Resp.error(403, "No bookmark access");
            }
            Map<String, Object> body = object(req);
            String name = text(body, "name");
            if (name.isBlank()) {
                return Resp.error(400, "A bookmark needs a name");
            }
            if (sameName(spaceId, dashboardId, name, session, null)) {
                return Resp.error(409, "A bookmark named " + name + " exists");
            }
            Map<String, Object> bookmark = Json.object("id", State.newId(), "spaceId", spaceId,
                    "dashboardCollectionId", dashboardId, "dashboardPageId", body.get("dashboardPageId"), "name", name,
                    "creator", session.user.name, "accountId", session.user.name, "lastModifiedTimestamp", State.now(),
                    "state", text(body, "state"), "hidden", Boolean.TRUE.equals(body.get("hidden")));
            state.bookmarks.put((String) bookmark.get("id"), bookmark);
            return Resp.json(201, bookmark);
        }
        Map<String, Object> bookmark = state.bookmarks.get(bookmarkId);
        if (bookmark == null || !spaceId.equals(bookmark.get("spaceId")) || !dashboardId.equals(bookmark.get("dashboardCollectionId"))) {
            return Resp.error(404, "No bookmark " + bookmarkId);
        }
        if (req.method.equals("GET")) {
            return Resp.json(200, bookmark);
        }
        if (!mayChange || !session.user.name.equals(bookmark.get("creator"))) {
            return Resp.error(403, "Only the creator changes a bookmark");
        }
        if (req.method.equals("DELETE")) {
            state.bookmarks.remove(bookmarkId);
            return Resp.noContent();
        }
        if (!req.method.equals("PUT")) {
            return Resp.error(405, "Method not allowed");
        }
        Map<String, Object> body = object(req);
        if (!(body.get("spaceId") instanceof String) || !(body.get("name") instanceof String)
                || !(body.get("state") instanceof String) || !(body.get("hidden") instanceof Boolean)) {
            return Resp.error(400, "spaceId, name, state and hidden are required");
        }
        String name = (String) body.get("name");
        if (name.isBlank()) {
            return Resp.error(400, "A bookmark needs a name");
        }
        if (sameName(spaceId, dashboardId, name, session, bookmarkId)) {
            return Resp.error(409, "A bookmark named " + name + " exists");
        }
        bookmark.put("spaceId", body.get("spaceId"));
        bookmark.put("name", name);
        bookmark.put("state", body.get("state"));
        bookmark.put("hidden", body.get("hidden"));
        bookmark.put("lastModifiedTimestamp", State.now());
        return Resp.json(200, bookmark);
    }

    private boolean sameName(String spaceId, String dashboardId, String name, State.Session session, String except) {
        for (Map<String, Object> other : state.bookmarks.values()) {
            if (!other.get("id").equals(except) && spaceId.equals(other.get("spaceId"))
                    && dashboardId.equals(other.get("dashboardCollectionId"))
                    && session.user.name.equals(other.get("creator")) && name.equalsIgnoreCase((String) other.get("name"))) {
                return true;
            }
        }
        return false;
    }

    // ----- notifications -----

    private Resp timeZones() {
        List<Object> list = new ArrayList<>();
        for (String zone : timeZoneIds()) {
            list.add(Json.object("timeZoneDisplayName", zone));
        }
        return Resp.json(200, Json.object("timeZoneList", list));
    }

    private static TreeSet<String> timeZoneIds() {
        TreeSet<String> zones = new TreeSet<>(ZoneId.getAvailableZoneIds());
        zones.add("UTC");
        return zones;
    }

    private Resp reports(Req req, State.Session session, List<String> route) {
        String id = at(route, 0);
        if (route.size() > 1) {
            return Resp.notFound();
        }
        if (id.isEmpty() && req.method.equals("GET")) {
            List<Object> jobs = new ArrayList<>();
            for (Map<String, Object> notification : state.notifications.values()) {
                if (mine(notification, session)) {
                    jobs.add(summary(notification));
                }
            }
            return Resp.json(200, Json.object("scheduledJobs", jobs));
        }
        if (id.isEmpty() && req.method.equals("POST")) {
            if (!session.user.roles.contains("selfSchedule")) {
                return Resp.error(403, "No self-schedule access");
            }
            Map<String, Object> notification = Json.object("id", State.newId(), "spaceID", session.schedulerSpace,
                    "userID", session.user.name, "createdDate", State.now(), "createdUser", session.user.name,
                    "executionStatus", false, "run", false, "comments", null, "summary", null);
            Resp invalid = apply(notification, object(req), session);
            if (invalid != null) {
                return invalid;
            }
            state.notifications.put((String) notification.get("id"), notification);
            return Resp.json(201, detail(notification));
        }
        if (id.equals("run") && req.method.equals("POST")) {
            Object runId = object(req).get("id");
            Map<String, Object> notification = state.notifications.get(String.valueOf(runId));
            if (notification == null || !mine(notification, session)) {
                return Resp.error(404, "No notification " + runId);
            }
            notification.put("run", true);
            notification.put("executionStatus", true);
            notification.put("lastRunDate", State.now());
            return Resp.noContent();
        }
        Map<String, Object> notification = state.notifications.get(id);
        if (notification == null || !mine(notification, session)) {
            return Resp.error(404, "No notification " + id);
        }
        switch (req.method) {
            case "GET":
                return Resp.json(200, detail(notification));
            case "PUT": {
                Map<String, Object> changed = new java.util.LinkedHashMap<>(notification);
                Resp invalid = apply(changed, object(req), session);
                if (invalid != null) {
                    return invalid;
                }
                notification.putAll(changed);
                return Resp.json(200, detail(notification));
            }
            case "DELETE":
                state.notifications.remove(id);
                return Resp.noContent();
            default:
                return Resp.error(405, "Method not allowed");
        }
    }

    private static boolean mine(Map<String, Object> notification, State.Session session) {
        return session.user.name.equals(notification.get("userID")) && session.schedulerSpace.equals(notification.get("spaceID"));
    }

    /** Takes a GarrinixNotificationCreateData body into the stored notification, or answers 400/409. */
    private Resp apply(Map<String, Object> notification, Map<String, Object> body, State.Session session) {
        String name = text(body, "name").trim();
        if (name.isEmpty()) {
            return Resp.error(400, "A notification needs a name");
        }
        for (Map<String, Object> other : state.notifications.values()) {
            if (!other.get("id").equals(notification.get("id")) && mine(other, session)
                    && name.replace(" ", "").equalsIgnoreCase(((String) other.get("name")).replace(" ", ""))) {
                return Resp.error(409, "A notification named " + name + " exists");
            }
        }
        if (text(body, "report").isEmpty()) {
            return Resp.error(400, "A notification needs a report");
        }
        List<Object> schedules = new ArrayList<>();
        for (Object item : body.get("scheduleList") instanceof List ? (List<?>) body.get("scheduleList") : new ArrayList<>()) {
            Map<String, Object> schedule = item instanceof Map ? castMap(item) : Json.object();
            String cron = text(schedule, "cron").trim();
            int fields = cron.isEmpty() ? 0 : cron.split("\\s+").length;
            if (fields != 6 && fields != 7) {
                return Resp.error(400, "Not a cron expression: " + cron);
            }
            String zone = text(schedule, "timeZone");
            if (!timeZoneIds().contains(zone)) {
                return Resp.error(400, "Unknown time zone " + zone);
            }
            Object enable = schedule.get("enable");
            schedules.add(Json.object("scheduleId", schedule.get("scheduleId") != null ? schedule.get("scheduleId") : State.newId(),
                    "jobId", notification.get("id"), "cron", cron, "timeZone", zone,
                    // The app writes enable as 1/0 and reads it back as a boolean.
                    "enable", Boolean.TRUE.equals(enable) || (enable instanceof Number && ((Number) enable).intValue() != 0)));
        }
        if (schedules.isEmpty()) {
            return Resp.error(400, "A notification needs a schedule");
        }
        notification.put("name", name);
        notification.put("scheduleList", schedules);
        for (String key : new String[] {"report", "reportType", "reportSource", "exportType", "fileName", "compression",
                "csvSeparator", "csvExtension", "bookmarkId", "toReport", "triggerReport"}) {
            notification.put(key, text(body, key));
        }
        // The report is kept as the server's repository path ("/shared/<collection>/<dashboard>", the
        // form of a dashlet's report): the schedule form reads the collection back at index 2 of it.
        notification.put("report", "/" + text(body, "report").replace('\\', '/').replaceFirst("^/", ""));
        notification.put("createdAdminMode", Boolean.TRUE.equals(body.get("createdAdminMode")));
        notification.put("renderParams", body.get("renderParams") instanceof Map ? body.get("renderParams") : Json.object());
        notification.put("toList", body.get("toList") instanceof Map ? body.get("toList") : Json.object());
        notification.put("scheduleRenderInfoList",
                body.get("scheduleRenderInfoList") instanceof List ? body.get("scheduleRenderInfoList") : new ArrayList<>());
        Map<String, Object> prompts = body.get("prompts") instanceof Map ? castMap(body.get("prompts")) : Json.object();
        // Written by the app as a boolean, read back by it as the string "true" or "false".
        notification.put("prompts", Json.object("prompt", prompts.get("prompt") instanceof List ? prompts.get("prompt") : new ArrayList<>(),
                "applyAllPrompts", String.valueOf(Boolean.TRUE.equals(prompts.get("applyAllPrompts"))
                        || "true".equals(prompts.get("applyAllPrompts")))));
        notification.put("modifiedDate", State.now());
        notification.put("modifiedBy", session.user.name);
        return null;
    }

    /** GarrinixNotificationData. */
    private static Map<String, Object> summary(Map<String, Object> n) {
        return Json.object("schedulerName", "scheduler", "schedulerDisplayName", "Scheduler", "id", n.get("id"),
                "summary", n.get("summary"), "spaceID", n.get("spaceID"), "userID", n.get("userID"),
                "comments", n.get("comments"), "createdDate", n.get("createdDate"), "modifiedDate", n.get("modifiedDate"),
                "modifiedBy", n.get("modifiedBy"), "exportType", n.get("exportType"), "createdUser", n.get("createdUser"),
                "name", n.get("name"), "schedulerMigration", false, "primaryScheduler", true,
                "executionStatus", n.get("executionStatus"), "run", n.get("run"));
    }

    /** GarrinixNotificationDetailData with its jobDetails. */
    private static Map<String, Object> detail(Map<String, Object> n) {
        Map<String, Object> job = Json.object();
        for (String key : new String[] {"report", "fileName", "compression", "reportType", "toReport", "triggerReport",
                "csvSeparator", "csvExtension", "createdAdminMode", "reportSource", "exportType", "renderParams", "toList",
                "scheduleList", "scheduleRenderInfoList", "prompts"}) {
            job.put(key, n.get(key));
        }
        return Json.object("type", n.get("reportSource"), "id", n.get("id"), "name", n.get("name"),
                "spaceID", n.get("spaceID"), "userID", n.get("userID"), "executionStatus", n.get("executionStatus"),
                "createdDate", n.get("createdDate"), "modifiedDate", n.get("modifiedDate"), "run", n.get("run"),
                "jobDetails", job);
    }

    // ----- helpers -----

    private static String at(List<String> route, int index) {
        return index < route.size() ? route.get(index) : "";
    }

    private static Map<String, Object> object(Req req) {
        Object json = req.json();
        if (!(json instanceof Map)) {
            throw new IllegalArgumentException("a JSON object is expected");
        }
        return castMap(json);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static Map<String, Object> find(List<Map<String, Object>> steps, Object id) {
        for (Map<String, Object> step : steps) {
            if (step.get("id").equals(id)) {
                return step;
            }
        }
        return null;
    }
}
