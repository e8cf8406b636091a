/*
 * Receives callbacks from JavaScript in a WebView through its @JavascriptInterface methods, which
 * Android calls on a WebView background thread rather than the main thread. Each method logs its
 * payload and parses it, whether a colon-separated string or JSON. It then posts the result as an
 * event on dashboard.events, or on the events of a helper whose container is the same dashboard.
 * Filter state lives in filtersManager: onPromptsLoaded creates it on the first call and refreshes
 * its model afterwards, and onUpdateChildOptions needs that first call to have happened. Tooltip
 * callbacks share lastTooltipTime, which lets at most one through per second.
 */
package unnamed

import android.net.Uri
import android.webkit.JavascriptInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DashboardJsBridge(
    private val dashboard: DashboardHost,
    private val embedded: Boolean
) {
    /**
     * Null until the first onPromptsLoaded call; onUpdateChildOptions dereferences it with !!, so
     * it throws if called before then.
     */
    private var filtersManager: FilterManager? = null

    /**
     * Set once, on the first onPromptsLoaded; every later call takes the update path instead of
     * building a new manager.
     */
    private var filtersInitialized = false

    /**
     * Its container is cast to DashboardHost to post dashlet menu and tooltip events, so it must
     * wrap the dashboard.
     */
    val dashletHelper = DashletHelper(dashboard, 27)

    private val bookmarkHelper = BookmarkHelper(dashboard)

    /**
     * container is set to the dashboard so that the DashboardHost cast in onDeepLink holds;
     * hyperLinkManager below is set up the same way for onDoAction.
     */
    private val deepLinkManager = DeepLinkManager().apply {
        container = dashboard
    }

    private val hyperLinkManager = HyperLinkManager().apply { container = dashboard }

    /**
     * Epoch milliseconds of the last accepted tooltip; starting at 0 lets the first tooltip
     * through.
     */
    private var lastTooltipTime: Long = 0

    /**
     * The payload is a kind token followed by colon-separated arguments: "pageLoaded: 12" gives
     * kind "pageLoaded" and page id "12" once spaces are removed. Kinds not listed in the when do
     * nothing.
     */
    @JavascriptInterface
    fun onLoadingProgress(loadingProgress: String) {

        AppLog.debug(LOG_TAG, "got loading progress: \n$loadingProgress")

        if (!StringChecks.isEmpty(loadingProgress)) {

            // Kotlin's split keeps trailing empty tokens, so dropLastWhile strips them:
            // "pageUpdated:42:" becomes ["pageUpdated", "42"].
            val loadingProgressArray: Array<String> =
                loadingProgress.split(":".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                    .toTypedArray()

            when {
                // A payload starting with a colon, such as ":x", yields an empty kind and is
                // ignored.
                StringChecks.isEmpty(loadingProgressArray[0]) -> {
                }

                "pageLoaded" == loadingProgressArray[0] || "pageReloaded" == loadingProgressArray[0] -> {

                    val pageId = loadingProgressArray[1].replace(" ", "")

                    // Clears the shared loading flag, notifies the load monitor and then the
                    // indicator, and only then posts DashboardLoadedEvent with the space-stripped
                    // page id.
                    DashboardCacheState.loadingInProgress = false
                    dashboard.loadMonitor.onLoaded()
                    dashboard.loadIndicator.onLoaded()

                    val pageLoadedEvent = DashboardLoadedEvent(pageId)
                    dashboard.events.post(pageLoadedEvent)
                }

                "loadingStart" == loadingProgressArray[0] -> {

                    // The payload gives source before type, while the event takes type first:
                    // "loadingStart:user:refresh" posts type "refresh" and source "user".
                    val requestType = loadingProgressArray[2]
                    val requestSource = loadingProgressArray[1]

                    dashboard.events.post(
                        DashboardLoadingStartEvent(
                            requestType, requestSource
                        )
                    )
                }

                "pageUpdated" == loadingProgressArray[0] -> {

                    // The time is passed on as the raw string, not parsed.
                    val receivedTime = loadingProgressArray[1]
                    val pageUpdatedEvent = DashboardUpdatedEvent(receivedTime)
                    dashboard.events.post(pageUpdatedEvent)
                }

                "items" == loadingProgressArray[0] -> {

                    // Posts a ProgressEvent with the fixed value 20.
                    val receivedValue = loadingProgressArray[1]
                    val requestedValue = loadingProgressArray[2]

                    dashboard.events.post(ProgressEvent(20))
                }

                "itemLoaded" == loadingProgressArray[0] -> {

                    // Posts DashboardItemLoadedEvent, which carries no item id.
                    val id = loadingProgressArray[1].replace(" ", "")

                    dashboard.events.post(DashboardItemLoadedEvent())
                }
            }
        }
    }

    /**
     * Only logs; no event is posted.
     */
    @JavascriptInterface
    fun onDrillMessage(drillMessage: String) {
        AppLog.debug(LOG_TAG, "got drill message: $drillMessage")
    }

    /**
     * The first call builds the FilterManager from the JSON. Each later call clears the manager's
     * pending flags, reparses the model, then either keeps prior filter instances or reparses the
     * filters, and posts FilterCollectionDataEvent. Every call ends by posting
     * FilterManagerInitializedEvent.
     */
    @JavascriptInterface
    fun onPromptsLoaded(promptsJson: String) {
        AppLog.debug(LOG_TAG, "got prompts: \n$promptsJson")

        if (!filtersInitialized) {
            filtersManager = FilterManager(dashboard, promptsJson, embedded)
            filtersInitialized = true
        } else {
            val manager = filtersManager!!
            // Logs at most the first 200 characters; Math.min keeps substring in range for shorter
            // payloads.
            AppLog.logger.log(
                "FILTER_DEBUG",
                "handleNewFilterModel %s",
                promptsJson.substring(0, Math.min(promptsJson.length, 200))
            )
            AppLog.debug("FiltersManager", "FilterManager - handle new filter model")
            // All three pending flags end up false whatever their previous values.
            if (manager.changePending) {
                manager.changePending = false
            }
            if (manager.resetPending) {
                manager.resetPending = false
            }
            if (manager.refreshPending) {
                manager.refreshPending = false
            }
            // parseModel replaces the whole collection, so the steps below work on the newly
            // parsed filters.
            manager.collection = manager.parseModel(promptsJson)
            if (manager.hasPreviousFilters()) {
                // keep the previous instance of every filter that is still present
                val filters = manager.collection.filters
                // An index loop is used because the list is edited in place; removeAt followed by
                // add at the same index keeps size and order, so i stays valid. If several
                // previous filters share an identity, the last one wins. Example: filters [A, B]
                // with previous [B'] of B's identity give [A, B'].
                var i = 0
                while (i < filters.size) {
                    val filter = filters[i]
                    for (previous in manager.previousFilters()) {
                        if (filter.identity() == previous.identity()) {
                            filters.removeAt(i)
                            filters.add(i, previous)
                            if (previous is FilterData) {
                                // A kept FilterData is also stored in filterMap under its
                                // promptId, replacing the entry for the reparsed filter.
                                manager.filterMap[previous.promptId] = previous
                            }
                        }
                    }
                    i++
                }
            } else {
                try {
                    // The filters are reparsed from the first object of the source JSON array,
                    // passing whether the model has dependencies; a JSONException keeps the
                    // filters from parseModel.
                    val json = JSONArray(manager.collection.source).get(0) as JSONObject
                    val model = manager.collection
                    model.filters = manager.parseFilters(json, false, model.dependencies.size > 0)
                } catch (e: JSONException) {
                }
            }
            manager.container.events.post(FilterCollectionDataEvent(manager, 1))
        }

        // Posted on the first and on every later call, carrying the current manager.
        dashboard.events.post(FilterManagerInitializedEvent(filtersManager))
    }

    /**
     * Must follow a first onPromptsLoaded. With dependencies, the parsed filters are refreshed and
     * replace the list; without them, they are merged into the current list by column name. A JSON
     * error leaves the list as it was, but ChildOptionsUpdatedEvent is still posted.
     */
    @JavascriptInterface
    fun onUpdateChildOptions(promptsJson: String) {
        AppLog.debug(LOG_TAG, "got update child options: \n$promptsJson")

        val manager = filtersManager!!
        AppLog.logger.log("FILTER_DEBUG", "handleUpdateChildOptions")
        val hasDependencies = manager.collection.dependencies.size > 0
        try {
            if (hasDependencies) {
                val filters = manager.parseFilters(JSONObject(promptsJson), false, true)
                for (filter in filters) {
                    filter.refresh()
                }
                manager.collection.filters = filters
            } else {
                // merge the updated filters into the current ones, one entry per column
                val filters = manager.parseFilters(JSONObject(promptsJson), false, false)
                val current = manager.collection.filters
                // The merge keeps the current order and puts the first new filter with a matching
                // column in place of the old one. Duplicate columns collapse to one entry, and new
                // columns are appended in received order. Only filters taken from the new list are
                // refreshed. Example: current [country, city, city] and new [city', year] give
                // [country, city', year].
                val merged = ArrayList<FilterItem>()
                val added = HashSet<String>()
                for (existing in current) {
                    if (added.contains(existing.columnName())) continue
                    val filter = filters.firstOrNull { it.columnName() == existing.columnName() }
                    if (filter != null) {
                        merged.add(filter)
                        filter.refresh()
                    } else {
                        merged.add(existing)
                    }
                    added.add(existing.columnName())
                }
                for (filter in filters) {
                    if (!added.contains(filter.columnName())) {
                        merged.add(filter)
                        filter.refresh()
                        added.add(filter.columnName())
                    }
                }
                manager.collection.filters = merged
            }
        } catch (e: JSONException) {
        }
        dashboard.events.post(ChildOptionsUpdatedEvent())
    }

    /**
     * The bookmark JSON is forwarded as the raw string, without parsing.
     */
    @JavascriptInterface
    fun onBookmark(json: String) {
        AppLog.debug(LOG_TAG, "got onBookmark() callback - $json")
        val events = bookmarkHelper.dashboard.events
        val bookmarkEvent = BookmarkEvent()
        bookmarkEvent.bookmark = json
        events.post(bookmarkEvent)
    }

    /**
     * Only logs the four coordinate strings; no event is posted.
     */
    @JavascriptInterface
    fun onVisualFilter(x: String, y: String, w: String, h: String) {
        AppLog.debug(
            LOG_TAG, "got visual filter - x/y = $x/$y; w/h = $w/$h"
        )
    }

    /**
     * Builds DashletInfoData from the JSON and posts DashletSelectedEvent. reportType is matched
     * case-insensitively: "adhoc" gives ADHOC, "VIZ" gives VIZ, and any other or missing value
     * gives UNKNOWN.
     */
    @JavascriptInterface
    fun onDashletMenu(jsonObjectString: String) {
        AppLog.debug(LOG_TAG, "got dashlet info = $jsonObjectString")
        val events = (dashletHelper.container as DashboardHost).events
        var infoData: DashletInfoData? = null
        try {
            val json = JSONObject(jsonObjectString)
            var reportType: ReportType? = null
            if (json.has("dashletInfo")) {
                val dashletInfo = json.getJSONObject("dashletInfo")
                if (dashletInfo.has("reportType")) {
                    val type = dashletInfo.getString("reportType")
                    reportType = if ("adhoc".equals(type, ignoreCase = true)) {
                        ReportType.ADHOC
                    } else if ("VIZ".equals(type, ignoreCase = true)) {
                        ReportType.VIZ
                    } else {
                        ReportType.UNKNOWN
                    }
                }
            }
            if (reportType == null) {
                reportType = ReportType.UNKNOWN
            }
            val position = if (json.has("position")) PositionSizeInfo(json.getJSONObject("position")) else null
            val chart = if (json.has("chart")) PositionSizeInfo(json.getJSONObject("chart")) else null
            val menu = ArrayList<DashboardItem>()
            if (json.has("menu")) {
                val menuJson = json.getJSONArray("menu")
                try {
                    // Each item is built with its index in the array; a JSON error on item k is
                    // caught here and keeps items 0 to k-1.
                    for (index in 0 until menuJson.length()) {
                        val item = menuJson.get(index) as JSONObject
                        menu.add(DashboardItem(item, index))
                    }
                } catch (e: JSONException) {
                    AppLog.debug("DashletMenuData", "problem creating dashlet menu - ${e.message}")
                }
            }
            // requireNotNull throws IllegalArgumentException if position or chart is absent. A
            // JSON error instead leaves infoData null, and no dashlet is reported.
            infoData = DashletInfoData(reportType, requireNotNull(position), requireNotNull(chart), menu)
        } catch (e: JSONException) {
            AppLog.debug("DashletInfoData", "Problem creating dashlet info - ${e.message}")
        }
        if (infoData != null) {
            events.post(DashletSelectedEvent(infoData))
        }
    }

    /**
     * Drops tooltips arriving within 1000 ms of the last accepted one. The time is only updated on
     * acceptance, so after one accepted at t, a call at t+600 is dropped and one at t+1100 is
     * accepted.
     */
    @JavascriptInterface
    fun onDashletTooltip(jsonObjectString: String) {

        val currentTooltipTime = System.currentTimeMillis()
        if (currentTooltipTime - lastTooltipTime < 1000) {
            return  // disregard the tooltip if it comes before a 1 second break since the first
        }

        lastTooltipTime = currentTooltipTime

        AppLog.debug(LOG_TAG, "got dashlet tooltip: $jsonObjectString")

        // The holder is filled step by step; on a JSONException the fields set so far stay, and
        // the event below is still posted with this partial holder.
        val tooltip = TooltipHolder()
        try {
            val json = JSONObject(jsonObjectString)
            val type = json.getString("type")
            // The five known type names map to codes 1 to 5 in the order listed; any other name
            // gives 6.
            tooltip.dashletType = if ("adhoc_chart" == type) 1
            else if ("adhoc_table" == type) 2
            else if ("kpi" == type) 3
            else if ("viz_chart" == type) 4
            else if ("viz_table" == type) 5
            else 6

            val columnsJson = json.getJSONArray("columns")
            val columns = ArrayList<TooltipColumn>()
            for (index in 0 until columnsJson.length()) {
                val column = columnsJson.getJSONObject(index)
                // values are read only to validate the column entry
                if (column.has("name")) {
                    column.getString("name")
                }
                if (column.has("drillColumn")) {
                    column.getBoolean("drillColumn")
                }
                // hidden defaults to false when absent; hidden columns are skipped, and each kept
                // column is built from its JSON object.
                val hidden = column.has("hidden") && column.getBoolean("hidden")
                if (column.has("value")) {
                    column.getString("value")
                } else if (column.has("values")) {
                    column.getString("values").replace(" ", "").replace(Regex("[^A-Za-z0-9]"), "")
                }
                if (!hidden) {
                    columns.add(TooltipColumn(columnsJson.getJSONObject(index)))
                }
            }
            tooltip.columns = columns.toTypedArray()

            val actionsJson = json.getJSONArray("actions")
            val actions = IntArray(actionsJson.length())
            // The array is attached before it is filled, so an error midway leaves the remaining
            // entries at 0.
            tooltip.actions = actions
            for (i in 0 until actionsJson.length()) {
                val actionName = actionsJson.getString(i)
                // Unknown action names map to 4 and log a warning; for example ["DRILL_DOWN",
                // "ZOOM"] gives [1, 4].
                actions[i] = when (actionName) {
                    "DRILL_DOWN" -> 1
                    "DRILL_ACROSS" -> 2
                    "FOLLOW_LINK" -> 3
                    else -> 4
                }
                if (actions[i] == 4) {
                    val action = actions[i]
                    AppLog.warn(
                        "DashletTooltip",
                        "Unknown tooltip action: " + when (action) {
                            1 -> "DRILL_DOWN"
                            2 -> "DRILL_ACROSS"
                            3 -> "FOLLOW_LINK"
                            4 -> "UNKNOWN"
                            else -> "null"
                        }
                    )
                }
            }

            // Only left and top are stored, as the tooltip's touch point.
            val touchCoords = json.getJSONObject("touchCoords")
            val left = touchCoords.getDouble("left")
            val top = touchCoords.getDouble("top")
            touchCoords.getBoolean("absolute")
            val touchPoint = TouchPoint()
            touchPoint.x = left
            touchPoint.y = top
            tooltip.position = touchPoint

            // These offset and dashlet coordinate values are read but not stored; a missing key
            // throws only after columns, actions and position are already set.
            val tooltipOffset = json.getJSONObject("tooltipOffset")
            tooltipOffset.getDouble("left")
            tooltipOffset.getDouble("top")

            val dashletCoords = json.getJSONObject("dashletCoords")
            dashletCoords.getDouble("left")
            dashletCoords.getDouble("right")
            dashletCoords.getDouble("top")
            dashletCoords.getDouble("bottom")
            dashletCoords.getDouble("width")
            dashletCoords.getDouble("height")
        } catch (e: JSONException) {
            AppLog.error(
                "DashletTooltip",
                "problem parsing dashlet tooltip information: ${e.message}; for: $jsonObjectString"
            )
        }

        val events = (dashletHelper.container as DashboardHost).events
        val tooltipEvent = DashletTooltipRequestedEvent(tooltip)
        events.post(tooltipEvent)
    }

    @JavascriptInterface
    fun onDeepLink(deepLink: String) {
        AppLog.debug(LOG_TAG, "got onDeepLink() callback - $deepLink")
        // uri stays null if the JSON is malformed or lacks deepLinkUrl; DeepLinkCreatedEvent is
        // posted in every case.
        var uri: Uri? = null
        try {
            val json = JSONObject(deepLink)
            if (json.has("deepLinkUrl")) {
                uri = Uri.parse(json.getString("deepLinkUrl"))
            }
        } catch (e: JSONException) {
            AppLog.error("DeepLinkManager", "Problem parsing deep link JSON: ${e.message}")
        }
        (deepLinkManager.container as DashboardHost).events.post(DeepLinkCreatedEvent(uri))
    }

    @JavascriptInterface
    fun onDoAction(doActionJson: String) {
        AppLog.debug(LOG_TAG, "got action started, action: \n$doActionJson")

        // uri comes from data.url and stays null if either key is missing or parsing fails;
        // HyperlinkClickedEvent is posted in every case.
        var uri: Uri? = null
        try {
            val json = JSONObject(doActionJson)
            if (json.has("data")) {
                val data = json.getJSONObject("data")
                if (data.has("url")) {
                    uri = Uri.parse(data.getString("url"))
                }
            }
        } catch (e: JSONException) {
            val message = "Problem parsing hyperLink JSON: ${e.message}"
            e.fillInStackTrace()
            AppLog.severe("HyperLinkManager", message)
        }
        (hyperLinkManager.container as DashboardHost).events.post(HyperlinkClickedEvent(uri))
    }

    @JavascriptInterface
    fun onErrorMessage(errorMessage: String) {
        val codeMessage: ApiError

        AppLog.debug(LOG_TAG, "got error message, code: \n" + errorMessage)

        // Monitor and indicator are notified before the payload is parsed, so they learn of the
        // error even when the JSON is malformed; the ApiError itself is posted as the event.
        try {
            dashboard.loadMonitor.onError()
            dashboard.loadIndicator.onError()
            codeMessage = ApiError(JSONObject(errorMessage))

            dashboard.events.post(codeMessage)
        } catch (e: JSONException) {
            AppLog.warn(
                LOG_TAG,
                "error sending DashboardJSErrorEvent for error code: $errorMessage"
            )
        }
    }

    @JavascriptInterface
    fun onActionStarted(action: String?) {
        AppLog.debug(LOG_TAG, "got action started, action: \n$action")

        // Only exact matches of the two constants post an event; any other action, including null,
        // is ignored.
        if (!StringChecks.isEmpty(action) && APPLY_FILTER == action) {
            dashboard.events.post(ApplyFilterEvent())
        } else if (!StringChecks.isEmpty(action) && APPLY_EMBEDDED_FILTER == action) {
            dashboard.events.post(ApplyEmbeddedFilterEvent())
        }
    }

    companion object {

        private const val LOG_TAG = "DashboardJSInterface"
        /**
         * Exact action strings that onActionStarted turns into filter events.
         */
        private const val APPLY_FILTER = "apply filter"
        private const val APPLY_EMBEDDED_FILTER = "apply embedded filter"
    }
}
