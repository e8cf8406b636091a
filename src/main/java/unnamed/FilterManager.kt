package unnamed

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The filters of the dashboard page shown in [container], built from the page's prompts JSON (an
 * array whose first object holds "prompts", "dependencies" and "lazyLoad"), and the filters the
 * user has changed and not yet applied ([selectedFilters], by prompt id). [embedded] is true for
 * an embedded dashboard, whose invisible embedded filters stay in the list.
 */
class FilterManager(
    @JvmField val container: DashboardHost,
    promptsJson: String,
    @JvmField val embedded: Boolean,
) {
    private var previous: ArrayList<FilterItem> = ArrayList()

    /** The filters of the current collection by prompt id; declared before [collection], whose parsing fills it. */
    @JvmField
    val filterMap: HashMap<String, FilterData> = HashMap()

    /** The current filters; setting new ones keeps the old ones as the previous filters. */
    var collection: FilterCollection = parseModel(promptsJson)
        set(value) {
            previous = field.filters
            field = value
        }

    @JvmField
    var selectedFilters: HashMap<String, FilterData> = HashMap()

    /** Filters were applied; the page has not sent its new prompts yet. */
    @JvmField
    var changePending = false

    @JvmField
    var resetPending = false

    /** New options for linked filters were asked of the page. */
    @JvmField
    var refreshPending = false

    /** A filter's options were asked of the page. */
    @JvmField
    var lazyLoadPending = false

    val eventBus: EventBus
        get() = container.events

    init {
        indexFilters(collection.filters)
        // Kept sticky, so the filter list gets the filters when it registers on the bus.
        eventBus.postSticky(FilterCollectionDataEvent(this, 2))
    }

    fun hasSelectedFilters(): Boolean = selectedFilters.isNotEmpty()

    fun hasPreviousFilters(): Boolean = previous.isNotEmpty()

    fun previousFilters(): List<FilterItem> = previous

    /** A collection rebuilt from prompts JSON, as the page first sent it. */
    fun withFilters(source: String): FilterCollection {
        val rebuilt = parseModel(source)
        indexFilters(rebuilt.filters)
        return rebuilt
    }

    /**
     * Reads a prompts message. A message that is not a JSON array, or has no first object, gives
     * a collection with no filters.
     */
    fun parseModel(promptsJson: String): FilterCollection {
        var model = JSONObject()
        try {
            val array = JSONArray(promptsJson)
            if (array.length() > 0) {
                model = array.getJSONObject(0)
            }
        } catch (e: JSONException) {
            AppLog.warn("FiltersManager", "Could not read the prompts - ${e.message}")
        }
        val dependencies = ArrayList<String>()
        val dependencyArray = model.optJSONArray("dependencies")
        if (dependencyArray != null) {
            for (index in 0 until dependencyArray.length()) {
                dependencies.add(dependencyArray.optString(index))
            }
        }
        val filters = try {
            parseFilters(model, !embedded, dependencies.isNotEmpty())
        } catch (e: JSONException) {
            AppLog.warn("FiltersManager", "Could not read the prompts - ${e.message}")
            ArrayList()
        }
        val linkedKeys = HashSet<String>()
        for (filter in filters) {
            if (filter is FilterData && (filter.linked || dependencies.contains(filter.name))) {
                linkedKeys.add(filter.promptId)
            }
        }
        return FilterCollection(promptsJson, filters, dependencies, linkedKeys, model.optBoolean("lazyLoad", false))
    }

    /**
     * The filters of one prompts object ("prompts", or "items"). A prompt with filters of its own
     * becomes a group. With [hasDependencies] the filters replace the current ones outright, so
     * they are indexed by prompt id at once.
     */
    fun parseFilters(json: JSONObject, excludeEmbedded: Boolean, hasDependencies: Boolean): ArrayList<FilterItem> {
        val entries = json.optJSONArray("prompts") ?: json.optJSONArray("items") ?: JSONArray()
        val parsed = ArrayList<FilterData>()
        for (index in 0 until entries.length()) {
            FilterUtils.addFiltersFromJson(parsed, entries.getJSONObject(index), excludeEmbedded, 0)
        }
        val filters = ArrayList<FilterItem>()
        for (filter in parsed) {
            if (filter.children.isNotEmpty()) {
                filters.add(FilterGroupData(filter))
            } else {
                filters.add(filter)
            }
        }
        if (hasDependencies) {
            indexFilters(filters)
        }
        return filters
    }

    private fun indexFilters(filters: List<FilterItem>) {
        filterMap.clear()
        for (filter in filters) {
            if (filter is FilterData) {
                filterMap[filter.promptId] = filter
            } else {
                filter.childFilters()?.forEach { filterMap[it.promptId] = it }
            }
        }
    }
}
