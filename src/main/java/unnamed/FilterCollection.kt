package unnamed

/**
 * The filters of a dashboard page as one prompts message gave them: [source] is the message's
 * JSON, [dependencies] the columns other filters depend on, [linkedKeys] the prompt ids of the
 * filters whose change makes the page send new options for others, [lazyLoad] whether the page
 * sends a filter's options only when the filter is opened.
 */
class FilterCollection(
    @JvmField val source: String,
    @JvmField var filters: ArrayList<FilterItem>,
    @JvmField val dependencies: List<String>,
    @JvmField val linkedKeys: Set<String>,
    @JvmField val lazyLoad: Boolean,
)
