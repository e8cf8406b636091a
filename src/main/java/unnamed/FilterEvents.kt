package unnamed

/**
 * The current filters of the dashboard page, posted by its [manager]: type 1 when the page has
 * sent new options, 2 for the filters as loaded (also when pending changes are undone), 3 when
 * changes are undone on a tablet. The manager posts its type 2 event sticky when it is built, so a
 * filter list opened later receives it on registering.
 */
class FilterCollectionDataEvent(@JvmField val manager: FilterManager, @JvmField val type: Int) {
    val collection: FilterCollection
        get() = manager.collection
}

/** Posted when the page's first prompts have been read into [manager]. */
class FilterManagerInitializedEvent(@JvmField val manager: FilterManager?)

/** Asks the page for the options of [filter], which it sends only when asked. */
class RequestLazyLoadFilterOptionsEvent(@JvmField val filter: FilterData)

/** Asks the page for new options of the filters linked to [filter], whose value has changed. */
class RequestUpdateFilterOptionsEvent(@JvmField val filter: FilterData)

/** The filter list's Apply: [filters] go to the page when the list has closed. */
class ApplyFiltersEvent(@JvmField val filters: ArrayList<FilterData>)

/** A filter was changed on the phone's filter detail screen. */
class FilterModifiedEvent {
    lateinit var filter: FilterItem
    var filterString: String = ""
    var isValid = false
    var isForced = false
}

/** A filter's value text changed on the phone's filter detail screen; the list shows it anew. */
class FilterInitializedEvent

/** The options of [filterName] hold nothing that matches [searchText]; the page is asked. */
class FilterSearchedEvent {
    @JvmField
    var filterName: String? = null

    @JvmField
    var searchText: String? = null
}

/** The options a list or query filter had when it was first opened, kept per filter and value. */
class OptionsCacheEntry(@JvmField val options: List<FilterOption>)
